/*
 * Applies a Response to one of two lists on the blog screen of the BlogFragment held in target:
 * mode 0 fills the category section and mode 1 fills the authors section. Each branch attaches the
 * fragment's adapter to its recycler view and sets the section's count header. It then hands the
 * response data to that adapter and finally lets the fragment set the section's visibility from
 * the count. A null response is allowed throughout: the header text becomes empty and the adapter
 * and visibility helper receive null.
 */
package unnamed;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.blog.ui.BlogFragment;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.satsang.core.blog.ViewIds;

public final class BlogResponseObserver<T> implements v1.q.s {
    public final int mode;
    public final Object target;

    public BlogResponseObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        Response response;
        ShimmerRecyclerView shimmerRecyclerView;
        switch (this.mode) {
            case 0:
                response = (Response) obj;
                // findViewCached may return null, so the recycler and header updates are each
                // skipped when their view is absent, but the adapter still receives its items.
                shimmerRecyclerView = (ShimmerRecyclerView) ((BlogFragment) this.target).findViewCached(ViewIds.blog_recycler_view_category);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((BlogFragment) this.target).categoryAdapter);
                }
                MaterialTextView materialTextView = (MaterialTextView) ((BlogFragment) this.target).findViewCached(ViewIds.blog_text_view_count_header_category);
                if (materialTextView != null) {
                    // Empty text for a null response or when r1.y.c.j.a(count, "0") holds;
                    // otherwise the count string is shown as given, for example "12".
                    materialTextView.setText((response != null && !r1.y.c.j.a(response.getCount(), "0")) ? response.getCount() : "");
                }
                ((BlogFragment) this.target).categoryAdapter.setItems(response != null ? response.getData() : null);
                // Runs last, after the adapter has its items, with the section key "category" and
                // the raw count, which is null for a null response.
                BlogFragment.updateSectionVisibility((BlogFragment) this.target, "category", response != null ? response.getCount() : null);
                return;

            case 1:
                // Same steps as mode 0, using the authors views, the authorAdapter and the key
                // "authors".
                response = (Response) obj;
                shimmerRecyclerView = (ShimmerRecyclerView) ((BlogFragment) this.target).findViewCached(ViewIds.blog_recycler_view_authors);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((BlogFragment) this.target).authorAdapter);
                }
                MaterialTextView materialTextView2 = (MaterialTextView) ((BlogFragment) this.target).findViewCached(ViewIds.blog_text_view_count_header_authors);
                if (materialTextView2 != null) {
                    materialTextView2.setText((response != null && !r1.y.c.j.a(response.getCount(), "0")) ? response.getCount() : "");
                }
                ((BlogFragment) this.target).authorAdapter.setItems(response != null ? response.getData() : null);
                BlogFragment.updateSectionVisibility((BlogFragment) this.target, "authors", response != null ? response.getCount() : null);
                return;

            default:
                // Any mode other than 0 or 1 throws a NullPointerException here.
                throw null;
        }
    }

}
