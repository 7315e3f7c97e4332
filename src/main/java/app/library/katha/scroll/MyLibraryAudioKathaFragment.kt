/*
 * Lists one kind of the user's favourite audio ("katha" here; subclasses override kind, ids and
 * listeners) in one RecyclerView, either as a track list or as a three-column album or playlist
 * grid. onActivityCreated builds the tracks adapter and view model, starts the download service
 * and registers for tracker updates and progress broadcasts. It then wires the chips and the retry
 * button and loads tracks. Each load returns unless its chip is checked. Online it observes the
 * favourites LiveData and merges pages through onPage; offline it reads saved data on the IO
 * dispatcher and shows it on the main thread.
 */
package app.library.katha.scroll

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.room.Room
import app.audio.album.list.AlbumListAdapter2
import app.audio.album.list.AudioListAdapter
import app.audio.dao.AudioTrackDaoImpl2
import app.audio.download.AudioNavigation
import app.audio.download.DownloadTracker
import app.audio.download.DownloadUtil
import app.audio.download.GridSpacingItemDecoration
import app.audio.download.LinearSpacingItemDecoration
import app.audio.moremenu.AudioMoreMenu
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.callback.TrackAlbumActionCallback
import app.book.callback.TrackAlbumEventCallback
import app.book.callback.TrackAlbumRemoveCallback
import app.book.callback.TrackAlbumSelectCallback
import app.res.DimenResources
import app.res.drawable2.LayoutResources
import app.res.drawable2.StringResources
import app.res.drawable2.ViewIds
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.audio.player.AudioDownloadService
import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import t1.a.t0

/**
 * My Library > Audio > Katha: the user's katha favourites as tracks, playlists or albums, chosen
 * by chip. Online it pages 15 at a time from the favourites API; offline it shows the downloaded
 * tracks and the saved groups. Rows follow their download state. The Other tab
 * (MyLibraryAudioOtherFragment) is this screen with its own kind, views and listeners.
 */
open class MyLibraryAudioKathaFragment : v1.n.d.m(), DownloadTracker.DownloadUpdateListener {

    /** The tab's kind and views. */
    open val kind = "katha"
    /**
     * Each id is read through its getter at use time, so a subclass that overrides these points
     * every lookup below at its own layout; the defaults are this screen's.
     */
    open val layoutId = LayoutResources.fragment_my_library_audio_katha
    open val rootId = ViewIds.fragment_my_library_audio_katha
    open val chipGroupId = ViewIds.my_library_audio_katha_chip_group
    open val tracksChipId = ViewIds.my_library_audio_katha_chip_audio_tracks
    open val albumsChipId = ViewIds.my_library_audio_katha_chip_albums
    open val playlistsChipId = ViewIds.my_library_audio_katha_chip_playlists
    open val recyclerId = ViewIds.my_library_katha_recycler_view_audio_tracks
    open val progressId = ViewIds.my_library_audio_progress_bar

    /** The tab's own listeners. */
    open fun chipGroupListener(): ChipGroup.OnCheckedChangeListener = KathaChipGroupListener(this)
    open fun retryListener(): View.OnClickListener = KathaChipClickListener(this)
    open fun albumsScrollListener(): ViewTreeObserver.OnScrollChangedListener = KathaScrollLoader(this)
    open fun playlistsScrollListener(): ViewTreeObserver.OnScrollChangedListener = KathaScrollLoaderSecondary(this)
    /**
     * Builds a new object on each call, carrying the track it was made for and a
     * TracksDataCallback on this fragment; applyDownloadState passes it on only for tracks whose
     * status is "Start Download".
     */
    open fun downloadStateUpdate(track: TrackAlbumData?): r1.y.b.p<*, *, *> = KathaDownloadStatusUpdate(TracksDataCallback(this), track, null)

    /** Shared by the three chips; the chip listeners reset them before a reload. */
    @JvmField var page = 1
    /**
     * Replaced by the count of each successful page, or 0 when the response has none; paging goes
     * on only while it exceeds the loaded list's size.
     */
    @JvmField var totalCount = 0
    /**
     * Set when a request is made and cleared by showLoaded, which also runs on errors; the track
     * scroll listener requests nothing while it is set.
     */
    @JvmField var isLoading = false
    /**
     * onPage appends pages here; offline loading and a delete from the more menu replace the list
     * object instead of clearing it.
     */
    @JvmField var trackList: MutableList<TrackAlbumData> = ArrayList()
    @JvmField var playlistList: MutableList<TrackAlbumData> = ArrayList()
    @JvmField var albumList: MutableList<TrackAlbumData> = ArrayList()

    /** The track whose queued state was last sent to be looked up (each update reads its own track's id). */
    @JvmField var trackId: Int = -1

    /**
     * Set in onActivityCreated, and every load reads it, so nothing may load before that.
     */
    lateinit var viewModel: MyLibraryModel
    /**
     * Also set in onActivityCreated, before the tracker listener and broadcast receiver that call
     * into it are registered.
     */
    internal lateinit var tracksAdapter: AudioListAdapter

    /** Albums and playlists share one grid adapter; the checked chip decides which id is passed on. */
    val groupAdapter = AlbumListAdapter2(object : TrackAlbumActionCallback {
        override fun onTrackAlbumSelected(data: TrackAlbumData?) {
            // Slot 3 is the katha album id, slot 28 the other album id, slot 30 the playlist (collection) id, the last the item as JSON.
            val albumId = if (view?.findViewById<Chip>(albumsChipId)?.isChecked == true) data?.id else -1L
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, requireView(),
                null, null, if (kind == "katha") albumId else null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                if (kind == "katha") null else albumId, null,
                if (view?.findViewById<Chip>(playlistsChipId)?.isChecked == true) data?.id else -1L,
                null, null, com.google.gson.Gson().toJson(data), 0, 0)
        }

        // Opens the more-menu bottom sheet for the tapped item instead of reporting a favourite
        // flag, with "audio-album" as the post type when the item has none; it returns true on
        // every call.
        override fun isTrackAlbumFavorite(data: TrackAlbumData?): Boolean? {
            AudioMoreMenu(false, data, 0, requireView(), data?.postType ?: "audio-album", kind,
                null, null, null, null, null).show(parentFragmentManager, "up_next_menu_bottom_sheet")
            return true
        }

        override fun canTrackAlbumDownload(data: TrackAlbumData?): Boolean? {
            return null
        }
    })

    /**
     * Created on first read, which needs an attached context; onActivityCreated reads it first to
     * add the listener, and onDestroyView removes the listener from the same tracker.
     */
    val downloadTracker by lazy { DownloadUtil.instance.getDownloadTracker(requireContext()) }

    /**
     * Each progress broadcast carries the file URL and a float progress. The progress is
     * truncated, so 57.9 becomes 57, and a missing extra arrives as -1. The receiver is registered
     * in onActivityCreated and unregistered in onDestroy.
     */
    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            tracksAdapter.updateDownloadProgress(intent?.getStringExtra("downloadUrl"),
                intent?.getFloatExtra("downloadProgress", -1f)?.toInt())
        }
    }

    /** Looks a view up in the fragment's view; null before the view exists. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Inflates the subclass's layoutId; container only supplies layout parameters, and the
     * fragment manager attaches the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built first because the tracker listener and the progress receiver
        // registered below both call into it.
        tracksAdapter = AudioListAdapter(KathaTrackActions(), kind)
        viewModel = ViewModelProvider(this)[MyLibraryModel::class.java]
        try {
            // If a plain start of the download service throws IllegalStateException, as Android
            // does for starts from the background, the service is started in the foreground
            // instead.
            activity?.let { DownloadService.start(it, AudioDownloadService::class.java) }
        } catch (e: IllegalStateException) {
            activity?.let { DownloadService.startForeground(it, AudioDownloadService::class.java) }
        }
        downloadTracker.listeners.add(this)
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(downloadReceiver, IntentFilter("DownloadProgressBroadcastEvent"))
        }
        // requireView throws if the view is missing; the chip group decides which list the shared
        // RecyclerView shows.
        requireView().findViewById<ChipGroup>(chipGroupId)
            ?.setOnCheckedChangeListener(chipGroupListener())
        view?.findViewById<ConstraintLayout>(rootId)
            ?.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)
            ?.setOnClickListener(retryListener())
        // Marked as loading before the first request, so the scroll listener added in
        // setupTrackList cannot start a second request while the first page is in flight.
        isLoading = true
        setupTrackList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tracker listener lives only as long as the view, since onDownloadUpdated works on
        // the adapter's rows; the progress receiver stays registered until onDestroy.
        downloadTracker.listeners.remove(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(downloadReceiver) }
    }

    /** The tracker reports a download change: every row holding that file gets its new state. */
    override fun onDownloadUpdated(download: w1.i.a.b.k1.j) {
        // Only rows now in the adapter are searched, matched by audioFile. Each match gets its
        // state set and its file refreshed, so a file shown in two rows is handled twice.
        tracksAdapter.currentList.filter { it.audioFile == download.a?.a_5 }.forEach {
            applyDownloadState(it)
            tracksAdapter.refreshAudioFile(it.audioFile)
        }
    }

    /** Sets the row's download state from the tracker; "Start Download" is refined from the database. */
    fun applyDownloadState(track: TrackAlbumData?) {
        // With no context the status is null; null is not "Start Download", so the else branch
        // sets exoDownloadState to null.
        val status = context?.let { DownloadUtil.instance.getDownloadStatus(it, track?.audioFile, track?.id) }
        // Only the "Start Download" status leaves exoDownloadState untouched here and hands the
        // track to downloadStateUpdate for a further lookup; every other status is stored as it
        // is.
        if (status?.first == "Start Download") {
            // Becomes -1 when the track or its id is null; a Long id is narrowed with toInt.
            trackId = track?.id?.toInt() ?: -1
            r1.a.a.a.t0.m.j1.a.W(t0.a, Dispatchers.IO, null, downloadStateUpdate(track), 2, null)
        } else {
            track?.exoDownloadState = status?.first
        }
    }

    /**
     * Looked up again on each call, so it returns null once the view is gone.
     */
    fun recyclerView(): RecyclerView? = view?.findViewById(recyclerId)

    private fun prepareList(grid: Boolean, adapter: RecyclerView.Adapter<*>) {
        // Hides the list and shows the spinner until showLoaded reverses both; with no
        // RecyclerView it stops after that.
        recyclerView()?.visibility = View.GONE
        view?.findViewById<ProgressBar>(progressId)?.visibility = View.VISIBLE
        val list = recyclerView() ?: return
        // Removes every earlier decoration, so switching chips does not stack the spacing.
        while (list.itemDecorationCount > 0) list.removeItemDecorationAt(0)
        // The grid and the list use the same 6sdp gap.
        val spacing = requireContext().resources.getDimension(DimenResources._6sdp).toInt()
        if (grid) {
            list.addItemDecoration(GridSpacingItemDecoration(3, spacing, true))
            list.layoutManager = GridLayoutManager(requireContext(), 3)
        } else {
            (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            list.addItemDecoration(LinearSpacingItemDecoration(1, spacing, true))
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        list.adapter = adapter
    }

    private fun showLoaded() {
        // Called for every page result, failed ones included, so an error does not leave isLoading
        // set.
        isLoading = false
        view?.findViewById<ProgressBar>(progressId)?.visibility = View.GONE
        recyclerView()?.visibility = View.VISIBLE
    }

    /** Shows the error text (and the retry button when asked) inside the screen's root layout. */
    fun showMessage(text: Int, retry: Boolean) {
        val root = view?.findViewById<ConstraintLayout>(rootId) ?: return
        root.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)?.visibility = if (retry) View.VISIBLE else View.GONE
        root.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)?.apply {
            visibility = View.VISIBLE
            this.text = getString(text)
        }
    }

    private fun hideMessage() {
        val root = view?.findViewById<ConstraintLayout>(rootId) ?: return
        root.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)?.visibility = View.GONE
        root.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)?.visibility = View.GONE
    }

    /** Handles a page of the favourites API: an error or failure offers retry, data is merged into [into]. */
    private fun onPage(response: Response<TrackAlbumData>?, into: MutableList<TrackAlbumData>, empty: Int): Boolean {
        showLoaded()
        // An error code or body is checked before a failure. Either one returns false, so the
        // caller submits nothing, and both show the retry button.
        if (response?.errorCode != null || response?.errorBody != null) {
            showMessage(StringResources.api_error_message, true)
            return false
        }
        if (response?.failure != null) {
            showMessage(StringResources.api_failure_message, true)
            return false
        }
        hideMessage()
        // A missing count makes totalCount 0, which stops further paging.
        totalCount = response?.count?.toInt() ?: 0
        val data = response?.data
        if (!data.isNullOrEmpty()) {
            // Items already in the list (by equals) are skipped and the order is kept. For
            // example, 15 loaded plus a page of 15 new items gives 30 and returns true.
            data.forEach { if (!into.contains(it)) into.add(it) }
            return true
        }
        // An empty page shows the no-records text only when nothing was loaded before, so reaching
        // the end of a non-empty list shows no message; either way it returns false.
        if (into.isEmpty()) showMessage(empty, false)
        return false
    }

    // Tracks: a vertical list paged by its own scroll listener
    fun setupTrackList() {
        prepareList(false, tracksAdapter)
        // Clears rows left from a previous chip or load before the first page arrives.
        tracksAdapter.submitList(null)
        // The listener sits on the view tree, so it fires for any scroll on screen. It returns at
        // once unless the tracks chip is checked, because albums and playlists share this
        // RecyclerView.
        recyclerView()?.viewTreeObserver?.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener tracks@{
            try {
                if (view?.findViewById<Chip>(tracksChipId)?.isChecked != true) return@tracks
                val list = requireView().findViewById<RecyclerView>(recyclerId)
                // Measures from the last child's bottom to the visible bottom. With bottom 2050,
                // height 1900 and scrollY 0 it is 150 and nothing loads; at bottom 1980 it is 80
                // and the next page is requested. With no children the !! throws and the catch
                // ends the callback.
                val diff = list.getChildAt(list.childCount - 1)!!.bottom - (list.height + list.scrollY)
                if (diff <= 100 && !isLoading && totalCount > trackList.size) {
                    page++
                    isLoading = true
                    view?.findViewById<ProgressBar>(progressId)?.visibility = View.VISIBLE
                    loadTracks()
                } else if (totalCount <= trackList.size) {
                    view?.findViewById<ProgressBar>(progressId)?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        })
        // Loads the current page, which is 1 after a reset.
        loadTracks()
    }

    fun loadTracks() {
        // Returns unless the tracks chip is checked, so a call after switching chips requests
        // nothing.
        if (view?.findViewById<Chip>(tracksChipId)?.isChecked != true) return
        if (AppUtils.instance.isInternetAvailable()) {
            // Observed with the activity as owner; each page it emits goes to a new
            // TracksDataCallback.
            viewModel.getUserFavouritesDataFromApi("audio", category, page, 15)
                .observe(requireActivity(), TracksDataCallback(this))
        } else {
            // Offline there is no paging. The whole downloaded list for this kind replaces
            // trackList and gets its download states on the IO thread, then is shown on the main
            // thread.
            GlobalScope.launch(Dispatchers.IO) {
                trackList = AudioNavigation.INSTANCE.toTrackAlbumDataList(
                    viewModel.getAudioTrackDownloadedInfoData("audio", kind, -1L)).toMutableList()
                trackList.forEach { applyDownloadState(it) }
                withContext(Dispatchers.Main) {
                    showLoaded()
                    tracksAdapter.submitList(trackList)
                    if (trackList.isEmpty()) showMessage(StringResources.no_records_audio_tracks, false)
                }
            }
        }
    }

    /**
     * Albums use the "audio-album" post type and albumList; playlists use "audio-playlist" and
     * playlistList.
     */
    fun loadAlbums() = loadGroups("audio-album", albumList, albumsChipId, StringResources.no_records_audio_albums)

    fun loadPlaylists() = loadGroups("audio-playlist", playlistList, playlistsChipId, StringResources.no_records_audio_playlists)

    /** Albums or playlists: pages of the favourites API online, the saved groups offline. */
    private fun loadGroups(postType: String, into: MutableList<TrackAlbumData>, chip: Int, empty: Int) {
        // Returns unless this chip is checked.
        if (view?.findViewById<Chip>(chip)?.isChecked != true) return
        if (AppUtils.instance.isInternetAvailable()) {
            // Each page is merged into the chip's own list. Only a page that returned data
            // resubmits that same list, and notifyDataSetChanged then redraws the whole grid.
            viewModel.getUserFavouritesDataFromApi(postType, category, page, 15)
                .observe(requireActivity(), Observer { response ->
                    if (onPage(response, into, empty)) {
                        groupAdapter.submitList(into)
                        groupAdapter.notifyDataSetChanged()
                    }
                })
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                // Offline, the saved groups for this post type and kind are read on the IO thread.
                // The converted list goes straight to the adapter and is not kept in the chip's
                // list.
                val groups = viewModel.getAudioGroupData(postType, kind)
                withContext(Dispatchers.Main) {
                    showLoaded()
                    groupAdapter.submitList(AudioNavigation.INSTANCE.toTrackAlbumInfoList(groups))
                    if (groups.isNullOrEmpty()) showMessage(empty, false)
                }
            }
        }
    }

    /** The favourites API's category: "Katha", "Other". */
    private val category get() = kind.replaceFirstChar { it.uppercase() }

    /** Tracks page observer: merges the page, then sets each row's download state. */
    class TracksDataCallback(@JvmField val fragment: MyLibraryAudioKathaFragment) : Observer<Response<TrackAlbumData>> {
        override fun onChanged(value: Response<TrackAlbumData>) {
            if (fragment.onPage(value, fragment.trackList, StringResources.no_records_audio_tracks)) {
                // Every row of the merged list gets its state set again, not just the rows of the
                // new page.
                fragment.trackList.forEach { fragment.applyDownloadState(it) }
                fragment.tracksAdapter.submitList(fragment.trackList)
                fragment.tracksAdapter.notifyDataSetChanged()
            }
        }
    }

    /** Track rows: play from the list, download, or open the more menu. */
    inner class KathaTrackActions : TrackAlbumEventCallback {
        override fun onTrackAlbumAdded(data: TrackAlbumData?) {
            // The whole track list is saved as the queue with commit, which finishes before
            // navigating. The route carries the tapped row's index and the kind; for example, the
            // third katha row gives index 2, and a row missing from trackList gives -1.
            context?.let { AppPreferences.getEditor(it).putString("audio_plater_playlist", Gson().toJson(trackList)).commit() }
            requireView().findNavController().navigate(Uri.parse("audio://audio_player/" + trackList.indexOf(data) + "/" + kind))
        }

        override fun onTrackAlbumUpdated(data: TrackAlbumData?) {
            // A track without an audio file does nothing.
            val audioFile = data?.audioFile ?: return
            // The track's database record and the context are taken on the main thread before the
            // background work starts.
            val info = AudioNavigation.INSTANCE.toAudioTrackInfo(data, kind)
            val ctx = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                // Builds the shared Room database with both migrations when none exists yet, then
                // inserts the record.
                if (AudioDatabase.instance == null) {
                    AudioDatabase.instance = Room.databaseBuilder(ctx, AudioDatabase::class.java, "master-app-audio.db")
                        .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3).build()
                }
                (AudioDatabase.instance.downloadDao() as AudioTrackDaoImpl2).insertAudio(info)
            }
            // The download is requested at once on the calling thread and does not wait for the
            // insert above.
            AudioNavigation.INSTANCE.download(ctx, audioFile, data, DownloadUtil.instance.getDownloadManager(ctx),
                DownloadUtil.instance.getDownloadTracker(ctx), false)
        }

        override fun onTrackAlbumRemoved(data: TrackAlbumData?) {
            AudioMoreMenu(false, data, 0, requireView(), "audio", kind, null, null,
                object : TrackAlbumSelectCallback {
                    override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {
                        // Removing a single item through the menu drops it from the local list and
                        // redraws the list, showing the empty message when no items remain.
                        trackList.remove(trackAlbumData)
                        tracksAdapter.submitList(trackList)
                        tracksAdapter.notifyDataSetChanged()
                        if (trackList.isEmpty()) showMessage(StringResources.no_records_audio_tracks, false)
                    }
                },
                object : TrackAlbumRemoveCallback {
                    override fun onTrackAlbumDeleted(trackAlbumData: TrackAlbumData?) {
                        // A delete resets paging and the list, then rebuilds the track view from
                        // page 1 with isLoading set, as onActivityCreated does.
                        trackList = ArrayList()
                        page = 1
                        totalCount = 0
                        isLoading = true
                        setupTrackList()
                    }
                }, null).show(parentFragmentManager, "up_next_menu_bottom_sheet")
        }
    }

    companion object {
        /**
         * Both methods switch the shared RecyclerView to the three-column grid with groupAdapter,
         * clear it, add that chip's scroll listener and load its current page; page and the lists
         * are left as they are.
         */
        @JvmStatic
        fun showPlaylists(fragment: MyLibraryAudioKathaFragment) {
            fragment.prepareList(true, fragment.groupAdapter)
            fragment.groupAdapter.submitList(null)
            fragment.recyclerView()?.viewTreeObserver?.addOnScrollChangedListener(fragment.playlistsScrollListener())
            fragment.loadPlaylists()
        }

        @JvmStatic
        fun showAlbums(fragment: MyLibraryAudioKathaFragment) {
            fragment.prepareList(true, fragment.groupAdapter)
            fragment.groupAdapter.submitList(null)
            fragment.recyclerView()?.viewTreeObserver?.addOnScrollChangedListener(fragment.albumsScrollListener())
            fragment.loadAlbums()
        }
    }
}
