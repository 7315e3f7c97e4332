/*
 * Registers BookUtils' shared download-complete receiver once, however many times the service is
 * started. It unregisters the receiver only when it was registered, because unregistering a
 * receiver that isn't registered throws.
 */
package org.pelletro.satsangapp.book.utility

import android.app.DownloadManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import app.book.utils.BookUtils

/**
 * Started by BookUtils.downloadBook after a magazine download is queued: keeps BookUtils'
 * download-complete receiver registered, so a finished download is mapped to its file.
 */
class FileDownloadService : Service() {
    private var registered = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!registered) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // From API 33 the exported flag is passed so that the download manager's system
            // broadcast can reach the receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(BookUtils.downloadCompleteReceiver, filter, RECEIVER_EXPORTED)
            } else {
                registerReceiver(BookUtils.downloadCompleteReceiver, filter)
            }
            registered = true
        }
        // The system doesn't recreate the service if it kills it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (registered) unregisterReceiver(BookUtils.downloadCompleteReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
