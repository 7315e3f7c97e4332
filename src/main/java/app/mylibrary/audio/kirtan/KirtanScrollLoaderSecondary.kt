/*
 * Requests the next page of kirtan playlists when the kirtan list nears its last child, as a
 * view-tree scroll listener. It shares currentPage, isLoading and the progress bar with the
 * fragment, but compares totalCount with playlists and calls loadPlaylists.
 */
package app.mylibrary.audio.kirtan

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.res.drawable2.ViewIds

class KirtanScrollLoaderSecondary(private val fragment: MyLibraryAudioKirtanFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            // Distance between the bottom of the last child and the visible bottom of the list
            val diff: Int = fragment.requireView()
                .findViewById<RecyclerView>(ViewIds.my_library_audio_kirtan)
                .run { getChildAt(this!!.childCount - 1).bottom - (this.height + this.scrollY) }

            // Example: with a totalCount of 40 and 20 playlists held, a diff of 80 triggers a
            // load. Once 40 are held, the else branch hides the bar instead.
            if (diff <= 100 && !fragment.isLoading && fragment.totalCount > fragment.playlists.size) {
                fragment.currentPage += 1
                fragment.isLoading = true

                val progressBar: ProgressBar? =
                    fragment.requireView().findViewById(ViewIds.my_library_audio_kirtan_progress_bar)
                progressBar?.visibility = View.VISIBLE

                fragment.loadPlaylists()
            } else if (fragment.totalCount <= fragment.playlists.size) {
                val progressBar: ProgressBar? =
                    fragment.requireView().findViewById(ViewIds.my_library_audio_kirtan_progress_bar)
                progressBar?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
