/*
 * Holds the payload of an audio search, with results split into tracks, playlists and albums under
 * their JSON keys.
 */
package org.pelletro.satsangapp.audio.model

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

data class AudioSearchData(
    val id: Long,
    val name: String?,
    @SerializedName("audio") val audio: List<TrackAlbumData>?,
    @SerializedName("audio-playlist") val playlists: List<TrackAlbumData>?,
    @SerializedName("audio-album") val albums: List<TrackAlbumData>?
)
