/*
 * Splits and builds the pipe-separated highlight strings. entries turns a string into its stored
 * entries, and buildRangyString finds the entry a page added by comparing the string before and
 * after. getRangyForPage rebuilds a page's string from the highlight table, the other getters
 * forward to these, and toJson packs one highlight for the note sheet.
 */
package app.book.util

import app.book.viewmodel.BookDetailViewModel
import org.json.JSONObject
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

/**
 * Rangy strings of the reader pages. One highlight is stored as "start$end$id$class"; a page hands
 * its highlights to the page script as "type:textContent|" followed by the entries joined by "|".
 */
object HighlightHelper {
    private const val PREFIX = "type:textContent"

    /**
     * Returns the object itself, for callers that ask for an instance.
     */
    val instance: HighlightHelper
        get() = this

    /**
     * Null gives an empty list; for example "type:textContent|1$5$3$hl|9$12$4$hl" gives
     * ["1$5$3$hl", "9$12$4$hl"].
     */
    private fun entries(rangy: String?): List<String> =
        rangy.orEmpty().split("|").filter { it.isNotEmpty() && it != PREFIX }

    /** The entry the page added: the one in the new string that the old string lacks. */
    fun buildRangyString(newRangy: String?, oldRangy: String?, type: String?): String {
        val old = entries(oldRangy)
        val added = entries(newRangy).filter { it !in old }
        // With old ["A"] and new ["A", "B"] the result is "B". When nothing was added, as for a
        // removal or an unchanged string, the last entry of the new string is returned, or "" when
        // there is none.
        return added.lastOrNull() ?: entries(newRangy).lastOrNull() ?: ""
    }

    /** The added highlight is known by its stored rangy. */
    fun getHighlightId(newRangy: String?, oldRangy: String?, type: String?): String =
        buildRangyString(newRangy, oldRangy, type)

    /** The page string of every highlight of a page that is not marked deleted (sync status 3). */
    fun getRangyForPage(pageId: Int?, bookId: Int?, viewModel: BookDetailViewModel): String {
        // A missing page or book id gives "" without touching the database.
        if (pageId == null || bookId == null) return ""
        val rangys = viewModel.highlightDao.getRangysByPageIdAndBookIdExcludingSyncStatus(pageId, bookId, 3)
            .filter { it.isNotEmpty() }
        // A page with no highlights gives "", not the bare prefix; two entries a and b give
        // "type:textContent|a|b".
        return if (rangys.isEmpty()) "" else PREFIX + "|" + rangys.joinToString("|")
    }

    fun getUpdatedRangy(pageId: Int?, bookId: Int?, viewModel: BookDetailViewModel): String =
        getRangyForPage(pageId, bookId, viewModel)

    fun getRangy(pageId: Int?, bookId: Int, viewModel: BookDetailViewModel?): String =
        viewModel?.let { getRangyForPage(pageId, bookId, it) } ?: ""

    /** The note sheet's input: the highlighted text, its rangy, its note and its page. */
    fun toJson(highlight: BookHighlightData?): JSONObject = JSONObject().apply {
        // Missing values become empty strings and the page becomes "0"; oldRangy always starts
        // empty.
        put("content", highlight?.highlightedContent ?: "")
        put("rangy", highlight?.rangy ?: "")
        put("oldRangy", "")
        put("note", highlight?.note ?: "")
        put("pageId", (highlight?.pageId ?: 0).toString())
    }

    fun toJsonObject(highlight: BookHighlightData?): JSONObject = toJson(highlight)
}
