/*
 * Gson model that pairs a nullable book id with its cache timestamp string.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCache(
    val id: Long = 0,
    @SerializedName("book_id") val bookId: Int?,
    @SerializedName("cache_timestamp") val cacheTimestamp: String?
)
