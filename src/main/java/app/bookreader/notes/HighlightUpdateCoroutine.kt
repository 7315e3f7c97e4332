/*
 * Fills a highlight list screen from the fragment's highlights. A non-empty list gets a
 * HighlightAdapter attached to the recycler. A null or empty list hides the recycler and shows a
 * no-records message instead. The adapter's listener opens a highlight either inside FolioActivity
 * or by launching its book, and its menu action shows a more-menu whose callback shares or deletes
 * that highlight. Deletion runs on IO, then updates the fragment's shared highlights list and
 * adapter on Main.
 */
package app.bookreader.notes

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.audio.util.AppUtils
import app.book.callback.BookHighlightCallback
import app.book.util.AppUtil
import app.bookindex.HighlightAdapter
import app.reader.StringRes
import app.reader.ViewIds
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class HighlightUpdateCoroutine(
    private val fragment: HighlightFragment,
    private val recycler: RecyclerView?,
    private val progress: ProgressBar?
) {

    operator fun invoke(scope: CoroutineScope) {
        // A null highlights list counts as zero, so both null and empty lists take the empty-state
        // branch, and the progress bar is hidden in both branches.
        val highlightSize = fragment.highlights?.size ?: 0
        if (highlightSize > 0) {
            recycler?.visibility = View.VISIBLE
            progress?.visibility = View.GONE
            // With a size above zero, the adapter is built every time. It is stored on the
            // fragment so the delete callback below can notify it after a removal.
            fragment.adapter =
                if (fragment.highlights != null) HighlightAdapter(
                    AppUtils.getContext(),
                    fragment.highlights!!,
                    HighlightItemListener(),
                    fragment.isNightMode
                ) else null
            recycler?.adapter = fragment.adapter
        } else {
            recycler?.visibility = View.GONE
            progress?.visibility = View.GONE
            (fragment.findViewCached(ViewIds.highlight_no_book_error) as MaterialTextView?)
                ?.visibility = View.VISIBLE
            (fragment.findViewCached(ViewIds.highlight_no_book_error) as MaterialTextView?)
                ?.text =
                fragment.getString(StringRes.no_highlight_records)
        }
    }

    private inner class HighlightItemListener : BookHighlightCallback {
        /**
         * Shows the more-menu only while the fragment still has a fragment manager. The callback
         * captures this item's data and position for later share or remove actions, and the method
         * always returns null.
         */
        override fun isHighlightAt(data: BookHighlightData?, index: Int): Boolean? {
            fragment.fragmentManager?.let { fm ->
                AppUtil.showMyContentMoreMenu(fm, HighlightDeleteCallback(data, index))
            }
            return null
        }

        override fun onHighlightRemoved(data: BookHighlightData?) {
            // Inside FolioActivity, the highlight opens in place by its rangy and page, with the
            // page defaulting to 0. A missing rangy makes the method return without opening
            // anything.
            when (val context = fragment.context) {
                is FolioActivity -> {
                    context.openHighlight(
                        data?.rangy ?: return, data.pageNumber ?: 0
                    )
                }
                else -> {
                    GlobalScope.launch(Dispatchers.IO) {
                        // Nothing opens when data is null or the bookId cannot be converted. A
                        // missing rangy is passed as "NA" and a missing page as -1.
                        data?.let {
                            AppUtil.openBook(
                                fragment.requireView(),
                                bookId = it.bookId?.toInt()?.toLong() ?: return@let,
                                externalTippaniID = it.rangy ?: "NA",
                                readingPageIndex = it.pageNumber ?: -1,
                                parentContext = context
                            )
                        }
                    }
                }
            }
        }

        private inner class HighlightDeleteCallback(
            private val data: BookHighlightData?, private val index: Int
        ) : MyContentMoreFragment.MyContentMoreListener {

            override fun onEditNote(): Boolean? {
                // No edit action is performed for highlights; this only returns null.
                return null
            }

            override fun onShare() {
                // The product id comes from the fragment's bookId and the page number from the
                // highlight's contentId, each converted to Long or left null.
                AppUtils.shareContent(
                    AppUtils.getContext(),
                    "${data?.indexName} \n ${data?.highlightedContent}",
                    slugStr = "granth-content",
                    productId = fragment.bookId?.toLong(),
                    productPageNo = data?.contentId?.toLong()
                )

            }

            override fun onRemove() {
                GlobalScope.launch(Dispatchers.IO) {
                    // Stops before deleting anything when the data or the fragment's bookId is
                    // missing, so neither the list nor the adapter changes.
                    data ?: return@launch
                    val bookId = fragment.bookId?.toLong() ?: return@launch
                    AppUtil.deleteHighlight(fragment.viewModel, data, bookId, "book_mark", null)
                    // Removal from the shared list comes before the adapter calls, so the size
                    // passed below is the count after deletion. It runs on Main, where the adapter
                    // reads the list.
                    withContext(Dispatchers.Main) {
                        fragment.highlights?.remove(data)
                        // The index is the position captured when the menu was opened. Items are
                        // re-bound from that index onward so the following rows show their shifted
                        // positions.
                        fragment.adapter?.notifyItemRemoved(index)
                        fragment.highlights?.size?.let { fragment.adapter?.notifyItemRangeChanged(index, it) }
                        Toast.makeText(
                            AppUtils.getContext(), "Highlight removed.", Toast.LENGTH_SHORT
                        ).show()

                    }
                }

            }
        }
    }
}
