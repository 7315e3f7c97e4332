/*
 * Shows the user's saved "Other" video content in one RecyclerView, which switches between three
 * views chosen by a chip group: video tracks in a two-column grid, and albums and playlists in a
 * vertical list. Choosing a view resets the page counter and swaps in that view's decoration,
 * layout manager and adapter. It then registers a new scroll listener and asks the view model for
 * the first page of 15 favourites of one content type, observed on the view's lifecycle. Replies
 * are merged into a per-view list, while the progress bar, retry button and error text show
 * loading, success, empty, API-error, failure and offline states. The page, totalCount and
 * isLoading fields are shared by all three views.
 */
package app.library.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView

import java.util.Locale

import app.audio.album.list.AlbumListAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.ui.sheet.MoreBottomSheetFragment
import app.book.callback.TrackAlbumSelectCallback
import app.book.callback.TrackAlbumObjectCallback
import app.audio.util.AppUtils
import app.album.ui.BottomSheetArgs
import app.album.ui.GridSpacingDecoration
import app.album.ui.ListSpacingDecoration
import app.library.R

import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * The fragment owns three adapters and three accumulated lists. The chips decide which adapter is
 * attached and which list the scroll listener measures against totalCount.
 */
class MyLibraryVideoOtherFragment : Fragment() {

    /**
     * Built from two literals with the default locale, this gives "Other". It is passed to the
     * view model as the category of every request and used as the entity type when sharing.
     */
    private val categoryName: String =
        "o".uppercase(Locale.getDefault()) + "ther".lowercase(Locale.getDefault())

    /**
     * Inflates the layout without attaching it to the container, since the fragment manager
     * attaches it. The apply block returns the inflated view directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Because this returns inside apply, the function's result is the freshly inflated root
        // view.
        inflater.inflate(
            R.layout.fragment_my_library_video_other, container, false
        ).apply {
            return this
        }
    }

    /**
     * Set from the count field of each successful reply. Scroll listeners compare it with the
     * current list size: more rows are requested only while totalCount is larger than what has
     * been collected.
     */
    var totalCount: Int = 0
    /**
     * This guard is raised before a page request and lowered in every reply and offline branch, so
     * a scroll burst cannot start a second request for the same page.
     */
    var isLoading: Boolean = false
    /**
     * Holds whichever manager the current view installed: a two-column GridLayoutManager for
     * tracks or a vertical LinearLayoutManager for albums and playlists.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Remembers the listener currently registered on the list's ViewTreeObserver, so
     * replaceScrollListener can remove it before adding the next one. This keeps at most one
     * paging listener active.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Created in onActivityCreated rather than at construction because its callbacks build views
     * with requireView and pass the track list along.
     */
    private lateinit var myLibraryVideoTracksAdapter: TrackAlbumAdapter2

    /**
     * One-based page number sent with each request. Each setup method resets it to 1 and each
     * scroll-triggered load adds 1, e.g. a third page fetch sends page 3.
     */
    var page: Int = 1

    /**
     * Accumulates video tracks across pages. New items are appended only if the list does not
     * already contain an equal item, and this same list object is what the tracks adapter
     * displays.
     */
    private var tracksList: MutableList<TrackAlbumData> = mutableListOf()
    /**
     * Playlist rows collected across pages. The playlists scroll listener compares its size with
     * totalCount.
     */
    var playlistsList: MutableList<TrackAlbumData> = mutableListOf()
    var albumsList: MutableList<TrackAlbumData> = mutableListOf()

    /**
     * Assigned in onActivityCreated, so any load call made before that point would fail on this
     * lateinit field.
     */
    lateinit var viewModel: MyLibraryModel

    /**
     * Wires everything once the view exists. It builds the tracks adapter, fetches the view model,
     * installs the chip and retry listeners, then starts on the video tracks view. The steps run
     * in this order because setupVideoTracks needs both the adapter and the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first argument is passed as true, and the callback object handles both row taps and
        // the row's overflow action.
        myLibraryVideoTracksAdapter = TrackAlbumAdapter2(
            true,
            object : TrackAlbumObjectCallback {
                // Plays the tapped item under the "kirtan" section and passes the whole collected
                // tracksList, so playback gets the full list of loaded tracks, not just the one
                // item.
                override fun onTrackAlbumObjectSelected(obj: TrackAlbumData?) {
                    AppUtils.playTrack(
                        requireView(),
                        "kirtan",
                        obj,
                        tracksList
                    )
                }

                // Opens the more-actions bottom sheet for the row. The sheet is given the row
                // object, section "kirtan" and a callback that runs when the sheet reports an item
                // was acted on.
                override fun onObjectChanged(obj: Any?) {
                    MoreBottomSheetFragment(
                        obj,
                        0,
                        "kirtan",
                        null,
                        null,
                        object : TrackAlbumSelectCallback {
                            override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {

                                // Removal relies on the item's equality, so an item that compares
                                // equal to another row removes the first such match.
                                tracksList.remove(trackAlbumData)
                                // The same list object is resubmitted and then
                                // notifyDataSetChanged rebinds every row, so the deleted row
                                // disappears from the grid.
                                myLibraryVideoTracksAdapter.submitList(tracksList)
                                myLibraryVideoTracksAdapter.notifyDataSetChanged()
                                // Once the last track has been removed, the error text is reused
                                // as an empty-state message instead of leaving a blank grid.
                                if (tracksList.isNullOrEmpty()) {
                                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(
                                        R.id.my_library_material_text_view_error
                                    )?.visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(
                                        R.id.my_library_material_text_view_error
                                    )?.text = getString(R.string.no_records_video_tracks)
                                }
                            }
                        },
                        BottomSheetArgs(requireView(), "kirtan"),
                        null
                    ).show(parentFragmentManager, "more_menu_bottom_sheet")
                }
            }
        )

        // Scoped to this fragment, so the model lives as long as the fragment, not just its view.
        viewModel = ViewModelProvider(this)[MyLibraryModel::class.java]

        // Reacts to a chip becoming checked. Each branch calls a setup method that again checks
        // its own chip before doing anything. An id not listed here, such as no chip checked,
        // falls through and changes nothing.
        requireView().findViewById<ChipGroup>(R.id.my_library_video_other_chip_group).setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                // checkedId is the id of the chip that has just become checked.
                when (checkedId) {
                    R.id.my_library_video_other_chip_video_tracks -> {

                        setupVideoTracks()
                    }

                    R.id.my_library_video_other_chip_albums -> {

                        showAlbums()
                    }

                    R.id.my_library_video_other_chip_playlists -> {

                        showPlaylists()
                    }
                }
            }
        })

        // Retry re-runs the full setup of whichever view is showing, so it clears the adapter,
        // resets page to 1 and re-requests the first page rather than the page that failed.
        requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The chips are tested in order (tracks, then albums, then playlists), and the
                // first checked one wins.
                when {
                    requireView().findViewById<Chip>(R.id.my_library_video_other_chip_video_tracks).isChecked -> {

                        setupVideoTracks()
                    }

                    requireView().findViewById<Chip>(R.id.my_library_video_other_chip_albums).isChecked -> {

                        showAlbums()
                    }

                    requireView().findViewById<Chip>(R.id.my_library_video_other_chip_playlists).isChecked -> {

                        showPlaylists()
                    }
                }
            }
        })

        // Raised before the first request so the scroll listener installed by setupVideoTracks
        // cannot also request page 2 while page 1 is in flight.
        isLoading = true
        setupVideoTracks()
    }

    /**
     * Both list adapters are non-null vals assigned in the init block below. Kotlin runs property
     * initializers and init blocks in source order, so categoryName, declared above, is already
     * set when the init block runs.
     */
    private val albumsAdapter: AlbumListAdapter
    private val playlistsAdapter: AlbumListAdapter

    /**
     * Runs at construction, before any view exists. This is allowed because the callbacks only
     * call requireView or context when a row is interacted with, which needs the view to be
     * present.
     */
    init {
        albumsAdapter = AlbumListAdapter(
            object : TrackAlbumObjectCallback {
                // Opens the video detail screen for a tapped album, passing the album id as id22
                // and the result of w1.b.a.a.a.O on the object as data.
                override fun onTrackAlbumObjectSelected(obj: TrackAlbumData?) {
                    AppUtils.navigateToVideoDetail(
                        requireView(),
                        id22 = obj?.id,
                        data = w1.b.a.a.a.O(obj)
                    )
                }

                // Handles the row's share action. Only TrackAlbumData objects are shared, and
                // nothing happens once the fragment has no context.
                override fun onObjectChanged(obj: Any?) {
                    when (obj) {
                        is TrackAlbumData -> {
                            context?.let {
                                // The share target is picked by whether categoryName is null,
                                // binding it to entityId for the non-null branch.
                                when (val entityId: String? = categoryName) {
                                    null -> {
                                        // With no category, sharing needs a first entity type that
                                        // is non-empty, plus a post type and a title. The first
                                        // entity type then becomes the shared entity type.
                                        if (obj.entityType?.firstOrNull() != null && obj.entityType?.firstOrNull()
                                                ?.isEmpty() == false && obj.entityType?.firstOrNull() != null && (obj.postType != null && obj.title != null)
                                        ) {

                                            AppUtils.shareContent(
                                                it,
                                                obj.title ?: "",
                                                obj.postType ?: "",
                                                obj.entityType?.firstOrNull() ?: "",
                                                storyId = obj.id
                                            )
                                        }
                                    }

                                    else -> {
                                        // With a category, only the post type and title must be
                                        // present, and categoryName is shared as the entity type.
                                        // For example, an album with title and postType set but no
                                        // entityType is still shared, using "Other".
                                        if (obj.postType != null && obj.title != null) {

                                            AppUtils.shareContent(
                                                it,
                                                obj.title ?: "",
                                                obj.postType ?: "",
                                                entityId,
                                                storyId = obj.id
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        // Playlists use the same list adapter type and share rules as albums. They differ in
        // passing the id to navigateToVideoDetail as id21 instead of id22.
        playlistsAdapter = AlbumListAdapter(
            object : TrackAlbumObjectCallback {
                override fun onTrackAlbumObjectSelected(obj: TrackAlbumData?) {
                    AppUtils.navigateToVideoDetail(
                        requireView(),
                        id21 = obj?.id,
                        data = w1.b.a.a.a.O(obj)
                    )
                }

                // The share logic matches the albums adapter: TrackAlbumData only, context
                // required, and the category chooses which fields must be present.
                override fun onObjectChanged(obj: Any?) {
                    when (obj) {
                        is TrackAlbumData -> {
                            context?.let {
                                when (val entityId: String? = categoryName) {
                                    null -> {
                                        if (obj.entityType?.firstOrNull() != null && obj.entityType?.firstOrNull()
                                                ?.isEmpty() == false && obj.entityType?.firstOrNull() != null && (obj.postType != null && obj.title != null)
                                        ) {

                                            AppUtils.shareContent(
                                                it,
                                                obj.title ?: "",
                                                obj.postType ?: "",
                                                obj.entityType?.firstOrNull() ?: "",
                                                storyId = obj.id
                                            )
                                        }
                                    }

                                    else -> {
                                        if (obj.postType != null && obj.title != null) {

                                            AppUtils.shareContent(
                                                it,
                                                obj.title ?: "",
                                                obj.postType ?: "",
                                                entityId,
                                                storyId = obj.id
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Switches the list to albums. It sets up a linear layout with its own spacing and a fresh
     * scroll listener, then requests page 1. It does nothing unless the albums chip is checked.
     */
    private fun showAlbums() {
        // Every step below sits behind this check, so calls while another chip is checked leave
        // the list alone.
        if (requireView().findViewById<Chip>(R.id.my_library_video_other_chip_albums).isChecked) {
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
            // Removes every existing decoration before adding one, so switching between views does
            // not stack spacing from the grid and list setups.
            while (requireView().findViewById<RecyclerView>(R.id.my_library_video_other).itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView>(R.id.my_library_video_other).removeItemDecorationAt(0)
            }
            // Single-column list spacing taken from the _12sdp dimension and converted to whole
            // pixels.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other).addItemDecoration(ListSpacingDecoration(1, requireContext().resources.getDimension(R.dimen._12sdp).toInt(), true))
            // A new vertical manager is created on each switch because a RecyclerView's layout
            // manager cannot be shared or reused across different layouts.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other).layoutManager = layoutManager
            // Swapping the adapter here means the scroll listener and loadAlbums now feed the same
            // adapter that is displayed.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.adapter = albumsAdapter
            // Clears what the adapter shows, so the screen starts empty until the first page
            // arrives.
            albumsAdapter.submitList(null)
            // Paging restarts from the first page for this view, whatever page the previous view
            // had reached.
            page = 1
            // Replaces any earlier listener, so scrolling no longer drives the tracks or playlists
            // loader.
            replaceScrollListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        try {

                            // Takes the last child the RecyclerView currently has laid out. With
                            // no children, getChildAt returns null and the explicit throw is
                            // caught below.
                            val lastChild = requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.getChildAt(requireView().findViewById<RecyclerView>(R.id.my_library_video_other).childCount - 1)
                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
                            // Distance in pixels between the last visible row's bottom and the
                            // bottom of the visible area. For example, height 1000, scrollY 0 and
                            // last child bottom 1080 gives diff 80.
                            val diff = lastChild.bottom - (requireView().findViewById<RecyclerView>(R.id.my_library_video_other).height + requireView().findViewById<RecyclerView>(R.id.my_library_video_other)
                                .scrollY)
                            // With diff 80, isLoading false, totalCount 40 and 15 albums
                            // collected, page goes from 1 to 2 and the next 15 are requested. With
                            // 40 of 40 collected, no request is made.
                            if (diff <= 100 && !isLoading && totalCount > albumsList.size) {
                                page += 1
                                isLoading = true
                                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
                                loadAlbums()
                            } else if (totalCount <= albumsList.size) {
                                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            }
                        } catch (ex: Exception) {
                            // Errors while measuring, including the empty-list case, are printed
                            // and the scroll event is otherwise ignored.
                            ex.printStackTrace()
                        }
                    }
                }
            )

            // Fetches page 1 right after the listener is installed. This call leaves isLoading
            // unchanged; the albums loader lowers it when the reply arrives.
            loadAlbums()
        }
    }

    /**
     * Same sequence as showAlbums, but for playlists: chip check, reset decoration and layout,
     * attach playlistsAdapter, clear it, page 1, new listener, first load.
     */
    private fun showPlaylists() {
        if (requireView().findViewById<Chip>(R.id.my_library_video_other_chip_playlists).isChecked) {
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
            while (requireView().findViewById<RecyclerView>(R.id.my_library_video_other).itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView>(R.id.my_library_video_other).removeItemDecorationAt(0)
            }
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other).addItemDecoration(ListSpacingDecoration(1, requireContext().resources.getDimension(R.dimen._12sdp).toInt(), true))
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.adapter = playlistsAdapter
            playlistsAdapter.submitList(null)
            page = 1
            replaceScrollListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        try {
                            val lastChild = requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.getChildAt(requireView().findViewById<RecyclerView>(R.id.my_library_video_other).childCount - 1)
                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
                            val diff = lastChild.bottom - (requireView().findViewById<RecyclerView>(R.id.my_library_video_other).height + requireView().findViewById<RecyclerView>(R.id.my_library_video_other)
                                .scrollY)
                            // Paging compares totalCount with playlistsList, so the next page is
                            // requested only while fewer playlists are held than the server
                            // reports.
                            if (diff <= 100 && !isLoading && totalCount > playlistsList.size) {
                                page += 1
                                isLoading = true
                                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
                                loadPlaylists()
                            } else if (totalCount <= playlistsList.size) {
                                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            )

            loadPlaylists()
        }
    }

    /**
     * Requests one page of video tracks ("video", 15 per page) for the current page value. It
     * updates the UI for success, API error, failure or offline. Calls are ignored unless the
     * tracks chip is checked.
     */
    private fun loadVideoTracks() {
        if (requireView().findViewById<Chip>(R.id.my_library_video_other_chip_video_tracks).isChecked) {
            // Offline is detected before any request, so the else branch below shows the offline
            // message without contacting the view model.
            if (AppUtils.isInternetAvailable()) {
                // Each call observes a new LiveData from the view model, tied to
                // viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
                viewModel.getUserFavouritesDataFromApi("video", categoryName, page, 15).observe(viewLifecycleOwner, Observer<Response<TrackAlbumData>?> { response ->

                    when {
                        // A reply counts as success only when errorCode, errorBody and failure are
                        // all null. The branches are tested in order, so error fields take
                        // priority over failure.
                        response?.errorCode == null && response?.errorBody == null && response?.failure == null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.GONE

                            // count may be missing, in which case totalCount becomes 0. That stops
                            // further paging, because no list size is ever smaller than 0.
                            totalCount = response!!.count?.toInt() ?: 0
                            var isCollectionEmpty = true

                            // The page's items are merged into tracksList, skipping duplicates. An
                            // empty or null page leaves the list and adapter untouched.
                            response.data.let {
                                isCollectionEmpty = it.isNullOrEmpty()
                                if (!isCollectionEmpty) {
                                    it?.forEach {
                                        // The duplicate check uses equality, so a row the server
                                        // repeats on a later page is not shown twice.
                                        if (!tracksList.contains(it))
                                            tracksList.add(it)
                                    }

                                    // The same growing list object is handed over every page, then
                                    // notifyDataSetChanged rebinds all rows.
                                    myLibraryVideoTracksAdapter.submitList(tracksList)
                                    myLibraryVideoTracksAdapter.notifyDataSetChanged()
                                }
                            }
                            // The empty message appears only when this page is empty and nothing
                            // was collected before. An empty page 3 after two full pages keeps the
                            // existing rows.
                            if (isCollectionEmpty && tracksList.isNullOrEmpty()) {
                                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_tracks)
                            }
                        }

                        // An HTTP-level error (code or body) shows the API error text and a retry
                        // button. The list stays visible with whatever rows it already had.
                        response?.errorCode != null || response?.errorBody != null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.api_error_message)
                        }

                        // A failure with no error code or body shows the failure text instead of
                        // the API error text, again with retry.
                        response?.failure != null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.api_failure_message)
                        }
                    }
                })
            } else {
                // Offline: lowering isLoading lets a later scroll try again, and retry is offered
                // with the no-internet message.
                isLoading = false
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.my_lib_video_no_internet_message)
            }
        }
    }

    /**
     * Playlists loader: the same flow as the tracks loader, with content type "video-playlist",
     * results merged into playlistsList and its own empty message.
     */
    fun loadPlaylists() {
        if (requireView().findViewById<Chip>(R.id.my_library_video_other_chip_playlists).isChecked) {
            if (AppUtils.isInternetAvailable()) {
                // The request uses the shared page field, so it must be set by showPlaylists or
                // the playlists scroll listener before this is called.
                viewModel.getUserFavouritesDataFromApi("video-playlist", categoryName, page, 15).observe(viewLifecycleOwner, Observer<Response<TrackAlbumData>?> { response ->

                    when {
                        response?.errorCode == null && response?.errorBody == null && response?.failure == null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.GONE

                            totalCount = response!!.count?.toInt() ?: 0
                            var isCollectionEmpty = true

                            response.data.let {
                                isCollectionEmpty = it.isNullOrEmpty()
                                if (!isCollectionEmpty) {
                                    it?.forEach {
                                        if (!playlistsList.contains(it))
                                            playlistsList.add(it)
                                    }

                                    playlistsAdapter.submitList(playlistsList)
                                    playlistsAdapter.notifyDataSetChanged()
                                }
                            }
                            // As with tracks, the empty-playlists text is shown only when both
                            // this page and the accumulated list are empty.
                            if (isCollectionEmpty && playlistsList.isNullOrEmpty()) {
                                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_playlists)
                            }
                        }

                        response?.errorCode != null || response?.errorBody != null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.api_error_message)
                        }

                        response?.failure != null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.api_failure_message)
                        }
                    }
                })
            } else {
                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.my_lib_video_no_internet_message)
                isLoading = false
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Albums loader: the same flow with content type "video-album", results merged into albumsList
     * and displayed by albumsAdapter.
     */
    fun loadAlbums() {
        if (requireView().findViewById<Chip>(R.id.my_library_video_other_chip_albums).isChecked) {
            if (AppUtils.isInternetAvailable()) {
                // Fifteen albums per page, so totalCount 40 needs pages 1, 2 and 3 to load
                // everything.
                viewModel.getUserFavouritesDataFromApi("video-album", categoryName, page, 15).observe(viewLifecycleOwner, Observer<Response<TrackAlbumData>?> { response ->

                    when {
                        response?.errorCode == null && response?.errorBody == null && response?.failure == null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.GONE

                            totalCount = response!!.count?.toInt() ?: 0
                            var isCollectionEmpty = true

                            response.data.let {
                                isCollectionEmpty = it.isNullOrEmpty()
                                if (!isCollectionEmpty) {
                                    it?.forEach {
                                        if (!albumsList.contains(it))
                                            albumsList.add(it)
                                    }

                                    albumsAdapter.submitList(albumsList)
                                    albumsAdapter.notifyDataSetChanged()
                                }
                            }
                            // The no-albums message needs both an empty page and an empty
                            // albumsList, so a later empty page never hides already loaded albums.
                            if (isCollectionEmpty && albumsList.isNullOrEmpty()) {
                                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_albums)
                            }
                        }

                        response?.errorCode != null || response?.errorBody != null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.api_error_message)
                        }

                        response?.failure != null -> {
                            isLoading = false
                            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.api_failure_message)
                        }
                    }
                })
            } else {
                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.text = getString(R.string.my_lib_video_no_internet_message)
                isLoading = false
                requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_other)?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps exactly one paging listener on the RecyclerView's ViewTreeObserver. The previous one
     * is removed before the new one is added and remembered.
     */
    private fun replaceScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
        // If the RecyclerView cannot be found, nothing is replaced and scrollListener keeps its
        // old value.
        val observer = requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.viewTreeObserver ?: return
        // Without this removal, the old view's listener would keep firing and loading pages for a
        // list that is no longer shown.
        scrollListener?.let { observer.removeOnScrollChangedListener(it) }
        scrollListener = listener
        observer.addOnScrollChangedListener(listener)
    }

    /**
     * Switches the list to video tracks in a two-column grid, installs the tracks paging listener
     * and requests page 1. It does nothing unless the tracks chip is checked.
     */
    private fun setupVideoTracks() {
        if (requireView().findViewById<Chip>(R.id.my_library_video_other_chip_video_tracks).isChecked) {
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
            while (requireView().findViewById<RecyclerView>(R.id.my_library_video_other).itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView>(R.id.my_library_video_other).removeItemDecorationAt(0)
            }
            // Grid spacing for two columns from the _12sdp dimension. The last argument is false
            // here, while the list views pass true.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other).addItemDecoration(GridSpacingDecoration(2, requireContext().resources.getDimension(R.dimen._12sdp).toInt(), false))
            // Two columns, so a page of 15 tracks fills eight rows, the last holding one item.
            layoutManager = GridLayoutManager(requireContext(), 2)
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.adapter = myLibraryVideoTracksAdapter
            myLibraryVideoTracksAdapter.submitList(null)
            page = 1
            replaceScrollListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        try {
                            val lastChild = requireView().findViewById<RecyclerView>(R.id.my_library_video_other)?.getChildAt(requireView().findViewById<RecyclerView>(R.id.my_library_video_other).childCount - 1)
                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
                            val diff = lastChild.bottom - (requireView().findViewById<RecyclerView>(R.id.my_library_video_other).height + requireView().findViewById<RecyclerView>(R.id.my_library_video_other)
                                .scrollY)
                            // The tracks listener pages against tracksList. For example,
                            // totalCount 20 with 15 tracks held and the last row within 100 pixels
                            // of the bottom requests page 2.
                            if (diff <= 100 && !isLoading && totalCount > tracksList.size) {
                                page += 1
                                isLoading = true
                                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.VISIBLE
                                loadVideoTracks()
                            } else if (totalCount <= tracksList.size) {
                                requireView().findViewById<ProgressBar>(R.id.my_library_video_other_progress_bar)?.visibility = View.GONE
                            }
                        } catch (ex: Exception) {
                            // ignored: the list may have no child to measure yet
                        }
                    }
                }
            )

            // First request for this view. The page-2 trigger above stays blocked only while
            // isLoading is true.
            loadVideoTracks()
        }
    }
}
