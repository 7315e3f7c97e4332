/*
 * Shows a book's plain highlights in a RecyclerView, inflated with a day or night reader theme.
 * onCreate and onResume both call loadHighlights, which hides the list, shows the progress bar and
 * then, on an IO coroutine, picks a source: the local DAO for bookId when hosted in FolioActivity,
 * all local highlights when offline, or otherwise LiveData from the view model observed on the
 * main thread. Each source stores its list in highlights and calls populateList, which hands the
 * list view and progress bar to HighlightUpdateCoroutine on the main thread.
 */
package app.bookreader.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.util.AppUtil
import app.book.viewmodel.BookDetailViewModel
import app.bookindex.HighlightAdapter
import app.reader.LayoutIds
import app.reader.ThemeIds
import app.reader.ViewIds
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class HighlightFragment : Fragment() {

    private var rootView: View? = null
    var adapter: HighlightAdapter? = null
    var bookId: Int? = null
    var viewModel: BookDetailViewModel? = null
    var highlights: ArrayList<BookHighlightData>? = null
    /**
     * Maps view ids to views found in the current fragment view, so repeated lookups skip
     * findViewById; it is cleared when the view is destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Keeps the last observed LiveData so its observers can be removed before the next load
     * attaches a new one.
     */
    private var highlightsData: LiveData<*>? = null
    // Resolved on first use, once the fragment is attached and has a context
    val isNightMode by lazy { context?.let { AppPreferences.isBookNightMode(it) } ?: false }
    /**
     * Runs on the main dispatcher and stops early if the fragment is no longer attached to an
     * activity, so the update step only runs with a host.
     */
    private fun populateList(highlightFragment: HighlightFragment,highlightRv: RecyclerView?,progressBar: ProgressBar?) {
        GlobalScope.launch(Dispatchers.Main) {
            val activity = highlightFragment.activity ?: return@launch
            HighlightUpdateCoroutine(highlightFragment, highlightRv, progressBar)(this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
        loadHighlights()
    }

    /**
     * Detaching and re-attaching in one transaction destroys and recreates the view, so
     * onCreateView inflates again and the highlight lookups start from a fresh hierarchy.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val fragmentManager: FragmentManager? = fragmentManager
            if (fragmentManager != null) {
                // Detach and re-attach so the view is rebuilt when the page becomes visible
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.detach(this)
                fragmentTransaction.attach(this)
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Creates the map on first use and searches the fragment view only when no cached entry is
     * non-null; a stored null is searched again on the next call, and the method returns null
     * while there is no view.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val fragmentView = this.view ?: return null
            view = fragmentView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * When called from onCreate, rootView is still null because onCreateView has not run, so the
     * view lookups give null and only the data load has an effect.
     */
    private fun loadHighlights() {
        val highlightRv: RecyclerView? = rootView?.findViewById(ViewIds.highlight_rv)
        var progressBar: ProgressBar? = rootView?.findViewById(ViewIds.highlight_progress_bar)
        highlightRv?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        (findViewCached(ViewIds.highlight_no_book_error) as MaterialTextView?)?.visibility = View.GONE
        bookId = AppUtil.resultCount
        highlightRv?.layoutManager = LinearLayoutManager(activity)
            GlobalScope.launch(Dispatchers.IO) {
                    // The first branch reads only highlights of this book from the DAO; the second
                    // reads every stored highlight.
                    if (context is FolioActivity) {
                        highlights = bookId?.let { viewModel?.highlightDao?.getNotedHighlightsWithoutNoteByBook(it) } as ArrayList<BookHighlightData>?
                        populateList(this@HighlightFragment,highlightRv,progressBar)
                    } else if (!AppUtils.instance!!.isInternetAvailable()) {
                        highlights = viewModel?.highlightDao?.getAllHighlights() as ArrayList<BookHighlightData>?
                        populateList(this@HighlightFragment,highlightRv,progressBar)
                    } else {
                        activity?.let { activity ->
                            withContext(Dispatchers.Main) {
                                val data = viewModel?.getHighlights()
                                // Observers on the previous LiveData are dropped first, so
                                // repeated onResume calls do not leave several observers each
                                // calling populateList.
                                highlightsData?.removeObservers(activity)
                                highlightsData = data
                                data?.observe(activity, Observer { listResponse ->
                                    highlights = listResponse.data?.filter {
                                        it.type != "book_mark" && it.note.isNullOrEmpty()
                                    } as? ArrayList<BookHighlightData>
                                    populateList(this@HighlightFragment,highlightRv,progressBar)
                                })
                            }
                        }
                    }
            }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped and found again
        // in the next view.
        viewCache?.clear()
    }

    override fun onResume() {
        super.onResume()
        loadHighlights()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reading isNightMode here, after attachment, makes the lazy value use a real context
        // instead of falling back to false.
        val inflaterWithTheme = if (isNightMode) {
            LayoutInflater.from(
                ContextThemeWrapper(
                    requireContext(),
                    ThemeIds.FolioNightTheme
                )
            )
        } else {
            LayoutInflater.from(ContextThemeWrapper(requireContext(), ThemeIds.FolioDayTheme))
        }
        // Passing false leaves adding the view to the container to the fragment manager.
        rootView = inflaterWithTheme.inflate(LayoutIds.fragment_highlight_list, container, false)
        return rootView
    }

}
