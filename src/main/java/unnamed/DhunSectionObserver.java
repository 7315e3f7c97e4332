/*
 * Feeds Response values into two sections of an AudioDhunFragment through the callback a, with the
 * kind chosen at construction. Kind 0 updates the dhun-by-raaga section using
 * personCategoryAdapter, and kind 1 updates the singer section using singerCategoryAdapter. Both
 * branches take the same steps in the same order: attach the adapter to the section's recycler
 * view, set the count header, pass the data to the adapter, then update the section's visibility
 * by its key.
 */
package unnamed;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.utility.common.model.Response;

import app.lib.core.audio.ViewIds;
import app.audio.dhun.AudioDhunFragment;

public final class DhunSectionObserver<T> implements v1.q.s {
    public final int kind;
    public final Object owner;

    public DhunSectionObserver(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
	}

	@Override
	public final void a(final Object it) {
        switch (this.kind) {
            case 0: {
                final Response response = (Response) it;
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioDhunFragment) owner)._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_dhun_by_raaga);
                if (shimmerRecyclerView != null) {
                    // The adapter is attached again on every delivered value, and only when the
                    // cached view lookup finds the recycler.
                    shimmerRecyclerView.setAdapter(((AudioDhunFragment) owner).personCategoryAdapter);
                }
                MaterialTextView materialTextView = (MaterialTextView) ((AudioDhunFragment) owner)._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_dhun_by_raaga);
                if (materialTextView != null) {
                    materialTextView.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                }
                ((AudioDhunFragment) owner).personCategoryAdapter.q(response != null ? response.getData() : null);
                // The raw count goes here, so a null response gives a null count, while the header
                // above shows an empty string for null or the "0" case.
                AudioDhunFragment.setSectionVisibility((AudioDhunFragment) owner, "dhun_by_raaga", response != null ? response.getCount() : null);
                return;
            }
            case 1: {
                final Response response = (Response) it;
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioDhunFragment) owner)._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_singer);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioDhunFragment) owner).singerCategoryAdapter);
                }
                MaterialTextView materialTextView = (MaterialTextView) ((AudioDhunFragment) owner)._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_singer);
                if (materialTextView != null) {
                    materialTextView.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                }
                ((AudioDhunFragment) owner).singerCategoryAdapter.q(response != null ? response.getData() : null);
                AudioDhunFragment.setSectionVisibility((AudioDhunFragment) owner, "singer", response != null ? response.getCount() : null);
                return;
            }
            default:
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
        }
	}
}
