/*
 * Gson type token that keeps the generic type of a list of nullable strings.
 */
package org.pelletro.satsangapp.bookreader.util

import com.google.gson.reflect.TypeToken

internal class AppUtilCompanionGetSearchHistoryType1 : TypeToken<List<String?>?>() {
}
