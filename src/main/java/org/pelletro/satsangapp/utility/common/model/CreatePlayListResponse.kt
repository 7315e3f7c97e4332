/*
 * A response envelope whose data is typed as non-null CreatePlayListData, while errorCode accepts
 * any JSON value.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class CreatePlayListResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: CreatePlayListData,
    @SerializedName("error_code") val errorCode: Any? = null
)
