/*
 * Shows the recently played entries in the fragment. It reports the list size to
 * updateSectionVisibility under "recently_played", stores a mapped list in recentlyPlayedTracks,
 * and hands another mapped list to recentlyPlayedAdapter.c_3.b.
 */
package app.audio.katha;

import java.util.ArrayList;
import java.util.List;

import app.audio.util.TrackMappers;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import v1.q.s;

public final class RecentlyPlayedCallback<T> implements s {
    public final AudioKathaFragment fragment;

    public RecentlyPlayedCallback(AudioKathaFragment audioKathaFragment) {
        this.fragment = audioKathaFragment;
    }

    @Override
    public final void a(Object value) {
        List list = (List) value;
        // A null or empty list reports a null count and leaves recentlyPlayedTracks and the
        // adapter unchanged.
        if (list == null || list.isEmpty()) {
            AudioKathaFragment.updateSectionVisibility(this.fragment, "recently_played", null);
        } else {
            AudioKathaFragment audioKathaFragment = this.fragment;
            String key = "recently_played";
            int size = list.size();
            // The size is passed as a string, so three entries report "3".
            AudioKathaFragment.updateSectionVisibility(audioKathaFragment, key, String.valueOf(size));
            // The field and the adapter each receive the result of their own call to
            // TrackMappers.toTrackAlbumDataList.
            this.fragment.recentlyPlayedTracks = (ArrayList) TrackMappers.toTrackAlbumDataList(list);
            v1.v.e.v adapter = this.fragment.recentlyPlayedAdapter;
            List<TrackAlbumData> trackAlbumDataList = TrackMappers.toTrackAlbumDataList(list);
            adapter.c_3.b(trackAlbumDataList, null);
        }
    }
}
