/*
 * Loads the next page of VideoAllFragment when the user scrolls near the bottom of its
 * NestedScrollView. The listener is registered on the scroll view's ViewTreeObserver and reads and
 * updates the fragment's page, isLoading, totalCount and videos. It then calls loadVideos, which
 * clears isLoading once the response arrives.
 */
package app.album.detail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.main.core.video.R

class ScrollLoadListener(val videoAllFragment: VideoAllFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
            try {
                val view = videoAllFragment.requireView()
                    .findViewById<NestedScrollView>(R.id.video_all_nested_scroll_view)
                    ?.getChildAt(videoAllFragment.requireView()
                        .findViewById<NestedScrollView>(R.id.video_all_nested_scroll_view)?.childCount?.minus(
                            1
                        )!!)
                // Pixels of content still below the visible area: the last child's bottom minus
                // (viewport height plus scrollY). Example: bottom 2000, height 1200 and scrollY
                // 750 give 50.
                val diff = view?.bottom?.minus(videoAllFragment.requireView()
                    .findViewById<NestedScrollView>(R.id.video_all_nested_scroll_view)?.height?.plus(
                        videoAllFragment.requireView()
                        .findViewById<NestedScrollView>(R.id.video_all_nested_scroll_view)?.scrollY!!
                    )!!)
                // A load needs the remaining distance to be within the progress bar's height plus
                // 50 px, no running request, and fewer videos than the server's total. With a 48
                // px bar the threshold is 98, so a remaining 50 loads.
                if ((videoAllFragment.requireView()
                        .findViewById<ProgressBar>(R.id.video_all_progress_bar)
                        ?.measuredHeight?.plus(50)!!) >= diff!!
                    && !videoAllFragment.isLoading && videoAllFragment.totalCount > videoAllFragment.videos.size
                ) {
                    videoAllFragment.page++
                    videoAllFragment.requireView()
                        .findViewById<ProgressBar>(R.id.video_all_progress_bar)?.visibility = View.VISIBLE
                    videoAllFragment.loadVideos()
                } else if (videoAllFragment.totalCount <= videoAllFragment.videos.size && videoAllFragment.page != 1) {
                    videoAllFragment.requireView()
                        .findViewById<ProgressBar>(R.id.video_all_progress_bar)?.visibility = View.GONE
                }
            } catch (e: Exception) {
                // A failed measurement leaves the paging state unchanged
            }
    }
}
