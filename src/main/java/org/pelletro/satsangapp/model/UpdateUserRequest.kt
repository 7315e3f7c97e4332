/*
 * Carries a user's editable profile fields as one Gson-serialized body, each nullable and written
 * under the snake_case key its annotation names.
 */
package org.pelletro.satsangapp.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so any field left null is absent from the JSON.
 */
data class UpdateUserRequest(
    @SerializedName("country_code")
    val country_code: String?,
    @SerializedName("phone_number")
    val phone_number: String?,
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("year_of_birth")
    val year_of_birth: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("country")
    val country: String?
)
