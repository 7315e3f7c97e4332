/*
 * Puts the login screen into its waiting state when a dialog button is pressed. It hides the next
 * button, shows the progress bar, and tells LoginViewModel that the dialog is closed and progress
 * is showing.
 */
package app.login;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.login.LoginActivity;

import r1.y.c.j;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Button nextButton = (MaterialButton) this.loginActivity.findCachedView(ResourceIds.login_material_button_next);
        if (nextButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            nextButton.setVisibility(View.INVISIBLE);
        }

        ProgressBar progressBar = (ProgressBar) this.loginActivity.findCachedView(ResourceIds.login_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        LoginViewModel viewModel = this.loginActivity.loginViewModel;
        // If loginViewModel is unset, this method throws after the view changes above have already
        // been made, so the model is never updated in that case.
        if (viewModel == null) {
            j.m("loginViewModel");
            throw null;
        }

        viewModel.mutableDialogVisible.j(Boolean.FALSE);
        viewModel.mutableShowProgress.j(Boolean.TRUE);
    }

    public LoginDialogClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public final LoginActivity loginActivity;
}
