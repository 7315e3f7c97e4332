/*
 * Gives the book list screens one place to reach both the remote book catalogue and the local book
 * database. The three DAOs are taken once, in the constructor, from the shared database instance.
 * The suspend methods pass straight through to those DAOs, so callers must invoke them from a
 * coroutine. Remote lists come back on a stream that fetchBooks returns at once and that a
 * callback fills later.
 */
package app.book.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.service.AudioRepository
import app.book.api.BookCallback
import app.book.api.BookDataListCallback
import app.book.dao.BookCorrectionDao
import app.book.dao.BookCorrectionTypeDao
import app.book.dao.BookDao
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookCorrection
import org.pelletro.satsangapp.utility.common.model.book.BookData

class AllBooksViewModel(application: Application) : v1.q.a(application) {
    var bookDao: BookDao
    var pageDao: BookCorrectionTypeDao
    var correctionDao: BookCorrectionDao

    init {
        bookDao = BookDatabase.getInstance(getApplication()).readingDao()
        pageDao = BookDatabase.getInstance(getApplication()).bookmarkDao()
        correctionDao = BookDatabase.getInstance(getApplication()).getBookCorrectionDao()
    }

    suspend fun getBook(bookId: Long): BookData? {
        return bookDao.getBookById(bookId)
    }

    fun fetchBooks(allBooks: Boolean?, size: Int, page: Int, orderBy: String, order: String): LiveData<Response<BookData>> {
        //creates  live response stream.
        val liveData = v1.q.r<Response<BookData>>()
        // A null allBooks takes the else branch just as false does, so only an explicit true
        // requests the favourites list, and orderBy and order are not used on that path.
        if (allBooks == true) {
            AudioRepository.INSTANCE.fetchFavourites("granth", "other", page, size, BookCallback(liveData) as app.api.service.ApiResponseListener<org.pelletro.satsangapp.utility.common.model.book.BookResponse>)
        } else {
            AudioRepository.INSTANCE.getBooks(size, page, orderBy, order, BookDataListCallback(liveData))
        }
        // This is returned before any result arrives, so observers see nothing until the callback
        // that was given liveData delivers a value.
        return liveData
    }

    suspend fun insertBookCorrection(bookCorrection: BookCorrection): Boolean {
        // Only a result above zero counts as success.
        return correctionDao.insert(bookCorrection) > 0
    }

    suspend fun updateBookStatus(isFavorite: Boolean, id: Long) {
        bookDao.updateFavoriteStatus(isFavorite, id)
    }

    suspend fun deleteBook(bookId: Long) {
        bookDao.deleteReadingById(bookId)
    }

    suspend fun getBooksFromDB(): List<BookData> {
        return bookDao.readAllGranthData()
    }

    fun getTitle(book: BookData?): String? = book?.title

    fun getAuthor(book: BookData?): String? = book?.subtitleDescription
}
