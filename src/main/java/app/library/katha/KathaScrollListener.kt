/*
 * Pages in more katha albums as the video track list nears its end, using the same 100 px rule
 * against the last child. The guard compares albums.size with totalCount. When it passes, page is
 * bumped, isLoading set, the progress bar shown and loadAlbums called. Once every album is held,
 * the bar is hidden instead.
 */
package app.library.katha

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class KathaScrollListener(val fragment: VideoKathaFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // An empty list yields a null child and the cast throws; a detached fragment makes
        // requireView throw; the catch swallows either, so nothing changes.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.albums.size
            ) {
                fragment.page++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_progress_bar)?.visibility = View.VISIBLE
                fragment.loadAlbums()
            } else if (fragment.totalCount <= fragment.albums.size) {
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
