/*
 * Same envelope as the book response, but message is nullable and data is VideoSearchData.
 */
package org.pelletro.satsangapp.video.model

import com.google.gson.annotations.SerializedName

data class VideoSearchResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: VideoSearchData?,
    @SerializedName("error_code")
    val errorCode: String?
)
