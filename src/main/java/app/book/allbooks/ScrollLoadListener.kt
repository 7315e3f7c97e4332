/*
 * Pages the book list on scroll: each scroll event measures how far the last child extends below
 * the visible area and, when loading is allowed, shows the progress bar, advances currentPage and
 * calls launchBooksFetch.
 */
package app.book.allbooks

import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.drawable.ViewIds

/**
 * Loads the next page once the list is scrolled within 500px of its bottom.
 */
class ScrollLoadListener(private val fragment: AllBooksFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val scrollView = fragment.requireView().findViewById<NestedScrollView>(ViewIds.book_nested_scroll_view)
            val child = scrollView?.let { it.getChildAt(it.getChildCount() - 1) } ?: throw NullPointerException()
            // Pixels still hidden below the viewport; for example, bottom 3000, height 1800 and
            // scrollY 900 gives 300, which is close enough to load.
            val difference = child.getBottom() - (fragment.requireView().findViewById<NestedScrollView>(ViewIds.book_nested_scroll_view).getHeight() + fragment.requireView().findViewById<NestedScrollView>(ViewIds.book_nested_scroll_view).getScrollY())
            // No load while isLoading is set or once books.size reaches totalPages;
            // onBookListResponse clears isLoading and updates totalPages.
            if (difference > 500 || fragment.isLoading || fragment.totalPages <= fragment.books.size) {
                val totalPages = fragment.totalPages
                val sizeOfCurrentList = fragment.books.size
            } else {
                val loader = fragment.requireView().findViewById<ProgressBar>(ViewIds.book_progress_bar)
                loader?.visibility = 0
                fragment.currentPage = fragment.currentPage + 1
                fragment.launchBooksFetch()
            }
        } catch (exception: Exception) {
        }
    }
}
