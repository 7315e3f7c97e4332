/*
 * Shows the user's saved Dhun favourites in one RecyclerView that a chip group switches between
 * two modes: a two-column grid of video tracks and a one-column list of video playlists. Each mode
 * first rebuilds the RecyclerView's decorations, layout manager, adapter and scroll listener, then
 * asks MyLibraryModel for pages of 15 items and adds any new ones to the shared tracks or
 * playlists list. The fields page, totalCount and isLoading hold paging state across calls: scroll
 * events read them to decide whether to fetch more, and each response observer clears isLoading
 * and updates the progress bar, error text and retry button. View lookups go through
 * findCachedView, whose cache onDestroyView clears after removing the scroll listener.
 */
package app.library.dhun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import java.util.HashMap
import java.util.Locale
import app.album.ui.BottomSheetArgs
import app.album.ui.GridSpacingDecoration
import app.album.ui.ListSpacingDecoration
import app.audio.album.list.AlbumListAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.book.callback.TrackAlbumObjectCallback
import app.book.callback.TrackAlbumSelectCallback
import app.ui.sheet.MoreBottomSheetFragment
import app.audio.util.AppUtils
import app.util.Helpers
import org.app.core.mylibrary.R
import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class DhunTabFragment : Fragment() {
    /**
     * Video tracks collected across pages. loadVideoTracks adds only items that contains() does
     * not already find, the bottom-sheet callback removes items, and this same list instance is
     * what gets submitted to the adapter.
     */
    private var tracks = mutableListOf<TrackAlbumData>()
    /**
     * Playlists collected across pages under the same rules as tracks. Only loadPlaylists fills
     * it, and it is emptied only by the retry button.
     */
    var playlists = mutableListOf<TrackAlbumData>()
    /**
     * Id-to-View memo that findCachedView creates and fills on demand. onDestroyView clears it so
     * that lookups after the view is recreated resolve against the new hierarchy.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Assigned at the start of onActivityCreated. Any load or callback that runs before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var myLibraryVideoTracksAdapter: TrackAlbumAdapter2
    /**
     * Evaluates to "Dhun" (capital first letter, lower-case rest). It is sent as the entity type
     * with both API requests and passed to shareContent.
     */
    private val entityType = "d".uppercase(Locale.getDefault()) + "hun".lowercase(Locale.getDefault())

    /**
     * Created in onActivityCreated with ViewModelProvider(this), so the model is scoped to this
     * fragment.
     */
    private lateinit var viewModel: MyLibraryModel
    /**
     * Holds whichever manager the active mode installed: a LinearLayoutManager for playlists or a
     * two-span GridLayoutManager for tracks. Each mode switch replaces it.
     */
    private var layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager? =
        null
    /**
     * 1-based page number sent with each request. Mode switches and retry reset it to 1, and the
     * track scroll listener increments it. Both modes share this one counter.
     */
    var page = 1
    /**
     * Total item count from the last successful response, or 0 when the response has none. The
     * track scroll listener keeps paging only while this exceeds tracks.size. Example: count 40
     * with 30 tracks loaded asks for another page; at 40 tracks it stops and hides the progress
     * bar.
     */
    var totalCount = 0
    /**
     * Set to true when a request starts and to false when its observer fires. The scroll listener
     * checks it so one scroll gesture cannot queue several page loads.
     */
    var isLoading = false
    /**
     * The one listener currently registered on the RecyclerView's ViewTreeObserver. It is kept so
     * it can be removed before a new mode adds its own, and again in onDestroyView.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes attachToRoot false because the fragment framework attaches the returned view to
        // the container itself.
        return inflater.inflate(
            R.layout.fragment_my_library_video_dhun,
            container,
            false
        )
    }

    /**
     * Runs after the view exists, so findCachedView can find the chips, retry button and list
     * here. It ends by opening the video-tracks mode with isLoading already true, which stops a
     * scroll event from starting a second fetch before the first one returns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping a track plays it. The overflow action opens the more-menu sheet, whose callback
        // removes the chosen track from this screen.
        myLibraryVideoTracksAdapter =
            TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
                override fun onTrackAlbumObjectSelected(trackAlbumData: TrackAlbumData?) {
                    // Hands over the whole loaded tracks list together with the tapped item under
                    // the "dhun" label, so playback can move through the other loaded tracks.
                    AppUtils.playTrack(
                        requireView(), "dhun", trackAlbumData, tracks
                    )
                }

                override fun onObjectChanged(any: Any?) {
                    // Reads the fragment manager and root view before building the sheet. Both
                    // calls throw if the fragment is detached or has no view at that moment.
                    val fragmentManager = parentFragmentManager
                    val view = requireView()
                    MoreBottomSheetFragment(
                        any,
                        0,
                        "dhun",
                        null,
                        null,
                        object : TrackAlbumSelectCallback {
                            override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {
                                // Deletes the item from the shared list and resubmits that same
                                // list, so the grid and the paging size check (tracks.size) both
                                // drop by one.
                                tracks.remove(trackAlbumData)
                                myLibraryVideoTracksAdapter.submitList(tracks)
                                // A full rebind is forced because the resubmitted object is the
                                // same list instance the adapter already holds.
                                myLibraryVideoTracksAdapter.notifyDataSetChanged()
                                // When the last track goes, the no-records text is shown. The
                                // retry button's visibility is left unchanged.
                                if (tracks.isEmpty()) {
                                    val constraintLayout = findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?
                                    constraintLayout?.findViewById<MaterialTextView>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE;
                                    (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                                        R.id.my_library_material_text_view_error
                                    )?.text =
                                        getString(R.string.no_records_video_tracks)
                                }
                            }
                        },
                        BottomSheetArgs(view, "dhun"),
                        null
                    ).show(fragmentManager, "more_menu_bottom_sheet")
                }
            })
        // Created after the adapter and before any listener that can start a load, because both
        // loaders call viewModel.
        viewModel = ViewModelProvider(this).get(MyLibraryModel::class.java)
        // Set up the chip group listener to show the corresponding list
        val checkGroup = findCachedView(R.id.my_library_video_dhun_chip_group) as ChipGroup
        // The listener reads group.checkedChipId instead of the checkedId parameter. If no chip is
        // checked, neither branch matches and the list keeps whatever it last showed.
        checkGroup.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                when (group.checkedChipId) {
                    R.id.my_library_video_dhun_chip_playlists -> {
                        showPlaylistsTab()
                    }

                    R.id.my_library_video_dhun_chip_video_tracks -> {
                        showVideoTracks() // Show video tracks in a grid

                    }
                }
            }
        })
        // Retry empties the list for the checked mode and fetches page 1 again. It reuses the
        // adapter, decorations and scroll listener that mode already installed, and sets isLoading
        // so scrolling cannot start a parallel load.
        val constraintLayout = findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?
        constraintLayout?.findViewById<Button>(R.id.my_library_material_button_retry)
            ?.setOnClickListener { view ->
                when (checkGroup.checkedChipId) {
                    R.id.my_library_video_dhun_chip_playlists -> {
                        playlists.clear()
                        page = 1; // Reset page number
                        isLoading = true
                        loadPlaylists()
                    }

                    R.id.my_library_video_dhun_chip_video_tracks -> {
                        tracks.clear()
                        page = 1; // Reset page number
                        isLoading = true
                        loadVideoTracks()
                    }
                }
            }
        // Marks a load as in flight before the first fetch, so the scroll listener added inside
        // showVideoTracks stays idle until the response arrives.
        isLoading = true
        showVideoTracks()
    }

    // Function to show Dhun Playlists in Recycler View inside the same fragment
    private fun showPlaylistsTab() {
        // Does nothing unless the playlists chip is checked. When it is, the list is hidden and
        // the progress bar shown until the response observer reverses both.
        if ((findCachedView(R.id.my_library_video_dhun_chip_playlists) as Chip).isChecked) {
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.visibility =
                View.GONE
            (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                View.VISIBLE
            // Removes decorations at index 0 until none remain. Without this, the grid spacing
            // from the tracks mode would stack on top of the list spacing added next.
            while ((findCachedView(
                    R.id.my_library_dhun_recycler_view_video_tracks
                ) as RecyclerView).itemDecorationCount > 0
            ) {
                (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView).removeItemDecorationAt(
                    0
                )
            }
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView).addItemDecoration(
                ListSpacingDecoration(1,
                    requireContext().resources.getDimension(R.dimen._12sdp).toInt(),
                    true)
            )
            // A new LinearLayoutManager is built on each switch because the tracks mode may have
            // installed a grid manager.
            layoutManager = LinearLayoutManager(requireContext())
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView).layoutManager =
                layoutManager
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.adapter =
                playlistAdapter
            // Clears what the adapter shows but keeps the playlists list itself. A reload
            // therefore adds only items not already in it, then shows the old and new items
            // together.
            playlistAdapter.submitList(null)
            // Removes the previous mode's listener before registering a DhunScrollListener bound
            // to this fragment, and records it in scrollListener.
            scrollListener?.let { (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.viewTreeObserver?.addOnScrollChangedListener(
                DhunScrollListener(this).also { scrollListener = it })
            // Paging restarts at page 1 for the playlists mode, because page is shared with the
            // tracks mode.
            page = 1; // Reset page number
            loadPlaylists() // Load playlists
        }
    }

    /**
     * Does nothing unless the playlists chip is checked, so a response or retry that arrives after
     * a switch to tracks does not fetch playlists.
     */
    fun loadPlaylists() {
        if ((findCachedView(R.id.my_library_video_dhun_chip_playlists) as Chip).isChecked) {
            // When offline, no request is made: the progress bar is hidden and the no-internet
            // message shown. isLoading is not cleared on this path, so scroll paging stays blocked
            // until a later request completes.
            if (AppUtils.isInternetAvailable()) {
                // Asks for page number `page` of "video-playlist" favourites for entityType, 15
                // per page. The LiveData returned is observed with viewLifecycleOwner, so the
                // observer stops with the view.
                viewModel.getUserFavouritesDataFromApi(
                    "video-playlist",
                    entityType,
                    page,
                    15
                ).observe(viewLifecycleOwner) { resource ->
                    isLoading = false
                    (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                        View.GONE
                    (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.visibility =
                        View.VISIBLE
                    // Checks run in order: an errorCode or errorBody shows the API error text,
                    // then a failure shows the failure text, and only when all three are null is
                    // the data used. Both error branches show the retry button.
                    if (resource?.errorCode != null || resource?.errorBody != null) {
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)
                            ?.findViewById<Button>(R.id.my_library_material_button_retry)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.visibility = View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.text =
                            getString(R.string.api_error_message)
                    } else if (resource?.failure != null) {
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)
                            ?.findViewById<Button>(R.id.my_library_material_button_retry)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.visibility = View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.text =
                            getString(R.string.api_failure_message)
                    } else {
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)
                            ?.findViewById<Button>(R.id.my_library_material_button_retry)?.visibility =
                            View.GONE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.visibility = View.GONE
                        // Replaces totalCount with this response's count (for example, count 23
                        // gives 23). A missing count gives 0.
                        totalCount = if (resource!!.count != null) {
                            resource.count!!.toInt()
                        } else {
                            0
                        }
                        // An empty or missing page shows the no-records text only when nothing has
                        // been loaded yet. An empty page after earlier pages leaves the list as it
                        // is.
                        val trackResponse = resource.data
                        if (trackResponse != null && trackResponse.isNotEmpty()) {
                            // Keeps existing order and adds each unseen item at the end. Example:
                            // playlists [A, B] with a response [B, C] becomes [A, B, C].
                            for (i in trackResponse.indices) {
                                if (!playlists.contains(trackResponse[i])) {
                                    playlists.add(trackResponse[i])
                                }
                            }
                            // Submits the whole accumulated list, not just the new page.
                            playlistAdapter.submitList(playlists)
                            playlistAdapter.notifyDataSetChanged()
                        } else if (playlists.isEmpty()) {
                            (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                                R.id.my_library_material_text_view_error
                            )?.visibility = View.VISIBLE
                            (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                                R.id.my_library_material_text_view_error
                            )?.text =
                                getString(R.string.no_records_video_playlists)
                        }
                    }
                }
            } else {
                (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                    View.GONE
                (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                    R.id.my_library_material_text_view_error
                )?.visibility = View.VISIBLE
                (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                    R.id.my_library_material_text_view_error
                )?.text =
                    getString(R.string.my_lib_video_no_internet_message)
            }
        }
    }

    // Function to show Dhun Video Tracks in Grid
    fun showVideoTracks() {
        // Does nothing unless the video-tracks chip is checked. The setup mirrors
        // showPlaylistsTab, but with a two-span grid, GridSpacingDecoration and a scroll listener
        // defined right here.
        if ((findCachedView(R.id.my_library_video_dhun_chip_video_tracks) as Chip).isChecked) {
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.visibility =
                View.GONE
            (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                View.VISIBLE
            // Removes every existing decoration so the list spacing from the playlists mode does
            // not combine with the grid spacing.
            while ((findCachedView(
                    R.id.my_library_dhun_recycler_view_video_tracks
                ) as RecyclerView).itemDecorationCount > 0
            ) {
                (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView).removeItemDecorationAt(
                    0
                )
            }
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView).addItemDecoration(
                GridSpacingDecoration(2,
                    requireContext().resources.getDimension(R.dimen._12sdp).toInt(),
                    false)
            )
            // The span count of 2 matches the 2 passed to GridSpacingDecoration above.
            layoutManager = GridLayoutManager(requireContext(), 2)
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView).layoutManager =
                layoutManager
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.adapter =
                myLibraryVideoTracksAdapter
            // Clears the adapter's display but keeps the tracks list, so items loaded earlier
            // reappear once the reload submits it.
            myLibraryVideoTracksAdapter.submitList(null)
            // Unregisters the previous listener first, so only one scroll listener per mode fires
            // page loads.
            scrollListener?.let { (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.viewTreeObserver?.addOnScrollChangedListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    // Loads the next page once the last child is near the bottom of the list
                    override fun onScrollChanged() {
                        // Any exception ends this scroll event without loading. For example, with
                        // no children getChildAt(-1) returns null and the cast to View throws.
                        try {
                            // Uses the last attached child, which in a recycling list is the
                            // lowest item currently laid out, not the last item in the data.
                            val lastView = (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as androidx.recyclerview.widget.RecyclerView?)?.getChildAt(
                                (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as androidx.recyclerview.widget.RecyclerView)
                                    .childCount - 1
                            ) as View
                            val lastViewBottom = lastView.bottom
                            // RecyclerView scrolls by moving its children rather than through
                            // View.scrollY, so this is in practice the list's own height.
                            val recyclerViewBottom =
                                (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks)
                                        as androidx.recyclerview.widget.RecyclerView).height + (findCachedView(
                                    R.id.my_library_dhun_recycler_view_video_tracks
                                ) as androidx.recyclerview.widget.RecyclerView).scrollY
                            // Example: list height 1200 and last child bottom 1280 give a diff of
                            // 80, which is within the 100-pixel threshold, so the next page loads.
                            val diff = lastViewBottom - recyclerViewBottom
                            // A page loads only when the last child is near the bottom, no request
                            // is in flight, and the server total exceeds the tracks already held.
                            if (diff <= 100 && !isLoading && totalCount > tracks.size) {
                                // Increments page before loadVideoTracks reads it, so the request
                                // asks for the following page.
                                page += 1; // Increment page
                                isLoading = true
                                (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                                    View.VISIBLE
                                // ViewTreeObserver reports scrolls anywhere in the window, so this
                                // check can also run on scrolls outside this list.
                                loadVideoTracks()
                            } else if (totalCount <= tracks.size) {
                                (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                                    View.GONE
                            }
                        } catch (ignore: Exception) {
                        }
                    }
                }.also { scrollListener = it })
            // Loads the current page, which is 1 after the initial call from onActivityCreated.
            loadVideoTracks() // Load Dhun Video Tracks
        }
    }

    /**
     * Does nothing unless the video-tracks chip is checked. It follows the same request, error and
     * offline handling as loadPlaylists, but with the "video" type and the tracks list.
     */
    fun loadVideoTracks() {
        if ((findCachedView(R.id.my_library_video_dhun_chip_video_tracks) as Chip).isChecked) {
            if (AppUtils.isInternetAvailable()) {
                // Asks for page number `page` of "video" favourites, 15 per page. Each call adds
                // another observer bound to viewLifecycleOwner.
                viewModel.getUserFavouritesDataFromApi(
                    "video",
                    entityType,
                    page,
                    15
                ).observe(viewLifecycleOwner) { resource ->
                    isLoading = false
                    (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                        View.GONE
                    (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.visibility =
                        View.VISIBLE
                    // Both error branches leave tracks unchanged, and they also clear isLoading,
                    // so the next scroll near the bottom can try the same page number again.
                    if (resource?.errorCode != null || resource?.errorBody != null) {
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)
                            ?.findViewById<Button>(R.id.my_library_material_button_retry)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.visibility = View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.text =
                            getString(R.string.api_error_message)
                    } else if (resource?.failure != null) {
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)
                            ?.findViewById<Button>(R.id.my_library_material_button_retry)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.visibility = View.VISIBLE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.text =
                            getString(R.string.api_failure_message)
                    } else {
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)
                            ?.findViewById<Button>(R.id.my_library_material_button_retry)?.visibility =
                            View.GONE
                        (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                            R.id.my_library_material_text_view_error
                        )?.visibility = View.GONE
                        // totalCount is what the scroll listener compares against tracks.size. A
                        // missing count gives 0, which stops further paging.
                        totalCount = if (resource!!.count != null) {
                            resource.count!!.toInt()
                        } else {
                            0
                        }
                        val trackResponse = resource.data
                        // Duplicates are skipped by contains(), so a page overlapping items
                        // already loaded adds only the new ones at the end.
                        if (trackResponse != null && trackResponse.isNotEmpty()) {
                            for (i in trackResponse.indices) {
                                if (!tracks.contains(trackResponse[i])) {
                                    tracks.add(trackResponse[i])
                                }
                            }
                            // Submits the whole accumulated list and forces a full rebind, because
                            // the same list instance is submitted on every page.
                            myLibraryVideoTracksAdapter.submitList(tracks)
                            myLibraryVideoTracksAdapter.notifyDataSetChanged()
                        } else if (tracks.isEmpty()) {
                            (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                                R.id.my_library_material_text_view_error
                            )?.visibility = View.VISIBLE
                            (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                                R.id.my_library_material_text_view_error
                            )?.text =
                                getString(R.string.no_records_video_tracks)
                        }
                    }
                }
            } else {
                (findCachedView(R.id.my_library_video_progress_bar) as ProgressBar?)?.visibility =
                    View.GONE
                (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                    R.id.my_library_material_text_view_error
                )?.visibility = View.VISIBLE
                (findCachedView(R.id.fragment_my_library_video_dhun) as ConstraintLayout?)?.findViewById<MaterialTextView>(
                    R.id.my_library_material_text_view_error
                )?.text =
                    getString(R.string.my_lib_video_no_internet_message)
            }
        }
    }

    // Adapter for the Playlists RecyclerView
    private val playlistAdapter: AlbumListAdapter =
        AlbumListAdapter(object : TrackAlbumObjectCallback {
            // Passes the id and the item's JSON through even when the item is null.
            override fun onTrackAlbumObjectSelected(trackAlbumData: TrackAlbumData?) {
                // The id goes in the id17 argument and the item's JSON from
                // Helpers.toJsonTrackAlbum in data.
                AppUtils.navigateToVideoDetail(
                    requireView(),
                    id17 = trackAlbumData?.id,
                    data = Helpers.toJsonTrackAlbum(trackAlbumData)
                )
            }

            // Only TrackAlbumData items are shared, and only while the fragment has a context.
            // When context is null (detached), nothing happens.
            override fun onObjectChanged(any: Any?) {
                if (any is TrackAlbumData) {
                    context?.let { myContext ->
                        if (entityType != null) {
                            // Returns without sharing when the title or postType is null.
                            AppUtils.shareContent(
                                myContext,
                                any.title ?: return,
                                any.postType ?: return,
                                entityType,
                                storyId = any.id
                            )
                        } else {
                            if (any.entityType != null && !r1.v.f.j(any.entityType!!).isNullOrEmpty()
                            ) {
                                AppUtils.shareContent(
                                    myContext,
                                    any.title ?: return,
                                    any.postType ?: return,
                                    r1.v.f.j(any.entityType ?: return) ?: return,
                                    storyId = any.id
                                )
                            }
                        }
                    }
                }
            }
        })

    // Clear the cached view lookups
    override fun onDestroyView() {
        // The listener is removed before the cache is cleared, because the lookup below relies on
        // the cached RecyclerView. The isAlive check skips removal on an observer that is no
        // longer alive, since calling remove on one throws.
        super.onDestroyView()
        scrollListener?.let { listener ->
            (findCachedView(R.id.my_library_dhun_recycler_view_video_tracks) as RecyclerView?)?.viewTreeObserver
                ?.takeIf { it.isAlive }?.removeOnScrollChangedListener(listener)
        }
        // Dropping the reference means the next mode setup has no stale listener to remove from a
        // new RecyclerView.
        scrollListener = null
        viewCache?.clear()
    }

    /**
     * Returns a cached view if there is one, and otherwise looks the id up in getView() and caches
     * the result. When there is no view or no match, it returns null without caching, so a later
     * call tries again. Callers that cast the result with a non-null `as` throw when it is null.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache!![id] = view
        }
        return view
    }
}
