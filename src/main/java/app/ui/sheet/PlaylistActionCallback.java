/*
 * Gives the user feedback on the bottom sheet for each LoadStateCallback outcome. All five
 * callbacks hide the fragment's progress dialog. Every callback except onLoadFinished then shows a
 * long toast with a playlist string, but only while the fragment has a context.
 */
package app.ui.sheet;

import android.content.Context;
import android.widget.Toast;

import app.book.callback.LoadStateCallback;
import app.book.callback.TrackAlbumSaveCallback;
import app.res.ids.StringIds;

public final class PlaylistActionCallback implements LoadStateCallback {
    public final MoreBottomSheetFragment fragment;

    @Override
    public void onFailure(Throwable error) {
        fragment.hideProgressDialog();
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, fragment.getString(StringIds.removed_from_playlist_fail), 1).show();
        }
    }

    @Override
    public void onSuccess(Integer code, String message) {
        fragment.hideProgressDialog();
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, fragment.getString(StringIds.removed_from_playlist_error), 1).show();
        }
    }

    @Override
    public void onLoadFinished() {
        // This is the only outcome that shows no toast.
        fragment.hideProgressDialog();
    }

    @Override
    public void onLoadStarted() {

        // When set, sourceRequest receives the sheet's track before the dialog is hidden and the
        // removed toast is shown.
        TrackAlbumSaveCallback trackAlbumSaved = fragment.sourceRequest;
        if (trackAlbumSaved != null) {
            trackAlbumSaved.onTrackAlbumSaved(MoreBottomSheetFragment.getTrackData(fragment));
        }

        fragment.hideProgressDialog();
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, fragment.getString(StringIds.removed_from_playlist), 1).show();
        }

    }

    @Override
    public void onRetry() {
        fragment.hideProgressDialog();
        Context context = fragment.getContext();
        if (context != null) {
            // This callback shows the added_to_playlist text.
            Toast.makeText(context, fragment.getString(StringIds.added_to_playlist), 1).show();
        }

    }

    /**
     * The sheet whose dialog, context, track and sourceRequest the callbacks use.
     */
    public PlaylistActionCallback(MoreBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
