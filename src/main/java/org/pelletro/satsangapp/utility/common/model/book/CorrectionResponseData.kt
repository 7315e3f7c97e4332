/*
 * Describes one content entry in a correction result, with an optional start index and end index.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class CorrectionResponseData(
    @SerializedName("content_id") val contentId: Long,
    @SerializedName("start_index") val startIndex: Int?,
    @SerializedName("end_index") val endIndex: Int?
)
