/*
 * The payload of FavoriteResponse: the JSON session_token, read as a nullable String.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class FavoriteData(
    @SerializedName("session_token")
    val sessionToken: String?
)
