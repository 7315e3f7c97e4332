/*
 * Sends one query to four search endpoints (audio, video, blog, book) and shows each category that
 * has results as a tab over a ViewPager2 page. onActivityCreated wires up the SearchView, the
 * history suggestions, voice input and tab selection. A submitted query flows into performSearch,
 * which saves it to the history, resets every tab and page, and enqueues four requests whose
 * LiveData results go to four observers that share four mutable flags. updateResultsVisibility
 * uses those flags and the adapter's item count to choose between the tabs and the no-records
 * message. When the view is created again while result data is still held, the earlier pages and
 * tab position are restored instead of showing the history list.
 */
package org.pelletro.satsangapp.search.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.BaseColumns
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson

import org.pelletro.satsangapp.base.R as BaseR
import org.pelletro.satsangapp.search.R
import app.search.results.AudioResultObserver
import app.search.results.BlogResultObserver
import app.search.results.BookResultObserver
import app.search.results.SearchPagerAdapter
import app.search.results.VideoResultObserver
import app.search.api.ApiResponseListener
import app.search.api.RetryCallback
import app.search.api.SearchApiService
import app.search.api.ServiceHolder
import app.audiosearch.ui.AudioSearchFragment
import app.audiosearch.ui.AudioSearchCallback
import app.audiosearch.ui.AudioViewModel
import app.blog.search.view.BlogSearchFragment
import app.blog.search.view.BlogSearchCallback
import app.blog.search.view.BlogSearchViewModel
import app.search.book.BookSearchFragment
import org.pelletro.satsangapp.search.results.category.book.BookSearchCallback
import app.search.book.BookSearchViewModel
import app.search.results.track.TrackSearchViewModel
import app.search.results.track.VideoSearchFragment
import app.search.results.track.VideoSearchCallback
import org.pelletro.satsangapp.search.search.model.audio.AudioSearchData
import org.pelletro.satsangapp.search.search.model.audio.AudioSearchResponse
import org.pelletro.satsangapp.search.search.model.video.VideoSearchResponse
import org.pelletro.satsangapp.search.search.model.blog.BlogSearchResponse
import org.pelletro.satsangapp.search.search.model.book.BookSearchAllSectionResponse
import org.pelletro.satsangapp.search.search.model.video.VideoSearchData
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.audio.util.ReaderState
import org.pelletro.satsangapp.utility.common.model.Response

import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Search container fragment.
 * Combines multiple search types (audio, video, blog, book) into a unified search interface.
 * Manages search inputs, tab navigation between search categories, and displays search results
 * in a consistent and organized manner.
 */
class SearchFragment : Fragment() {
    
    // ViewModels for different content types
    lateinit var audioSearchViewModel: AudioViewModel
    /**
     * Each of these is obtained from ViewModelProvider(this) in onActivityCreated, so they are
     * scoped to this fragment, and reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoSearchViewModel: TrackSearchViewModel
    lateinit var blogSearchViewModel: BlogSearchViewModel
    lateinit var bookSearchViewModel: BookSearchViewModel
    
    // Data holders for search results
    @JvmField var videoSearchData: VideoSearchData? = null
    /**
     * onActivityCreated and onPause treat a non-null value in any of these four holders as a
     * search that has data. The add...Tab methods read them to decide whether a tab is added and
     * to fill the page's arguments.
     */
    @JvmField var audioSearchData: AudioSearchData? = null
    @JvmField var blogSearchResponse: BlogSearchResponse? = null
    @JvmField var bookSearchResponse: BookSearchAllSectionResponse? = null
    
    // Track the currently selected tab
    var currentTabPosition = 0
    
    // Adapter for the ViewPager2 to manage tab fragments
    lateinit var searchPagerAdapter: SearchPagerAdapter
    /**
     * Holds the pages added by the add...Tab methods, in the order they were added.
     * onActivityCreated copies it to rebuild the pager when the view comes back, and performSearch
     * clears it together with the adapter lists so no page of an earlier query remains.
     * currentTabPosition, set by the tab listener, picks the page shown after that rebuild.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Runs after onCreateView has inflated fragment_search, so view is non-null here and the
     * lookups find the layout's widgets. The pager adapter is attached before the restore branch
     * below, which adds pages to it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Hide action bar for the search UI
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // The action bar is hidden again 500 ms later because onStart, which runs after this
        // method, calls show(). The delayed hide lands after that call and leaves the bar hidden.
        Handler(Looper.getMainLooper()).postDelayed({
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
        }, 500)

        // Keep the keyboard hidden when the window gets focus
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Initialize view models
        audioSearchViewModel = ViewModelProvider(this).get(AudioViewModel::class.java)
        videoSearchViewModel = ViewModelProvider(this).get(TrackSearchViewModel::class.java)
        blogSearchViewModel = ViewModelProvider(this).get(BlogSearchViewModel::class.java)
        bookSearchViewModel = ViewModelProvider(this).get(BookSearchViewModel::class.java)

        // Create fragment adapter for ViewPager
        searchPagerAdapter =
            SearchPagerAdapter(childFragmentManager, lifecycle)
        // The adapter is built on childFragmentManager and this fragment's lifecycle, so the
        // result pages are child fragments of this one.
        view?.findViewById<ViewPager2>(R.id.search_view_pager)?.adapter =
            searchPagerAdapter

        // Disable ViewPager swiping to force tab usage
        view?.findViewById<ViewPager2>(
            R.id.search_view_pager
        )?.isUserInputEnabled = false
        // With swiping off, the page changes only when the tab listener below sets currentItem. An
        // offscreen limit of 4 keeps the pages around the current one created, which covers all
        // four categories.
        view?.findViewById<ViewPager2>(
            R.id.search_view_pager
        )?.offscreenPageLimit = 4

        // Handle back button click
        requireView().findViewById<AppCompatImageView>(
            R.id.ic_back
        ).setOnClickListener {
            // The keyboard is hidden only when the activity has a focused view with a window
            // token; without one, the back press still goes ahead.
            activity?.currentFocus?.windowToken?.let { token ->
                context?.let { AppUtils.instance.hideKeyboardDelayed(it, token) }
            }
            (activity as? ComponentActivity)?.onBackPressed()
        }

        // Set up search suggestions
        val searchManager = context?.getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        searchManager?.let {
            // The SearchView is connected to the activity's searchable configuration; if the
            // search system service is unavailable, this step is skipped.
            view?.findViewById<SearchView>(R.id.etSearch)
                ?.setSearchableInfo(
                    it.getSearchableInfo(activity?.componentName)
                )
        }
        // A threshold of 0 lets the suggestion dropdown open with an empty query, so the whole
        // history can show before anything is typed.
        view?.findViewById<SearchView>(R.id.etSearch)
            ?.findViewById<AutoCompleteTextView>(
                R.id.search_src_text
            )?.threshold = 0
        // The adapter maps the SUGGEST_COLUMN_TEXT_1 column of each row into android.R.id.text1 of
        // a one-line list item. It starts with no cursor and receives one through changeCursor.
        val to = intArrayOf(android.R.id.text1)
        val from =
            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)

        val suggestionAdapter = SimpleCursorAdapter(
            context,
            android.R.layout.simple_list_item_1,
            null,
            from,
            to,
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        view?.findViewById<SearchView>(R.id.etSearch)
            ?.suggestionsAdapter = suggestionAdapter

        // If data is already held, the view is being created again after an earlier search, so the
        // old result pages are restored and the history list and keyboard are skipped.
        if (audioSearchData != null || videoSearchData != null || blogSearchResponse != null || bookSearchResponse != null) {
            activity?.currentFocus?.windowToken?.let { token ->
                context?.let { AppUtils.instance.hideKeyboardDelayed(it, token) }
            }
            // A copy is taken first because fragmentList is cleared on the next line and is filled
            // again by the add...Tab calls below.
            val currentFragments = ArrayList<Fragment>().also { it.addAll(fragmentList) }

            fragmentList.clear()
            view?.findViewById<TabLayout>(R.id.search_tab_layout)?.removeAllTabs()
            view?.findViewById<TabLayout>(R.id.search_tab_layout)?.visibility =
                View.VISIBLE

            searchPagerAdapter.fragmentIds.clear()
            searchPagerAdapter.fragmentList.clear()
            searchPagerAdapter.notifyDataSetChanged()

            // Put the previous result pages back into the adapter
            searchPagerAdapter.fragmentList.clear()
            searchPagerAdapter.fragmentIds.clear()
            // Each restored page gets an id from nextItemId, so the adapter treats it as a new
            // item; the post-increment moves the counter on for the next page.
            currentFragments.forEach {
                searchPagerAdapter.fragmentList.add(it)
                searchPagerAdapter.fragmentIds.add(searchPagerAdapter.nextItemId++)
            }
            searchPagerAdapter.notifyDataSetChanged()

            // Tabs are rebuilt in the order of the saved pages. Each add...Tab call repeats its
            // own emptiness check before adding a tab.
            currentFragments.forEach {
                if (it is AudioSearchFragment) {
                    addAudioTab()
                } else if (it is VideoSearchFragment) {
                    addVideoTab()
                } else if (it is BlogSearchFragment) {
                    addBlogTab()
                } else if (it is BookSearchFragment) {
                    addBookTab()
                }
            }
            // After 500 ms, both the tab and the pager are set to currentTabPosition. Both are set
            // because the pager's swipe input is disabled and it does not follow on its own.
            Handler(Looper.getMainLooper()).postDelayed({
                view?.findViewById<TabLayout>(R.id.search_tab_layout)?.getTabAt(
                    currentTabPosition
                )?.select()
                view?.findViewById<ViewPager2>(R.id.search_view_pager)?.currentItem =
                    currentTabPosition
            }, 500)
        } else {
            // With no earlier results, the dropdown is filled with the whole saved history. Each
            // row has its index as _ID and the query as both the shown text and the intent data.
            var matrixCursor: MatrixCursor? = null

            context?.let {
                val searchHistory = AppPreferences.getSearchHistory(it)
                val historyCursor = MatrixCursor(
                    arrayOf(
                        BaseColumns._ID,
                        SearchManager.SUGGEST_COLUMN_TEXT_1,
                        SearchManager.SUGGEST_COLUMN_INTENT_DATA
                    )
                )

                searchHistory.forEachIndexed { index, username ->
                    historyCursor.addRow(arrayOf(index, username, username))
                }
                matrixCursor = historyCursor
            }
            // If context was null, matrixCursor stays null and the adapter shows no rows;
            // changeCursor closes any cursor it held before.
            suggestionAdapter.changeCursor(matrixCursor)

            context?.let {
                AppUtils.instance.showKeyboardDelayed(it)
            }

            // The search field requests focus 700 ms after the keyboard show has been asked for.
            Handler(Looper.getMainLooper()).postDelayed({
                view?.findViewById<SearchView>(R.id.etSearch)?.requestFocus()
            }, 700)
        }

        // Handle search query submission
        view?.findViewById<SearchView>(R.id.etSearch)
            ?.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Submissions end here whether they come from the keyboard, a clicked
                    // suggestion or voice input, since the last two call setQuery with submit
                    // true. Returning false leaves the SearchView's own submit handling in place.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        performSearch(this@SearchFragment, query)
                        return false
                    }

                    // The mic icon is shown only while the field is empty. Suggestions are history
                    // entries that contain the typed text, ignoring case: "YO" matches "yoga" and
                    // "hatha yoga" but not "om". Empty text matches every entry because
                    // contains("") is true.
                    override fun onQueryTextChange(newText: String): Boolean {
                        view?.findViewById<AppCompatImageView>(
                            R.id.icMic
                        )?.visibility = if (newText.isEmpty()) View.VISIBLE else View.GONE
                        val searchHistory = context?.let { AppPreferences.getSearchHistory(it) }
                        val matrixCursor = MatrixCursor(
                            arrayOf(
                                BaseColumns._ID,
                                SearchManager.SUGGEST_COLUMN_TEXT_1
                            )
                        )
                        // Each row keeps its index from the full history as _ID, so filtered ids
                        // can skip numbers; for example, 0 and 2 remain when entry 1 does not
                        // match.
                        searchHistory?.forEachIndexed { index, query ->
                            if (query.contains(newText, ignoreCase = true)) {
                                matrixCursor.addRow(arrayOf(index, query))
                            }
                        }

                        // changeCursor swaps in the filtered rows and closes the previous cursor,
                        // including the full-history cursor set at startup.
                        suggestionAdapter.changeCursor(matrixCursor)
                        return false
                    }
                }
            )
        view?.findViewById<SearchView>(R.id.etSearch)
            ?.setOnSuggestionListener(
                object : SearchView.OnSuggestionListener {
                    // Returning true marks the selection as handled, so the SearchView skips its
                    // default handling when a suggestion is only highlighted.
                    override fun onSuggestionSelect(position: Int): Boolean {
                        return true
                    }

                    // A click reads the SUGGEST_COLUMN_TEXT_1 value from the adapter's cursor at
                    // that position and submits it, which runs performSearch through
                    // onQueryTextSubmit. Returning true stops the SearchView's own click handling.
                    override fun onSuggestionClick(position: Int): Boolean {
                        activity?.currentFocus?.windowToken?.let { token ->
                            context?.let { AppUtils.instance.hideKeyboardDelayed(it, token) }
                        }

                        val selectedItem =
                            view?.findViewById<SearchView>(R.id.etSearch)
                                ?.suggestionsAdapter
                                ?.getItem(position) as Cursor
                        val query =
                            selectedItem.getString(
                                selectedItem.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)
                            )

                        view?.findViewById<SearchView>(R.id.etSearch)
                            ?.setQuery(query, true)
                        return true
                    }
                }
            )

        // Set up microphone button for voice search
        view?.findViewById<AppCompatImageView>(R.id.icMic)
            ?.setOnClickListener {
                // Free-form speech recognition with a prompt is started under request code 1001,
                // the code that onActivityResult checks.
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Voice searching..."
                )
                startActivityForResult(
                    intent, 1001
                )
            }

        // Both the icSearch button and the SearchView are looked up in the parent fragment's view,
        // so this applies only when this fragment is nested in one whose layout has them. The
        // query must have at least two characters: "o" is ignored and "om" starts a search.
        parentFragment?.view?.findViewById<AppCompatImageView>(
            R.id.icSearch
        )?.setOnClickListener {
            val query =
                parentFragment?.view?.findViewById<SearchView>(R.id.etSearch)
            query?.let {
                if (it.query.toString().length >= 2) {
                    performSearch(this@SearchFragment, it.query.toString())
                }
            }
        }

        // Handle tab selection for switching between search result types
        view?.findViewById<TabLayout>(
            R.id.search_tab_layout
        )?.apply {
            // Selecting a tab stores its position and moves the pager to the same index. Tab order
            // matches page order because each add...Tab call adds a tab and then a page.
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentTabPosition = tab.position
                    this@SearchFragment.view?.findViewById<ViewPager2>(R.id.search_view_pager)?.currentItem =
                        currentTabPosition
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }.also { this.addOnTabSelectedListener(it) }
        }
    }

    /**
     * Adds the audio tab and page unless the data has no audio, albums or playlists. The early
     * return needs all three lists to be non-null and empty, so empty audio and albums with one
     * playlist still add the tab. The second addTab argument selects the tab only when it is the
     * first one, so the first category with results opens by default.
     */
    fun addAudioTab() {
        if (audioSearchData?.audio?.isEmpty() == true &&
            audioSearchData?.albums?.isEmpty() == true &&
            audioSearchData?.playlists?.isEmpty() == true
        ) {
            return
        }
        view?.findViewById<TabLayout>(
            R.id.search_tab_layout
        )?.newTab()?.apply {
            text = getString(R.string.audio)
        }?.let {
            requireView().findViewById<TabLayout>(
                R.id.search_tab_layout
            ).addTab(
                it,
                requireView().findViewById<TabLayout>(
                    R.id.search_tab_layout
                ).tabCount == 0
            )
        }
        // The data reaches the page as a Parcelable argument under the key "data", and the page
        // reads it from its arguments.
        val fragment = AudioSearchFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("data", audioSearchData)
            arguments = bundle
        }
        // The page is added to both fragmentList and the adapter, at the same index as its tab.
        fragmentList.add(fragment)
        searchPagerAdapter.addFragment(fragment)
    }

    /**
     * Follows the addAudioTab pattern, with video, albums and playlists as the three lists that
     * must all be empty for the tab to be skipped.
     */
    fun addVideoTab() {
        if (videoSearchData?.video?.isEmpty() == true &&
            videoSearchData?.albums?.isEmpty() == true &&
            videoSearchData?.playlists?.isEmpty() == true
        ) {
            return
        }
        view?.findViewById<TabLayout>(
            R.id.search_tab_layout
        )?.newTab()?.apply {
            text = getString(R.string.video)
        }?.let {
            requireView().findViewById<TabLayout>(
                R.id.search_tab_layout
            ).addTab(
                it,
                requireView().findViewById<TabLayout>(
                    R.id.search_tab_layout
                ).tabCount == 0
            )
        }
        val fragment = VideoSearchFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("data", videoSearchData)
            arguments = bundle
        }
        fragmentList.add(fragment)
        searchPagerAdapter.addFragment(fragment)
    }

    /**
     * Only one list is checked here: the tab is skipped when data is non-null and empty.
     */
    fun addBlogTab() {
        if (blogSearchResponse?.data?.isEmpty() == true) {
            return
        }
        view?.findViewById<TabLayout>(
            R.id.search_tab_layout
        )?.newTab()?.apply {
            text = getString(R.string.blog)
        }?.let {
            requireView().findViewById<TabLayout>(
                R.id.search_tab_layout
            ).addTab(
                it,
                requireView().findViewById<TabLayout>(
                    R.id.search_tab_layout
                ).tabCount == 0
            )
        }
        // The blog page reads its response under the key "data", the same key the audio and video
        // pages use.
        val fragment = BlogSearchFragment().apply {
            Bundle().also { bundle ->
                bundle.putParcelable("data", blogSearchResponse)
                arguments = bundle
            }
        }
        fragmentList.add(fragment)
        searchPagerAdapter.addFragment(fragment)
    }

    /**
     * Unlike the other add...Tab methods, a null holder returns early here. isNullOrEmpty also
     * treats a missing section as empty, so a response with only a keywords section holding one
     * result still adds the tab.
     */
    fun addBookTab() {
        if (bookSearchResponse == null) {
            return
        }
        // The tab is shown only when at least one section has results
        if (bookSearchResponse?.data?.books?.results.isNullOrEmpty() &&
            bookSearchResponse?.data?.keywords?.results.isNullOrEmpty() &&
            bookSearchResponse?.data?.topics?.results.isNullOrEmpty()
        ) {
            return
        }
        view?.findViewById<TabLayout>(
            R.id.search_tab_layout
        )?.newTab()?.apply {
            text = getString(R.string.book)
        }?.let {
            requireView().findViewById<TabLayout>(
                R.id.search_tab_layout
            ).addTab(
                it,
                requireView().findViewById<TabLayout>(
                    R.id.search_tab_layout
                ).tabCount == 0
            )
        }
        // The book page takes its data under "bookSearchData", not under "data" as the other pages
        // do.
        val fragment = BookSearchFragment().apply {
            Bundle().also { bundle ->
                bundle.putParcelable("bookSearchData", bookSearchResponse)
                arguments = bundle
            }
        }
        fragmentList.add(fragment)
        searchPagerAdapter.addFragment(fragment)
    }

    /** Looks a view up in the fragment's view; the result observers reach the screen through it. */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onStart() {
        super.onStart()
        // The light status bar flag asks for dark status icons, and LAYOUT_STABLE keeps the layout
        // insets steady as system bars change. On the first start after onActivityCreated, the
        // show call here is followed by that method's delayed hide.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on pause only when one of the data holders is set, the same test
        // onActivityCreated uses to pick its restore branch.
        if (audioSearchData != null || videoSearchData != null || blogSearchResponse != null || bookSearchResponse != null) {
            activity?.currentFocus?.windowToken?.let { token ->
                context?.let { AppUtils.instance.hideKeyboardDelayed(it, token) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the voice request code 1001 with RESULT_OK is handled. The first entry of
        // EXTRA_RESULTS is set as the query with submit true, which triggers onQueryTextSubmit and
        // so performSearch; an empty list leaves the field unchanged.
        if (requestCode == 1001) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                val resultString =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
                if (resultString.isNotEmpty()) {
                    requireView().findViewById<SearchView>(R.id.etSearch)
                        .setQuery(resultString[0], true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    companion object {
        /**
         * Chooses between the no-records state and the tab layout. The error text appears only
         * when all four flags are true and the adapter has no pages. For example, three categories
         * done with no pages while the book request is still pending falls to the else branch,
         * which shows the tab layout and hides the error text and retry button. The progress bar
         * is hidden only in the no-records branch.
         */
        @JvmStatic fun updateResultsVisibility(
            fragment: SearchFragment,
            videoResultsDisplayed: Boolean,
            audioResultsDisplayed: Boolean,
            blogResultsDisplayed: Boolean,
            bookResultsDisplayed: Boolean
        ) {
            if ((videoResultsDisplayed && audioResultsDisplayed && blogResultsDisplayed && bookResultsDisplayed) &&
                (fragment.searchPagerAdapter.itemCount == 0)
            ) {

                fragment.view?.findViewById<ProgressBar>(
                    R.id.search_progress_bar
                )?.apply {
                    visibility = View.GONE
                }
                fragment.view?.findViewById<TabLayout>(
                    R.id.search_tab_layout
                )?.apply {
                    visibility = View.GONE
                }
                fragment.view?.findViewById<MaterialTextView>(
                    R.id.search_material_text_view_error
                )?.apply {
                    visibility = View.VISIBLE
                }
                fragment.view?.findViewById<MaterialTextView>(
                    R.id.search_material_text_view_error
                )?.apply {
                    text = fragment.getString(BaseR.string.error_message_no_records)
                }
            } else {
                (fragment.view?.findViewById<MaterialTextView>(
                    R.id.search_material_text_view_error
                ))?.apply { visibility = View.GONE }
                (fragment.view?.findViewById<MaterialButton>(
                    R.id.search_material_button_retry
                ))?.apply {
                    visibility = View.GONE
                }
                fragment.view?.findViewById<TabLayout>(
                    R.id.search_tab_layout
                )?.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        /** Saves the query to the search history and starts the search in every category. */
        fun performSearch(fragment: SearchFragment, query: String) {
            // The history is updated only when the activity has a focused view with a window
            // token; the rest of the search runs either way.
            fragment.activity?.currentFocus?.windowToken?.let { keyboard ->
                fragment.context?.let {
                    val searchHistory = AppPreferences.getSearchHistory(it)
                    // Queries are stored lowercased and moved to the front. With history ["om",
                    // "yoga"], submitting "Yoga" removes "yoga" and inserts it at index 0, giving
                    // ["yoga", "om"]. When the size passes 50, one entry is dropped from the end,
                    // so a full list of 50 plus a new query goes back to 50.
                    if (searchHistory.contains(query.lowercase(Locale.getDefault()))) {
                        searchHistory.remove(query.lowercase(Locale.getDefault()))
                    }
                    searchHistory.add(0, query.lowercase(Locale.getDefault()))
                    if (searchHistory.size > 50) searchHistory.removeAt(searchHistory.size - 1)
                    // The whole list is written back as JSON under "search_history" with apply(),
                    // which saves asynchronously.
                    AppPreferences.getEditor(it).putString(
                        "search_history",
                        Gson().toJson(searchHistory)
                    ).apply()
                    AppUtils.instance.hideKeyboardDelayed(it, keyboard)
                }
            }
            // ReaderState.currentTitle receives the raw query, before lowercasing.
            ReaderState.currentTitle = query

            // Ref.BooleanRef gives four mutable boxes that all four observers share. Each observer
            // gets its own category's flag first and the other three after it, so each can read or
            // change the state of every category.
            val audioResultsDisplayed = Ref.BooleanRef()
            audioResultsDisplayed.element = false
            val videoResultsDisplayed = Ref.BooleanRef()
            videoResultsDisplayed.element = false
            val blogResultsDisplayed = Ref.BooleanRef()
            blogResultsDisplayed.element = false
            val bookResultsDisplayed = Ref.BooleanRef()
            bookResultsDisplayed.element = false

            // Before any request goes out, only the progress bar stays visible; the tabs, pager,
            // error text and retry button are hidden.
            fragment.view?.findViewById<ProgressBar>(
                R.id.search_progress_bar
            )?.apply {
                visibility = View.VISIBLE
            }
            fragment.view?.findViewById<TabLayout>(
                R.id.search_tab_layout
            )?.apply {
                visibility = View.GONE
            }
            fragment.view?.findViewById<ViewPager2>(
                R.id.search_view_pager
            )?.apply {
                visibility = View.GONE
            }
            fragment.view?.findViewById<MaterialTextView>(
                R.id.search_material_text_view_error
            )?.apply {
                visibility = View.GONE
            }
            fragment.view?.findViewById<MaterialButton>(
                R.id.search_material_button_retry
            )?.apply {
                visibility = View.GONE
            }

            // All tabs, pages and the tab position are reset before any request is sent. Results
            // from the new query then start from index 0, and no page from the previous query
            // survives. The pager is set to page 0 while it still has pages: an empty adapter
            // ignores currentItem, so selecting the first new tab would leave it on the old page.
            fragment.fragmentList.clear()
            fragment.view?.findViewById<TabLayout>(
                R.id.search_tab_layout
            )?.removeAllTabs()
            fragment.currentTabPosition = 0
            fragment.view?.findViewById<ViewPager2>(R.id.search_view_pager)?.setCurrentItem(0, false)

            // The adapter's ids and pages are cleared together, then notifyDataSetChanged drops
            // the old pages from the pager.
            fragment.searchPagerAdapter.fragmentIds.clear()
            fragment.searchPagerAdapter.fragmentList.clear()
            fragment.searchPagerAdapter.notifyDataSetChanged()

            // Audio
            val audioLiveData = v1.q.r<Response<*>>()
            // Each category follows the same steps: a LiveData, a callback built on it, a request
            // wrapped in RetryCallback, and an observer bound to viewLifecycleOwner, so observing
            // stops when this view is destroyed.
            val audioCallback = AudioSearchCallback(audioLiveData)
            // The service is created only when ServiceHolder.service is null. The same instance
            // then serves all four requests, and the checks before the later categories find it
            // already set.
            if (ServiceHolder.service == null) {
                synchronized(SearchApiService::class) {
                    ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService()
                }
            }
            // The first argument is EncryptionUtil.SHA1 of a fixed path string for each category.
            // The third argument differs by category: Int.MAX_VALUE for audio and blog, 250 for
            // video and 3 for book.
            ServiceHolder.service!!.searchAudio(
                EncryptionUtil.SHA1("_ExampleOrg_/sb/v1/search/audio"),
                query,
                Int.MAX_VALUE
            ).enqueue(RetryCallback(audioCallback as ApiResponseListener<AudioSearchResponse>))

            // viewLifecycleOwner throws when the fragment has no view, so performSearch works only
            // while the view exists. The observer receives the fragment and the four shared flags.
            audioLiveData.observe(
                fragment.viewLifecycleOwner,
                AudioResultObserver<Any>(
                    fragment,
                    audioResultsDisplayed,
                    videoResultsDisplayed,
                    blogResultsDisplayed,
                    bookResultsDisplayed
                )
            )

            // Video
            val videoLiveData = v1.q.r<Response<*>>()
            val videoCallback = VideoSearchCallback(videoLiveData)
            if (ServiceHolder.service == null) {
                synchronized(SearchApiService::class) {
                    ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService()
                }
            }
            ServiceHolder.service!!.searchVideo(
                EncryptionUtil.SHA1("_ExampleOrg_/sb/v1/search/video"),
                query,
                250
            ).enqueue(RetryCallback(videoCallback as ApiResponseListener<VideoSearchResponse>))

            videoLiveData.observe(
                fragment.viewLifecycleOwner,
                VideoResultObserver<Any>(
                    fragment,
                    videoResultsDisplayed,
                    audioResultsDisplayed,
                    blogResultsDisplayed,
                    bookResultsDisplayed
                )
            )

            // Blog
            val blogLiveData = v1.q.r<Response<*>>()
            val blogCallback = BlogSearchCallback(blogLiveData)
            if (ServiceHolder.service == null) {
                synchronized(SearchApiService::class) {
                    ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService()
                }
            }
            ServiceHolder.service!!.searchBlogs(
                EncryptionUtil.SHA1("_ExampleOrg_/sb/v1/search/blog"),
                query,
                Int.MAX_VALUE
            ).enqueue(RetryCallback(blogCallback as ApiResponseListener<BlogSearchResponse>))

            blogLiveData.observe(
                fragment.viewLifecycleOwner,
                BlogResultObserver<Any>(
                    fragment,
                    blogResultsDisplayed,
                    videoResultsDisplayed,
                    audioResultsDisplayed,
                    bookResultsDisplayed
                )
            )

            // Book
            val bookLiveData = v1.q.r<Response<*>>()
            val bookCallback = BookSearchCallback(bookLiveData)
            if (ServiceHolder.service == null) {
                synchronized(SearchApiService::class) {
                    ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService()
                }
            }
            // The book response type is the one whose books, keywords and topics sections
            // addBookTab checks.
            ServiceHolder.service!!.searchEbooks(
                EncryptionUtil.SHA1("_ExampleOrg_/sb/v1/search/ebooks"),
                query,
                3
            ).enqueue(RetryCallback(bookCallback as ApiResponseListener<BookSearchAllSectionResponse>))

            // Responses are enqueued asynchronously and can arrive in any order.
            // updateResultsVisibility shows the no-records message only once all four flags are
            // true.
            bookLiveData.observe(
                fragment.viewLifecycleOwner,
                BookResultObserver<Any>(
                    fragment,
                    bookResultsDisplayed,
                    videoResultsDisplayed,
                    audioResultsDisplayed,
                    blogResultsDisplayed
                )
            )
        }
    }
}
