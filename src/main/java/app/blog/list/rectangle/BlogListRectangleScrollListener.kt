/*
 * Drives paging for the rectangle blog list from scroll events. It measures how far the recycler
 * view's last attached child extends below the visible area. When nothing remains below and more
 * blogs exist, it advances the page, marks the fragment as loading, shows the progress bar and
 * loads. Once all blogs are present, the bar is hidden. Any exception ends the event with no
 * effect.
 */
package app.blog.list.rectangle

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.res2.ViewIds
import org.pelletro.satsangapp.blog.ui.list.rectangle.BlogListRectangleFragment

class BlogListRectangleScrollListener(
    private val fragment: BlogListRectangleFragment
) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // getChildAt sees only attached children, so this is the last row currently laid out,
            // not necessarily the adapter's last item. A missing child throws into the catch.
            val view: View =
                (fragment.findCachedView(ViewIds.blog_topics_detail_recycler_view_blogs_by_topics) as RecyclerView?)?.getChildAt(
                    (fragment.findCachedView(ViewIds.blog_topics_detail_recycler_view_blogs_by_topics) as RecyclerView?)!!.childCount - 1
                ) ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
            // For example, a last child bottom of 1800, height 1800 and scrollY 0 give 0, which
            // meets the <= 0 test below and loads.
            val diff = view.bottom - ((fragment.findCachedView(
                ViewIds.blog_topics_detail_recycler_view_blogs_by_topics
            ) as RecyclerView).height + (fragment.findCachedView(
                ViewIds.blog_topics_detail_recycler_view_blogs_by_topics
            ) as RecyclerView).scrollY)
            // Load the next page once the bottom is reached and more blogs remain.
            if (diff <= (0) && !fragment.loading && fragment.totalCount > fragment.blogs!!.size) {
                fragment.page = (fragment.page!! + 1)
                // Setting loading before loadBlogs keeps later scroll events from requesting
                // another page until the flag is cleared. The 0 below is View.VISIBLE, and 8 is
                // View.GONE.
                fragment.loading = true
                (fragment.findCachedView(ViewIds.blog_topics_detail_progress_bar) as ProgressBar?)?.visibility =
                    0
                fragment.loadBlogs()
            } else if (fragment.totalCount <= fragment.blogs!!.size) {
                (fragment.findCachedView(ViewIds.blog_topics_detail_progress_bar) as ProgressBar?)?.visibility =
                    8
            }
        } catch (e: Exception) {
        }
    }
}
