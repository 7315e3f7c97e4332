/*
 * Opens the reader for the fragment's book on the main thread, and does nothing if the fragment
 * has no root view.
 */
package app.book.detail.actions

import app.book.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenBookReaderCoroutine(private val fragment: BookMoreMenuFragment) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            val view = fragment.rootView ?: return@withContext
            AppUtil.openBook(view, "book", fragment.bookData.id, -1, parentContext = view.context)
        }
    }

}
