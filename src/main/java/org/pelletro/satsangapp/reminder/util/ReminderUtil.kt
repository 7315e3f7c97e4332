/*
 * Works out when a reminder should ring next and gives that time to AlarmManager as a
 * PendingIntent aimed at ReminderBroadcastReceiver. cancelReminder rebuilds the same PendingIntent
 * to remove the alarm. Regular and snooze alarms differ only in their request code and their
 * IS_SNOOZE extra. getFileFromUri is separate and copies a picked tone into internal storage.
 */
package org.pelletro.satsangapp.reminder.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import org.pelletro.satsangapp.reminder.receiver.ReminderBroadcastReceiver
import org.pelletro.satsangapp.utility.common.model.Reminder
import java.io.File
import java.util.Calendar

/** Alarm scheduling for reminders, and the copy of a picked tone into the app's files. */
object ReminderUtil {
    /** Added to a reminder id for its snooze alarm, so the snooze and the schedule keep separate PendingIntents. */
    const val SNOOZE_ID_OFFSET = 1073741822L

    /** How long a snooze lasts. */
    const val SNOOZE_MILLIS = 5 * 60 * 1000L

    /**
     * Sets the alarm that rings the reminder: at now + SNOOZE_MILLIS for a snooze, else at its
     * start date and time (a repeating reminder whose time has passed moves on by its interval
     * to the next time to come). Nothing is set for a reminder that is off or whose next time
     * falls after its end date.
     */
    @JvmStatic
    fun scheduleReminder(context: Context, reminder: Reminder, isSnooze: Boolean) {
        if (!reminder.isOn) return
        val time: Long
        if (isSnooze) {
            time = System.currentTimeMillis() + SNOOZE_MILLIS
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.getInstance uses the default time zone, and every field through seconds is
            // replaced here, so the result is the stored start time in local time.
            calendar.set(reminder.startYear, reminder.startMonth, reminder.startDayOfMonth, reminder.startHour, reminder.startMinute, reminder.startSecond)
            calendar.set(Calendar.MILLISECOND, reminder.startMilliSecond)
            var start = calendar.timeInMillis
            if (reminder.repeatInterval > 0) {
                // repeatInterval is in milliseconds and is added until the time is no longer in
                // the past. For example, a start of yesterday at 09:00 with interval 86,400,000
                // becomes today at 09:00 if that is still ahead, otherwise tomorrow at 09:00. The
                // > 0 check keeps -1 and 0 from looping forever.
                while (start < System.currentTimeMillis()) start += reminder.repeatInterval
            }
            if (reminder.endYear != -1 && reminder.endMonth != -1 && reminder.endDayOfMonth != -1) {
                val end = Calendar.getInstance()
                // The end bound is the last second of the end day, so a reminder can still ring on
                // its end date.
                end.set(reminder.endYear, reminder.endMonth, reminder.endDayOfMonth, 23, 59, 59)
                if (start > end.timeInMillis) return
            }
            time = start
        }
        val id = if (isSnooze) reminder.id + SNOOZE_ID_OFFSET else reminder.id
        val alarmIntent = Intent(context, ReminderBroadcastReceiver::class.java)
        alarmIntent.putExtra("ID", id)
        alarmIntent.putExtra("IS_SNOOZE", isSnooze)
        // A PendingIntent is identified by its request code plus an equal intent, and extras don't
        // count, so the snooze alarm needs the offset id to stay separate. FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(context, id.toInt(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Build.VERSION_CODES.S on, setExactAndAllowWhileIdle throws unless exact alarms are
        // allowed. The inexact call may fire later, but it still wakes the device and runs while
        // idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

    /** Cancels the reminder's scheduled alarm (the PendingIntent scheduleReminder set for its id). */
    @JvmStatic
    fun cancelReminder(context: Context, reminder: Reminder) {
        val alarmIntent = Intent(context, ReminderBroadcastReceiver::class.java)
        // No extras are needed, because PendingIntent matching ignores them. The request code
        // alone finds the reminder's regular alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, reminder.id.toInt(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
    }

    /** Copies the content at uri into the app's files ("reminder_tones") under its display name; null when it can't be read. */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File? {
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        // Uses the display name first, then the uri's last path segment, then "tone".
        // substringAfterLast drops any directory part, so "audio:Music/a.mp3" becomes "a.mp3".
        val fileName = (name ?: uri.lastPathSegment ?: "tone").substringAfterLast('/')
        val dir = File(context.filesDir, "reminder_tones")
        dir.mkdirs()
        val file = File(dir, fileName)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // An existing file with the same name is overwritten. Any exception while opening or
            // copying returns null.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }
}
