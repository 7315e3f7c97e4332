/*
 * Carries the session token from a create-user reply, and it may be null.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class CreateUserResponseData(
    @SerializedName("session_token")
    val sessionToken: String?,

)
