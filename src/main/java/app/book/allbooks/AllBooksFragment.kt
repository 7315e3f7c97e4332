/*
 * Shows a three-column grid of books inside a nested scroll view. onActivityCreated builds the
 * view models, the adapter and the grid. If the network is reachable, it attaches a scroll
 * listener and runs observeData on a background coroutine; otherwise it runs observeWait.
 * getAllBooksDataFromDB merges rows from the view model into the shared books list by id on the
 * main thread, and hands the list to the adapter only when offline. The paging fields are internal
 * so helper objects given this fragment can read and change them, and onDestroyView detaches the
 * scroll listener.
 */
package app.book.allbooks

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
import app.audio.album.list.BookAdapter
import app.audio.util.AppUtils
import app.book.R
import app.book.utils.GridSpacingItemDecoration
import app.book.viewmodel.AllBooksViewModel
import app.book.viewmodel.BookDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.book.BookData

class AllBooksFragment : androidx.fragment.app.Fragment() {

    internal lateinit var allBooksViewModel: AllBooksViewModel
    internal lateinit var allBooksAdapter: BookAdapter
    /**
     * Backing list for the adapter, keyed by book id; it is only changed on the main thread in
     * getAllBooksDataFromDB.
     */
    internal val books: MutableList<BookData?> = mutableListOf()
    internal var isLoading = false
    private var isLoaded = false
    internal var totalPages = 0
    internal var currentPage = 1
    internal var showFavoritesOnly = false
    /**
     * Kept so onDestroyView can remove the same instance it added.
     */
    private var scrollLoadListener: ViewTreeObserver.OnScrollChangedListener? = null


    /**
     * The progress bar is hidden for any tab name when visibility is VISIBLE, but only "all_book"
     * changes the grid's visibility; other names leave it as it is.
     */
    internal fun showHideList(tabName: String, visibility: Int) {
        // hide the loader once the list is shown
        if (visibility == View.VISIBLE) {
            view?.findViewById<ProgressBar>(R.id.book_progress_bar)
                ?.takeIf { it.visibility == View.VISIBLE }?.let {
                    view?.findViewById<ProgressBar>(R.id.book_progress_bar)?.visibility =
                        View.GONE
                }
        }
        when (tabName) {
            "all_book" -> view?.findViewById<RecyclerView>(R.id.book_recycler_view)?.visibility =
                visibility

            else -> {}
        }

    }

    fun launchBooksFetch() {
        // Runs getBookList on the Default dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.Default) { getBookList() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        allBooksViewModel = ViewModelProvider(this).get(AllBooksViewModel::class.java)
        val bookDetailViewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
        val bookListener = BookMenuController(this)
        allBooksAdapter = BookAdapter(bookListener, false)
        // requireView succeeds here because onActivityCreated runs after onCreateView has returned
        // the layout.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.book_recycler_view)
        //set the space between grid items
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                requireContext().resources.getDimension(R.dimen._12sdp).toInt(),
                true
            )
        )
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = allBooksAdapter
        // Set before the network check so getAllBooksDataFromDB merges rows in both the online and
        // offline paths.
        isLoaded = true
        if (AppUtils.instance.isInternetAvailable()) {
            isLoaded = true
            scrollLoadListener = ScrollLoadListener(this)
            // Scroll events are read from the nested scroll view's tree observer, which holds the
            // grid.
            view?.findViewById<NestedScrollView>(R.id.book_nested_scroll_view)
                ?.viewTreeObserver?.addOnScrollChangedListener(scrollLoadListener)
            GlobalScope.launch(Dispatchers.Default) { observeData() }
        } else {
            GlobalScope.launch(Dispatchers.Default) { observeWait() }
        }


    }

    internal suspend fun getAllBooksDataFromDB() {
        val booksFromDb = allBooksViewModel.getBooksFromDB()
        // A null or empty result hides the grid and leaves the books list as it is.
        if (booksFromDb.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                showHideList("all_book", View.GONE)
            }
        } else {
            if (isLoaded) {
                // Merge example: books ids [1, 2] and DB rows [2, 3] give [1, 2', 3], with 2
                // replaced at index 1 and 3 appended. The id snapshot is taken once before the
                // loop, so an id repeated within one DB batch is appended twice.
                withContext(Dispatchers.Main) {
                // check if it is increasing or updating. Check Duplication
                val booksIdsExisting = books.map { it?.id }
                booksFromDb
                    .forEach {
                        if (!booksIdsExisting.contains(it.id)) {
                            books.add(it)
                        } else {
                            books[booksIdsExisting.indexOf(it.id)] = it
                        }
                    }
                }
                // When online, this method only merges and does not touch the adapter.
                if (!AppUtils.instance.isInternetAvailable()) {
                    withContext(Dispatchers.Main) {
                        allBooksAdapter.submitList(books)
                        // Forces a full rebind, since the same list instance is resubmitted after
                        // being changed in place.
                        allBooksAdapter.notifyDataSetChanged()
                        showHideList("all_book", View.VISIBLE)
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view still exists, so the same listener can be
        // found and removed.
        scrollLoadListener?.let {
            view?.findViewById<NestedScrollView>(R.id.book_nested_scroll_view)
                ?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollLoadListener = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to false when there are no arguments or the key is absent.
        showFavoritesOnly = arguments?.getBoolean("favoriteBooks", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.all_books_fragment, container, false)
    }
}
