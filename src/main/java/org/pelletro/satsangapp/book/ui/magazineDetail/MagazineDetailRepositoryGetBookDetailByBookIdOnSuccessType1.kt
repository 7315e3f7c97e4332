/*
 * Gson type token that gives the nullable BookDetail type so a JSON object can be deserialized
 * into it.
 */
package org.pelletro.satsangapp.book.ui.magazineDetail

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookDetail

internal class MagazineDetailRepositoryGetBookDetailByBookIdOnSuccessType1 :
    TypeToken<BookDetail?>() {
}
