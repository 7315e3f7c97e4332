/*
 * Handles four click actions of a LoginActivity, chosen by kind. Kinds 0 and 1 call applyLanguage
 * with true and false. Kind 2 checks the phone number in the country code picker and updates the
 * login view model, and kind 3 opens PrivacyPolicyActivity with a fixed policy address. The target
 * must be the LoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.privacypolicy.PrivacyPolicyActivity;

import app.ids.ResourceIds;
import app.login.LoginViewModel;

public final class LoginClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LoginClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 differ only in the boolean passed to applyLanguage.
                LoginActivity.applyLanguage((LoginActivity) this.target, true);
                return;
            case 1:
                LoginActivity.applyLanguage((LoginActivity) this.target, false);
                return;
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                LoginViewModel loginViewModel = activity.loginViewModel;
                // The view model must be set before this button is clicked; when it is null, the
                // click ends in the throw below.
                if (loginViewModel == null) {
                    r1.y.c.j.m("loginViewModel");
                    throw null;
                }
                CountryCodePicker countryCodePicker = (CountryCodePicker) activity.findCachedView(ResourceIds.login_country_code_picker);
                r1.y.c.j.b(countryCodePicker, "login_country_code_picker");
                r1.y.c.j.f(activity, "context");
                r1.y.c.j.f(countryCodePicker, "countryCodePicker");
                // Clear the error and show the dialog when the number is valid, otherwise report the error
                if (countryCodePicker.e()) {
                    loginViewModel.mutableErrorMessage.j(null);
                    loginViewModel.mutableDialogVisible.j(true);
                } else {
                    // On an invalid number the dialog flag is left unchanged; only the error
                    // message is set, from a string resource.
                    loginViewModel.mutableErrorMessage.j(activity.getString(R.string.login_mobile_number_validation_failed_message));
                }
                return;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) target;
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                String url = "https://www.sample-org.example/policy/privacy-policy";
                intent.putExtra("url", url);
                activity.startActivity(intent);
                return;
            }
            default:
                // Kinds outside 0 to 3 throw a NullPointerException.
                throw null;
        }
    }
}
