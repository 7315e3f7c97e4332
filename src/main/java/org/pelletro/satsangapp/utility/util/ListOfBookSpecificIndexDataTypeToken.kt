/*
 * Gson type token that captures ArrayList<BookSpecificIndexData>, giving Gson both the concrete
 * list class and the element type.
 */
package org.pelletro.satsangapp.utility.util

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.pelletro.satsangapp.utility.common.model.book.BookSpecificIndexData

class ListOfBookSpecificIndexDataTypeToken : TypeToken<ArrayList<BookSpecificIndexData>>()
