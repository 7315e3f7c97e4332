/*
 * Gson type token that keeps the generic list type of nullable BookContentData elements for
 * deserializing JSON.
 */
package org.pelletro.satsangapp.book.utility

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookContentData

internal class BookUtilsGetUpdatedContentOfBookType1 :
    TypeToken<List<BookContentData?>?>() {
}
