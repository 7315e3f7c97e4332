/*
 * Loads the next page of albums on scroll, using albumList and getAlbumData, and shares the
 * fragment's pageNumber, isLoading and totalCount with its other loaders.
 */
package app.library.audio.dhun

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.res.drawable2.ViewIds

class DhunScrollTrigger(private val fragment: MyLibraryAudioDhunFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // With no children, getChildAt(-1) returns null and the cast to View throws. The catch
            // below swallows it, so an empty list neither loads nor hides the spinner. The
            // threshold is 100 pixels between the last child's bottom and height plus scrollY.
            if ((fragment.requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.getChildAt(
                    fragment.requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).childCount - 1) as View)
                    .bottom - (fragment.requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                            .height + fragment.requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).scrollY)
                    <= 100 &&
                !fragment.isLoading &&
                fragment.totalCount > fragment.albumList.size
            ) {
                fragment.pageNumber++
                fragment.isLoading = true
                fragment.requireView().findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility=View.VISIBLE
                fragment.getAlbumData()
            }
            else if (fragment.totalCount <= fragment.albumList.size) {
                fragment.requireView().findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility=View.GONE
            }
        }catch (_:Exception) {}
    }
}
