/*
 * Reacts to Boolean results for the OtpActivity held in target. In mode 0 a true value opens
 * MainActivity and finishes the OTP screen. In mode 1 a true value shows the resend dialog and
 * sets the visibility of the Go button and progress bar. A false value does nothing in either
 * mode.
 */
package unnamed;

import android.content.Intent;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.otp.OtpActivity;

import app.ids.ResourceIds;

public final class OtpResultObserver<T> implements v1.q.s {
    public final int mode;
    public final Object target;

    public OtpResultObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(Object t) {
        switch (this.mode) {
            case 0:
                // r1.y.c.j.b gets the value before the cast, and the cast to Boolean means a value
                // of any other type fails here.
                r1.y.c.j.b(t, "it");
                if (((Boolean) t).booleanValue()) {
                    Intent intent = new Intent(((OtpActivity) this.target), MainActivity.class);
                    intent.setFlags(268468224);
                    ((OtpActivity) this.target).startActivity(intent);
                    ((OtpActivity) this.target).finish();
                    return;
                }
                return;

            case 1:
                r1.y.c.j.b(t, "it");
                if (((Boolean) t).booleanValue()) {
                    OtpActivity.showResendOtpDialog((OtpActivity) this.target);
                    // The dialog is shown first, and each view update is skipped if findViewCached
                    // returns null for it.
                    MaterialButton materialButton = (MaterialButton) ((OtpActivity) this.target).findViewCached(ResourceIds.otp_material_button_go);
                    if (materialButton != null) {
                        materialButton.setVisibility(0);
                    }
                    ProgressBar progressBar = (ProgressBar) ((OtpActivity) this.target).findViewCached(ResourceIds.otp_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(4);
                    }
                    return;
                }
                return;

            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
