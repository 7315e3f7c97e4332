package app.library.audio.scroll

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.R

class OtherMediaScrollListener(private val otherFragment: MyLibraryAudioOtherFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // requireView() throws when the view is absent, and an empty list gives getChildAt(-1) a
        // null child. The exception is swallowed, so this scroll event does nothing.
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

            // isLoading blocks repeated scroll events from starting a second load. No page is
            // fetched after playlistList reaches totalCount.
            if (lastVisibleItemIndex <= 100 && !otherFragment.isLoading && otherFragment.totalCount > otherFragment.playlistList.size) {
                otherFragment.page += 1
                otherFragment.isLoading = true
                otherFragment.requireView().findViewById<ProgressBar>(R.id.my_library_audio_other_progress_bar)?.visibility =
                    View.VISIBLE

                // page was already advanced, so this load uses the next page.
                otherFragment.loadPlaylists()
            } else if (otherFragment.totalCount <= otherFragment.playlistList.size) {
                // With all playlists loaded, the spinner is hidden.
                otherFragment.requireView().findViewById<ProgressBar>(R.id.my_library_audio_other_progress_bar)?.visibility =
                    View.GONE
            }
        } catch (ignored: Exception) {
        }
    }


}
