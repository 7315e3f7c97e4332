package app.bookreader.notes

import app.book.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the highlight for the given rangy and removes it on the main thread.
internal suspend fun FolioPageFragment.deleteThisHighlightCoroutine(rangy: String?, pageId: String) {
    // A null or empty rangy returns before any lookup, so nothing is deleted.
    if (rangy == null || rangy.isEmpty()) return
    val viewModel = highlightViewModel ?: return
    // The lookup runs on the caller's dispatcher. Only the delete itself switches to Main.
    val delHighlight = viewModel.getHighlightByRangy(rangy)
    withContext(Dispatchers.Main) {
        // If bookId is null, the block returns early and no delete happens.
        AppUtil.deleteHighlight(
            viewModel,
            delHighlight,
            bookId?.toLong() ?: return@withContext,
            pageId,
            this@deleteThisHighlightCoroutine,
            activity,
            context
        )
    }
}
