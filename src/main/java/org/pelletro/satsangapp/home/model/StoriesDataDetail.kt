/*
 * Gson model for one story item that maps snake_case JSON keys to camelCase properties and can be
 * serialized whole.
 */
package org.pelletro.satsangapp.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.pelletro.satsangapp.utility.common.model.Thumbnail

data class StoriesDataDetail(
    val id: Long,
    val title: String?,
    val description: String?,
    val thumbnails: List<Thumbnail>?,
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("create_date_gmt")
    val createDateGmt: String?,
    @SerializedName("guj_name")
    val gujName: String?
) : Serializable {
    /**
     * The seen flag is declared in the body, so no constructor argument sets it and equals,
     * hashCode, toString and copy leave it out.
     */
    var isSeen: Boolean = false
}
