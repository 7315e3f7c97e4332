/*
 * Blog author record that can be passed in a Parcel through Parcelize or serialized with Java
 * serialization; only id is non-null.
 */
package org.pelletro.satsangapp.utility.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class BlogAuthorDetails(
    val id: Long,
    val name: String?,
    val name_guj: String?,
    val location: String?,
    val thumbnails: List<Thumbnail>?,
    @SerializedName("total_articles")
    val totalArticles: Int?
) : Parcelable, Serializable
