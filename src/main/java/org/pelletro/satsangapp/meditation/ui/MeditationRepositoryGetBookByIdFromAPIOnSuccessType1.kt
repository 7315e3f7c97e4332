/*
 * Gson type token that gives the nullable BookData type for deserializing a JSON response.
 */
package org.pelletro.satsangapp.meditation.ui

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.BookData

internal class MeditationRepositoryGetBookByIdFromAPIOnSuccessType1 : TypeToken<BookData?>() {
}
