/*
 * Gson maps the single nullable id to the JSON key highlight_id.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookHighlightDeleteRequest(

	@SerializedName("highlight_id")
	val highlightId: Int?
)
