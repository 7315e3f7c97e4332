/*
 * Turns a tap on the audio books screen's recently played header into a navigation to the audio
 * detail screen. The call is built from the host fragment and one TRUE flag, and every other
 * argument is left null for the navigation's defaults.
 */
package unnamed;

import android.view.View;

import app.audio.books.ui.AudioBooksFragment;
import app.audio.download.AudioNavigation;

/**
 * Click handler for the recently played header of the audio books screen (its title, count and
 * arrow, selectors 0 to 2): opens the recently played audio books as a track list.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * The fragment whose F0() result the navigation receives.
     */
    public final AudioBooksFragment host;

    public HeaderClickListener(int selector, AudioBooksFragment host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The TRUE sits in the audio books recently played slot; the mask keeps only that slot and
        // the view, and the second mask defaults the keyword and the data.
        AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, this.host.F0(), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, Boolean.TRUE, null, null, null, null, null, null, null, -67108866, 3);
    }
}
