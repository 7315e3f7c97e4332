/*
 * Gson request body carrying the non-null post_id to add to a playlist.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class AddToPlayListRequest(
    @SerializedName("post_id") val postId: Long
)
