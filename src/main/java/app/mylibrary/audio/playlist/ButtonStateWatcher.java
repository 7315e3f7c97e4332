/*
 * Enables a dialog's positive button only while the watched text, with surrounding whitespace
 * trimmed, is non-empty. It rechecks after every edit and ignores the before and during
 * notifications.
 */
package app.mylibrary.audio.playlist;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;

public final class ButtonStateWatcher implements TextWatcher {
    public final AlertDialog dialog;

    public ButtonStateWatcher(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null text or text of only spaces, such as "   ", disables the button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s != null && StringsKt.trim(s).length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence q, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence q, int start, int before, int count) {}
}
