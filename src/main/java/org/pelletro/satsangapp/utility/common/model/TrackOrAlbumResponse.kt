/*
 * Gson model for a response holding a single TrackAlbumData. error_code maps to errorCode as Any?,
 * which defaults to null.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class TrackOrAlbumResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: TrackAlbumData?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
