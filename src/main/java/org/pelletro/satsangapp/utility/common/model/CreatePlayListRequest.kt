/*
 * A request body that Gson writes under the JSON keys collections_name and post_type; both values
 * are non-null.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class CreatePlayListRequest(
    @SerializedName("collections_name") val collectionsName: String,
    @SerializedName("post_type") val postType: String
)
