/*
 * Gson type token that keeps the full generic type ArrayList<Long> for deserializing JSON.
 */
package org.pelletro.satsangapp.audio.utility

import com.google.gson.reflect.TypeToken

internal class RoomTypeConverterListOfLongFromJsonString1 : TypeToken<ArrayList<Long>?>() {
}
