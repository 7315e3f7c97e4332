/*
 * Shows a fired reminder's time and title and lets the user slide to snooze or dismiss it.
 * onCreate reads the reminder id from the launching intent. It then loads that row on an IO
 * coroutine through the shared ReminderDatabase instance and posts the fields to the views on the
 * main thread. Both sliders call broadcastAction, which cancels the alarm and then either snoozes
 * or stops ReminderService and sends a named broadcast. The receiver registered in onCreate
 * finishes the activity when that broadcast arrives, and onDestroy unregisters it.
 */
package org.pelletro.satsangapp.reminder.ui.remindertrigger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.google.android.material.textview.MaterialTextView
import com.ncorti.slidetoact.SlideToActView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.reminder.data.ReminderDatabase
import org.pelletro.satsangapp.reminder.service.ReminderService
import org.pelletro.satsangapp.utility.common.model.Reminder

class ReminderTriggerActivity : AppCompatActivity() {
    /**
     * -1 marks a missing id; it is also the default read when the launch intent has no reminder_id
     * extra.
     */
    private var reminderId: Long = -1L
    private lateinit var time: MaterialTextView
    private lateinit var title: MaterialTextView
    private lateinit var snooze: SlideToActView
    private lateinit var dismiss: SlideToActView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_trigger)
        reminderId = intent.getLongExtra("reminder_id", -1L)
        // finish() only schedules closing, so the setup below still runs; the coroutine checks the
        // id again before touching the database.
        if (reminderId == -1L) finish()

        time = findViewById(R.id.reminder_trigger_time)
        title = findViewById(R.id.reminder_trigger_title)
        snooze = findViewById(R.id.reminder_trigger_slider_snooze)
        dismiss = findViewById(R.id.reminder_trigger_slider_dismiss)

        snooze.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                broadcastAction("snooze")
            }
        }

        dismiss.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                broadcastAction("dismiss")
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            val reminder: Reminder
            if (reminderId != -1L) {
                // The database lives in a static field and is built here only if nothing has
                // created it yet.
                if (ReminderDatabase.database == null) {
                    ReminderDatabase.database =
                        Room.databaseBuilder(
                            this@ReminderTriggerActivity,
                            ReminderDatabase::class.java,
                            "master-app-reminder.db"
                        )
                            .build()
                }
                val reminderDatabase: ReminderDatabase = ReminderDatabase.database!!
                val reminderDao = reminderDatabase.getReminderDao()
                reminder = reminderDao.getReminderById(reminderId)
                // UI updates must run on the main thread
                withContext(Dispatchers.Main) {
                    time.text = reminder.time.toString()
                    title.text = reminder.title
                }
            } else {
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }

        // Listens for the same action string that broadcastAction sends, so dismissing closes this
        // screen.
        registerReceiver(
            reminderDismissedOrSnoozedReceiver,
            IntentFilter("REMINDER_DISMISSED_OR_SNOOZE_BROADCAST_RECEIVER")
        )
    }

    /**
     * Initialised during construction, so it already exists when onCreate registers it.
     */
    private val reminderDismissedOrSnoozedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    fun broadcastAction(intentAction: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Copies the id into a local so the nested coroutines capture its value at this
            // moment.
            val reminderId: Long = reminderId
            GlobalScope.launch(Dispatchers.IO) {
                // Runs in its own coroutine, so the branch below does not wait for the cancel to
                // finish.
                cancelReminderAlarm(this@ReminderTriggerActivity, reminderId)
            }
            // Any action other than snooze takes the same path as dismiss.
            when (intentAction) {
                "dismiss"->{
                    val notificationIntent =
                        Intent(this@ReminderTriggerActivity, ReminderService::class.java)
                    stopService(notificationIntent)
                    // Reaches the receiver registered in onCreate, which finishes this activity.
                    sendBroadcast(Intent("REMINDER_DISMISSED_OR_SNOOZE_BROADCAST_RECEIVER"))
                }
                "snooze"->{
                    GlobalScope.launch(Dispatchers.IO) {
                        snoozeReminder(this@ReminderTriggerActivity, reminderId)
                    }
                }
                else->{
                    val notificationIntent =
                        Intent(this@ReminderTriggerActivity, ReminderService::class.java)
                    stopService(notificationIntent)
                    sendBroadcast(Intent("REMINDER_DISMISSED_OR_SNOOZE_BROADCAST_RECEIVER"))
                }
            }
        }
    }
    /**
     * Pairs with registerReceiver in onCreate, so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(reminderDismissedOrSnoozedReceiver)
    }
}
