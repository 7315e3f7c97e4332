/*
 * Handles the profile screen's save and phone actions: mode 0 builds an UpdateUserRequest from
 * ProfileActivity's edited fields and sends it to the user endpoint, and mode 1 opens the
 * mobile-number dialog. The send path needs a stored session token and creates the shared
 * ApiService on first use. It passes the call a RetryingCallback that wraps a
 * ProfileUpdateCallback holding the activity and the request.
 */
package unnamed;

import android.view.View;

import org.pelletro.satsangapp.main.profile.ProfileActivity;
import org.pelletro.satsangapp.model.UpdateUserRequest;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.network.ApiClient;
import app.network.ApiService;
import app.network.RetryingCallback;
import app.profile.listeners.ProfileUpdateCallback;

public final class UpdateProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public UpdateProfileClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        UpdateUserRequest updateUserRequest;
        switch (this.mode) {
            case 0:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Integer countryCodeValue = profileActivity.countryCodeCopy;
                String phoneNumber = null;
                // Country code and phone number become strings only when present; for example,
                // country code 91 becomes "91", while a null phone number stays null.
                String countryCode = countryCodeValue != null ? String.valueOf(countryCodeValue.intValue()) : null;
                Long phoneNumberValue = profileActivity.phoneNumberCopy;
                if (phoneNumberValue != null) {
                    phoneNumber = String.valueOf(phoneNumberValue.longValue());
                }
                updateUserRequest = new UpdateUserRequest(countryCode, phoneNumber, profileActivity.firstNameCopy, profileActivity.lastNameCopy, profileActivity.emailCopy, profileActivity.gender, profileActivity.birthYearCopy, profileActivity.cityCopy, profileActivity.cityCopy, profileActivity.cityCopy);
                String sessionToken = AppPreferences.getSessionToken(profileActivity);
                // Without a session token, the click ends and no request is built into a call.
                if (sessionToken != null) {
                    ProfileUpdateCallback profileUpdateCallback = new ProfileUpdateCallback(profileActivity, updateUserRequest);
                    r1.y.c.j.f(sessionToken, "token");
                    r1.y.c.j.f(updateUserRequest, "body");
                    r1.y.c.j.f(profileUpdateCallback, "listener");
                    // the API service is created lazily once
                    if (ApiClient.apiService == null) {
                        synchronized (r1.y.c.x.a(ApiService.class)) {
                            ApiClient.apiService = ApiService.Companion.create();
                        }
                    }
                    ApiService apiService = ApiClient.apiService;
                    if (apiService != null) {
                        // request signature hashed from the current date, the app salt and the endpoint
                        String endpointHash = r1.a.a.a.t0.m.j1.a.c(AppUtils.instance.getTodayDate() + "_ExampleApp_/sb/v1/user");
                        r1.y.c.j.b(endpointHash, "EncryptionUtil.SHA1(\"${o…onstants.Endpoint.USER}\")");
                        // ProfileUpdateCallback receives the result through a RetryingCallback
                        // built with the arguments 0 and 2, and that wrapper is passed to N on the
                        // call returned by updateUser.
                        apiService.updateUser(endpointHash, sessionToken, updateUserRequest).N(new RetryingCallback<>(profileUpdateCallback, 0, 2));
                        return;
                    }
                    // Reached only if apiService is still null after creation; r1.y.c.j.m gets the
                    // field name, and throw null follows.
                    r1.y.c.j.m("apiService");
                    throw null;
                }
                return;

            case 1:
                ProfileActivity.showMobileNumberDialog((ProfileActivity) this.target);
                return;

            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
