/*
 * Same reply shape as the book list response, except that data is a single string rather than a
 * parsed list.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class EncryptedBookDetailResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: String?,
    @SerializedName("error_code")
    val errorCode:String?
)
