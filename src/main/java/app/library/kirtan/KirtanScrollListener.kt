/*
 * Loads more kirtan items on scroll. When the last child of the kirtan list is within 100 px of
 * the visible bottom, no load is running, and playlists.size is below totalCount, it advances
 * page, sets isLoading, shows the kirtan progress bar and calls loadAlbums. The bar is hidden once
 * playlists.size reaches totalCount.
 */
package app.library.kirtan

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class KirtanScrollListener(val fragment: VideoKirtanFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // If the fragment has no view or the list has no children, an exception is thrown and
        // silently caught, so the callback does nothing.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.playlists.size
            ) {
                // Example: totalCount 50, 30 playlists, isLoading false and a gap of 0 px, so page
                // moves on by one and loading is flagged before loadAlbums starts.
                fragment.page++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_kirtan_progress_bar)?.visibility = View.VISIBLE
                fragment.loadAlbums()
            } else if (fragment.totalCount <= fragment.playlists.size) {
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_kirtan_progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
