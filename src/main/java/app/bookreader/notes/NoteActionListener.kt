/*
 * Turns taps on a note row into actions. One callback opens a more-options menu backed by a
 * NoteMenuListener. The other opens the note's place in the book: directly when the fragment's
 * context is a FolioActivity, otherwise through AppUtil.openBook.
 */
package app.bookreader.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.book.util.AppUtil
import app.book.callback.BookHighlightCallback
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class NoteActionListener(list: ArrayList<BookHighlightData>, val updater: NotesUpdater) :
    BookHighlightCallback {

    /**
     * Shows the more-options menu with this note and its row position, which the menu needs to
     * remove the row later. If the fragment has no manager, nothing is shown. The result is always
     * null.
     */
    override fun isHighlightAt(highlightData: BookHighlightData?, position: Int): Boolean? {
        val fragmentManager = updater.fragment.fragmentManager
        if (fragmentManager != null) {
            val menuListener = NoteMenuListener(
                fragmentManager,
                this, highlightData, position
            )
            MyContentMoreFragment(menuListener, true).show(fragmentManager, "fragment_my_content_more_menu")
        }
        return null
    }

    override fun onHighlightRemoved(highlightData: BookHighlightData?) {

        val appCompatActivity = updater.fragment.context
        // In the reader, the note's stored range opens at its page, which defaults to 0. A note
        // with no range does nothing.
        if (appCompatActivity is FolioActivity) {
            highlightData?.rangy?.let {
                appCompatActivity.openHighlight(
                    it,
                    highlightData.pageNumber ?: 0
                )
            }
        } else {
            // Outside the reader, the book opens from an IO coroutine. A missing range becomes
            // "NA" and a missing page becomes -1.
            GlobalScope.launch(Dispatchers.IO) {
                highlightData?.bookId?.toInt()?.let {
                    AppUtil.openBook(
                        view = updater.fragment.requireView(),
                        bookId = it.toLong(),
                        externalTippaniID = highlightData.rangy ?: "NA",
                        readingPageIndex = highlightData.pageNumber ?: -1,
                        parentContext = appCompatActivity
                    )
                }
            }

        }
    }
}
