/*
 * Fills the featured section of VideoKirtanFragment from a Response. It attaches the fragment's
 * featuredController to the featured recycler view and filters the items. It then sorts them with
 * FeaturedOrderComparator, hands the list to featuredController.c_3.b and reports the response
 * count through the fragment's static updateSectionVisibility. The fragment is the only state this
 * class touches.
 */
package app.video.kirtan;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.res.strings.ViewIds;

import v1.q.s;

public final class FeaturedObserver<T> implements s {
    public final VideoKirtanFragment fragment;

    public FeaturedObserver(VideoKirtanFragment videoKirtanFragment) {
        this.fragment = videoKirtanFragment;
    }

    @Override
    public void a(Object t) {
        Response response = (Response) t;
        // The adapter is attached before the data check, so even an empty response leaves
        // featuredController on the view; a view that is not found is simply skipped.
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) this.fragment.findCachedView(ViewIds.video_kirtan_recycler_view_featured);
        if (shimmerRecyclerView != null) {
            shimmerRecyclerView.setAdapter(this.fragment.featuredController);
        }
        ArrayList arrayList = new ArrayList();
        List<FeaturedData> data = response != null ? response.getData() : null;
        // A null response, null data or an empty list all end here with a null count, and the
        // controller is given no new list.
        if (data == null || data.isEmpty()) {
            VideoKirtanFragment.updateSectionVisibility(this.fragment, "featured", null);
            return;
        }
        // Keep only distinct items that have a post type, entity type, image and title
        for (FeaturedData featuredData : data) {
            // contains relies on FeaturedData equality, so a repeat is dropped: [A, A, B] keeps
            // [A, B].
            if (!arrayList.contains(featuredData)) {
                String postType = featuredData.getPostType();
                if (!(postType == null || postType.length() == 0)) {
                    Collection<?> entityType = featuredData.getEntityType();
                    if (!(entityType == null || entityType.isEmpty()) && featuredData.getFeaturedImage() != null) {
                        String title = featuredData.getTitle();
                        if (!(title == null || title.length() == 0)) {
                            arrayList.add(featuredData);
                        }
                    }
                }
            }
        }
        // Integer.parseInt inside the comparator throws NumberFormatException for a featuredOrder
        // such as "1a"; the catch below then shows the filtered list in its arrival order.
        try {
            List sorted = r1.v.f.D(arrayList, new FeaturedOrderComparator());
            this.fragment.featuredController.c_3.b(sorted, null);
            // The count passed on is the response's own count, not the number of items left after
            // filtering.
            VideoKirtanFragment.updateSectionVisibility(this.fragment, "featured", response != null ? response.getCount() : null);
        } catch (Exception e) {
            this.fragment.featuredController.c_3.b(arrayList, null);
            VideoKirtanFragment.updateSectionVisibility(this.fragment, "featured", response != null ? response.getCount() : null);
        }
    }
}
