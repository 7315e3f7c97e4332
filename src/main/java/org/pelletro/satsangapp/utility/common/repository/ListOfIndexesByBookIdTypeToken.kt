/*
 * Gson type token that captures List<BookIndexTypeData>, so the element type is kept despite
 * erasure.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.BookIndexTypeData

class ListOfIndexesByBookIdTypeToken : TypeToken<List<BookIndexTypeData>>()
