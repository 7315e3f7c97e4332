/*
 * Resets sync status to 0 for each highlight in the first data entry's success list, matched by
 * rangy and id; nothing changes unless success is 1, and items lacking either are skipped.
 */
package app.book.utils

import app.book.repository.BookContentRepository
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

class HighlightUpdateJob(
    private val repository: BookContentRepository,
    private val response: BookHighlightResponse?
) {

    suspend fun run() {
        if (response == null || response.success != 1) return

        val list = response.data?.firstOrNull()?.success
            ?: return

        list.forEach { item ->
            val rangy = item.rangy ?: return@forEach
            val id = item.id ?: return@forEach

            repository.highlightDao.updateSyncStatusByRangy(0, rangy, id.toInt())
        }
    }
}
