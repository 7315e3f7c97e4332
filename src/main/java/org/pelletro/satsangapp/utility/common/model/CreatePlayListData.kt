/*
 * The payload of CreatePlayListResponse: the JSON collection_id, read as a nullable Long.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class CreatePlayListData(
    @SerializedName("collection_id") val collectionId: Long?
)
