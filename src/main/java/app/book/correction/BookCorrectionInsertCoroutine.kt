/*
 * Inserts a list of correction types through the page DAO of the observer's fragment's view model.
 * Passing true makes Room run the insert inside a transaction, and the call suspends until it
 * finishes.
 */
package app.book.correction

import androidx.room.CoroutinesRoom
import app.book.dao.BookCorrectionTypeDao_Impl
import app.book.dao.CorrectionTypeInsertTask
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType

internal suspend fun insertBookCorrectionTypes(corrections: List<BookCorrectionType>, observer: BookDetailObserver) {
    val pageDao = BookDetailFragment.getAllBooksViewModel(observer.fragment).pageDao as BookCorrectionTypeDao_Impl
    CoroutinesRoom.execute(pageDao.database, true, CorrectionTypeInsertTask(pageDao, corrections))
}
