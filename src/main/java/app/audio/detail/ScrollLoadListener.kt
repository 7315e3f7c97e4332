/*
 * Watches scrolling in the audio detail fragment and asks for the next page of tracks when the
 * nested scroll view nears its bottom. On each event it looks the views up again and compares the
 * remaining scroll distance with a threshold. Then it either increments sortType and calls
 * loadData, or hides the progress bar once nothing more is left to load.
 */
package app.audio.detail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import app.res.ViewIds
import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment

class ScrollLoadListener(
    private val fragment: AudioDetailFragment,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Any exception is swallowed and the event is ignored, for example when requireView finds
        // no view or view!! meets a missing scroll view.
        try {
            val result =
                fragment
                    .requireView()
                    .findViewById<NestedScrollView>(ViewIds.audio_katha_category_detail_nested_scroll_view)
            // Last child of the scroll view, used to measure the remaining scroll distance
            val view =
                if (result != null) {
                    fragment
                        .requireView()
                        .findViewById<NestedScrollView>(ViewIds.audio_katha_category_detail_nested_scroll_view)
                        .getChildAt(
                            fragment
                                .requireView()
                                .findViewById<NestedScrollView>(ViewIds.audio_katha_category_detail_nested_scroll_view)
                                .childCount - 1,
                        )
                } else {
                    null
                }
            // Remaining scroll distance is the last child's bottom minus the viewport's bottom
            // edge (height + scrollY): bottom 3000, height 1800 and scrollY 1000 give 200.
            val diff: Int =
                view!!.bottom - (
                    fragment
                        .requireView()
                        .findViewById<NestedScrollView>(ViewIds.audio_katha_category_detail_nested_scroll_view)
                        .height + fragment
                        .requireView()
                        .findViewById<NestedScrollView>(ViewIds.audio_katha_category_detail_nested_scroll_view)
                        .scrollY
                )
            // Threshold is the related section's height plus the progress bar's height plus 100
            // px; 400 + 60 + 100 = 560, so a diff of 200 triggers a load.
            val relatedHeight =
                fragment
                    .requireView()
                    .findViewById<LinearLayoutCompat>(ViewIds.audio_katha_category_detail_linear_layout_related)
                    .measuredHeight +
                    fragment
                        .requireView()
                        .findViewById<ProgressBar>(ViewIds.audio_katha_category_detail_progress_bar)
                        .measuredHeight +
                    100

            // Load the next page when scrolled close to the bottom
            if (!(fragment.kathaTrending || fragment.kirtanTrending || fragment.dhunTrending)) {
                // Non-trending lists page until trackList reaches totalItems; search results never
                // page, and dataRequested blocks a second request.
                if (!fragment.isAudioSearch && diff <= relatedHeight && !fragment.dataRequested && fragment.totalItems > fragment.trackList.size
                ) {
                    fragment.sortType++
                    fragment.loadData(false, false)
                } else if (fragment.totalItems > fragment.trackList.size || fragment.sortType == 1) {
                    // More items remain, or sortType is 1, but no load started, so the progress
                    // bar stays visible.
                    return
                } else {
                    fragment
                        .requireView()
                        .findViewById<ProgressBar>(ViewIds.audio_katha_category_detail_progress_bar)
                        .visibility = View.GONE
                }
            } else if (diff <= relatedHeight && !fragment.dataRequested && 50 > fragment.trackList.size
            ) {
                // Trending lists ignore totalItems and stop paging at 50 tracks.
                fragment.sortType++
                fragment.loadData(false, false)
            } else if (50 > fragment.trackList.size) {
                return
            } else {
                fragment
                    .requireView()
                    .findViewById<ProgressBar>(ViewIds.audio_katha_category_detail_progress_bar)
                    .visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
