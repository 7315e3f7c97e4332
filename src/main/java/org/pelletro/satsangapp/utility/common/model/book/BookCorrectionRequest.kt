/*
 * Carries a list of BookCorrection entries; the list field is reassignable.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class BookCorrectionRequest(
    var corrections: List<BookCorrection>
)
