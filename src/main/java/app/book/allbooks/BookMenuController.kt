/*
 * Forwards the two grid callbacks to BookUtils, passing the fragment's parent fragment manager and
 * its view.
 */
package app.book.allbooks

import app.book.callback.ActionCallback
import app.book.callback.BookDataTransferCallback
import app.book.utils.BookUtils
import org.pelletro.satsangapp.utility.common.model.book.BookData

/**
 * Book grid actions: the more button opens the book's menu sheet, a tap on the book its detail sheet.
 */
class BookMenuController(private val fragment: AllBooksFragment) : BookDataTransferCallback {

    /**
     * Despite its name, the accept slot opens the more-menu sheet; a null book opens nothing.
     */
    override fun onBookAccepted(book: BookData?, actionCallback: ActionCallback?) {
        if (book != null) {
            BookUtils.showBookMoreMenu(fragment.parentFragmentManager, book, fragment.view, null, actionCallback)
        }
    }

    /**
     * The reject slot opens the detail sheet of type "book" even for a null book, with
     * actionCallback passed as onError.
     */
    override fun onBookRejected(book: BookData?, actionCallback: ActionCallback?) {
        BookUtils.showBookDetailSheet(book, fragment.parentFragmentManager, fragment.view, "book", onError = actionCallback)
    }
}
