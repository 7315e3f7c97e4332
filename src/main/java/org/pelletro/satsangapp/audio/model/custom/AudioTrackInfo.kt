/*
 * Holds one audio track's metadata as Gson reads it from JSON, and keeps dates, track time and
 * view count as raw strings rather than parsed values. Properties marked with SerializedName read
 * snake_case keys, and the rest read keys spelled exactly like the property.
 */
package org.pelletro.satsangapp.audio.model.custom

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * The id default of 0 applies only when Kotlin code calls the constructor without it, and every
 * other property must be passed. Most properties are nullable, so a key missing from the JSON
 * leaves that property null.
 */
data class AudioTrackInfo(
    val id:Long=0,
    var audioId: Long,
    var name: String?,
    @SerializedName("create_date")
    var createDate: String?,
    @SerializedName("create_date_gmt")
    var createDateGmt: String?,
    var content: String?,
    var title: String?,
    @SerializedName("post_status")
    var postStatus: String?,
    @SerializedName("modified_date")
    var modifiedDate: String?,
    @SerializedName("modified_date_gmt")
    var modifiedDateGmt: String?,
    @SerializedName("post_type")
    var postType: String?,
    var thumbnails: List<Thumbnail?>?,
    val orator: List<String?>?,
    @SerializedName("orator_id")
    val oratorId: List<Long?>?,
    val author: List<String?>?,
    @SerializedName("author_id")
    val authorId: List<Long?>?,
    val lyricist: List<String?>?,
    @SerializedName("lyricist_id")
    val lyricistId: List<Long?>?,
    val singer: List<String?>?,
    @SerializedName("singer_id")
    val singerId: List<Long?>?,
    @SerializedName("audio_file")
    var audioFile: String?,
    @SerializedName("release_date")
    var releaseDate: String?,
    @SerializedName("track_time")
    var trackTime: String?,
    var granth: String?,
    var language: String?,
    @SerializedName("view_count")
    var viewCount:String?,
    @SerializedName("gujrati_post_title")
    var gujaratiPostTitle:String?,
    var entityType:String?,
    var entityTypeId:Long?,
    var downloadStatus:String?
)
