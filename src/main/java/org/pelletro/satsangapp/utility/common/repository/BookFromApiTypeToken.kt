/*
 * Gson type token that captures List<BookData>, used to parse an array of books.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.BookData

class BookFromApiTypeToken : TypeToken<List<BookData>>()
