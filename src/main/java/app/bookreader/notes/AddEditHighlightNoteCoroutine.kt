package app.bookreader.notes

import app.audio.util.AppUtils
import app.bookreader.api.BookHighlights
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest

suspend fun addEditHighlightNoteCoroutine(
    fragment: NoteBottomSheetFragment,
    note: String
) {
    // Without a view model, nothing is saved.
    val highlightRepository = fragment.getViewModel() ?: return
    val rangyHighlightId = fragment.rangyHighlightElementId
    // Find the highlight by rangy highlight id
    val highlightData = highlightRepository.getHighlightDao().getByRangy(rangyHighlightId)
    // create/edit note
    highlightData.note = note
    // The note is saved locally first. It is sent to the server only if the local update
    // succeeded, the device is online, and the highlight has a positive id.
    val isUpdated = highlightRepository.updateHighlight(highlightData)
    if (isUpdated && AppUtils.instance.isInternetAvailable() && highlightData.highlightId != null) {
        //Edit a Highlight Note
        if ((highlightData.highlightId ?: 0) > 0) {
            val list = listOf(highlightData)
            BookHighlights.saveHighlights(BookHighlightRequest(list), HighlightNoteCallback())
        }
    }
}
