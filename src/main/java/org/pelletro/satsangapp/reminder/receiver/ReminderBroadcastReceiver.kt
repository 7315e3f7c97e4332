/*
 * Turns a fired alarm into a start of ReminderService, copying ID (default -1) and IS_SNOOZE
 * (default false) from the alarm's intent.
 */
package org.pelletro.satsangapp.reminder.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import org.pelletro.satsangapp.reminder.service.ReminderService

/** The reminder's alarm: starts ReminderService with the alarm's extras (ID, IS_SNOOZE), which rings it. */
class ReminderBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val serviceIntent = Intent(context, ReminderService::class.java)
        serviceIntent.putExtra("ID", intent.getLongExtra("ID", -1L))
        serviceIntent.putExtra("IS_SNOOZE", intent.getBooleanExtra("IS_SNOOZE", false))
        // Because this is a foreground-service start, ReminderService has to call startForeground
        // soon after it starts on newer Android versions.
        ContextCompat.startForegroundService(context, serviceIntent)
    }
}
