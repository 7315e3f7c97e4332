/*
 * Subclassing keeps the full type ArrayList<String> at runtime, so Gson can use it despite
 * erasure.
 */
package org.pelletro.satsangapp.video.utility

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ListOfStringTypeToken : TypeToken<ArrayList<String>>()
