/*
 * Handles the outcome of changing a track's playlist membership from MoreBottomSheet. Each
 * callback dismisses the sheet, and all but onLoadFinished show a long toast chosen only by which
 * method was called. onLoadStarted also passes the sheet's track data to playlistRepository when
 * one is set.
 */
package app.ui.sheet;

import android.app.Activity;
import android.widget.Toast;

import app.R;
import app.book.callback.LoadStateCallback;
import app.book.callback.TrackAlbumSaveCallback;

public final class PlaylistChangeCallbackE implements LoadStateCallback {

    public final MoreBottomSheet fragment;

    public PlaylistChangeCallbackE(MoreBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Dismissal comes before the toast, whose context is getActivity(); a null activity skips
        // the toast.
        fragment.dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, fragment.getString(R.string.removed_from_playlist_fail), 1).show();
        }
    }

    @Override
    public void onSuccess(Integer code, String message) {
        // code and message are ignored; every onSuccess call shows removed_from_playlist_error.
        fragment.dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, fragment.getString(R.string.removed_from_playlist_error), 1).show();
        }
    }

    @Override
    public void onLoadStarted() {
        // The save callback gets the track data before the sheet is dismissed; a null
        // playlistRepository skips only this step.
        TrackAlbumSaveCallback playlistRepository = fragment.playlistRepository;
        if (playlistRepository != null) {
            playlistRepository.onTrackAlbumSaved(MoreBottomSheet.getTrackData(fragment));
        }
        fragment.dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, fragment.getString(R.string.removed_from_playlist), 1).show();
        }
    }

    @Override
    public void onLoadFinished() {
        fragment.dismiss();
    }

    @Override
    public void onRetry() {
        // Shows added_to_playlist, the only added-style message in this class.
        fragment.dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, fragment.getString(R.string.added_to_playlist), 1).show();
        }
    }
}
