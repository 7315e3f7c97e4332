/*
 * Click handler that asks the host fragment's j() for a ComponentActivity and, when one is
 * returned, forwards the click as a back press; otherwise it does nothing.
 */
package app.home.player;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.host.j();
        if (activity != null) {
            activity.onBackPressed();
        }

    }

    public BackClickListener(StoriesPagerFragment host) {
        this.host = host;
    }

    public final StoriesPagerFragment host;

}
