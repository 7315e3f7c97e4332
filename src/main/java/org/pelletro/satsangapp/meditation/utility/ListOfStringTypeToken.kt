/*
 * Lets Gson recover the erased nullable ArrayList of nullable strings.
 */
package org.pelletro.satsangapp.meditation.utility

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ListOfStringTypeToken : TypeToken<ArrayList<String?>?>()
