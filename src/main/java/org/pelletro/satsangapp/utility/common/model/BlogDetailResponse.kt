/*
 * Envelope for a single-post reply: success code, timestamp, message and nullable BlogDetailData
 * payload.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class BlogDetailResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: BlogDetailData?,
    @SerializedName("error_code")
    val errorCode: Any?=null
)
