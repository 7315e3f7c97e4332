/*
 * Callbacks a reader view implements to receive a page's highlight string, a highlight id to jump
 * to, and a search hit with its index.
 */
package app.book.util

import org.pelletro.satsangapp.utility.common.model.SearchTextLocator

/** A reader page that shows highlights: draws a page's rangy string, goes to one, shows a search hit. */
interface HighlightListener {
    fun setRangyHighlights(rangy: String)

    fun goToHighlight(highlightId: String)

    fun highlightSearchResult(searchTextLocator: SearchTextLocator, index: Int)
}
