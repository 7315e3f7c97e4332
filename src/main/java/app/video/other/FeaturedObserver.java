/*
 * Reacts to each new Response of featured items by filtering them, passing them with a
 * FeaturedOrderComparator to r1.v.f.D and handing the result to the fragment's featuredSection
 * adapter, then updating the "featured" section with the response count. An item is kept only if
 * it is not already in the list and has a non-empty post type, a non-empty entity type collection,
 * a featured image and a non-empty title. If that ordering step throws, the filtered list is shown
 * in its original order.
 */
package app.video.other;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.res.strings.ViewIds;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.s;

/**
 * FEATUREDOBSERVER CLASS USED TO OBSERVE FEATUREDDATA TO DISPLAY FEATUREDLIST IN RECYCLERVIEW.
 */
public final class FeaturedObserver<T> implements s {
    public final VideoOtherFragment fragment;

    public FeaturedObserver(VideoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        Response response = (Response) t;
        ShimmerRecyclerView videoOtherRecyclerViewFeatured = (ShimmerRecyclerView) this.fragment.findViewByIdCached(ViewIds.video_other_recycler_view_featured);
        // The adapter is attached on every update, before the data is checked; a missing view is
        // skipped.
        if (videoOtherRecyclerViewFeatured != null) {
            videoOtherRecyclerViewFeatured.setAdapter(this.fragment.featuredSection);
        }
        List featuredList = new ArrayList();
        List responseData = response != null ? (List) response.getData() : null;
        // A null response or a null or empty data list hides the section by passing null as the
        // count.
        if (!(responseData == null || responseData.isEmpty())) { 
            for (FeaturedData data : (List<FeaturedData>) responseData) {
                // contains relies on FeaturedData.equals, so equal duplicates are kept once, in
                // first-seen order.
                if (!featuredList.contains(data)) {
                    String postType = data.getPostType();
                    // The checks run in order and any failure drops the item, e.g. an item with a
                    // title but an empty entity type is left out.
                    if (!(postType == null || postType.length() == 0)) {
                        Collection entityType = data.getEntityType();
                        if (!(entityType == null || entityType.isEmpty())) {
                            if (!(data.getFeaturedImage() == null)) {
                                String title = data.getTitle();
                                if (!(title == null || title.length() == 0)) {
                                    featuredList.add(data);
                                }
                            }
                        }
                    }
                }
            }
            try {
                // The comparator calls Integer.parseInt on each featuredOrder, so a non-numeric
                // value throws here and control falls to the catch.
                List sortedList = r1.v.f.D(featuredList, new FeaturedOrderComparator());
                this.fragment.featuredSection.c_3.b(sortedList, null);
                VideoOtherFragment.updateSectionVisibility(this.fragment, "featured", response.getCount());
            } catch (Exception e) {
                this.fragment.featuredSection.c_3.b(featuredList, null);
                VideoOtherFragment.updateSectionVisibility(this.fragment, "featured", response.getCount());
            }
        } else {
            VideoOtherFragment.updateSectionVisibility(this.fragment, "featured", null);
        }
    }
}
