/*
 * A Gson-parsed response envelope; data may be absent, and the JSON key error_code fills
 * errorCode.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class CategoryPersonResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<CategoryPersonData>?,
    @SerializedName("error_code")
    val errorCode: String?
)
