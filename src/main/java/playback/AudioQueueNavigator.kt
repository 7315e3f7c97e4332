/*
 * Turns each player window into a media session queue entry. It looks up the track at that index
 * in the service's playlist and fills the id, title, subtitle, icon and media URI from it.
 */
package playback

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import org.pelletro.satsangapp.audio.player.AudioPlayerService

/** Publishes the service's play queue to the media session, one description per queued track. */
class AudioQueueNavigator(
    private val service: AudioPlayerService,
    mediaSession: MediaSessionCompat
) : TimelineQueueNavigator(mediaSession) {
    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        // getOrNull gives null for an index past the playlist, for example window 4 of three
        // tracks. That entry then takes "4" as its id and has no icon or media URI.
        val track = service.getPlaylist().getOrNull(windowIndex)
        val builder = MediaDescriptionCompat.Builder()
            .setMediaId(track?.id?.toString() ?: windowIndex.toString())
            .setTitle(AudioDescriptionAdapter.titleOf(track, service.entityType))
            .setSubtitle(AudioDescriptionAdapter.subtitleOf(track))
            .setExtras(Bundle())
        track?.thumbnails?.firstOrNull()?.large?.let { builder.setIconUri(Uri.parse(it)) }
        track?.audioFile?.let { builder.setMediaUri(Uri.parse(it)) }
        return builder.build()
    }
}
