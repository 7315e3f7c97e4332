/*
 * Filters the featured items that arrive in a Response, orders them, and feeds them to the
 * fragment's featured adapter, then updates the "featured" section through
 * AudioKathaFragment.updateSectionVisibility. The recycler view is given featuredAdapter before
 * any data check, so even an empty result leaves the adapter attached. Absent or empty data
 * reports a null count. Otherwise the response count is reported after the list reaches
 * featuredAdapter.c_3.b.
 */
package app.audio.katha;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.res.ViewIds;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;
import v1.q.s;

public final class FeaturedCallback<T> implements s {
    public final AudioKathaFragment fragment;

    public FeaturedCallback(AudioKathaFragment audioKathaFragment) {
        this.fragment = audioKathaFragment;
    }

    @Override
    public final void a(Object value) {
        Response response = (Response) value;
        // The cached lookup may return null; the adapter is then not attached, but the data still
        // reaches featuredAdapter.
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) this.fragment._$_findCachedViewById(ViewIds.audio_katha_recycler_view_featured);
        if (shimmerRecyclerView != null) {
            shimmerRecyclerView.setAdapter(this.fragment.featuredAdapter);
        }
        ArrayList arrayList = new ArrayList();
        List<FeaturedData> data = response != null ? response.getData() : null;
        // A null response and an empty data list both end here with a null count, and nothing is
        // handed to the adapter.
        if (data == null || data.isEmpty()) {
            AudioKathaFragment.updateSectionVisibility(this.fragment, "featured", null);
            return;
        }
        // Keep only distinct items that have a post type, entity types, an image and a title
        for (FeaturedData featuredData : data) {
            // contains uses equals, so for incoming items A, B, A that pass every field check, the
            // kept list is [A, B].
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
        // If building the ordered list throws, the catch hands over the filtered list in arrival
        // order instead. This happens, for example, when a featured order string is not a number
        // and Integer.parseInt fails inside FeaturedOrderComparator.
        try {
            List sorted = r1.v.f.D(arrayList, new FeaturedOrderComparator<>());
            this.fragment.featuredAdapter.c_3.b(sorted, null);
            AudioKathaFragment.updateSectionVisibility(this.fragment, "featured", response != null ? response.getCount() : null);
        } catch (Exception e) {
            this.fragment.featuredAdapter.c_3.b(arrayList, null);
            AudioKathaFragment.updateSectionVisibility(this.fragment, "featured", response != null ? response.getCount() : null);
        }
    }
}
