/*
 * Wraps a highlight-fetch reply: a success code, a message, an optional list of highlights and
 * error_code.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookHighlightGetResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: List<BookHighlightData>?,
    @SerializedName("error_code")
    val errorCode: String?
)
