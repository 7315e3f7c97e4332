/*
 * Serializes one preference key/value pair with Gson under the snake_case names preference_key and
 * preference_value.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class UserPreferenceRequest(
    @SerializedName("preference_key")
    val preferenceKey: String?,
    @SerializedName("preference_value")
    val preferenceValue: String?
)
