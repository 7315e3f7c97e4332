/*
 * Counts the bytes that the current data source transfer has read, for any code that reads
 * bytesTransferred.
 */
package playback

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Handed to the player's HTTP data sources. It keeps the number of bytes read by the transfer in
 * progress; nothing else is done with the transfer events.
 */
class AudioTransferListener : TransferListener {
    var bytesTransferred: Long = 0L
        private set

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    /**
     * Restarts the count for each new transfer, so reads of 1000 and 500 bytes give 1500 only
     * until the next transfer starts and sets it back to 0.
     */
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        bytesTransferred = 0L
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        this.bytesTransferred += bytesTransferred
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
}
