/*
 * Puts a book search result into the fragment, copying each book's downloaded flag from the view
 * model's copy with the same id. It then refreshes the adapter and the all-book section on the
 * main thread, using the count in the shared IntRef.
 */
package app.search.book

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.book.BookData
import kotlin.jvm.internal.Ref

class BookSearchSetDataCoroutine(private val fragment: BookSearchFragment, private val books: List<BookData?>, private val bookCount: Ref.IntRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setData()

    suspend fun setData() {
        fragment.bookList = books

        for(book in books) {
            book?.let {
                val result : BookData? = fragment.bookViewModel.getBook(book.id)
                // A book with no match in the view model gets a null flag.
                it.isDownloaded = result?.isDownloaded
            }

        }
        withContext(Dispatchers.Main) {
            fragment.allBooksAdapter.submitList(fragment.bookList)
            fragment.allBooksAdapter.notifyDataSetChanged()
            fragment.updateSectionVisibility("all_book", bookCount.element)

        }
    }
}
