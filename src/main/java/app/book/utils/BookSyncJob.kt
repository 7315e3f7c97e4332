/*
 * Saves a downloaded book's data locally in one suspend pass: the book row, if present, is flagged
 * downloaded and updated, then content, index and optional tippani rows are inserted, and last a
 * cache row stores the book id with the time.
 */
package app.book.utils

import org.pelletro.satsangapp.utility.common.model.book.BookCache

class BookSyncJob(
    private val highlightsToUpload: List<BookContent>,
    private val highlightsToRemove: List<BookIndex>,
    private val pendingHighlights: List<BookTippani>?,
    private val syncParams: BookDetailObserver
) {

    suspend fun run() {
        run {
            syncParams.data?.let {
                it.isDownloaded = true
                syncParams.bookRepository.bookDao.update(it)
            }
            syncParams.contentRepository.contentDao.insert(highlightsToUpload)
            syncParams.contentRepository.indexDao.insert(highlightsToRemove)

            pendingHighlights?.let {
                syncParams.contentRepository.tippaniDao.insert(it)
            }
            // Whole seconds as text, e.g. 12345678 ms gives "12345".
            val ts = (System.currentTimeMillis() / 1000).toString()
            syncParams.contentRepository.cacheDao.insert(
                BookCache(0L, syncParams.id.toInt(), ts)
            )
        }
    }
}
