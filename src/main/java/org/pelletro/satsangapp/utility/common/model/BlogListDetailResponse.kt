/*
 * Same envelope as BlogDetailResponse, but data holds a list of posts that may be null.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class BlogListDetailResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<BlogDetailData>?,
    @SerializedName("error_code")
    val errorCode: Any?=null
)
