/*
 * Loads the downloaded tracks for the fragment's post type, entity type and entity id, converts
 * them to a track list, and hands that list to the fragment on the main thread.
 */
package app.audio.detail

import app.audio.download.AudioNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment

class AudioTrackLoader(
    private val fragment: AudioDetailFragment,
    private val refresh: Boolean,
    private val append: Boolean,
) {
    /**
     * A null entityType is passed to the query as an empty string.
     */
    suspend operator fun invoke() {
        // Build the downloaded track list
        val list =
            AudioNavigation.INSTANCE.toTrackAlbumDataList(
                fragment.viewModel.getAudioTrackDownloadedInfoData(
                    fragment.postType,
                    fragment.entityType ?: "",
                    fragment.entityId,
                ),
            )
        // Debug message; not output
        val msg = "size = ${list.size},list=$list"

        // Switch to main thread and bind
        withContext(Dispatchers.Main) {
            // The list's size doubles as the item count, and the refresh and append flags given at
            // construction pass straight through.
            fragment.bindData(list, list.size, refresh, append)
        }
    }
}
