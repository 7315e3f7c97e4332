/*
 * Receives the playlist fetched for an "audio-playlist" item that TrackActionHandler selected.
 * When the returned album has a non-empty entity type, it opens the audio detail screen through
 * openAudioDetail, passing the response's album serialized to JSON.
 */
package org.pelletro.satsangapp.video.ui.detail

import app.api.service.ApiResponseListener
import b2.m0
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse

class AudioPlaylistCallback(
    private val handler: TrackActionHandler,
    private val track: TrackAlbumData
) : ApiResponseListener<TrackOrAlbumResponse> {

    override fun onSuccess(value: TrackOrAlbumResponse?, message: String?) {
        val r = value
        // The fetch finishes later, so the view may already be gone; returning here keeps
        // requireView from throwing.
        if (handler.fragment.view == null) return
        val album = r?.data
        if (r != null && album != null && !album.entityType.isNullOrEmpty()) {
            handler.openAudioDetail(handler.fragment.requireView(), 0x40000000, track.id, Gson().toJson(r.data))
        }
    }

    override fun onFailure(throwable: Throwable) {
    }

    override fun onError(errorCode: Int, errorBody: m0?) {
    }

}
