/*
 * Supplies the id, texts and settings of the notification channel the audio player posts on.
 * prepare() must run first to load the localized name and description. create() then builds a
 * low-importance channel under CHANNEL_ID, and configure() gives it that description and turns off
 * sound, vibration and badge.
 */
package playback

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.audio.util.AppUtils
import org.pelletro.satsangapp.R

/** The channel the audio player's media notification is posted on. */
object AudioNotificationChannel {
    const val CHANNEL_ID = "SatsangAppAudioPlayer"
    const val NOTIFICATION_ID = 1003
    /**
     * Stays equal to the channel id until prepare() has read the resource string.
     */
    var channelName: String = CHANNEL_ID
    var channelDescription: String = ""

    /** Reads the channel's name and description from the app's resources. */
    fun prepare() {
        val context = AppUtils.getContext()
        channelName = context.getString(R.string.audio_player_channel_name)
        channelDescription = context.getString(R.string.audio_player_channel_description)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW)

    /** A playback notification makes no sound and shows no badge. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun configure(channel: NotificationChannel) {
        channel.description = channelDescription
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.setShowBadge(false)
    }
}
