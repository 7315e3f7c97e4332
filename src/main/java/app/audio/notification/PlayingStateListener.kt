/*
 * Logs each play or pause of the current track. A change to playing also starts an IO coroutine.
 * That coroutine turns the track at the player's current window index into a recently-played
 * record and saves it in the shared audio database. It then posts a view activity that carries the
 * log text.
 */
package app.audio.notification

import androidx.room.Room
import app.api.service.AudioRepository
import app.audio.util.TrackMappers
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.utility.common.model.ActivityRequest

class PlayingStateListener(private val playerService: AudioPlayerService) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val logMessage = StringBuilder()
        if(isPlaying) logMessage.append("Playing audio track ") else logMessage.append("Paused audio track ")
        // The title is found by the player's current window index in the service playlist; a null
        // entry makes the builder append the text "null".
        logMessage.append(playerService.getPlaylist().get(playerService.getPlayer().currentWindowIndex)?.title).append(" @ ").append(System.currentTimeMillis())
        if(isPlaying) {
            GlobalScope.launch(Dispatchers.IO) {
                // The index is read again inside the coroutine, so it reflects the player at the
                // time the coroutine runs.
                val currentTrackIndex = playerService.getPlayer().currentWindowIndex
                val currentPlayingTrack = playerService.getPlaylist().get(currentTrackIndex)
                val recentlyPlayedObject = currentPlayingTrack?.run {
                    TrackMappers.toRecentlyPlayed(this, playerService.entityType)
                }
                // A record is saved only when mapping gave a non-null result, but the activity
                // below is posted either way.
                recentlyPlayedObject?.also {
                    val context = playerService.context
                    // Builds the shared audio database on first use
                    if (AudioDatabase.instance == null) {
                        AudioDatabase.instance = Room.databaseBuilder(context, AudioDatabase::class.java, "master-app-audio.db")
                            .addMigrations(AudioDatabase.callback)
                            .addMigrations(AudioDatabase.migration)
                            .build()
                    }
                    AudioDatabase.instance!!.recentlyPlayedDao().insertTask(it)
                }
                AudioRepository.INSTANCE.postActivity(ActivityRequest(playerService.getPlaylist().get(currentTrackIndex)?.id, "audio", playerService.entityType, "view", logMessage.toString()))
            }
        }
    }
}
