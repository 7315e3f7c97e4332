package app.audio.dhun;

import java.util.ArrayList;
import java.util.List;

import app.audio.util.TrackMappers;

import v1.q.s;

/**
 * Observer for the "Recently Played" section.
 *
 * Responsibilities:
 * - Updates visibility of the recently-played section.
 * - Converts the observed list to TrackAlbumData for adapter usage.
 */
public final class RecentlyPlayedObserver<T> implements s<Object> {
    public final AudioDhunFragment fragment;

    public RecentlyPlayedObserver(AudioDhunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        List it = (List) obj;
        // A null or empty list hides the section and leaves playlistTracks and the adapter as they
        // were.
        if (it == null || it.isEmpty()) {
            AudioDhunFragment.setSectionVisibility(this.fragment, "recently_played", null);
            return;
        }

        AudioDhunFragment.setSectionVisibility(this.fragment, "recently_played", String.valueOf(it.size()));
        // The conversion runs twice, once for playlistTracks and once for the adapter. The cast
        // requires it to return an ArrayList.
        this.fragment.playlistTracks = (ArrayList) TrackMappers.toTrackAlbumDataList(it);
        this.fragment.playlistAdapter.c_3.b(TrackMappers.toTrackAlbumDataList(it), null);
    }
}
