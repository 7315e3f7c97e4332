/*
 * Holds one collection entry parsed by Gson, with snake_case keys mapped by annotation. It also
 * derives display text from `createdOn` through the `AppUtils` relative-time helper. That getter
 * has no backing field, so the helper runs on every read.
 */
package org.pelletro.satsangapp.utility.common.model

import app.audio.util.AppUtils
import com.google.gson.annotations.SerializedName

data class ListPlayListData(
    @SerializedName("collection_id")
    val collectionId: Long,
    @SerializedName("collection_name")
    val collectionName: String,
    @SerializedName("collection_type")
    val collectionType: String,
    @SerializedName("is_active")
    val isActive: String,
    @SerializedName("created_on")
    val createdOn: String?,
) {
    // Formatted text for `createdOn`, or null when it is missing or empty
    val createdOnText: String?
        get() = if (!createdOn.isNullOrEmpty()) {
            // The `isNullOrEmpty` contract smart-casts `createdOn` to non-null here.
            AppUtils.instance
                .getRelativeTime(createdOn).toString()
        } else {
            null
        }
}
