/*
 * Shows books in a three-column grid, using the books field when it is already filled and
 * otherwise searching on the current reader title. onCreateView inflates the layout first, so
 * onActivityCreated can find the grid in view, set it up and choose a data source. On the search
 * path the request is answered through BookSearchResponseCallback. That callback is built around a
 * live data holder, which ShowAllBookObserver watches together with this fragment.
 * updateListVisibility hides the progress bar and shows the grid when it is given a positive
 * count.
 */
package org.pelletro.satsangapp.search.search.ui.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.album.list.BookAdapter
import app.book.viewmodel.AllBooksViewModel
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.audio.util.ReaderState
import app.search.api.ApiResponseListener
import app.search.api.RetryCallback
import app.search.book.BookDownloadCallback
import app.search.book.BookSearchResponseCallback
import app.search.book.BookSearchViewModel
import app.search.book.ShowAllBookObserver
import app.search.api.SearchApiService
import app.search.api.ServiceHolder
import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookData
import app.book.utils.GridSpacingItemDecoration

class ShowAllBookFragment : v1.n.d.m() {

    lateinit var bookSearchViewModel: BookSearchViewModel
    lateinit var allBooksAdapter: BookAdapter
    lateinit var booksViewModel: AllBooksViewModel
    @JvmField var bookSearchResponse: BookSearchResponse? = null
    /**
     * If this list is filled before onActivityCreated runs and is not empty, it is shown directly
     * and no search request is sent.
     */
    @JvmField
    var books: List<BookData> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.title = ReaderState.currentTitle
        // Both view models are scoped to this fragment rather than to the host activity.
        bookSearchViewModel = ViewModelProvider(this)[BookSearchViewModel::class.java]
        booksViewModel = ViewModelProvider(this)[AllBooksViewModel::class.java]
        (activity as AppCompatActivity).supportActionBar?.hide()

        allBooksAdapter = BookAdapter(BookDownloadCallback(this), false)
        // This runs after onCreateView, so view holds the inflated layout; if the id is missing,
        // the whole grid setup is skipped silently.
        view?.findViewById<RecyclerView>(app.R.id.book_search_show_all_recycler_view)?.apply {
            // The span count of 3 matches the GridLayoutManager below, so the spacing lines up
            // with the columns; the dimension is converted to whole pixels by truncation.
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    requireContext().resources.getDimension(app.R.dimen._12sdp).toInt(),
                    true
                )
            )
            layoutManager = GridLayoutManager(requireContext(), 3)
            this.adapter = allBooksAdapter
        }

        if (books.isNotEmpty()) {
            allBooksAdapter.submitList(books)
            // Forces every cell to rebind after the list is handed to the adapter.
            allBooksAdapter.notifyDataSetChanged()
            // all_book is the only key updateListVisibility acts on; with a non-empty list this
            // hides the progress bar and shows the grid.
            updateListVisibility("all_book", books.size)
        } else {
            val keyword = ReaderState.currentTitle ?: ""
            val liveData = v1.q.r<Response<*>>()
            val listener = BookSearchResponseCallback(liveData)
            // Create the shared search service on first use
            if (ServiceHolder.service == null) {
                synchronized(SearchApiService::class) {
                    ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService()
                }
            }
            // Throws if the service is still null after the creation step above.
            val service = ServiceHolder.service
                ?: throw UninitializedPropertyAccessException("lateinit property searchApiService has not been initialized")
            // The request key is the SHA-1 of the key prefix followed by the endpoint path
            service.searchEbooksByBook(
                EncryptionUtil.SHA1("${AppUtils.instance}_SampleOrg_/sb/v1/search/ebooks/book"),
                keyword,
                Int.MAX_VALUE
            ).enqueue(
                RetryCallback(listener as ApiResponseListener<BookSearchResponse>)
            )
            // Observed with the view lifecycle owner, so updates stop arriving once this view is
            // destroyed.
            liveData.observe(viewLifecycleOwner, ShowAllBookObserver<Any>(this))
        }
    }

    /**
     * Visibility follows the count: with 5 items it is VISIBLE, so a showing progress bar is
     * hidden and the grid is shown. With 0 items it is GONE, so the grid is hidden and the
     * progress bar is left as it is. Any key other than all_book changes only the progress bar.
     */
    fun updateListVisibility(key: String, dataCount: Int) {
        val isVisible = dataCount > 0
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) {
            val progressBar = view?.findViewById<ProgressBar>(app.R.id.book_search_show_all_progress_bar)
            if (progressBar != null && progressBar.visibility == View.VISIBLE) {
                view?.findViewById<ProgressBar>(app.R.id.book_search_show_all_progress_bar)?.visibility = View.GONE
            }
        }

        when (key) {
            "all_book" -> {
                view?.findViewById<RecyclerView>(app.R.id.book_search_show_all_recycler_view)?.visibility =
                    visibility
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(
            app.R.layout.fragment_show_all_book,
            container,
            false
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
