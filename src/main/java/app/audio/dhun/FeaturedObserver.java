/*
 * Reacts to each Response for the featured section: it attaches the fragment's featuredAdapter,
 * shows or hides the section through AudioDhunFragment.setSectionVisibility, and gives the adapter
 * a filtered list. Data goes from the Response into a local list, through FeaturedOrderComparator,
 * and into featuredAdapter.c_3.
 */
package app.audio.dhun;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.res.ViewIds;

import v1.q.s;

/**
 * Observer for the "Featured" section in {@link AudioDhunFragment}.
 *
 * Responsibilities:
 * - Attach the adapter to the featured RecyclerView.
 * - Process the incoming {@link Response} payload: skip duplicates, verify
 *   required fields, and sort by `featuredOrder` guarded by try/catch.
 * - Update the UI section visibility and submit the sorted list to the adapter.
 */
public final class FeaturedObserver<T> implements s<Object> {
    public final AudioDhunFragment fragment;

    public FeaturedObserver(AudioDhunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        AudioDhunFragment owner;
        // obj must be a Response or the cast throws ClassCastException. Its data is read as a list
        // of FeaturedData.
        Response response = (Response) obj;
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) this.fragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_featured);
        if (shimmerRecyclerView != null) {
            // The adapter is attached before the empty check, so it is set even when the section
            // ends up hidden.
            shimmerRecyclerView.setAdapter(this.fragment.featuredAdapter);
        }
        List arrayList = new ArrayList();
        if (((response == null ? null : (List) response.getData()) == null) || response.getData().isEmpty()) {
            // A null response, null data or an empty list passes a null count and submits nothing.
            AudioDhunFragment.setSectionVisibility(this.fragment, "featured", null);
            return;
        }
        owner = this.fragment;

        for (FeaturedData featuredData : (List<FeaturedData>) response.getData()) {
            // contains relies on FeaturedData.equals, so of several equal items only the first is
            // kept.
            if (!arrayList.contains(featuredData)) {
                boolean valid = true;
                // An item is kept only if postType, entityType and title are non-empty and
                // featuredImage is non-null; for example, one with title "" is dropped.
                if ((featuredData.getPostType() == null || featuredData.getPostType().length() == 0) || featuredData.getEntityType() == null || featuredData.getEntityType().isEmpty() || featuredData.getFeaturedImage() == null || featuredData.getTitle() == null || featuredData.getTitle().length() == 0) {
                    valid = false;
                }
                if (valid) {
                    arrayList.add(featuredData);
                }
            }
        }
        try {
            List list = r1.v.f.D(arrayList, new FeaturedOrderComparator<>());
            owner.featuredAdapter.c_3.b(list, null);
            AudioDhunFragment.setSectionVisibility(owner, "featured", response != null ? response.getCount() : null);
        } catch (Exception exc) {
            owner.featuredAdapter.c_3.b(arrayList, null);
            AudioDhunFragment.setSectionVisibility(owner, "featured", response != null ? response.getCount() : null);
        }
    }


}
