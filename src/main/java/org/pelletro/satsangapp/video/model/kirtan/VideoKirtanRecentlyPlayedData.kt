/*
 * Holds one recently played kirtan video decoded by Gson, with the same fields and JSON keys as
 * the katha record. viewedTime has no annotation, so its key must be spelled exactly "viewedTime".
 */
package org.pelletro.satsangapp.video.model.kirtan

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * Every field except id is nullable, since any JSON key may be absent or null. The generated
 * equals compares all fields, so filtering duplicates means comparing ids directly.
 */
data class VideoKirtanRecentlyPlayedData(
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
    @SerializedName("video_file")
    val videoFile: String?,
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
