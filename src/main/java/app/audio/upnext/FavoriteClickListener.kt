/*
 * Changes the favorite state of the current track shown in the up-next sheet. onClick asks
 * AppUtils.updateFavorite to update the track's id and passes a LoadCallback; the callback sets
 * the favorite icon in the sheet's view, writes isFavorite on the same TrackAlbumData and shows a
 * toast on success, failure or error. A click does nothing when the track is null.
 */
package app.audio.upnext

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import app.R
import app.audio.util.AppUtils
import app.book.callback.LoadCallback
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class FavoriteClickListener(
    private val data: TrackAlbumData?,
    private val dialog: AudioUpNextDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        data?.let {
            val id = it.id
            // The flag is true for every collection list and otherwise the opposite of isFavorite:
            // a track with isFavorite false in a kirtan list sends true, one with isFavorite true
            // sends false; outside collection lists !! throws if isFavorite is null.
            AppUtils.instance.updateFavorite(
                (dialog.listType == "collection") || !(data?.isFavorite!!),
                id, object : LoadCallback {
                    // onFailure and onError show different messages; both leave the icon and the
                    // flag as they are.
                    override fun onFailure(e: Throwable) {
                        // context is null once the sheet is detached, so the toast is skipped
                        // after it closes, which also keeps getString from running on a detached
                        // fragment.
                        dialog.context?.let {
                            Toast.makeText(
                                it,
                                dialog.getString(R.string.favorite_failed_text),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    override fun onError(errorCode: Int?, msg: String?) {
                        dialog.context?.let {
                            Toast.makeText(
                                it,
                                dialog.getString(R.string.favorite_error_text),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    override fun onAdded() {
                        // view is null after the sheet's view is destroyed, so the icon update is
                        // skipped then while the flag below is still written.
                        dialog.view
                            ?.findViewById<AppCompatImageView?>(R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                            ?.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_favorite_added))
                        // data is the object bindNowPlaying read from upNextTracks, so the new
                        // flag is visible there too.
                        data?.isFavorite = true
                        dialog.context?.let {
                            Toast.makeText(
                                it,
                                dialog.getString(R.string.added_to_favorite_text),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    // onAlreadyRemoved and onAlreadyAdded update the icon and flag without a
                    // toast, unlike onAdded and onRemoved.
                    override fun onAlreadyRemoved() {
                        dialog.view
                            ?.findViewById<AppCompatImageView?>(R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                            ?.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_favorite))
                        data?.isFavorite = false
                    }

                    // Mirrors onAdded: resets the icon and the flag to not-favorite, then confirms
                    // with a toast.
                    override fun onRemoved() {
                        dialog.view
                            ?.findViewById<AppCompatImageView?>(R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                            ?.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_favorite))
                        data?.isFavorite = false
                        dialog.context?.let {
                            Toast.makeText(
                                it,
                                dialog.getString(R.string.removed_from_favorite_text),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    override fun onAlreadyAdded() {
                        dialog.view
                            ?.findViewById<AppCompatImageView?>(R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                            ?.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_favorite_added))
                        data?.isFavorite = true
                    }
                })
        }

    }
}
