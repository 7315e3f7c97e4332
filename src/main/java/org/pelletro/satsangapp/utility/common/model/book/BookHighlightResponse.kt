/*
 * Wraps a highlight-save reply, in which the message may be null and error_code is typed Any,
 * defaulting to null.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookHighlightResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<HighlightResponseStatusData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
