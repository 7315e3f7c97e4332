/*
 * Resets the OTP screen when a String value arrives: the Go button shows, the progress bar hides,
 * and a non-null value appears as a short centred toast.
 */
package app.otp;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.otp.OtpActivity;

import v1.q.s;

public final class OtpObserver<T> implements s<T> {
    public final OtpActivity activity;

    @Override
    public void a(T t) {
        // The value is cast to String, so the observer fits only a String source; a null value
        // still resets the button and progress bar but shows no toast.
        String msg = (String) t;
        MaterialButton goButton = (MaterialButton) this.activity.findViewCached(ResourceIds.otp_material_button_go);
        if (goButton != null) {
            goButton.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ResourceIds.otp_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if (msg != null) {
            AppUtils.instance.showToast(this.activity, msg, android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER, 0, 0);
        }
    }

    public OtpObserver(OtpActivity activity) {
        this.activity = activity;
    }
}
