package org.pelletro.satsangapp.video.ui.detail

import android.content.Context
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed
import org.pelletro.satsangapp.video.data.VideoDatabase

/** Persists favorite state to the recently-played list for the detail screen. */
internal suspend fun saveRecentlyPlayed(
    context: Context,
    played: RecentlyPlayed?,
    favorited: Boolean
) {
    // A null entry is a no-op. Callers run this on Dispatchers.IO so the database write stays off
    // the main thread.
    if (played != null) {
        VideoDatabase.getInstance(context)
            .recentlyPlayedDao()
            .setFavorite(played.id, favorited)
    }
}
