package v1.i.e;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for NotificationCompat.Builder under its obfuscated name. The project sets the colour v,
 * the progress o/p/q and the icon and time on C directly; b() applies them and builds.
 */
public class i extends NotificationCompat.Builder {
    /** colour */
    public int v;
    /** progress max, progress, indeterminate */
    public int o;
    public int p;
    public boolean q;
    /** the notification's icon, time and flags */
    public Notification C = new Notification();

    public i(Context context, String channelId) {
        super(context, channelId);
    }

    /** setFlag */
    public void f(int mask, boolean value) {
        if (value) {
            C.flags |= mask;
        } else {
            C.flags &= ~mask;
        }
    }

    /** setContentTitle */
    public i e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setContentText */
    public i d(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** addAction */
    public i a(f action) {
        addAction(action);
        return this;
    }

    /** build */
    public Notification b() {
        // Only icon, time and three flags are read from C, so other flags set through f() are
        // dropped, unlike NotificationCompat, where setFlag reaches the built notification.
        setColor(v);
        setProgress(o, p, q);
        setSmallIcon(C.icon);
        setWhen(C.when);
        setOngoing((C.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setOnlyAlertOnce((C.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setAutoCancel((C.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return build();
    }
}
