/*
 * Gson type token that captures List<BookSpecificIndexData>, so JSON arrays parse into typed
 * elements.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.BookSpecificIndexData

class SpecificIndexByBookIdTypeToken : TypeToken<List<BookSpecificIndexData>>()
