/*
 * Holds one recently played kirtan record as read from JSON through Gson, with snake_case keys
 * bound to camelCase properties by @SerializedName. Every field except id is nullable, so absent
 * keys arrive as null.
 */
package org.pelletro.satsangapp.audio.model.kirtan

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * Dates, view count and track time stay as raw strings with no parsing here; viewedTime has no
 * annotation, so it binds to a key named exactly viewedTime.
 */
data class AudioKirtanRecentlyPlayedData(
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
    val raaga: List<String>?,
    val singer: List<String>?,
    val lyricist: List<String>?,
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
    val viewedTime: Long?,
)
