/*
 * Writes the favorite flag given at construction onto a recently played entry in the local video
 * database, passing the entry's id to the DAO. invoke is a suspend function, so it must be called
 * from a coroutine.
 */
package app.video.katha

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.video.katha.VideoKathaFragment.VideoMenuActionListener.VideoFavoriteListener
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed
import org.pelletro.satsangapp.video.data.VideoDatabase

class RecentlyPlayedSaver(
    private val context: Context,
    private val played: RecentlyPlayed?,
    private val listener: VideoFavoriteListener,
    private val favorite: Boolean
) {
    private lateinit var scope: CoroutineScope

    suspend fun invoke(scope: CoroutineScope) {
        this.scope = scope

        // A null entry skips the database write entirely, and invoke then returns without effect.
        played?.let {
            // The shared database is built on first use
            VideoDatabase.getInstance(context).recentlyPlayedDao().setFavorite(
                it.id,
                favorite
            )
        }
    }
}
