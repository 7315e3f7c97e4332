/*
 * Saves the favorite flag chosen in the more-menu sheet for a video item. When the item is a
 * TrackAlbumData, it sets the flag on that object, maps it to a RecentlyPlayed tagged "other" and
 * passes it, with the flag, to a SaveRecentlyPlayedJob started through W.
 */
package app.video.other;

import android.content.Context;

import app.book.callback.BooleanStateCallback;
import app.audio.util.TrackMappers;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import t1.a.h0;
import t1.a.t0;

public final class FavoriteToggleListener implements BooleanStateCallback {
    public final VideoItemListener itemListener;
    public final Object item;

    @Override
    public void onStateUpdated(boolean isFavorite) {
        Object value = item;
        if (value != null && value instanceof TrackAlbumData) {
            TrackAlbumData data = (TrackAlbumData) value;
            data.setFavorite(isFavorite);
            RecentlyPlayed played = TrackMappers.toRecentlyPlayed(data, "other");
            // With no Context from m() the database write is skipped, but the in-memory flag set
            // above stays changed.
            Context context = itemListener.fragment.m();
            if (context != null) {
                // Stores the new favorite state of the recently played entry in the background.
                r1.a.a.a.t0.m.j1.a.W(t0.a, h0.b_4, null, new SaveRecentlyPlayedJob(context, null, played, this, isFavorite), 2, null);
            }
        }
    }

    public FavoriteToggleListener(VideoItemListener itemListener, Object item) {
        this.itemListener = itemListener;
        this.item = item;
    }
}
