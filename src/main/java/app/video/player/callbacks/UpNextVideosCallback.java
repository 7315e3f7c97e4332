/*
 * Turns an API response into the player's up-next queue. Items repeated by equals or lacking a
 * video id are skipped. The kept items become upNextList, and a copy of them becomes
 * originalTrackList. videoIndex is then set to -2 and updateUpNextVisibility is called last to
 * refresh the section. A thrown error or an HTTP error only hides the up-next label, count header
 * and RecyclerView.
 */
package app.video.player.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.ViewIds;
import app.video.api.ApiResponseListener;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class UpNextVideosCallback implements ApiResponseListener<TrackAlbumResponse> {

    public final YoutubeVideoPlayerActivity activity;

    public UpNextVideosCallback(YoutubeVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TrackAlbumResponse response, String tag) {
        // Stays null for a null response, which leaves the filtered list empty.
        List<TrackAlbumData> trackList = null;

        if (response != null) {
            trackList = ((TrackAlbumResponse) response).getData();
        }

        ArrayList<TrackAlbumData> filteredList = new ArrayList<>();
        if (trackList != null && !trackList.isEmpty()) {
            for (TrackAlbumData item : trackList) {
                // An item is accepted if no equal item was kept before it and its video id is
                // non-null; an empty id still passes.
                if (!filteredList.contains(item) && item.getVideoId() != null) {
                    filteredList.add(item);
                }
            }
        }
        // The queue is replaced even when empty, so an empty response clears it.
        activity.upNextList = filteredList;
        // Copied into a new list so this list and upNextList can change independently.
        activity.originalTrackList = new ArrayList<>(activity.upNextList);
        activity.videoIndex = -2;
        // Called after the fields are updated so it works from the new queue.
        activity.updateUpNextVisibility();
    }

    @Override
    public void onError(Throwable throwable) {
        // The stored queue and index keep their old values, and only the views are hidden.
        MaterialTextView upNextTextView = (MaterialTextView) activity.findCachedView(ViewIds.video_up_next);
        if (upNextTextView != null) {
            upNextTextView.setVisibility(View.GONE);
        }
        MaterialTextView upNextCountHeader = (MaterialTextView) activity.findCachedView(ViewIds.video_up_next_count_header);
        if (upNextCountHeader != null) {
            upNextCountHeader.setVisibility(View.GONE);
        }
        RecyclerView videoRecyclerViewUpNext = (RecyclerView) activity.findCachedView(ViewIds.video_recycler_view_up_next);
        if (videoRecyclerViewUpNext != null) {
            videoRecyclerViewUpNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        // The code and error body are not used, and the same three views are hidden.
        MaterialTextView upNextTextView = (MaterialTextView) activity.findCachedView(ViewIds.video_up_next);
        if (upNextTextView != null) {
            upNextTextView.setVisibility(View.GONE);
        }
        MaterialTextView upNextCountHeader = (MaterialTextView) activity.findCachedView(ViewIds.video_up_next_count_header);
        if (upNextCountHeader != null) {
            upNextCountHeader.setVisibility(View.GONE);
        }
        RecyclerView videoRecyclerViewUpNext = (RecyclerView) activity.findCachedView(ViewIds.video_recycler_view_up_next);
        if (videoRecyclerViewUpNext != null) {
            videoRecyclerViewUpNext.setVisibility(View.GONE);
        }
    }
}
