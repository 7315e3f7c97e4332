/*
 * Models a Gson-parsed reply with an Int success flag, a message, an optional error_code and a
 * possibly null list of BookCorrectionType entries.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

data class BookCorrectionTypeResponse(val success: Int,
                                      val timestamp: String?,
                                      val message: String,
                                      val data: List<BookCorrectionType>?,
                                      @SerializedName("error_code") val errorCode: String?
)
