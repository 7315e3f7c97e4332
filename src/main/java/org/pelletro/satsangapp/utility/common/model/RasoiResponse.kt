/*
 * Response envelope whose payload is typed as a RenderToken rather than left untyped.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class RasoiResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: RenderToken,
    @SerializedName("error_code")
    val errorCode: Any? = null
)
