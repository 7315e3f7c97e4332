/*
 * Opens the swipe reader for a tapped blog in the rectangle list. On a click with a non-null id,
 * it first builds the fragment's blogIds from its loaded blogs if that list is still empty. It
 * then navigates to a bookReader address carrying those ids and the tapped id.
 */
package app.blog.list.rectangle;

import android.net.Uri;
import android.view.View;

import java.util.List;

import app.audio.album.list.BlogListAdapter;
import app.util.Helpers;

import org.pelletro.satsangapp.blog.ui.list.rectangle.BlogListRectangleFragment;
import org.pelletro.satsangapp.utility.common.model.BlogDetailData;

import v1.b.k.k;

public final class RectangleBlogNavListener implements BlogListAdapter.OnBlogClickListener {

    public final BlogListRectangleFragment rectangleFragment;

    public RectangleBlogNavListener(BlogListRectangleFragment rectangleFragment) {
        this.rectangleFragment = rectangleFragment;
    }

    @Override
    public void onBlogClick(final Long albumId) {

        if (albumId != null) {

            // Collect the ids of all loaded blogs once, for swiping in the reader.
            if (rectangleFragment.blogIds.isEmpty()) {
                final List<BlogDetailData> blogItems = rectangleFragment.blogs;
                for (final BlogDetailData blogItem : blogItems) {
                    // Null entries are skipped, so blogIds can be shorter than blogs.
                    if (blogItem != null) {
                        long blogId = blogItem.getId();
                        rectangleFragment.blogIds.add(blogId);
                    }
                }
            }

            // Navigation needs the view held in the fragment's H field. When that is null the
            // click does nothing visible, though blogIds may already have been filled.
            View view = rectangleFragment.H;
            if (view != null) {
                // The address is the fixed prefix, then the text of blogIds, a slash, and the
                // tapped id.
                k.e.C(view).navigate(Uri.parse(Helpers.newBuilderFrom("bookReader://blog_reader_swipe/")
                                .append(rectangleFragment.blogIds).append('/')
                                .append(albumId).toString()));
            }
        }
    }
}
