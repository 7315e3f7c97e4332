/*
 * On each String value, returns the login screen to its idle state by showing the next button and
 * hiding the progress bar, which reverses what LoginDialogClickListener does.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.login.LoginActivity;

import v1.q.s;

public final class LoginObserver<T> implements s<String> {
    @Override
    public void a(String it) {
        Button nextButton = (MaterialButton) loginActivity.findCachedView(ResourceIds.login_material_button_next);
        if (nextButton != null) {
            nextButton.setVisibility(View.VISIBLE);
        }

        ProgressBar progressBar = (ProgressBar) loginActivity.findCachedView(ResourceIds.login_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        // A null value only resets the views; a non-null value is also shown as a short toast,
        // centered, with zero offsets.
        if (it != null) {
            AppUtils.instance.showToast(loginActivity, it, android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER, 0, 0);
        }

    }


    public LoginObserver(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public final LoginActivity loginActivity;
}
