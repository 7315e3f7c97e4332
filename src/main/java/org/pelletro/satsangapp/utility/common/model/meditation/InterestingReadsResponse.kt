/*
 * Wraps InterestingReadsData items with the response's success value, timestamp, message and
 * error_code.
 */
package org.pelletro.satsangapp.utility.common.model.meditation

data class InterestingReadsResponse(
    val success: Int,

    val timestamp: String?,

    val message: String?,

    val data: List<InterestingReadsData>?,

    val error_code: String?
)
