/*
 * Requests further pages for the "other" video list when its last child scrolls within 100 px of
 * the list's height plus scrollY. The check uses albumsList.size against totalCount, and the
 * request made is loadPlaylists. A passing check bumps page, sets isLoading and shows the progress
 * bar. A full list hides the bar instead.
 */
package app.library.other

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class OtherLoadMoreListener(val fragment: MyLibraryVideoOtherFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // The empty catch absorbs requireView failing for a fragment with no view and the cast
        // failing on a null child from an empty list.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_other).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.albumsList.size
            ) {
                // Incrementing page and raising isLoading before the load call keeps later scroll
                // callbacks from requesting again. Nothing here resets the flag.
                fragment.page++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
                fragment.loadPlaylists()
            } else if (fragment.totalCount <= fragment.albumsList.size) {
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_other_progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
