/*
 * Lets Gson recover the erased ArrayList<Long> type when reading JSON.
 */
package org.pelletro.satsangapp.meditation.utility

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ListOfLongTypeToken : TypeToken<ArrayList<Long>>()
