/*
 * Gson model for a named category or person entry with thumbnails and an optional total;
 * isFavorite is a nullable var, unlike BlogDetailData's non-null flag.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class CategoryPersonData(
    val id: Long,
    val name: String?,
    @SerializedName(value = "guj_name")
    val gujName: String?,
    val thumbnails: List<Thumbnail>?,
    val total: Int?,
    @field:SerializedName(value = "is_favourite")
    var isFavorite: Boolean?,
)
