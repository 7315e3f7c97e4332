/*
 * Has the same envelope shape as the featured-blog response, but its data list carries BlogData
 * entries.
 */
package org.pelletro.satsangapp.blog.model

import com.google.gson.annotations.SerializedName

data class BlogResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<BlogData>?,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
