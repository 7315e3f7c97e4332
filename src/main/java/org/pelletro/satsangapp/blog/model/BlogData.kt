/*
 * Holds one blog entry as Gson reads it from JSON, with plain and guj_ variants of name and title,
 * plus thumbnails and topics. Every field except id is nullable.
 */
package org.pelletro.satsangapp.blog.model

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.BlogTopicDetails
import org.pelletro.satsangapp.utility.common.model.Thumbnail

data class BlogData(
    val id: Long,
    val thumbnails: List<Thumbnail>?,
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("create_date_gmt")
    val createDateGmt: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("guj_name")
    val gujName: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("guj_title")
    val gujTitle: String?,
    @SerializedName("author_id")
    val authorId: String?,
    val topics: List<BlogTopicDetails>?
)
