/*
 * Rings a stored reminder when the service is started with its id. onStartCommand loads the
 * reminder on an IO coroutine, plays its sound through ExoPlayer, starts a looping vibration,
 * opens ReminderTriggerActivity and posts an ongoing alarm notification with dismiss and snooze
 * actions as the foreground notification. The sound comes either from a device URI or, through
 * AudioDatabase and DownloadUtil, from a downloaded track in the download cache. The player and
 * vibrator fields are shared between the start command and onDestroy, which stops both, so ringing
 * lasts until the service is stopped. For a repeating reminder that was not snoozed, scheduleNext
 * hands the next occurrence to ReminderUtil.
 */
package org.pelletro.satsangapp.reminder.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.pelletro.satsangapp.audio.data.AudioDatabase
import app.audio.download.DownloadUtil
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo
import org.pelletro.satsangapp.reminder.R
import org.pelletro.satsangapp.reminder.data.ReminderDatabase
import org.pelletro.satsangapp.reminder.receiver.ReminderActionReceiver
import org.pelletro.satsangapp.reminder.ui.remindertrigger.ReminderTriggerActivity
import org.pelletro.satsangapp.reminder.util.ReminderUtil
import org.pelletro.satsangapp.utility.common.model.Reminder

class ReminderService : Service(){

    /**
     * Built by playAudio for each ring and released there or in onDestroy; it stays null until a
     * sound with a path has been played.
     */
    private var player: ExoPlayer?=null
    /**
     * Fetched lazily inside the coroutine and cancelled only in onDestroy, because the pattern
     * below repeats without end.
     */
    private var vibrator: Vibrator?=null

    /**
     * Binding is refused; the service is driven only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Playback is halted before release and the looping vibration is cancelled; a null field means
     * that part never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            it.playWhenReady = false
            it.release()
        }
        vibrator?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart after the process was killed brings no intent, so no reminder to ring.
        if(intent == null){
            stopSelf()
            return START_NOT_STICKY
        }
        // With no ID extra the id is -1, which then goes to the DAO lookup. Example for the offset
        // below: an ID of 1073741823 becomes 1.
        var id=intent.getLongExtra("ID", -1L)
        // ids above this offset map back to the stored reminder id
        if(id > 1073741822L){
            id -= 1073741822L
        }
        // A snoozed ring is not rescheduled at the end, so a snooze does not push the repeat
        // series forward.
        val isSnooze=intent.getBooleanExtra("IS_SNOOZE", false)
        // Database reads, player setup and notification building run off the main thread;
        // START_STICKY is returned before any of this work finishes.
        GlobalScope.launch(Dispatchers.IO) {
            val database=ReminderDatabase.getInstance(applicationContext)
            val reminder=database.getReminderDao().getReminderById(id)

            // A downloadedAudioId of -1 selects the device sound. Any other value, and also a null
            // reminder, takes the download path; there a null reminder leaves audio null and
            // playAudio does nothing.
            if(reminder != null && reminder.downloadedAudioId == -1L){
                playAudio(reminder.deviceAudioUri, true)
            }else{
                val audio: AudioTrackDownloadedInfo? = reminder?.let {
                    AudioDatabase.getInstance(applicationContext).trackInfoDao().getDownloadedAudio(it.downloadedAudioId)
                }
                playAudio(audio?.audioFile, false)
            }


            if(vibrator==null){
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // Waits 1000 ms, vibrates 1000 ms, pauses 1000 ms. Repeat index 0 loops the whole
            // pattern until cancel() is called.
            val pattern = longArrayOf(1000, 1000,1000)
            vibrator?.vibrate(pattern, 0)

            // A missing reminder has nothing to ring: the service stops, and onDestroy ends the
            // vibration begun above.
            if(reminder==null) {
                stopSelf()
                return@launch
            }
            // Activities are started from the main thread; the coroutine resumes on IO afterwards.
            withContext(Dispatchers.Main){
                val reminderIntent = Intent(applicationContext, ReminderTriggerActivity::class.java).apply {
                    // flags to launch the activity
                    this.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                }
                reminderIntent.putExtra("reminder_id", reminder.id)
                startActivity(reminderIntent)
            }

            // The reminder id serves as both the notification id and the PendingIntent request
            // codes. Long ids outside the Int range are truncated by toInt().
            val notificationId=reminder.id.toInt()
            val context=applicationContext
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // Creating a channel whose id already exists does not add a second one, so this
                // can run on every ring.
                val channel=NotificationChannel("SATSANG_APP_REMINDER", "SATSANG_APP_REMINDER", NotificationManager.IMPORTANCE_HIGH)
                channel.description="SATSANG_APP_REMINDER_DESCRIPTION"
                val notificationManager=context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
            val builder=NotificationCompat.Builder(context, "SATSANG_APP_REMINDER")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Reminder")
                .setContentText(reminder.title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setOngoing(true)

            // Dismiss and snooze share a request code but differ in their intent action. That
            // keeps their PendingIntents distinct, and the receiver reads ACTION and ID.
            val dismissIntent=Intent(context, ReminderActionReceiver::class.java)
            dismissIntent.action="dismiss"
            dismissIntent.putExtra("ACTION", "dismiss")
            dismissIntent.putExtra("ID", reminder.id)
            builder.addAction(R.drawable.ic_notification, "dismiss".uppercase(),
                PendingIntent.getBroadcast(context, reminder.id.toInt(), dismissIntent, PendingIntent.FLAG_IMMUTABLE))

            val snoozeIntent=Intent(context, ReminderActionReceiver::class.java)
            snoozeIntent.action="snooze"
            snoozeIntent.putExtra("ACTION", "snooze")
            snoozeIntent.putExtra("ID", reminder.id)
            builder.addAction(R.drawable.ic_notification, "snooze".uppercase(),
                PendingIntent.getBroadcast(context, reminder.id.toInt(), snoozeIntent, PendingIntent.FLAG_IMMUTABLE))

            val contentIntent=Intent(context, ReminderTriggerActivity::class.java)
            contentIntent.putExtra("reminder_id", reminder.id)
            // The request code reminder.id keeps each reminder's PendingIntent apart, so
            // FLAG_UPDATE_CURRENT does not rewrite the extras of another reminder's notification.
            val pendingContentIntent=PendingIntent.getActivity(context, reminder.id.toInt(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // From Android O the full-screen intent shows the trigger screen as an alarm. Older
            // versions open it only when the notification is tapped.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                builder.setFullScreenIntent(pendingContentIntent, true)
            }else{
                builder.setContentIntent(pendingContentIntent)
            }
            // Promotes the service to the foreground with this notification, which stays up until
            // the service is stopped.
            startForeground(notificationId, builder.build())

            // A repeatInterval of -1 means the reminder does not repeat.
            if(reminder.repeatInterval != -1 && !isSnooze){
                scheduleNext(reminder)
            }
        }
        return START_STICKY
    }

    /**
     * Does nothing for a null path. Otherwise it builds a fresh player per call, replacing any
     * earlier one, and queues at most one source.
     */
    private suspend fun playAudio(filePath: String?, isDeviceAudio: Boolean){
        filePath?.let {
            val renderersFactory = DefaultRenderersFactory(applicationContext)
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()

            val trackSelector = DefaultTrackSelector(applicationContext, videoTrackSelectionFactory)
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(
                    DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
                )
                .build()

            // The player of a reminder still ringing is released (on the main thread, its
            // application thread) before the new one takes its place.
            withContext(Dispatchers.Main) {
                player?.release()
            }
            player = ExoPlayer.Builder(applicationContext, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()

            //MediaSource classes read content form streams and provide information for rendering
            val dataSource = DefaultDataSourceFactory(this.applicationContext, "Reminder")
            val extractorFactory = DefaultExtractorsFactory()
            val concatenatingMediaSource = ConcatenatingMediaSource()
            // A device URI is read progressively. A downloaded track is rebuilt from its stored
            // download request and served from the download cache, with the upstream factory as
            // fallback.
            if(isDeviceAudio) {
                concatenatingMediaSource.addMediaSource(
                    ProgressiveMediaSource.Factory(dataSource, extractorFactory).createMediaSource(MediaItem.fromUri(filePath))
                )
            }else{
                val downloadRequest=DownloadUtil.instance.getDownloadTracker(this.applicationContext).getDownload(Uri.parse(filePath))?.r()
                // When no download matches the path, the concatenating source stays empty and the
                // player is prepared with nothing to play. The ring is then only vibration, screen
                // and notification.
                if(downloadRequest != null) {
                    val mediaSource = DownloadHelper.createMediaSource(
                        downloadRequest,
                        CacheDataSource.Factory().setCache(DownloadUtil.instance.getDownloadCache(this.applicationContext)).setUpstreamDataSourceFactory(DownloadUtil.instance.createDataSourceFactory(this.applicationContext))
                    )
                    concatenatingMediaSource.addMediaSource(mediaSource)
                }
            }
            //audio prepared at this position
            withContext(Dispatchers.Main) {
                // playWhenReady is set before prepare so playback begins as soon as the source is
                // buffered.
                player?.playWhenReady = true
                player?.prepare(concatenatingMediaSource)
            }
        }
    }

    /**
     * The next start is taken from the current time, not from the reminder's previous start.
     * Example: a 3600000 ms interval at 10:15:42 on the 5th gives day 5, hour 11, minute 15,
     * second 0.
     */
    private fun scheduleNext(reminder: Reminder){
        val calendar=Calendar.getInstance()
        // An interval not listed here leaves the calendar at the current time, so the reminder is
        // scheduled for now.
        when(reminder.repeatInterval){
            900000 -> { // 15 minutes
                //schedule next alarm
                calendar.timeInMillis=System.currentTimeMillis()
                calendar.add(Calendar.MILLISECOND, 900000)
            }
            1800000 -> { // 30 minutes
                //schedule next alarm
                calendar.timeInMillis=System.currentTimeMillis()
                calendar.add(Calendar.MILLISECOND, 1800000)
            }
            3600000 -> { // 1 hour
                //schedule next alarm
                calendar.timeInMillis=System.currentTimeMillis()
                calendar.add(Calendar.MILLISECOND, 3600000)
            }
            86400000 -> { // 1 day
                //schedule next alarm
                calendar.timeInMillis=System.currentTimeMillis()
                calendar.add(Calendar.MILLISECOND, 86400000)
            }
            604800000 -> { // 1 week
                //schedule next alarm
                calendar.timeInMillis=System.currentTimeMillis()
                calendar.add(Calendar.MILLISECOND, 604800000)
            }
        }
        // Only day of month, hour and minute are copied, and seconds and milliseconds are zeroed.
        // A one-week step across a month end keeps just the new day number.
        reminder.startDayOfMonth=calendar.get(Calendar.DAY_OF_MONTH)
        reminder.startHour=calendar.get(Calendar.HOUR_OF_DAY)
        reminder.startMinute=calendar.get(Calendar.MINUTE)
        reminder.startSecond=0
        reminder.startMilliSecond=0

        ReminderUtil.scheduleReminder(applicationContext, reminder, false)
    }
}
