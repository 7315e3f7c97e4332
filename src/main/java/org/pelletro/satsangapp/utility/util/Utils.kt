/*
 * Forwards the home screen's navigation calls to AppUtils, except openAudioPlayer, which writes
 * the playlist and navigates by itself. Null entries are dropped from the list before playTrack
 * sees it, and every id of navigateToDetails defaults to -1L unless the caller passes one.
 */
package org.pelletro.satsangapp.utility.util

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import app.audio.download.PreferenceStore
import com.google.gson.Gson
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * The home screen's names for the video player, the video detail screen and the content header
 * prefix; the work is AppUtils's. navigateToDetails puts each id into the video_detail deep link's
 * argument of that name (kathaAlbumId, kirtanDarshanAlbumId, kathaPlaylists, kirtanPlaylists,
 * dhunPlaylistsId, otherPlaylistsId, data). openAudioPlayer plays one track the way the audio tabs
 * open a featured track: stored as a one-item player playlist, then the player at position 0.
 */
object Utils {
    val HEADER_STRING: String
        get() = AppUtils.instance.getTodayDate()

    fun openVideoPlayer(view: View, type: String, item: TrackAlbumData?, list: List<TrackAlbumData?>? = null) =
        AppUtils.instance.playTrack(view, type, item, list?.filterNotNull())

    fun navigateToDetails(
        view: View, videoKathaAlbumId: Long? = -1L, videoKirtanAlbumId: Long? = -1L, kathaPlaylistId: Long? = -1L,
        kirtanPlaylistId: Long? = -1L, dhunPlaylistId: Long? = -1L, otherPlaylistId: Long? = -1L, jsonData: String? = null
    ) = AppUtils.instance.navigateToVideoDetail(
        view, id2 = videoKathaAlbumId, id9 = videoKirtanAlbumId, id5 = kathaPlaylistId, id12 = kirtanPlaylistId,
        id17 = dhunPlaylistId, id21 = otherPlaylistId, data = jsonData
    )

    fun openAudioPlayer(view: View, type: String, item: TrackAlbumData?) {
        val context = view.context
        // PreferenceStore.editor may still be unset here; it is then opened on the preferences
        // file named after the package.
        if (PreferenceStore.editor == null) {
            PreferenceStore.editor = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
        }
        // commit() writes synchronously, so the entry is stored before the player screen opens; a
        // null item is stored as a list holding null.
        PreferenceStore.editor!!.putString("audio_plater_playlist", Gson().toJson(listOf(item))).commit()
        // Position 0 selects the only track in that list.
        view.findNavController().navigate(Uri.parse("audio://audio_player/0/$type"))
    }
}
