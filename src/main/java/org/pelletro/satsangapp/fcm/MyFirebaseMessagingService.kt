/*
 * Turns incoming push messages into stored records and posted system notifications, and passes
 * refreshed tokens on to a background upload. A message's title, text and data map come from
 * either the notification payload or the data payload. showNotification then puts a JSON record at
 * the head of the saved list, sends the "new-push-event" local broadcast, builds the tap intent,
 * and hands the builder to postNotification. postNotification takes each notification id from the
 * shared counter in NotificationIds. When an "image" value is present, posting waits for a
 * background image load. onNewToken saves the token, then queues a one-time FcmUpdateWorker job
 * that needs network.
 */
package org.pelletro.satsangapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.main.MainActivity
import org.pelletro.satsangapp.splash.SplashActivity
import app.base.BaseActivity.ForegroundState
import org.pelletro.satsangapp.utility.common.workmanager.FcmUpdateWorker
import org.pelletro.satsangapp.utility.prefs.getEditor
import org.pelletro.satsangapp.utility.prefs.getNotificationData
import org.pelletro.satsangapp.utility.prefs.setFCMToken

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val logTag: String = "MyFirebaseMessaging"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // With a notification payload, the body must be a JSON object string; JSONObject throws on
        // any other text, and the exception leaves this method before anything is stored or shown.
        if (remoteMessage.notification != null) {
            // The notification body carries a JSON object whose "body" field is the text to show
            val body = remoteMessage.notification?.body
            val jsonObject = if (body != null) JSONObject(body) else null
            val title = remoteMessage.notification?.title
            // optString gives an empty string when the JSON has no "body" key, so the notification
            // then shows no text.
            val message = jsonObject?.optString("body")
            showNotification(
                title,
                message,
                remoteMessage.data as ArrayMap<String, String>
            )
        } else {
            val data = remoteMessage.data["data"]
            // Data-only messages carry the title and text as plain "title" and "body" entries of
            // the data map.
            val title = remoteMessage.data["title"]
            val message = remoteMessage.data["body"]
            val extraData = remoteMessage.data as ArrayMap<String, String>
            showNotification(title, message, extraData)
        }
    }

    /**
     * The token is saved locally first. The upload goes through WorkManager, which holds the work
     * until a connection exists. A plain enqueue means each new token queues its own job.
     */
    override fun onNewToken(newToken: String) {
        setFCMToken(applicationContext, newToken)
        val data = Data.Builder()
            .putString("fcm_token", newToken)
            .build()
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val periodicWorkRequest =
            OneTimeWorkRequest.Builder(FcmUpdateWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        WorkManager.getInstance(applicationContext).enqueue(periodicWorkRequest)
    }

    fun postNotification(channelId: String, builder: NotificationCompat.Builder) {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
            // channelId is the seconds timestamp from showNotification, so notifications posted in
            // different seconds each create their own channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, "MasterApp", NotificationManager.IMPORTANCE_HIGH)
                createNotificationChannel(channel)
            }
            // The counter makes the first id 1 and gives each later post a new id, so no
            // notification replaces another. The counter restarts at 0 with the process, so ids
            // then repeat from 1.
            notify(NotificationIds.nextId.incrementAndGet(), builder.build())

        }
    }

    /**
     * Shared by every call; it is atomic because posting can run on the service thread and on an
     * IO coroutine at the same time.
     */
    object NotificationIds {
        val nextId = AtomicInteger(0)
    }

    fun showNotification(
        title: String?,
        message: String?,
        extraData: ArrayMap<String, String>
    ) {
        // Second resolution, for example 5,999 ms gives 5. Its string is the channel id for both
        // the builder and postNotification, which must match.
        val currentTime = System.currentTimeMillis() / 1000
        var pendingFlags = PendingIntent.FLAG_ONE_SHOT
        // The target is fixed when the notification is posted, not when it is tapped.
        var intent = Intent(
            this,
            if (ForegroundState.isForeground) MainActivity::class.java else SplashActivity::class.java
        )
        // Only "URLRedirection" posts replace the app intent with a view intent for "externalUrl",
        // and they switch from one-shot to update-current.
        if (extraData.containsKey("post_type") && extraData.getOrDefault("post_type", null) == "URLRedirection") {
            intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(extraData.getOrDefault("externalUrl", null))
            }
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Every data entry is copied, then "is_read" false and a millisecond "timestamp" are
        // added.
        val jsonObj = JSONObject()
        for (key in extraData.keys) {
            jsonObj.put(key, extraData[key])
        }
        jsonObj.put("is_read", false)
        jsonObj.put("timestamp", System.currentTimeMillis())
        val ctx = applicationContext
        val newValue: String = jsonObj.toString()
        val list = getNotificationData(ctx)
        // Inserting at index 0 keeps the stored list newest first. The whole list is then
        // serialized again and written asynchronously by apply.
        list.add( 0, newValue)
        val response = Gson().toJson(list)
        ctx.getEditor().putString("notification_data", response).apply()

        val broadcastIntent = Intent()
        val dataBundle = Bundle()
        broadcastIntent.putExtras(dataBundle)
        broadcastIntent.action = "new-push-event"
        // The broadcast carries an empty bundle, so receivers learn only that something arrived
        // and must read the stored list again.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcastIntent)
        val bundle = Bundle()
        bundle.putString("postType", extraData.getOrDefault("post_type", null))
        try {
            // For example "42" becomes 42L. "abc" throws NumberFormatException, which is caught,
            // and then "postId" is left out.
            extraData.getOrDefault("post_id", null)?.let { bundle.putLong("postId", it.toLong()) }
        } catch (e: Exception) {
            // A malformed post id is ignored
        }
        // Keys missing from the data map put null strings into the extras.
        bundle.putString("entityType", extraData.getOrDefault("entity_type", null))
        bundle.putString("entitySubType", extraData.getOrDefault("entity_sub_type", null))
        bundle.putString("contentId", extraData.getOrDefault("content_id", null))
        bundle.putString("storyId", extraData.getOrDefault("story_id", null))
        bundle.putString("bookId", extraData.getOrDefault("book_id", null))
        bundle.putString("productId", extraData.getOrDefault("product_id", null))
        bundle.putString("blogId", extraData.getOrDefault("blog_id", null))
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Each stored notification has its own request code (its place in the stored list, which
        // only grows), so its pending intent keeps its own extras; immutable, as the target SDK
        // requires.
        val pendingIntent = PendingIntent.getActivity(this, list.size, intent, pendingFlags or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(this, currentTime.toString())
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setContentText(message)
            setAutoCancel(true)
            setColor(resources.getColor(R.color.colorPrimary))
            setContentIntent(pendingIntent)
        }
        try {
            if (extraData.containsKey("image") && extraData.getOrDefault("image", null).toString().isNotEmpty()) {
                // Load the image off the main thread, then post the notification with it
                GlobalScope.launch(Dispatchers.IO) {
                    // get() blocks this IO thread until Glide finishes. A failed load is recorded
                    // and gives null, and the notification is still posted, only without the
                    // picture.
                    val bitmap: Bitmap? = try {
                        Glide.with(applicationContext).asBitmap()
                            .load(extraData.getOrDefault("image", null))
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                        null
                    }

                    if (bitmap != null) {
                        notificationBuilder.setLargeIcon(bitmap).setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
                        )
                    }
                    postNotification(currentTime.toString(), notificationBuilder)
                }
            } else {
                postNotification(currentTime.toString(), notificationBuilder)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }
}
