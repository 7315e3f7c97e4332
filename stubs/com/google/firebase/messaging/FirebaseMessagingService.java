// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (push service, not served in a usable form):
// a Service that hands a new token to onNewToken and an incoming message to onMessageReceived. The app's token is
// made once per install (issueToken, run when Firebase starts) and delivered to the app's messaging service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.UUID;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else if (ACTION_RECEIVE.equals(intent.getAction()) && intent.getExtras() != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Makes this install's token once and sends it to the app's messaging service. */
    public static void issueToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (prefs.getString(EXTRA_TOKEN, null) != null) {
            return;
        }
        // In this stub the token is a random UUID made on the device and kept for the install;
        // real FCM tokens come from Google's servers and can be replaced.
        String token = UUID.randomUUID().toString();
        prefs.edit().putString(EXTRA_TOKEN, token).apply();
        ResolveInfo service = context.getPackageManager()
                .resolveService(new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0);
        if (service != null) {
            context.startService(new Intent(ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name))
                    .putExtra(EXTRA_TOKEN, token));
        }
    }
}
