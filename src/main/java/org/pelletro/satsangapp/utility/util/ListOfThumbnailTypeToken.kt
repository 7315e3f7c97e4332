/*
 * Gson type token that captures ArrayList<Thumbnail>, so the element type is kept despite erasure.
 */
package org.pelletro.satsangapp.utility.util

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.pelletro.satsangapp.utility.common.model.Thumbnail

class ListOfThumbnailTypeToken : TypeToken<ArrayList<Thumbnail>>()
