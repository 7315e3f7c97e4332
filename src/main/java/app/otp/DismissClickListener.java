/*
 * Dialog button handler that only dismisses the dialog; INSTANCE is shared because the class holds
 * no state.
 */
package app.otp;

import android.content.DialogInterface;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is ignored.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
