/*
 * Reacts to the list of recently played tracks. A null or empty list passes a null count for the
 * "recently_played" section. Otherwise it passes the size as a string, then maps the tracks to
 * TrackAlbumData for the fragment and its adapter.
 */
package app.audio.album;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.TrackMappers;

import v1.v.e.v;

public final class RecentlyPlayedObserver<T> implements v1.q.s {
    public final AudioKirtanFragment fragment;

    @Override
    public void a(Object value) {
        List audioTracks = (List) value;
        if (audioTracks == null || audioTracks.isEmpty()) {
            AudioKirtanFragment.setSectionVisibility(fragment, "recently_played", null);
        } else {
            // The count is the raw track count as text, e.g. 4 tracks gives "4".
            AudioKirtanFragment.setSectionVisibility(fragment, "recently_played", String.valueOf(audioTracks.size()));
            // The tracks are mapped twice, once for the list stored on the fragment and once for
            // the list submitted to the adapter.
            fragment.recentlyPlayedList = (ArrayList) TrackMappers.toTrackAlbumDataList(audioTracks);
            v recentlyPlayedAdapter = fragment.recentlyPlayedAdapter;
            List<TrackAlbumData> trackAlbumList = TrackMappers.toTrackAlbumDataList(audioTracks);
            recentlyPlayedAdapter.c_3.b(trackAlbumList, null);
        }
    }

    public RecentlyPlayedObserver(AudioKirtanFragment fragment) {
        this.fragment = fragment;
    }
}
