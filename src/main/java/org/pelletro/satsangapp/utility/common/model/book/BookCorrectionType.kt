/*
 * Describes one correction type; Gson maps snake_case keys to correctionType and
 * correctionTypeGuj, both nullable.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCorrectionType(
    val id: Long,
    @SerializedName("correction_type")
    val correctionType: String?,
    @SerializedName("correction_type_guj")
    val correctionTypeGuj: String?,
    val isActive: String?
)
