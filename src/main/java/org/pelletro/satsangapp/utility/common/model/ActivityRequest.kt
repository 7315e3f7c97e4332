/*
 * Gson model of an action on a post; the post fields may be null, while action and actionDetail
 * are required.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class ActivityRequest(
    @SerializedName("post_id") val postId: Long?,
    @SerializedName("post_type") val postType: String?,
    @SerializedName("entity_type") val entityType: String?,
    val action: String,
    @SerializedName("action_detail") val actionDetail: String,
)
