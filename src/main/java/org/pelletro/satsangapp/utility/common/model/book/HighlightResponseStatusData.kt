/*
 * Failed entries are plain strings, while the success and existing lists may be null.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class HighlightResponseStatusData(
    val failed: List<String>,
    val success: List<HighlightResponseSuccessData>?,
    val existing: List<HighlightResponseSuccessData>?

)
