package app.bookreader.activity.coroutines;

import android.view.View;

/**
 * Listener used for no-op on clicks
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
    }
}
