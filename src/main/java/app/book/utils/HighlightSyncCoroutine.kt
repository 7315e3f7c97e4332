package app.book.utils

import app.book.viewmodel.BookDetailViewModel
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

// Once the server confirms the highlight, passes its id on to the view model.
class HighlightSyncCoroutine(
    private val response: BookHighlightResponse?,
    private val highlight: BookHighlightData,
    private val viewModel: BookDetailViewModel
) {
    suspend operator fun invoke() {
        // Only a non-null response whose success equals 1 counts as confirmed. Any other response
        // leaves local data unchanged.
        if (response != null && response.success == 1) {
            // A highlight without an id is skipped.
            highlight.highlightId?.let { id ->
                viewModel.deleteByHighlightId(id.toInt())
            }
        }
    }
}
