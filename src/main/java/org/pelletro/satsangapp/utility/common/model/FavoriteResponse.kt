/*
 * A response envelope shaped like CreatePlayListResponse, but data is FavoriteData and errorCode
 * is read from error_code as a String.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: FavoriteData,
    @SerializedName("error_code")
    val errorCode: String?
)
