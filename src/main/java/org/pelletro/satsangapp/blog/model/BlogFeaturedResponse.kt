/*
 * Gson-mapped wrapper pairing an integer success field, timestamp and message with a nullable
 * BlogFeaturedData list. error_code stays untyped.
 */
package org.pelletro.satsangapp.blog.model

import com.google.gson.annotations.SerializedName

data class BlogFeaturedResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<BlogFeaturedData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
