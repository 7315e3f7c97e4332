/*
 * For book modules, updates the style of the highlight given by rangy and, when online, sends it
 * to the server with a callback. It then rebuilds the page's rangy string from the view model,
 * stores it in lastRangy and applies it to the page on the main thread. A non-book module or a
 * null rangy returns before any of this runs.
 */
package app.bookreader.notes

import app.audio.util.AppUtils
import app.book.util.HighlightHelper
import app.bookreader.api.BookHighlights
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest

internal suspend fun FolioPageFragment.getUpdatedHighlightIdCoroutine(rangy: String?,pageId : String) {
    if (moduleType != "book" || rangy == null) {
        return
    }

    // Offline, the style is updated with argument 2 and nothing is sent to the server.
    if (!AppUtils.instance.isInternetAvailable()) {
        updateHighlightStyle(rangy,pageId,2)
    } else {
        val highlightRequest = updateHighlightStyle(rangy,pageId,0)

        // Only highlights already known to the server are sent
        if (highlightRequest != null && highlightRequest.highlightId != null && highlightRequest.highlightId > 0) {
            val list = listOf(highlightRequest)
            BookHighlights.saveHighlights(
                BookHighlightRequest(list),
                HighlightResponseCallback()
            )
        }
    }

    // This stays null when there is no view model, and then no highlights are reapplied.
    val updatedRangy = highlightViewModel?.let {
        HighlightHelper.getUpdatedRangy(pageIndex, bookId?.toInt(),
            it
        )
    }

    // Apply the refreshed highlights on the main thread
    if (updatedRangy != null) {
        lastRangy = updatedRangy
        withContext(Dispatchers.Main) {
            setRangyHighlights(
                updatedRangy
            )
        }
    }
}
