/*
 * Handles OTP entry events for OtpActivity: b stores the entered code in the activity's otpCode
 * and hides the keyboard, while a does nothing.
 */
package app.otp;

import android.os.IBinder;
import android.view.View;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.otp.OtpActivity;

import r1.y.c.j;

public final class OtpInputListener implements x1.a.a.c {
    public final OtpActivity activity;

    @Override
    public void a() {
    }

    @Override
    public void b(String otp) {
        j.f(otp, "otp");
        this.activity.otpCode = otp;
        View currentFocus = this.activity.getCurrentFocus();
        // The keyboard is hidden only when some view has focus and that view has a window token.
        if (currentFocus != null) {
            IBinder windowToken = currentFocus.getWindowToken();
            if (windowToken != null) {
                AppUtils.instance.hideKeyboardDelayed(this.activity, windowToken);
            }
        }
    }

    public OtpInputListener(OtpActivity activity) {
        this.activity = activity;
    }
}
