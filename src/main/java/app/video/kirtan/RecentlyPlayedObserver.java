/*
 * Shows the recently played list in the fragment. It updates section visibility with the list size
 * and attaches kirtanAdapter to the recycler view. It hands a TrackAlbumData mapping of the list
 * to kirtanAdapter.c_3.b and stores another mapping in the fragment's kirtanTracks field.
 */
package app.video.kirtan;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.a0;

import app.audio.util.TrackMappers;
import app.res.strings.ViewIds;

import v1.q.s;
import v1.v.e.v;

public final class RecentlyPlayedObserver<T> implements s {
    public final VideoKirtanFragment fragment;

    public RecentlyPlayedObserver(VideoKirtanFragment videoKirtanFragment) {
        this.fragment = videoKirtanFragment;
    }

    @Override
    public void a(Object t) {
        List list = (List) t;
        // A null or empty list ends with a null count and leaves both the adapter's list and
        // kirtanTracks unchanged.
        if (list == null || list.isEmpty()) {
            VideoKirtanFragment.updateSectionVisibility(this.fragment, "recently_played", null);
            return;
        }
        // The count is the size as text, so four items give "4"; it is reported before the adapter
        // is attached.
        VideoKirtanFragment.updateSectionVisibility(this.fragment, "recently_played", String.valueOf(list.size()));
        ShimmerRecyclerView shimmerRecyclerView2 = (ShimmerRecyclerView) this.fragment.findCachedView(ViewIds.video_kirtan_recycler_view_recently_played);
        if (shimmerRecyclerView2 != null) {
            shimmerRecyclerView2.setAdapter(this.fragment.kirtanAdapter);
        }
        v adapter = this.fragment.kirtanAdapter;
        List<TrackAlbumData> tracks = TrackMappers.toTrackAlbumDataList(list);
        adapter.c_3.b(tracks, null);
        VideoKirtanFragment videoKirtanFragment = this.fragment;
        // kirtanTracks is built from r1.v.f.G(list), not from list directly, through its own
        // toTrackAlbumDataList call rather than by reusing tracks.
        videoKirtanFragment.kirtanTracks = a0.b(TrackMappers.toTrackAlbumDataList(r1.v.f.G(list)));
    }
}
