/*
 * Handles three buttons of an OtpActivity, chosen by the fixed type. Type 0 finishes the activity.
 * Type 1 resends the code: it disables the resend button, swaps the go button for the progress
 * bar, sets loading to true, shows the countdown, restarts phone verification and starts a
 * ResendCountdownTimer. Type 2 submits the entered code, but only when otpCode has exactly six
 * characters. It builds a credential from verificationId and otpCode and passes it to
 * signInWithPhoneCredential. Any other length, or a null code, posts the otp_error_message string
 * to mutableError instead.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ids.ResourceIds;
import app.otp.OtpViewModel;
import app.otp.ResendCountdownTimer;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.otp.OtpActivity;

public final class OtpClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object activity;

    public OtpClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            ((OtpActivity)this.activity).finish();
        } else if (type == 1) {
            Button resendButton = (MaterialButton)((OtpActivity)this.activity).findViewCached(ResourceIds.otp_button_resend);
            // Disabled before verification starts, so further taps cannot reach this branch until
            // something enables the button again.
            resendButton.setEnabled(false);
            Button goButton = (MaterialButton)((OtpActivity)this.activity).findViewCached(ResourceIds.otp_material_button_go);
            if (goButton != null) {
                // Visibility 4 is View.INVISIBLE, so the button keeps its layout space while the
                // progress bar takes its place.
                goButton.setVisibility(4);
            }
            ProgressBar progressBar = (ProgressBar)((OtpActivity)this.activity).findViewCached(ResourceIds.otp_progress_bar);
            if (progressBar != null) {
                // Visibility 0 is View.VISIBLE.
                progressBar.setVisibility(0);
            }
            OtpActivity.getOtpViewModel((OtpActivity)this.activity).mutableLoading.j(Boolean.TRUE);
            TextView countdownText = (MaterialTextView)((OtpActivity)this.activity).findViewCached(ResourceIds.otp_text_view_countdown_timer);
            if (countdownText != null) {
                countdownText.setVisibility(0);
            }
            ((OtpActivity)this.activity).startPhoneVerification(true);
            // 120000 ms with a 1000 ms interval gives a two-minute countdown of 120 ticks.
            new ResendCountdownTimer((OtpActivity)this.activity, 120000L, 1000L).start();
        } else if (type == 2) {
            String otpCode = ((OtpActivity)this.activity).otpCode;
            // For example, "12345" or null goes to the error branch, while "123456" is submitted.
            if (otpCode != null && otpCode.length() == 6) {
                Button goButton = (MaterialButton)((OtpActivity)this.activity).findViewCached(ResourceIds.otp_material_button_go);
                if (goButton != null) {
                    goButton.setVisibility(4);
                }
                ProgressBar progressBar = (ProgressBar)((OtpActivity)this.activity).findViewCached(ResourceIds.otp_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
                // Any exception from building the credential or starting sign-in is caught and
                // shown as a short toast (duration 0).
                try {
                    OtpActivity otpActivity = (OtpActivity)this.activity;
                    String verificationId = otpActivity.verificationId;
                    w1.i.c.o.x credential = w1.i.c.o.x.D0(verificationId, ((OtpActivity)this.activity).otpCode);
                    OtpActivity.signInWithPhoneCredential((OtpActivity)this.activity, credential, false);
                }
                catch (Exception exception) {
                    Toast.makeText((OtpActivity)this.activity, "Something went wrong please try again!", 0).show();
                }
            } else {
                OtpViewModel viewModel = OtpActivity.getOtpViewModel((OtpActivity)this.activity);
                String errorMessage = ((OtpActivity)this.activity).getString(R.string.otp_error_message);
                viewModel.mutableError.j(errorMessage);
            }
        } else {
            // Unknown types throw a NullPointerException.
            throw null;
        }
    }
}
