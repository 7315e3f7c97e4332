/*
 * Dialog button handler that closes whichever dialog it is attached to, whatever button was
 * pressed.
 */
package app.login;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final DismissClickListener instance = new DismissClickListener();
}
