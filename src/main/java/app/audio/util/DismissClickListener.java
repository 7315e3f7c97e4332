/*
 * Stateless dialog click handler, shared through one static instance, that dismisses the dialog
 * whatever button was pressed.
 */
package app.audio.util;

import android.content.DialogInterface;

public final class DismissClickListener implements
        DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
