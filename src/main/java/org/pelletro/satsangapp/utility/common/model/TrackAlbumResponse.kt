/*
 * Gson model for a response holding a list of TrackAlbumData. error_code maps to errorCode as
 * Any?.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class TrackAlbumResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<TrackAlbumData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
