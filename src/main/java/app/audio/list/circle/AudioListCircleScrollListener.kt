/*
 * Loads the next page of the circle-style audio list when scrolling comes within 500 px of the end
 * of the content, deciding from the fragment's loading flag, totalCount and items.
 */
package app.audio.list.circle

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.res.ViewIds
import org.pelletro.satsangapp.audio.ui.list.circle.AudioListCircleFragment

class AudioListCircleScrollListener(private val fragment: AudioListCircleFragment) : ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged(){
        try {
            val view =
                fragment.requireView().findViewById<NestedScrollView>(ViewIds.audio_list_circle_nested_scroll_view)
                    ?.getChildAt(fragment.requireView().findViewById<NestedScrollView>(
                        ViewIds.audio_list_circle_nested_scroll_view
                    )!!.childCount - 1)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
            // distance between the bottom of the content and the bottom of the visible area
            val diff =
                view.bottom - (fragment.requireView().findViewById<NestedScrollView>(
                    ViewIds.audio_list_circle_nested_scroll_view
                )!!.height + fragment.requireView().findViewById<NestedScrollView>(
                    ViewIds.audio_list_circle_nested_scroll_view
                )!!
                    .scrollY)
            // Loads only if no load is running and more items exist than are held; for example,
            // totalCount 40 with 20 items and diff 300 raises pageNumber and calls loadItems.
            if (diff <= 500 && !fragment.loading && fragment.totalCount > fragment.items.size) {
                fragment.pageNumber += 1
                fragment.loadItems()
            } else{
                // The progress bar is never shown here, and it is hidden as soon as all items are
                // present, on any page.
                if(fragment.totalCount <= fragment.items.size) {
                    fragment.requireView().findViewById<ProgressBar>(ViewIds.audio_list_circle_progress_bar)
                    ?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }
}
