/*
 * Shows audio albums in a three-column grid and decides what to load from boolean flags passed as
 * fragment arguments. onViewCreated reads the flags first; onActivityCreated runs after it and
 * creates the view models, sets the title and grid, attaches the scroll listener, and then either
 * calls loadAlbums or fills the grid from search results stored in preferences. loadAlbums sends
 * one repository request, observes a fresh TrackAlbumViewModel for the result, merges each page
 * into albums by id and switches the progress, error and retry views. The sort sheet resets paging
 * and the list before reloading, and taps go through the adapter callback to navigation or, for
 * search results, to a per-category album fetch handled by AlbumResponseObserver.
 */
package org.pelletro.satsangapp.audio.ui.list.square

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.AppLayouts
import app.res.DimenResources
import app.res.MenuIds
import app.res.StringResources
import app.res.ViewIds
import app.audio.api.AudioRepository
import app.audio.list.square.AudioListSquareScrollListener
import app.audio.list.square.AudioSearchCallback
import app.audio.list.square.TrackAlbumAndroidViewModel
import app.audio.list.square.TrackAlbumCallback1
import app.audio.list.square.TrackAlbumViewModel
import app.audio.moremenu.AudioMoreMenu
import app.audio.download.AudioNavigation
import app.audio.download.GridSpacingItemDecoration
import app.audio.util.AppPreferences
import app.audio.album.list.AlbumListAdapter2
import app.book.callback.TrackAlbumActionCallback
import app.ui.sheet.SortByBottomSheet
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import java.util.Locale

/**
 * Audio fragment which will be called for different purposes.
 * It might be for displaying type of audio like Katha, Kirtan etc.
 * Display of these audios will be using square type list.
 * Listing of audio albums will be displayed from which we can navigate to the
 * content of the audio album.
 */
class AudioListSquareFragment : Fragment() {
    /**
     * All five view models are lateinit and assigned in onActivityCreated, so reading them before
     * that point throws UninitializedPropertyAccessException.
     */
    lateinit var audioListSquareViewModel: TrackAlbumAndroidViewModel
    lateinit var audioKathaViewModel:
            app.audio.katha.AudioViewModel
    /**
     * Used only when a search result whose entity type is kirtan is tapped, through fetchAlbum.
     */
    lateinit var audioKirtanViewModel: app.audio.album.AudioViewModel
    lateinit var audioDhunViewModel: app.audio.dhun.AudioViewModel
    lateinit var audioOtherViewModel: app.audio.other.AudioViewModel

    /**
     * Records total number of records
     */
    var totalCount: Int = 0

    /**
     * Keyword searched in audio search
     */
    var audioSearchKeyword: String = ""

    /**
     * Used to prevent triggering a second request
     * before the response for the first request is
     * received.
     */
    var isLoading: Boolean = false

    /**
     * Kept so onDestroyView can detach the listener and drop the reference.
     */
    private var scrollChangedListener: AudioListSquareScrollListener? = null

    /**
     * Progress dialog shown while an album
     * from the search results is being loaded.
     */
    val progressDialog: ProgressDialog by lazy {
        // Created on first use, so it needs the fragment to be attached to a context at that
        // moment. AlbumResponseObserver dismisses it once the album response arrives.
        ProgressDialog(requireContext())
    }

    /**
     * Instance of the sort by fragment and used for sorting the
     * audio albums.
     */
    var sortByFragment: SortByBottomSheet? = null

    /**
     * Adapter for holding information for each individual
     * cell.
     */
    var adapter: AlbumListAdapter2 = AlbumListAdapter2(object : TrackAlbumActionCallback {
        // Checks the category flags in this order and acts on the first one that is true; if no
        // flag is set, a tap does nothing. Categories that share a branch open the detail screen
        // with identical arguments, the album id in one slot and the album itself as JSON.
        override fun onTrackAlbumSelected(data: TrackAlbumData?) {
            when {
                isKathaAllAlbums || isKathaAakhyano || isKathaKirtanVivechan ->
                    AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE, requireView(), null, null, data?.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Gson().toJson(data), -10, 1
                    )
                isKirtanAllAlbums ->
                    AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, data?.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Gson().toJson(data), -8194, 1
                    )
                isDhunAllAlbums || isOtherAudioBook ->
                    AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, data?.id, null, null, null, null, null, null, null, null, null, null, Gson().toJson(data), -4194306, 1
                    )
                isKirtanInstrumental ->
                    AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, data?.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Gson().toJson(data), -262146, 1
                    )
                // Search results may mix categories, so the album's own entity type picks the view
                // model, in place of the screen's flags.
                isAudioSearch -> {
                    // Playlists are opened directly, albums are loaded first
                    if (data?.postType == "audio-playlist") {
                        AudioNavigation.navigateToAudioDetail(
                            AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, data?.id, null, null, Gson().toJson(data), -1073741826, 1
                        )
                        // Returning here keeps the progress dialog from being shown for playlists.
                        return
                    }
                    // Every later path dismisses the dialog: an unknown or missing entity type
                    // does it at once, and the four fetches do it in AlbumResponseObserver once
                    // their response arrives.
                    progressDialog.setMessage("Please Wait...")
                    progressDialog.show()
                    progressDialog.setCancelable(false)
                    progressDialog.setCanceledOnTouchOutside(false)
                    if (data != null && !data.entityType.isNullOrEmpty()) {
                        // Only the first entry of entityType is matched, lowercased with the
                        // default locale; "Kirtan", for example, becomes "kirtan" and takes the
                        // kirtan branch.
                        val entityType = data.entityType?.firstOrNull()
                            ?.lowercase(Locale.getDefault()) ?: ""
                        val fragment = this@AudioListSquareFragment
                        // Each branch observes the returned LiveData with the fragment as
                        // lifecycle owner, and a new observer is registered on every tap.
                        when (entityType) {
                            "kirtan" -> audioKirtanViewModel.fetchAlbum(data.id)
                                .observe(fragment, AlbumResponseObserver(1, fragment, data))
                            "dhun" -> audioDhunViewModel.fetchDhunAlbum(data.id)
                                .observe(fragment, AlbumResponseObserver(2, fragment, data))
                            "katha" -> audioKathaViewModel.getKathaAlbum(data.id)
                                .observe(fragment, AlbumResponseObserver(0, fragment, data))
                            "other" -> audioOtherViewModel.getOtherAlbums(data.id)
                                .observe(fragment, AlbumResponseObserver(3, fragment, data))
                            else -> progressDialog.dismiss()
                        }
                    } else {
                        progressDialog.dismiss()
                    }
                }
            }
        }

        // Opens the more-menu bottom sheet for the album. When the album or its fields are
        // missing, it uses "audio-album" as post type and "katha" as entity type. Always returns
        // true.
        override fun canTrackAlbumDownload(data: TrackAlbumData?): Boolean? {
            val fragmentManager = parentFragmentManager
            val albumView = requireView()
            val postType = data?.postType ?: "audio-album"
            val entityType = data?.entityType?.firstOrNull() ?: "katha"
            AudioMoreMenu(
                false,
                data,
                0,
                albumView,
                postType,
                entityType,
                null,
                null,
                null,
                null,
                null
            ).show(fragmentManager, "up_next_menu_bottom_sheet")
            return true
        }

        override fun isTrackAlbumFavorite(data: TrackAlbumData?): Boolean? {
            // Always null; the favourite state is not reported from this screen.
            return null
        }
    })

    /**
     * Flag used for loading all Katha albums
     */
    var isKathaAllAlbums = false

    /**
     * Flag used for loading all Katha Aakhyano(Stories)
     */
    var isKathaAakhyano = false

    /**
     * Flag used for loading all Katha Kirtan Vivechan type content
     */
    var isKathaKirtanVivechan = false

    /**
     * Flag used for loading all Kirtan albums
     */
    var isKirtanAllAlbums = false

    /**
     * Flag used for loading all Dhun albums
     */
    var isDhunAllAlbums = false

    /**
     * Flag used for loading all audio books
     */
    var isOtherAudioBook = false

    /**
     * Flag used for loading all Instrumental albums
     */
    var isKirtanInstrumental = false

    /**
     * Flag used for loading search output for audio
     */
    var isAudioSearch = false

    /**
     * We use this to sort either according to
     * Newest Album, Oldest Album, Alphabetical A-Z,
     * Alphabetical Z-A, Most Popular etc.
     */
    var sortKey = "newest"

    /**
     * Used for specifying what to sort by.
     */
    var orderBy = "release_date"

    /**
     * Used for sorting order i.e. either ascending or
     * descending.
     */
    var order = "desc"

    /**
     * Denotes page number for pagination
     */
    var pageNumber = 1

    /**
     * List of albums which are loaded for Audio
     */
    var albums = mutableListOf<TrackAlbumData>()

    /**
     * Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
     * fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Runs after onViewCreated, so the category flags and the search keyword are already read from
     * the arguments when the steps below check them.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // come back while the fragment is alive.
        audioListSquareViewModel =
            ViewModelProvider(this).get(TrackAlbumAndroidViewModel::class.java)
        audioKathaViewModel = ViewModelProvider(this)
            .get(app.audio.katha.AudioViewModel::class.java)
        audioKirtanViewModel = ViewModelProvider(this)
            .get(app.audio.album.AudioViewModel::class.java)
        audioDhunViewModel = ViewModelProvider(this)
            .get(app.audio.dhun.AudioViewModel::class.java)
        audioOtherViewModel = ViewModelProvider(this)
            .get(app.audio.other.AudioViewModel::class.java)

        // Screen title depends on which type of albums is listed
        when {
            // The first matching flag picks the title. Search mode matches no case and leaves the
            // activity title unchanged, and the three all-album flags share one title.
            isKathaAakhyano -> (activity as? AppCompatActivity)?.title =
                getString(StringResources.header_aakhyano_title)
            isKathaKirtanVivechan -> (activity as? AppCompatActivity)?.title =
                getString(StringResources.header_kirtan_vivechan_title)
            isKathaAllAlbums || isKirtanAllAlbums || isDhunAllAlbums ->
                (activity as? AppCompatActivity)?.title =
                    getString(StringResources.header_all_albums_title)
            isOtherAudioBook -> (activity as? AppCompatActivity)?.title =
                getString(StringResources.header_audio_books_title)
            isKirtanInstrumental -> (activity as? AppCompatActivity)?.title =
                getString(StringResources.header_instrumental_title)
        }

        val recyclerView =
            requireView().findViewById<RecyclerView>(
                ViewIds.audio_list_square_recycler_view
            )
        // The dimension is read in pixels and truncated to an int, for example 27.5 becomes 27.
        val spacing = requireContext().resources.getDimension(DimenResources._10sdp).toInt()
        // The decoration's column count of 3 matches the span count of the GridLayoutManager set
        // on the next line.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, true))
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = adapter

        // Sets the query to newest first when newest is the selected sort, before the first
        // loadAlbums.
        if (sortKey == "newest") {
            orderBy = "release_date"
            order = "desc"
        }

        // The listener gets this fragment and is stored in scrollChangedListener. If the nested
        // scroll view is missing, no listener is attached and the field stays null.
        view?.findViewById<NestedScrollView>(ViewIds.audio_list_square_nested_scroll_view)
            ?.viewTreeObserver
            ?.addOnScrollChangedListener(AudioListSquareScrollListener(this).also { scrollChangedListener = it })

        // Regular categories are fetched over the network. Search mode instead reads the JSON
        // array stored under "audio_search_album", so this screen sends no search request on
        // entry.
        if (!isAudioSearch) {
            loadAlbums()
        } else {
            // Search results are stored in the preferences
            val prefData = context?.let {
                // The shared preferences object is created once, with the package name as file
                // name, and reused afterwards.
                if (AppPreferences.preferences == null) {
                    AppPreferences.preferences =
                        it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE)
                }
                AppPreferences.preferences?.getString("audio_search_album", "")
            }
            // A missing or empty value adds nothing, and the progress bar then stays visible.
            if (!prefData.isNullOrEmpty()) {
                val searchAlbums =
                    Gson().fromJson(prefData, Array<TrackAlbumData>::class.java).toList()
                // The id list is taken before the loop. New items are only appended after the
                // existing ones, so each index in albumIds still points to the same album in
                // albums. An id that appears twice in the new batch is appended twice, because the
                // snapshot is not updated inside the loop.
                val albumIds = albums.map { it.id }

                for (data in searchAlbums) {
                    // Do not allow duplicate records to be stored
                    if (!albumIds.contains(data.id)) {
                        albums.add(data)
                    } else {
                        val index = albumIds.indexOf(data.id)
                        albums[index] = data
                    }
                }

                // toList() passes a new list, so later changes to albums do not change the list
                // the adapter already holds.
                adapter.submitList(albums.toList())
                view?.findViewById<ProgressBar>(ViewIds.audio_list_square_progress_bar)
                    ?.visibility = View.GONE
            }
        }
    }

    /**
     * We override this method for showing ActionBar
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.show()

        // Each flag defaults to false when the argument or the whole bundle is missing, and
        // several flags may be true together; each method then acts on the first one in its own
        // order of checks.
        isKathaAllAlbums =
            arguments?.getBoolean(
                "kathaAllAlbums",
                false
            ) ?: false

        isKathaAakhyano =
            arguments?.getBoolean(
                "kathaAakhyano",
                false
            ) ?: false

        isKathaKirtanVivechan =
            arguments?.getBoolean(
                "kathaKirtanVivechan",
                false
            ) ?: false

        isKirtanAllAlbums =
            arguments?.getBoolean(
                "kirtanAllAlbums",
                false
            ) ?: false

        isDhunAllAlbums =
            arguments?.getBoolean(
                "dhunAllAlbums",
                false
            ) ?: false

        isOtherAudioBook =
            arguments?.getBoolean(
                "otherAudioBook",
                false
            ) ?: false

        isKirtanInstrumental =
            arguments?.getBoolean(
                "kirtanInstrumental",
                false
            ) ?: false

        isAudioSearch =
            arguments?.getBoolean(
                "isAudioSearch",
                false
            ) ?: false

        // With no keyword argument the search runs with an empty string.
        audioSearchKeyword =
            arguments?.getString(
                "audioSearchKeyword"
            ) ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        // Clearing the field keeps the listener from holding the fragment after its view is gone.
        scrollChangedListener = null
    }

    /**
     * Method responsible for loading audio albums
     */
    fun loadAlbums() {
        // Stays true until the observer below receives any result, whether success, error or
        // failure.
        isLoading = true
        // A new view model is made for every call, so each request has its own result LiveData and
        // a late response from an earlier request cannot reach a later observer.
        val trackAlbumViewModel = TrackAlbumViewModel()
        // The sort values are copied when the request starts, so the request uses the order in
        // force at that moment.
        val orderByCurrent = orderBy
        val orderCurrent = order
        // Regular categories are paged 15 at a time using pageNumber, while search asks for
        // Int.MAX_VALUE items in one request.
        val pageSize = 15

        // Only the first true flag in this chain sends a request. With no flag set, nothing is
        // requested, but the observer below is still attached.
        if (isAudioSearch) {
            AudioRepository.INSTANCE.searchAudio(
                audioSearchKeyword,
                Int.MAX_VALUE,
                AudioSearchCallback(trackAlbumViewModel)
            )
        } else if (isKathaAllAlbums) {
            AudioRepository.INSTANCE.fetchKathaAlbums(
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        } else if (isKathaAakhyano) {
            // The Aakhyano and Kirtan Vivechan screens share one call and differ only in the
            // subtype string.
            AudioRepository.INSTANCE.fetchKathaAlbumsBySubType(
                "Aakhyan",
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        } else if (isKathaKirtanVivechan) {
            AudioRepository.INSTANCE.fetchKathaAlbumsBySubType(
                "Kirtan Vivechan",
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        } else if (isKirtanAllAlbums) {
            // A null subtype fetches all kirtan albums, while the instrumental screen passes
            // "Instrumental" to the same call.
            AudioRepository.INSTANCE.fetchKirtanAlbums(
                null,
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        } else if (isDhunAllAlbums) {
            AudioRepository.INSTANCE.fetchDhunAlbums(
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        } else if (isOtherAudioBook) {
            AudioRepository.INSTANCE.fetchOtherAlbums(
                "Gaan",
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        } else if (isKirtanInstrumental) {
            AudioRepository.INSTANCE.fetchKirtanAlbums(
                "Instrumental",
                pageNumber,
                pageSize,
                orderByCurrent,
                orderCurrent,
                TrackAlbumCallback1(trackAlbumViewModel)
            )
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        trackAlbumViewModel.result.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    isLoading = false
                    val response: Response<*>? = o as Response<*>?

                    val materialButtonRetry =
                        view?.findViewById<MaterialButton>(
                            ViewIds.audio_list_square_material_button_retry
                        )
                    val materialTextViewError =
                        view?.findViewById<MaterialTextView>(
                            ViewIds.audio_list_square_material_text_view_error
                        )
                    val progressBar =
                        view?.findViewById<ProgressBar>(
                            ViewIds.audio_list_square_progress_bar
                        )

                    // Three outcomes: an error code or body shows the API error text with a retry
                    // button, a failure shows the failure text with a retry button, and anything
                    // else is handled as data.
                    if (response?.errorCode == null &&
                        response?.errorBody == null
                    ) {

                        if (response?.failure == null) {
                            materialButtonRetry?.visibility = View.GONE
                            materialTextViewError?.visibility = View.GONE

                            // We handle correct response and we try to handle
                            // response
                            // for data which could be null.
                            totalCount = response?.count?.toInt() ?: 0
                            // The unchecked cast expects data to be a list of TrackAlbumData; a
                            // null list is treated like an empty page.
                            val currentData: List<TrackAlbumData>? =
                                response?.data as List<TrackAlbumData>?

                            if (currentData?.isNotEmpty() == true) {
                                // Same merge by id as for search results. For example, if albums
                                // holds ids 1, 2, 3 and the page brings 3 and 4, album 3 is
                                // replaced at index 2 and 4 is appended, giving 1, 2, 3, 4.
                                val albumIds = albums.map { it.id }

                                for (data in currentData) {
                                    // Do not allow duplicate records to be stored
                                    if (!albumIds.contains(data.id)) {
                                        albums.add(data)
                                    } else {
                                        val index = albumIds.indexOf(data.id)
                                        albums[index] = data
                                    }
                                }

                                adapter.submitList(albums.toList())
                                adapter.notifyDataSetChanged()
                            } else {
                                // An empty page shows "no records" only when nothing is loaded
                                // yet; after earlier pages it leaves the grid as it is.
                                if (albums.isEmpty()) {
                                    progressBar?.visibility = View.GONE
                                    materialTextViewError?.visibility =
                                        View.VISIBLE
                                    materialTextViewError?.text =
                                        getString(
                                            StringResources.error_message_no_records
                                        )
                                }
                            }

                            if (response?.count != null) {
                                // The progress bar is hidden once every album counted by the
                                // server is present. With a count of 30 and pages of 15, it hides
                                // after the second page; a response without a count leaves it as
                                // it is.
                                if (response.count?.toInt() == albums.size) {
                                    progressBar?.visibility = View.GONE
                                }
                            }
                        } else {
                            // Failure path; the bar is hidden and a retry button is offered.
                            progressBar?.visibility = View.GONE
                            materialButtonRetry?.visibility = View.VISIBLE
                            materialTextViewError?.visibility = View.VISIBLE
                            materialTextViewError?.text = getString(
                                StringResources.api_failure_message
                            )
                        }
                    } else {
                        progressBar?.visibility = View.GONE
                        materialButtonRetry?.visibility = View.VISIBLE
                        materialTextViewError?.visibility = View.VISIBLE
                        materialTextViewError?.text = getString(
                            StringResources.api_error_message
                        )
                    }
                }
            }
        )
    }

    /**
     * Used for creating button for sorting audio albums
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps the sort item from being added twice when the menu is created
        // again.
        menu.clear()
        inflater.inflate(MenuIds.menu_sort, menu)
        val settings = menu.findItem(ViewIds.nav_settings)
        // In search mode the sort item is hidden and disabled, so search results keep the order in
        // which they were stored.
        settings.isVisible = !isAudioSearch
        val sort = menu.findItem(ViewIds.nav_settings)
        sort.isEnabled = !isAudioSearch
    }

    /**
     * Used for inflating audio album list screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppLayouts.audio_list_square_fragment, container, false)
    }

    /**
     * Logic for handling click of the sort by button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the sort item is handled; false lets other menu items reach other handlers.
        if (item.itemId == ViewIds.nav_settings) {
            // The sheet gets the current sortKey. Every handler below does nothing when its key is
            // already selected; otherwise it sets the key, goes back to page 1, replaces albums
            // with a new empty list, clears the adapter, sets orderBy and order, and reloads. The
            // list is reset before loadAlbums so that the merge starts from empty and the request
            // uses the new order.
            sortByFragment = SortByBottomSheet(
                sortKey,
                object : SortByBottomSheet.SortByListener {
                    override fun onMinTracksSelected() {
                        if (sortKey != "minTracks") {
                            sortKey = "minTracks"
                            pageNumber = 1
                            // A new list object replaces albums instead of the old one being
                            // cleared in place.
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            // Sorts by the "total" field, ascending for fewest tracks first.
                            orderBy = "total"
                            order = "asc"
                            loadAlbums()
                        }
                    }

                    override fun onNewestSelected() {
                        if (sortKey != "newest") {
                            sortKey = "newest"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            orderBy = "release_date"
                            order = "desc"
                            loadAlbums()
                        }
                    }

                    override fun onMostPopularSelected() {
                        if (sortKey != "most_popular") {
                            sortKey = "most_popular"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            orderBy = "view_count"
                            order = "desc"
                            loadAlbums()
                        }
                    }

                    override fun onOldestSelected() {
                        if (sortKey != "oldest") {
                            sortKey = "oldest"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            orderBy = "release_date"
                            order = "asc"
                            loadAlbums()
                        }
                    }

                    override fun onAZSelected() {
                        if (sortKey != "nameAsc") {
                            sortKey = "nameAsc"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            // The category screens sort names by "title", while any other case,
                            // such as the audio book screen, sends "name".
                            orderBy =
                                if (isKathaAakhyano ||
                                    isKathaKirtanVivechan ||
                                    isKathaAllAlbums ||
                                    isKirtanAllAlbums ||
                                    isKirtanInstrumental ||
                                    isDhunAllAlbums
                                ) {
                                    "title"
                                } else {
                                    "name"
                                }

                            order = "asc"
                            loadAlbums()
                        }
                    }

                    override fun onZASelected() {
                        if (sortKey != "nameDesc") {
                            sortKey = "nameDesc"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            orderBy =
                                if (isKathaAakhyano ||
                                    isKathaKirtanVivechan ||
                                    isKathaAllAlbums ||
                                    isKirtanAllAlbums ||
                                    isKirtanInstrumental ||
                                    isDhunAllAlbums
                                ) {
                                    "title"
                                } else {
                                    "name"
                                }

                            order = "desc"
                            loadAlbums()
                        }
                    }

                    override fun onMaxTracksSelected() {
                        if (sortKey != "maxTracks") {
                            sortKey = "maxTracks"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            orderBy = "total"
                            order = "desc"
                            loadAlbums()
                        }
                    }

                    override fun onDefaultSortSelected() {
                        if (sortKey != "default") {
                            sortKey = "default"
                            pageNumber = 1
                            albums = mutableListOf()
                            adapter.submitList(albums.toList())
                            adapter.notifyDataSetChanged()
                            // Default sort sends empty orderBy and order values to the repository.
                            orderBy = ""
                            order = ""
                            loadAlbums()
                        }
                    }
                },
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                0,
            )

            // The tag names the sheet within the parent fragment manager.
            sortByFragment?.show(
                parentFragmentManager,
                "audio_sort_by_bottom_sheet"
            )
            // Returning true marks the click as consumed.
            return true
        }
        return false
    }
}
