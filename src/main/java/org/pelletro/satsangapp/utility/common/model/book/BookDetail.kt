/*
 * Holds a book's content, index, tippani and highlight lists, each possibly null.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class BookDetail(
    val content: List<BookContentData>?,
    val index: List<BookIndexData>?,
    val tippani: List<BookTippaniData>?,
    val highlight: List<BookHighlightData>?
)
