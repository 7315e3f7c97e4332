/*
 * Stateless dialog click listener that dismisses the dialog for any button index; one shared
 * instance serves as the cancel action.
 */
package app.mylibrary.playlist;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
