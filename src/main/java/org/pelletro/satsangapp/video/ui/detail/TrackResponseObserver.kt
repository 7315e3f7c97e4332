/*
 * Handles one fetched-track result for VideoDetailFragment. It closes the fragment's progress
 * dialog, then either plays the track under a category name derived from kind or shows a toast
 * when the result carries an error or failure.
 */
package org.pelletro.satsangapp.video.ui.detail

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * Observer for a fetched track: plays it, or shows a toast when the fetch failed.
 */
class TrackResponseObserver(
    private val kind: Int,               // 0=katha, 1=kirtan, 2=dhun, 3=other
    private val fragment: VideoDetailFragment,
    private val extra: Any? = null
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        // A kind outside 0 to 3 throws before the dialog is dismissed, even when the response
        // holds a track.
        val notificationType = when (kind) {
            0 -> "katha"
            1 -> "kirtan"
            2 -> "dhun"
            3 -> "other"
            else -> throw NullPointerException()
        }
        val res = obj as Response<TrackAlbumData>?
        fragment.progressDialog.dismiss()
        val track: TrackAlbumData? = res?.dataObject
        if (track != null) {
            val v: View = fragment.requireView()
            AppUtils.playTrack(
                v, notificationType, track,
                arrayListOf(track)
            )
        } else if (res?.errorCode != null || res?.errorBody != null || res?.failure != null) {
            // An error code or body takes precedence over a failure. A result with only failure
            // set shows the connectivity message, while one with errorCode 500 and a failure shows
            // the generic message.
            val msg = when {
                res?.errorCode != null || res?.errorBody != null -> "Oops!! Something went wrong"
                else -> "Please check internet connectivity"
            }
            Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
        }
        // If all null → silently ignore
    }
}
