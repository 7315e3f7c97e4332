/*
 * Serves the book reader. It fetches highlights from the server and keeps a downloaded book's
 * content, index, tippani, cache stamp and highlights in the local database. Each DAO is taken
 * from the shared database when the view model is built, and most suspend methods forward a single
 * call to one DAO, turning affected-row counts into booleans where they return one.
 * updateBookFromServer and saveHighlights are the two methods that write in several steps.
 */
package app.book.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.service.AudioRepository
import app.book.api.BookHighlightsCallback
import app.book.dao.BookCacheDao
import app.book.dao.BookContentDao
import app.book.dao.BookHighlightDao
import app.book.dao.BookIndexDao
import app.book.dao.BookDataDao
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookCache
import org.pelletro.satsangapp.utility.common.model.book.BookContentData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import org.pelletro.satsangapp.utility.common.model.book.BookIndexData
import org.pelletro.satsangapp.utility.common.model.book.BookTippaniData

class BookDetailViewModel(application: Application) : AndroidViewModel(application) {
    private var bookmarkDao: BookContentDao = BookDatabase.getInstance(getApplication()).favoriteDao()
    private var noteDao: BookIndexDao = BookDatabase.getInstance(getApplication()).downloadDao()
    private var rangyDao: BookDataDao = BookDatabase.getInstance(getApplication()).progressDao()
    var highlightDao: BookHighlightDao = BookDatabase.getInstance(getApplication()).getBookHighlightDao()
    var errataDao: BookCacheDao = BookDatabase.getInstance(getApplication()).bookAudioDao()

    fun getHighlights(): LiveData<Response<BookHighlightData>> {
        // The stream starts out empty, and BookHighlightsCallback fills it once the request
        // completes. The resulting response can then be handed to saveHighlights.
        val liveData = v1.q.r<Response<BookHighlightData>>()
        AudioRepository.INSTANCE.getBookHighlights(BookHighlightsCallback(liveData))
        return liveData
    }

    suspend fun updateHighlight(highlightData: BookHighlightData): Boolean {
        return highlightDao.updateHighlight(highlightData) > 0
    }

    suspend fun deleteByHighlightId(highlightId: Int): Boolean {
        return highlightDao.deleteByHighlightId(highlightId) > 0
    }

    suspend fun deleteByRangy(rangy: String): Boolean {
        return highlightDao.deleteByRangy(rangy) > 0
    }

    suspend fun deleteHighlightsByBook(bookId: Int) {
        errataDao.deleteByBookId(bookId)
    }

    suspend fun getHighlightByRangy(rangy: String): BookHighlightData {
        return highlightDao.findByRangy(rangy)
    }

    suspend fun deleteBookmark(id: Int) {
        bookmarkDao.delete(id)
    }

    suspend fun deleteCorrection(id: Int) {
        highlightDao.deleteByBookId(id)
    }

    suspend fun deleteNote(id: Int) {
        noteDao.delete(id)
    }

    suspend fun deleteMark(id: Int) {
        rangyDao.delete(id)
    }

    /**
     * Stores a downloaded book: its content, index and tippani replace what the database held for
     * it, and the cache entry records when (epoch seconds) so the update check can ask the server.
     */
    suspend fun updateBookFromServer(
        bookId: Int,
        content: List<BookContentData>,
        title: String?,
        author: String?,
        index: List<BookIndexData>,
        tippani: List<BookTippaniData>?
    ) {
        // Each table is cleared for this book before its insert, so a new download replaces the
        // old rows instead of adding duplicates beside them.
        bookmarkDao.delete(bookId)
        bookmarkDao.insert(content)
        noteDao.delete(bookId)
        noteDao.insert(index)
        rangyDao.delete(bookId)
        // If tippani is null, the old rows have still been removed above, so the book is left with
        // none.
        tippani?.let { rangyDao.insert(it) }
        errataDao.deleteByBookId(bookId)
        // Dividing milliseconds by 1000 gives epoch seconds, which are stored as text; for
        // example, 1700000000123 becomes "1700000000".
        errataDao.insert(BookCache(0, bookId, (System.currentTimeMillis() / 1000).toString()))
    }

    /** Keeps the server's highlights of one book as clean (synced) rows. */
    suspend fun saveHighlights(bookId: Int, response: Response<BookHighlightData>) {
        // A response with no data returns early and writes nothing.
        val highlights = response.data ?: return
        // The status is set before the insert so that the stored rows carry it, not only the
        // in-memory objects.
        highlights.forEach { it.onlineSyncStatus = 0 }
        highlightDao.insertIgnoreAll(highlights)
    }
}
