// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DownloadService. The app's service replaces onStartCommand and talks to the
// manager itself, so this base runs none of the real service's manager handling: onCreate and
// onDestroy only do the Service part, and getDownloadManager hands over the process's manager.
package w1.i.a.b.k1;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import java.util.List;

public abstract class s extends DownloadService {
    protected s(int foregroundNotificationId) {
        super(foregroundNotificationId);
    }

    /** start */
    public static void i(Context context, Class<? extends DownloadService> clazz) {
        DownloadService.start(context, clazz);
    }

    /** startForeground */
    public static void j(Context context, Class<? extends DownloadService> clazz) {
        DownloadService.startForeground(context, clazz);
    }

    /**
     * Empty and without a super call, unlike DownloadService.onCreate, which attaches this service
     * to the manager from getDownloadManager and the scheduler from getScheduler, so nothing is
     * attached here.
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return o.current;
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return new NotificationCompat.Builder(this, "download_channel")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .build();
    }
}
