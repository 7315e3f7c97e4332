/*
 * Robolectric tests of the notifications the app posts on its own: a push received in the
 * background, two pushes for different items, the inactivity reminder run through WorkManager, and
 * a push whose image cannot be fetched. Pushes are fed in by calling onMessageReceived on a
 * created MyFirebaseMessagingService. posted returns every notification held by the shadow
 * NotificationManager, and the tests check each notification's extras and its content
 * PendingIntent.
 */
package org.pelletro.satsangapp.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.BuildConfig;
import org.pelletro.satsangapp.fcm.MyFirebaseMessagingService;
import org.pelletro.satsangapp.splash.SplashActivity;
import org.pelletro.satsangapp.utility.common.workmanager.UserInactiveWorker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.audio.util.AppPreferences;
import app.base.BaseActivity;
import testsupport.Host;

/** The notifications the app posts by itself. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @After
    public void reset() {
        // Clears Host state after each test.
        Host.reset();
    }

    private static List<Notification> posted() {
        return shadowOf(Host.app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void pushIsShownStoredAndOpensTheItemThroughTheSplashScreen() {
        BaseActivity.ForegroundState.isForeground = false;
        Bundle push = new Bundle();
        // This push uses the gcm.notification keys and its body is itself JSON; the shown text
        // must be the inner body value, not the raw JSON.
        push.putString("gcm.notification.title", "New katha");
        push.putString("gcm.notification.body", "{\"body\":\"Steady mind is online\"}");
        push.putString("post_type", "audio");
        push.putString("post_id", "1011");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        Notification shown = posted().get(0);
        assertEquals("New katha", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Steady mind is online", shown.extras.getString(Notification.EXTRA_TEXT));
        // The tap target is SplashActivity, with postId as a long taken from the string post_id
        // 1011 and with postType audio. The push is also counted as one unread notification.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1011L, tap.getLongExtra("postId", 0));
        assertEquals("audio", tap.getStringExtra("postType"));
        assertEquals(1, AppPreferences.countUnreadNotifications(Host.app()));
    }

    @Test
    public void twoPushesEachOpenTheirOwnItem() {
        BaseActivity.ForegroundState.isForeground = false;
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Both blog ids go through one service instance. Each notification's tap must then start
        // an activity whose blogId matches its own push, so the second notification must not take
        // over the first one's intent.
        String[] blogs = {"4001", "4002"};
        for (String blog : blogs) {
            Bundle push = new Bundle();
            push.putString("title", "New blog");
            push.putString("body", "Read it now");
            push.putString("blog_id", blog);
            service.onMessageReceived(new RemoteMessage(push));
        }
        for (int i = 0; i < blogs.length; i++) {
            PendingIntent tap = posted().get(i).contentIntent;
            // a pending intent the system accepts from an app of this target SDK
            assertTrue(shadowOf(tap).isImmutable());
            // A cancelled pending intent fails the test and names the index of the notification.
            try {
                tap.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError("notification " + i + " opens nothing", e);
            }
            assertEquals(blogs[i], shadowOf(Host.app()).getNextStartedActivity().getStringExtra("blogId"));
        }
    }

    @Test
    public void userAwayForAWeekGetsTheReminder() {
        // Host.providers runs before WorkManager.getInstance, and the two-second run lets the
        // periodic worker execute once and post its notification.
        Host.providers();
        // as the main screen schedules it
        WorkManager.getInstance(Host.app()).enqueueUniquePeriodicWork("user_inactive_worker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UserInactiveWorker.class, 1, TimeUnit.DAYS).build());
        Host.run(2000);
        Notification shown = posted().get(0);
        // The title is compared with a fixed string, the text only has to be non-empty, and the
        // tap must go through SplashActivity.
        assertEquals("જય સ્વામિનારાયણ", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).length() > 0);
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushWhosePictureFailsToLoadIsShownWithoutIt() {
        // The backend runs so that the image address under the base URL gets an answer that lacks
        // the picture; the notification must still be posted, with its title, within five seconds.
        Host.backend();
        BaseActivity.ForegroundState.isForeground = false;
        Bundle push = new Bundle();
        push.putString("title", "New blog");
        push.putString("body", "Read it now");
        // a picture the content server no longer has
        push.putString("image", BuildConfig.BASE_URL + "media/image/removed.jpg");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Host.until(() -> !posted().isEmpty(), 5000);

        assertEquals("New blog", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
