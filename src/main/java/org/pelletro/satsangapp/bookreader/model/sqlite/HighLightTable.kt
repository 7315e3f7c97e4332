/*
 * Looks up a highlight by its rangy id through the view model, edits the returned object in place
 * and writes it back. It suspends, so it must be called from a coroutine.
 */
package org.pelletro.satsangapp.bookreader.model.sqlite

import app.book.viewmodel.BookDetailViewModel
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

/**
 * Highlight rows of the book database, reached through the book view model.
 */
object HighLightTable {
    /**
     * Stores the note of the highlight whose rangy element id is given and returns the updated row,
     * or null when no such highlight is stored. A highlight kept with its note is typed "note".
     */
    @JvmStatic
    suspend fun updateHighlightStyle(
        highlightId: String?,
        noteText: String?,
        highlightWithNote: Int,
        bookDetailViewModel: BookDetailViewModel
    ): BookHighlightData? {
        if (highlightId == null) return null
        val highlight = bookDetailViewModel.getHighlightByRangy(highlightId) ?: return null
        highlight.note = noteText
        // Any value other than 1 keeps the stored type.
        if (highlightWithNote == 1) highlight.type = "note"
        // A false result from updateHighlight also gives null.
        return if (bookDetailViewModel.updateHighlight(highlight)) highlight else null
    }
}
