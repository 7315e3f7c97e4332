/*
 * Wrappers that send preference access through AppPreferences, so the messaging code shares the
 * app's one store.
 */
package org.pelletro.satsangapp.utility.prefs

import android.content.Context
import android.content.SharedPreferences
import app.audio.util.AppPreferences

/**
 * The app's preference store (the one AppPreferences caches) under the names the messaging service
 * uses.
 */
fun Context.getEditor(): SharedPreferences.Editor = AppPreferences.getEditor(this)

/** Stored notifications, newest first, each a JSON string. */
fun getNotificationData(context: Context): ArrayList<String> = AppPreferences.getNotificationData(context)

/** Keeps the messaging token under "fcm_token", where sign-in reads it. */
fun setFCMToken(context: Context, token: String) {
    // apply() returns before the disk write ends, but later reads in this process see the token at
    // once.
    context.getEditor().putString("fcm_token", token).apply()
}
