/*
 * Describes one featured item as parsed by Gson. Annotations map the snake_case JSON keys onto the
 * properties. The two trailing flags are `var`s, so later code can mark an item after parsing.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only the annotation strings must match the server's keys, so properties like `gujaratiPostTitle`
 * can be renamed freely while the serialized name stays as written.
 */
data class FeaturedData(
    val id: Long,
    val name: String?,
    val title: String?,
    @SerializedName("modified_date")
    val modifiedDate: String?,
    @SerializedName("post_type")
    val postType: String?,
    @SerializedName("entity_type")
    val entityType: List<String>?,
    @SerializedName("featured_image")
    val featuredImage: List<Thumbnail>?,
    @SerializedName("view_count")
    val viewCount: String?,
    @SerializedName("featured_order")
    val featuredOrder: String?,

    @SerializedName("gujrati_post_title")
    val gujaratiPostTitle: String?,
    @SerializedName("external_url")
    val externalUrl: String?,
    var isDownloaded: Boolean? = false,
    var isAudio: Boolean? = false,
)
