/*
 * Button listener that only dismisses the dialog it was clicked in; it has no fields, so one
 * shared instance serves every use.
 */
package app.ui.sheet;

import android.content.DialogInterface;

public final class DismissListenerE implements DialogInterface.OnClickListener {
    public static final DismissListenerE instance = new DismissListenerE();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
