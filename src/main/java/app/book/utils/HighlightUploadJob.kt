/*
 * Stores highlights fetched from the server as already synced, then pushes pending local changes
 * back. Each stored row's onlineSyncStatus picks its route: all adds go in one POST, all updates
 * in one PUT, and each delete gets its own request. Every request carries a SHA-1 of today's date
 * joined to a fixed marker and the endpoint path. A successful reply is handed to a job on the IO
 * dispatcher that writes the new status locally. Failures and errors leave rows at 1, 2 or 3, so a
 * later dispatch sends them again.
 */
package app.book.utils

import app.api.service.ApiCallback
import app.api.service.AudioRepository
import app.api.service.ApiResponseListener
import app.book.repository.BookContentRepository
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import okhttp3.ResponseBody
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HighlightUploadJob(
    private val repository: BookContentRepository,
    private val response: Response<List<BookHighlightData>>,

    private val bookId: Long
) {

    suspend fun run() {
        val list = response.data
        if (list != null) {
            list.forEach {
                // 0 matches none of the 1/2/3 filters in dispatch, so server copies are never sent
                // back up.
                it.onlineSyncStatus = 0
            }

            repository.highlightDao.insertAll(list)
        }

        // Launched, not awaited: run returns while dispatch goes on in the IO pool. Because
        // insertAll finishes before the launch, getAll already sees the new rows.
        GlobalScope.launch(Dispatchers.IO) {
            HighlightSyncDispatcher().dispatch()
        }
    }

    inner class HighlightSyncDispatcher {

        suspend fun dispatch() {
            val list = repository.highlightDao.getAll()
            // A null or empty table means there is nothing to push, so no request is made.
            if (list.isNullOrEmpty()) return

            // Sync status of stored highlights: 1 = to add, 2 = to update, 3 = to delete
            val adds = list.filter { it.onlineSyncStatus == 1 }
            val updates = list.filter { it.onlineSyncStatus == 2 }
            val deletes = list.filter { it.onlineSyncStatus == 3 }

            if (adds.isNotEmpty()) {
                val request = BookHighlightRequest(data = adds)

                // The hash is rebuilt for each request from today's date, so its value changes
                // whenever getTodayDate returns a new day.
                AudioRepository.audioApiService.postBookHighlights(
                    EncryptionUtil.SHA1(
                        AppUtils.instance.getTodayDate() +
                                "_PelleTro_/sb/v1/ebooks/highlights/bulk"
                    ),
                    request
                ).enqueue(ApiCallback(object : ApiResponseListener {
                    override fun onFailure(throwable: Throwable) {
                        throwable.toString()
                    }

                    override fun onError(code: Int, body: ResponseBody?) {
                        body.toString()
                    }

                    override fun onSuccess(t: Any?, tag: String) {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Successful adds are confirmed by rangy and id. The cast allows null,
                            // which the job ignores; a reply of any other type would throw
                            // ClassCastException inside this coroutine.
                            HighlightUpdateJob(repository, t as BookHighlightResponse?).run()
                        }
                    }
                }))
            }

            if (updates.isNotEmpty()) {
                val request = BookHighlightRequest(data = updates)

                AudioRepository.audioApiService.putBookHighlights(
                    EncryptionUtil.SHA1(
                        AppUtils.instance.getTodayDate() +
                                "_PelleTro_/sb/v1/ebooks/highlights/bulk"
                    ),
                    request
                ).enqueue(ApiCallback(object : ApiResponseListener {
                    override fun onFailure(throwable: Throwable) {
                        throwable.toString()
                    }

                    override fun onError(code: Int, body: ResponseBody?) {
                        body.toString()
                    }

                    override fun onSuccess(t: Any?, tag: String) {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Successful updates are confirmed by id alone.
                            HighlightDeleteJob(repository, t as BookHighlightResponse?).run()
                        }
                    }
                }))
            }

            // Deletes aren't batched, so n rows at status 3 mean n separate calls.
            deletes.forEach {
                // The placeholders are filled from this job's bookId and the row's highlightId (0
                // when null), the same values passed as path arguments. For example, bookId 42 and
                // highlightId 7 give "ebooks/42/highlights/7" after the v1 prefix.
                AudioRepository.audioApiService.deleteBookHighlight(
                    EncryptionUtil.SHA1(
                        AppUtils.instance.getTodayDate() + "_PelleTro_/sb/v1/" +
                                "ebooks/{book_id}/highlights/{highlight_id}"
                                    .replace("{book_id}", bookId.toInt().toString(), true)
                                    .replace("{highlight_id}", (it.highlightId ?: 0).toString(), true)
                    ),
                    bookId.toInt(),
                    it.highlightId ?: 0
                ).enqueue(ApiCallback(object : ApiResponseListener {
                    override fun onFailure(throwable: Throwable) {
                        throwable.toString()
                    }

                    override fun onError(code: Int, body: ResponseBody?) {
                        body.toString()
                    }

                    override fun onSuccess(t: Any?, tag: String) {
                        GlobalScope.launch(Dispatchers.IO) {
                            HighlightRemoveJob(repository, t as BookHighlightResponse?).run()
                        }
                    }
                }))
            }
        }
    }
}
