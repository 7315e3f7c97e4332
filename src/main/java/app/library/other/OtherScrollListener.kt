/*
 * Loads more entries into the "other" video list as it nears its end. The gap is the last child's
 * bottom minus the list's height plus scrollY. At 100 px or less, with no load running and
 * playlistsList.size below totalCount, it advances page, flags loading, shows the progress bar and
 * calls loadAlbums.
 */
package app.library.other

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class OtherScrollListener(val fragment: MyLibraryVideoOtherFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Errors from a missing view or an empty list are caught and ignored, so that scroll event
        // has no effect.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.playlistsList.size
            ) {
                fragment.page++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
                fragment.loadAlbums()
            } else if (fragment.totalCount <= fragment.playlistsList.size) {
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_other_progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
