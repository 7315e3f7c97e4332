/*
 * Gson-mapped reply that wraps a list of user preference records, reusing the request model, with
 * status fields.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class UserPreferenceResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<UserPreferenceRequest>?,
    @SerializedName("error_code") val errorCode: String?
)
