package org.pelletro.satsangapp.utility.common.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One reminder, stored in the Reminder table of ReminderDatabase (columns in this order).
 * Month is 0-based as in Calendar; -1 in the three end fields means no end date, a
 * repeatInterval of -1 means no repeat, and a downloadedAudioId of -1 means the tone is the
 * device file in deviceAudioUri.
 */
@Entity
data class Reminder(
    @PrimaryKey(autoGenerate = true) var id: Long,
    var title: String,
    var startYear: Int,
    var startMonth: Int,
    var startDayOfMonth: Int,
    var startHour: Int,
    var startMinute: Int,
    var startSecond: Int,
    var startMilliSecond: Int,
    var endYear: Int,
    var endMonth: Int,
    var endDayOfMonth: Int,
    var repeatInterval: Int,
    var downloadedAudioId: Long,
    var deviceAudioUri: String?,
    var createDate: Long,
    var updatedDate: Long,
    var isOn: Boolean
) {
    /** The ring time as the add screen shows it, e.g. "05:30 PM". */
    val time: String
        get() = String.format("%02d:%02d %s", if (startHour % 12 == 0) 12 else startHour % 12, startMinute, if (startHour > 11) "PM" else "AM")
}
