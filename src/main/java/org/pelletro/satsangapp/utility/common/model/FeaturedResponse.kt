/*
 * Wraps a featured-content reply: a success code, an optional message and error code, and the list
 * of `FeaturedData`.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class FeaturedResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<FeaturedData>?,
    @SerializedName("error_code")
    val errorCode: String?
)
