/*
 * Receives a Response of featured items and keeps only complete entries. It sorts those by
 * featured order, gives them to the fragment's featured adapter and reports the section count to
 * setSectionVisibility. The adapter is set on the recycler view on every update, before anything
 * is submitted. A null or empty data list skips the adapter update and passes a null count. Any
 * non-empty list passes the response count, even when filtering removed every item.
 */
package app.audio.album;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.res.ViewIds;

public final class FeaturedObserver<T> implements v1.q.s {
    public final AudioKirtanFragment fragment;

    @Override
    public void a(Object value) {
        Response response = (Response) value;
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_featured);
        if (shimmerRecyclerView != null) {
            shimmerRecyclerView.setAdapter(fragment.featuredAdapter);
        }
        // An item is kept only if it is not already in the list by contains, and has a non-empty
        // post type, a non-empty entity type collection, a featured image and a non-empty title.
        // For example, an item whose title is "" is dropped.
        ArrayList filterList = new ArrayList<>();
        List data;
        if (response != null) {
            data = response.getData();
        } else {
            data = null;
        }
        if (data != null && !data.isEmpty()) {
            for (FeaturedData featured : (List<FeaturedData>) data) {
                if (!filterList.contains(featured)) {
                    String postType = featured.getPostType();
                    if (postType != null && postType.length() != 0) {
                        Collection entityType = featured.getEntityType();
                        if (entityType != null && !entityType.isEmpty() && featured.getFeaturedImage() != null) {
                            String title = featured.getTitle();
                            if (title != null && title.length() != 0) {
                                filterList.add(featured);
                            }
                        }
                    }
                }
            }

            // Falls back to the unsorted list when a featured order is not a number
            try {
                // The comparator runs Integer.parseInt on each featured order, so a value such as
                // "2a" throws. The catch then submits filterList in its received order.
                List sortedList = r1.v.f.D(filterList, new FeaturedOrderComparator<>());
                fragment.featuredAdapter.c_3.b(sortedList, null);
                AudioKirtanFragment.setSectionVisibility(fragment, "featured", response != null ? response.getCount() : null);
            } catch (Exception e) {
                fragment.featuredAdapter.c_3.b(filterList, null);
                AudioKirtanFragment.setSectionVisibility(fragment, "featured", response != null ? response.getCount() : null);
            }
        } else {
            // With no data the count argument is null, not zero.
            AudioKirtanFragment.setSectionVisibility(fragment, "featured", null);
        }
    }

    public FeaturedObserver(AudioKirtanFragment fragment) {
        this.fragment = fragment;
    }
}
