/*
 * Each fetch returns a new LiveData at once and fills it when the call completes, so callers
 * observe the result instead of waiting for it. Server calls go through AudioRepository with a
 * header derived from the day and the request path. Database calls run on the IO dispatcher
 * through one BookDao.
 */
package app.book.allmagazine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.api.service.RetryingCallback
import app.audio.util.AppUtils
import app.book.api.BookCallback
import app.book.dao.BookDao
import b2.m0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookData
import org.pelletro.satsangapp.utility.common.model.book.BookResponse
import org.pelletro.satsangapp.utility.common.model.book.IndividualBookResponse

/**
 * Magazines (post type "product"): the server's pages, one magazine, the favourites, and the
 * copies kept in the book database.
 */
class BookViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Taken once from the database singleton and shared by every database call below.
     */
    val dao: BookDao = BookDatabase.getInstance(getApplication()).readingDao()

    /**
     * Built from today's date, a fixed marker and the path, for example "products/satsangsevak/7"
     * for magazine 7, so it is rebuilt for each request.
     */
    private fun header(path: String): String =
        r1.a.a.a.t0.m.j1.a.c(AppUtils.Companion.getTodayDate() + "_PelleTro_/sb/v1/" + path)

    /** One page of magazines; favouritesOnly == true asks for the user's favourite magazines. */
    fun fetchMagazines(favouritesOnly: Boolean?, page: Int, size: Int): LiveData<Response<BookData>> {
        val liveData = v1.q.r<Response<BookData>>()
        @Suppress("UNCHECKED_CAST")
        val callback = BookCallback(liveData) as ApiResponseListener<BookResponse>
        // Only true asks for favourites; null and false both fetch the server's magazine pages,
        // with page and size passed through.
        if (favouritesOnly == true) {
            AudioRepository.INSTANCE.fetchFavourites("product", "other", page, size, callback)
        } else {
            AudioRepository.INSTANCE.getAudioApiService()
                .getSatsangSevakBooks(header("products/satsangsevak"), page, size)
                .N(RetryingCallback<BookResponse>(callback, 0, 2))
        }
        return liveData
    }

    fun fetchMagazine(id: Long): LiveData<Response<IndividualBookResponse>> {
        val liveData = v1.q.r<Response<IndividualBookResponse>>()
        AudioRepository.INSTANCE.getAudioApiService()
            .getSatsangSevakBook(header("products/satsangsevak/$id"), id)
            .N(RetryingCallback<IndividualBookResponse>(object : ApiResponseListener<IndividualBookResponse> {
                override fun onSuccess(response: IndividualBookResponse?, total_records: String?) {
                    liveData.h(Response(null, response, total_records, null, null, null))
                }

                override fun onFailure(throwable: Throwable?) {
                    liveData.h(Response(null, null, null, null, null, throwable))
                }

                override fun onError(code: Int, errorBody: m0?) {
                    liveData.h(Response(null, null, null, code, errorBody?.h(), null))
                }
            }, 0, 2))
        return liveData
    }

    /**
     * The database work runs on Dispatchers.IO, so coroutines on the main thread can call these
     * without blocking it.
     */
    suspend fun getMagazinesFromDB(): List<BookData> = withContext(Dispatchers.IO) { dao.readAllProductData() }

    suspend fun updateBook(book: BookData) = withContext(Dispatchers.IO) { dao.insert(book) }

    /**
     * Changes only the favourite flag of the book with this id.
     */
    suspend fun setFavorite(isFavorite: Boolean, id: Long) =
        withContext(Dispatchers.IO) { dao.updateFavoriteStatus(isFavorite, id) }
}
