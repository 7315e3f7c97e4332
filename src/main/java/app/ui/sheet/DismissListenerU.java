/*
 * Stateless listener that dismisses whichever dialog its button belongs to; the single static
 * instance is reused wherever it is needed.
 */
package app.ui.sheet;

import android.content.DialogInterface;

public final class DismissListenerU implements DialogInterface.OnClickListener {
    public static final DismissListenerU instance = new DismissListenerU();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
