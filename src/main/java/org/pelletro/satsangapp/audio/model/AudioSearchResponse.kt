/*
 * Models a search reply envelope; Gson fills errorCode from the JSON key error_code.
 */
package org.pelletro.satsangapp.audio.model

import com.google.gson.annotations.SerializedName

data class AudioSearchResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: AudioSearchData?,
    @SerializedName("error_code") val errorCode: String?
)
