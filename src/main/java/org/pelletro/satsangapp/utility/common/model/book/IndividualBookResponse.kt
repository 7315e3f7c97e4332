/*
 * Wraps a success code and a message around optional BookData, and Gson reads the JSON key
 * error_code into errorCode.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class IndividualBookResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: BookData?,
    @SerializedName("error_code")
    val errorCode: String?
)
