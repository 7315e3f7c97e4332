/*
 * Same field layout as the detail reply: success code, message, optional timestamp, error code and
 * string data.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class EncryptedBookResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: String?,
    @SerializedName("error_code")
    val errorCode:String?
)
