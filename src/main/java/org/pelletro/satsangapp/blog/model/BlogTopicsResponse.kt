/*
 * Blog topic list reply with status and message; JSON error_code fills errorCode, which may be any
 * type.
 */
package org.pelletro.satsangapp.blog.model

import com.google.gson.annotations.SerializedName

data class BlogTopicsResponse(
    val success: Int,
    val message: String?,
    val data: List<BlogTopicsData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
