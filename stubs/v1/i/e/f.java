package v1.i.e;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** Stand-in for NotificationCompat.Action under its obfuscated name. */
public class f extends NotificationCompat.Action {
    public f(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
