/*
 * Handles the related-videos response for the video player screen. On success it builds a list
 * from the response data, dropping duplicates and any item missing a post type, entity types or a
 * title. If at least one item survives, it shows the related header and list and submits the items
 * to the activity's relatedAdapter. An empty result, a failure or an HTTP error hides the header
 * and list instead.
 */
package app.video.player.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.service.ApiResponseListener;
import app.res.strings.ViewIds;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class RelatedVideosCallback implements ApiResponseListener<TrackAlbumResponse> {

    /**
     * Activity that owns the related header, the related RecyclerView and relatedAdapter.
     */
    public final YoutubeVideoPlayerActivity activity;

    public RelatedVideosCallback(YoutubeVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TrackAlbumResponse response, String tag) {
        // A null response leaves this null, which gives an empty filtered list and hides the
        // section.
        List<TrackAlbumData> trackList = null;

        if (response != null) {
            trackList = ((TrackAlbumResponse) response).getData();
        }

        ArrayList<TrackAlbumData> filteredList = new ArrayList<>();
        if (trackList != null && !trackList.isEmpty()) {
            for (TrackAlbumData item : trackList) {
                // contains compares by equals against the items kept so far, so the first of two
                // equal items wins, and the scan grows with the square of the list size.
                if (!filteredList.contains(item)) {
                    String postType = item.getPostType();
                    Collection<?> entityType = item.getEntityType();
                    String title = item.getTitle();

                    // An item is kept only if all three fields are non-null and non-empty; for
                    // example, an item whose title is "" is dropped even if its other two fields
                    // are set.
                    boolean isEmptyPostType = postType == null || postType.isEmpty();
                    boolean isEmptyEntityType = entityType == null || entityType.isEmpty();
                    boolean isEmptyTitle = title == null || title.isEmpty();

                    if (!isEmptyPostType && !isEmptyEntityType && !isEmptyTitle) {
                        filteredList.add(item);
                    }
                }
            }
        }

        // The section is shown only when at least one item passed the filter.
        if (filteredList.size() > 0) {
            MaterialTextView relatedTextView = (MaterialTextView) activity.findCachedView(ViewIds.video_related);
            if (relatedTextView != null) {
                relatedTextView.setVisibility(View.VISIBLE);
            }
            RecyclerView videoRecyclerViewRelated = (RecyclerView) activity.findCachedView(ViewIds.video_recycler_view_related);
            if (videoRecyclerViewRelated != null) {
                videoRecyclerViewRelated.setVisibility(View.VISIBLE);
            }
            // Replaces the adapter's list, and no commit callback is passed.
            activity.relatedAdapter.submitList(filteredList, null);

        } else {
            // On an empty result the adapter is left unchanged, so it may still hold the previous
            // list while the section is hidden.
            MaterialTextView relatedTextView = (MaterialTextView) activity.findCachedView(ViewIds.video_related);
            if (relatedTextView != null) {
                relatedTextView.setVisibility(View.GONE);
            }
            RecyclerView videoRecyclerViewRelated = (RecyclerView) activity.findCachedView(ViewIds.video_recycler_view_related);
            if (videoRecyclerViewRelated != null) {
                videoRecyclerViewRelated.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A failure hides both views and leaves the adapter unchanged.
        MaterialTextView relatedTextView = (MaterialTextView) activity.findCachedView(ViewIds.video_related);
        if (relatedTextView != null) {
            relatedTextView.setVisibility(View.GONE);
        }
        RecyclerView videoRecyclerViewRelated = (RecyclerView) activity.findCachedView(ViewIds.video_recycler_view_related);
        if (videoRecyclerViewRelated != null) {
            videoRecyclerViewRelated.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code, m0 errorBody) {
        // The status code and error body are ignored, and the section is simply hidden.
        MaterialTextView relatedTextView = (MaterialTextView) activity.findCachedView(ViewIds.video_related);
        if (relatedTextView != null) {
            relatedTextView.setVisibility(View.GONE);
        }
        RecyclerView videoRecyclerViewRelated = (RecyclerView) activity.findCachedView(ViewIds.video_recycler_view_related);
        if (videoRecyclerViewRelated != null) {
            videoRecyclerViewRelated.setVisibility(View.GONE);
        }
    }
}
