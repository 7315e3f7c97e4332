/*
 * Receives a favorite state as the callback of the sheet that DhunItemCallback opens. When the
 * item is a TrackAlbumData, it applies the flag to the item, maps it to a RecentlyPlayed, and
 * hands that to a RecentlyPlayedSaver for storage.
 */
package app.video.dhun;

import android.content.Context;

import app.book.callback.BooleanStateCallback;
import app.audio.util.TrackMappers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class FavoriteCallback implements BooleanStateCallback {
    public final DhunItemCallback this$0;
    public final Object item;

    @Override
    public void onStateUpdated(boolean favorite) {
        Object selected = item;
        if (selected != null && selected instanceof TrackAlbumData) {
            TrackAlbumData data = (TrackAlbumData) selected;
            // The in-memory item changes before the context check, so it is updated even when m()
            // gives no context and nothing is stored.
            data.setFavorite(favorite);
            RecentlyPlayed recentlyPlayed = TrackMappers.toRecentlyPlayed(data, "dhun");
            Context context = this$0.fragment.m();
            if (context != null) {
                r1.a.a.a.t0.m.j1.a.W(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new RecentlyPlayedSaver(context, null, recentlyPlayed, this, favorite), 2, null);
            }
        }
    }

    public FavoriteCallback(DhunItemCallback dhunItemCallback, Object obj) {
        this.this$0 = dhunItemCallback;
        this.item = obj;
    }
}
