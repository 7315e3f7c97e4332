/*
 * Gson type token that keeps the generic list type of nullable BookSpecificIndexData elements for
 * deserializing JSON.
 */
package org.pelletro.satsangapp.book.utility

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookSpecificIndexData

internal class BookUtilsGetRegularIndexByBookIdType2 :
    TypeToken<List<BookSpecificIndexData?>?>() {
}
