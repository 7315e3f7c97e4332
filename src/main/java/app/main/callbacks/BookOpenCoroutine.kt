/*
 * Routes a book link by its download state: either a reader deep link through the home navigation
 * graph, or a detail sheet filled from the response's data object.
 */
package app.main.callbacks

import android.net.Uri
import androidx.navigation.findNavController
import app.book.utils.BookUtils
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.main.MainActivity
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookData

// Opens a downloaded book in the reader, otherwise shows its detail sheet.
suspend fun bookOpenCoroutine(activity: MainActivity, bookId: Long, folioNo: Long, it: Response<*>) {
    // A null result is treated like a book that is not yet downloaded.
    val book = activity.allBooksViewModel.getBook(bookId)
    if (book?.isDownloaded == true) {
        val uri =
            "book://folio_activity_book/book/${bookId}/${folioNo}/NA/0"
        activity.findNavController(R.id.nav_host_fragment_home)
            .navigate(Uri.parse(uri))
    } else {
        BookUtils.showBookDetailSheet(
            it.dataObject as BookData?,
            activity.supportFragmentManager,
            null,
            "book",
            highlightId = folioNo,
            navController = activity.findNavController(R.id.nav_host_fragment_home)
        )
    }
}
