/*
 * Shows magazines in a three-column grid, loading server pages through the view model when online
 * and stored rows from the local database when offline. Setup registers a receiver for finished
 * downloads, wires the adapter and grid spacing and, online only, attaches a scroll listener that
 * bumps pageNumber and calls fetchBooks again. Both load paths merge results into the shared books
 * list by id, replacing entries already present and appending new ones, then hand that list to the
 * adapter and refresh the empty-state views. The paging fields are public so BookScrollListener
 * can read and change them.
 */
package app.book.allmagazine

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.album.list.MagazineAdapter
import app.book.viewmodel.BookDetailViewModel
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.R
import app.book.utils.GridSpacingItemDecoration
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.utility.common.model.book.BookData

class AllMagazineFragment : Fragment() {

    /**
     * Assigned in onActivityCreated; any use before that throws.
     */
    private lateinit var allMagazinesViewModel: BookViewModel
    lateinit var allMagazinesAdapter: MagazineAdapter
    /**
     * Set once setup finishes; the offline path fills the list only while it is true, and clears
     * it after its first submit.
     */
    private var isViewReady: Boolean = false
    /**
     * Set by BookScrollListener before requesting a page and cleared in each fetchBooks observer
     * callback, even when the response carries no data.
     */
    var isLoadingMore = false
    /**
     * Read from the "favoriteBooks" argument; passed to fetchMagazines and picks the empty-list
     * message.
     */
    private var showFavoritesOnly: Boolean = false
    /**
     * Server-reported total; paging stops once books.size reaches it. Stays 0 offline, so no
     * paging happens.
     */
    var totalCount: Int = 0
    /**
     * Sent with a page size of 15 and incremented only by the scroll listener.
     */
    var pageNumber = 1
    /**
     * Accumulates every loaded page; the same instance is passed to the adapter each time.
     */
    var books: MutableList<BookData> = mutableListOf()
    /**
     * Kept so onDestroyView can detach this exact instance.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.all_books_fragment, container, false)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with the unregister in onDestroyView.
        context?.registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        allMagazinesViewModel = ViewModelProvider(this).get(BookViewModel::class.java)
        // Result is discarded; the call only obtains, creating if needed, the BookDetailViewModel
        // in this fragment's store.
        ViewModelProvider(this).get(BookDetailViewModel::class.java)
        allMagazinesAdapter = MagazineAdapter(BookActionHandler(this@AllMagazineFragment), false)
        val bookRecyclerView = requireView().findViewById<RecyclerView>(R.id.book_recycler_view)
        val spanCount = 3
        // Spacing in pixels; toInt truncates any fraction.
        val spacing = resources.getDimension(R.dimen._12sdp).toInt()
        val includeEdge = true
        bookRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                spacing,
                includeEdge
            )
        )
        bookRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        bookRecyclerView.adapter = allMagazinesAdapter
        val isOnline = AppUtils.isInternetAvailable()
        isViewReady = true
        if (isOnline) {
            val nestedScrollView =
                view?.findViewById<NestedScrollView>(R.id.book_nested_scroll_view)
            // Paging runs only online; offline shows only what the database returns, with no
            // further pages.
            scrollListener = BookScrollListener(this)
            nestedScrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
            fetchBooks()
        } else {
            // The DB read runs on IO inside the view model; the empty state touches views, so this runs on Main.
            GlobalScope.launch(Dispatchers.Main) {
                getAllMagazineDataFromDB()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the flag is set before the first
        // fetchBooks; missing arguments give false.
        showFavoritesOnly = arguments?.getBoolean("favoriteBooks", false) ?: false
    }

    override fun onDestroyView() {
        // Detached while the view still exists, before super.onDestroyView.
        scrollListener?.let {
            view?.findViewById<NestedScrollView>(R.id.book_nested_scroll_view)
                ?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        super.onDestroyView()
        try {
            // unregisterReceiver throws if the receiver is not registered; that exception is
            // swallowed.
            context?.unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            // Ignore
        }
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // -1 when the extra is missing.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                val fileName = context?.let {
                    // Looks up the file name stored for this download id; a null context or no
                    // stored entry leaves the list untouched.
                    AppPreferences.getMagazineDownloadId(it, downloadId.toString())
                }
                if (fileName != null) {
                    val adapter = allMagazinesAdapter

                    // Scans every adapter position, so each item with a matching file is marked
                    // and redrawn individually.
                    for (i in 0 until adapter.itemCount) {
                        // Update your book item UI here
                        val item = adapter.p(i) as BookData
                        if (item.file == fileName) {
                            item.isDownloaded = true
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getAllMagazineDataFromDB() {
        val responses = allMagazinesViewModel.getMagazinesFromDB()
        // A null or empty result calls updateEmptyState with GONE, which leaves the progress bar
        // as is but still shows the empty message if the adapter holds nothing.
        if (responses.isNullOrEmpty()) {
            updateEmptyState("all_book", View.GONE)
        } else if (isViewReady) {
            updateEmptyState("all_book", View.VISIBLE)
            // Ids are captured before merging; replacements keep positions and new items go to the
            // end, so indexes stay valid. Example: books [4, 7], response [7, 9] gives [4, 7
            // replaced, 9].
            val existingBooks = books.map { it.id }
            responses.forEach { book ->
                if (!existingBooks.contains(book.id)) {
                    books.add(book)
                } else {
                    books[existingBooks.indexOf(book.id)] = book
                }
            }
            // Adapter updates must run on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                allMagazinesAdapter.submitList(books)
                allMagazinesAdapter.notifyDataSetChanged()
                // Cleared only after the first submit, so later DB reads refresh the empty state
                // but leave the list alone.
                isViewReady=false
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun fetchBooks() {
        // Hidden again by updateEmptyState when called with VISIBLE.
        val progressBar = requireView().findViewById<ProgressBar>(R.id.book_progress_bar)
        progressBar.visibility = View.VISIBLE
        // Each call observes a newly returned LiveData, bound to viewLifecycleOwner, with a page
        // size of 15.
        allMagazinesViewModel.fetchMagazines(showFavoritesOnly, pageNumber, 15)
            .observe(viewLifecycleOwner) { response ->
                response.data?.let {
                    // A missing count becomes 0, which stops further paging.
                    totalCount = response.count?.toInt() ?: 0
                    val existingBooks = books.map { it.id }
                    GlobalScope.launch(Dispatchers.Main) {

                        it.forEach { magazine ->
                            val downloadedBook =
                                allMagazinesViewModel.dao.getBookById(magazine.id)
                            magazine.isDownloaded = downloadedBook?.isDownloaded
                            if (!existingBooks.contains(magazine.id)) {
                                books.add(magazine)
                            } else {
                                books[existingBooks.indexOf(magazine.id)] = magazine
                            }
                        }
                        allMagazinesAdapter.submitList(books)
                        allMagazinesAdapter.notifyDataSetChanged()
                        // Hides the spinner and chooses grid or empty message from the adapter's
                        // item count.
                        updateEmptyState("all_book", View.VISIBLE)
                    }
                }
                // Runs in the observer right away, before the launched merge has finished.
                isLoadingMore = false
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEmptyState(tag: String, visibility: Int) {
        // No view, for example after onDestroyView, means nothing to update.
        if (view == null) return

        // Handle root view's progress bar visibility
        if (visibility == View.VISIBLE) {
            val rootProgressBar =
                view?.findViewById<ProgressBar>(R.id.book_progress_bar)

            if (rootProgressBar != null && rootProgressBar.visibility == View.VISIBLE) {
                rootProgressBar.visibility = View.GONE
            }
        }


        if (tag == "all_book") {
            // Decides on the adapter's count, not on books.size.
            if (allMagazinesAdapter.itemCount > 0) {
                view?.findViewById<RecyclerView>(R.id.book_recycler_view)?.visibility =
                    View.VISIBLE
                view?.findViewById<MaterialTextView>(R.id.my_library_no_book_error)?.visibility =
                    View.GONE
            } else {
                view?.findViewById<RecyclerView>(R.id.book_recycler_view)?.visibility =
                    View.GONE
                view?.findViewById<MaterialTextView>(R.id.my_library_no_book_error)?.visibility =
                    View.VISIBLE
                requireView().findViewById<MaterialTextView>(R.id.my_library_no_book_error).text =
                    getString(
                        if (showFavoritesOnly == true) {
                            R.string.no_favorite_records_magazines
                        } else {
                            R.string.no_records_magazines
                        }
                    )

            }
        }

    }
}
