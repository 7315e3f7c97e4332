/*
 * TextWatcher for the name field of the dialog that PlaylistsObserverU builds. Each edit
 * recomputes whether d(-1)'s button is enabled from r1.d0.j.M of the text. The other two callbacks
 * are empty.
 */
package app.ui.sheet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class PlaylistNameWatcherU implements TextWatcher {
    /**
     * Dialog that PlaylistsObserverU builds; the button is fetched from it afresh on each edit.
     */
    public final v1.b.k.g dialog;

    public PlaylistNameWatcherU(v1.b.k.g dialog) {
        this.dialog = dialog;
    }

    // The positive button is enabled only while a name is entered
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Button button = this.dialog.d(-1);
        r1.y.c.j.b(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
        // The default of false covers a null Editable and text that is empty after M; a single
        // character after M is enough to enable.
        boolean enabled = false;
        if (editable != null) {
            CharSequence name = r1.d0.j.M(editable);
            if ((name != null && name.length() > 0) == true) {
                enabled = true;
            }
        }
        // The result is applied on every change, both enabling and disabling, so the state follows
        // the current text.
        button.setEnabled(enabled);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
