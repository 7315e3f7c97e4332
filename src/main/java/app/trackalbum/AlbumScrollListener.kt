/*
 * Loads the next page of album videos as the user scrolls near the end of the album fragment's
 * nested scroll view, and hides the progress bar once all items are present. On each scroll change
 * it takes the scroll view's last child and finds how far that child's bottom edge lies below the
 * visible area. It then reads and updates the fragment's paging state (page, isLoading, isLoaded,
 * totalCount, items). Any exception is swallowed, including the one requireView throws when the
 * fragment has no view.
 */
package app.trackalbum

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import org.devotional.app.video.R
import org.pelletro.satsangapp.video.ui.list.album.VideoListAlbumFragment

internal class AlbumScrollListener(private val fragment: VideoListAlbumFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val nestedScrollView: NestedScrollView? =
                fragment.requireView().findViewById(R.id.video_list_album_nested_scroll_view)
            val view: View? =
                nestedScrollView?.getChildAt(nestedScrollView.childCount - 1)

            // Distance to the bottom; the next page is loaded when it gets close
            val diff: Int = view?.bottom!! - (fragment.requireView()
                .findViewById<NestedScrollView?>(R.id.video_list_album_nested_scroll_view)!!
                .height + fragment.requireView()
                .findViewById<NestedScrollView?>(R.id.video_list_album_nested_scroll_view)!!
                .scrollY)

            // For example, a child bottom of 3000 with height 1800 and scrollY 900 gives diff 300,
            // so a load starts unless one is already running or the fragment is already marked
            // loaded. The else branch ignores diff, so the progress bar is hidden on any scroll
            // once items reach totalCount.
            if (fragment.isLoaded == false && diff <= 500 && !fragment.isLoading && fragment.totalCount > fragment.items.size) {
                fragment.page++
                fragment.loadData()
            } else if (fragment.totalCount <= fragment.items.size) {
                val progressBar: ProgressBar? =
                    fragment.requireView().findViewById(R.id.video_list_album_progress_bar)

                progressBar?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
