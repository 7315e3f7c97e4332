/*
 * Stateless dialog button listener that only dismisses the dialog; its single static instance is
 * reused, for example as the create-playlist dialog's cancel button.
 */
package app.audio.moremenu;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener dismissListener = new DismissClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
