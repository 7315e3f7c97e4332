/*
 * Fills or hides the fragment's related-tracks section from one API call. Failures and HTTP errors
 * hide the section. A success shows it only when at least one usable item survives filtering, and
 * those items are then handed to the related adapter.
 */
package app.audio.detail;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.res.ViewIds;
import app.api.service.ApiResponseListener;
import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

/**
 * API callback to receive and display related tracks.
 */
public final class RelatedTracksCallback implements ApiResponseListener {
    public final AudioDetailFragment fragment;

    public RelatedTracksCallback(AudioDetailFragment audioDetailFragment) {
        this.fragment = audioDetailFragment;
    }

    @Override
    public void onFailure(Throwable th) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_linear_layout_related);
        if (linearLayoutCompat != null) {
            linearLayoutCompat.setVisibility(8);
        }
    }

    @Override
    public void onError(int i, b2.m0 errorBody) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_linear_layout_related);
        if (linearLayoutCompat != null) {
            linearLayoutCompat.setVisibility(8);
        }
    }

    @Override
    public void onSuccess(Object obj, String str) {
        TrackAlbumResponse response = (TrackAlbumResponse) obj;
        // A null response yields null data, which skips straight to the hiding code at the end.
        List<TrackAlbumData> data = response != null ? response.getData() : null;
        ArrayList<TrackAlbumData> arrayList = new ArrayList<>();
        // When the fragment is not added, the list is not built and the code falls through to
        // hiding the section.
        if (data != null && !data.isEmpty() && this.fragment.isAdded()) {
            // Keep only distinct items that have a post type, entity types and a title
            for (TrackAlbumData i : data) {
                // contains uses equals, so a later item equal to one already kept is dropped and
                // the first keeps its place. For [A, A, B] with all fields set, the result is [A,
                // B].
                if (!arrayList.contains(i)) {
                    String postType = i.getPostType();
                    // Empty strings and empty collections are rejected the same way as null.
                    if (postType != null && postType.length() != 0) {
                        Collection<?> entityType = i.getEntityType();
                        if (entityType != null && !entityType.isEmpty()) {
                            String title = i.getTitle();
                            if (title != null && title.length() != 0) {
                                arrayList.add(i);
                            }
                        }
                    }
                }
            }
            if (arrayList.size() > 0) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_linear_layout_related);
                if (linearLayoutCompat != null) {
                    linearLayoutCompat.setVisibility(0);
                }
                this.fragment.relatedAdapter.submitList(arrayList);
                return;
            }
        }
        // Reached when data is null or empty, when the fragment is not added, or when every item
        // was filtered out.
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_linear_layout_related);
        if (linearLayoutCompat2 == null) {
            return;
        }
        linearLayoutCompat2.setVisibility(8);
    }
}
