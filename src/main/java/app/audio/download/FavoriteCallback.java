/*
 * Handles the outcome callbacks that download passes to AppUtils.instance.updateFavorite and
 * mirrors them onto the given TrackAlbumData, showing a long toast when a context is present.
 * Added and already-added set the favourite flag to true, and removed and already-removed set it
 * to false. Failure and error only show a message and leave the flag as it was.
 */
package app.audio.download;

import android.content.Context;
import android.widget.Toast;

import app.res.ids.StringIds;
import app.book.callback.LoadCallback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class FavoriteCallback implements LoadCallback {
    public final TrackAlbumData data;
    public final Context context;

    /**
     * data is dereferenced in four callbacks without a check, so it must be non-null; a null
     * context only skips the toasts.
     */
    public FavoriteCallback(TrackAlbumData trackList, Context context) {
        this.data = trackList;
        this.context = context;
    }

    @Override
    public void onFailure(Throwable error) {
        if (context != null) {
            Toast.makeText(context, context.getString(StringIds.favorite_failed_text), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Integer messageId, String message) {
        if (context != null) {
            Toast.makeText(context, context.getString(StringIds.favorite_error_text), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAdded() {
        data.setFavorite(true);
        if (context != null) {
            Toast.makeText(context, context.getString(StringIds.added_to_favorite_text), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAlreadyRemoved() {
        data.setFavorite(false);
    }

    @Override
    public void onRemoved() {
        data.setFavorite(false);
        if (context != null) {
            Toast.makeText(context, context.getString(StringIds.removed_from_favorite_text), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAlreadyAdded() {
        data.setFavorite(true);
    }
}
