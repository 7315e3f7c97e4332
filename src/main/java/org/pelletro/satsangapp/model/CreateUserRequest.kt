/*
 * Request body for creating a user, where SerializedName sets the JSON key for each field, so
 * mobileNo is written as mobile_no.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

data class CreateUserRequest(
    @SerializedName("firebase_fcm_token")
    val firebaseFcmToken: String,

    @SerializedName("firebase_uid")
    val firebaseUid: String,

    @SerializedName("mobile_no")
    val mobileNo: String,

    @SerializedName("country_code")
    val countryCode: String

)
