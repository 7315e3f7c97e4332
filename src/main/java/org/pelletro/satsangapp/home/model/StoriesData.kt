/*
 * Gson model for the stories payload, which sorts story items into four lists; two of them map
 * JSON keys with hyphens to Kotlin names.
 */
package org.pelletro.satsangapp.home.model

import com.google.gson.annotations.SerializedName

data class StoriesData(
    val id: Long = 1,
    val dailydarshan: List<StoriesDataDetail>?,
    val satsang: List<StoriesDataDetail>?,
    @SerializedName("pu-guruji")
    val puguruji: List<StoriesDataDetail>?,
    @SerializedName("upcoming-event")
    val event: List<StoriesDataDetail>?
)
