/*
 * Pages the square-style album list. When scrolling gets within 500 px of the end of the content,
 * it raises pageNumber and calls loadAlbums, as long as the fragment is neither searching nor
 * loading and albums holds fewer than totalCount.
 */
package app.audio.list.square

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.res.ViewIds
import org.pelletro.satsangapp.audio.ui.list.square.AudioListSquareFragment

class AudioListSquareScrollListener(private val fragment: AudioListSquareFragment) : ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged(){
        try {
            // Reads the last child of the scroll view; if the scroll view is not found, the elvis
            // throws and the catch below swallows it.
            val view =
                fragment.requireView().findViewById<NestedScrollView>(ViewIds.audio_list_square_nested_scroll_view)
                    ?.getChildAt(fragment.requireView().findViewById<NestedScrollView>(ViewIds.audio_list_square_nested_scroll_view)!!.childCount - 1)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
            // distance between the bottom of the content and the bottom of the visible area
            val diff =
                view.bottom - (fragment.requireView().findViewById<NestedScrollView>(ViewIds.audio_list_square_nested_scroll_view)!!.height + fragment.requireView().findViewById<NestedScrollView>(
                    ViewIds.audio_list_square_nested_scroll_view
                )!!.scrollY)
            // Paging stays off whenever isAudioSearch is not false.
            if (fragment.isAudioSearch == false && diff <= 500 && !fragment.isLoading && fragment.totalCount > fragment.albums.size) {
                fragment.pageNumber += 1
                fragment.loadAlbums()
            } else{
                // The bar is hidden once albums reaches totalCount, even during a search.
                if(fragment.totalCount <= fragment.albums.size) {
                    fragment.requireView().findViewById<ProgressBar>(ViewIds.audio_list_square_progress_bar)
                        ?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }
}
