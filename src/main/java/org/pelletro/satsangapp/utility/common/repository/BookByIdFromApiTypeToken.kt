/*
 * Gson type token that captures BookData, used to parse a single book object.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.BookData

class BookByIdFromApiTypeToken : TypeToken<BookData>()
