/*
 * Loads the next page of albums when the other-audio list is scrolled to within 100 pixels of its
 * last child. On each scroll change it compares the last child's bottom with the list's height
 * plus its scroll offset. It then advances the fragment's shared paging state (page, isLoading)
 * before calling loadAlbums. While isLoading stays true, no further page is requested.
 */
package app.library.audio.scroll

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.R

class OtherAudioScrollListener(private val otherFragment: MyLibraryAudioOtherFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Any exception is swallowed and the event does nothing. This covers requireView throwing
        // once the view is gone, or an empty list giving getChildAt(-1) a null child.
        try {
            // Distance between the last child's bottom and the visible bottom edge of the list
            val lastVisibleItemIndex =
                otherFragment.requireView().findViewById<RecyclerView>(R.id.my_library_audio_other_recycler_view)!!
                    .getChildAt(
                        otherFragment.requireView()
                            .findViewById<RecyclerView>(R.id.my_library_audio_other_recycler_view)!!.childCount - 1
                    )
                    .bottom - (otherFragment.requireView()
                    .findViewById<RecyclerView>(R.id.my_library_audio_other_recycler_view)!!.height + otherFragment.requireView()
                    .findViewById<RecyclerView>(R.id.my_library_audio_other_recycler_view)!!.scrollY)

            // Example: a last child bottom of 1500, a height of 1200 and a scrollY of 250 give 50.
            // That is within 100, so a page loads if none is in flight and fewer than totalCount
            // albums are held.
            if (lastVisibleItemIndex <= 100 && !otherFragment.isLoading && otherFragment.totalCount > otherFragment.albumList.size) {
                // page and isLoading change before loadAlbums, so that call fetches the new page
                // and later scroll events skip this branch.
                otherFragment.page += 1
                otherFragment.isLoading = true
                otherFragment.requireView().findViewById<ProgressBar>(R.id.my_library_audio_other_progress_bar)?.visibility =
                    View.VISIBLE

                otherFragment.loadAlbums()
            } else if (otherFragment.totalCount <= otherFragment.albumList.size) {
                // Once every album is held, the bar is hidden whatever the scroll position.
                otherFragment.requireView().findViewById<ProgressBar>(R.id.my_library_audio_other_progress_bar)?.visibility =
                    View.GONE
            }
        } catch (ignored: Exception) {
        }
    }


}
