/*
 * A LoadStateCallback bound to one AudioMoreMenu. Every one of its five callbacks first hides the
 * fragment's alertDialog when it exists, then calls V0. All except onLoadFinished then show a long
 * toast whose text differs per callback.
 */
package app.audio.moremenu;

import android.content.Context;
import android.widget.Toast;

import app.book.callback.LoadStateCallback;
import app.res.ids.StringIds;

public final class PlaylistActionCallback implements LoadStateCallback {
    public final AudioMoreMenu myLibraryFragment;

    public PlaylistActionCallback(final AudioMoreMenu myLibraryFragment) {
        this.myLibraryFragment = myLibraryFragment;
    }

    @Override
    public void onFailure(final Throwable throwable) {
        // Dialog.hide() keeps the dialog instance, so PlaylistsObserver can show the same
        // alertDialog again later.
        if (myLibraryFragment.alertDialog != null) {
            myLibraryFragment.alertDialog.hide();
        }
        myLibraryFragment.V0();
        final Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, context.getString(StringIds.added_to_playlist_fail), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(final Integer errorCode, final String errorMessage) {
        if (myLibraryFragment.alertDialog != null) {
            myLibraryFragment.alertDialog.hide();
        }
        myLibraryFragment.V0();
        Context context1 = myLibraryFragment.E0();
        Toast.makeText(context1, myLibraryFragment.G(StringIds.added_to_playlist_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadStarted() {
        if (myLibraryFragment.alertDialog != null) {
            myLibraryFragment.alertDialog.hide();
        }
        myLibraryFragment.V0();
        Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, myLibraryFragment.G(StringIds.removed_from_playlist), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadFinished() {
        if (myLibraryFragment.alertDialog != null) {
            myLibraryFragment.alertDialog.hide();
        }
        myLibraryFragment.V0();
    }

    @Override
    public void onRetry() {
        if (myLibraryFragment.alertDialog != null) {
            myLibraryFragment.alertDialog.hide();
        }
        myLibraryFragment.V0();
        final Context context = myLibraryFragment.m();
        if (context != null) {
            Toast.makeText(context, myLibraryFragment.G(StringIds.added_to_playlist), Toast.LENGTH_LONG).show();
        }
    }
}
