/*
 * Shows one book's bookmarks in a list, inflating the layout with a night or day theme. Each call
 * to initializeViews hides the list, shows the progress bar and fetches bookmarks in an IO
 * coroutine. Inside FolioActivity, bookmarks come from the DAO for bookId. Elsewhere, logged-out
 * users get every DAO bookmark, while logged-in users observe the view model's highlights LiveData
 * and keep only the "book_mark" entries. Each result goes through loadBookmarks to BookmarkUpdater
 * on the main thread.
 */
package app.bookreader.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.util.AppUtil
import app.book.viewmodel.BookDetailViewModel
import app.bookindex.BookmarkAdapter
import app.reader.ViewIds
import kotlinx.android.synthetic.main.fragment_highlight_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class BookmarkFragment : Fragment() {

    var adapter: BookmarkAdapter? = null
    var viewModel: BookDetailViewModel? = null
    var bookId: Int? = null
    private var rootView: View? = null
    var nightMode: Boolean = false
    var bookmarks: ArrayList<BookHighlightData>? = null
    private var highlightsData: LiveData<*>? = null
    /**
     * The fragment has no host yet during construction, so context is null here and this yields
     * false; onCreate reads the preference again.
     */
    init {
        nightMode = context?.let {
            AppPreferences.isBookNightMode(
                it
            )
        } ?: false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nightMode = AppPreferences.isBookNightMode(requireContext())
        viewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
        // onCreateView has not run yet, so rootView is null and the view lookups in
        // initializeViews return null, but the fetch still starts.
        initializeViews()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Detaching and re-attaching in one transaction destroys and re-creates the fragment's
            // view each time it becomes visible, so onCreateView inflates the layout again.
            fragmentManager?.also {
                it.beginTransaction().apply {
                    detach(this@BookmarkFragment)
                    attach(this@BookmarkFragment)
                    commit()
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (nightMode) {
            rootView = LayoutInflater.from(
                ContextThemeWrapper(requireContext(), R.style.FolioNightTheme)
            ).inflate(
                R.layout.fragment_highlight_list, container, false
            )
        } else {
            rootView = LayoutInflater.from(
                ContextThemeWrapper(requireContext(), R.style.FolioDayTheme)
            ).inflate(
                R.layout.fragment_highlight_list, container, false
            )
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        initializeViews()
    }

    private fun initializeViews() {
        // Both lookups go through rootView and give null before the layout is inflated, so every
        // later use must tolerate null views.
        val rv = rootView?.findViewById(ViewIds.highlight_rv) as RecyclerView?
        val progressBar = rootView?.findViewById(ViewIds.highlight_progress_bar) as ProgressBar?
        rv?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        val noBookMark = highlight_no_book_error as TextView?
        noBookMark?.visibility = View.GONE

        // bookId is read again on every call, so fetchBookmarks always uses the current
        // AppUtil.resultCount.
        bookId = AppUtil.resultCount
        val linearLayoutManager = LinearLayoutManager(activity)
        rv?.layoutManager = linearLayoutManager
        // The coroutine runs in GlobalScope, so it is not cancelled when the fragment is
        // destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            fetchBookmarks(rv, progressBar)

        }
    }

    private suspend fun fetchBookmarks(rv: RecyclerView?, progressBar: ProgressBar?) {
        if (context is FolioActivity) {
            bookmarks = bookId?.let {
                // If bookId is null, the let block is skipped and bookmarks becomes null before
                // loadBookmarks runs.
                viewModel?.highlightDao?.getBookmarksByBook(bookId ?: -1)
            } as ArrayList<BookHighlightData>?
            loadBookmarks(rv, progressBar)

        } else {
            if (AppUtils.isLoggedIn().not()) {
                // When logged out, bookmarks from every book are loaded, but only if bookId is
                // non-null.
                bookmarks = bookId?.let {
                    viewModel?.highlightDao?.getBookmarks()
                } as ArrayList<BookHighlightData>?
                loadBookmarks(rv, progressBar)
            } else {
                // With no activity, the method returns before loadBookmarks, so the progress bar
                // stays visible.
                val ac = activity ?: return
                // LiveData observation must start on the main thread, so the switch happens before
                // getHighlights and observe.
                withContext(Dispatchers.Main) {
                    val data = viewModel?.getHighlights()
                    // Observers on the earlier LiveData are removed first, so repeated onResume
                    // calls do not leave several observers reloading the list.
                    highlightsData?.removeObservers(ac)
                    highlightsData = data
                    data?.observe(ac) {
                        // Only entries of the bookmark type are shown here
                        bookmarks =
                            it.data?.filter { data -> data.type.equals(
                                "book_mark") } as ArrayList<BookHighlightData>?
                        loadBookmarks(rv, progressBar)
                    }
                }
            }
        }
    }

    private fun loadBookmarks(rv: RecyclerView?, progressBar: ProgressBar?) {
        // BookmarkUpdater is invoked on the main thread because it works on the RecyclerView and
        // ProgressBar.
        GlobalScope.launch(Dispatchers.Main) {
            BookmarkUpdater(this@BookmarkFragment, rv, progressBar)()
        }
    }
}
