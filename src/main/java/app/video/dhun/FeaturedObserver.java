/*
 * Reacts to each featured-items Response by attaching the fragment's featuredAdapter to the
 * featured recycler view, filtering the items, sorting them with FeaturedOrderComparator and
 * giving the result to the adapter. It then calls VideoDhunFragment.setSectionVisibility for the
 * "featured" section with the response count, or with null when the response has no items.
 */
package app.video.dhun;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.res.strings.ViewIds;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.s;

public final class FeaturedObserver<T> implements s {

    public final VideoDhunFragment fragment;

    public FeaturedObserver(VideoDhunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        Response<List<FeaturedData>> response = (Response<List<FeaturedData>>) t;
        // The adapter is set before the data is checked, so the view is bound to featuredAdapter
        // even for an empty response; if the view is missing, this step is skipped.
        ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) this.fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_featured);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.fragment.featuredAdapter);
        }

        ArrayList filtered = new ArrayList();
        List list = null;
        if (response != null) {
            list = response.getData();
        }

        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();

            // Keep only entries with a post type, entity type, image and title
            while (iterator.hasNext()) {
                FeaturedData dhunAlbum = (FeaturedData) iterator.next();
                // Items already accepted are skipped, since contains uses equals, so an equal
                // duplicate in the response is added only once.
                if (!filtered.contains(dhunAlbum)) {
                    CharSequence postType = dhunAlbum.getPostType();
                    boolean isMissing;
                    if (postType != null && postType.length() != 0) {
                        isMissing = false;
                    } else {
                        isMissing = true;
                    }

                    if (!isMissing) {
                        Collection entityType = dhunAlbum.getEntityType();
                        if (entityType != null && !entityType.isEmpty()) {
                            isMissing = false;
                        } else {
                            isMissing = true;
                        }

                        // An item is kept only if all four checks pass; for example, an item with
                        // a post type, entity types and an image but an empty title is dropped.
                        if (!isMissing && dhunAlbum.getFeaturedImage() != null) {
                            String title = dhunAlbum.getTitle();
                            if (title == null || title.length() == 0) {
                                isMissing = true;
                            } else {
                                isMissing = false;
                            }

                            if (!isMissing) {
                                filtered.add(dhunAlbum);
                            }
                        }
                    }
                }
            }

            try {
                // If this block throws, for instance with a NumberFormatException from the
                // comparator's parseInt on a non-numeric featured order, the catch gives the
                // adapter the filtered list in its response order instead.
                List newList = r1.v.f.D(filtered, new FeaturedOrderComparator<>());
                this.fragment.featuredAdapter.c_3.b(newList, null);
                // An empty filtered list still reaches this call with the response count; only a
                // null or empty raw list takes the branch that passes null.
                VideoDhunFragment.setSectionVisibility(this.fragment, "featured", response != null ? response.getCount() : null);
            } catch (Exception e) {
                this.fragment.featuredAdapter.c_3.b(filtered, null);
                VideoDhunFragment.setSectionVisibility(this.fragment, "featured", response != null ? response.getCount() : null);
            }
        } else {
            VideoDhunFragment.setSectionVisibility(this.fragment, "featured", null);
        }

    }
}
