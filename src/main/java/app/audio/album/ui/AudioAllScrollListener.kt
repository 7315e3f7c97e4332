/*
 * Watches scrolling of the full audio list and asks the owning fragment for the next page when the
 * user nears the end of the content. It reads and writes the fragment's page, isLoading,
 * totalCount and tracks directly and calls loadAudios. The progress bar is shown when a page is
 * requested and hidden once every track is loaded.
 */
package app.audio.album.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.res.ViewIds

class AudioAllScrollListener(private val fragment: AudioAllFragment) : ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged(){
        try {
            // The last child of the scroll view marks the end of the content; a missing scroll
            // view ends in the catch below.
            val view =
                fragment.requireView().findViewById<NestedScrollView>(ViewIds.audio_all_nested_scroll_view)
                    ?.getChildAt(fragment.requireView().findViewById<NestedScrollView>(
                        ViewIds.audio_all_nested_scroll_view
                    )!!.childCount - 1)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
            // distance between the bottom of the content and the bottom of the visible area
            val diff =
                view.bottom - (fragment.requireView().findViewById<NestedScrollView>(
                    ViewIds.audio_all_nested_scroll_view
                )!!.height + fragment.requireView().findViewById<NestedScrollView>(
                    ViewIds.audio_all_nested_scroll_view
                )!!
                    .scrollY)
            val progressBar =
                fragment.requireView().findViewById<ProgressBar>(ViewIds.audio_all_progress_bar)!!
            // near the bottom with more items on the server: load the next page
            if (diff <= progressBar.measuredHeight + 50 && !fragment.isLoading && fragment.totalCount > fragment.tracks.size) {
                // Example: height 1000, scrollY 2000 and content bottom 3100 give diff 100; with a
                // 60 px bar the limit is 110, so page is raised and loadAudios is called.
                fragment.page += 1;
                fragment.requireView().findViewById<ProgressBar>(ViewIds.audio_all_progress_bar)
                    ?.visibility = View.VISIBLE
                fragment.loadAudios()
            } else{
                // Hides the bar once everything is loaded, but leaves it alone while page is 1.
                if(fragment.totalCount <= fragment.tracks.size && fragment.page != 1) {
                    fragment.requireView().findViewById<ProgressBar>(ViewIds.audio_all_progress_bar)
                    ?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }
}
