/*
 * Handles a track-album response by opening the video detail screen for the album's track type, or
 * by showing an error or connectivity toast. The progress dialog is dismissed first on every
 * emission.
 */
package app.main.callbacks

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.audio.util.AppUtils
import com.google.gson.Gson
import java.util.Locale
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.main.MainActivity
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class TrackAlbumResponseObserver<T>(
    private val activity: MainActivity,
    private val trackType: String
) : Observer<T> {
    override fun onChanged(t: T) {
        val response = t as Response<*>?
        activity.progressDialog().dismiss()
        // A present album takes priority; the error checks below run only when the data object is
        // null.
        val album = response?.dataObject as TrackAlbumData?
        if (album != null) {
            // Matching is case-insensitive, so "Kirtan" and "KIRTAN" both select the kirtan
            // branch; any other type does nothing.
            val type = trackType.lowercase(Locale.getDefault())
            val nav = activity.findNavController(R.id.nav_host_fragment_home)
            when (type) {
                "dhun" -> {
                    // Each type passes the album id under a different named argument, with the
                    // whole data object serialized to JSON.
                    AppUtils.navigateToVideoDetail(nav, id17 = album.id, data = Gson().toJson(response?.dataObject))
                }
                "kirtan" -> {
                    AppUtils.navigateToVideoDetail(nav, id12 = album.id, data = Gson().toJson(response?.dataObject))
                }
                "katha" -> {
                    AppUtils.navigateToVideoDetail(nav, id5 = album.id, data = Gson().toJson(response?.dataObject))
                }
                "other" -> {
                    AppUtils.navigateToVideoDetail(nav, id21 = album.id, data = Gson().toJson(response?.dataObject))
                }
            }
        } else if (response?.errorCode != null || response?.errorBody != null) {
            activity.progressDialog().dismiss()
            Toast.makeText(
                activity.applicationContext,
                "Oops!! Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        } else if (response?.failure != null) {
            activity.progressDialog().dismiss()
            Toast.makeText(
                activity.applicationContext,
                "Please check internet connectivity - VIDEO PLAYLIST",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
