package org.pelletro.satsangapp.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;


import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.reminder.data.ReminderDatabase;
import org.pelletro.satsangapp.reminder.service.ReminderService;
import org.pelletro.satsangapp.reminder.ui.AddReminderActivity;
import org.pelletro.satsangapp.reminder.ui.remindertrigger.ReminderTriggerActivity;
import org.pelletro.satsangapp.utility.common.model.Reminder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Host;

/** A reminder added on its screen is stored and scheduled; its alarm rings it, and snooze rings it again later. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    @Before
    public void server() {
        Host.backend();
    }

    @After
    public void reset() {
        Host.reset();
        ReminderDatabase.database = null;
    }

    /** The alarms set through the context's AlarmManager (each Robolectric context holds its own). */
    private static ShadowAlarmManager alarms(android.content.Context context) {
        return shadowOf(context.getSystemService(AlarmManager.class));
    }

    /** Fills AddReminderActivity's fields through its own views and dialogs (today, now, a device tone), then saves. */
    private static Activity addReminder(String title) throws Exception {
        Activity add = Host.start(new Intent(Host.app(), AddReminderActivity.class));
        ((EditText) add.findViewById(R.id.add_reminder_reminder_name_tiet)).setText(title);
        Host.tap(add.findViewById(R.id.add_reminder_start_date_tiet));
        Host.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.tap(add.findViewById(R.id.add_reminder_time_tiet));
        Host.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.scrollTo(add.findViewById(R.id.add_reminder_music_tiet));
        Host.tap(add.findViewById(R.id.add_reminder_music_tiet));
        File tone = new File(Host.app().getCacheDir(), "om.mp3");
        Files.write(tone.toPath(), new byte[] {1, 2, 3});
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SELECTED_TRACK_ID", -1L).putExtra("SELECTED_TRACK_URI", Uri.fromFile(tone).toString()));
        Host.run(1000);
        assertEquals("om.mp3", ((EditText) add.findViewById(R.id.add_reminder_music_tiet)).getText().toString());
        Host.tap(add.findViewById(R.id.add_reminder_save_efab));
        Host.run(1500);
        return add;
    }

    /** Stores a reminder with a device tone (off the main thread, as Room asks) and returns its id. */
    private static long store(String title) throws Exception {
        File tone = new File(Host.app().getCacheDir(), "om.mp3");
        Files.write(tone.toPath(), new byte[] {1, 2, 3});
        long now = System.currentTimeMillis();
        Reminder reminder = new Reminder(0, title, 2030, 0, 1, 6, 0, 0, 0, -1, -1, -1, -1, -1L, Uri.fromFile(tone).toString(), now, now, true);
        return Executors.newSingleThreadExecutor()
                .submit(() -> ReminderDatabase.getInstance(Host.app()).getReminderDao().insert(reminder)).get();
    }

    /** Starts the service with the reminder's alarm extras, as its alarm does, and waits for its notification. */
    private static void ring(ServiceController<ReminderService> service, long id, int startId) {
        service.withIntent(new Intent(Host.app(), ReminderService.class).putExtra("ID", id)).startCommand(0, startId);
        Host.until(() -> notification(id) != null, 5000);
    }

    private static Notification notification(long id) {
        return shadowOf(Host.app().getSystemService(NotificationManager.class)).getNotification((int) id);
    }

    @Test
    public void addingAReminderStoresItAndSchedulesItsAlarm() throws Exception {
        Activity add = addReminder("Morning satsang");
        assertTrue(add.isFinishing());
        List<Reminder> stored = Executors.newSingleThreadExecutor()
                .submit(() -> ReminderDatabase.getInstance(Host.app()).getReminderDao().getReminderList()).get();
        assertEquals(1, stored.size());
        assertEquals("Morning satsang", stored.get(0).getTitle());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(add).peekNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("org.pelletro.satsangapp.reminder.receiver.ReminderBroadcastReceiver", fired.getComponent().getClassName());
        assertEquals(stored.get(0).getId(), fired.getLongExtra("ID", -1L));
    }

    @Test
    public void theAlarmRingsTheReminderAndSnoozeRingsItAgainLater() throws Exception {
        Activity add = addReminder("Evening satsang");
        alarms(add).peekNextScheduledAlarm().operation.send();
        Host.run(500);
        Host.services();
        Host.run(1500);
        Activity trigger = Host.next();
        assertTrue(trigger instanceof ReminderTriggerActivity);
        Host.run(1000);
        assertTrue(Host.texts(trigger).contains("Evening satsang"));

        PendingIntent snooze = shadowOf(Host.app().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).actions[1].actionIntent;
        long now = System.currentTimeMillis();
        snooze.send();
        Host.run(1500);
        assertTrue(trigger.isFinishing());
        ShadowAlarmManager.ScheduledAlarm again = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms(Host.app()).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("IS_SNOOZE", false)) {
                again = alarm;
            }
        }
        assertTrue(again != null && again.triggerAtTime >= now + 5 * 60 * 1000L - 1000);
    }

    /** Restarted by the system after its process was killed (a sticky service gets no intent), the service stops instead of crashing. */
    @Test
    public void restartWithoutAnIntentStopsTheService() {
        ReminderService service = Robolectric.buildService(ReminderService.class).create().get();
        service.onStartCommand(null, Service.START_FLAG_RETRY, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Started for a reminder that is not stored, the service stops itself (and with it the vibration it began). */
    @Test
    public void aMissingReminderStopsTheService() {
        ReminderService service = Robolectric.buildService(ReminderService.class,
                new Intent(Host.app(), ReminderService.class).putExtra("ID", 99L)).create().startCommand(0, 1).get();
        Host.until(() -> shadowOf(service).isStoppedBySelf(), 5000);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A reminder ringing while another still rings takes over the sound: once dismissed, no player plays on. */
    @Test
    public void aSecondRingReleasesTheFirstOnesPlayer() throws Exception {
        long before = playbackThreads();
        ServiceController<ReminderService> service = Robolectric.buildService(ReminderService.class).create();
        ring(service, store("Morning satsang"), 1);
        ring(service, store("Evening satsang"), 2);
        service.destroy();
        Host.until(() -> playbackThreads() == before, 3000);
        assertEquals(before, playbackThreads());
    }

    /** The playback threads of ExoPlayers (each player runs one until it is released). */
    private static long playbackThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    /** With two reminders ringing, the earlier one's notification opens the earlier reminder. */
    @Test
    public void eachRingingNotificationOpensItsOwnReminder() throws Exception {
        long morning = store("Morning satsang");
        ServiceController<ReminderService> service = Robolectric.buildService(ReminderService.class).create();
        ring(service, morning, 1);
        ring(service, store("Evening satsang"), 2);
        while (shadowOf(Host.app()).getNextStartedActivity() != null) {
            // the trigger screens the rings opened themselves
        }
        notification(morning).fullScreenIntent.send();
        Activity opened = Host.next();
        Host.run(1000);
        assertTrue(Host.texts(opened).contains("Morning satsang"));
    }
}
