/*
 * Passes broadcasts to the FolioActivity it was built with: any broadcast with an action gets
 * logged, and only "ACTION_SEARCH_CLEAR" makes the activity clear its search.
 */
package org.pelletro.satsangapp.bookreader.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class SearchClearReceiver constructor(private val activity: FolioActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null) {
            Log.i(FolioActivity.TAG, "-> searchReceiver -> onReceive -> $action")
        }

        if (action == null) return

        when (action) {
            "ACTION_SEARCH_CLEAR" -> activity.clearSearch()
        }
    }
}
