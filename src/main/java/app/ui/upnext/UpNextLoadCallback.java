/*
 * Receives the result of the up-next request for the player fragment. On any error it hides the
 * up-next title, count header and list. On success it cleans the returned tracks and stores them
 * in the fragment as both the working list and the original list. It then asks the fragment to
 * redraw the up-next section.
 */
package app.ui.upnext;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.res.strings.ViewIds;
import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

public final class UpNextLoadCallback implements ApiResponseListener {
    public UpNextLoadCallback(YouTubePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        TextView textView = (MaterialTextView) this.fragment.findViewCached(ViewIds.video_up_next);
        if (textView != null) {
            // 8 is View.GONE, so the hidden views also give up their layout space.
            textView.setVisibility(8);
        }
        textView = (MaterialTextView) this.fragment.findViewCached(ViewIds.video_up_next_count_header);
        if (textView != null) {
            textView.setVisibility(8);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.video_recycler_view_up_next);
        if (recyclerView != null) {
            recyclerView.setVisibility(8);
        }
    }

    @Override
    public void onHttpError(int statusCode, m0 errorBody) {
        // The status code and error body are not inspected; any HTTP error hides the section the
        // same way a thrown error does.
        TextView textView = (MaterialTextView) this.fragment.findViewCached(ViewIds.video_up_next);
        if (textView != null) {
            textView.setVisibility(8);
        }
        textView = (MaterialTextView) this.fragment.findViewCached(ViewIds.video_up_next_count_header);
        if (textView != null) {
            textView.setVisibility(8);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.video_recycler_view_up_next);
        if (recyclerView != null) {
            recyclerView.setVisibility(8);
        }
    }

    @Override
    public void onUpNextLoaded(Object response, String url) {
        // A null response or null data gives an empty list, which is still stored and shown.
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) response;
        List<TrackAlbumData> trackAlbumDataList = trackAlbumResponse != null ? trackAlbumResponse.getData() : null;
        ArrayList<TrackAlbumData> arrayList = new ArrayList<>();
        // Keep each track once, and only tracks that have a video
        if (trackAlbumDataList != null && (!trackAlbumDataList.isEmpty())) {
            for (TrackAlbumData data : trackAlbumDataList) {
                // contains relies on TrackAlbumData.equals. Input [A, B, A, C], where C has no
                // video id, becomes [A, B]. Each check scans the list built so far.
                if (!arrayList.contains(data) && data.getVideoId() != null) {
                    arrayList.add(data);
                }
            }
        }
        YouTubePlayerFragment youTubePlayerFragment = this.fragment;
        youTubePlayerFragment.trackAlbumDataList = arrayList;
        // The copy is made after the new list is stored, as a separate ArrayList, so changes to
        // the working list do not alter the original.
        youTubePlayerFragment.originalTrackAlbumDataList = new ArrayList<>(YouTubePlayerFragment.getTrackAlbumDataList(this.fragment));
        YouTubePlayerFragment selectedFragment = this.fragment;
        // selectedIndex is set to -2 before showUpNext runs, so the redraw sees the new lists and
        // index together.
        selectedFragment.selectedIndex = -2;
        selectedFragment.showUpNext();
    }

    public final YouTubePlayerFragment fragment;
}
