/*
 * Holds a user's profile record as Gson reads it. Most properties reuse their JSON key as their
 * name, so renaming one breaks its mapping.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two timestamps are renamed. id is a non-null Long.
 */
data class UserData(
    val id: Long,
    val country_code: String?,
    val phone_number: String?,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val username: String?,
    val gender: String?,
    val year_of_birth: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val sb_user_id: String?,
    val is_expired: String?,
    @SerializedName("created_on")
    val createDate: String?,
    @SerializedName("modified_on")
    val modifiedDate: String?
)
