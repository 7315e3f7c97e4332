/*
 * Shows the saved reminders in a list that follows the reminder database: a tap on a row opens the
 * editor, and a row's switch schedules or cancels its alarm. When started with an "audio_id"
 * extra, it also opens a chooser dialog, where that audio can go to a new reminder or become the
 * tone of an existing one. If the track has no row in the local track table, the activity
 * registers as a download tracker listener and as a local progress receiver, fetches the track
 * data, stores a download row and starts the download. Past 99 percent it unregisters and either
 * opens the add screen with the audio id or saves the downloaded track id on the chosen reminder.
 * audioId and reminderId carry this state along the path; -1 means none, and reminderId -1 means a
 * new reminder.
 */
package org.pelletro.satsangapp.reminder.ui

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n.l0
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo
import app.audio.download.AudioNavigation
import app.audio.download.DownloadTracker
import app.audio.download.DownloadUtil
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.reminder.adapter.ReminderListAdapter
import org.pelletro.satsangapp.reminder.data.ReminderDatabase
import org.pelletro.satsangapp.reminder.util.ReminderUtil
import org.pelletro.satsangapp.utility.common.MarginItemDecoration
import org.pelletro.satsangapp.utility.common.adapter.ReminderListOptionAdapter
import org.pelletro.satsangapp.utility.common.model.Reminder
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import org.pelletro.satsangapp.utility.common.network.ResponseCallback
import org.pelletro.satsangapp.utility.common.network.TrackAlbumDataFetcher

/**
 * Implementing the tracker listener lets onDownloadUpdated receive progress once
 * RegisterDownloadReceiverAction adds this activity to downloadTracker.listeners.
 */
class ReminderListActivity : BaseAppCompatActivity(), DownloadTracker.DownloadUpdateListener {

    private lateinit var eFabAddReminder: ExtendedFloatingActionButton
    private lateinit var reminderListRecyclerView: RecyclerView
    private lateinit var noRemindersTextView: MaterialTextView
    private lateinit var reminderListAdapter: ReminderListAdapter
    private lateinit var reminderListOptionAdapter: ReminderListOptionAdapter
    /**
     * Built only in onCreate when an audio id was passed; otherwise null, so every alert?.… call
     * does nothing.
     */
    private var alert: androidx.appcompat.app.AlertDialog? = null
    /**
     * Read from the "audio_id" extra; -1 when absent, which skips the chooser and, in
     * checkIfAudioDownloadNeeded, any download.
     */
    private var audioId = -1L
    /**
     * -1 selects the new-reminder path; ReminderOptionListener sets it to the chosen reminder's
     * id, and updateReminderTone puts it back to -1 after the tone is saved.
     */
    private var reminderId = -1L

    /**
     * Created on first use; the same dialog shows "Please Wait..." and then the download messages.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    private val downloadTracker: DownloadTracker by lazy {
        DownloadUtil.instance.getDownloadTracker(this)
    }



    /**
     * Listens for local "DownloadProgressBroadcastEvent" broadcasts once
     * RegisterDownloadReceiverAction registers it.
     */
    inner class DownloadProgressReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra gives -1 and a null intent gives null; neither passes the checks
            // below.
            val progress = intent?.getFloatExtra("downloadProgress", -1f)
            if (progress != null && progress > 0) {
                // The float is truncated, so 42.7 shows as "(42%)".
                progressDialog.setMessage("Downloading Audio... (${progress.toInt().toString()}%)")
            }
            // Above 99 percent counts as done. For a new reminder, if the tracker listener has not
            // handled completion yet, the dialog closes and a new reminder is opened with the audio.
            if (progress != null && progress > 99 && reminderId == -1L && downloadTracker.listeners.contains(this@ReminderListActivity)) {
                // Unregistering first stops later broadcasts, and onDownloadUpdated's check of the
                // listener list, from opening the add screen a second time.
                unregisterDownloadUpdates()
                progressDialog.dismiss()
                val newEventIntent = Intent(this@ReminderListActivity, AddReminderActivity::class.java)
                newEventIntent.putExtra("audio_id", audioId)
                startActivity(newEventIntent)
            }
        }
    }

    /**
     * One instance, because unregisterReceiver must get the same object that was registered.
     */
    private val audioDownloadProgressReceiver = DownloadProgressReceiver()

    /**
     * Must run on the main thread because it shows the dialog; checkIfAudioDownloadNeeded calls it
     * inside withContext(Dispatchers.Main), before the track fetch starts, so no progress update
     * arrives unheard.
     */
    inner class RegisterDownloadReceiverAction {

        fun run() {
            downloadTracker.listeners.add(this@ReminderListActivity)
            progressDialog.setMessage("Downloading Audio...")
            progressDialog.show()
            // The dialog cannot be cancelled by the user; only completion, a failed fetch or
            // missing track data closes it.
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            LocalBroadcastManager.getInstance(this@ReminderListActivity).registerReceiver(
                audioDownloadProgressReceiver, IntentFilter(
                    "DownloadProgressBroadcastEvent"
                )
            )
        }
    }

    /**
     * Gets the result of TrackAlbumDataFetcher: on success it turns the data into track info and
     * continues in updateTrackInfo; on failure or error it closes the dialog and stops listening.
     */
    inner class TrackFetchCallback(private val activity: ReminderListActivity) :
        ResponseCallback {
        override fun onSuccess(response: Any?, message: String?) {
            // A null response gives a null track, and updateTrackInfo then closes the dialog.
            val trackResponse = response as TrackOrAlbumResponse?

            val trackData = trackResponse?.data
            val track = trackData?.let {
                AudioNavigation.INSTANCE.toAudioTrackInfo(
                    it,
                    it.entityType?.firstOrNull() ?: "other"
                )
            }

            // updateTrackInfo writes to the database, so it runs on the IO dispatcher.
            GlobalScope.launch(Dispatchers.IO) {
                updateTrackInfo(track, activity, trackData)
            }
        }

        override fun onFailure(throwable: Throwable) {
            activity.progressDialog.dismiss()
            activity.unregisterDownloadUpdates()
        }

        /**
         * Same cleanup as onFailure, for a response that came back with an error code.
         */
        override fun onError(code: Int, errorBody: l0?) {
            activity.progressDialog.dismiss()
            activity.unregisterDownloadUpdates()
        }
    }

    /**
     * Called on completion, on fetch failure or missing data, and in onDestroy.
     */
    private fun unregisterDownloadUpdates() {
        DownloadUtil.downloadTracker?.listeners?.remove(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(audioDownloadProgressReceiver)
    }

    override fun onDestroy() {
        // Runs before super so the tracker's listener list does not keep a destroyed activity.
        unregisterDownloadUpdates()
        super.onDestroy()
    }

    /**
     * Called from IO coroutines: it saves the downloaded track id on the reminder, then switches
     * to the main thread for the toast and the reset of reminderId.
     */
    private suspend fun updateExistingReminderTone(reminder: Reminder, audioTrackDownloadedId: Long) {
        reminder.downloadedAudioId = audioTrackDownloadedId
        ReminderDatabase.getInstance(this@ReminderListActivity).getReminderDao().update(reminder)
        withContext(Dispatchers.Main) {
            updateReminderTone(this@ReminderListActivity)
        }
    }

    override fun onDownloadUpdated(download: w1.i.a.b.k1.j?) {

        // The percentage is a float; a null download or percentage skips both checks.
        val progress = download?.real?.percentDownloaded
        if (progress != null && progress > 0) {
            progressDialog.setMessage("Downloading Audio... (${progress.toInt().toString()}%)")
        }
        // Above 99 counts as complete: 99.5 finishes the flow, while 99.0 only updates the
        // message.
        if (progress != null && progress > 99) {
            progressDialog.dismiss()
            // Unregistering before branching keeps later updates from running the completion step
            // again.
            unregisterDownloadUpdates()
            if (reminderId == -1L) {
                val newEventIntent = Intent(this, AddReminderActivity::class.java)
                newEventIntent.putExtra("audio_id", audioId)
                startActivity(newEventIntent)
            } else {
                // Both rows are read from databases, so the existing-reminder branch runs on the
                // IO dispatcher.
                GlobalScope.launch(Dispatchers.IO) {
                    val reminder = ReminderDatabase.getInstance(this@ReminderListActivity).getReminderDao().getReminderById(reminderId)
                    val downloadInfo = AudioDatabase.getInstance(this@ReminderListActivity).trackInfoDao().getByAudioId(audioId)
                    // If either row is missing, nothing is saved, no toast appears and reminderId
                    // stays set.
                    if (reminder != null && downloadInfo != null) {
                        updateExistingReminderTone(reminder, downloadInfo.id)
                    }
                }
            }

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode())
        setContentView(R.layout.activity_reminder_list)
        // Zero for both animations turns off the opening transition.
        overridePendingTransition(0, 0)

        audioId = intent.getLongExtra("audio_id", -1)
        if (audioId != -1L) { // AddReminder flow
            progressDialog.setMessage("Please Wait...")
            // The wait dialog stays up until getReminders has loaded the list and shows the
            // chooser.
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            val view = View.inflate(this, R.layout.dialog_reminder_list, null)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setView(view)
            alert = builder.create()

            reminderListOptionAdapter = ReminderListOptionAdapter(ReminderOptionListener(this))
            val textView = view.findViewById<MaterialTextView>(R.id.dialog_reminder_list_use_for_new_reminder)
            val reminderRecyclerView = view.findViewById<RecyclerView>(R.id.dialog_reminder_list_recycler_view)

            // Leaves reminderId at -1 and passes a null reminder, so the download check takes the
            // new-reminder path.
            textView.setOnClickListener { showNewExistingRemindersPopup(it) }
            reminderRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            reminderRecyclerView.adapter = reminderListOptionAdapter

            // The one-time reminder list is read off the main thread; getReminders returns to Main
            // to touch the views.
            GlobalScope.launch(Dispatchers.IO) {
                getReminders()
            }
        }

        title = getString(R.string.activity_reminder_list_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        eFabAddReminder = findViewById(R.id.extended_floating_action_button_add_reminder)
        reminderListRecyclerView = findViewById(R.id.reminder_list_recycler_view)
        noRemindersTextView = findViewById(R.id.reminder_list_no_reminders_text_view)

        // The dimension comes in pixels as a float and is truncated to whole pixels.
        val margin = reminderListRecyclerView.resources.getDimension(R.dimen._4sdp).toInt()

        reminderListRecyclerView.addItemDecoration(
            MarginItemDecoration(
                RecyclerView.VERTICAL,
                margin,
                true
            )
        )
        reminderListRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        reminderListAdapter = ReminderListAdapter(ReminderItemListener(this, reminderListRecyclerView))
        reminderListRecyclerView.adapter = reminderListAdapter

        eFabAddReminder.setOnClickListener { view -> startAddReminderActivity(view) }



        // Observed with this activity's lifecycle, so every change to the reminder table refreshes
        // the list while the activity is started.
        ReminderDatabase.getInstance(this).getReminderDao().getAll()
            .observe(this, { list -> updateReminderList(
                list
            ) })
    }

    // Loads the existing reminders for the chooser dialog
    private suspend fun getReminders() {
        // A single read for the chooser, unlike the observed getAll list behind the main screen.
        val reminders = ReminderDatabase.getInstance(this).getReminderDao().getReminderList()
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            reminderListOptionAdapter.submitList(reminders)
            alert?.show()
        }
    }

    /**
     * A row in the track table for this audio means it is already downloaded; reminderId then
     * decides between the add screen and a tone update.
     */
    private fun checkIfAudioDownloadNeeded(audioTrackId: Long, reminder: Reminder?) {
        GlobalScope.launch(Dispatchers.IO) {
            val downloadedInfo = AudioDatabase.getInstance(this@ReminderListActivity).trackInfoDao().getByAudioId(audioTrackId)
            if (downloadedInfo != null) {
                if (reminderId == -1L) {
                    val newEventIntent = Intent(this@ReminderListActivity, AddReminderActivity::class.java)
                    newEventIntent.putExtra("audio_id", audioTrackId)
                    startActivity(newEventIntent)
                } else {
                    reminder?.let { it1 -> updateExistingReminderTone(it1,
                        downloadedInfo.id
                    ) }
                }
            } else if (audioTrackId != -1L) {
                withContext(Dispatchers.Main) {
                    RegisterDownloadReceiverAction().run()
                }
                // Runs after the registration above has finished on Main, so the listener is in
                // place before any progress can arrive.
                TrackAlbumDataFetcher.fetchTrackOrAlbum(audioTrackId, false, TrackFetchCallback(this@ReminderListActivity))
            }
        }

    }

    private fun startAddReminderActivity(view: View) {
        // Opens an empty add screen with no audio id.
        startActivity(Intent(this, AddReminderActivity::class.java))
    }

    private fun showNewExistingRemindersPopup(view: View) {
        checkIfAudioDownloadNeeded(audioId, null)
        alert?.let {
            // Closes the chooser only if it is still open.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun updateReminderList(list: List<Reminder>) {
        reminderListAdapter.submitList(list)
        // The "no reminders" text shows only for an empty list.
        noRemindersTextView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The chosen reminder now rings with the downloaded track: says so and leaves the chooser flow. */
    private fun updateReminderTone(activity: ReminderListActivity) {
        // Runs on the main thread, through the withContext in updateExistingReminderTone.
        Toast.makeText(activity, R.string.reminder_tone_updated, Toast.LENGTH_SHORT).show()
        activity.reminderId = -1L
    }

    /**
     * Starts the offline download of the fetched track that is to become a reminder tone, the way
     * the audio lists do (row in the download table, then the download); onDownloadUpdated follows
     * its progress. Without a track or an audio file the waiting dialog closes.
     */
    private suspend fun updateTrackInfo(track: AudioTrackInfo?, activity: ReminderListActivity, trackData: TrackAlbumData?) {
        val audioFile = trackData?.audioFile
        // Without both a track and an audio file there is nothing to download, so the dialog
        // closes and listening stops on Main.
        if (track == null || audioFile == null) {
            withContext(Dispatchers.Main) { activity.progressDialog.dismiss(); activity.unregisterDownloadUpdates() }
            return
        }
        // The download row is stored before the download starts.
        AudioDatabase.getInstance(activity).downloadDao().insertAudio(track)
        withContext(Dispatchers.Main) {
            // Started on Main; its progress comes back through the downloadTracker that this
            // activity listens to.
            AudioNavigation.INSTANCE.download(activity, audioFile, trackData, DownloadUtil.instance.getDownloadManager(activity), downloadTracker, false)
        }
    }

    /** Row actions of the reminder list: a tap edits the reminder, the switch turns it on (alarm set) or off (alarm cancelled). */
    class ReminderItemListener(private val activity: ReminderListActivity, private val recyclerView: RecyclerView) :
        ReminderListAdapter.Listener {
        override fun onReminderClicked(reminder: Reminder) {
            val editIntent = Intent(activity, AddReminderActivity::class.java)
            // Passes the reminder id under "id", which is not the "audio_id" extra used for tones.
            editIntent.putExtra("id", reminder.id)
            activity.startActivity(editIntent)
        }

        override fun onReminderSwitched(reminder: Reminder, isOn: Boolean) {
            // The object is changed in memory and then persisted, with the change time in epoch
            // milliseconds.
            reminder.isOn = isOn
            reminder.updatedDate = System.currentTimeMillis()
            GlobalScope.launch(Dispatchers.IO) {
                ReminderDatabase.getInstance(activity).getReminderDao().update(reminder)
                // The alarm is scheduled or cancelled only after the database write completes,
                // back on the main thread.
                withContext(Dispatchers.Main) {
                    if (isOn) {
                        ReminderUtil.scheduleReminder(activity, reminder, false)
                    } else {
                        ReminderUtil.cancelReminder(activity, reminder)
                    }
                    Snackbar.make(recyclerView, if (isOn) R.string.reminder_turned_on else R.string.reminder_turned_off, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** A reminder chosen in the "use this audio for" dialog: the audio becomes its tone (downloaded first when needed). */
    class ReminderOptionListener(private val activity: ReminderListActivity) : ReminderListOptionAdapter.Listener {
        override fun onReminderSelected(reminder: Reminder) {
            // Set before the check so that both the immediate path and a later download completion
            // update this reminder.
            activity.reminderId = reminder.id
            activity.checkIfAudioDownloadNeeded(activity.audioId, reminder)
            // The chooser closes at once; if a download is needed, the progress dialog shows
            // instead.
            activity.alert?.dismiss()
        }
    }
}
