/*
 * Refreshes the katha adapter's download state for the track's audio file.
 */
package org.pelletro.satsangapp.home.ui

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

internal suspend fun HomeFragment.downloadsChanged(audio : TrackAlbumData) {
    audioKathaAdapter.refreshDownloadState(audio.audioFile)
}
