/*
 * Request body for sending an OTP, with keys country_code and phone_number.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("country_code")
    val countryCode: String,

    @SerializedName("phone_number")
    val phoneNumber: String
)
