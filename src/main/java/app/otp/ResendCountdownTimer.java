/*
 * Counts down to the next allowed OTP resend on OtpActivity. It shows the time left as minutes and
 * seconds and, at the end, hides the countdown and enables the resend button.
 */
package app.otp;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.otp.OtpActivity;

import r1.y.c.j;

public final class ResendCountdownTimer extends CountDownTimer {
    public final OtpActivity activity;

    @Override
    public void onFinish() {
            TextView timerView = (MaterialTextView) this.activity.findViewCached(ResourceIds.otp_text_view_countdown_timer);
            if (timerView != null) {
                timerView.setVisibility(View.INVISIBLE);
            }
        MaterialButton resendButton = (MaterialButton) this.activity.findViewCached(ResourceIds.otp_button_resend);
        j.b(resendButton, "otp_button_resend");
        resendButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are the total seconds minus the whole minutes. For example, 75000 ms gives 1
        // minute and 75 - 60 = 15 seconds, so "01:15". %02d only sets a minimum width, so 100
        // minutes shows as "100:00".
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 2));
        j.d(format, "java.lang.String.format(format, *args)");
        TextView timerView = (MaterialTextView) this.activity.findViewCached(ResourceIds.otp_text_view_countdown_timer);
        if (timerView != null) {
            timerView.setText(format);
        }
    }

    /**
     * init is the total countdown length in milliseconds and step is the interval between onTick
     * calls, as CountDownTimer takes them.
     */
    public ResendCountdownTimer(OtpActivity activity, long init, long step) {
        super(init, step);
        this.activity = activity;
    }
}
