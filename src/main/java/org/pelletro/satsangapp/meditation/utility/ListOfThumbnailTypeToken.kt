/*
 * Lets Gson recover the erased nullable ArrayList of nullable Thumbnail entries.
 */
package org.pelletro.satsangapp.meditation.utility

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.pelletro.satsangapp.utility.common.model.Thumbnail

class ListOfThumbnailTypeToken : TypeToken<ArrayList<Thumbnail?>?>()
