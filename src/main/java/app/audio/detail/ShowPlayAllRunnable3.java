/*
 * Switches the detail screen out of its loading state. It hides the progress bar (8 is View.GONE),
 * shows the play-all button (0 is View.VISIBLE) and then asks the fragment to show its download
 * button. A null lookup for either view only skips that one view.
 */
package app.audio.detail;

import android.widget.ProgressBar;

import app.res.ViewIds;
import com.google.android.material.button.MaterialButton;

public final class ShowPlayAllRunnable3 implements Runnable {
    public final AudioTrackListObserver4 observer;

    public ShowPlayAllRunnable3(AudioTrackListObserver4 observer) {
        this.observer = observer;
    }

    public final void run() {
        ProgressBar progressBar = (ProgressBar) observer.fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        MaterialButton materialButton = (MaterialButton) observer.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_button_play_all);
        if (materialButton != null) {
            materialButton.setVisibility(0);
        }
        observer.fragment.showDownloadButton();
    }
}
