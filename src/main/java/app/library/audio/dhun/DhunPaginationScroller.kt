/*
 * Asks the fragment for the next page of playlists when the last row nears the bottom of the list.
 * It shares the fragment's paging state (pageNumber, isLoading, totalCount, playlistList) and
 * hides the progress bar once every item is loaded.
 */
package app.library.audio.dhun

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.res.drawable2.ViewIds

class DhunPaginationScroller(
    private val fragment: MyLibraryAudioDhunFragment
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            val recyclerView =
                fragment.requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)

            val lastChild = recyclerView?.getChildAt(recyclerView.childCount - 1)
                ?: return // Safe exit if recycler or child is null

            // Pixels between the last child's bottom edge and the visible bottom. For example,
            // bottom 1900, height 1800 and scrollY 0 give 100, which still counts as near the end.
            val distanceToBottom =
                lastChild.bottom - (recyclerView.height + recyclerView.scrollY)

            val shouldLoadMore =
                distanceToBottom <= 100 &&
                        !fragment.isLoading &&
                        fragment.totalCount > fragment.playlistList.size

            val allLoaded =
                fragment.totalCount <= fragment.playlistList.size

            if (shouldLoadMore) {
                // The page and the loading flag are set before the fetch, so scroll events during
                // the request fail the isLoading check and don't request the page again.
                fragment.pageNumber++
                fragment.isLoading = true
                fragment.requireView()
                    .findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                    ?.visibility = View.VISIBLE
                fragment.getPlaylistData()
            } else if (allLoaded) {
                fragment.requireView()
                    .findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                    ?.visibility = View.GONE
            }

        } catch (_: Exception) {
            // Ignore all exceptions
        }
    }
}
