/*
 * Carries out the remove, share and edit choices from one note's more-options menu. Each choice
 * reaches the notes fragment through the action listener's updater to get the book id, view model,
 * list and adapter. Removal deletes on an IO coroutine, then switches to Main to update the list
 * and adapter. Editing passes the note as a JSON string to a bottom sheet.
 */
package app.bookreader.notes

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.book.util.AppUtil
import app.book.util.HighlightHelper
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class NoteMenuListener(
    private val fragmentManager: FragmentManager,
    private val actionListener: NoteActionListener,
    private val highlight: BookHighlightData?,
    private val position: Int
) :
    MyContentMoreFragment.MyContentMoreListener {
    override fun onRemove() {
        GlobalScope.launch(Dispatchers.IO) {
            // The local copy lets the null check below smart-cast the note.
            val highlight = highlight
            val bookId = actionListener.updater.fragment.bookId

            if (highlight != null) {
                // The return inside the arguments runs before the call. With no book id, the
                // coroutine ends and nothing is deleted.
                AppUtil.deleteHighlight(
                    actionListener.updater.fragment.viewModel,
                    highlight,
                    bookId?.toLong() ?: return@launch, "book_mark", null
                )
                // The list is changed on Main, where the adapter reads it, and the adapter is told
                // right after.
                withContext(Dispatchers.Main){
                    actionListener.updater.fragment.highlights?.remove(highlight)
                    actionListener.updater.fragment.adapter?.notifyItemRemoved(position)
                    actionListener.updater.fragment.highlights?.let {
                        // Rows after the removed one are rebound so they get their new positions.
                        // The count is the whole list size: removing row 2 of 5 gives the range
                        // (2, 4).
                        actionListener.updater.fragment.adapter?.notifyItemRangeChanged(position, it.size)
                    }
                    Toast.makeText(
                        AppUtils.getInstance().context,
                        "Note removed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }


    /**
     * The shared text puts the index name and the highlighted content on separate lines. A null
     * field appears as "null", as in any string template. The note's contentId is sent as the page
     * number.
     */
    override fun onShare() {
        val context = AppUtils.getInstance().context
        val bookId = actionListener.updater.fragment.bookId
        AppUtils.getInstance().shareContent(
            context = context,
            shareText = "${highlight?.indexName} \n ${highlight?.highlightedContent}",
            slugStr = "granth-content",
            productId = bookId?.toLong(),
            productPageNo = highlight?.contentId?.toLong()
        )
    }

    /**
     * Returns true even when there is no book id and no sheet is shown.
     */
    override fun onEditNote(): Boolean {
        val extrasBundle = HighlightHelper.instance.toJson(highlight)
        val bookId = actionListener.updater.fragment.bookId
        if (bookId != null) {
            NoteBottomSheetFragment(bookId.toLong(), extrasBundle.toString(), null, true).show(
                fragmentManager,
                "note_bottom_sheet"
            )
        }
        return true
    }

}
