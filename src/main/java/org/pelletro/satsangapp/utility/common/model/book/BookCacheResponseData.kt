/*
 * Holds a cached book's content, index and tippani as raw strings.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class BookCacheResponseData(
    val content: String?,
    val index: String?,
    val tippani: String?
)
