/*
 * Writes the favorite state chosen in the more-menu for a recently-played item. The write happens
 * only when one of the fragment's four recently-played flags is true and the item is a
 * TrackAlbumData. It then runs on the IO dispatcher through saveRecentlyPlayed.
 */
package org.pelletro.satsangapp.video.ui.detail

import app.book.callback.BooleanStateCallback
import app.audio.util.TrackMappers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * Favorite toggle listener used by the more-menu bottom sheet.
 * Also saves the favorite state of recently played items to the Room DB.
 */
class FavoriteToggleListener(
    private val handler: TrackActionHandler,
    private val item: Any?
) : BooleanStateCallback {

    override fun onStateUpdated(flag: Boolean) {
        handler.fragment.let { fragment ->
            if (
                fragment.kathaRecentlyPlayed == true
                || fragment.kirtanRecentlyPlayed == true
                || fragment.dhunRecentlyPlayed == true
                || fragment.otherRecentlyPlayed == true
            ) {
                val obj = item as? TrackAlbumData
                if (obj != null) {
                    // The passed object itself is changed, so its flag updates even when the
                    // context is null and nothing is saved.
                    obj.isFavorite = flag
                    // The item is always mapped with the category "other", whichever
                    // recently-played flag was set.
                    val recentlyPlayed = TrackMappers.toRecentlyPlayed(obj, "other")

                    fragment.context?.let { ctx ->
                        GlobalScope.launch(Dispatchers.IO) {
                            saveRecentlyPlayed(ctx, recentlyPlayed, flag)
                        }
                    }
                }
            }
        }
    }
}
