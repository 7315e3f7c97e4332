/*
 * Sets up a YouTube player for the video player fragment once initialization succeeds, and keeps
 * the fragment's current track, up-next list and related videos in step with playback. On a fresh
 * start it queues the playlist's video ids and plays them. Playlist next and previous events move
 * currentIndex and rebuild the up-next list from the tracks after it. When a video starts,
 * PlayerEventCallbacks chooses the current track, refreshes the fragment's UI, records the track
 * as recently played and posts a view activity on an IO coroutine. A failed initialization shows a
 * long toast.
 */
package app.ui.upnext

import android.content.pm.ActivityInfo
import android.widget.Toast
import androidx.room.Room
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.api.service.AudioRepository
import org.devotional.app.utility.util.toRecentlyPlayed
import org.devotional.app.video.R
import org.pelletro.satsangapp.utility.common.model.ActivityRequest
import org.pelletro.satsangapp.video.data.VideoDatabase

class VideoPlayerListener(private val fragment: VideoPlayerFragment) : YouTubePlayer.OnInitializedListener {

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        // The player is kept on the fragment, and the setup calls below go through that stored
        // reference, so each one does nothing when the player is null.
        fragment.youTubePlayer = player

        // full player control
        fragment.youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)

        // The fullscreen layout is handled by the app itself.
        fragment.youTubePlayer?.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT)

        // Handling full screen mode from youtube.
        fragment.youTubePlayer?.setOnFullscreenListener(object : YouTubePlayer.OnFullscreenListener {
            override fun onFullscreen(fullscreen: Boolean) {
                // do full screen layout here
                fragment.isFullScreen = fullscreen
                // Fullscreen turns the screen to sensor-driven landscape and leaving it returns to
                // portrait. Comparing with true sends a null isFullScreen to portrait, and
                // updatePlayerLayout runs after the new state is stored.
                fragment.activity?.requestedOrientation =
                    if (fragment.isFullScreen == true) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                fragment.updatePlayerLayout()
            }

        })

        // When the player comes back with a restored state, its existing queue is kept rather than
        // reloaded from the first video. Null tracks and null ids are left out of the queue.
        if (!wasRestored) {
            // queue every video of the playlist
            player?.loadVideos(fragment.playlist.mapNotNull { it?.videoId }, 0, 0)

            // loading and playing start as soon as it's ready
            player?.play()
        }

        // Keep the current track in sync when the playlist moves on
        player?.setPlaylistEventListener(object : YouTubePlayer.PlaylistEventListener {
            override fun onNext() {
                // The index moves first and is then used to pick the track. With 5 tracks and the
                // index going from 1 to 2, up-next becomes entries 3 and 4. The UI refreshes only
                // after this state is set.
                fragment.currentIndex++
                fragment.currentTrack = fragment.playlist[fragment.currentIndex]
                fragment.trackAlbumDataList = fragment.playlist.subList(
                    fragment.currentIndex + 1,
                    fragment.playlist.size
                )
                fragment.updateVideoInfo()
                fragment.updateUpNext()

                fragment.loadRelatedVideos()
            }

            override fun onPrevious() {
                // This mirrors onNext in the other direction. With 5 tracks and the index going
                // from 2 to 1, up-next becomes entries 2, 3 and 4.
                fragment.currentIndex--
                fragment.currentTrack = fragment.playlist[fragment.currentIndex]
                fragment.trackAlbumDataList = fragment.playlist.subList(
                    fragment.currentIndex + 1,
                    fragment.playlist.size
                )
                fragment.updateVideoInfo()
                fragment.updateUpNext()

                fragment.loadRelatedVideos()
            }

            override fun onPlaylistEnded() {
            }

        })

        // Start, load and error events from the player go to the inner class below, which reads
        // and writes the same fragment state as the playlist listener.
        player?.setPlayerStateChangeListener(PlayerEventCallbacks())
    }

    inner class PlayerEventCallbacks : YouTubePlayer.PlayerStateChangeListener {
        override fun onAdStarted() {
        }

        override fun onLoaded(videoId: String?) {
        }

        override fun onVideoStarted() {
            // With selectedIndex at -1, the track at currentIndex becomes current, just as in
            // onNext. Any other value makes the last playlist entry current, and up-next starts
            // again from originalTrackAlbumDataList without that track.
            if (fragment.selectedIndex == -1) {
                fragment.currentTrack = fragment.playlist[fragment.currentIndex]
                fragment.trackAlbumDataList = fragment.playlist.subList(
                    fragment.currentIndex + 1,
                    fragment.playlist.size
                )
            } else {
                fragment.currentTrack = fragment.playlist.last()
                // A new ArrayList is built so that removing the current track leaves
                // originalTrackAlbumDataList unchanged. remove drops only the first element equal
                // to it.
                fragment.trackAlbumDataList = ArrayList(
                    fragment.originalTrackAlbumDataList
                )
                fragment.trackAlbumDataList.remove(fragment.currentTrack)
            }
            fragment.updateVideoInfo()
            fragment.updateUpNext()

            fragment.loadRelatedVideos()

            // This is null when there is no current track, and then only the activity post below
            // runs.
            val item = fragment.currentTrack?.toRecentlyPlayed(fragment.entityType)
            // When the fragment has no context, neither the database insert nor the activity post
            // happens.
            fragment.context?.let {
                // GlobalScope is not bound to the fragment's lifecycle, so the coroutine keeps
                // running after the fragment goes away. Dispatchers.IO keeps the database work off
                // the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    item?.apply {
                        // The shared database is created on first use
                        val database = VideoDatabase.getInstance(it)
                        database.recentlyPlayedDao().insert(this@apply)
                    }

                    // The activity is posted even when item is null. Its description joins the
                    // track title with the current epoch milliseconds.
                    AudioRepository.postActivity(
                        ActivityRequest(
                            fragment.currentTrack?.id,
                            "video",
                            fragment.entityType,
                            "view",
                            StringBuilder("Playing video track ")
                                .append(fragment.currentTrack?.title)
                                .append(" @ ").append(System.currentTimeMillis())
                                .toString()
                        )
                    )
                }
            }
        }

        override fun onVideoEnded() {
        }

        override fun onLoading() {
        }

        override fun onError(reason: YouTubePlayer.ErrorReason?) {
            reason?.name
        }

    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        result: YouTubeInitializationResult?
    ) {
        // The error_player string is filled with result's text. A null result becomes "null".
        Toast.makeText(
            fragment.requireContext(),
            String.format(
                fragment.getString(R.string.error_player), result.toString()
            ),
            Toast.LENGTH_LONG
        ).show()
    }
}
