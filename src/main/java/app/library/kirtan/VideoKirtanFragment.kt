/*
 * Shows the user's saved kirtan favourites in one RecyclerView that switches between three tabs:
 * video tracks in a two-column grid, and albums and playlists in vertical lists. Each tab is
 * fetched from MyLibraryModel fifteen items per page. Each chip method resets the list's spacing,
 * layout manager, adapter and page, installs a fresh scroll listener, and requests the first page.
 * Each load method then checks its chip and the network, observes the result, and appends new
 * items to that tab's list before handing the list to the adapter. The isLoading, page and
 * totalCount fields are shared by all three tabs, and they stop the scroll listener from asking
 * for another page while one is pending.
 */
package app.library.kirtan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.album.R as AlbumR
import app.album.ui.BottomSheetArgs
import app.album.ui.GridSpacingDecoration
import app.album.ui.ListSpacingDecoration
import app.book.callback.TrackAlbumObjectCallback
import app.book.callback.TrackAlbumSelectCallback
import app.audio.album.list.AlbumListAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.ui.sheet.MoreBottomSheetFragment
import app.audio.util.AppUtils
import app.library.R
import app.util.Helpers
import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import java.util.Locale

/**
 * Keeps one list of items per tab for the life of the fragment instance. Switching tabs clears
 * only what the adapter shows, not these lists, so items fetched on an earlier visit stay and
 * later pages are merged into them.
 */
class VideoKirtanFragment : Fragment() {

    /**
     * Adapter for the albums tab; its callbacks share an album or open its video detail.
     */
    private val albumsAdapter = AlbumListAdapter(object : TrackAlbumObjectCallback{
        override fun onObjectChanged(trackAlbumObject: Any?) {
            // Objects of any other type are ignored, so nothing is shared for them.
            if (trackAlbumObject is TrackAlbumData) {
                // context is null once the fragment is detached, and then nothing is shared. The
                // elvis returns sit inside an inline let, so they leave onObjectChanged itself: a
                // missing title or post type ends the handler without sharing.
                context?.let { ctx ->
                    AppUtils.shareContent(
                        ctx,
                        shareText = trackAlbumObject.title ?: return,
                        slugStr = trackAlbumObject.postType ?: return,
                        // Without a content type the category comes from the first entity type
                        slug = contentType ?: run {
                            // An empty or missing first entity type also ends the handler, so
                            // shareContent is reached only with a non-empty slug.
                            if (trackAlbumObject.entityType?.firstOrNull().isNullOrEmpty()) return
                            trackAlbumObject.entityType?.firstOrNull() ?: return
                        },
                        storyId = trackAlbumObject.id
                    )
                }
            }
        }

        // requireView throws if a row is tapped while the fragment has no view.
        override fun onTrackAlbumObjectSelected(trackAlbumObject: TrackAlbumData?) {
            // Albums open the video detail by kirtanDarshanAlbumId (id9). The playlist adapter passes kirtanPlaylists (id12)
            // instead.
            AppUtils.navigateToVideoDetail(requireView(), id9 = trackAlbumObject?.id,
                data = Helpers.toJsonTrackAlbum(trackAlbumObject))
        }
    })
    /**
     * Adapter for the playlists tab. Its share handler keeps the same early-return rules as the
     * albums adapter; only the id handed to navigation differs.
     */
    private val playlistsAdapter = AlbumListAdapter(object : TrackAlbumObjectCallback{
        override fun onObjectChanged(trackAlbumObject: Any?) {
            if (trackAlbumObject is TrackAlbumData) {
                context?.let { ctx ->
                    AppUtils.shareContent(
                        ctx,
                        shareText = trackAlbumObject.title ?: return,
                        slugStr = trackAlbumObject.postType ?: return,
                        // Without a content type the category comes from the first entity type
                        slug = contentType ?: run {
                            // Same rule as the albums adapter: an empty or missing first entity
                            // type ends the handler before shareContent.
                            if (trackAlbumObject.entityType?.firstOrNull().isNullOrEmpty()) return
                            trackAlbumObject.entityType?.firstOrNull() ?: return
                        },
                        storyId = trackAlbumObject.id
                    )
                }
            }
        }

        override fun onTrackAlbumObjectSelected(trackAlbumObject: TrackAlbumData?) {
            // Playlists open the video detail by kirtanPlaylists (id12) rather than the album id.
            AppUtils.navigateToVideoDetail(requireView(), id12 = trackAlbumObject?.id,
                data = Helpers.toJsonTrackAlbum(trackAlbumObject))
        }
    })


    /**
     * Capitalises the first letter and lowercases the rest, so "K" + "irtan" gives "Kirtan". The
     * value is sent as the content filter with every favourites request and used as the share
     * category. It is declared after the adapters, but their callbacks read it only when they run,
     * after construction has set it.
     */
    private val contentType : String? = "kirtan".substring(0, 1).uppercase(Locale.getDefault()) +
            "kirtan".substring(1).lowercase(Locale.getDefault())

    /**
     * Assigned in onActivityCreated. Any chip, load or callback code that touches it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var myLibraryVideoTracksAdapter: TrackAlbumAdapter2


    /**
     * Switches the shared RecyclerView to the video tracks tab and requests its first page. It
     * acts only while the video tracks chip is checked; otherwise the screen is left as it is.
     */
    fun onVideoTracksChipChecked() {
        if(requireView().findViewById<Chip>(R.id.my_library_video_kirtan_chip_video_tracks).isChecked) {

            // The list stays hidden, with the spinner showing, until the load observer makes the
            // list visible again.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility = View.VISIBLE

            // Remove all existing item decorations
            while (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).itemDecorationCount > 0) {
                // Decorations from the previous tab are removed first. Offsets from several
                // decorations add up, so keeping them would widen the gaps on each switch.
                requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).removeItemDecorationAt(0)
            }

// Calculate the spacing in pixels
            val spacingInPixels =
                requireContext().resources.getDimension(R.dimen._12sdp).toInt()

// Add the new item decoration for spacing
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).addItemDecoration(
                GridSpacingDecoration(2, spacingInPixels, false)
            )

            // Two columns, matching the span count given to GridSpacingDecoration above.
            layoutManager = GridLayoutManager(requireContext(), 2)


            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).layoutManager = layoutManager

            // The adapter is swapped before clearing, so the submitList(null) below empties the
            // tracks adapter rather than the previous tab's adapter.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.adapter = myLibraryVideoTracksAdapter
            // This clears only what the adapter shows. tracks itself keeps items from an earlier
            // visit, and loadVideoTracks skips any incoming item that is already there.
            myLibraryVideoTracksAdapter.submitList(null)
            // The page restarts at 1 for this tab; the scroll listener raises it before each
            // further load.
            page = 1
            // The previous tab's listener is unregistered before being replaced, so one scroll
            // cannot start loads for two tabs.
            scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            // Runs on any scroll in the view tree. It loads the next page when the last laid-out
            // child ends within 100 px of the list's visible bottom, no load is pending, and fewer
            // tracks are held than totalCount. For example, a bottom of 1880 with height 1800 and
            // scrollY 0 gives 80, which is at most 100, so page 1 becomes 2 and a load starts. A
            // bottom of 1950 gives 150, and nothing happens.
            scrollListener = ViewTreeObserver.OnScrollChangedListener {
                try {
                    // With no children, getChildAt(-1) returns null and the !! throws. That case,
                    // and requireView after the view is gone, end in the empty catch, so the
                    // listener then does nothing.
                    if (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.getChildAt(requireView().findViewById<RecyclerView>(
                            R.id.my_library_video_kirtan).childCount - 1)?.bottom!! - (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).height + requireView().findViewById<RecyclerView>(
                            R.id.my_library_video_kirtan).scrollY) <= 100
                        && !isLoading
                        && this.totalCount > this.tracks.size
                    ) {
                        // The page is raised before the load so loadVideoTracks asks for the next
                        // one. The isLoading set here blocks further triggers until the observer
                        // clears it.
                        page++
                        isLoading = true
                        requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                            View.VISIBLE
                        // No chip check happens here; loadVideoTracks does its own and ignores the
                        // call if another tab is selected.
                        loadVideoTracks()
                    } else if (this.totalCount <= this.tracks.size) {
                        // Once every item is held, the spinner is hidden and no more pages are
                        // requested. For example, a count of 40 is reached after pages of 15, 15
                        // and 10.
                        requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                            View.GONE
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            // The listener is registered on the RecyclerView's ViewTreeObserver, which can also
            // report scrolls of other views in the same window.
            scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.viewTreeObserver?.addOnScrollChangedListener(it) }
            // The first page is requested straight away rather than waiting for a scroll. This
            // call does not check isLoading.
            loadVideoTracks()
        }
    }
    /**
     * Same sequence as the video tracks tab, but for playlists: a single vertical list with
     * ListSpacingDecoration, playlistsAdapter, and loadPlaylists. The listener compares against
     * playlists.size.
     */
    fun onPlaylistsChipChecked() {
        if(requireView().findViewById<Chip>(R.id.my_library_video_kirtan_chip_playlists).isChecked) {

            // Hidden until the playlists observer shows the list again.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility = View.VISIBLE

            // Remove all existing item decorations
            while (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).itemDecorationCount > 0) {
                // Drops the decoration left by the previous tab before adding the list spacing.
                requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).removeItemDecorationAt(0)
            }

// Calculate the spacing in pixels
            val spacingInPixels =
                requireContext().resources.getDimension(AlbumR.dimen._12sdp).toInt()

// Add the new item decoration for spacing
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).addItemDecoration(
                ListSpacingDecoration(1, spacingInPixels, true)
            )

            // A vertical, non-reversed linear list replaces whatever layout manager the previous
            // tab set.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).layoutManager = layoutManager

            // The adapter is swapped before clearing, so the submitList(null) below acts on
            // playlistsAdapter.
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.adapter = playlistsAdapter
            // Only the displayed list is cleared; the playlists field keeps earlier items, which
            // loadPlaylists deduplicates against.
            playlistsAdapter.submitList(null)
            page = 1
            scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            scrollListener = ViewTreeObserver.OnScrollChangedListener {
                try {
                    // Uses the same 100 px threshold as the tracks tab, checked against
                    // playlists.size.
                    if (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.getChildAt(requireView().findViewById<RecyclerView>(
                            R.id.my_library_video_kirtan).childCount - 1)?.bottom!! - (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).height + requireView().findViewById<RecyclerView>(
                            R.id.my_library_video_kirtan).scrollY) <= 100
                        && !isLoading
                        && this.totalCount > this.playlists.size
                    ) {
                        // The page goes up before the load so loadPlaylists requests the following
                        // page.
                        page++
                        isLoading = true
                        requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                            View.VISIBLE
                        loadPlaylists()
                    } else if (this.totalCount <= this.playlists.size) {
                        requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                            View.GONE
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.viewTreeObserver?.addOnScrollChangedListener(it) }
            // Requests page 1 of playlists immediately.
            loadPlaylists()
        }
    }


    /**
     * Albums counterpart of onPlaylistsChipChecked; it differs only in albumsAdapter, the albums
     * list and loadAlbums.
     */
    fun onAlbumsChipChecked() {
        if(requireView().findViewById<Chip>(R.id.my_library_video_kirtan_chip_albums).isChecked) {

            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility = View.VISIBLE

            // Remove all existing item decorations
            while (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).removeItemDecorationAt(0)
            }

// Calculate the spacing in pixels
            val spacingInPixels =
                requireContext().resources.getDimension(AlbumR.dimen._12sdp).toInt()

// Add the new item decoration for spacing
            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).addItemDecoration(
                ListSpacingDecoration(1, spacingInPixels, true)
            )

            // The vertical list layout also used by the playlists tab.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).layoutManager = layoutManager

            requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.adapter = albumsAdapter
            // This clears the displayed rows; albums itself is not emptied.
            albumsAdapter.submitList(null)
            page = 1
            scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            scrollListener = ViewTreeObserver.OnScrollChangedListener {
                try {
                    // totalCount holds the count from whichever tab's response last succeeded.
                    // Until the first albums response arrives, this comparison can still use
                    // another tab's count.
                    if (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.getChildAt(requireView().findViewById<RecyclerView>(
                            R.id.my_library_video_kirtan).childCount - 1)?.bottom!! - (requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan).height + requireView().findViewById<RecyclerView>(
                            R.id.my_library_video_kirtan).scrollY) <= 100
                        && !isLoading
                        && this.totalCount > this.albums.size
                    ) {
                        // The page goes up before loadAlbums so the following page is requested.
                        page++
                        isLoading = true
                        requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                            View.VISIBLE
                        loadAlbums()
                    } else if (this.totalCount <= this.albums.size) {
                        // The spinner is hidden once albums holds at least totalCount items.
                        requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                            View.GONE
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.viewTreeObserver?.addOnScrollChangedListener(it) }
            // Requests page 1 of albums immediately.
            loadAlbums()
        }
    }



    /**
     * Created in onActivityCreated before the first load. Every load method calls it, so no load
     * may run earlier.
     */
    private lateinit var viewModel: MyLibraryModel


    /**
     * True while a page request is pending. The scroll listeners start no load while it is set,
     * and each load observer or offline branch sets it back to false.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * Holds the current tab's layout manager; each chip method replaces it.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * The one scroll listener this fragment keeps registered, stored so the next chip switch can
     * remove it.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Video track items, filled page by page by loadVideoTracks. They are also handed to
     * playTrack, so playback gets every track loaded so far.
     */
    @JvmField var tracks: MutableList<TrackAlbumData> = mutableListOf()
    /**
     * Album items gathered by loadAlbums across pages and visits to the tab.
     */
    @JvmField var albums: MutableList<TrackAlbumData> = mutableListOf()
    /**
     * Playlist items gathered by loadPlaylists across pages and visits to the tab.
     */
    @JvmField var playlists: MutableList<TrackAlbumData> = mutableListOf()


    /**
     * The 1-based page number sent with each request. It is shared by the three tabs and reset to
     * 1 by each chip method.
     */
    @JvmField var page = 1
    /**
     * The total reported by the latest successful response, or 0 when it is missing. A tab fetches
     * more pages only while its list is smaller than this.
     */
    @JvmField var totalCount: Int = 0
    /**
     * Builds the tracks adapter, view model and listeners, then loads the first video tracks page.
     * The adapter and view model must both be assigned before onVideoTracksChipChecked runs,
     * because it and loadVideoTracks use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The tracks adapter is assigned here because the chip method below hands it to the
        // RecyclerView.
        myLibraryVideoTracksAdapter = TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(trackAlbumObject: TrackAlbumData?) {
                // Passes the whole tracks list along with the chosen track.
                AppUtils.playTrack(
                    requireView(),
                    "kirtan",
                    trackAlbumObject,
                    tracks
                )
            }

            override fun onObjectChanged(trackAlbumObject: Any?) {
                // Opens the more-menu sheet for the item. Its TrackAlbumSelectCallback removes the
                // given item from the tracks tab.
                val bottomSheet = MoreBottomSheetFragment(
                    trackAlbumObject,
                    0,
                    "kirtan",
                    null,
                    null,
                    object : TrackAlbumSelectCallback{
                        override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {
                            // Removal uses TrackAlbumData equality. If the item is not in the
                            // list, nothing is removed, but the adapter is still refreshed.
                            tracks.remove(trackAlbumData)
                            // Notify the adapter about the change
                            myLibraryVideoTracksAdapter.submitList(tracks)
                            // The same list instance is resubmitted, so notifyDataSetChanged asks
                            // the RecyclerView to rebind every row.
                            myLibraryVideoTracksAdapter.notifyDataSetChanged()
                            // totalCount is left unchanged here; only the empty-list message
                            // reacts to the removal.
                            if (tracks.isEmpty()) {
                                // Show an error message to the user
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                // Uses the same no-records text as an empty first page of video
                                // tracks.
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(R.string.no_records_video_tracks)
                            }

                        }
                    },
                    BottomSheetArgs(requireView(), "kirtan"),
                    null
                )
                // Shown through the parent fragment manager under a fixed tag.
                bottomSheet.show(parentFragmentManager, "more_menu_bottom_sheet")
            }
        })
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned for it across configuration changes.
        viewModel = ViewModelProvider(this)[MyLibraryModel::class.java]
        requireView().findViewById<ChipGroup>(R.id.my_library_video_kirtan_chip_group)
            .setOnCheckedChangeListener(ChipCheckedListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
            ?.findViewById<MaterialButton>(R.id.my_library_material_button_retry)?.setOnClickListener(FilterClickListener(this))
        // Set before the first load so the scroll listener, registered inside
        // onVideoTracksChipChecked, cannot request page 2 while page 1 is still pending.
        isLoading = true
        onVideoTracksChipChecked()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching; the container only supplies layout parameters, and the
        // fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_my_library_video_kirtan, container, false)
    }

    /**
     * Requests the current page of favourited video albums and merges it into albums. It does
     * nothing unless the albums chip is checked, so a call after switching tabs fetches nothing.
     */
    fun loadAlbums() {
        if(requireView().findViewById<Chip>(R.id.my_library_video_kirtan_chip_albums).isChecked) {



                // Offline requests are not attempted; the else branch below shows the offline
                // message instead.
                if (AppUtils.isInternetAvailable()) {
                    // Asks for 15 items of type "video-album" for the current page. The observer
                    // is tied to the activity's lifecycle, not the fragment view, so it can run
                    // after the view is gone. That is why it reaches widgets through view? rather
                    // than requireView.
                    viewModel.getUserFavouritesDataFromApi(
                        "video-album",
                        contentType,
                        page,
                        15
                    )
                        .observe(requireActivity()) { response ->
                            isLoading = false
                            // The spinner is hidden and the list shown whatever the outcome; the
                            // branches below then decide on the retry button and message.
                            view?.findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                                View.GONE
                            view?.findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.visibility =
                                View.VISIBLE
                            // A non-null error code or error body takes precedence over failure.
                            // Both error paths show the retry button and a message and leave the
                            // merged list untouched.
                            if (response?.errorCode != null || response?.errorBody != null) {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(AlbumR.string.api_error_message)
                            } else if (response?.failure != null) {
                                // Failure path: same controls as the error path, with the failure
                                // text.
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(AlbumR.string.api_failure_message)
                            } else {
                                // Success: the retry button and error text are hidden before the
                                // data is merged.
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.GONE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.GONE

                                // A missing count becomes 0, and the scroll listener then finds no
                                // further page to fetch.
                                totalCount = response.count?.toInt() ?: 0
                                val tracksList = response.data
                                // A null or empty page adds nothing. The existing rows stay, and
                                // the message below appears only when albums holds nothing at all.
                                if (tracksList != null && tracksList.isNotEmpty()) {
                                    for (track in tracksList) {
                                        // Items already present, by equality, are skipped, so a
                                        // repeated page or a reload after a tab switch adds no
                                        // duplicate rows. For example, if albums holds A and B and
                                        // the page returns B and C, albums becomes A, B and C.
                                        if (!albums.contains(track)) {
                                            albums.add(track)
                                        }
                                    }
                                    // The full accumulated list is handed over, not just the new
                                    // page.
                                    albumsAdapter.submitList(albums)
                                    albumsAdapter.notifyDataSetChanged()
                                } else if (albums.isEmpty()) {
                                    // Show an error message to the user
                                    view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                        ?.visibility = View.VISIBLE
                                    // Shown only when an empty page arrives and no albums have
                                    // been loaded at all.
                                    view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                        ?.text = getString(R.string.no_records_video_albums)
                                }

                            }

                        }
                } else {
                    // Offline: isLoading is cleared so a later scroll can try again. The retry
                    // button and list visibility are left as they are, so a list just hidden by a
                    // chip method stays hidden.
                    isLoading = false
                    requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)?.visibility =
                        View.VISIBLE
                    // The offline text replaces any previous message in the same TextView.
                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)?.text =
                        getString(AlbumR.string.my_lib_video_no_internet_message)
                }

        }
    }

    /**
     * Playlist counterpart of loadAlbums: it requests "video-playlist" and merges into playlists,
     * and does nothing unless the playlists chip is checked.
     */
    fun loadPlaylists() {
        if(requireView().findViewById<Chip>(R.id.my_library_video_kirtan_chip_playlists).isChecked) {



                // Without a connection, the else branch clears isLoading and shows the offline
                // text.
                if (AppUtils.isInternetAvailable()) {
                    // Requests 15 items of type "video-playlist" for the current page; the
                    // observer is tied to the activity's lifecycle, as in loadAlbums.
                    viewModel.getUserFavouritesDataFromApi(
                        "video-playlist",
                        contentType,
                        page,
                        15
                    )
                        .observe(requireActivity()) { response ->
                            isLoading = false
                            view?.findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                                View.GONE
                            view?.findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.visibility =
                                View.VISIBLE
                            // Error details win over failure, as in loadAlbums; in both cases the
                            // retry button is shown.
                            if (response?.errorCode != null || response?.errorBody != null) {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(AlbumR.string.api_error_message)
                            } else if (response?.failure != null) {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(AlbumR.string.api_failure_message)
                            } else {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.GONE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.GONE

                                // A missing count becomes 0 here too, ending paging for the
                                // playlists tab.
                                totalCount = response.count?.toInt() ?: 0
                                val tracksList = response.data
                                // Empty pages leave existing playlists as they are.
                                if (tracksList != null && tracksList.isNotEmpty()) {
                                    for (track in tracksList) {
                                        // Equality-based skip keeps a playlist from appearing
                                        // twice when a page is fetched again.
                                        if (!playlists.contains(track)) {
                                            playlists.add(track)
                                        }
                                    }
                                    // The whole accumulated playlists list is resubmitted,
                                    // followed by a full rebind.
                                    playlistsAdapter.submitList(playlists)
                                    playlistsAdapter.notifyDataSetChanged()
                                } else if (playlists.isEmpty()) {
                                    // Show an error message to the user
                                    view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                        ?.visibility = View.VISIBLE
                                    // Reached only when an empty page arrives and playlists is
                                    // empty.
                                    view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                        ?.text = getString(R.string.no_records_video_playlists)
                                }

                            }

                        }
                } else {
                    // Offline: clears isLoading and shows the offline text, leaving retry and list
                    // visibility untouched.
                    isLoading = false
                    requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)?.text =
                        getString(AlbumR.string.my_lib_video_no_internet_message)
                }

        }
    }

    /**
     * Loads video tracks data from the view model and updates the video tracks UI.
     */
    fun loadVideoTracks() {
        // Only acts while the video tracks chip is checked, so scroll triggers or calls after a
        // switch to another tab fetch nothing.
        if(requireView().findViewById<Chip>(R.id.my_library_video_kirtan_chip_video_tracks).isChecked) {


                // Offline calls skip the request and go to the else branch.
                if (AppUtils.isInternetAvailable()) {
                    // Requests 15 items of type "video" for the current page. The observer is tied
                    // to the activity, so widgets are reached through view?.
                    viewModel.getUserFavouritesDataFromApi(
                        "video",
                        contentType,
                        page,
                        15
                    )
                        .observe(requireActivity()) { response ->
                            isLoading = false
                            view?.findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                                View.GONE
                            view?.findViewById<RecyclerView>(R.id.my_library_video_kirtan)?.visibility =
                                View.VISIBLE
                            // Error code or body: shows retry and the API error text, and leaves
                            // tracks unchanged.
                            if (response?.errorCode != null || response?.errorBody != null) {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(AlbumR.string.api_error_message)
                            } else if (response?.failure != null) {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.text = getString(AlbumR.string.api_failure_message)
                            } else {
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<Button>(R.id.my_library_material_button_retry)
                                    ?.visibility = View.GONE
                                view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                    ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                    ?.visibility = View.GONE

                                // The count from this response becomes the limit the tracks scroll
                                // listener compares against; missing becomes 0.
                                totalCount = response.count?.toInt() ?: 0
                                val tracksList = response.data
                                if (tracksList != null && tracksList.isNotEmpty()) {
                                    for (track in tracksList) {
                                        // Items already in tracks, by equality, are skipped. Items
                                        // kept from a previous visit to this tab are therefore not
                                        // added twice.
                                        if (!tracks.contains(track)) {
                                            tracks.add(track)
                                        }
                                    }
                                    // The accumulated tracks list is resubmitted, then every row
                                    // is rebound.
                                    myLibraryVideoTracksAdapter.submitList(tracks)
                                    myLibraryVideoTracksAdapter.notifyDataSetChanged()
                                } else if (tracks.isEmpty()) {
                                    // Show an error message to the user
                                    view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                        ?.visibility = View.VISIBLE
                                    // Shown only when the page is empty and no tracks are held,
                                    // the same text the bottom-sheet removal uses.
                                    view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)
                                        ?.text = getString(R.string.no_records_video_tracks)
                                }

                            }

                        }
                } else {
                    // Offline: isLoading is cleared and the offline text shown; the spinner is
                    // hidden, but the list is not made visible.
                    isLoading = false
                    requireView().findViewById<ProgressBar>(R.id.my_library_video_kirtan_progress_bar)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.fragment_my_library_video_kirtan)
                        ?.findViewById<TextView>(R.id.my_library_material_text_view_error)?.text =
                        getString(AlbumR.string.my_lib_video_no_internet_message)
                }

        }
    }

    /** Looks a view up in the fragment's view; the chip and retry listeners reach the screen through it. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
