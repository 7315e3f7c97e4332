/*
 * Shared by the notification buttons. cancelReminderAlarm stops the sound and clears the
 * notification; snoozeReminder does the same and then adds a one-off alarm.
 */
package org.pelletro.satsangapp.reminder.ui.remindertrigger

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.pelletro.satsangapp.reminder.data.ReminderDatabase
import org.pelletro.satsangapp.reminder.service.ReminderService
import org.pelletro.satsangapp.reminder.util.ReminderUtil

/** Silences the ringing reminder: stops ReminderService (sound, vibration) and removes its alarm notification. */
fun cancelReminderAlarm(context: Context, reminderId: Long) {
    context.stopService(Intent(context, ReminderService::class.java))
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The notification is found by the reminder id narrowed to Int, so it must have been posted
    // under that same number.
    notificationManager.cancel(reminderId.toInt())
}

/** Silences the ringing reminder, closes the trigger screen and rings it again after ReminderUtil.SNOOZE_MILLIS. */
fun snoozeReminder(context: Context, reminderId: Long) {
    cancelReminderAlarm(context, reminderId)
    context.sendBroadcast(Intent("REMINDER_DISMISSED_OR_SNOOZE_BROADCAST_RECEIVER"))
    // This reads the database, so it must run off the main thread. If the reminder was deleted,
    // the method stops here after silencing. If the reminder is switched off, scheduleReminder
    // sets no new alarm.
    val reminder = ReminderDatabase.getInstance(context).getReminderDao().getReminderById(reminderId) ?: return
    ReminderUtil.scheduleReminder(context, reminder, true)
}
