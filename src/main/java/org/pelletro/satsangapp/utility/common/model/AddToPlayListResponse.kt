/*
 * Gson envelope of an add-to-playlist call; errorCode may hold any JSON type and is null when
 * absent.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class AddToPlayListResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: AddToPlayListData,
    @SerializedName("error_code") val errorCode: Any? = null
)
