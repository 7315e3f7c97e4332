/*
 * A request body written as a single JSON key, post_id, holding a Long value.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class FavoriteRequest (
    @SerializedName("post_id") val post_id: Long
)
