/*
 * Holds the general notification channel's id and its localized name and description.
 */
package setup

import app.audio.util.AppUtils
import org.pelletro.satsangapp.R

/** Names of the general notification channel, read from the app's resources before the channel is made. */
object NotificationSetup {
    const val CHANNEL_ID = "SatsangApp"
    var channelName: String = CHANNEL_ID
    var channelDescription: String = ""

    /**
     * Needs AppUtils to supply a context; until this runs, the channel name is the id itself.
     */
    fun prepare() {
        val context = AppUtils.getContext()
        channelName = context.getString(R.string.app_name)
        channelDescription = context.getString(R.string.notification_channel_general_description)
    }
}
