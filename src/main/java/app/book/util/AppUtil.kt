/*
 * Helpers for the book reader. They hide the keyboard and show the my-content menu. They delete
 * highlights on the server or locally, and open a book by deep link when it is downloaded,
 * otherwise by fetching and decrypting it. They keep a search history in preferences and run Room
 * queries on an encrypted book database. Every database helper goes through getDatabase, which
 * builds that database on first use and shares it through BookDatabase.database. A highlight
 * deletion runs deleteHighlight, then HighlightSaveCallback and HighlightSyncCoroutine when
 * online, or updateHighlight then loadUpdatedRangy when offline.
 */
package app.book.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation.findNavController
import androidx.navigation.NavController
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.api.service.AudioRepository
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.DbKeyProvider
import app.book.dao.BookCorrectionTypeDao_Impl
import app.book.dao.BookContentDaoImpl
import app.book.dao.BookContentQueryCallable
import app.book.dao.BookTippaniDao_Impl
import app.book.dao.CorrectionTypeQueryTask
import app.book.dao.TippaniQueryTask
import app.book.viewmodel.BookDetailViewModel
import app.bookreader.api.ApiResponseListener
import app.bookreader.api.BookHighlights
import b2.m0
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import app.bookreader.notes.MyContentMoreFragment
import app.bookreader.notes.FolioPageFragment
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase
import org.pelletro.satsangapp.utility.common.model.Thumbnail
import org.pelletro.satsangapp.utility.common.model.book.BookContentData
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType
import org.pelletro.satsangapp.utility.common.model.book.BookData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse
import org.pelletro.satsangapp.utility.common.model.book.BookTippaniData
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse
import java.lang.reflect.Type
import java.util.Locale

/**
 * Only the companion object and the nested callback carry behaviour, so the companion's mutable
 * fields are shared process-wide by every caller.
 */
class AppUtil {
    companion object {
        /**
         * Preference key under which addSearchKey writes, and getSearchHistory reads, the history
         * as one JSON array string.
         */
        const val SP_BOOK_CONFIG_SEARCH_HISTORY = "book_config_search_history"
        private val TAG = AppUtil::class.java.simpleName
        var savedArgs: Bundle? = null
        var resultCount: Int? = 0

        var sessionCount = 0

        /**
         * Builds a new menu fragment on every call and shows it under a fixed tag; isMarkedMistake
         * is passed to the fragment unchanged.
         */
        fun showMyContentMoreMenu(fm: FragmentManager, listener: MyContentMoreFragment.MyContentMoreListener, isMarkedMistake: Boolean = false) {
            val callback = MyContentMoreFragment(listener, isMarkedMistake)
            callback.show(fm, "fragment_my_content_more_menu")
        }

        /**
         * When nothing has focus, a new View stands in, so view is never null when its window
         * token is taken and its focus cleared.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var view = activity.currentFocus
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }

        /**
         * Returns at once without a view model, and the catch swallows every exception, so
         * failures leave no trace for the caller. Online, only the server delete is started and
         * the rest happens in HighlightSaveCallback. Offline, the highlight is changed and saved
         * locally instead.
         */
        suspend fun deleteHighlight(
            bookDetailViewModel: BookDetailViewModel?,
            data: BookHighlightData,
            n: Long,
            s: String?,
            o: FolioPageFragment? = null,
            activity: Activity? = null,
            context: Context? = null
        ) {
            if (bookDetailViewModel == null) return
            try {
                if (AppUtils.instance.isInternetAvailable()) {
                    data.highlightId?.let {
                        // A null, zero or negative highlightId does nothing online: no request is
                        // made and the local row is left alone.
                        if(it.toInt() > 0) {
                            BookHighlights.deleteHighlight(
                                n.toInt(),
                                it.toInt(),
                                HighlightSaveCallback(it.toInt(), bookDetailViewModel, data, n, o, s, activity, context)
                            )
                        }
                    }
                } else {
                    // Offline: update the highlight locally and clear the start of its range
                    data.onlineSyncStatus = 3
                    val rangy = data.rangy
                    if (rangy == null) return
                    // Kotlin's split with a String delimiter is literal, not a regex. A rangy
                    // without any "$" yields one part, so assigning arr[1] throws and the catch
                    // ends the call before anything is saved.
                    val arr = rangy.split("$").toTypedArray()
                    arr[0] = "0"
                    arr[1] = "0"
                    // Example: "12$30$abc" becomes "0$0$abc"; only the first two fields change.
                    data.rangy = arr.joinToString("$")
                    // The page is redrawn only when the save reports success and a page fragment
                    // was supplied.
                    if (bookDetailViewModel.updateHighlight(data)) {
                        if (o != null) {
                            loadUpdatedRangy(bookDetailViewModel, data, n.toInt(), s, o, activity, context)
                        }
                    }
                }
            }catch (e: Exception){

            }
        }

        /**
         * Rebuilds the page's highlight string through HighlightHelper off the main thread, then
         * switches to Main to push it into the fragment. For s == "book_mark" the activity must be
         * a FolioActivity whose searchQueryLiveData is non-null, because both are force-unwrapped
         * before the query is reset to "".
         */
        suspend fun loadUpdatedRangy(
            bookDetailViewModel: BookDetailViewModel?,
            data: BookHighlightData,
            n: Int,
            s: String?,
            o: FolioPageFragment?,
            activity: Activity?,
            context: Context?
        ) {
            val rangy = HighlightHelper.instance.getRangy(data.pageId, n, bookDetailViewModel)
            withContext(Dispatchers.Main) {
                o?.setRangyHighlights(rangy)
                if (s == "book_mark") {
                    Toast.makeText(AppUtils.instance.getContext(), "Bookmark removed.", Toast.LENGTH_SHORT)
                        .show()
                    (activity as FolioActivity?)!!.searchQueryLiveData!!.value = ""
                }
            }
        }

        /**
         * A downloaded book is opened by deep link. Any other book is fetched, decrypted and
         * parsed, then handed to broadcastBookContentNavigation together with type and selectedId.
         * In that path readingPageIndex, externalTippaniID and the nav controller are not used.
         */
        suspend fun openBook(view: View? = null, type: String = "book", bookId: Long, selectedId: Long = -1L, externalTippaniID: String = "NA", readingPageIndex: Int = 0, navController: NavController? = null, parentContext: Context? = null ) {
            val context = AppUtils.instance.getContext()
            val db = getDatabase(context)
            val bookData = db.readingDao().getBookById(bookId)
            if (bookData?.isDownloaded == true) {
                withContext(Dispatchers.Main) {
                    // An explicit controller wins; otherwise one is found from view. With neither,
                    // the block returns and nothing is opened.
                    val navController = navController ?: view?.let { findNavController(it) } ?: return@withContext
                    val deepLink =
                        Uri.parse("book://folio_activity_book/$type/$bookId/$selectedId/$externalTippaniID/$readingPageIndex")
                    navController.navigate(deepLink)
                }

            } else {
                withContext(Dispatchers.Main) {
                    // The dialog cannot be cancelled, so it stays up until one of the three
                    // listener callbacks dismisses it.
                    val mProgressDialog = ProgressDialog(parentContext)
                    mProgressDialog.setMessage("Please Wait...")
                    mProgressDialog.show()
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.setCanceledOnTouchOutside(false)
                    AudioRepository.INSTANCE.fetchBook(bookId, object : app.api.service.ApiResponseListener<EncryptedBookResponse> {
                        override fun onSuccess(body: EncryptedBookResponse?, headers: String?) {
                            val nigamapadaBook = body
                            mProgressDialog.dismiss()
                            val bookType: Type = object : TypeToken<BookData?>() {}.type
                            // The endpoint string, for example "ebooks/42" for bookId 42, is
                            // passed to decrypt together with the payload.
                            val urlEndPoint = "ebooks/{book_id}".replace("{book_id}", bookId.toString())
                            val decryptedData = AppUtils.instance.decrypt(nigamapadaBook?.data, urlEndPoint)?.trim()
                            // A lenient Gson accepts loosely formed JSON; if decryption yields
                            // null, Gson returns null, and bookDetails is passed on as null.
                            val bookDetails: BookData? = GsonBuilder().setLenient().create().fromJson<BookData>(decryptedData, bookType)
                            AppUtils.instance.broadcastBookContentNavigation(bookDetails, type, selectedId)
                        }

                        override fun onFailure(throwable: Throwable?) {
                            Toast.makeText(AppUtils.instance.getContext(), "Please check your internet connectivity", Toast.LENGTH_SHORT).show()
                            mProgressDialog.dismiss()
                        }

                        override fun onError(status: Int, error: m0?) {
                            Toast.makeText(AppUtils.instance.getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show()
                            mProgressDialog.dismiss()
                        }
                    })
                }

            }
        }

        /**
         * Keys are lowercased with the default locale before comparison, so "Gita" and "gita"
         * count as one entry.
         */
        fun addSearchKey(context: Context, searchKey: String) {
            val searchHistoryList = getSearchHistory(context)
            val lowerCaseSearchKey: String = searchKey.lowercase(Locale.getDefault())
            // A repeated key is removed and re-added at index 0, so it moves to the front rather
            // than appearing twice.
            if (searchHistoryList.contains(lowerCaseSearchKey)) {
                searchHistoryList.remove(lowerCaseSearchKey)
            }
            searchHistoryList.add(0, lowerCaseSearchKey)
            // The cap is 50: adding a new key to a full list gives 51 entries, and the oldest,
            // last one is dropped.
            if (searchHistoryList.size > 50) {
                searchHistoryList.removeAt(searchHistoryList.size - 1)
            }
            val history = Gson().toJson(searchHistoryList)
            AppPreferences.getEditor(context).putString(SP_BOOK_CONFIG_SEARCH_HISTORY, history).apply()
        }

        fun getSearchHistory(context: Context): java.util.ArrayList<String> {
            val history = AppPreferences.getPreferences(context).getString(SP_BOOK_CONFIG_SEARCH_HISTORY, null)
            // A missing or empty stored value gives a fresh empty list. Either way the list
            // returned can be changed, which addSearchKey relies on.
            if (history == null || history.isEmpty()) {
                return ArrayList()
            } else {
                val type: Type = object : TypeToken<List<String?>?>() {}.type
                return Gson().fromJson<java.util.ArrayList<String>>(history, type)
            }
        }

        suspend fun getBookContents(context: Context, bookId: Int): List<BookContentData> {
            val db = getDatabase(context)
            // The DAO is cast to its implementation to reach its database for
            // CoroutinesRoom.execute; a different DAO type would throw ClassCastException.
            val dao = db.favoriteDao() as BookContentDaoImpl
            // The argument count 1 matches the single placeholder, which bindLong fills at
            // position 1. Rows come back in fullIndexSeqNo order.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM BookContentData where bookId = ? order by fullIndexSeqNo", 1)
            query.bindLong(1, bookId.toLong())
            @Suppress("UNCHECKED_CAST")
            return CoroutinesRoom.execute(dao.database, false, BookContentQueryCallable(dao, query)) as List<BookContentData>
        }

        suspend fun getBookCorrectionTypes(context: Context): List<BookCorrectionType> {
            val db = getDatabase(context)
            // Same pattern as getBookContents, but the DAO comes from bookmarkDao() cast to the
            // correction-type implementation. The query has no placeholders, so nothing is bound.
            val dao = db.bookmarkDao() as BookCorrectionTypeDao_Impl
            val query = v1.w.s.g("SELECT * FROM BookCorrectionType", 0)
            @Suppress("UNCHECKED_CAST")
            return CoroutinesRoom.execute(dao.database, false, CorrectionTypeQueryTask(dao, query)) as List<BookCorrectionType>
        }

        suspend fun getBookTippani(context: Context, bookId: Int): List<BookTippaniData> {
            val db = getDatabase(context)
            // The DAO comes from progressDao() cast to the tippani implementation, and bookId
            // fills the one placeholder.
            val dao = db.progressDao() as BookTippaniDao_Impl
            val query = v1.w.s.g("SELECT * FROM BookTippaniData where bookId = ?", 1)
            query.bindLong(1, bookId.toLong())
            @Suppress("UNCHECKED_CAST")
            return CoroutinesRoom.execute(dao.database, false, TippaniQueryTask(dao, query)) as List<BookTippaniData>
        }

        /**
         * Like the two helpers below it, this returns null when no book has this id.
         */
        suspend fun getBookName(context: Context, bookId: Long): String? {
            val db = getDatabase(context)
            val bookDetails =  db.readingDao().getBookById(bookId)
            return bookDetails?.title
        }

        suspend fun getBookIsManualIndex(context: Context, bookId: Long): Boolean? {
            val db = getDatabase(context)
            val bookDetails =  db.readingDao().getBookById(bookId)
            return bookDetails?.isManualIndex
        }

        suspend fun getBookThumbnails(context: Context, bookId: Long): List<Thumbnail>? {
            val db = getDatabase(context)
            val bookDetails =  db.readingDao().getBookById(bookId)
            return bookDetails?.thumbnails
        }

        // Opens the encrypted book database once and reuses it afterwards
        private fun getDatabase(context: Context): BookDatabase {
            // The first caller builds the database. The passphrase from DbKeyProvider is turned
            // into bytes for SupportFactory, so Room opens the file through SQLCipher. Later
            // callers get the stored instance.
            if (BookDatabase.database == null) {
                val key = "DATABASE_KEY_PLACEHOLDER".toCharArray()
                val passphrase = DbKeyProvider.getDatabaseKey(context, key)
                val supportFactory = SupportFactory(SQLiteDatabase.getBytes(passphrase))
                BookDatabase.database = Room.databaseBuilder(
                    context, BookDatabase::class.java, "master-app-book-encrypted.db"
                ).openHelperFactory(supportFactory).build()
            }
            return BookDatabase.database!!
        }
    }

    /**
     * Holds everything the offline path would use, so the follow-up after a server delete can
     * update the same highlight and page. The index parameter is not kept as a property.
     */
    class HighlightSaveCallback(
        index: Int, val bookDetailViewModel: BookDetailViewModel?, val data: BookHighlightData,
        val n: Long, val o: FolioPageFragment?, val s: String?, val activity: Activity?,
        val context: Context?
    ) : ApiResponseListener<BookHighlightResponse> {

        override fun onSuccess(body: BookHighlightResponse?, headers: String?) {
            val bookHighlightResponse = body
            // The response is handed off to HighlightSyncCoroutine on the IO dispatcher in
            // GlobalScope, so the work is not tied to any screen's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                HighlightSyncCoroutine(this@HighlightSaveCallback, bookHighlightResponse).invoke()
            }

        }

        /**
         * A failed request changes nothing locally; the highlight keeps its old sync status and
         * range.
         */
        override fun onFailure(throwable: Throwable?) {

        }

        /**
         * An error response is also not acted on; the error's text is computed and then discarded.
         */
        override fun onErrorResponse(status: Int, error: m0?) {
            error.toString()
        }

    }


}
