package app.video.katha

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed
import org.pelletro.satsangapp.video.data.VideoDatabase

/**
 * Sets the favorite flag on the stored recently played row whose id matches played.id. A null
 * played does nothing and does not open the database.
 */
class RecentlyPlayedSaver(
    private val context: Context,
    private val played: RecentlyPlayed?,
    private val listener: VideoFavoriteListener,
    private val favorite: Boolean
) {
    private lateinit var scope: CoroutineScope

    /**
     * scope is stored before the null check, so it is set even when nothing is written.
     */
    suspend fun invoke(scope: CoroutineScope) {
        this.scope = scope

        played?.let {
            // Build the shared database on first use
            if (VideoDatabase.database == null) {
                VideoDatabase.database = Room.databaseBuilder(context, VideoDatabase::class.java, "master-app-video.db")
                    .addCallback(VideoDatabase.databaseCallback)
                    .addMigrations(VideoDatabase.migration)
                    .build()
            }
            // The !! holds here because the block above assigns the database whenever it was null.
            VideoDatabase.database!!.recentlyPlayedDao().setFavorite(
                it.id,
                favorite
            )
        }
    }
}
