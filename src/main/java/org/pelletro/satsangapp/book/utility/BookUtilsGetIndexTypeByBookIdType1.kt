/*
 * Gson type token that keeps the generic list type of nullable BookIndexTypeData elements for
 * deserializing JSON.
 */
package org.pelletro.satsangapp.book.utility

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookIndexTypeData

internal class BookUtilsGetIndexTypeByBookIdType1 : TypeToken<List<BookIndexTypeData?>?>() {
}
