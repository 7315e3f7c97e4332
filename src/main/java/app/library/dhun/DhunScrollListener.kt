/*
 * Loads the next page of playlists when the dhun track list is scrolled to within 100 px of its
 * end. Each scroll callback finds the RecyclerView and measures its last child against height plus
 * scrollY. If no load is running and fewer playlists than totalCount are held, it advances page,
 * marks loading, shows the progress bar and calls loadPlaylists.
 */
package app.library.dhun

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class DhunScrollListener(val fragment: DhunTabFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // requireView throws when the fragment has no view, and an empty list makes getChildAt
        // return null so the cast below fails; the catch drops both, leaving the callback a no-op.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_dhun_recycler_view_video_tracks)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_dhun_recycler_view_video_tracks).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_dhun_recycler_view_video_tracks).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_dhun_recycler_view_video_tracks).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.playlists.size
            ) {
                // Example: last child bottom 1180, height 1000, scrollY 100 gives a gap of 80, so
                // this branch runs. Setting isLoading blocks repeat requests from later callbacks,
                // and this listener never clears it.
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
