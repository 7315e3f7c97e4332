/*
 * Gson-mapped response wrapper: an integer success field, timestamp, message, and a nullable list
 * of AudioOtherData records.
 */
package org.pelletro.satsangapp.audio.model.other

import com.google.gson.annotations.SerializedName

data class AudioOtherResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<AudioOtherData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
