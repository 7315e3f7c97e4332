/*
 * Gson type token that captures List<String>, used to parse a JSON string array.
 */
package org.pelletro.satsangapp.utility.util

import com.google.gson.reflect.TypeToken

class SearchHistoryTypeToken1 : TypeToken<List<String>>()
