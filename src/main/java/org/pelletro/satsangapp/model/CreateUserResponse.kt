/*
 * Gson reads the create-user reply into this class, and errorCode is null when the key is absent.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    val success: Int,
    val message: String,
    val data: CreateUserResponseData,
    @SerializedName("error_code")
    val errorCode: String?
)
