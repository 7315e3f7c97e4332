/*
 * Subclassing keeps the full type ArrayList<Long> at runtime, so Gson can use it despite erasure.
 */
package org.pelletro.satsangapp.video.utility

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ListOfLongTypeToken : TypeToken<ArrayList<Long>>()
