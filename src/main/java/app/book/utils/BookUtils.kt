/*
 * Opens the book and magazine bottom sheets, talks to the book API, and keeps track of magazine
 * downloads, handing results back as LiveData. Each network helper builds a SHA1 signature from a
 * fixed header string plus the endpoint path. It enqueues the call wrapped in RetryingCallback and
 * observes the response LiveData with the caller's activity as lifecycle owner, so updates stop
 * once that activity is destroyed. Database work runs in GlobalScope IO coroutines, and results
 * are posted back on Main. downloadBook saves each DownloadManager id against its URL in
 * preferences, and downloadCompleteReceiver later uses that entry to store the finished file's
 * path under the URL.
 */
package app.book.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.api.service.ApiService
import app.api.service.AudioRepository
import app.api.service.RetryingCallback
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.book.api.BookCacheCallback
import app.book.api.BookDetailCallback
import app.book.api.BookHighlightGetCallback
import app.book.callback.ActionCallback
import app.book.callback.BookDataSelectCallback
import app.book.callback.BooleanCallback
import app.book.callback.LoadCallback
import app.book.dao.BookCacheDaoImpl
import app.book.dao.BookCacheQueryCallable
import app.book.detail.actions.BookMoreMenuDialog
import app.book.detail.actions.BookMoreMenuFragment
import app.book.viewmodel.AllBooksViewModel
import app.book.viewmodel.BookDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import org.pelletro.satsangapp.book.ui.magazineDetail.MagazineDetailFragment
import org.pelletro.satsangapp.book.utility.FileDownloadService
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookCache
import org.pelletro.satsangapp.utility.common.model.book.BookCacheResponseData
import org.pelletro.satsangapp.utility.common.model.book.BookData
import org.pelletro.satsangapp.utility.common.model.book.BookDetail
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.min

object BookUtils {

    /**
     * Held on a singleton object, so these values are shared by every caller in the process.
     */
    var updateInProgress = false
    var lastDownloadId: Long = -1L
    var pendingDownloadIds = mutableListOf<Long>()

    /**
     * Returns the ApiService kept on AudioRepository, creating it from ApiService.factory when the
     * stored value is null; later calls reuse that instance.
     */
    private fun audioApi(): ApiService {
        if (AudioRepository.audioApiService == null) {
            synchronized(ApiService::class) {
                AudioRepository.audioApiService = ApiService.factory.create()
            }
        }
        return AudioRepository.audioApiService!!
    }

    /**
     * Passes every argument straight to BookDetailFragment and shows it under the tag
     * "note_bottom_sheet". showMagazineDetail uses the same tag, so a tag lookup can return either
     * sheet.
     */
    fun showBookDetailSheet(
        book: BookData?,
        fm: FragmentManager,
        itemView: View?,
        source: String?,
        highlightId: Long? = -1,
        onError: ActionCallback? = null,
        navController: NavController? = null
    ) {
        val bottomSheet = BookDetailFragment(
            book, itemView, source, highlightId,
            onError,
            navController
        )
        bottomSheet.show(fm, "note_bottom_sheet")
    }

    /**
     * Builds BookMoreMenuFragment from the book, the optional selection and error callbacks and
     * the anchor view, then shows it as a bottom sheet.
     */
    fun showBookMoreMenu(
        fm: FragmentManager,
        bookData: BookData,
        itemView: View?,
        callback: BookDataSelectCallback? = null,
        onError: ActionCallback? = null
    ) {
        val bottomSheet = BookMoreMenuFragment(
            bookData,
            callback,
            onError,
            itemView
        )
        bottomSheet.show(fm, "book_more_menu_bottom_sheet")
    }

    /**
     * The returned LiveData becomes true when the server reports that any of content, index or
     * tippani changed, and false when all three come back as "0". For example, content "0", index
     * "1", tippani "0" gives true. It is never set if there is no cached row, no internet, or no
     * data object in the response.
     */
    fun checkBookUpdated(
        activity: FragmentActivity,
        bookId: Long,
        bookDetailViewModel: BookDetailViewModel
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        GlobalScope.launch(Dispatchers.IO) {
            // Read the cached entry of this book from the local database
            val bookCacheDao = bookDetailViewModel.errataDao as BookCacheDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM BookCache where bookId = ?", 1)
            // The id is narrowed to Int before binding, the same narrowed value that is later sent
            // with the request.
            query.bindLong(1, bookId.toInt().toLong())
            val cache: BookCache? =
                CoroutinesRoom.execute(bookCacheDao.database, false, BookCacheQueryCallable(bookCacheDao, query) as java.util.concurrent.Callable<BookCache?>)
            // The connectivity check comes after the database read, and going offline ends the
            // coroutine without touching result.
            if (!AppUtils.instance.isInternetAvailable()) return@launch
            // The request and observe calls move to Main because LiveData.observe must be called
            // on the main thread.
            withContext(Dispatchers.Main) {
                val cachedBookId = cache?.bookId
                val cacheTimestamp = cache?.cacheTimestamp
                // Without a cached id and timestamp there is nothing to compare against the
                // server, so no request is made.
                if (cachedBookId == null || cacheTimestamp == null) {
                    return@withContext
                }
                val liveData = v1.q.r<Response<BookCacheResponseData>>()
                val callback = BookCacheCallback(liveData)
                // Request signature: SHA1 of the header string followed by the endpoint path
                val call = audioApi().getBookCache(
                    EncryptionUtil.SHA1("YOUR_HEADER_STRING/sb/v1/ebooks/cache"),
                    cachedBookId.toInt(),
                    cacheTimestamp
                )
                call.enqueue(RetryingCallback(callback))
                liveData.observe(activity, Observer {
                    val cacheData = it.dataObject
                    if (cacheData != null) {
                        result.value =
                            !(cacheData.content == "0" && cacheData.index == "0" && cacheData.tippani == "0")
                    }
                })
            }
        }
        return result
    }

    /**
     * Returns the DownloadManager id, or null when the download service is unavailable. The target
     * is the app's external files directory plus the name from fileNameFromUrl, the same path the
     * completion receiver rebuilds.
     */
    fun downloadBook(context: Context, url: String): Long? {
        val filename: String

        filename = fileNameFromUrl(url)
        val file = File("${context.getExternalFilesDir(null)}${File.separator}$filename")

        val mgr = DownloadManager
            .Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(file))
            .setTitle(filename)
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        val downloadManager: DownloadManager? =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val id = downloadManager?.enqueue(mgr)
        // The id-to-URL map is stored as JSON under "magazine_download_id", which is where the
        // receiver later looks up the URL for a finished id.
        val map = AppPreferences.getMagazineDownloadMap(context)
        val newMap = map as MutableMap<String, String>
        newMap[id.toString()] = url
        AppPreferences.getEditor(context).putString(
            "magazine_download_id",
            JSONObject(newMap).toString()
        )
        // The edit is committed synchronously before FileDownloadService is started.
        AppPreferences.editor.commit()
        context.startService(Intent(context, FileDownloadService::class.java))
        return id
    }

    // Maps a finished download to the path of its file; FileDownloadService registers it.
    val downloadCompleteReceiver =
        object : BroadcastReceiver() {
            // Handles only ACTION_DOWNLOAD_COMPLETE; a missing id extra reads as -1. The file path
            // is stored only when a URL was saved for that id. With no URL, fileNameFromUrl gives
            // "" and the path would be the directory itself.
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                    val downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1
                    )
                    val url =
                        AppPreferences.getMagazineDownloadId(context, downloadId.toString())
                    val filename = fileNameFromUrl(url)
                    val file =
                        File("${context.getExternalFilesDir(null)}${File.separator}$filename")
                    if (url != null) {
                        AppPreferences.putMagazineData(context, url, file.absolutePath)
                    }
                }
            }
        }

    /**
     * When bookId is null, no request is made and the returned LiveData never gets a value.
     * Otherwise it gets false when content or index is missing or empty, and true only after the
     * book has been saved and marked. A response without a data object posts nothing.
     */
    fun fetchBookDetail(
        activity: FragmentActivity,
        bookId: Long?,
        book: BookData?,
        bookDetailViewModel: BookDetailViewModel,
        allBooksViewModel: AllBooksViewModel
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        bookId?.let {
            val liveData = v1.q.r<Response<BookDetail>>()
            val callback = BookDetailCallback(it, liveData)
            // The {book_id} placeholder is filled in before hashing, so bookId 42 signs the path
            // "sb/v1/ebooks/details/42" after the header string.
            val call = audioApi().getBookDetail(
                EncryptionUtil.SHA1(
                    "YOUR_HEADER_STRING/sb/v1/${
                        "ebooks/details/{book_id}".replace(
                            "{book_id}", "$it", true
                        )
                    }"
                ),
                it
            )
            call.enqueue(RetryingCallback(callback))
            liveData.observe(activity, Observer { response ->
                response.dataObject?.let {
                    // Content and tippani entries are stamped with the requested book id before
                    // saving; index entries are left as received.
                    it.content?.forEach { content ->
                        content.bookId = bookId.toInt()
                    }
                    it.tippani?.forEach { content ->
                        content.bookId = bookId.toInt()
                    }
                    val bookContent = it.content
                    val bookIndex = it.index
                    val bookTippani = it.tippani

                    if (bookContent != null && bookIndex != null && bookContent.isNotEmpty() && bookIndex.isNotEmpty()) {
                        // tippani is passed as received and may be null; only content and index
                        // are required to be non-empty.
                        GlobalScope.launch(Dispatchers.IO) {
                            bookDetailViewModel.updateBookFromServer(
                                bookId.toInt(),
                                bookContent,
                                allBooksViewModel.getTitle(book),
                                allBooksViewModel.getAuthor(book),
                                bookIndex,
                                bookTippani
                            )
                            // The book is now stored: its row is marked downloaded (the sheet and
                            // openBook read the flag), and only then is true posted.
                            book?.let { b -> b.isDownloaded = true; allBooksViewModel.bookDao.insert(b) }
                            withContext(Dispatchers.Main) { result.value = true }
                        }
                    } else {
                        // Set directly here because the observer already runs on the main thread.
                        result.value = false
                    }
                }
            })
        }
        return result
    }

    /**
     * Each response emitted while the activity is alive is saved for this book on an IO coroutine.
     * A null bookId does nothing.
     */
    fun fetchHighlights(
        activity: FragmentActivity,
        bookId: Long?,
        bookDetailViewModel: BookDetailViewModel
    ) {
        bookId?.let {
            val liveData = v1.q.r<Response<BookHighlightData>>()
            val callback = BookHighlightGetCallback(liveData)
            // The signed path has the same form as in fetchBookDetail, with the id placed in
            // "ebooks/{book_id}/highlights".
            val call = audioApi().getBookHighlightsForBook(
                EncryptionUtil.SHA1(
                    "YOUR_HEADER_STRING/sb/v1/${
                        "ebooks/{book_id}/highlights".replace(
                            "{book_id}", "$it", true
                        )
                    }"
                ),
                it
            )
            call.enqueue(RetryingCallback(callback))
            liveData.observe(activity, Observer {
                GlobalScope.launch(Dispatchers.IO) {
                    bookDetailViewModel.saveHighlights(bookId.toInt(), it)
                }
            })
        }
    }

    /**
     * Calls AppUtils.updateFavorite with true and mirrors the outcome in both bookData.isFavorite
     * and the returned LiveData. Added or already added gives true; removed or already removed
     * gives false.
     */
    fun updateFavorite(bookData: BookData): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        AppUtils.instance.updateFavorite(true, bookData.id, object : LoadCallback {
            override fun onAlreadyRemoved() {
                bookData.isFavorite = false
                liveData.value = false
            }

            // Failures and error codes change neither the book nor the LiveData, so observers
            // receive nothing in those cases.
            override fun onFailure(e: Throwable?) {}
            override fun onError(code: Int?, message: String?) {
            }

            override fun onAdded() {
                bookData.isFavorite = true
                liveData.value = true
            }

            override fun onRemoved() {
                bookData.isFavorite = false
                liveData.value = false
            }

            override fun onAlreadyAdded() {
                bookData.isFavorite = true
                liveData.value = true
            }
        })
        return liveData
    }

    fun fileNameFromUrl(url: String?): String {
        url ?: return ""
        try {
            val hostName = URL(url).host
            if (hostName.isNotEmpty() && url.endsWith(hostName)) return ""
        } catch (e: MalformedURLException) {
            return ""
        }

        // The name runs from just after the last '/' before the first '?' or '#' up to that
        // character, or to the end if neither appears. For "http://host/dir/a.pdf?x=1", this gives "a.pdf".
        var lastIndex = url.length

        // Stop at the first '?' or '#'
        lastIndex = min(lastIndex, url.indexOf('?').run { if (this == -1) lastIndex else this })
        lastIndex = min(lastIndex, url.indexOf('#').run { if (this == -1) lastIndex else this })
        val startIndex = url.lastIndexOf('/', lastIndex - 1) + 1

        return url.substring(startIndex, lastIndex)
    }

    /**
     * Shows MagazineDetailFragment for the given item under the same "note_bottom_sheet" tag as
     * the book detail sheet.
     */
    fun showMagazineDetail(book: BookData?, fm: FragmentManager) {
        val bottomSheet = MagazineDetailFragment(book)
        bottomSheet.show(fm, "note_bottom_sheet")
    }

    /**
     * Shows BookMoreMenuDialog for a magazine and passes it the listener that takes the boolean
     * result of a favorite change.
     */
    fun showMagazineMoreMenu(
        fm: FragmentManager,
        bookData: BookData,
        iMagazineFavoriteChangedListener: BooleanCallback
    ) {
        val bottomSheet = BookMoreMenuDialog(bookData, iMagazineFavoriteChangedListener)
        bottomSheet.show(fm, "magazine_more_menu_bottom_sheet")
    }
}
