/*
 * Holds one media entry as Gson reads it from JSON. @SerializedName maps snake_case keys such as
 * create_date onto camelCase properties, and the other properties use their own names as keys.
 * Nearly every field is nullable, so a missing key leaves null. viewCount and trackNumber are kept
 * as strings, not numbers.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

/**
 * entityType, latestViewedTime and isFavorite are var, so callers can change them on an existing
 * instance. Because this is a data class, equals, hashCode and copy() cover every constructor
 * property, these mutable ones included.
 */
data class RecentlyPlayed(
    val id: Long,
    val name: String?,
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("create_date_gmt")
    val createDateGmt: String?,
    val content: String?,
    val title: String?,
    @SerializedName("post_status")
    val postStatus: String?,
    @SerializedName("modified_date")
    val modifiedDate: String?,
    @SerializedName("modified_date_gmt")
    val modifiedDateGmt: String?,
    @SerializedName("post_type")
    val postType: String?,
    val thumbnails: List<Thumbnail>?,
    val orator: List<String>?,
    @SerializedName("orator_id")
    val oratorId: List<Long>?,
    val author: List<String>?,
    @SerializedName("author_id")
    val authorId: List<Long>?,
    val lyricist: List<String>?,
    @SerializedName("lyricist_id")
    val lyricistId: List<Long>?,
    val singer: List<String>?,
    @SerializedName("singer_id")
    val singerId: List<Long>?,
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("audio_file")
    val audioFile: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("track_time")
    val trackTime: String?,
    val granth: String?,
    val language: String?,
    @SerializedName("view_count")
    val viewCount: String?,
    @SerializedName("gujrati_post_title")
    val gujaratiPostTitle: String?,
    var entityType : String?,
    var latestViewedTime : Long,
    @SerializedName("is_favourite")
    var isFavorite: Boolean = false,
    @SerializedName("track_number")
    val trackNumber: String? = null,
) {

}
