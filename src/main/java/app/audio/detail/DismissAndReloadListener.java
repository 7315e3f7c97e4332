/*
 * Dialog button handler that returns the fragment to its starting state. It sets the download-all
 * flag, sets sort type 1 and empties the track list, then calls loadData(true, false).
 */
package app.audio.detail;

import android.content.DialogInterface;

import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;

/**
 * Dismisses the dialog, resets the loaded list and reloads the data.
 */
public final class DismissAndReloadListener implements DialogInterface.OnClickListener {
    public final AudioDetailFragment fragment;

    public DismissAndReloadListener(AudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.downloadAllPending = true;
        this.fragment.trackList.clear();
        this.fragment.sortType = 1;
        // Called ahead of loadData, so the clear is requested before the reload starts.
        this.fragment.viewModel.audioTrackDao.deleteAll();
        this.fragment.loadData(true, false);
    }
}
