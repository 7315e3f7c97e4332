/*
 * Reads every stored book correction from the local Room database and, when there is at least one,
 * posts them all in one request. A listener that holds the fragment receives the response; on
 * success it starts the cleanup in postBookCorrectionSuccess. Errors and failures are ignored, so
 * the stored rows stay in the table.
 */
package app.book.correction

import androidx.room.CoroutinesRoom
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.api.service.RetryingCallback
import app.audio.util.AppUtils
import app.book.dao.BookCorrectionDao_Impl
import app.book.dao.CorrectionQueryTask
import b2.m0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import org.pelletro.satsangapp.utility.common.model.book.BookCorrection
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionPostResponse
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionRequest
import r1.a.a.a.t0.m.j1.a

internal suspend fun fetchBookCorrectionData(fragment: BookDetailFragment) {
    val apiResponseCallback = BookCorrectionCallbackHandler(fragment)
    val correctionDao = BookDetailFragment.getAllBooksViewModel(fragment).correctionDao as BookCorrectionDao_Impl
    val query = v1.w.s.g("SELECT * FROM BookCorrection", 0)
    @Suppress("UNCHECKED_CAST")
    val corrections = CoroutinesRoom.execute(correctionDao.database, false, CorrectionQueryTask(correctionDao, query) as java.util.concurrent.Callable<List<BookCorrection>>)
    val request = BookCorrectionRequest(corrections)
    // An empty table sends nothing, so no request is made and no callback runs.
    if (corrections.isNotEmpty()) {
        // the endpoint is sent as the SHA-1 of the date-prefixed path
        AudioRepository.INSTANCE.getAudioApiService().postBookCorrections(
            a.c(AppUtils.instance.getTodayDate() + "_ExampleApp_/sb/v1/ebooks/correction/bulk"), request
        ).N(RetryingCallback<BookCorrectionPostResponse>(apiResponseCallback))
    }
}

private class BookCorrectionCallbackHandler(private val fragment: BookDetailFragment) : ApiResponseListener<BookCorrectionPostResponse> {
    override fun onSuccess(response: BookCorrectionPostResponse?, endpoint: String?) {
        // onSuccess is not a suspend function, so the delete runs in a new coroutine on the IO
        // dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            postBookCorrectionSuccess(fragment, response)
        }
    }

    override fun onError(statusCode: Int, error: m0?) {}
    override fun onFailure(t: Throwable?) {}
}
