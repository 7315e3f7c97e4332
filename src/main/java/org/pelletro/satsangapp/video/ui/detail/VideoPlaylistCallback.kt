/*
 * Receives the playlist fetched for a "video-playlist" item and opens the video detail screen. It
 * chooses the navigateToVideoDetail argument from the first entity type of the returned album. The
 * selected item, not the response, is serialized and passed along, and its id fills the chosen
 * argument.
 */
package org.pelletro.satsangapp.video.ui.detail

import app.api.service.ApiResponseListener
import app.audio.util.AppUtils
import b2.m0
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import java.util.Locale

class VideoPlaylistCallback(
    private val handler: TrackActionHandler,
    private val track: TrackAlbumData
) : ApiResponseListener<TrackOrAlbumResponse> {

    override fun onSuccess(value: TrackOrAlbumResponse?, message: String?) {
        val r = value
        // The view may have been destroyed while the fetch ran; returning here keeps requireView
        // from throwing.
        if (handler.fragment.view == null) return
        val album = r?.data
        if (r != null && album != null && !album.entityType.isNullOrEmpty()) {
            // Unlike TrackActionHandler, this lowercases with the default locale. An entity type
            // outside the four listed opens nothing.
            when (r.data?.entityType?.firstOrNull()?.lowercase(Locale.getDefault())
            ) {
                "kirtan" -> AppUtils
                    .navigateToVideoDetail(handler.fragment.requireView(), id12 = track.id, data = Gson().toJson(track))

                "dhun" -> AppUtils
                    .navigateToVideoDetail(handler.fragment.requireView(), id17 = track.id, data = Gson().toJson(track))

                "katha" -> AppUtils
                    .navigateToVideoDetail(handler.fragment.requireView(), id5 = track.id, data = Gson().toJson(track))

                "other" -> AppUtils
                    .navigateToVideoDetail(handler.fragment.requireView(), id21 = track.id, data = Gson().toJson(track))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
    }

    override fun onError(errorCode: Int, errorBody: m0?) {
    }

}
