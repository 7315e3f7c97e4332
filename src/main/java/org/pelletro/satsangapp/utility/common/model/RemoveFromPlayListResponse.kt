/*
 * Models the JSON reply to removing an item from a playlist; errorCode is typed Any?, so it can
 * hold any JSON value.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class RemoveFromPlayListResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: String?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
