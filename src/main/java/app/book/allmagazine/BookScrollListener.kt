/*
 * Requests the fragment's next page when its nested scroll view is scrolled close to the bottom,
 * as long as no load is in flight and more items remain.
 */
package app.book.allmagazine

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.book.R

class BookScrollListener(private val fragment: AllMagazineFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val nestedScrollView: NestedScrollView? =
                fragment.requireView().findViewById<NestedScrollView>(R.id.book_nested_scroll_view)
            val view: View = nestedScrollView!!.getChildAt(nestedScrollView.childCount - 1)
            // Distance left below the viewport. Example: child bottom 3000, height 1800, scrollY
            // 800 gives 400, which is within 500 and loads.
            val diff: Int = view.bottom - (
                    fragment.requireView()
                        .findViewById<NestedScrollView>(R.id.book_nested_scroll_view).height
                            + nestedScrollView.scrollY)

            if (diff <= 500 && !fragment.isLoadingMore && fragment.totalCount > fragment.books.size) {
                // Set before fetching so further scroll events skip until the observer clears it.
                fragment.isLoadingMore=true
                fragment.pageNumber++
                fragment.fetchBooks()
            }
        } catch (ignored: Exception) {
        }
    }
}
