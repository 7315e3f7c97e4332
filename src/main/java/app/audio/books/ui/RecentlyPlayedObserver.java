/*
 * Feeds database updates of recently played albums into AudioBooksFragment: the section's
 * visibility, the fragment's recentlyPlayedBooks list and the recently played adapter.
 */
package app.audio.books.ui;

import java.util.ArrayList;
import java.util.List;

import app.audio.util.TrackMappers;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import v1.q.s;
import v1.v.e.v;

public final class RecentlyPlayedObserver<T> implements s {
    public final AudioBooksFragment fragment;

    public RecentlyPlayedObserver(AudioBooksFragment audioBooksFragment) {
        this.fragment = audioBooksFragment;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        String str;
        // An empty or null list passes a null count, which hides the section.
        if (list == null || list.isEmpty()) {
            str = null;
        } else {
            str = String.valueOf(list.size());
        }
        AudioBooksFragment.access$updateSectionVisibility(this.fragment, "recently_played", str);
        if (!(list == null || list.isEmpty())) {
            // The mapping runs twice, giving the fragment and the adapter separate lists; on an
            // empty update both keep their previous contents.
            this.fragment.recentlyPlayedBooks = (ArrayList) TrackMappers.toTrackAlbumDataList(list);
            v adapter = this.fragment.recentlyPlayedAdapter;
            List<TrackAlbumData> albums = TrackMappers.toTrackAlbumDataList(list);
            adapter.c_3.b(albums, null);
        }
    }
}
