/*
 * Loads the next page of katha playlists once the video track list is scrolled to within 100 px of
 * its bottom. On each scroll change it compares the last child's bottom with the list's height
 * plus scrollY. When idle and holding fewer playlists than totalCount, it bumps page, sets
 * isLoading, shows the progress bar and starts loadPlaylists.
 */
package app.library.katha

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class KathaLoadMoreListener(val fragment: VideoKathaFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Both a missing fragment view (requireView throws) and an empty list (a null child makes
        // the cast throw) end up in the empty catch, so no page is requested.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_katha_recycler_view_video_tracks).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.playlists.size
            ) {
                // page is advanced and isLoading set before loadPlaylists runs. Later scroll
                // callbacks then fail the !isLoading test instead of asking for the same page
                // again.
                fragment.page++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_progress_bar)?.visibility = View.VISIBLE
                fragment.loadPlaylists()
            } else if (fragment.totalCount <= fragment.playlists.size) {
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
