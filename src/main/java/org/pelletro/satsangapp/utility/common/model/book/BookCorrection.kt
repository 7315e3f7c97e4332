/*
 * Gson model of one correction to a content entry, found by contentId, with an optional start and
 * end index, type id, replacement text and note.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCorrection(
    val id: Long,
    @SerializedName("content_id") val contentId: Long,
    @SerializedName("start_index") val startIndex: Int?,
    @SerializedName("end_index") val endIndex: Int?,
    @SerializedName("correction_type_id") val correctionTypeId: Long?,
    @SerializedName("correction_text") val correctionText: String?,
    @SerializedName("correction_note") val correctionNote: String?
)
