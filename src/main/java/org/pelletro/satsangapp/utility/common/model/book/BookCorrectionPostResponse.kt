/*
 * Gson reply to posting corrections that lists their status entries; errorCode is typed Any, so it
 * accepts a string, number or object.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCorrectionPostResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<CorrectionStatusData>?,
    @SerializedName("error_code") val errorCode: Any? = null
)
