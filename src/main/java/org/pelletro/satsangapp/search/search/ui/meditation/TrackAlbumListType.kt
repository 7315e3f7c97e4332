/*
 * Gson TypeToken that keeps the List<TrackAlbumData?>? type, which erasure would otherwise drop.
 */
package org.pelletro.satsangapp.search.search.ui.meditation

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class TrackAlbumListType : TypeToken<List<TrackAlbumData?>?>()
