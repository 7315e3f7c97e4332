/*
 * Holds one search keyword, marked as historic, trending or suggested, with every flag false by
 * default.
 */
package org.pelletro.satsangapp.search.search.model

data class SearchItemKeywords (

    val searchItemKeyword: String?,
    val isHistoric: Boolean = false,
    val isTrending: Boolean = false,
    val isSuggested: Boolean = false
)
