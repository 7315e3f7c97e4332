/*
 * Shows the user's favourited katha videos in three chip-selected tabs: video tracks in a
 * two-column grid, and albums and playlists in vertical lists. All three share one RecyclerView,
 * progress bar, error text and retry button. Selecting a chip clears the RecyclerView's
 * decorations, sets a new layout manager and adapter, resets page to 1, installs a fresh scroll
 * listener through replaceScrollListener and starts that tab's load method. Each load asks
 * MyLibraryModel for 15 items of one content kind and merges new items into that tab's backing
 * list. The fields page, totalCount and isLoading are shared by all tabs, and onActivityCreated
 * must run first because it creates the tracks adapter and the view model.
 */
package app.library.katha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import java.util.Locale
import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import app.album.R as AlbumR

class VideoKathaFragment : Fragment() {
    private lateinit var viewModel: MyLibraryModel
    /**
     * Set from the count of the most recent successful response of whichever tab loaded last.
     * Switching tabs does not reset it, so it keeps the previous tab's total until the new tab's
     * first response arrives. The scroll listeners compare it with their list size to decide
     * whether another page exists.
     */
    var totalCount = 0
    /**
     * While true, the scroll listeners request nothing, so two page requests don't overlap. It is
     * set true before a scroll-triggered request and before the very first load. Every response
     * callback and every offline branch set it back to false.
     */
    var isLoading = false
    /**
     * Replaced on each tab setup: a two-column GridLayoutManager for tracks, a vertical
     * LinearLayoutManager for albums and playlists.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * This is a 1-based page number shared by all three tabs. Retry and each tab setup reset it
     * to 1.
     */
    var page = 1
    /**
     * The single listener currently registered on the RecyclerView's ViewTreeObserver. It is kept
     * so replaceScrollListener can detach it before the next one is added, and so onDestroyView
     * can detach it.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Accumulates favourited videos across pages, and only the retry button clears it; a tab
     * switch only clears what the adapter shows. It is also handed to AppUtils.playTrack alongside
     * the tapped item, and it shrinks when the more-options sheet reports an item back.
     */
    private var videoTracks : MutableList<TrackAlbumData> = mutableListOf()
    /**
     * Accumulates favourited playlists across pages. Only the retry button clears it, so returning
     * to the tab merges page 1 into whatever earlier pages left here.
     */
    var playlists : MutableList<TrackAlbumData> = mutableListOf()
    /**
     * Accumulates favourited albums across pages. Only the retry button clears it, so returning to
     * the tab merges page 1 into whatever earlier pages left here.
     */
    var albums : MutableList<TrackAlbumData> = mutableListOf()
    // "Katha": category sent with the favourites request and the share call
    private val kathaType = "k".uppercase(Locale.getDefault()) + "atha".lowercase(Locale.getDefault())
    /**
     * Assigned in onActivityCreated, so touching it earlier throws
     * UninitializedPropertyAccessException. Tapping an item plays it, and the item's other action
     * opens the more-options bottom sheet.
     */
    private lateinit var myLibraryVideoTracksAdapter: TrackAlbumAdapter2
    /**
     * Adapter for the albums tab. A tap opens the album's video detail, and onObjectChanged shares
     * the album with kathaType as its category.
     */
    private val albumsAdapter = AlbumListAdapter(object :
        TrackAlbumObjectCallback {
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
            // Albums open the video detail by kathaAlbumId (id2). Playlists pass the same data under kathaPlaylists (id5)
            // instead.
            AppUtils.navigateToVideoDetail(
                requireView(),
                id2 = data?.id,
                data = Helpers.toJsonTrackAlbum(data)
            )
        }
        // Ignores anything that isn't a TrackAlbumData, and does nothing while the fragment has no
        // context, so requireContext below can't throw.
        override fun onObjectChanged(obj: Any?) {
            if (obj is TrackAlbumData) {
                if (context != null) {
                    val data = obj
                    val value = if (kathaType != null) {
                        kathaType
                    } else {
                        if (data.entityType != null) {
                            if (data.entityType?.firstOrNull()?.isNotEmpty() == true) {
                                data.entityType?.firstOrNull()
                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    }
                    // Arguments are evaluated in order, and the first of title, postType or value
                    // that is null returns from onObjectChanged without sharing. For example, an
                    // album with a title but no postType is never shared.
                    AppUtils.shareContent(
                        requireContext(),
                        data.title ?: return,
                        data.postType ?: return,
                        value ?: return,
                        storyId = data.id
                    )
                }
            }
        }
    })

    /**
     * Adapter for the playlists tab. It behaves like albumsAdapter, except that selection passes
     * the item's id as id5 rather than id2.
     */
    private val playlistsAdapter = AlbumListAdapter(object :
        TrackAlbumObjectCallback {
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
            AppUtils.navigateToVideoDetail(
                requireView(),
                id5 = data?.id,
                data = Helpers.toJsonTrackAlbum(data)
            )
        }
        // Same share path as the album adapter: it ignores non-TrackAlbumData objects and a
        // detached fragment, then returns without sharing on the first null among title, postType
        // and the category.
        override fun onObjectChanged(obj: Any?) {
            if (obj is TrackAlbumData) {
                if (context != null) {
                    val data = obj
                    val value = if (kathaType != null) {
                        kathaType
                    } else {
                        if (data.entityType != null) {
                            if (data.entityType?.firstOrNull()?.isNotEmpty() == true) {
                                data.entityType?.firstOrNull()
                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    }
                    AppUtils.shareContent(
                        requireContext(),
                        data.title ?: return,
                        data.postType ?: return,
                        value ?: return,
                        storyId = data.id
                    )
                }
            }
        }
    })

    /**
     * Runs after onCreateView, so requireView is valid throughout. It builds the tracks adapter
     * and the view model, wires the chip group and the retry button, then starts the first load.
     * Every tab method depends on viewModel and myLibraryVideoTracksAdapter being set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        myLibraryVideoTracksAdapter = TrackAlbumAdapter2(true, object :
            TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                // Plays the tapped item and passes the whole accumulated videoTracks list with it,
                // so playback sees every page loaded so far rather than only the visible rows.
                AppUtils.playTrack(
                    requireView(),
                    "katha",
                    data,
                    videoTracks
                )
            }

            // Opens the more-options bottom sheet for the item, with "katha" as its label and a
            // callback that trims the local list when the sheet reports an item back.
            override fun onObjectChanged(obj: Any?) {
                val fragmentManager = parentFragmentManager
                val rootView = requireView()
                MoreBottomSheetFragment(
                    obj,
                    0,
                    "katha",
                    null,
                    null,
                    object :
                        TrackAlbumSelectCallback {
                        // Removes the returned item from the local list and redraws. If that was
                        // the last item, it shows the no-records text but not the retry button.
                        // totalCount is left unchanged.
                        override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {
                            videoTracks.remove(trackAlbumData)
                            // The same mutable list object is submitted again, and
                            // notifyDataSetChanged then rebinds every row.
                            myLibraryVideoTracksAdapter.submitList(videoTracks)
                            myLibraryVideoTracksAdapter.notifyDataSetChanged()
                            if (videoTracks.isEmpty()) {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_tracks)
                            }
                        }
                    },
                    BottomSheetArgs(rootView, "katha"),
                    null
                ).show(fragmentManager, "more_menu_bottom_sheet")
            }
        })
        // Scoped to this fragment through ViewModelProvider(this), so the same MyLibraryModel
        // instance is returned for the fragment's lifetime.
        viewModel = ViewModelProvider(this).get(MyLibraryModel::class.java)
        // Dispatches on the checked chip id. Any other id, such as the one reported when no chip
        // is checked, matches no branch and nothing reloads. Each setup method also re-checks its
        // own chip before doing anything.
        requireView().findViewById<ChipGroup?>(R.id.my_library_video_katha_chip_group)!!.setOnCheckedChangeListener { _: ChipGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.my_library_video_katha_chip_albums -> onAlbumsChecked()
                R.id.my_library_video_katha_chip_playlists -> onPlaylistsChecked()
                R.id.my_library_video_katha_chip_video_tracks -> setupVideoTracksTab()
            }
        }
        // Without internet, a tap does nothing and the offline message stays. With internet, it
        // clears only the current tab's backing list, resets page to 1, hides the error text and
        // button, and reruns that tab's setup, so page 1 is fetched into an empty list.
        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.setOnClickListener {
            if (AppUtils.isInternetAvailable()) {
                // Chips are tested in order: playlists, then albums, and anything else falls to
                // the tracks branch.
                if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_playlists)!!.isChecked) {
                    playlists.clear()
                    page = 1
                    requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                    onPlaylistsChecked()
                } else if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_albums)!!.isChecked) {
                    albums.clear()
                    page = 1
                    requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                    onAlbumsChecked()
                }
                else {
                    // Also reached when no chip is checked. In that case setupVideoTracksTab
                    // returns without loading, and the cleared list stays empty.
                    videoTracks.clear()
                    page = 1
                    requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                    // Rebinds after clearing the list object the adapter was last given, before
                    // the setup replaces the displayed list with null.
                    myLibraryVideoTracksAdapter.notifyDataSetChanged()
                    setupVideoTracksTab()
                }
            }
        }
        // Marks a load in progress before the first request, so scroll events fired during the
        // first layout can't bump page to 2 before page 1 has answered.
        isLoading = true
        // Loads only if the video tracks chip is already checked at this point; otherwise nothing
        // loads until the chip group reports a change.
        setupVideoTracksTab()
    }

    /**
     * Rebuilds the shared RecyclerView for the albums tab, and does nothing unless the albums chip
     * is checked. The list is hidden and the spinner shown until loadAlbums's callback makes the
     * list visible again.
     */
    private fun onAlbumsChecked() {
        if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_albums)!!.isChecked) {
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.visibility = View.GONE
            requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.VISIBLE
            // Removes decorations one at a time from index 0 until none remain, so spacing from
            // the previous tab doesn't stack with the new one.
            while (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.removeItemDecorationAt(0)
            }
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.addItemDecoration(
                ListSpacingDecoration(
                    1,
                    requireContext().resources.getDimension(AlbumR.dimen._12sdp).toInt(),
                    true
                )
            )
            // A new vertical, non-reversed LinearLayoutManager replaces the grid used by the
            // tracks tab.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.layoutManager = layoutManager
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.adapter = albumsAdapter
            // Clears only the displayed rows; albums itself keeps its earlier pages. For example,
            // with 30 albums loaded earlier, page 1 returns 15 that are already present, none are
            // added, and all 30 are shown again.
            albumsAdapter.submitList(null)
            page = 1
            val observer =
                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.viewTreeObserver
            // OnScrollChangedListener fires for scrolls anywhere in the view tree, not only in
            // this list, so the distance to the bottom is recomputed on every call.
            replaceScrollListener(observer, object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Any exception is swallowed. With no children, getChildAt(childCount - 1)
                    // returns null and view!! throws; once the view is gone, requireView throws.
                    // In either case no page is requested.
                    try {
                        val view = requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)
                            ?.getChildAt(
                                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.childCount - 1
                            )
                        // Distance between the last attached child's bottom and the visible bottom
                        // edge. RecyclerView moves its children rather than its own scroll
                        // position, so scrollY is normally 0. For example, a child bottom of 1150
                        // in a list 1080 tall gives diff 70, which is within the 100px threshold.
                        val diff: Int = view!!.bottom - (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.height + requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.scrollY)
                        // Near the bottom, with no request in flight, more albums remain while
                        // totalCount exceeds the loaded count. For example, a totalCount of 40
                        // with 15 albums loaded moves page from 1 to 2. Once all are loaded, the
                        // spinner is hidden instead.
                        if (diff <= 100) {
                            if (!isLoading) {
                                if (totalCount > albums.size) {
                                    page += 1
                                    isLoading = true
                                    requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.VISIBLE
                                    loadAlbums()
                                } else if (totalCount <= albums.size) requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            })
            // Requests page 1 without setting isLoading; scroll-triggered requests are the ones
            // that set it.
            loadAlbums()
        }
    }

    /**
     * Rebuilds the shared RecyclerView for the playlists tab, in the same steps as onAlbumsChecked
     * but with playlistsAdapter and the playlists list. It does nothing unless the playlists chip
     * is checked.
     */
    private fun onPlaylistsChecked() {
        if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_playlists)!!.isChecked) {
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.visibility = View.GONE
            requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.VISIBLE
            while (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.removeItemDecorationAt(0)
            }
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.addItemDecoration(
                ListSpacingDecoration(
                    1,
                    requireContext().resources.getDimension(AlbumR.dimen._12sdp).toInt(),
                    true
                )
            )
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.layoutManager = layoutManager
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.adapter = playlistsAdapter
            // Clears only the displayed rows; earlier pages stay in playlists and are shown again
            // after the next response.
            playlistsAdapter.submitList(null)
            page = 1
            val observer =
                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.viewTreeObserver
            // Swaps in this tab's listener, detaching the previous tab's listener first.
            replaceScrollListener(observer, object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    try {
                        val view = requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)
                            ?.getChildAt(
                                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.childCount - 1
                            )
                        // Distance from the last attached child's bottom to the visible bottom
                        // edge. With 0 children, getChildAt(-1) is null, and the resulting throw
                        // is caught below.
                        val diff: Int = view!!.bottom - (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.height + requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.scrollY)
                        if (diff <= 100) {
                            if (!isLoading) {
                                // Requests the next page only while the server total exceeds the
                                // loaded playlists. For example, a totalCount of 15 with 15 loaded
                                // requests nothing more and hides the spinner.
                                if (totalCount > playlists.size) {
                                    page += 1
                                    isLoading = true
                                    requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.VISIBLE
                                    loadPlaylists()
                                } else if (totalCount <= playlists.size) requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            })
            // Fetches page 1 of playlists into the existing backing list.
            loadPlaylists()
        }
    }

    /**
     * Rebuilds the shared RecyclerView as a two-column grid with GridSpacingDecoration and the
     * tracks adapter. It does nothing unless the video tracks chip is checked.
     */
    private fun setupVideoTracksTab() {
        if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_video_tracks)!!.isChecked) {
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.visibility = View.GONE
            requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.VISIBLE
            while (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.itemDecorationCount > 0) {
                requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.removeItemDecorationAt(0)
            }
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.addItemDecoration(
                GridSpacingDecoration(
                    2,
                    requireContext().resources.getDimension(R.dimen._12sdp).toInt(),
                    false
                )
            )
            // Two columns, matching the span count given to GridSpacingDecoration above.
            layoutManager = GridLayoutManager(requireContext(), 2)
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.layoutManager = layoutManager
            requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.adapter = myLibraryVideoTracksAdapter
            myLibraryVideoTracksAdapter.submitList(null)

            // Loads the next page once the last child is within 100px of the bottom
            page = 1
            val observer = requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.viewTreeObserver
            // Swaps in this tab's listener, detaching the previous tab's listener first.
            replaceScrollListener(observer, object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    try {
                        // Same measurement as the other tabs: the last child's bottom minus the
                        // visible height plus scrollY. It throws when there are no children, and
                        // the catch below swallows that.
                        val diff: Int = (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.getChildAt(requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.childCount - 1))!!.bottom - (requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.height + requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)!!.scrollY)
                        // All three tests are combined here. The else branch runs whenever any of
                        // them fails, regardless of diff or isLoading. So once totalCount is no
                        // larger than the loaded count (both 0 before the first response), any
                        // scroll hides the spinner.
                        if (diff <= 100 && !isLoading && totalCount > videoTracks.size) {
                            page += 1
                            isLoading = true
                            requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.VISIBLE
                            loadVideoTracks()
                        } else if (totalCount <= videoTracks.size) requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            })
            // Fetches page 1 into videoTracks, which may still hold items from earlier visits to
            // this tab.
            loadVideoTracks()
        }
    }

    /**
     * Fetches one page of 15 favourited albums for the current page and merges them into albums.
     * It does nothing unless the albums chip is checked. The LiveData is observed with
     * viewLifecycleOwner, so the callback stops once the fragment's view is destroyed.
     */
    fun loadAlbums() {
        if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_albums)!!.isChecked) {
            if (AppUtils.isInternetAvailable()) {
                viewModel.getUserFavouritesDataFromApi("video-album", kathaType, page, 15).observe(viewLifecycleOwner,
                    { response: Response<TrackAlbumData>? ->
                        isLoading = false
                        requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                        requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.visibility = View.VISIBLE
                        // A response with errorCode or errorBody counts as an API error and shows
                        // the retry button with the error text. Rows from earlier pages stay
                        // visible beneath it.
                        if (response?.errorCode != null || response?.errorBody != null) {
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.api_error_message)
                        } else {
                            // Checked only when there is no error code or body; a non-null failure
                            // gets its own message and the retry button.
                            if (response?.failure != null) {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.api_failure_message)
                            } else {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.GONE
                                // Taken from the response count converted with toInt, or 0 when
                                // count is absent. A total of 0 stops further paging.
                                totalCount = response!!.count?.toInt() ?: 0
                                // Each item is added only if albums doesn't already contain an
                                // equal one, so repeated pages don't duplicate rows. An empty page
                                // shows the no-records text only when nothing was loaded before;
                                // otherwise the existing rows stay as they are.
                                if (response.data != null && response.data!!.isNotEmpty()) {
                                    for (context in response.data!!) {
                                        if (!albums.contains(context)) albums.add(context)
                                    }
                                    // The accumulated list object, not just this page, is
                                    // resubmitted, followed by a full rebind.
                                    albumsAdapter.submitList(albums)
                                    albumsAdapter.notifyDataSetChanged()
                                } else {
                                    if (albums.isEmpty()) {
                                        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_albums)
                                    }
                                }
                            }
                        }
                    })
            } else {
                // When offline, no request is made; the spinner is hidden, isLoading is cleared and
                // the no-internet text and retry button are shown.
                isLoading = false
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.my_lib_video_no_internet_message)
            }
        }
    }

    /**
     * Loads one page of 15 favourited playlists for the current page and merges it into playlists,
     * showing error or empty states like loadAlbums. It does nothing unless the playlists chip is
     * checked.
     */
    fun loadPlaylists() {
        if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_playlists)!!.isChecked) {
            if (AppUtils.isInternetAvailable()) {
                viewModel.getUserFavouritesDataFromApi("video-playlist", kathaType, page, 15).observe(viewLifecycleOwner,
                    { response: Response<TrackAlbumData>? ->
                        isLoading = false
                        requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                        requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.visibility = View.VISIBLE
                        // An errorCode or errorBody takes priority over failure. Either one leaves
                        // the loaded rows in place and shows the retry button.
                        if (response?.errorCode != null || response?.errorBody != null) {
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.api_error_message)
                        } else {
                            if (response?.failure != null) {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.api_failure_message)
                            } else {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.GONE
                                // A missing count becomes 0, which makes the scroll listener treat
                                // the list as complete.
                                totalCount = response!!.count?.toInt() ?: 0
                                // Adds only playlists not already present, then resubmits the
                                // whole accumulated list.
                                if (response.data != null && response.data!!.isNotEmpty()) {
                                    for (context in response.data!!) {
                                        if (!playlists.contains(context)) playlists.add(context)
                                    }
                                    playlistsAdapter.submitList(playlists)
                                    playlistsAdapter.notifyDataSetChanged()
                                } else {
                                    // The no-records text appears only when this response is empty
                                    // and no earlier page added anything.
                                    if (playlists.isEmpty()) {
                                        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_playlists)
                                    }
                                }
                            }
                        }
                    })
            } else {
                // Same offline handling as the album loader: no request is made, isLoading is
                // cleared so a later scroll may try again, and the retry button is shown.
                isLoading = false
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.my_lib_video_no_internet_message)
            }
        }
    }

    /**
     * Loads one page of 15 favourited videos for the current page and merges it into videoTracks.
     * It does nothing unless the video tracks chip is checked. Because this list is also the play
     * queue, each page extends what playTrack receives.
     */
    private fun loadVideoTracks() {
        if (requireView().findViewById<Chip?>(R.id.my_library_video_katha_chip_video_tracks)!!.isChecked) {
            if (AppUtils.isInternetAvailable()) {
                viewModel.getUserFavouritesDataFromApi("video", kathaType, page, 15).observe(viewLifecycleOwner,
                    { response: Response<TrackAlbumData>? ->
                        isLoading = false
                        requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                        requireView().findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.visibility = View.VISIBLE
                        // Any errorCode or errorBody shows the API error text and the retry
                        // button, and leaves earlier rows visible.
                        if (response?.errorCode != null || response?.errorBody != null) {
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.api_error_message)
                        } else {
                            if (response?.failure != null) {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.api_failure_message)
                            } else {
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.GONE
                                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.GONE
                                // The server total that the tracks scroll listener compares with
                                // videoTracks.size; an absent count becomes 0.
                                totalCount = response!!.count?.toInt() ?: 0
                                // Duplicates are skipped with contains, so reloading page 1 after
                                // a tab switch adds nothing already held.
                                if (response.data != null && response.data!!.isNotEmpty()) {
                                    for (context in response.data!!) {
                                        if (!videoTracks.contains(context)) videoTracks.add(context)
                                    }
                                    myLibraryVideoTracksAdapter.submitList(videoTracks)
                                    myLibraryVideoTracksAdapter.notifyDataSetChanged()
                                } else {
                                    // Shows the no-records text only when the page is empty and no
                                    // earlier page produced items.
                                    if (videoTracks.isEmpty()) {
                                        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                                        requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(R.string.no_records_video_tracks)
                                    }
                                }
                            }
                        }
                    })
            } else {
                // Offline branch: the spinner is hidden and isLoading cleared so a later scroll or
                // retry can request again.
                isLoading = false
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialButton?>(R.id.my_library_material_button_retry)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar?>(R.id.my_library_video_progress_bar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.fragment_my_library_video_katha)?.findViewById<MaterialTextView?>(R.id.my_library_material_text_view_error)?.text = getString(AlbumR.string.my_lib_video_no_internet_message)
            }
        }
    }

    /**
     * Inflates the layout whose ids every other method looks up through requireView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_library_video_katha, container, false)
    }

    /**
     * Detaches the scroll listener before super.onDestroyView, while the RecyclerView can still be
     * found, and clears the field so no listener outlives the view.
     */
    override fun onDestroyView() {
        replaceScrollListener(null, null)
        super.onDestroyView()
    }

    /**
     * Detaches the stored listener from the RecyclerView's current ViewTreeObserver, but only if
     * that observer is still alive, since ViewTreeObserver throws when used after it is no longer
     * alive. It then stores the new listener and adds it to the observer given. Passing null for
     * both only detaches and clears.
     */
    private fun replaceScrollListener(observer: ViewTreeObserver?, listener: ViewTreeObserver.OnScrollChangedListener?) {
        val current = view?.findViewById<RecyclerView?>(R.id.my_library_katha_recycler_view_video_tracks)?.viewTreeObserver
        scrollListener?.let { if (current?.isAlive == true) current.removeOnScrollChangedListener(it) }
        scrollListener = listener
        listener?.let { observer?.addOnScrollChangedListener(it) }
    }
}
