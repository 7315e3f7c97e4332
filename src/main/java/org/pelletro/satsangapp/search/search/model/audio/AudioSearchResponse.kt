/*
 * Gson target for the audio search reply; results arrive in data, and error_code maps to
 * errorCode.
 */
package org.pelletro.satsangapp.search.search.model.audio

import com.google.gson.annotations.SerializedName

data class AudioSearchResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: AudioSearchData?,
    @SerializedName("error_code")
    val errorCode: String?
)
