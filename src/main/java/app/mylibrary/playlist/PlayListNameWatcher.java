/*
 * Keeps a dialog's button for id -1 enabled only while the edited text is non-empty after passing
 * through M, and re-checks after every edit.
 */
package app.mylibrary.playlist;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import r1.y.c.j;

import v1.b.k.g;

public final class PlayListNameWatcher implements TextWatcher {
    public final g dialog;

    public PlayListNameWatcher(g gVar) {
        this.dialog = gVar;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Button d = this.dialog.d(-1);
        j.b(d, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
        boolean z = false;
        // Null text leaves z false, which disables the button.
        if (editable != null) {
            CharSequence trimmed = r1.d0.j.M(editable);
            if (trimmed != null && trimmed.length() > 0) {
                z = true;
            }
        }
        d.setEnabled(z);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
