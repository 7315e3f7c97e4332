/*
 * Loads the next page of circle videos as the user scrolls near the end of the circle fragment's
 * nested scroll view, and hides the progress bar once all items are present. On each scroll change
 * it measures how far the bottom edge of the scroll view's last child lies below the visible area.
 * It then updates the fragment's page, isLoading, totalCount and items state. Any exception, such
 * as requireView failing when there is no view, is silently ignored.
 */
package app.video.album.callback

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import org.devotional.app.video.R
import org.pelletro.satsangapp.video.ui.list.circle.VideoListCircleFragment

internal class CircleScrollListener(private val fragment: VideoListCircleFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val nestedScrollView: NestedScrollView? =
                fragment.requireView().findViewById(R.id.video_list_circle_nested_scroll_view)
            val view: View? =
                nestedScrollView?.getChildAt(nestedScrollView.childCount - 1)

            // Distance to the bottom; the next page is loaded when it gets close
            val diff: Int = view?.bottom!! - (
                fragment
                    .requireView()
                    .findViewById<NestedScrollView?>(R.id.video_list_circle_nested_scroll_view)!!
                    .height + fragment
                    .requireView()
                    .findViewById<NestedScrollView?>(R.id.video_list_circle_nested_scroll_view)!!
                    .scrollY
                )

            // Example: a child bottom of 2600 with height 1700 and scrollY 500 gives diff 400,
            // which is within 500, so the next page loads while items are fewer than totalCount
            // and no load is running. Unlike an isLoaded-gated check, only isLoading blocks
            // repeated requests here.
            if (diff <= 500 && !fragment.isLoading && fragment.totalCount > fragment.items.size) {
                fragment.page++
                fragment.loadData()
            } else if (fragment.totalCount <= fragment.items.size) {
                val progressBar: ProgressBar? =
                    fragment.requireView().findViewById(R.id.video_list_circle_progress_bar)

                progressBar?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
