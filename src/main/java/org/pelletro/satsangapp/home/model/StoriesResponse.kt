/*
 * Gson envelope for the stories reply, with a numeric success flag, message, optional error code
 * and the StoriesData payload.
 */
package org.pelletro.satsangapp.home.model

import com.google.gson.annotations.SerializedName

data class StoriesResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: StoriesData?,
    @SerializedName("error_code")
    val errorCode: String?
)
