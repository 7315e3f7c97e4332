/*
 * Builds the request path from the id and derives a SHA-1 content option id from it. It then sends
 * the matching audio or playlist call and reports the reply through ResponseCallback.
 */
package org.pelletro.satsangapp.utility.common.network

import app.api.service.ApiService
import app.audio.util.AppConfig
import app.audio.util.EncryptionUtil
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse

/** Fetches one audio track or album (GET audio/{id}), or one playlist (GET playlists/{id}), as a TrackOrAlbumResponse. */
object TrackAlbumDataFetcher {
    /**
     * Created on the first fetch and reused for every later call.
     */
    private val apiService: ApiService by lazy { ApiService.Companion.create() }

    fun fetchTrackOrAlbum(id: Long, isPlaylist: Boolean, callback: ResponseCallback) {
        val path = if (isPlaylist) "playlists/$id" else "audio/$id"
        // The digest covers the base URL, a fixed segment and the path, so a playlist and an audio
        // item with the same id get different values.
        val contentOptionId = EncryptionUtil.SHA1(AppConfig.ApiUrls.ApiUrlValues.baseUrl + "_PelleTro_/sb/v1/" + path)
        val call = if (isPlaylist) apiService.getPlaylist(contentOptionId, id) else apiService.getAudioTrack(contentOptionId, id)
        call.N(object : d2.f<TrackOrAlbumResponse> {
            override fun b(call: d2.d<TrackOrAlbumResponse>, response: d2.g0<TrackOrAlbumResponse>) {
                if (response.a()) {
                    // response.b may be null here, in which case onSuccess receives null for both
                    // arguments.
                    callback.onSuccess(response.b, response.b?.message)
                } else {
                    callback.onError(response.a.c, response.c)
                }
            }

            override fun a(call: d2.d<TrackOrAlbumResponse>, t: Throwable) {
                callback.onFailure(t)
            }
        })
    }
}
