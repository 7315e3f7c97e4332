/*
 * Gson reply that carries a book's cached data alongside a success flag, message and error code.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCacheResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: BookCacheResponseData?,
    @SerializedName("error_code") val errorCode: String?
)
