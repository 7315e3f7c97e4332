/*
 * Copies the birth-year field's text into ProfileActivity.birthYearCopy on every edit, then asks
 * ProfileActivity to recompute the save button state. TextWatcher calls onTextChanged before
 * afterTextChanged, so the update already sees the new copy.
 */
package app.profile.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import org.pelletro.satsangapp.main.profile.ProfileActivity;

import r1.y.c.j;

public final class BirthYearTextWatcher implements TextWatcher {
    public final ProfileActivity activity;

    public BirthYearTextWatcher(final ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        ProfileActivity.updateSaveButtonState(activity);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
        ProfileActivity profileActivity = this.activity;
        // String.valueOf turns a null sequence into the text "null".
        String string = String.valueOf(charSequence);
        if (profileActivity == null) {
            throw null;
        } else {
            j.f(string, "<set-?>");
            profileActivity.birthYearCopy = string;
        }
    }
}
