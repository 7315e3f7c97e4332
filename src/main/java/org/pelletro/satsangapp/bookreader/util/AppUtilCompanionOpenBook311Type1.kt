/*
 * Gson type token that gives the nullable BookData type so a JSON object can be deserialized into
 * it.
 */
package org.pelletro.satsangapp.bookreader.util

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookData

internal class AppUtilCompanionOpenBook311Type1 : TypeToken<BookData?>() {
}
