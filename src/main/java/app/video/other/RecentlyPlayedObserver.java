/*
 * Displays the recently played list. A non-empty list reveals the "recently_played" section with
 * its size as the count, attaches featuredAdapter to the recycler view and hands it the items
 * mapped by TrackMappers.toTrackAlbumDataList. A null or empty list hides the section by passing
 * null as the count.
 */
package app.video.other;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.List;

import app.audio.util.TrackMappers;
import app.res.strings.ViewIds;

import r1.y.c.a0;

import v1.q.s;

/**
 * RECENTLYPLAYEDOBSERVER CLASS USED TO OBSERVE TRACKALBUMDATA TO DISPLAY TRACKALBUMDATA LIST IN RECYCLERVIEW.
 */
public final class RecentlyPlayedObserver<T> implements s {
    public final VideoOtherFragment fragment;

    public RecentlyPlayedObserver(VideoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o1) {
        List list = (List) o1;
        if (!(list == null || list.isEmpty())) {
            // The count is the raw list size as a string, e.g. 3 items give "3".
            VideoOtherFragment.updateSectionVisibility(this.fragment, "recently_played", String.valueOf(list.size()));
            ShimmerRecyclerView videoOtherRecyclerViewRecentlyPlayed = (ShimmerRecyclerView) this.fragment.findViewByIdCached(ViewIds.video_other_recycler_view_recently_played);
            if (videoOtherRecyclerViewRecentlyPlayed != null) {
                videoOtherRecyclerViewRecentlyPlayed.setAdapter(this.fragment.featuredAdapter);
            }
            this.fragment.featuredAdapter.c_3.b(TrackMappers.toTrackAlbumDataList(list), null);
            // featuredItems is built from a second mapping, of r1.v.f.G(list), passed through
            // a0.b, rather than reusing the list given to the adapter.
            this.fragment.featuredItems = a0.b(TrackMappers.toTrackAlbumDataList(r1.v.f.G(list)));
        } else {
            VideoOtherFragment.updateSectionVisibility(this.fragment, "recently_played", null);
        }
    }
}
