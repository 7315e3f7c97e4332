/*
 * Shows the fragment's bookmarks in a list, or a no-records message when there are none, and
 * connects each row to its actions. Calling the updater reads the fragment's bookmark list and
 * either builds a BookmarkAdapter for the recycler view or reveals the empty-state text. The item
 * listener opens a more-menu for a row and navigates to a bookmark's saved location. The menu
 * callback shares or deletes that bookmark. State is shared through the fragment's bookmarks,
 * adapter and bookId, which deletion changes after the invoke call has set them up.
 */
package app.bookreader.notes

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.bookreader.R
import app.bookindex.BookmarkAdapter
import app.book.util.AppUtil
import app.book.callback.BookHighlightCallback
import app.audio.util.AppUtils
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class BookmarkUpdater(
    private val fragment: BookmarkFragment,
    private val recyclerView: RecyclerView?,
    private val progressBar: ProgressBar?
) {
    /**
     * Changes view visibility and the adapter, so it has to run on the main thread.
     */
    operator fun invoke() {
        val list = fragment.bookmarks
        // A null list counts as zero and takes the empty-state branch.
        val count = list?.size ?: 0

        if (count > 0) {
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE

            // The adapter is stored on the fragment so that onRemove can later notify it of
            // deletions.
            fragment.adapter = fragment.bookmarks?.let {
                BookmarkAdapter(
                    AppUtils.instance.context,
                    it,
                    BookmarkItemListener(),
                    fragment.nightMode
                )
            }

            // Direct assignment - Safe call handles null adapter
            recyclerView?.adapter = fragment.adapter
        } else {
            // No results case
            recyclerView?.visibility = View.GONE
            // The progress bar is hidden in both branches, so loading ends whether or not
            // bookmarks exist.
            progressBar?.visibility = View.GONE

            // Find and make TextView visible
            fragment.view?.findViewById<MaterialTextView?>(R.id.highlight_no_book_error)?.visibility = View.VISIBLE

            // Nothing is shown if the fragment has no view at this point.
            fragment.view?.findViewById<MaterialTextView>(R.id.highlight_no_book_error)?.text =
                fragment.getString(R.string.no_bookmark_records)
        }
    }


    inner class BookmarkItemListener : BookHighlightCallback {
        /**
         * Returns null on every path. Without a fragment manager, no menu is shown.
         */
        override fun isHighlightAt(data: BookHighlightData?, position: Int): Boolean? {
            val fragmentManager = fragment.fragmentManager ?: return null
            // The callback captures this row's data and position, so a later share or remove acts
            // on the row that opened the menu.
            val callback = BookmarkDialogCallback(data, position)
            AppUtil.showMyContentMoreMenu(fragmentManager, callback)
            return null
        }

        /**
         * Navigates to the bookmark rather than removing it. Inside FolioActivity, it jumps to the
         * saved selection in the open book. Elsewhere, it opens the book.
         */
        override fun onHighlightRemoved(data: BookHighlightData?) {
            val activity = fragment.context
            if (activity is FolioActivity) {
                val rangySelector = data?.rangy
                if (data != null && rangySelector != null) {
                    // A missing page number falls back to 0.
                    val pageNumber = data.pageNumber ?: 0
                    activity.openHighlight(rangySelector, pageNumber )
                }
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    data ?: return@launch
                    // With no data or book id, nothing is opened.
                    val bookId = data.bookId ?: return@launch
                    // A missing selection is sent as "NA" and a missing page as -1.
                    AppUtil.openBook(
                        fragment.requireView(),
                        bookId = bookId.toInt().toLong(),
                        externalTippaniID = data.rangy ?: "NA",
                        readingPageIndex = data.pageNumber ?: -1,
                        parentContext = activity
                    )
                }
            }
        }

        inner class BookmarkDialogCallback(
            private val data: BookHighlightData?,
            private val position: Int
        ) : MyContentMoreFragment.MyContentMoreListener {
            /**
             * Returning null offers no note editing for bookmarks.
             */
            override fun onEditNote(): Boolean? {
                return null
            }

            /**
             * Shares the bookmark text. A null index name or content appears as the word "null"
             * in the shared text.
             */
            override fun onShare() {
                val contentShareable = AppUtils.instance.context
                val bookId = fragment.bookId?.toLong()
                val selectionText = "${data?.indexName} \n ${data?.highlightedContent}"
                // The bookmark's content id is passed as the shared product page number.
                val sharedId = data?.contentId?.toLong()
                AppUtils.instance.shareContent(
                    context = contentShareable,
                    shareText = selectionText,
                    slugStr = "granth-content",
                    productId = bookId,
                    productPageNo = sharedId
                )
            }

            /**
             * Deletes the bookmark. The list entry is removed before the size is read, so the
             * adapter gets the size after removal. The list change, adapter calls and the toast
             * must run on the main thread, where the adapter reads the list.
             */
            override fun onRemove() {
                GlobalScope.launch(Dispatchers.IO) {
                    data ?: return@launch

                    // With no book id, nothing is deleted and the list stays unchanged.
                    val bookId = fragment.bookId?.toLong() ?: return@launch
                    AppUtil.deleteHighlight(fragment.viewModel, data, bookId, "book_mark", null)

                    withContext(Dispatchers.Main) {
                        // Removal matches by equality with the captured data, while position is
                        // the index from when the menu opened.
                        fragment.bookmarks?.remove(data)
                        fragment.adapter?.notifyItemRemoved(position)
                        // For example, with 5 bookmarks and removal at position 2, the list
                        // shrinks to 4, then notifyItemRemoved(2) and notifyItemRangeChanged(2, 4)
                        // are called.
                        fragment.bookmarks?.size?.let { fragment.adapter?.notifyItemRangeChanged(position, it) }
                        Toast.makeText(AppUtils.instance.context, "Bookmark removed.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

}
