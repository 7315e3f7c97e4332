/*
 * Builds one Room database on the first getInstance call and hands that same instance to every
 * later caller through the companion's database field.
 */
package org.pelletro.satsangapp.reminder.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.feature.reminder.data.dao.ReminderDao

/** The reminders' Room database (file master-app-reminder.db, one table Reminder). */
abstract class ReminderDatabase : RoomDatabase() {

    abstract fun getReminderDao(): ReminderDao

    companion object {
        /** Shared instance, built on first use; the screens also build it here themselves. */
        @JvmField
        var database: ReminderDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ReminderDatabase {
            // Locking on the class stops two threads from each building a database on the first
            // call. Passing the application context keeps the instance from holding on to an
            // activity.
            synchronized(ReminderDatabase::class.java) {
                if (database == null) {
                    database = Room.databaseBuilder(context.applicationContext, ReminderDatabase::class.java, "master-app-reminder.db").build()
                }
                return database!!
            }
        }
    }
}
