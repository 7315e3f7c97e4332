/*
 * Behaves the same as the back listener: on click it fetches the activity through host.j() and
 * calls onBackPressed, doing nothing when j() returns null.
 */
package app.home.player;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class CloseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.host.j();
        if (activity != null) {
            activity.onBackPressed();
        }

    }

    public CloseClickListener(StoriesPagerFragment host) {
        this.host = host;
    }

    public final StoriesPagerFragment host;
}
