/*
 * Shows reminders as list rows and reports taps back through Listener. onBindViewHolder fills each
 * row from its Reminder, sends row clicks to onReminderClicked and sends switch changes to
 * onReminderSwitched. ListAdapter compares each new list with the previous one through DIFF, which
 * ReminderListOptionAdapter also uses.
 */
package org.pelletro.satsangapp.reminder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.utility.common.model.Reminder
import java.text.DateFormatSymbols

/** The reminders of the list screen: title, time, start date and an on/off switch each. */
class ReminderListAdapter(private val listener: Listener) : ListAdapter<Reminder, ReminderListAdapter.ViewHolder>(DIFF) {

    interface Listener {
        fun onReminderClicked(reminder: Reminder)

        fun onReminderSwitched(reminder: Reminder, isOn: Boolean)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: MaterialTextView = view.findViewById(R.id.item_reminder_title)
        val time: MaterialTextView = view.findViewById(R.id.item_reminder_time)
        val date: MaterialTextView = view.findViewById(R.id.item_reminder_date)
        val onSwitch: SwitchCompat = view.findViewById(R.id.item_reminder_switch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reminder, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reminder = getItem(position)
        holder.title.text = reminder.title
        holder.time.text = reminder.time
        // startMonth is 0-based like Calendar, so it indexes DateFormatSymbols' month names for
        // the default locale directly. For example, startMonth 0 and startDayOfMonth 5 give the
        // first month's name, then "5, " and the year.
        holder.date.text = "${DateFormatSymbols.getInstance().months[reminder.startMonth]} ${reminder.startDayOfMonth}, ${reminder.startYear}"
        // The old listener is cleared first so that setting isChecked below doesn't fire
        // onReminderSwitched for the reminder this recycled row showed before.
        holder.onSwitch.setOnCheckedChangeListener(null)
        holder.onSwitch.isChecked = reminder.isOn
        holder.onSwitch.setOnCheckedChangeListener { _, isChecked -> listener.onReminderSwitched(reminder, isChecked) }
        holder.itemView.setOnClickListener { listener.onReminderClicked(reminder) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Reminder>() {
            // Rows with the same id are the same item. areContentsTheSame then compares every
            // constructor field through the data class equals, so editing any stored field redraws
            // the row.
            override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder) = oldItem == newItem
        }
    }
}
