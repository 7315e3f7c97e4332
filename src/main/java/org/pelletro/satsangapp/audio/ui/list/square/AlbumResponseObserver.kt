/*
 * Handles the result of loading one album that was tapped in the audio search list. It first
 * dismisses the fragment's progress dialog, which the tap handler showed before starting the
 * fetch. When the response carries a TrackAlbumData, the album is serialized to JSON and passed to
 * the audio detail screen, with its id placed in the argument slot chosen by type. Otherwise a
 * toast reports an error or a failure, and a response with neither shows nothing.
 */
package org.pelletro.satsangapp.audio.ui.list.square

import android.widget.Toast
import androidx.lifecycle.Observer
import app.audio.download.AudioNavigation
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class AlbumResponseObserver(
    private val type: Int,
    private val fragment: AudioListSquareFragment,
    private val _data: TrackAlbumData?
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value gives a null response, which skips navigation and matches neither toast
        // branch, so the only effect is dismissing the dialog.
        val response: Response<*>? = t as Response<*>?
        fragment.progressDialog.dismiss()
        var message = "Please check internet connectivity"

        // The cast needs dataObject to be a TrackAlbumData or null; any other type throws here.
        val audioAlbum: TrackAlbumData? = response?.dataObject as TrackAlbumData?
        var trackAlbumId: Long? = null

        if (audioAlbum != null) {
            val view = fragment.requireView()
            trackAlbumId = audioAlbum.id
            val albumJson = Gson().toJson(response?.dataObject)
            // The type tells which kind of album was loaded
            when (type) {
                // The fragment passes 0 for katha, 1 for kirtan, 2 for dhun and 3 for other. Types
                // 0, 1 and 2 pass the same trailing numbers as the fragment's direct tap handler
                // uses for katha, kirtan and dhun; type 3 uses its own. Any other type value
                // navigates nowhere.
                0 -> AudioNavigation.navigateToAudioDetail(
                    AudioNavigation.INSTANCE, view, null, null, trackAlbumId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, albumJson, -10, 1
                )
                1 -> AudioNavigation.navigateToAudioDetail(
                    AudioNavigation.INSTANCE, view, null, null, null, null, null, null, null, null, null, null, null, null, trackAlbumId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, albumJson, -8194, 1
                )
                2 -> AudioNavigation.navigateToAudioDetail(
                    AudioNavigation.INSTANCE, view, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, trackAlbumId, null, null, null, null, null, null, null, null, null, null, albumJson, -4194306, 1
                )
                3 -> AudioNavigation.navigateToAudioDetail(
                    AudioNavigation.INSTANCE, view, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, trackAlbumId, null, null, null, null, albumJson, -268435458, 1
                )
            }
        } else {
            // An error code or error body is checked before failure, so it decides the message
            // when both kinds are set; the failure branch keeps the default connectivity text.
            if (response?.errorCode != null || response?.errorBody != null) {
                message = "Oops!! Something went wrong"
                Toast.makeText(
                    fragment.context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (response?.failure != null) {
                Toast.makeText(
                    fragment.context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
