/*
 * Gson type token that keeps the generic list type of nullable Thumbnail elements for
 * deserializing JSON.
 */
package org.pelletro.satsangapp.audio.utility

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.Thumbnail

internal class RoomTypeConverterListOfThumbnailFromJsonString1 : TypeToken<ArrayList<Thumbnail?>?>() {
}
