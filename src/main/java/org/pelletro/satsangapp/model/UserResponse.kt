/*
 * Envelope pairing an integer success flag and message with optional UserData. errorCode, typed
 * Any?, accepts any JSON value.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    val success: Int,
    val message: String?,
    val data: UserData?,
    @SerializedName("error_code") val errorCode: Any? = null,
)
