/*
 * Shows the user's favourited dhun audio in one RecyclerView, which switches between a vertical
 * track list and three-column grids for albums and playlists. Each setup method clears the old
 * decorations, installs its layout manager and adapter, empties the list and then calls its
 * matching get...Data method, which loads only while its own chip is checked. With a network,
 * favourites are paged from MyLibraryModel 15 at a time into trackList, albumList or playlistList;
 * without one, stored groups or downloaded tracks are read in coroutines. pageNumber, totalCount
 * and isLoading are shared paging state: the data methods and scroll listeners both read and write
 * them. Track download state arrives through DownloadTracker callbacks to onDownloadUpdated and
 * through a local progress broadcast.
 */
package app.library.audio.dhun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import app.audio.album.list.AlbumListAdapter2
import app.audio.album.list.AudioListAdapter
import app.audio.dao.AudioTrackDaoImpl2
import app.audio.download.AudioNavigation
import app.audio.download.DownloadTracker
import app.audio.download.DownloadUtil
import app.audio.moremenu.AudioMoreMenu
import app.audio.util.AppUtils
import app.book.callback.TrackAlbumActionCallback
import app.res.DimenResources
import app.res.common.CommonStringResources
import app.res.drawable2.LayoutResources
import app.res.drawable2.ViewIds
import app.res.drawable2.StringResources
import app.audio.download.GridSpacingItemDecoration
import app.audio.download.LinearSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo
import org.pelletro.satsangapp.audio.player.AudioDownloadService
import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import androidx.room.Room
import java.util.Locale
import w1.i.a.b.k1.j
import w1.i.a.b.k1.s

/**
 * Implements DownloadTracker.DownloadUpdateListener, so it receives onDownloadUpdated from the
 * moment onActivityCreated adds it to downloadManager.listeners until onDestroyView removes it.
 */
class MyLibraryAudioDhunFragment : Fragment(), DownloadTracker.DownloadUpdateListener {


    /**
     * The page sent with the next favourites request, starting at 1. Of the code here, only the
     * track scroll listener increments it, and it does so just before calling getTracksData.
     */
    @JvmField var pageNumber = 1
    /**
     * Collects favourite tracks across pages. New items are skipped when contains finds an equal
     * one, so the merge depends on how TrackAlbumData defines equality. The offline branch of
     * getTracksData replaces the whole list with the mapped downloaded tracks.
     */
    @JvmField var trackList: MutableList<TrackAlbumData> = mutableListOf()

    /**
     * Collects playlist pages. Only the online branch of getPlaylistData fills it, and the result
     * goes to dhunAdapter.
     */
    @JvmField var playlistList: MutableList<TrackAlbumData> = mutableListOf()

    /**
     * Collects album pages. Only the online branch of getAlbumData fills it, and the result goes
     * to dhunAdapter.
     */
    @JvmField var albumList: MutableList<TrackAlbumData> = mutableListOf()
    /**
     * The total reported by the server in the last successful response, or 0 when count is absent.
     * The track scroll listener stops asking for pages once trackList.size reaches it.
     */
    @JvmField var totalCount: Int = 0
    /**
     * Set to true before a favourites request goes out: in onActivityCreated and in the track
     * scroll listener. Each observer callback clears it first, whatever the outcome, so an error
     * still allows the next scroll to request again.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * Assigned in onActivityCreated before setupTrackList runs, so every get...Data call finds it
     * ready.
     */
    lateinit var viewModel: MyLibraryModel
    /**
     * Built in onActivityCreated. The download receiver is registered and onDownloadUpdated can be
     * called only after this assignment, and both read this adapter.
     */
    internal lateinit var myLibraryAudioDhunAdapter: AudioListAdapter
    /**
     * One adapter serves both the album grid and the playlist grid. Its callback reads the chips
     * at tap time, so the same item id is routed to a different navigation slot depending on which
     * grid is showing.
     */
    var dhunAdapter = AlbumListAdapter2(object : TrackAlbumActionCallback {
        // Example: with the albums chip checked and an item id of 42, the album-id slot gets 42
        // and the playlist-id slot gets -1L. With the playlists chip checked instead, the two
        // values swap.
        override fun onTrackAlbumSelected(data: TrackAlbumData?) {
            // albumId and playlistId each receive the item id only when their own chip is checked,
            // and -1L otherwise.
            // Slot 22 is this kind's album id, slot 30 the playlist (collection) id, the last the item as JSON.
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, requireView(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                if (view?.findViewById<Chip>(ViewIds.my_library_audio_dhun_chip_albums)?.isChecked == true) data?.id else -1L,
                null, null, null, null, null, null, null,
                if (view?.findViewById<Chip>(ViewIds.my_library_audio_dhun_chip_playlists)?.isChecked == true) data?.id else -1L,
                null, null, com.google.gson.Gson().toJson(data), 0, 0)
        }

        // Whatever its name suggests, this opens an AudioMoreMenu bottom sheet for the item under
        // the tag "up_next_menu_bottom_sheet" and always returns true.
        override fun isTrackAlbumFavorite(data: TrackAlbumData?): Boolean? {
            parentFragmentManager.let {
                // An item without a postType is treated as "audio-album".
                val fromTypeModelCall =
                    data?.postType ?: "audio-album"
                AudioMoreMenu(false, data, 0, requireView(), fromTypeModelCall, "dhun",
                    null, null, null, null, null).show(it, "up_next_menu_bottom_sheet")
            }
            return true
        }

        override fun canTrackAlbumDownload(data: TrackAlbumData?): Boolean? {
            // Returns null for every item.
            return null
        }

    })

    // Initialize download tracker
    val downloadManager by lazy {
        // Lazy, so requireContext() runs on first use, which is the listener registration in
        // onActivityCreated. The same tracker instance is then used for the removal in
        // onDestroyView.
        DownloadUtil.instance.getDownloadTracker(requireContext())
    }

    /**
     * Handles the "DownloadProgressBroadcastEvent" local broadcasts registered in
     * onActivityCreated. It forwards the download URL and progress to the track adapter.
     */
    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadUrl = intent?.getStringExtra("downloadUrl")
            val downloadProgress = intent?.getFloatExtra("downloadProgress", -1f)

            // A missing progress extra becomes -1f, so the adapter receives -1. A fractional value
            // such as 42.7 is cut to 42 by toInt(). A null intent passes null for both values.
            myLibraryAudioDhunAdapter
                .updateDownloadProgress(downloadUrl, downloadProgress?.toInt())

        }

    }

    /** Looks a view up in the fragment's view; null before the view exists. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    // (Dhun Tab) > Albums (Recycler)
    fun setupAlbumGrid() {
        // The list stays hidden, with the progress bar showing, until the callback or coroutine in
        // getAlbumData reverses both.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.visibility =
            View.GONE
        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility =
            View.VISIBLE
        // Clear all existing ItemDecorations
        while ((view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                ?.itemDecorationCount ?: 0) > 0) {
            // Index 0 is removed until the count reaches zero. This stops list spacing or earlier
            // grid spacing from stacking on top of the grid spacing added next.
            view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                ?.removeItemDecorationAt(0)
        }

        // Add grid-specific decoration
        requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
            .addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    requireContext().resources.getDimension(DimenResources._6sdp).toInt(),
                    true
                )
            )

        // Set layout manager and adapter
        requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).layoutManager =
            GridLayoutManager(requireContext(), 3)
        // The adapter is attached first. submitList(null) then empties whatever the grid held
        // before, so stale albums or playlists don't show while the new data loads.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.adapter =
            dhunAdapter
        // Clear data before loading new one
        dhunAdapter.submitList(null)

        // Adds a DhunScrollTrigger, given this fragment, to the RecyclerView's ViewTreeObserver as
        // a scroll-changed listener.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
            ?.viewTreeObserver?.addOnScrollChangedListener(DhunScrollTrigger(this))
        // Loads nothing unless the albums chip is checked.
        getAlbumData()

    }

    // (Dhun Tab) > Playlists (Recycler)
    fun setupPlaylistGrid() {
        // Same steps as setupAlbumGrid. Only the scroll listener class (DhunPaginationScroller)
        // and the loader (getPlaylistData) differ.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.visibility =
            View.GONE
        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility =
            View.VISIBLE
        // Clear all existing ItemDecorations
        while ((view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                ?.itemDecorationCount ?: 0) > 0) {
            view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                ?.removeItemDecorationAt(0)
        }

        // Add grid-specific decoration
        requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
            .addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    requireContext().resources.getDimension(DimenResources._6sdp).toInt(),
                    true
                )
            )

        // Set layout manager and adapter
        requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).layoutManager =
            GridLayoutManager(requireContext(), 3)
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.adapter =
            dhunAdapter
        // Clear data before loading new one
        dhunAdapter.submitList(null)

        // Registers a DhunPaginationScroller, given this fragment, as a scroll-changed listener on
        // the RecyclerView's ViewTreeObserver.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
            ?.viewTreeObserver?.addOnScrollChangedListener(DhunPaginationScroller(this))
        // Loads nothing unless the playlists chip is checked.
        getPlaylistData()
    }


    /**
     * Runs after onCreateView, so requireView() finds the inflated layout here. The adapter and
     * viewModel are assigned before setupTrackList, and the receiver is registered after the
     * adapter exists, because both the first load and the broadcasts use these fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The track adapter gets DhunTrackActions wrapping this fragment, and null as its second
        // argument.
        myLibraryAudioDhunAdapter = AudioListAdapter(DhunTrackActions(this), null)


        viewModel = ViewModelProvider(this)[MyLibraryModel::class.java]

        // s.i is called first with the activity and the service class. Only if it throws
        // IllegalStateException is s.j called with the same arguments. Any other exception
        // propagates.
        try {
            activity?.let {
                s.i(
                    it,
                    AudioDownloadService::class.java
                )
            }
        } catch (e: IllegalStateException) {
            activity?.let {
                s.j(
                    it,
                    AudioDownloadService::class.java
                )
            }
        }


        // Add this Fragment to the list of listeners
        downloadManager.listeners.add(this)
        // Registered with the activity's LocalBroadcastManager and removed only in onDestroy. It
        // therefore outlives a view that is destroyed and recreated, while the tracker listener
        // does not.
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                downloadReceiver, IntentFilter("DownloadProgressBroadcastEvent")
            )
        }

        //chip group
        requireView().findViewById<ChipGroup>(ViewIds.my_library_audio_dhun_chip_group)
            ?.setOnCheckedChangeListener(AudioChipCheckListener(this))
        //retry button
        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
            ?.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)
            ?.setOnClickListener(AudioChipClickListener(this))

        // Set before the first load so that scroll events during the first request cannot start a
        // page-2 request.
        isLoading = true

        // The track list is the starting view, whatever the chips show.
        setupTrackList()
    }

    /**
     * Pairs with the receiver registration in onActivityCreated. The activity is cast to
     * AppCompatActivity to get the context for LocalBroadcastManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(downloadReceiver)
        }
    }

    /**
     * Pairs with the listener add in onActivityCreated. After the view is gone, tracker updates no
     * longer reach onDownloadUpdated, which reads the adapter and context.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remove this Fragment from the list of listeners
        downloadManager.listeners.remove(this)
    }

    /**
     * Does nothing unless the albums chip is checked. Online, it requests the current pageNumber
     * of 15 "audio-album" favourites. Offline, it reads stored "audio-album" groups for "dhun" on
     * the IO dispatcher and shows them on Main.
     */
    fun getAlbumData() {

        if (requireView().findViewById<Chip>(ViewIds.my_library_audio_dhun_chip_albums)?.isChecked == true) {
            if (AppUtils.instance.isInternetAvailable()) {
                // The category is built as "d" uppercased plus "hun" lowercased, which gives
                // "Dhun" for the API. The offline query passes the lowercase "dhun".
                viewModel.getUserFavouritesDataFromApi(
                    "audio-album",
                        "d".uppercase(Locale.getDefault()) + "hun".lowercase(Locale.getDefault())
                    ,
                    pageNumber,
                    15
                ).observe(viewLifecycleOwner) { response: Response<TrackAlbumData>? ->
                    isLoading = false
                    // The observer is bound to the view's lifecycle. Every view access goes
                    // through view?. and does nothing when the view is gone.
                    view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                        ?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                        ?.visibility = View.VISIBLE
                    // Outcomes are checked in order: an error code or body shows the retry button
                    // and api_error_message, then a failure shows retry and api_failure_message,
                    // and anything else counts as success. A response with both an error and a
                    // failure therefore shows the error message.
                    if (response?.errorCode != null || response?.errorBody != null) {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.text = getString(CommonStringResources.api_error_message)
                    } else if (response?.failure != null) {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.text = getString(CommonStringResources.api_failure_message)
                    } else {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.GONE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.GONE
                        // Taken from every successful album response. The album grid's own scroll
                        // listener class is where any comparison against it would happen.
                        totalCount = response?.count?.toInt() ?: 0
                        val data = response?.data
                        // Example: if albumList holds A and the page brings A and B, only B is
                        // added. The grid is then resubmitted with the same list object, and
                        // notifyDataSetChanged rebinds every row.
                        if (!data.isNullOrEmpty()) {
                            data.forEach {
                                if (!albumList.contains(it)) {
                                    albumList.add(it)
                                }
                            }
                            dhunAdapter.submitList(albumList)
                            dhunAdapter.notifyDataSetChanged()
                        } else if (albumList.isEmpty()) {
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.text = getString(StringResources.no_records_audio_albums)
                        }
                    }
                }
            } else {
                // Offline results are not merged into albumList. The mapped list replaces the grid
                // contents on each call.
                GlobalScope.launch(Dispatchers.IO) {
                    val list = viewModel.getAudioGroupData(
                        "audio-album",
                        "dhun"
                    )
                    withContext(Dispatchers.Main) {
                        val mappedList = AudioNavigation.INSTANCE.toTrackAlbumInfoList(list)
                        dhunAdapter.submitList(mappedList)

                        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                            ?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                            ?.visibility = View.VISIBLE
                    }
                    // Runs on the IO dispatcher after withContext returns, so the UI change is
                    // posted with runOnUiThread. Both a null list and an empty list show the
                    // no-records message.
                    if (list.isNullOrEmpty()) {
                        activity?.runOnUiThread {
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.text = getString(StringResources.no_records_audio_albums)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors getAlbumData with "audio-playlist", playlistList and the playlist no-records text.
     * It does nothing unless the playlists chip is checked.
     */
    fun getPlaylistData() {

        if (requireView().findViewById<Chip>(ViewIds.my_library_audio_dhun_chip_playlists)?.isChecked == true) {
            if (AppUtils.instance.isInternetAvailable()) {
                viewModel.getUserFavouritesDataFromApi(
                    "audio-playlist",
                        "d".uppercase(Locale.getDefault()) + "hun".lowercase(Locale.getDefault())
                    ,
                    pageNumber,
                    15
                ).observe(viewLifecycleOwner) { response: Response<TrackAlbumData>? ->
                    isLoading = false
                    // Unlike in the album and track methods, the progress bar is looked up inside
                    // the fragment_my_library_audio_dhun layout, so it is hidden only when it sits
                    // inside that layout.
                    view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                        ?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                        ?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                        ?.visibility = View.VISIBLE

                    // Error outcomes are checked in the same order as for albums: error code or
                    // body first, then failure.
                    if (response?.errorCode != null || response?.errorBody != null) {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.text = getString(CommonStringResources.api_error_message)
                    } else if (response?.failure != null) {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.text = getString(CommonStringResources.api_failure_message)
                    } else {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.GONE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.GONE
                        totalCount = response?.count?.toInt() ?: 0
                        val data = response?.data
                        // Pages are de-duplicated into playlistList with contains. The grid is
                        // then resubmitted with the same list object and fully rebound.
                        if (!data.isNullOrEmpty()) {
                            data.forEach {
                                if (!playlistList.contains(it)) {
                                    playlistList.add(it)
                                }
                            }
                            dhunAdapter.submitList(playlistList)
                            dhunAdapter.notifyDataSetChanged()
                        } else if (playlistList.isEmpty()) {
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.text = getString(StringResources.no_records_audio_playlists)
                        }
                    }
                }
            } else {
                // The offline playlist groups replace the grid contents. playlistList is left
                // untouched.
                GlobalScope.launch(Dispatchers.IO) {
                    val list = viewModel.getAudioGroupData(
                        "audio-playlist",
                        "dhun"
                    )
                    withContext(Dispatchers.Main) {
                        val mappedList = AudioNavigation.INSTANCE.toTrackAlbumInfoList(list)
                        dhunAdapter.submitList(mappedList)

                        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                            ?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                            ?.visibility = View.VISIBLE
                    }
                    // This check runs on the IO dispatcher, so the message is posted through
                    // runOnUiThread.
                    if (list.isNullOrEmpty()) {
                        activity?.runOnUiThread {
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.text = getString(StringResources.no_records_audio_playlists)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the tracks chip is checked. Both branches fill trackList, give each item
     * an exoDownloadState, and submit the list to the track adapter.
     */
    fun getTracksData() {

        if (requireView().findViewById<Chip>(ViewIds.my_library_audio_dhun_chip_audio_tracks)?.isChecked == true) {
            if (AppUtils.instance.isInternetAvailable()) {
                // Asks for page pageNumber of 15 "audio" favourites in the "Dhun" category. The
                // track scroll listener increments pageNumber before calling again.
                viewModel.getUserFavouritesDataFromApi(
                    "audio",
                        "d".uppercase(Locale.getDefault()) + "hun".lowercase(Locale.getDefault())
                    ,
                    pageNumber,
                    15
                ).observe(viewLifecycleOwner) { response: Response<TrackAlbumData>? ->
                    isLoading = false
                    view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                        ?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                        ?.visibility = View.VISIBLE
                    if (response?.errorCode != null || response?.errorBody != null) {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.text = getString(CommonStringResources.api_error_message)
                    } else if (response?.failure != null) {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.text = getString(CommonStringResources.api_failure_message)
                    } else {
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<Button>(ViewIds.my_library_material_button_retry)
                            ?.visibility = View.GONE
                        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                            ?.visibility = View.GONE
                        // The track scroll listener compares this total with trackList.size to
                        // decide whether another page exists.
                        totalCount = response?.count?.toInt() ?: 0
                        val data = response?.data

                        if (!data.isNullOrEmpty()) {
                            data.forEach {
                                if (!trackList.contains(it)) {
                                    trackList.add(it)
                                }
                            }
                            // Runs over the whole collected trackList, not only the new page, so
                            // each page load checks the download status of earlier tracks again.
                            trackList.forEach {
                                val downloadedInfo =
                                    context?.let { it1 ->
                                        DownloadUtil.instance.getDownloadStatus(
                                            it1,
                                            it?.audioFile,
                                            it?.id
                                        )
                                    }
                                // DownloadUtil's "Start Download" is refined from the local
                                // database: a stored "Download In Queue" row wins, and otherwise
                                // the state stays "Start Download". Any other status is copied as
                                // is.
                                if (downloadedInfo?.first == "Start Download") {
                                    // A separate coroutine is launched for each such track. The
                                    // list is submitted below without waiting for them, and each
                                    // coroutine then redraws its own row through refreshAudioFile
                                    // on Main.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        // Check whether the track is queued in the local database
                                        val databaseContext = context?.applicationContext ?: return@launch
                                        // Builds the shared Room database only if
                                        // AudioDatabase.instance is still null. Later callers
                                        // reuse the same instance.
                                        if (AudioDatabase.instance == null) {
                                            AudioDatabase.instance = Room.databaseBuilder(
                                                databaseContext,
                                                AudioDatabase::class.java,
                                                "master-app-audio.db"
                                            ).addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                                                .build()
                                        }
                                        // The throw can fire only if the instance is still null
                                        // after the build step above.
                                        val database = AudioDatabase.instance
                                            ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
                                        // The id is narrowed to Int. A track with no id is looked
                                        // up as -1.
                                        val downloadFromDB: AudioTrackInfo? =
                                            (database.downloadDao() as AudioTrackDaoImpl2).findByAudioId(it?.id?.toInt() ?: -1)
                                        if (downloadFromDB?.downloadStatus == "Download In Queue") {
                                            it?.exoDownloadState = "Download In Queue"
                                        } else {
                                            it?.exoDownloadState = "Start Download"
                                        }
                                        withContext(Dispatchers.Main) {
                                            myLibraryAudioDhunAdapter.refreshAudioFile(audioFile = it.audioFile)
                                        }
                                    }
                                } else {
                                    // A null context gives a null downloadedInfo, so the state
                                    // becomes null.
                                    it?.exoDownloadState = downloadedInfo?.first
                                }
                            }


                            // Resubmits the same trackList object, and notifyDataSetChanged forces
                            // every row to rebind with the states already set.
                            myLibraryAudioDhunAdapter.submitList(trackList)
                            myLibraryAudioDhunAdapter.notifyDataSetChanged()
                        } else if (trackList.isEmpty()) {
                            // The no-records text appears only when no page has produced any
                            // track.
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.text = getString(StringResources.no_records_audio_tracks)
                        }
                    }
                }
            } else {
                // Offline, the downloaded "audio" tracks for "dhun" are read with -1L. They
                // replace trackList entirely, so pages collected online are dropped.
                GlobalScope.launch(Dispatchers.IO) {

                    val dbData =
                        viewModel.getAudioTrackDownloadedInfoData(
                            "audio",
                            "dhun",
                            -1L
                        )
                    trackList = AudioNavigation.INSTANCE.toTrackAlbumDataList(dbData).toMutableList()
                    trackList.forEach {
                        val downloadedInfo =
                            context?.let { it1 ->
                                DownloadUtil.instance.getDownloadStatus(
                                    it1,
                                    it?.audioFile,
                                    it?.id
                                )
                            }
                        if (downloadedInfo?.first == "Start Download") {
                            // Same database check as in the online branch. This branch only sets
                            // exoDownloadState and does not call refreshAudioFile afterwards.
                            GlobalScope.launch(Dispatchers.IO) {
                                // Check whether the track is queued in the local database
                                val databaseContext = context?.applicationContext ?: return@launch
                                if (AudioDatabase.instance == null) {
                                    AudioDatabase.instance = Room.databaseBuilder(
                                        databaseContext,
                                        AudioDatabase::class.java,
                                        "master-app-audio.db"
                                    ).addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                                        .build()
                                }
                                val database = AudioDatabase.instance
                                    ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
                                val downloadFromDB: AudioTrackInfo? =
                                    (database.downloadDao() as AudioTrackDaoImpl2).findByAudioId(it?.id?.toInt() ?: -1)
                                if (downloadFromDB?.downloadStatus == "Download In Queue") {
                                    it?.exoDownloadState = "Download In Queue"
                                } else {
                                    it?.exoDownloadState = "Start Download"
                                }
                            }
                        } else {
                            // Any status other than "Start Download", or null when context is
                            // missing, is stored as is.
                            it?.exoDownloadState = downloadedInfo?.first
                        }
                    }
                    // Submitted on Main after the loop. States set later by the inner coroutines
                    // are not part of this submission's redraw.
                    withContext(Dispatchers.Main) {
                        myLibraryAudioDhunAdapter.submitList(trackList)

                        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)
                            ?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                            ?.visibility = View.VISIBLE
                    }
                    // Runs on the IO dispatcher after the Main block, so the empty-list message is
                    // posted through runOnUiThread.
                    if (trackList.isEmpty()) {
                        activity?.runOnUiThread {
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                                ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)
                                ?.text = getString(StringResources.no_records_audio_tracks)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers the track adapter's current items whose audioFile equals a value read from the
     * download object. It then recomputes their state the same way getTracksData does. A "Start
     * Download" result is refined from the database on the IO dispatcher and redrawn on Main,
     * while any other status is applied and redrawn at once.
     */
    override fun onDownloadUpdated(download: j) {
        //get matching item from adapter
        val matchingItem: MutableList<TrackAlbumData> = mutableListOf()
        myLibraryAudioDhunAdapter.currentList.forEach {
            // Matching uses string equality on audioFile, so several items with the same file are
            // all updated.
            if (it.audioFile == download.a?.a_5) {
                matchingItem.add(it)
            }
        }
        matchingItem.forEach {
            val downloadedInfo =
                context?.let { it1 -> DownloadUtil.instance.getDownloadStatus(it1, it.audioFile, it.id) }
            // A null context makes downloadedInfo null, which takes the else branch and stores
            // null as the state before refreshing the row.
            if (downloadedInfo?.first == "Start Download") {
                GlobalScope.launch(Dispatchers.IO) {
                    // Check whether the track is queued in the local database
                    val databaseContext = context?.applicationContext ?: return@launch
                    if (AudioDatabase.instance == null) {
                        AudioDatabase.instance = Room.databaseBuilder(
                            databaseContext,
                            AudioDatabase::class.java,
                            "master-app-audio.db"
                        ).addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                            .build()
                    }
                    val database = AudioDatabase.instance
                        ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
                    // A missing id is looked up as -1, as in getTracksData.
                    val temp: AudioTrackInfo? = (database.downloadDao() as AudioTrackDaoImpl2).findByAudioId(it?.id?.toInt() ?: -1)
                    if (temp?.downloadStatus == "Download In Queue") {
                        it.exoDownloadState = "Download In Queue"
                    } else {
                        it.exoDownloadState = "Start Download"
                    }
                    withContext(Dispatchers.Main) {
                        myLibraryAudioDhunAdapter.refreshAudioFile(audioFile = it.audioFile)
                    }
                }
            } else {
                // Runs on the caller's thread, with no switch to Main before refreshAudioFile.
                it.exoDownloadState = downloadedInfo?.first
                myLibraryAudioDhunAdapter.refreshAudioFile(audioFile = it.audioFile)
            }
        }

    }

    //Audio Fragment Chip(Chip ID: my_library_audio_dhun_chip_audio_tracks)
    //Track List Setup
    fun setupTrackList() {
        // The list stays hidden, with the progress bar showing, until getTracksData's callback or
        // coroutine reverses both.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.visibility =
            View.GONE
        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility =
            View.VISIBLE
        // Clear all existing ItemDecorations
        while ((view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                ?.itemDecorationCount ?: 0) > 0) {
            // Removes whatever the grids added, so only the list spacing below remains.
            view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                ?.removeItemDecorationAt(0)
        }

        // Disable change animations and add list-specific decoration
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
            ?.let {
                val itemAnimator = it.itemAnimator
                if (itemAnimator is SimpleItemAnimator) {
                    // With change animations off, the per-row refreshes from download progress
                    // rebind in place without the default cross-fade.
                    itemAnimator.supportsChangeAnimations = false
                }
                // One column, spaced by the same 6sdp dimension as the grids.
                it.addItemDecoration(
                    LinearSpacingItemDecoration(
                        1,
                        requireContext().resources.getDimension(DimenResources._6sdp).toInt(),
                        true
                    )
                )
            }

        // Set layout manager and adapter
        requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The track adapter is attached before submitList(null), so rows from an earlier list
        // disappear while the first page loads.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)?.adapter =
            myLibraryAudioDhunAdapter
        // Clear data before loading new one
        myLibraryAudioDhunAdapter.submitList(null)
        // This listener, unlike those the grids use, is defined inline and pages only the track
        // list.
        view?.findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
            ?.viewTreeObserver?.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {

            override fun onScrollChanged() {
                try {
                    val view = requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                        ?.getChildAt(
                            requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).childCount - 1
                        )

                    // Example: a child bottom of 1880 with height 1800 and scrollY 0 gives a diff
                    // of 80, which can trigger a load; a bottom of 1950 gives 150, which does not.
                    // With no children, getChildAt(-1) returns null and view!! throws, and the
                    // catch below swallows that.
                    val diff =
                        view!!.bottom - (requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view)
                            .height + requireView().findViewById<RecyclerView>(ViewIds.my_library_dhun_recycler_view).scrollY)

                    // The next page loads only when the tracks chip is checked and three things
                    // hold: the last laid-out row is
                    // within 100 px of the bottom, no request is in flight, and the server total
                    // is larger than trackList. With totalCount 40, pages 1 to 3 bring 15, 15 and
                    // 10 items, and at size 40 no further request is made.
                    if (diff <= 100 && !isLoading && totalCount > trackList.size &&
                        this@MyLibraryAudioDhunFragment.view?.findViewById<Chip>(ViewIds.my_library_audio_dhun_chip_audio_tracks)?.isChecked == true) {
                        // pageNumber and isLoading change before the request goes out, so further
                        // scroll events during the request are ignored.
                        pageNumber++
                        isLoading = true
                        this@MyLibraryAudioDhunFragment.view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility =
                            View.VISIBLE
                        getTracksData()
                    } else if (totalCount <= trackList.size) {
                        // Once everything is loaded, further scrolling only keeps the progress bar
                        // hidden.
                        this@MyLibraryAudioDhunFragment.view?.findViewById<ProgressBar>(ViewIds.my_library_audio_dhun_progress_bar)?.visibility =
                            View.GONE
                    }
                } catch (e: Exception) {}

            }
        })


        // The first load for the track list. It does nothing if the tracks chip is not checked.
        getTracksData()
    }


    /**
     * Inflated without attaching to the container. The container only supplies the layout params,
     * and the fragment manager adds the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_my_library_audio_dhun, container, false)
    }


}
