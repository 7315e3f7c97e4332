/*
 * Switches the detail screen from loading to ready: it hides the progress bar, shows the play-all
 * button, then calls showDownloadButton on the fragment. The fragment is reached through the
 * fragment field of the AudioTrackListObserver1 it is given.
 */
package app.audio.detail;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.res.ViewIds;

public final class ShowPlayAllRunnable implements Runnable {
    /**
     * Despite its name this holds the observer; all view lookups go through the observer's own
     * fragment field.
     */
    public final AudioTrackListObserver1 fragment;

    public ShowPlayAllRunnable(AudioTrackListObserver1 audioTrackListObserver1) {
        this.fragment = audioTrackListObserver1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressBar progressBar = (ProgressBar) this.fragment.fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
        if (progressBar != null) {
            // 8 is View.GONE and 0 below is View.VISIBLE; a view the cache returns as null is
            // skipped without error.
            progressBar.setVisibility(8);
        }
        MaterialButton materialButton = (MaterialButton) this.fragment.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_button_play_all);
        if (materialButton != null) {
            materialButton.setVisibility(0);
        }
        this.fragment.fragment.showDownloadButton();
    }
}
