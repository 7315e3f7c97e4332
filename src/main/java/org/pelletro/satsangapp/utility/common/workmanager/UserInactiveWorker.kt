/*
 * Posts a reminder notification from a WorkManager worker when the stored last-use time is more
 * than a week old. doWork first makes sure the global AppPrefs preferences object exists and reads
 * the timestamp. Only when that time is stale does it go on: it builds an intent for an activity
 * picked by AppFlags, wraps it in a pending intent, builds the notification, registers a channel
 * on Android O and later, and posts the notification. The worker reports success whether or not a
 * notification was posted.
 */
package org.pelletro.satsangapp.utility.common.workmanager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import channel.NotificationChannelFactory
import flags.AppFlags
import kotlin.random.Random
import org.pelletro.satsangapp.R
import prefs.AppPrefs
import setup.NotificationSetup

class UserInactiveWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    /**
     * WorkManager runs Worker.doWork on a background thread, so the synchronous preference read
     * and posting are done directly here.
     */
    override fun doWork(): Result {

        val context = applicationContext

        // AppPrefs.sharedPreferences is a shared global that can still be null when the worker
        // runs before anything else in the process has set it, so it is filled here from the
        // private preferences file named after the package.
        if (AppPrefs.sharedPreferences == null) {
            AppPrefs.sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        }
        val sharedPreferences = AppPrefs.sharedPreferences
            ?: throw UninitializedPropertyAccessException("sharedPreferences")

        // A missing key gives -1, which is always below the threshold, so a user with no recorded
        // use also gets the reminder. The threshold below is 7 × 24 × 3600 × 1000 = 604,800,000 ms
        // back from now.
        val lastUsedTimeStamp = sharedPreferences.getLong("last_used_time_in_millis", -1L)

        // Remind the user only when the app has not been used for a week
        if (lastUsedTimeStamp < (System.currentTimeMillis() - 604_800_000)) {

            // A random id means a new reminder usually does not replace an earlier one that is
            // still showing.
            val notificationId = Random.nextInt()

            var notificationViewIntent: Intent?
            try {
                // The activity class is loaded by name. If it cannot be found, the intent stays
                // null and the notification is posted without a tap action.
                notificationViewIntent = if (AppFlags.useMainActivity) {
                    Intent(
                        context,
                        Class.forName("org.pelletro.satsangapp.main.MainActivity")
                    )
                } else {
                    Intent(
                        context,
                        Class.forName("org.pelletro.satsangapp.splash.SplashActivity")
                    )
                }
            } catch (e: ClassNotFoundException) {
                notificationViewIntent = null
                e.printStackTrace()
            }
            // SINGLE_TOP together with CLEAR_TOP brings an existing instance of the activity to
            // the top instead of stacking a new copy.
            notificationViewIntent?.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The fixed request code 1000 with FLAG_UPDATE_CURRENT makes every run reuse and
            // update the same pending intent. FLAG_IMMUTABLE stops other apps from changing the
            // wrapped intent.
            val notificationPendingIntent = PendingIntent.getActivity(
                context,
                1000,
                notificationViewIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )


            // The builder uses the channel id "SatsangApp". On Android O and later the
            // notification only appears if a channel with that id exists.
            val notificationBuilder = NotificationCompat.Builder(context, "SatsangApp").apply {

                setSmallIcon(R.drawable.ic_logo)
                setContentTitle("જય સ્વામિનારાયણ")
                val notificationText =
                    "સારો સંગ એ આધ્યાત્મિક માર્ગની ચાવી છે. છેલ્લા એક અઠવાડિયામાં ઘણું બધું તમને ગમતું નવું ઉમેરાયું છે. જેમકે રોજિંદા દર્શન, પુ. ગુરુજીની સ્ટોરી, નવી કથાઓ, વાંચવા જેવા બ્લોગ્સ. આજે જ તેનો મફતમાં લાભ લ્યો."

                setContentText(notificationText)
                // BigTextStyle lets the long message expand in full, while the content text alone
                // is cut off at one line.
                val bigTextStyle = NotificationCompat.BigTextStyle().bigText(notificationText)
                setStyle(bigTextStyle)

                // Tapping the notification dismisses it.
                setAutoCancel(true)
                setColor(context.resources.getColor(R.color.colorPrimary))

                // The tap action is attached only when the activity class was found.
                if (notificationViewIntent != null) {
                    setContentIntent(notificationPendingIntent)
                }
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26 on. Creating a channel again with the
            // same id does not make a duplicate, so it is done on every run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationSetup.prepare()
                notificationManager.createNotificationChannel(NotificationChannelFactory.create())
            }

            notificationManager.notify(notificationId, notificationBuilder.build())

        }


        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
