/*
 * Writes a note onto the stored highlight found by the fragment's rangy element id, then sends
 * that highlight to the server only after a successful local update while the device is online.
 */
package app.bookreader.notes

import app.audio.util.AppUtils
import app.bookreader.api.BookHighlights
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest

suspend fun addEditHighlightNoteCoroutine(
    fragment: NoteBottomSheetFragment,
    note: String
) {
    val highlightRepository = fragment.viewModel
    val rangyHighlightId = fragment.rangyHighlightElementId
    // Find the highlight by rangy highlight id
    val highlightData = highlightRepository.highlightDao.findByRangy(rangyHighlightId) ?: return
    // create/edit note
    highlightData.note = note
    val isUpdated = highlightRepository.updateHighlight(highlightData)
    // A highlight with a null id, or an id of zero or below, keeps its note locally and no server
    // request is sent.
    if (isUpdated && AppUtils.instance.isInternetAvailable() && highlightData.highlightId != null) {
        //Edit a Highlight Note
        if ((highlightData.highlightId ?: 0) > 0) {
            val list = listOf(highlightData)
            BookHighlights.saveHighlights(BookHighlightRequest(list), HighlightNoteCallback())
        }
    }
}
