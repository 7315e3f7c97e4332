/*
 * Keeps a dialog's positive button enabled only while the typed text, after r1.d0.j.M, is
 * non-empty. It acts after each edit; the other two TextWatcher hooks do nothing.
 */
package app.audio.moremenu;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import r1.y.c.j;

import v1.b.k.g;

public final class PlaylistNameWatcher implements TextWatcher {
    public final g dialog;

    public PlaylistNameWatcher(final g dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // PlaylistsObserver disables this button right after show(), so it stays off until the
        // first edit that leaves a non-empty name.
        final Button button = dialog.d(DialogInterface.BUTTON_POSITIVE);
        j.b(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
        button.setEnabled(s != null && r1.d0.j.M(s).length() > 0);
    }
}
