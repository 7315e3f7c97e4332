/*
 * Lists the highlights that carry a note, either inside the reader or elsewhere in the app.
 * refresh shows the progress bar, then on an IO coroutine picks one source. Inside FolioActivity
 * it uses the dao's noted highlights for bookId. Offline it uses the dao's noted non-bookmark
 * highlights. Online it observes the view model's LiveData, keeping only non-bookmark entries with
 * a non-empty note. Each path stores the list in highlights and calls populateHighlights, which
 * runs NotesUpdater on the main thread. refresh runs from onActivityCreated and onResume, and
 * setUserVisibleHint rebuilds the view by detaching and reattaching the fragment.
 */
package app.bookreader.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.util.AppUtil
import app.book.viewmodel.BookDetailViewModel
import app.bookindex.NotesAdapter
import app.reader.LayoutIds
import app.reader.StyleIds
import app.reader.ViewIds
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData

class NotesFragment : Fragment() {

    /**
     * Set in onCreateView; refresh finds its list and progress bar through it, so they are null
     * before a view exists.
     */
    private var rootView: View? = null
    var adapter: NotesAdapter? = null
    var bookId: Int? = null
    var viewModel: BookDetailViewModel? = null
    /**
     * This initializer runs before the fragment is attached, when context is null, so the value
     * comes from the elvis fallback; onCreateView reads the preference again.
     */
    var nightMode: Boolean = context?.let { AppPreferences.isBookNightMode(it) } ?: false
    var highlights: ArrayList<BookHighlightData>? = null
    /**
     * Kept so the next refresh can remove the observers on the previous LiveData before it is
     * replaced, which stops an old source from repopulating the list.
     */
    private var highlightsData: LiveData<Response<BookHighlightData>>? = null

    // Shows the loaded highlights on the main thread
    fun populateHighlights(recyclerView: RecyclerView?, progressBar: ProgressBar?) {
        GlobalScope.launch(Dispatchers.Main) {
            NotesUpdater(this@NotesFragment, recyclerView, progressBar)()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =  ViewModelProvider(this).get(BookDetailViewModel::class.java)
        refresh()
    }

    // Reattach the fragment when it becomes visible so its notes are loaded again
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            fragmentManager?.let {
                val fragmentTransaction1 = it.beginTransaction()
                fragmentTransaction1.detach(this)
                // Detaching and attaching destroys and recreates the view, so onCreateView runs
                // again and night mode is read afresh.
                fragmentTransaction1.attach(this)
                fragmentTransaction1.commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        nightMode = context?.let { AppPreferences.isBookNightMode(it) } ?: false
        // The inflater is built on the night or day theme so the layout's theme attributes match
        // the current reading mode.
        val fragmentContextThemeWrapper = ContextThemeWrapper(requireContext(), if(nightMode) StyleIds.FolioNightTheme else StyleIds.FolioDayTheme)
        val localInflater = LayoutInflater.from(fragmentContextThemeWrapper)
        rootView =
            localInflater.inflate(LayoutIds.fragment_highlight_list, container, false)
        return rootView
    }

    fun refresh(){
        val highlightsRv=rootView?.findViewById<RecyclerView>(ViewIds.highlight_rv)
        val highlightsProgressBar=rootView?.findViewById<ProgressBar>(ViewIds.highlight_progress_bar)
        highlightsRv?.visibility = View.GONE
        highlightsProgressBar?.visibility = View.VISIBLE
        view?.findViewById<MaterialTextView>(ViewIds.highlight_no_book_error)?.visibility = View.GONE
        // bookId is taken from AppUtil.resultCount and used only in the FolioActivity branch.
        bookId = AppUtil.resultCount
        highlightsRv?.setLayoutManager(LinearLayoutManager(activity))
        GlobalScope.launch(Dispatchers.IO){
            if(context is FolioActivity){
                // If bookId or viewModel is null, the let and safe calls yield null, so highlights
                // becomes null before NotesUpdater runs.
                highlights = bookId?.let { viewModel?.highlightDao?.getNotedHighlightsByBook(it) } as ArrayList<BookHighlightData>?
                populateHighlights(highlightsRv, highlightsProgressBar)
            } else {
                // Show the locally stored notes when offline
                if(!AppUtils.isInternetAvailable()){
                    highlights = viewModel?.highlightDao?.getNotedNonBookmarkHighlights() as ArrayList<BookHighlightData>?
                    populateHighlights(highlightsRv, highlightsProgressBar)
                } else {
                    activity?.let {
                        // The observer is registered on the main thread, with the fragment's view as its
                        // lifecycle owner.
                        withContext(Dispatchers.Main) {
                            // If the fragment has no view lifecycle at this point, no observer is
                            // registered and the progress bar stays visible.
                            viewLifecycleOwnerLiveData.value?.let { owner ->
                            highlightsData?.removeObservers(owner)
                            highlightsData = viewModel?.getHighlights()
                            highlightsData?.observe(owner, Observer<Response<BookHighlightData>> { t ->
                                // Skip bookmarks and entries without a note
                                val tempHighlight = t.data?.let {
                                    ArrayList<BookHighlightData>().apply {
                                        for (i in it) {
                                            val temp: BookHighlightData = i
                                            val note = temp.note
                                            // For example, an entry of type "book_mark" is dropped
                                            // even when it has a note, and an entry with a note of
                                            // "" is dropped for any type.
                                            if ((temp.type != "book_mark") && note != null && (note.length > 0)) {
                                                add(temp)
                                            }
                                        }
                                    }
                                }
                                // If the response has no data, highlights becomes null rather than
                                // an empty list.
                                highlights = tempHighlight
                                populateHighlights(highlightsRv, highlightsProgressBar)
                            })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so notes added or edited in the reader appear when the
        // user comes back.
        refresh()
    }
}
