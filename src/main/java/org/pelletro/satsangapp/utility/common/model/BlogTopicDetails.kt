/*
 * Topic tag for a blog post that can travel in a Bundle either as Parcelable or as Serializable.
 */
package org.pelletro.satsangapp.utility.common.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlogTopicDetails(
    val id: Long,
    val name: String?,
    val name_guj: String?
) : Parcelable, Serializable
