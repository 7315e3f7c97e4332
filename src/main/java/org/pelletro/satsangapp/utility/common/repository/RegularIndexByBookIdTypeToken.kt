/*
 * Gson type token that captures List<BookIndexData>, so the element type is kept despite erasure.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.BookIndexData

class RegularIndexByBookIdTypeToken : TypeToken<List<BookIndexData>>()
