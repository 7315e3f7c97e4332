/*
 * Gson model of a JSON reply envelope that wraps a nested Data object. Every field is nullable, so
 * a missing key is read as null.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class OtpSendResponse(

    @JsonKeyAnnotation("data") val data: Data?,
    @JsonKeyAnnotation("error_code") val errorCode: Any?,
    @JsonKeyAnnotation("message") val message: String?,
    @JsonKeyAnnotation("success") val success: Int?,
    @JsonKeyAnnotation("timestamp") val timestamp: String?
) {
    data class Data(
        @JsonKeyAnnotation("request_id")val requestId: String?,
        @JsonKeyAnnotation("type") val type: String?
    )
}
