package app.audio.detail;

import android.content.DialogInterface;

import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;

/**
 * Dialog click handler: shows a further dialog when more than 20 items exist,
 * otherwise reloads the data from the first page.
 */
public final class RetryPageListener implements DialogInterface.OnClickListener {
    public final AudioDetailFragment fragment;

    public RetryPageListener(AudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Strictly greater: 20 items reload directly, 21 show the download-all dialog instead.
        if (this.fragment.categoryTotal > 20) {
            this.fragment.showDownloadAllDialog();
            return;
        }
        // Unlike the dismiss-and-reload path, trackList and stored tracks are kept here.
        this.fragment.downloadAllPending = true;
        this.fragment.sortType = 1;
        this.fragment.loadData(true, false);
    }
}
