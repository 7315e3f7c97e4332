/*
 * Keeps no state, so the single shared INSTANCE can serve any dialog button that should only close
 * its dialog.
 */
package app.audio.detail;

import android.content.DialogInterface;

/**
 * Simple click listener that dismisses a dialog.
 */
public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener INSTANCE = new DismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
