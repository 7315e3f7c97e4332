/*
 * Carries search results, with Gson mapping the JSON keys video, video-playlist and video-album
 * onto three TrackAlbumData lists.
 */
package org.pelletro.satsangapp.video.model

import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * All three lists are nullable, so a key absent from the JSON leaves its list null.
 */
data class VideoSearchData(
    val id: Long,
    val name: String?,
    @SerializedName("video") val video: List<TrackAlbumData>?,
   @SerializedName("video-playlist") val playlists: List<TrackAlbumData>?,
    @SerializedName("video-album")val albums: List<TrackAlbumData>?
)
