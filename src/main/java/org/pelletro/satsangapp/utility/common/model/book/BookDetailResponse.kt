/*
 * Wraps a book-detail reply: a success code, a message, an optional BookDetail and an error_code
 * field.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookDetailResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: BookDetail?,
    @SerializedName("error_code")
    val errorCode: String?
)
