/*
 * Fetches one book or the whole e-book catalog from the server, syncs each book's highlights both
 * ways, and stores its content in the local database. It can also start audio downloads. doWork
 * reads the input data, decrypts the encrypted book list into BookData objects, and then handles
 * each book in turn: highlight sync first, then the detail fetch, decrypt and insert. Decryption
 * always uses the same endpoint path (with the id filled in) that the request was built from, and
 * lenient Gson turns the decrypted text into model objects.
 */
package org.pelletro.satsangapp.book.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import audio.AudioDownloadManager
import com.fasterxml.jackson.databind.deser.std.d0
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import config.ApiConfig
import database.BookDatabaseProvider
import network.AudioApiServices
import org.pelletro.satsangapp.utility.common.model.book.BookCache
import org.pelletro.satsangapp.utility.common.model.book.BookData
import org.pelletro.satsangapp.utility.common.model.book.BookDetail
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightGetResponse
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookDetailResponse
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * WorkManager worker whose input keys are "book_id" (a Long; if absent, every book is handled) and
 * "download_audio" (a Boolean, default false).
 */
class DownloadBooksWithAudioWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {


    /**
     * Returns success both when books are processed and when the book list decodes to null; an
     * exception from any network or database call escapes doWork.
     */
    override suspend fun doWork(): Result {
        val bookId = inputData.getLong("book_id", -1L)
        val shouldDownloadAudio = inputData.getBoolean("download_audio", false)
        // With no id, the catalog is requested as page 1 with a page size of Int.MAX_VALUE, sorted
        // by title ascending, so one call covers every book.
        val books: List<BookData>? = if (bookId == -1L) {
            // Request paths are sent as the SHA1 hash of the slug-prefixed API path.
            val response = AudioApiServices.get()
                .getBooks(d0.a(ApiConfig.slug + "_ExampleApp_/sb/v1/ebooks"), 1, Int.MAX_VALUE, "title", "asc")
            decryptBooksDataList(response.body())
        } else {
            val response = AudioApiServices.getBookById(bookId)
            decryptBooksData(bookId, response.body())
        }

        if (books == null) {
            return Result.success()
        }

        // Each book is handled in order: highlights, then details, then insert. A book whose
        // detail has empty content is skipped by insertBookDetailDataInDatabase without stopping
        // the loop.
        for (book in books) {
            // 1. Fetch and sync highlights data.
            val highlightResponse = fetchBookHighlights(book.id)
            syncHighlights(book.id, highlightResponse)

            // 2. Fetch the detailed content for the book.
            val bookDetailResponse = fetchBookDetails(book.id)

            // 3. Insert content and audio data.
            insertBookDetailDataInDatabase(book.id, book, bookDetailResponse, shouldDownloadAudio)
        }
        return Result.success()

    }

    private fun decryptBooksDataList(encryptedBookResponse: EncryptedBookResponse?): List<BookData>? {
        // A TypeToken is needed because the List element type would otherwise be erased and Gson
        // could not build BookData items.
        val bookListType = object : TypeToken<List<BookData>>() {}.type
        val decryptedData =
            ApiConfig.decrypt(encryptedBookResponse?.data, "ebooks")?.trim()?.toString()
        // Gson returns null for a null input string, so a missing body ends up as a null list and
        // doWork exits early.
        val bookDataList: List<BookData>? = GsonBuilder().setLenient().create().fromJson(decryptedData, bookListType)
            return bookDataList
    }

    private fun decryptBooksData(
        bookId: Long,
        encryptedBookResponse: EncryptedBookResponse?
    ): List<BookData>? {
        val bookType = object : TypeToken<BookData>() {}.type
        // The decryption path matches the endpoint for this id; for bookId 42 it is "ebooks/42".
        val decryptedData =ApiConfig.decrypt(
            encryptedBookResponse?.data,
            "ebooks/{book_id}".replace("{book_id}", bookId.toString(), false)
        )?.trim()?.toString()
        // Wraps the single decoded book in a list of zero or one item so both branches of doWork
        // return the same shape.
        return listOfNotNull(GsonBuilder().setLenient().create().fromJson<BookData?>(decryptedData, bookType))
    }

    suspend fun fetchBookDetails(bookId: Long): Response<EncryptedBookDetailResponse> {
        // For bookId 42 this gives "ebooks/details/42", which is then prefixed with the slug and
        // version path.
        val templatePath = "ebooks/details/{book_id}".replace("{book_id}", bookId.toString(), true)

        val bookDetailResponse = AudioApiServices.get().getBookDetails(
            d0.a(ApiConfig.slug + "_ExampleApp_/sb/v1/" + templatePath),
            bookId
        )

        return bookDetailResponse


    }

    suspend fun fetchBookHighlights(bookId: Long): Response<BookHighlightGetResponse> {
        val templatePath = "ebooks/{book_id}/highlights".replace("{book_id}", bookId.toString(), true)
        val bookDetailResponse = AudioApiServices.get().getBookHighlights(
            d0.a(ApiConfig.slug + "_ExampleApp_/sb/v1/" + templatePath),
            bookId
        )

        return bookDetailResponse
    }

    /**
     * The order matters: server copies are saved with status 0 before the table is read, so they
     * never land in the update, add or delete groups built from that read.
     */
    suspend fun syncHighlights(bookId: Long, response: Response<BookHighlightGetResponse>) {
        // --- Step 1: Save all fetched highlights to the DB with a status of 0 (clean) ---
        val fetchedHighlights = response.body()?.data
        if (fetchedHighlights != null) {
            fetchedHighlights.forEach { it.onlineSyncStatus = 0 }
            BookDatabaseProvider.get(applicationContext).bookHighlightDao().insertHighlights(fetchedHighlights)
        }

        // --- Step 2: Get all highlights from the DB to determine the final sync status ---
        val allHighlightsInDb = BookDatabaseProvider.get(applicationContext).bookHighlightDao().all()
        // An empty table also skips the add and delete steps below.
        if (allHighlightsInDb.isNullOrEmpty()) return // Exit if DB is still empty for some reason

        // Rows are split by status: 1 goes to the bulk update, 2 to the bulk add, and 3 to the
        // per-highlight delete calls.
        val updatesAvailable = allHighlightsInDb.filter { it.onlineSyncStatus == 1 }
        val addAvailable = allHighlightsInDb.filter { it.onlineSyncStatus == 2 }
        val deleteAvailable = allHighlightsInDb.filter { it.onlineSyncStatus == 3 }


        if (updatesAvailable.isNotEmpty()) {
            // --- Step 3: Call the API and wait for the response ---
            val bulkRequest = BookHighlightRequest(updatesAvailable)
            val bulkSyncResponse = AudioApiServices.get().updateHighlightsBulk(
                d0.a(ApiConfig.slug + "_ExampleApp_/sb/v1/ebooks/highlights/bulk"),
                bulkRequest
            )

            val bulkSyncBody = bulkSyncResponse.body()

            // The update body is handed to launchHighlightSync in a GlobalScope coroutine that is
            // not awaited, so doWork can return before that work finishes.
            GlobalScope.launch(Dispatchers.IO) {
                launchHighlightSync(bulkSyncBody, this@DownloadBooksWithAudioWorker)
            }
        }
        // The add step runs whether or not any updates were sent.
        postBulkHighlights(addAvailable)

        // --- Step 4: Send each highlight marked with status 3 to the server one by one ---
        for (highlight in deleteAvailable) {
            // A highlight with no server id is skipped. For bookId 7 and highlightId 15 the path
            // becomes "ebooks/7/highlights/15".
            val highlightId = highlight.highlightId?.toInt() ?: continue
            val bookIdInt = bookId.toInt()
            val templatePath = "ebooks/{book_id}/highlights/{highlight_id}"
                .replace("{book_id}", bookIdInt.toString(), true)
                .replace("{highlight_id}", highlightId.toString(), true)
            val deleteResponse = AudioApiServices.get().deleteHighlight(
                d0.a(ApiConfig.slug + "_ExampleApp_/sb/v1/" + templatePath),
                bookIdInt,
                highlightId
            )
            val deleteBody = deleteResponse.body()
            // As with updates, the response is handled by an unawaited coroutine that also
            // receives the local highlight row.
            GlobalScope.launch(Dispatchers.IO) {
                launchHighlightDelete(deleteBody, highlight, this@DownloadBooksWithAudioWorker)
            }
        }


    }

    private suspend fun postBulkHighlights(addAvailable: List<BookHighlightData>) {
        if (addAvailable.isNotEmpty()) {
            val bulkRequest = BookHighlightRequest(addAvailable)
            val bulkSyncResponse = AudioApiServices.get().addHighlightsBulk(
                d0.a(ApiConfig.slug + "_ExampleApp_/sb/v1/ebooks/highlights/bulk"),
                bulkRequest
            )
            val bulkSyncBody = bulkSyncResponse.body()
            // Only when the server reports success == 1 are rows removed: each id in the first
            // data element's success list is deleted from the local highlight table.
            if (bulkSyncBody?.success == 1) {
                val successfulServerIds = bulkSyncBody.data?.firstOrNull()
                    ?.success
                if (!successfulServerIds.isNullOrEmpty()) {
                    successfulServerIds.map { item ->
                        item.id?.let {
                            BookDatabaseProvider.get(applicationContext).bookHighlightDao().delete(it.toInt())
                        }

                    }


                }
            }
        }
    }

    suspend fun insertBookDetailDataInDatabase(
        bookId: Long,
        bookData: BookData,
        bookDetailResponse: Response<EncryptedBookDetailResponse>,
        downloadAudio: Boolean
    ) {
        val bookDetailType = object : TypeToken<BookDetail>() {}.type
        val jsonElement: String? = ApiConfig.decrypt(
            bookDetailResponse.body()?.data,
            "ebooks/details/{book_id}".replace("{book_id}", bookId.toString(), false)
        )?.trim()?.toString()
        val bookDetailData = GsonBuilder().setLenient().create().fromJson<BookDetail?>(jsonElement, bookDetailType)
        // Stamps the owning book id onto every content and tippani row, because the decoded detail
        // does not carry it for the database.
        bookDetailData?.content?.forEach { it.bookId = bookId.toInt() }
        bookDetailData?.tippani?.forEach { it.bookId = bookId.toInt() }
        val content = bookDetailData?.content
        val index = bookDetailData?.index
        val tippani = bookDetailData?.tippani
        // Content and index must both be present and non-empty or nothing is stored, including the
        // book row; tippani is optional.
        if (content == null || index == null ||
            content.isEmpty() || index.isEmpty()) {
            return
        }
        // The flag is set before insertDetails, so the stored book row is marked as downloaded.
        bookData.downloaded=true
        BookDatabaseProvider.get(applicationContext).bookDataDao().insertDetails(bookData)
        BookDatabaseProvider.get(applicationContext).bookContentDao().insertContent(content)
        BookDatabaseProvider.get(applicationContext).bookIndexDao().insertIndex(index)
        tippani?.let { BookDatabaseProvider.get(applicationContext).bookTippaniDao().insertTippani(it) }
        // Converts milliseconds to whole seconds by integer division, so 12,345,678 ms becomes
        // 12345, which is stored as the string "12345".
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        // Create a BookCache object
        val bookCache = BookCache(
            cacheId = 0,
            bookId = bookId.toInt(),
            createdAt = currentTimeSeconds.toString()
        )
        BookDatabaseProvider.get(applicationContext).bookCacheDao().insertCache(bookCache)
        if (downloadAudio) {
            // Audio downloads start only after all database writes. Content items with a null
            // audioPath are skipped, and each download is given the custom storage location and
            // path from AudioDownloadManager.
            content.forEach {
                val audioPath = it.audioPath
                if (audioPath != null) {
                    AudioDownloadManager.downloadAudio(
                        applicationContext,
                        audioPath,
                        null,
                        AudioDownloadManager.getCustomStorageLocation(applicationContext),
                        AudioDownloadManager.getCustomStorageLocationPath(applicationContext),
                        false,
                        "more options"
                    )
                }
            }
        }


    }


}
