/*
 * Describes one blog post decoded from JSON by Gson, with @SerializedName mapping snake_case keys
 * such as create_date and guj_title onto camelCase properties.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable, so readers must handle missing values, including the
 * topics, thumbnails and author lists; isFavorite is the only var, so the favourite flag can be
 * changed in place after parsing.
 */
data class BlogDetailData(
    val id: Long,
    val title: String?,
    val content: String?,
    val topics: List<BlogTopicDetails>?,
    @SerializedName(value = "create_date")
    val createDate: String?,
    @SerializedName(value = "create_date_gmt")
    val createDateGmt: String?,
    @SerializedName(value = "release_date")
    val releaseDate: String?,
    val thumbnails:List<Thumbnail>?,
    @SerializedName(value = "guj_title")
    val gujTitle: String?,
    @SerializedName(value = "author_details")
    val authorDetails: List<BlogAuthorDetails>?,
    @SerializedName(value = "guj_name")
    val gujName: String?,
    @SerializedName(value = "author_id")
    val authorId: Long?,@field:SerializedName(value = "is_favourite")
    var isFavorite: Boolean = false,
    @SerializedName(value = "view_count")
    val viewCount: String?,
    @SerializedName(value = "trending_view_count")
    val trendingViewCount: String?,
    @SerializedName(value = "audio_file")
    val audioFile: String?
)
