/*
 * Updates the fragment's recently played section from the list it receives. A non-empty list is
 * mapped to TrackAlbumData, given to categoryAdapter and also used to fill moodDhuns. A null or
 * empty list passes null to setSectionVisibility instead.
 */
package app.video.dhun;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.List;

import app.audio.util.TrackMappers;
import app.res.strings.ViewIds;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.a0;

import v1.q.s;
import v1.v.e.v;

public final class RecentlyPlayedObserver<T> implements s {

    public final VideoDhunFragment fragment;

    public RecentlyPlayedObserver(VideoDhunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        List response = (List) t;
        boolean isEmpty;
        if (response != null && !response.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            // The count is the list size as text; for example, a list of 3 items passes "3".
            VideoDhunFragment.setSectionVisibility(this.fragment, "recently_played", String.valueOf(response.size()));
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) this.fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_recently_played);
            if (recyclerView != null) {
                recyclerView.setAdapter(this.fragment.categoryAdapter);
            }

            v adapter = this.fragment.categoryAdapter;
            List<TrackAlbumData> albumDataList = TrackMappers.toTrackAlbumDataList(response);
            adapter.c_3.b(albumDataList, null);
            // moodDhuns comes from a second mapping call on the result of G applied to the raw
            // list, not from albumDataList.
            this.fragment.moodDhuns = a0.b(TrackMappers.toTrackAlbumDataList(r1.v.f.G(response)));
        } else {
            VideoDhunFragment.setSectionVisibility(this.fragment, "recently_played", null);
        }
    }
}
