/*
 * Requests the next page of albums when the audio-track list is scrolled near its last child, as a
 * listener for view-tree scroll changes. It reads and updates the fragment's isLoading, page,
 * totalCount and albumList, and shows or hides the progress bar around each load.
 */
package app.library.katha.scroll

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.res.drawable2.ViewIds

class KathaScrollLoader(private val fragment: MyLibraryAudioKathaFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            // Distance between the bottom of the last child and the visible bottom of the list
            val diff: Int = fragment.requireView()
                .findViewById<RecyclerView>(ViewIds.my_library_katha_recycler_view_audio_tracks)
                .run { getChildAt(this!!.childCount - 1).bottom - (this.height + this.scrollY) }

            // Example: a last child bottom of 1900, a height of 1800 and a scrollY of 0 give a
            // diff of 100. That is close enough to load while albumList holds fewer items than
            // totalCount.
            if (diff <= 100 && !fragment.isLoading && fragment.totalCount > fragment.albumList.size) {
                fragment.page += 1
                fragment.isLoading = true

                val progressBar: ProgressBar? =
                    fragment.requireView().findViewById(ViewIds.my_library_audio_progress_bar)
                progressBar?.visibility = View.VISIBLE

                fragment.loadAlbums()
            } else if (fragment.totalCount <= fragment.albumList.size) {
                val progressBar: ProgressBar? =
                    fragment.requireView().findViewById(ViewIds.my_library_audio_progress_bar)
                progressBar?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
