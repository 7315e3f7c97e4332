/*
 * Dismisses whichever dialog its button belongs to. It holds no state, so one static instance is
 * shared by every dialog that uses it.
 */
package app.mylibrary.audio.playlist;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
