/*
 * Shows one of several meditation listings in a three-column staggered grid, chosen by boolean
 * arguments that onViewCreated reads and that also set the title, the default sort and
 * scroll-driven paging. loadItems picks a loader from the first true flag and posts each result
 * into a fresh LiveData, and onItems appends that result to the adapter and advances the page. The
 * isLoaded flag is set before each request and cleared only in onItems, so the scroll listener
 * cannot start a second request while one is pending. The recently played list instead observes a
 * ViewModel LiveData and replaces the shown items on every emission. Choosing a sort in the bottom
 * sheet resets the page to 1 and reloads, which clears the adapter.
 */
package org.pelletro.satsangapp.meditation.ui.list.mix

import adapters.MixAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import catalog.Catalog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import content.ContentLoader
import decoration.GridSpacingItemDecoration
import featured.FeaturedItemLoader
import loader.ItemLoader
import meditation.MeditationViewModel
import mixlist.MixListViewModel
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.book.utility.BookUtils
import repository.ResultHolder
import sortsheet.SortBottomSheet

class MixListFragment : Fragment() {
    /**
     * These mode flags are all set from the arguments in onViewCreated, and the first true one in
     * the fixed chain decides the title, the loader and the screen name.
     */
    private var isHomeMeditation: Boolean? =
        false
    private var isMeditationCharitro: Boolean? =
        false
    private var isEasyDhyan: Boolean? =
        false
    private var isGuidedMeditationAudio: Boolean? =
        false
    private lateinit var rvMeditationMix: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var actionButton: MaterialButton
    private lateinit var headerText: MaterialTextView
    private lateinit var meditationViewModel: MeditationViewModel
    private lateinit var mixListViewModel: MixListViewModel
    private var isFeatured: Boolean? =
        false
    private var isTrending: Boolean? =
        false
    private var isRecentlyPlayed: Boolean? =
        false
    private var isTalks: Boolean? =
        false
    /**
     * The next page to request starts at 1 and rises by one after each non-null batch; onSortBy
     * resets it to 1 so the next batch replaces the list.
     */
    private var page = 1
    /**
     * This is true while a request is pending or once paging has stopped, and the scroll listener
     * loads only while it is false.
     */
    private var isLoaded = false
    private var sortBy: String? = null
    private var sortOrder: String? = null
    /**
     * onViewCreated replaces this with "default"; the value is handed to the sort sheet and
     * updated from the sheet's result in onSortBy.
     */
    private var sortKey: String? =
        "nameAsc"
    private var isFirstLoad = true
    private var items = ArrayList<Any>()
    /**
     * The adapter is created with the fragment, so it outlives the view, and its items are cleared
     * only when page is 1.
     */
    private val adapter: MixAdapter = MixAdapter(::onSelect, true)
    private var spanCount = 0
    /**
     * The listener is kept so onDestroyView can pass it to removeOnScrollChangedListener.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * This uses the same flag precedence as the title chain in onViewCreated and yields an empty
     * string when no flag is set.
     */
    private val screenName: String
        get() = if (isFeatured == true) "Mix Featured List Screen" else if (isTrending == true) "Mix Trending List Screen" else if (isRecentlyPlayed == true) "Mix Recently Played List Screen" else if (isTalks == true) "Mix Talks List Screen" else if (isHomeMeditation == true) "Mix Home Meditation List Screen" else if (isMeditationCharitro == true) "Mix Meditation Charitro List Screen" else if (isEasyDhyan == true) "Mix Easy Dhyan List Screen" else if (isGuidedMeditationAudio == true) "Mix Guided Meditation Audio List Screen" else ""

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // This call is needed for the framework to call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_list_mix, container, false)
        rvMeditationMix = view.findViewById(R.id.rv_list)
        progressBar = view.findViewById(R.id.pb_list)
        nestedScrollView = view.findViewById(R.id.nsv_list)
        actionButton = view.findViewById(R.id.mb_action)
        headerText = view.findViewById(R.id.mt_header)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing bundle and a missing key both fall back to false, so every flag is non-null
        // after this block.
        isFeatured = arguments?.getBoolean(
            "featured",
            false
        ) ?: false
        isTrending = arguments?.getBoolean(
            "trending",
            false
        ) ?: false
        isRecentlyPlayed = arguments?.getBoolean(
            "recentlyPlayed",
            false
        ) ?: false
        isTalks = arguments?.getBoolean("talks", false) ?: false
        isHomeMeditation = arguments?.getBoolean(
            "homeMeditation",
            false
        ) ?: false
        isMeditationCharitro = arguments?.getBoolean(
            "meditationCharitro",
            false
        ) ?: false
        isEasyDhyan = arguments?.getBoolean(
            "easyDhyan",
            false
        ) ?: false
        isGuidedMeditationAudio = arguments?.getBoolean(
            "guidedMeditationAudio",
            false
        ) ?: false
        // Both ViewModels are scoped to this fragment, not to the activity.
        mixListViewModel = ViewModelProvider(
            this
        )[MixListViewModel::class.java]
        meditationViewModel = ViewModelProvider(
            this
        )[MeditationViewModel::class.java]
        // The default sort is newest first, and only trending overrides it, ordering by trending
        // view count instead.
        sortBy = "create_date"
        sortOrder = "desc"
        if (isFeatured == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.featured)
            )
        } else if (isTrending == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.trending)
            )
            sortBy = "trending_view_count"
        } else if (isRecentlyPlayed == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.recently_played)
            )
        } else if (isTalks == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.talks)
            )
        } else if (isHomeMeditation == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.home_meditation)
            )
        } else if (isMeditationCharitro == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.meditation_charitro)
            )
        } else if (isEasyDhyan == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.easy_dhyan)
            )
        } else if (isGuidedMeditationAudio == true) {
            (activity as? AppCompatActivity)?.setTitle(
                getString(R.string.guided_meditation_audio)
            )
        }
        // The spacing decoration's column count of 3 matches the layout manager's span count
        // below.
        rvMeditationMix.addItemDecoration(
            GridSpacingItemDecoration(
                rvMeditationMix.resources.getDimension(
                    R.dimen.layout_children_margin_3
                ).toInt(),
                3
            )
        )
        rvMeditationMix.layoutManager = StaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.VERTICAL
        )
        rvMeditationMix.adapter = adapter
        // isFirstLoad is cleared before any load, so the sort sheet always receives false for both
        // arguments built from it.
        isFirstLoad = false
        sortKey = "default"
        // Recently played has no paging: the ViewModel LiveData delivers the whole list, so no
        // scroll listener is registered and the progress bar is hidden at once.
        if (isRecentlyPlayed == true) {
            progressBar.visibility = View.GONE
            meditationViewModel.getRecentlyPlayed()
                .observe(viewLifecycleOwner) { audios ->
                    onAudio(audios)
                }
        } else {
            val viewTreeObserver = nestedScrollView.viewTreeObserver
            // Load the next page when the list is scrolled near its end
            val listener = ViewTreeObserver.OnScrollChangedListener {
                // This is the maximum scroll offset, content height minus viewport height; the !!
                // assumes the scroll view has a child.
                val diff = (nestedScrollView.getChildAt(
                    0
                )!!.measuredHeight - nestedScrollView.measuredHeight)
                // A load starts within 240 px of the bottom; for example, content of 2000 and a
                // viewport of 800 give a diff of 1200, so scrolling past 960 triggers one load
                // until onItems clears isLoaded.
                if (nestedScrollView.scrollY > diff - 240 &&
                    !isLoaded
                ) {
                    loadItems()
                }
            }
            scrollListener = listener
            viewTreeObserver?.addOnScrollChangedListener(listener)
            // The first page is loaded at once instead of waiting for a scroll.
            loadItems()
        }
    }

    override fun onDestroyView() {
        scrollListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        // The reference is cleared so a later view creation does not start with a stale listener.
        scrollListener = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Clearing first drops items the activity may have added, so only the sort menu is shown.
        menu.clear()
        inflater.inflate(R.menu.sort_menu, menu)
        val sortByMenuItem = menu.findItem(R.id.sort_by)
        // Sorting is offered only for home meditation, guided meditation audio, or when no mode
        // flag is set.
        sortByMenuItem.isVisible =
            isFeatured == false && isRecentlyPlayed == false && isTrending == false && isEasyDhyan == false && isTalks == false && isMeditationCharitro == false
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sort_by -> {
                // Both boolean pairs come from the guided meditation flag and from isFirstLoad,
                // which onViewCreated has already set to false.
                val sortBottomSheet = SortBottomSheet(
                    sortKey, ::onSortBy,
                    isGuidedMeditationAudio == true, isGuidedMeditationAudio == true,
                    showLength = false,
                    isFirstLoad, isFirstLoad, true, screenName
                )
                sortBottomSheet.show(
                    childFragmentManager,
                    "meditation_sort_by_bottom_sheet"
                )
                // Returning true tells the framework the selection was handled.
                return true
            }

            else -> false
        }
    }

    private fun loadItems() {
        // isLoaded is set before the request so scroll events fired while it is pending do not
        // start another one.
        isLoaded = true
        val featured = isFeatured ?: false
        val trending = isTrending ?: false
        val talks = isTalks ?: false
        val homeMeditation = isHomeMeditation ?: false
        val meditationCharitro = isMeditationCharitro ?: false
        val easyDhyan = isEasyDhyan ?: false
        val guidedMeditationAudio = isGuidedMeditationAudio ?: false
        val resultHolder = ResultHolder(18)
        // Each call creates a fresh LiveData, observed below; postValue in each callback lets a
        // loader deliver from any thread, and the value reaches observers on the main thread.
        val liveData = MutableLiveData<List<Any?>?>()
        resultHolder.liveData = liveData
        // Only one branch runs, in the same flag order as the title chain; with no flag set no
        // loader runs and the LiveData never emits, so isLoaded stays true.
        if (featured) {
            FeaturedItemLoader.loadFeatured(page, sortBy, sortOrder) { result ->
                resultHolder.liveData.postValue(result)
            }
        } else if (trending) {
            // Trending and home meditation make identical calls and differ only through sortBy,
            // which onViewCreated sets to trending_view_count for trending.
            ItemLoader.loadMixList(page = page, sortBy = sortBy, sortOrder = sortOrder) { result ->
                resultHolder.liveData.postValue(result)
            }
        } else if (homeMeditation) {
            ItemLoader.loadMixList(page = page, sortBy = sortBy, sortOrder = sortOrder) { result ->
                resultHolder.liveData.postValue(result)
            }
        } else if (talks) {
            ItemLoader.loadTalks(page, sortBy, sortOrder) { result ->
                resultHolder.liveData.postValue(result)
            }
        } else if (meditationCharitro) {
            // The category loads pass the page but not sortBy or sortOrder, so a sort change only
            // restarts these lists from page 1.
            ItemLoader.loadMixList(
                categories = listOf(
                    CATEGORIES_MEDITATION_CHARITRO,
                    CATEGORIES_MEDITATION
                ),
                page = page
            ) { result ->
                resultHolder.liveData.postValue(result)
            }
        } else if (easyDhyan) {
            ItemLoader.loadMixList(
                categories = listOf(
                    CATEGORIES_EASY_DHYAAN,
                    CATEGORIES_MEDITATION
                ),
                page = page
            ) { result ->
                resultHolder.liveData.postValue(result)
            }
        } else if (guidedMeditationAudio) {
            // Guided meditation audio requests pages of 15 items with the current sort.
            ContentLoader.loadAudio(
                Catalog.guidedMeditationAudio,
                page,
                15,
                sortBy,
                sortOrder
            ) { result ->
                resultHolder.liveData.postValue(result)
            }
        }
        // The observer is bound to the view lifecycle, so a result that arrives after the view is
        // destroyed is not delivered.
        liveData.observe(viewLifecycleOwner) { result ->
            onItems(result)
        }
    }

    private fun onItems(
        items: List<Any?>?
    ) {
        // Page 1 means a first load or a re-sort, so the old items are dropped rather than
        // appended to.
        if (page == 1) {
            adapter.clear()
        }
        // A null result returns here before page++ and before isLoaded is reset, so the scroll
        // listener stays blocked and only a later sort requests again.
        adapter.addAll(items ?: return)
        // After a batch, paging stays open unless the adapter's item count equals the
        // RecyclerView's attached child count; for example, 18 items with 18 attached children
        // ends scroll loading.
        page++
        isLoaded = adapter.itemCount == rvMeditationMix.childCount
        onChange()
    }

    private fun onAudio(
        audios: List<SatsangAudio?>?
    ) {
        // Each emission carries the full list, so it always replaces the shown items.
        page = 1
        if (page == 1) {
            adapter.clear()
        }
        // A null emission returns after the clear, leaving the adapter empty without calling
        // onChange.
        adapter.addAll(audios ?: return)
        page++
        isLoaded = adapter.itemCount == rvMeditationMix.childCount
        onChange()
    }

    private fun onSelect(
        postionData: SelectCallback
    ) {
        // When isAudio is set the item must be a SatsangAudio, otherwise the cast throws
        // ClassCastException.
        if (postionData.isAudio) {
            AudioUtils.setAudio(
                audio = postionData.item as SatsangAudio, activity = requireActivity(),
                scope = viewLifecycleOwner.lifecycleScope,
                screenName = screenName,
                onSuccess = {})
        } else {
            // Without the flag, the item's runtime type picks the action, and types not listed
            // here are ignored.
            when (val item = postionData.item) {
                is SatsangAudio -> {
                    AudioUtils.setAudio(
                        audio = item, activity = requireActivity(),
                        scope = viewLifecycleOwner.lifecycleScope,
                        screenName = screenName,
                        onSuccess = {})
                }
                is Page -> {
                    BookUtils.openBook(
                        book = item,
                        activity = requireActivity(),
                        scope = viewLifecycleOwner.lifecycleScope,
                        screenName = screenName,
                    )
                }
                is Album -> {
                    // In easy dhyan mode every album goes to MixUtils.onItem before the course
                    // type is checked.
                    if (isEasyDhyan == true) {
                        MixUtils.onItem(
                            Pair(item, null),
                            requireActivity(),
                            requireActivity().supportFragmentManager,
                            viewLifecycleOwner.lifecycleScope,
                            screenName = screenName
                        )
                    } else if (item.type == MediaType.MEDITATION_COURSE) {
                        MixUtils.setMeditationCourse(
                            course = item,
                            activity = requireActivity(),
                            scope = viewLifecycleOwner.lifecycleScope,
                            screenName = screenName,
                        )
                    } else {
                        // An album with a null id returns without showing anything.
                        @Suppress("DEPRECATION")
                        val mixDetailBottomSheet: ReusableBottomSheetDialogFragment =
                            item.id?.let { it1 ->
                                MixDetailBottomSheet(
                                    this, it1,
                                    item, screenName = screenName
                                )
                            } ?: return
                        mixDetailBottomSheet.show(
                            requireActivity().supportFragmentManager,
                            ReusableDialogFragment.MIX_DETAIL_BOTTOM_SHEET_KEY
                        )
                    }
                }
            }
        }
    }

    private fun onChange() {
        // spanCount is read before posting, and the delay is 1 ms when it equals 1 and 0
        // otherwise.
        val gridSpanCount = spanCount
        // isList is true when the adapter is empty, which keeps the progress bar visible; 0 is
        // View.VISIBLE and 8 is View.GONE.
        val isList = adapter.itemCount == 0
        Handler(
            Looper.getMainLooper()
        )
            .postDelayed(
                {
                    CommonUtils.setVisibility(
                        progressBar, if (!isList) 8 else 0
                    )
                    CommonUtils.setVisibility(
                        nestedScrollView, if (isList) 8 else 0
                    )
                    // These lines run after the two calls above, so the scroll view ends up
                    // visible even when the list is empty.
                    headerText.visibility = View.GONE
                    nestedScrollView.visibility = View.VISIBLE
                    actionButton.visibility = View.GONE
                    // The margin is a third of margin_12, cut to whole pixels by toInt before the
                    // integer division.
                    val margin =
                        resources
                            .getDimension(R.dimen.margin_12)
                            .toInt() / 3
                    rvMeditationMix.layoutParams = (rvMeditationMix.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(margin, margin, margin, margin)
                    }
                    // requireActivity throws if the fragment is detached by the time the posted
                    // task runs.
                    CommonUtils
                        .hideSystemUI(
                            (requireActivity() as FragmentActivity)
                        )
                },
                if (gridSpanCount == 1) 1 else 0.toLong()
            )
    }

    /**
     * The sheet's choice is stored and loading restarts from page 1, so onItems clears the adapter
     * before showing the re-sorted results.
     */
    private fun onSortBy(data: SortData) {
        sortBy = data.sortBy
        sortOrder = data.sortOrder
        sortKey = data.sortKey
        page = 1
        loadItems()
    }

    /**
     * These category names are sent to loadMixList, each paired with CATEGORIES_MEDITATION in the
     * request.
     */
    companion object {
        private const val CATEGORIES_MEDITATION = "Meditation"
        private const val CATEGORIES_MEDITATION_CHARITRO = "Meditation Charitro"
        private const val CATEGORIES_EASY_DHYAAN = "Easy Dhyaan"
    }
}
