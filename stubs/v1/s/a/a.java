package v1.s.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Stand-in for LocalBroadcastManager under its obfuscated name: wraps the real singleton. */
public final class a {
    public final LocalBroadcastManager a;

    private a(LocalBroadcastManager manager) {
        this.a = manager;
    }

    /** getInstance */
    public static a a(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    /** registerReceiver */
    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        a.registerReceiver(receiver, filter);
    }

    /** sendBroadcast */
    public boolean c(Intent intent) {
        return a.sendBroadcast(intent);
    }
}
