/*
 * Gson maps these two nullable fields to the JSON keys book_id and cache_timestamp.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCacheRequest(

	@SerializedName("book_id")
	val bookId: Int?,

	@SerializedName("cache_timestamp")
	val cacheTimestamp: String?
)
