/*
 * Generic response envelope whose data is untyped (Any?), so callers convert it to a concrete type
 * themselves.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class CommanRespModel(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: Any?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
