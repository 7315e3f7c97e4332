/*
 * Drives paging for the circle blog list from scroll events. On each scroll it measures how far
 * the nested scroll view's last child reaches below the visible area. Near the bottom, with no
 * load running and more blogs on the server, it advances the fragment's page and calls loadBlogs.
 * Once every blog is present, it hides the progress bar (8 is View.GONE).
 */
package app.blog.circle.data

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.res2.ViewIds
import org.pelletro.satsangapp.blog.ui.list.circle.BlogListCircleFragment

class BlogListCircleScrollListener(
    private val fragment: BlogListCircleFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // If there is no last child, the explicit throw lands in the empty catch and this
            // scroll event is ignored.
            val view: View =
                (fragment.findCachedView(ViewIds.blog_list_circle_nested_scroll_view) as NestedScrollView?)?.getChildAt(
                    (fragment.findCachedView(ViewIds.blog_list_circle_nested_scroll_view) as NestedScrollView?)!!.childCount - 1
                ) ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
            // This is the remaining content below the viewport in pixels. For example, a child
            // bottom of 3000, height 2000 and scrollY 600 give 400, which is within the 500
            // threshold and triggers a load.
            val diff = view.bottom - ((fragment.findCachedView(
                ViewIds.blog_list_circle_nested_scroll_view
            ) as NestedScrollView).height + (fragment.findCachedView(
                ViewIds.blog_list_circle_nested_scroll_view
            ) as NestedScrollView).scrollY)
            // Load the next page when close to the bottom and more blogs remain.
            if (diff <= 500 && !fragment.isLoading && fragment.totalCount > fragment.blogs!!.size) {
                // Page is advanced before loadBlogs is called. A null page or blogs list throws,
                // and the catch ends the event with nothing loaded.
                fragment.page = (fragment.page?.plus(1)!!)
                fragment.loadBlogs()
            } else if (fragment.totalCount <= fragment.blogs!!.size) {
                (fragment.findCachedView(ViewIds.blog_list_circle_progress_bar) as ProgressBar?)?.visibility =
                    8
            }
        } catch (e: Exception) {
        }
    }
}
