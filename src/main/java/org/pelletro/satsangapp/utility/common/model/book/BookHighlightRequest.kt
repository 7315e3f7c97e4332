/*
 * Sends a non-null list of highlights in a single request body.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class BookHighlightRequest(
    val highlight: List<BookHighlightData>
)
