/*
 * Forwards a choice from the MyContentMoreFragment sheet to its listener: mode 0 is the primary
 * option, mode 1 the secondary and mode 2 the tertiary. The sheet is then dismissed.
 */
package unnamed;

import android.view.View;

import app.satsang.core.bookreader.notes.more.MyContentMoreFragment;

public final class PlaybackControlClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PlaybackControlClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // In every mode the listener callback runs before dismissSheet.
            case 0:
                ((MyContentMoreFragment) this.target).listener.onPrimaryOptionClicked();
                ((MyContentMoreFragment) this.target).dismissSheet();
                return;

            case 1:
                ((MyContentMoreFragment) this.target).listener.onSecondaryOptionClicked();
                ((MyContentMoreFragment) this.target).dismissSheet();
                return;

            case 2:
                ((MyContentMoreFragment) this.target).listener.onTertiaryOptionClicked();
                ((MyContentMoreFragment) this.target).dismissSheet();
                return;

            default:
                // Any mode other than 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
