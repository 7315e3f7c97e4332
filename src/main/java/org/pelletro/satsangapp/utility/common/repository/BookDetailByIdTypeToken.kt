/*
 * Gson type token that captures BookDetail, used to parse one book detail object.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.BookDetail

class BookDetailByIdTypeToken : TypeToken<BookDetail>()
