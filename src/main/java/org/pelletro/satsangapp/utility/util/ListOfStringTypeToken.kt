/*
 * Gson type token that captures ArrayList<String>, used to parse JSON string arrays.
 */
package org.pelletro.satsangapp.utility.util

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ListOfStringTypeToken : TypeToken<ArrayList<String>>()
