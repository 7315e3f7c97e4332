/*
 * Handles values delivered to a BlogFragment through the callback a, with the kind given at
 * construction choosing the branch. Kind 0 takes a Response of blog details, fills the count
 * header, merges the items into the fragment's blogDetails by id, refreshes latestBlogsAdapter and
 * updates the "latest" section. Kind 1 only adds the ids of the delivered blogs to the fragment's
 * blogIds.
 */
package unnamed;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.blog.ui.BlogFragment;
import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.lib.core.blog.ViewIds;

public final class BlogObserver<T> implements v1.q.s {
    public final Object owner;
    public final int kind;

    public BlogObserver(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void a(final Object it) {
        switch (kind) {
            case 0: {
                final Response response = (Response) it;
                MaterialTextView countHeader = (MaterialTextView) ((BlogFragment) owner).findViewCached(ViewIds.blog_text_view_count_header_all_blogs);
                if (countHeader != null) {
                    // The header stays empty for a null response or when the count check against
                    // "0" holds; otherwise it shows the count text.
                    countHeader.setText(response == null || r1.y.c.j.a(response.getCount(), "0") ? "" : response.getCount());
                }
                if ((response != null ? response.getData() : null) != null) {
                    List blogDetailDataList = response.getData();
                    if (blogDetailDataList != null && !blogDetailDataList.isEmpty()) {
                        List<BlogDetailData> blogDetails = ((BlogFragment) owner).blogDetails;
                        // Ids are collected in list order, so each index in knownIds matches the
                        // same index in blogDetails; a null entry gives a null id.
                        ArrayList<Long> blogIdList = new ArrayList<>(w1.i.a.c.e.s.j.R(blogDetails, 10));
                        for (BlogDetailData blog : blogDetails) {
                            blogIdList.add(blog != null ? Long.valueOf(blog.getId()) : null);
                        }
                        List knownIds = r1.y.c.a0.b(blogIdList);
                        // Add unknown blogs, replace the ones already listed under the same id
                        for (BlogDetailData blog2 : (List<BlogDetailData>) blogDetailDataList) {
                            // Example: listed ids [5, 7] and incoming [7, 9] give [5, 7, 9], with
                            // the new 7 replacing index 1 and 9 appended. knownIds is built before
                            // the loop, and appends only add at the end, so its indexes stay
                            // valid.
                            if (!knownIds.contains(blog2.getId())) {
                                ((BlogFragment) owner).blogDetails.add(blog2);
                                continue;
                            }
                            ((BlogFragment) owner).blogDetails.set(knownIds.indexOf(blog2.getId()), blog2);
                        }
                    }
                    ((BlogFragment) owner).latestBlogsAdapter.q(((BlogFragment) owner).blogDetails);
                }
                // Runs even for a null response, with the list size passed as text.
                BlogFragment.updateSectionVisibility((BlogFragment) owner, "latest", String.valueOf(((BlogFragment) owner).blogDetails.size()));
                return;
            }
            case 1: {
                final Response response = (Response) it;
                if ((response != null ? response.getData() : null) != null) {
                    List blogs = response.getData();
                    if (blogs != null && !blogs.isEmpty()) {
                        for (BlogDetailData it1 : (List<BlogDetailData>) blogs) {
                            ((BlogFragment) owner).blogIds.add(Long.valueOf(it1.getId()));
                        }
                    }
                }
                return;
            }
            default:
                throw null;
        }
    }
}
