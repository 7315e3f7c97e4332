/*
 * Handles the result of an OTP sign-in task for OtpActivity. On success it reads the stored
 * fcm_token value; when that value is non-empty and a signed-in Firebase user exists, it sends a
 * create-user request. The request carries the token, the user id, the activity's phone number and
 * country code, and device details. CreateUserCallback writes its outcome into the activity's
 * OtpViewModel. On failure, or when no token is stored, it shows the Go button again and hides the
 * progress bar. Failures also toast the exception message.
 */
package app.otp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import app.ids.ResourceIds;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.network.ApiClient;
import app.network.ApiResponseListener;
import app.network.ApiService;
import app.network.RetryingCallback;

import org.pelletro.satsangapp.model.CreateUserRequest;
import org.pelletro.satsangapp.model.CreateUserResponse;
import org.pelletro.satsangapp.otp.OtpActivity;

import r1.y.c.j;
import r1.y.c.x;

import w1.i.c.o.p;

public final class OtpVerifyCallback<TResult> implements OnCompleteListener<Object> {
    /**
     * When true, the non-empty-token path ends by showing the resend dialog and restoring the Go
     * button and progress bar.
     */
    public final boolean resend;
    public final OtpActivity activity;

    @Override
    public final void onComplete(final Task<Object> task) {
        j.f(task, "task");
        // The task result picks between the user-creation path and the failure handling at the
        // bottom.
        if (task.isSuccessful()) {
            Context context = this.activity.getApplicationContext();
            j.b(context, "applicationContext");
            j.f(context, "context");
            // AppPreferences.preferences is created once from the application context with mode 0,
            // which is MODE_PRIVATE, and kept in a static field.
            if (AppPreferences.preferences == null) {
                AppPreferences.preferences = w1.b.a.a.a.e0(context, 0, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
            }
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            if (sharedPreferences != null) {
                String fcmToken = sharedPreferences.getString("fcm_token", null);
                String str2 = "";
                // A missing token is read as an empty string, so the length check below covers
                // both the missing and the empty case.
                if (fcmToken == null) {
                    fcmToken = str2;
                }
                // With no stored FCM token, no user is created; the Go button is shown again and
                // the progress bar is hidden before the method returns.
                if (fcmToken.length() > 0) {
                    final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    j.d(firebaseAuth, "FirebaseAuth.getInstance()");
                    // With no current user, only a toast is shown. The resend handling
                    // below still runs.
                    p firebaseUser = firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        // The view model comes from the activity; a null one ends in a
                        // NullPointerException before any request is built.
                        final OtpViewModel otpViewModel = OtpActivity.getOtpViewModel(this.activity);
                        // deviceInfo joins maker and model with " - ", and androidVersion joins
                        // API level and release the same way; for example, level 30 and release 11
                        // give "30 - 11".
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(Build.MANUFACTURER);
                        String str3 = " - ";
                        stringBuilder.append(str3);
                        stringBuilder.append(Build.MODEL);
                        String deviceInfo = stringBuilder.toString();
                        stringBuilder = new StringBuilder();
                        int i = Build.VERSION.SDK_INT;
                        stringBuilder.append(i);
                        stringBuilder.append(str3);
                        stringBuilder.append(Build.VERSION.RELEASE);
                        String androidVersion = stringBuilder.toString();
                        String firebaseUserId = firebaseUser.getUid();
                        j.b(firebaseUserId, "user.uid");
                        String mobileNumber = String.valueOf(OtpVerifyCallback.this.activity.phoneNumber);
                        String countryCode = String.valueOf(OtpVerifyCallback.this.activity.countryCode);
                        if (otpViewModel == null) {
                            throw null;
                        }
                        // mobileapp and android are the fixed source and os values sent with the
                        // request.
                        j.f("mobileapp", "source");
                        j.f("android", "os");
                        j.f(deviceInfo, "device");
                        j.f(androidVersion, "details");
                        j.f(fcmToken, "fcmToken");
                        j.f(firebaseUserId, "firebaseUid");
                        j.f(mobileNumber, "mobileNumber");
                        j.f(countryCode, "countryCode");
                        // CreateUserCallback reports success through otpViewModel.mutableVerified
                        // and failures through mutableError.
                        ApiResponseListener<CreateUserResponse> createUserCallback = new CreateUserCallback(otpViewModel);
                        String str4 = "mobileapp";
                        String str5 = "android";
                        j.f(str4, "source");
                        j.f(str5, "os");
                        j.f(deviceInfo, "device");
                        j.f(androidVersion, "details");
                        j.f(fcmToken, "fcmToken");
                        j.f(firebaseUserId, "firebaseUid");
                        j.f(mobileNumber, "mobileNumber");
                        j.f(countryCode, "countryCode");
                        j.f(createUserCallback, "listener");
                        // The body holds the token, Firebase user id, phone number and country
                        // code; source, os, device and details travel beside it.
                        CreateUserRequest request = new CreateUserRequest(fcmToken, firebaseUserId, mobileNumber, countryCode);

                        j.f(str4, "source");
                        j.f(str5, "os");
                        j.f(deviceInfo, "device");
                        j.f(androidVersion, "details");
                        j.f(request, "body");
                        j.f(createUserCallback, "listener");
                        // Same lazy creation as ApiClient.getApiService, filling the shared
                        // ApiClient.apiService field.
                        if (ApiClient.apiService == null) {
                            synchronized (x.a(ApiService.class)) {
                                ApiClient.apiService = ApiService.Companion.create();
                            }
                        }
                        ApiService it = ApiClient.apiService;
                        if (it == null) {
                            j.m("apiService");
                            throw null;
                        }
                        StringBuilder builder = new StringBuilder();
                        // The content option is derived through helper Q from the user/create
                        // endpoint path, the same path createUser targets.
                        String contentOption = w1.b.a.a.a.Q(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/user/create", "EncryptionUtil.SHA1(\"${o…s.Endpoint.USER_CREATE}\")");
                        d2.d<CreateUserResponse> call = it.createUser(contentOption, str4, str5, deviceInfo, androidVersion, request);
                        // Mask 2 sets the retry limit to zero, so the first failure goes straight
                        // to CreateUserCallback.
                        call.N(new RetryingCallback<>(createUserCallback, 0, 2));
                    } else {
                        String str6 = "Firebase user is null";
                        j.f(str6, "msg");
                        Toast.makeText(this.activity, str6, Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not a Firebase user was found, after the request is sent or
                    // the toast shown; without resend, the Go button and progress bar are left as
                    // they are here.
                    if (this.resend) {
                        OtpActivity.showResendOtpDialog(this.activity);
                        MaterialButton goButton = (MaterialButton) this.activity.findViewCached(ResourceIds.otp_material_button_go);
                        if (goButton != null) {
                            goButton.setVisibility(View.VISIBLE);
                        }
                        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ResourceIds.otp_progress_bar);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    String msg = "inside else fcmtoken is empty";
                    j.f(msg, "msg");
                    MaterialButton goButton = (MaterialButton) this.activity.findViewCached(ResourceIds.otp_material_button_go);
                    if (goButton != null) {
                        goButton.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ResourceIds.otp_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
            }
            // Reached only if preferences is still null after the lazy set above.
            j.m("sharedPreferences");
            throw null;
        }
        // Failed task: the Go button and progress bar are restored before the error message is
        // shown.
        MaterialButton goButton = (MaterialButton) this.activity.findViewCached(ResourceIds.otp_material_button_go);
        if (goButton != null) {
            goButton.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ResourceIds.otp_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if ((task.getException() instanceof w1.i.c.o.i)) {
            OtpActivity otpActivity = this.activity;
            Exception exception = task.getException();
            Toast.makeText(otpActivity, String.valueOf(exception != null ? exception.getLocalizedMessage() : null), 1).show();
        }
        OtpActivity otpActivity = this.activity;
        Exception exception = task.getException();
        // Toast duration 1 is LENGTH_LONG; a null exception or message shows the text "null"
        // through String.valueOf.
        Toast.makeText(otpActivity, String.valueOf(exception != null ? exception.getLocalizedMessage() : null), 1).show();
    }

    public OtpVerifyCallback(OtpActivity activity, boolean resend) {
        this.activity = activity;
        this.resend = resend;
    }
}
