/*
 * One shared, stateless dialog button listener whose click does nothing, so the button simply
 * closes the alert dialog.
 */
package app.book.detail.actions;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final static DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
