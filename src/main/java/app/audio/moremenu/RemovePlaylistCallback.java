/*
 * A LoadStateCallback bound to one AudioMoreMenu. Each callback calls V0 on the fragment, and all
 * except onLoadFinished then show a long toast when m() returns a context. Unlike
 * PlaylistActionCallback it never touches alertDialog, and onLoadStarted also passes the current
 * audio to shareHelper.
 */
package app.audio.moremenu;

import android.content.Context;
import android.widget.Toast;

import app.book.callback.LoadStateCallback;
import app.res.ids.StringIds;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class RemovePlaylistCallback implements LoadStateCallback {
    public final AudioMoreMenu myLibraryFragment;

    public RemovePlaylistCallback(final AudioMoreMenu myLibraryFragment) {
        this.myLibraryFragment = myLibraryFragment;
    }

    @Override
    public void onLoadStarted() {
        // shareHelper is optional; AudioMoreMenu.getAudio is read only when it is set.
        if (myLibraryFragment.shareHelper != null) {
            final app.book.callback.TrackAlbumSaveCallback trackAlbumSaveCallback =
                    myLibraryFragment.shareHelper;
            final TrackAlbumData audio = AudioMoreMenu.getAudio(myLibraryFragment);
            trackAlbumSaveCallback.onTrackAlbumSaved(audio);
        }

        myLibraryFragment.V0();
        final Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, myLibraryFragment.G(StringIds.removed_from_playlist), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadFinished() {
        myLibraryFragment.V0();
    }

    @Override
    public void onFailure(final Throwable throwable) {
        myLibraryFragment.V0();
        final Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, context.getString(StringIds.removed_from_playlist_fail), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(final Integer errorCode, final String errorMessage) {
        myLibraryFragment.V0();
        final Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, myLibraryFragment.G(StringIds.removed_from_playlist_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRetry() {
        // Shows the same string as PlaylistActionCallback's onRetry.
        myLibraryFragment.V0();
        final Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, myLibraryFragment.G(StringIds.added_to_playlist), Toast.LENGTH_LONG).show();
        }
    }
}
