/*
 * Data access for reminders: an insert that can replace, an update by id, a lookup by id, and the
 * full list, observed or read once.
 */
package app.core.feature.reminder.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Reminder;

/** Queries of the Reminder table; ReminderDao_Impl is their Room-style implementation. */
public interface ReminderDao {
    /** Inserts or replaces (same id) and returns the row id. */
    long insert(Reminder reminder);

    void update(Reminder reminder);

    /** null when no reminder has this id. */
    Reminder getReminderById(long id);

    /** Every reminder, newest first, re-delivered after each change of the table. */
    LiveData<List<Reminder>> getAll();

    /**
     * Returns the same rows in the same order as getAll, read once on the calling thread and never
     * re-delivered.
     */
    List<Reminder> getReminderList();
}
