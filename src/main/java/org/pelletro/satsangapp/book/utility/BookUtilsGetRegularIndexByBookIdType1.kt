/*
 * Gson type token that keeps the generic list type of nullable BookIndexData for deserializing
 * JSON.
 */
package org.pelletro.satsangapp.book.utility

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookIndexData

internal class BookUtilsGetRegularIndexByBookIdType1 : TypeToken<List<BookIndexData?>?>() {
}
