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

/**
 * Handles the answer to a repeated up-next request for the player fragment. Any error or HTTP
 * error hides the up-next title, count header and track list. A successful answer is cleaned into
 * a list of distinct tracks with video ids. That list is saved in the fragment as the working list
 * and as an original copy, and then showUpNext redraws the section.
 */
public final class UpNextRetryCallback implements ApiResponseListener {
    public UpNextRetryCallback(YouTubePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        TextView textView = (MaterialTextView) this.fragment.findViewCached(ViewIds.video_up_next);
        if (textView != null) {
            // Visibility 8 is View.GONE: the view is hidden and takes no space in the layout.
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
        // Neither statusCode nor errorBody is used; every HTTP failure gives the same hidden
        // section.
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
        // When the response or its data is null, the loop is skipped and an empty list replaces
        // the fragment's lists.
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) response;
        List<TrackAlbumData> trackAlbumDataList = trackAlbumResponse != null ? trackAlbumResponse.getData() : null;
        ArrayList<TrackAlbumData> arrayList = new ArrayList<>();
        // Keep each track once, and only tracks that have a video
        if (trackAlbumDataList != null && (!trackAlbumDataList.isEmpty())) {
            for (TrackAlbumData data : trackAlbumDataList) {
                // Duplicates are found with equals through contains. A track without a video id is
                // dropped: [X, Y, Y] with Y lacking a video id gives [X].
                if (!arrayList.contains(data) && data.getVideoId() != null) {
                    arrayList.add(data);
                }
            }
        }
        YouTubePlayerFragment youTubePlayerFragment = this.fragment;
        youTubePlayerFragment.trackAlbumDataList = arrayList;
        // The copy is read after the new list is stored, so the original copy holds exactly the
        // filtered tracks in a list of its own.
        youTubePlayerFragment.originalTrackAlbumDataList = new ArrayList<>(YouTubePlayerFragment.getTrackAlbumDataList(this.fragment));
        YouTubePlayerFragment selectedFragment = this.fragment;
        // The index is reset to -2 before showUpNext, so the refresh never runs with a new list
        // and an old index.
        selectedFragment.selectedIndex = -2;
        selectedFragment.showUpNext();
    }

    public final YouTubePlayerFragment fragment;
}
