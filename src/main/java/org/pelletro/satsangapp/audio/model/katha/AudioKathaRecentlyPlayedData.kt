/*
 * Holds one recently played katha audio entry with the same Gson key mapping as the dhun model.
 * Orator and author lists take the place of raaga, singer and lyricist.
 */
package org.pelletro.satsangapp.audio.model.katha

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * Only id is non-null. Dates, view count and track time arrive as strings, and viewedTime as a
 * nullable Long. Equality compares every field, viewedTime included.
 */
data class AudioKathaRecentlyPlayedData(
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
    val author: List<String>?,
    @SerializedName("audio_file")
    val audioFile: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("track_time")
    val trackTime: String?,
    val language: String?,
    val granth: String?,
    @SerializedName("view_count")
    val viewCount: String?,
    val viewedTime: Long?
)
