/*
 * Fills the media notification's title, text, tap action and artwork from the service's playlist
 * entry at the player's current index. The title, text and icon all go through current, so an
 * index outside the playlist gives a null track and empty or missing values instead of an error.
 * The title and subtitle rules sit in companion functions that need no instance.
 */
package playback

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * What the media notification shows for the track at the player's current index: the title the
 * player screen shows, the orators or singers, the track's thumbnail; a tap opens the player screen.
 */
class AudioDescriptionAdapter(private val service: AudioPlayerService) :
    PlayerNotificationManager.MediaDescriptionAdapter {

    private fun current(player: Player): TrackAlbumData? =
        service.getPlaylist().getOrNull(player.currentMediaItemIndex)

    /**
     * The title may not be null, so a missing title becomes an empty string.
     */
    override fun getCurrentContentTitle(player: Player): CharSequence =
        titleOf(current(player), service.entityType) ?: ""

    override fun getCurrentContentText(player: Player): CharSequence? = subtitleOf(current(player))

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val intent = Intent(service, AudioPlayerActivity::class.java)
            .putExtra("entityType", service.entityType)
        // With request code 0 and FLAG_UPDATE_CURRENT, the one PendingIntent is reused and its
        // entityType extra is refreshed each time.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        val url = current(player)?.thumbnails?.firstOrNull()?.large ?: return null
        Glide.with(service.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        // Returns null for now; the image reaches the notification later through callback.onBitmap
        // once Glide has loaded it, and a track without a thumbnail gets no icon.
        return null
    }

    companion object {
        /** Kirtan tracks are titled by their title, every other type by the display title. */
        fun titleOf(track: TrackAlbumData?, entityType: String?): String? =
            if (entityType == "kirtan") track?.title else track?.getDisplayTitle()

        /** The orators, else the singers, one per line. */
        fun subtitleOf(track: TrackAlbumData?): String? {
            // An empty orator list falls back to singers, and a null singer list gives null; two
            // orators give two lines.
            val names = track?.orator?.takeIf { it.isNotEmpty() } ?: track?.singer ?: return null
            return names.joinToString("\n")
        }
    }
}
