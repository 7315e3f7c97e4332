/*
 * Pairs a nullable rangy string with a nullable integer id.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class HighlightResponseSuccessData(
    val rangy: String?,
    val id: Int?
)
