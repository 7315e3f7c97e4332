/*
 * Gson maps the JSON key transaction_id onto a nullable transactionId.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class SendOtpResponseData(
    @SerializedName("transaction_id")
    val transactionId: String?
)
