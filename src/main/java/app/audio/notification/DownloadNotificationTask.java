/*
 * Builds and shows a notification for one download, chosen by its state field b. In state 2 it
 * makes a progress notification with Pause and Cancel actions and passes it to the service's
 * startForeground under id 1001. In state 3 it makes a "Completed" notification and posts it
 * through the NotificationManager under id 1002, skipping that step when no manager was given. Any
 * other state builds and shows nothing. The title is the track's title, or "Test Title" when
 * trackInfo is null.
 */
package app.audio.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import app.res.AppColors;
import app.res.DrawableIds;

import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.audio.player.AudioDownloadService;

import v1.i.e.f;
import v1.i.e.i;
import v1.i.f.a;

import w1.i.a.b.k1.j;

public class DownloadNotificationTask implements Runnable {
    public final AudioDownloadService service;
    public final Context context;
    public final j download;
    public final NotificationManager notificationManager;
    public final String channelId;
    public final AudioTrackInfo trackInfo;
    public final PendingIntent pauseIntent;
    public final PendingIntent cancelIntent;

    public DownloadNotificationTask(AudioDownloadService service, j download, Context context, String channelId, AudioTrackInfo trackInfo, PendingIntent pauseIntent, PendingIntent cancelIntent, NotificationManager notificationManager) {
        this.service = service;
        this.download = download;
        this.context = context;
        this.channelId = channelId;
        this.trackInfo = trackInfo;
        this.pauseIntent = pauseIntent;
        this.cancelIntent = cancelIntent;
        this.notificationManager = notificationManager;
    }

    @Override
    public void run() {
        Notification notification = null;

        // Download state 2 is shown as "Downloading", state 3 as "Completed"
        if (download.b == 2) {
            i builder = new i(context, channelId);
            builder.f(2, true);
            builder.f(16, false);
            builder.v = a.c(context, AppColors.colorBlack);
            builder.e((trackInfo != null) ? trackInfo.getTitle() : "Test Title");
            builder.d("Downloading");
            builder.o = 100;
            // Progress is out of 100, and h.b is truncated, so 57.9 shows as 57.
            builder.p = (int) download.h.b;
            builder.q = false;
            builder.f(8, true);
            builder.C.icon = DrawableIds.login_background;
            // Pause fires pauseIntent and Cancel fires cancelIntent, both supplied by the caller.
            builder.a(new f(DrawableIds.exo_notification_small_icon, "Pause", pauseIntent));
            builder.a(new f(DrawableIds.exo_notification_play, "Cancel", cancelIntent));
            notification = builder.b();
        } else if (download.b == 3) {
            i builder = new i(context, channelId);
            builder.v = a.c(context, AppColors.colorBlack);
            builder.e((trackInfo != null) ? trackInfo.getTitle() : "Test Title");
            builder.d("Completed");
            builder.f(16, false);
            // Only the completed notification has its time set here, to the current time.
            builder.C.when = System.currentTimeMillis();
            builder.f(8, true);
            builder.C.icon = DrawableIds.login_background;
            notification = builder.b();
        }
        if (notification != null) {
            switch (download.b) {
                case 3 -> {
                    if (notificationManager != null) {
                        // The separate id keeps the completed notification apart from the
                        // foreground one under 1001.
                        notificationManager.notify(1002, notification);
                    }
                }
                // Uses id 1001 on every run, so each progress update goes to the same
                // notification.
                case 2 -> service.startForeground(1001, notification);
            }
        }
    }
}
