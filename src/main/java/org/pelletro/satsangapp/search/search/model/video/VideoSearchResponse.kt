/*
 * Gson response envelope that pairs a success code, message and error_code with optional video
 * search data.
 */
package org.pelletro.satsangapp.search.search.model.video

import com.google.gson.annotations.SerializedName

data class VideoSearchResponse (
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: VideoSearchData?,

    @SerializedName("error_code")
    val errorCode: String?
)
