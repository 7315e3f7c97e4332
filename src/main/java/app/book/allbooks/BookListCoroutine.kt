/*
 * Fetches a page of books through the view model and merges each response into the fragment's
 * shared books list, then shows either the list or an empty-state message. onBookListResponse also
 * sets isLoading and totalPages, which the scroll listener reads before asking for another page.
 */
package app.book.allbooks

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.drawable.StringResources
import app.drawable.ViewIds
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookData

/**
 * Requests the current page of books (15 per page, sorted by title) and observes the result on the main thread.
 */
internal suspend fun AllBooksFragment.getBookList() {
    // LiveData.observe must be called on the main thread, so the observer is registered inside
    // Dispatchers.Main and bound to the view lifecycle.
    withContext(Dispatchers.Main) {
        allBooksViewModel.fetchBooks(showFavoritesOnly, 15, currentPage, "title", "asc")
            .observe(viewLifecycleOwner, Observer<Response<BookData>> { onBookListResponse(it) })
    }
}

private fun AllBooksFragment.onBookListResponse(result: Response<BookData>) {
    val data = result.data
    if (data != null) {
        isLoading = false
        val parse = result.count
        // A null count leaves totalPages at 0, so the scroll listener's totalPages <= books.size
        // check always holds and no further pages are requested.
        totalPages = if (parse != null) parse.toInt() else 0
        // Ids are captured once before merging, so a book appended in this loop is not matched
        // again; an id repeated within one response is added twice.
        val existingBookIds = books.map { it?.id }
        data.forEach { list ->
            val contains = existingBookIds.contains(list.id)
            if (contains) {
                // Replace the known book but keep its downloaded state
                val indexOfBook = existingBookIds.indexOf(list.id)
                val getExistingBookInBooks = books[indexOfBook]
                list.isDownloaded = getExistingBookInBooks?.isDownloaded ?: false
                books[indexOfBook] = list
            } else {
                books.add(list)
            }
        }
        allBooksAdapter.submitList(books)
        allBooksAdapter.notifyDataSetChanged()
        showHideList("all_book", 0)
    }
    // Runs even when data is null, so the list or empty message follows what the adapter already
    // holds; 0 is View.VISIBLE and 8 is View.GONE.
    if (allBooksAdapter.itemCount > 0) {
        val recyclerView = view?.findViewById<RecyclerView>(ViewIds.book_recycler_view)
        recyclerView?.visibility = 0
        val textView = view?.findViewById<MaterialTextView>(ViewIds.my_library_no_book_error)
        textView?.visibility = 8
    } else {
        val recyclerView2 = view?.findViewById<RecyclerView>(ViewIds.book_recycler_view)
        recyclerView2?.visibility = 8
        val textView2 = view?.findViewById<MaterialTextView>(ViewIds.my_library_no_book_error)
        textView2?.visibility = 0
        val errorText = requireView().findViewById<MaterialTextView>(ViewIds.my_library_no_book_error)
        errorText.text = getString(if (showFavoritesOnly) StringResources.no_favorite_records_books else StringResources.no_records_books)
    }
}
