/*
 * Fills in the downloaded flag of each of the fragment's books from a view model lookup by id. It
 * then resubmits the list and updates visibility with the shared count on the main thread.
 */
package app.search.book

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.book.BookData
import kotlin.jvm.internal.Ref

class ShowAllBookListCoroutine(private val host: ShowAllBookObserver<*>, private val bookCount : Ref.IntRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The loop walks a copy made on the main thread. The books are the same objects, so flags
        // set here show in the list submitted below.
        for (book in withContext(Dispatchers.Main) { host.fragment.books.toList() }) {
            book?.let {
                val result: BookData? = host.fragment.booksViewModel.getBook(book.id)
                book.isDownloaded = result?.isDownloaded
            }
        }

        withContext(Dispatchers.Main) {
            val fragment = host.fragment
            fragment.allBooksAdapter.run {
                submitList(fragment.books)
                notifyDataSetChanged()
            }
            fragment.updateListVisibility("all_book", bookCount.element)
        }
    }

}
