/*
 * Holds one featured blog post as Gson reads it, with featured images, view count, featured order,
 * entity types and body content.
 */
package org.pelletro.satsangapp.blog.model

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * viewCount and featuredOrder arrive as strings, so any numeric sort or count must parse them
 * first. entityType is a list of strings.
 */
data class BlogFeaturedData(
    val id: Long,
    val name: String?,
    val title: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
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
    @SerializedName("guj_title")
    val gujTitle: String?,
    val content: String?
)
