/*
 * Resets sync status to 0, by id, for every highlight in the first data entry's success list;
 * nothing changes unless success is 1, and items without an id are skipped.
 */
package app.book.utils

import app.book.repository.BookContentRepository
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

class HighlightDeleteJob(
    private val repository: BookContentRepository,
    private val response: BookHighlightResponse?
) {

    suspend fun run() {
        if (response == null || response.success != 1) return

        val list = response.data?.firstOrNull()?.success
            ?: return

        list.forEach { item ->
            val id = item.id ?: return@forEach

            repository.highlightDao.updateSyncStatusById(0, id.toInt())
        }
    }
}
