/*
 * Keeps the full type ArrayList<Thumbnail> at runtime, so Gson builds Thumbnail elements rather
 * than generic maps.
 */
package org.pelletro.satsangapp.video.utility

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.pelletro.satsangapp.utility.common.model.Thumbnail

class ListOfThumbnailTypeToken : TypeToken<ArrayList<Thumbnail>>()
