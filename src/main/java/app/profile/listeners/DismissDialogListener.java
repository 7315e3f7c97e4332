/*
 * Dialog button handler that only dismisses the dialog it was clicked in. It holds no state, so a
 * single shared DISMISS instance is made when the class loads.
 */
package app.profile.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener DISMISS;

    static {
        DismissDialogListener instance = new DismissDialogListener();
        DISMISS = instance;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i)
    {
        dialogInterface.dismiss();
    }
}
