/*
 * Holds a read-only list of BookCorrection entries in one object.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class BookCorrectionResponse(
    val corrections: List<BookCorrection>
)
