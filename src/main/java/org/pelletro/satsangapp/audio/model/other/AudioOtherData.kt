/*
 * Describes one audio item that carries other topics, read from JSON by Gson, with @SerializedName
 * mapping keys such as other_topics and kirtan_book onto Kotlin properties. Every field except id
 * may be null when its key is missing.
 */
package org.pelletro.satsangapp.audio.model.other

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * isFavorite is the only var, so a caller can change it in place; as a data class, equals,
 * hashCode and copy still include it.
 */
data class AudioOtherData(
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
    @SerializedName("other_topics")
    val otherTopics : List<String>?,
    val thumbnails: List<Thumbnail>?,
    val singer: List<String>?,
    val lyricist: List<String>?,
    @SerializedName("release_date")
    val releaseDate: String?,
    val language: String?,
    @SerializedName("kirtan_book")
    val kirtanBook: String?,
    @SerializedName("view_count")
    val viewCount: String?,
    @SerializedName("gujrati_post_title")
    val gujaratiPostTitle: String?,

    @SerializedName("is_favourite")
    var isFavorite: Boolean?,
)
