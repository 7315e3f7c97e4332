/*
 * Gson type token that keeps the generic list type of nullable BookTippaniData elements for
 * deserializing JSON.
 */
package org.pelletro.satsangapp.book.utility

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookTippaniData

internal class BookUtilsGetUpdatedTippaniByBookIdType1 :
    TypeToken<List<BookTippaniData?>?>() {
}
