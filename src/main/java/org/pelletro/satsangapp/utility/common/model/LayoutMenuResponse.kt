/*
 * Response envelope that carries a nullable list of LayoutMenuData entries and, unlike
 * CommanRespModel, no timestamp.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class LayoutMenuResponse(
    val success: Int,
    val message: String?,
    val data : List<LayoutMenuData>? ,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
