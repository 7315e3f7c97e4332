package org.pelletro.satsangapp.bookreader.model.locators

import java.io.Serializable

/**
 * Where a book was last read: the book, its content page and the rangy of the last-read mark.
 */
data class ReadLocator(
    val bookId: String?,
    val contentId: Long,
    val rangy: String?
) : Serializable
