/*
 * Handles the notification's button taps off the main thread. It silences the alarm, then either
 * snoozes the reminder or broadcasts that the reminder was dismissed.
 */
package org.pelletro.satsangapp.reminder.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.reminder.ui.remindertrigger.cancelReminderAlarm
import org.pelletro.satsangapp.reminder.ui.remindertrigger.snoozeReminder

/** The DISMISS and SNOOZE buttons of the ringing notification (extras ACTION and ID). */
class ReminderActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra("ID", -1L)
        val action = intent.getStringExtra("ACTION") ?: intent.action
        // goAsync keeps the broadcast alive while the coroutine runs on the IO dispatcher, where
        // snoozeReminder's database read is allowed. finish in the finally block releases it even
        // if a step throws. If the ID extra is missing, id is -1.
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                cancelReminderAlarm(context, id)
                if (action == "snooze") {
                    snoozeReminder(context, id)
                } else {
                    context.sendBroadcast(Intent("REMINDER_DISMISSED_OR_SNOOZE_BROADCAST_RECEIVER"))
                }
            } finally {
                pending.finish()
            }
        }
    }
}
