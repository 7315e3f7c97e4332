/*
 * Holds a Gson-parsed book list reply: a success code, message, optional timestamp, error code and
 * list of books.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookResponse(
    val success: Int,
    val timestamp: String?,
    val message: String,
    val data: List<BookData>?,
    @SerializedName("error_code")
    val errorCode:String?
)
