/*
 * Wraps a collection-list reply. `errorCode` is `Any?`, so it takes whatever JSON type arrives.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class ListPlayListResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<ListPlayListData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
