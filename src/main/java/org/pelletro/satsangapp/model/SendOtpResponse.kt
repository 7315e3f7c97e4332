/*
 * Reads the OTP reply into this class, with the same fields and nullable errorCode as the
 * create-user reply.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    val success: Int,
    val message: String,
    val data: SendOtpResponseData,
    @SerializedName("error_code")
    val errorCode: String?
)
