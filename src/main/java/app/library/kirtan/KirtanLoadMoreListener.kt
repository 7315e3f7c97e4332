/*
 * Loads more kirtan items when the kirtan list's last child comes within 100 px of the list's
 * height plus scrollY. The guard counts albums against totalCount, but the load it starts is
 * loadPlaylists. Passing the guard advances page, sets isLoading and shows the kirtan progress
 * bar. Once all are held, the bar is hidden.
 */
package app.library.kirtan

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

class KirtanLoadMoreListener(val fragment: VideoKirtanFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // With no children the cast of a null child throws, and requireView throws without a view;
        // the empty catch turns both into no action.
        try {
            val view = fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan)?.getChildAt(
                fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan).childCount - 1
            )

            // Request the next page once the last child is within 100 px of the visible bottom
            if ((view as View).bottom -
                (fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan).height +
                        fragment.requireView().findViewById<RecyclerView>(app.res.drawable2.ViewIds.my_library_video_kirtan).scrollY) <= 100 &&
                !fragment.isLoading && fragment.totalCount > fragment.albums.size
            ) {
                // isLoading is raised here so repeated scroll callbacks skip further requests;
                // this listener never lowers it.
                fragment.page++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_kirtan_progress_bar)?.visibility = View.VISIBLE
                fragment.loadPlaylists()
            } else if (fragment.totalCount <= fragment.albums.size) {
                fragment.requireView().findViewById<ProgressBar?>(app.res.drawable2.ViewIds.my_library_video_kirtan_progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
