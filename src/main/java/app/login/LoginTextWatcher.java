/*
 * Keeps the login next button's enabled state in line with the country code picker. After every
 * edit of the watched text, the button is enabled exactly when picker.e() returns true. The text
 * itself is never read, so only the picker decides.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.login.LoginActivity;

import r1.y.c.j;

public final class LoginTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both views are looked up again through findCachedView on every edit rather than kept in
        // fields.
        Button nextButton = (MaterialButton) loginActivity.findCachedView(ResourceIds.login_material_button_next);
        j.b(nextButton, "login_material_button_next");
        CountryCodePicker picker = (CountryCodePicker) loginActivity.findCachedView(ResourceIds.login_country_code_picker);
        j.b(picker, "login_country_code_picker");
        nextButton.setEnabled(picker.e());
    }


    public LoginTextWatcher(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public final LoginActivity loginActivity;

}
