/*
 * Observes Boolean results for the login screen, with the branch picked by kind. Kind 0 restores
 * the Next button and hides the progress bar whatever the outcome, then on true hides the keyboard
 * and opens OtpActivity with the country code and number taken from the picker. Kind 1 shows the
 * mobile number confirmation dialog on true and ignores false. The owner must be a LoginActivity,
 * and any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.otp.OtpActivity;

import app.ids.ResourceIds;
import app.audio.util.AppUtils;

public final class LoginResultObserver<T> implements v1.q.s {
    public final int kind;
    public final Object owner;

    @Override
    public final void a(Object value) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) value;
                r1.y.c.j.b(bool, "it");
                if (bool.booleanValue()) {
                    LoginActivity.showMobileNumberConfirmationDialog((LoginActivity) this.owner);
                    return;
                }
                return;
            }
            throw null;
        }
        Boolean bool = (Boolean) value;
        // The button and progress bar are reset before the result is checked, so a false result
        // still leaves the form ready for another attempt.
        Button button = (MaterialButton) ((LoginActivity) this.owner).findCachedView(ResourceIds.login_material_button_next);
        if (button != null) {
            button.setVisibility(0);
        }
        ProgressBar progressBar = (ProgressBar) ((LoginActivity) this.owner).findCachedView(ResourceIds.login_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(4);
        }
        // The value is unboxed here, so a null result throws a NullPointerException.
        if (bool.booleanValue()) {
            View currentFocus = ((LoginActivity) this.owner).getCurrentFocus();
            // The keyboard is hidden only when some view holds focus and that view has a window
            // token.
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                if (windowToken != null) {
                    AppUtils.instance.hideKeyboardDelayed((LoginActivity) this.owner, windowToken);
                }
            }
            // The picker is looked up again for each extra rather than once.
            Intent intent = new Intent((LoginActivity) this.owner, OtpActivity.class);
            CountryCodePicker countryCodePicker = (CountryCodePicker) ((LoginActivity) this.owner).findCachedView(ResourceIds.login_country_code_picker);
            r1.y.c.j.b(countryCodePicker, "login_country_code_picker");
            y1.a.a.a.j phoneNumber = countryCodePicker.getPhoneNumber();
            r1.y.c.j.b(phoneNumber, "login_country_code_picker.phoneNumber");
            // The extras go under the keys county_code and phoneNumber, so whatever reads them
            // must use the same spelling.
            intent.putExtra("county_code", phoneNumber.a_5);
            CountryCodePicker countryCodePicker2 = (CountryCodePicker) ((LoginActivity) this.owner).findCachedView(ResourceIds.login_country_code_picker);
            r1.y.c.j.b(countryCodePicker2, "login_country_code_picker");
            y1.a.a.a.j phoneNumber2 = countryCodePicker2.getPhoneNumber();
            r1.y.c.j.b(phoneNumber2, "login_country_code_picker.phoneNumber");
            intent.putExtra("phoneNumber", phoneNumber2.b);
            ((LoginActivity) this.owner).startActivity(intent);
        }
    }

    public LoginResultObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
