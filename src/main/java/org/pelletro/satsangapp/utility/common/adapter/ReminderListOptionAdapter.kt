/*
 * Lists reminders as tappable rows of title and time and reports the chosen one to
 * Listener.onReminderSelected. It uses ReminderListAdapter.DIFF, so rows are matched by id and
 * redrawn when any stored field changes.
 */
package org.pelletro.satsangapp.utility.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.reminder.adapter.ReminderListAdapter
import org.pelletro.satsangapp.utility.common.model.Reminder

/** The existing reminders offered in the "use this audio for" dialog: one row (title and time) each. */
class ReminderListOptionAdapter(private val listener: Listener) : ListAdapter<Reminder, ReminderListOptionAdapter.ViewHolder>(ReminderListAdapter.DIFF) {

    interface Listener {
        fun onReminderSelected(reminder: Reminder)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: MaterialTextView = view.findViewById(R.id.item_reminder_option_title)
        val time: MaterialTextView = view.findViewById(R.id.item_reminder_option_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reminder_option, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reminder = getItem(position)
        holder.title.text = reminder.title
        holder.time.text = reminder.time
        // The click listener captures the reminder bound here, and rebinding a recycled row
        // replaces it, so a tap reports the reminder the row currently shows.
        holder.itemView.setOnClickListener { listener.onReminderSelected(reminder) }
    }
}
