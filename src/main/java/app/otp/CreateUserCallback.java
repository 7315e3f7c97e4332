/*
 * Turns the outcome of the user-creation request into view-model state for the OTP screen. A
 * success flag of 1 stores the returned session token in private shared preferences and hands true
 * to mutableVerified. Every other outcome hands a message, possibly null, to mutableError. That
 * message comes from the response, the parsed error body or the thrown failure.
 */
package app.otp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import b2.m0;

import app.audio.util.AppPreferences;
import app.network.ApiResponseListener;

import org.pelletro.satsangapp.model.CreateUserResponse;

import r1.y.c.j;

public final class CreateUserCallback implements ApiResponseListener<CreateUserResponse> {
    public final OtpViewModel viewModel;

    @Override
    public void onSuccess(CreateUserResponse response) {
        // A null response, or a success value other than 1, falls through to the error line at the
        // end.
        if (response != null && response.getSuccess() == 1) {
            //Save sessionToken to preferences
            String sessionToken;
            sessionToken= response.getData().getSessionToken();
            // A null token skips saving but still marks the user verified.
            if (sessionToken != null) {
                Application application = this.viewModel.getApplication();
                j.b(application, "getApplication<Application>()");
                Context context = application.getBaseContext();
                j.b(context, "getApplication<Application>().baseContext");
                j.f(context, "context");
                j.f(sessionToken, "sessionToken");
                // AppPreferences.editor is a static editor created once from this context with
                // mode 0 and reused by later saves.
                if (AppPreferences.editor == null) {
                    AppPreferences.editor = w1.b.a.a.a.T(context, 0, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
                }
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putString("sessionToken", sessionToken).apply();
                } else {
                    j.m("editor");
                    throw null;
                }
            }
            this.viewModel.mutableVerified.j(true);
            return;
        }
        this.viewModel.mutableError.j(response != null ? response.getMessage() : null);
    }

    @Override
    public void onHttpError(int code, m0 response) {
        try {
            // The error body is read as a CreateUserResponse to get its message. If that fails,
            // the exception's message is posted instead.
            CreateUserResponse parsed = new w1.i.d.j().b(response != null ? response.h() : null, CreateUserResponse.class);

            // A null parse result, or a parsed body with no message, hands null to mutableError.
            this.viewModel.mutableError.j(parsed != null ? parsed.getMessage() : null);
        } catch (Exception e) {
            this.viewModel.mutableError.j(e.getLocalizedMessage());
        }
    }

    @Override
    public void onError(Throwable t) {
        j.f(t, "throwable");
        // The failure's localized message, which may be null, becomes the error value.
        this.viewModel.mutableError.j(t.getLocalizedMessage());
    }

    public CreateUserCallback(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }
}
