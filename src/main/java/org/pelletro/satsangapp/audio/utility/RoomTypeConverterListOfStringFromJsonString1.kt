/*
 * Gson type token that keeps the full generic type ArrayList<String> for deserializing JSON.
 */
package org.pelletro.satsangapp.audio.utility

import com.google.gson.reflect.TypeToken

internal class RoomTypeConverterListOfStringFromJsonString1 : TypeToken<ArrayList<String>?>() {
}
