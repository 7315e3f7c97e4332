/*
 * Ties the player service's foreground state to the player notification's callbacks. An ongoing
 * notification promotes the service, a non-ongoing one demotes it while the notification stays up,
 * and cancellation ends the service.
 */
package playback

import android.app.Notification
import android.app.Service
import android.os.Build
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import org.pelletro.satsangapp.audio.player.AudioPlayerService

/**
 * Keeps the player service in the foreground while its notification is ongoing (playing), lets it
 * go to the background when paused, and stops it when the notification is dismissed.
 */
class AudioNotificationListener(private val service: AudioPlayerService) :
    PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) {
            service.startForeground(notificationId, notification)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // DETACH, available from API 24, leaves the notification showing after the service
            // leaves the foreground.
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        } else {
            service.stopForeground(false)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // Runs the same way whether or not the user dismissed it, removing the notification before
        // the service stops.
        service.stopForeground(true)
        service.stopSelf()
    }
}
