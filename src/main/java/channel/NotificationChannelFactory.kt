/*
 * create only builds the channel object from the id, name and description in NotificationSetup. It
 * must still be passed to NotificationManager.createNotificationChannel before it exists, and it
 * needs API 26, where NotificationChannel first appears.
 */
package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import setup.NotificationSetup

/** The app's general notification channel ("SatsangApp"), the one the reminder notification is posted on. */
object NotificationChannelFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel {
        val channel = NotificationChannel(
            NotificationSetup.CHANNEL_ID, NotificationSetup.channelName, NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = NotificationSetup.channelDescription
        return channel
    }
}
