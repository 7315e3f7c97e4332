package app.library.audio.scroll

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
 * My Library > Audio > Other: the user's other-audio favourites as tracks, playlists or albums, chosen
 * by chip. Online it pages 15 at a time from the favourites API; offline it shows the downloaded
 * tracks and the saved groups. Rows follow their download state.
 */
class MyLibraryAudioOtherFragment : v1.n.d.m(), DownloadTracker.DownloadUpdateListener {

    /** Shared by the three chips; the chip listeners reset them before a reload. */
    @JvmField var pageNumber = 1
    @JvmField var totalCount = 0
    @JvmField var isLoading = false
    @JvmField var audioTracks: MutableList<TrackAlbumData> = ArrayList()
    @JvmField var playlistItems: MutableList<TrackAlbumData> = ArrayList()
    @JvmField var albumItems: MutableList<TrackAlbumData> = ArrayList()

    /** The track whose queued state DownloadStatusUpdater looks up. */
    @JvmField var trackId: Int = -1

    lateinit var viewModel: MyLibraryModel
    internal lateinit var tracksAdapter: AudioListAdapter

    /** Albums and playlists share one grid adapter; the checked chip decides which id is passed on. */
    val groupAdapter = AlbumListAdapter2(object : TrackAlbumActionCallback {
        override fun onTrackAlbumSelected(data: TrackAlbumData?) {
            // Slot 28 is this kind's album id, slot 30 the playlist (collection) id, the last the item as JSON.
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, requireView(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                if (view?.findViewById<Chip>(ViewIds.my_library_audio_other_chip_albums)?.isChecked == true) data?.id else -1L,
                null,
                if (view?.findViewById<Chip>(ViewIds.my_library_audio_other_chip_playlists)?.isChecked == true) data?.id else -1L,
                null, null, com.google.gson.Gson().toJson(data), 0, 0)
        }

        override fun isTrackAlbumFavorite(data: TrackAlbumData?): Boolean? {
            AudioMoreMenu(false, data, 0, requireView(), data?.postType ?: "audio-album", "other",
                null, null, null, null, null).show(parentFragmentManager, "up_next_menu_bottom_sheet")
            return true
        }

        override fun canTrackAlbumDownload(data: TrackAlbumData?): Boolean? {
            return null
        }
    })

    val downloadTracker by lazy { DownloadUtil.instance.getDownloadTracker(requireContext()) }

    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            tracksAdapter.updateDownloadProgress(intent?.getStringExtra("downloadUrl"),
                intent?.getFloatExtra("downloadProgress", -1f)?.toInt())
        }
    }

    /** Looks a view up in the fragment's view; null before the view exists. */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_my_library_audio_other, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tracksAdapter = AudioListAdapter(OtherTrackActions(), "other")
        viewModel = ViewModelProvider(this)[MyLibraryModel::class.java]
        try {
            activity?.let { DownloadService.start(it, AudioDownloadService::class.java) }
        } catch (e: IllegalStateException) {
            activity?.let { DownloadService.startForeground(it, AudioDownloadService::class.java) }
        }
        downloadTracker.listeners.add(this)
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(downloadReceiver, IntentFilter("DownloadProgressBroadcastEvent"))
        }
        requireView().findViewById<ChipGroup>(ViewIds.my_library_audio_other_chip_group)
            ?.setOnCheckedChangeListener(AudioOtherChipGroupListener(this))
        view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_other)
            ?.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)
            ?.setOnClickListener(AudioOtherChipClickListener(this))
        isLoading = true
        setupTracksList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        downloadTracker.listeners.remove(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(downloadReceiver) }
    }

    /** The tracker reports a download change: every row holding that file gets its new state. */
    override fun onDownloadUpdated(download: w1.i.a.b.k1.j) {
        tracksAdapter.currentList.filter { it.audioFile == download.a?.a_5 }.forEach {
            applyDownloadState(it)
            tracksAdapter.refreshAudioFile(it.audioFile)
        }
    }

    /** Sets the row's download state from the tracker; "Start Download" is refined from the database. */
    fun applyDownloadState(track: TrackAlbumData?) {
        val status = context?.let { DownloadUtil.instance.getDownloadStatus(it, track?.audioFile, track?.id) }
        if (status?.first == "Start Download") {
            trackId = track?.id?.toInt() ?: -1
            r1.a.a.a.t0.m.j1.a.W(t0.a, Dispatchers.IO, null, DownloadStatusUpdater(MyLibraryAudioOtherFragmentTracksLoader(this), track, null), 2, null)
        } else {
            track?.exoDownloadState = status?.first
        }
    }

    fun recyclerView(): RecyclerView? = view?.findViewById(ViewIds.my_library_audio_other_recycler_view)

    private fun prepareList(grid: Boolean, adapter: RecyclerView.Adapter<*>) {
        recyclerView()?.visibility = View.GONE
        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_other_progress_bar)?.visibility = View.VISIBLE
        val list = recyclerView() ?: return
        while (list.itemDecorationCount > 0) list.removeItemDecorationAt(0)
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
        isLoading = false
        view?.findViewById<ProgressBar>(ViewIds.my_library_audio_other_progress_bar)?.visibility = View.GONE
        recyclerView()?.visibility = View.VISIBLE
    }

    /** Shows the error text (and the retry button when asked) inside the screen's root layout. */
    fun showMessage(text: Int, retry: Boolean) {
        val root = view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_other) ?: return
        root.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)?.visibility = if (retry) View.VISIBLE else View.GONE
        root.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)?.apply {
            visibility = View.VISIBLE
            this.text = getString(text)
        }
    }

    private fun hideMessage() {
        val root = view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_other) ?: return
        root.findViewById<MaterialButton>(ViewIds.my_library_material_button_retry)?.visibility = View.GONE
        root.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)?.visibility = View.GONE
    }

    /** Handles a page of the favourites API: an error or failure offers retry, data is merged into [into]. */
    internal fun onPage(response: Response<TrackAlbumData>?, into: MutableList<TrackAlbumData>, empty: Int): Boolean {
        showLoaded()
        if (response?.errorCode != null || response?.errorBody != null) {
            showMessage(StringResources.api_error_message, true)
            return false
        }
        if (response?.failure != null) {
            showMessage(StringResources.api_failure_message, true)
            return false
        }
        hideMessage()
        totalCount = response?.count?.toInt() ?: 0
        val data = response?.data
        if (!data.isNullOrEmpty()) {
            data.forEach { if (!into.contains(it)) into.add(it) }
            return true
        }
        if (into.isEmpty()) showMessage(empty, false)
        return false
    }

    // Tracks: a vertical list paged by its own scroll listener
    fun setupTracksList() {
        prepareList(false, tracksAdapter)
        tracksAdapter.submitList(null)
        recyclerView()?.viewTreeObserver?.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
            try {
                val list = requireView().findViewById<RecyclerView>(ViewIds.my_library_audio_other_recycler_view)
                val diff = list.getChildAt(list.childCount - 1)!!.bottom - (list.height + list.scrollY)
                if (diff <= 100 && !isLoading && totalCount > audioTracks.size) {
                    pageNumber++
                    isLoading = true
                    view?.findViewById<ProgressBar>(ViewIds.my_library_audio_other_progress_bar)?.visibility = View.VISIBLE
                    loadTracks()
                } else if (totalCount <= audioTracks.size) {
                    view?.findViewById<ProgressBar>(ViewIds.my_library_audio_other_progress_bar)?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        })
        loadTracks()
    }

    fun loadTracks() {
        if (view?.findViewById<Chip>(ViewIds.my_library_audio_other_chip_audio_tracks)?.isChecked != true) return
        if (AppUtils.instance.isInternetAvailable()) {
            viewModel.getUserFavouritesDataFromApi("audio", "Other", pageNumber, 15)
                .observe(requireActivity(), MyLibraryAudioOtherFragmentTracksLoader(this))
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                audioTracks = AudioNavigation.INSTANCE.toTrackAlbumDataList(
                    viewModel.getAudioTrackDownloadedInfoData("audio", "other", -1L)).toMutableList()
                audioTracks.forEach { applyDownloadState(it) }
                withContext(Dispatchers.Main) {
                    showLoaded()
                    tracksAdapter.submitList(audioTracks)
                    if (audioTracks.isEmpty()) showMessage(StringResources.no_records_audio_tracks, false)
                }
            }
        }
    }

    fun loadAlbums() = loadGroups("audio-album", albumItems, ViewIds.my_library_audio_other_chip_albums, StringResources.no_records_audio_albums)

    fun loadPlaylists() = loadGroups("audio-playlist", playlistItems, ViewIds.my_library_audio_other_chip_playlists, StringResources.no_records_audio_playlists)

    /** Albums or playlists: pages of the favourites API online, the saved groups offline. */
    private fun loadGroups(postType: String, into: MutableList<TrackAlbumData>, chip: Int, empty: Int) {
        if (view?.findViewById<Chip>(chip)?.isChecked != true) return
        if (AppUtils.instance.isInternetAvailable()) {
            viewModel.getUserFavouritesDataFromApi(postType, "Other", pageNumber, 15)
                .observe(requireActivity(), Observer { response ->
                    if (onPage(response, into, empty)) {
                        groupAdapter.submitList(into)
                        groupAdapter.notifyDataSetChanged()
                    }
                })
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                val groups = viewModel.getAudioGroupData(postType, "other")
                withContext(Dispatchers.Main) {
                    showLoaded()
                    groupAdapter.submitList(AudioNavigation.INSTANCE.toTrackAlbumInfoList(groups))
                    if (groups.isNullOrEmpty()) showMessage(empty, false)
                }
            }
        }
    }

    /** Track rows: play from the list, download, or open the more menu. */
    inner class OtherTrackActions : TrackAlbumEventCallback {
        override fun onTrackAlbumAdded(data: TrackAlbumData?) {
            context?.let { AppPreferences.getEditor(it).putString("audio_plater_playlist", Gson().toJson(audioTracks)).commit() }
            requireView().findNavController().navigate(Uri.parse("audio://audio_player/" + audioTracks.indexOf(data) + "/other"))
        }

        override fun onTrackAlbumUpdated(data: TrackAlbumData?) {
            val audioFile = data?.audioFile ?: return
            val info = AudioNavigation.INSTANCE.toAudioTrackInfo(data, "other")
            val ctx = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                if (AudioDatabase.instance == null) {
                    AudioDatabase.instance = Room.databaseBuilder(ctx, AudioDatabase::class.java, "master-app-audio.db")
                        .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3).build()
                }
                (AudioDatabase.instance.downloadDao() as AudioTrackDaoImpl2).insertAudio(info)
            }
            AudioNavigation.INSTANCE.download(ctx, audioFile, data, DownloadUtil.instance.getDownloadManager(ctx),
                DownloadUtil.instance.getDownloadTracker(ctx), false)
        }

        override fun onTrackAlbumRemoved(data: TrackAlbumData?) {
            AudioMoreMenu(false, data, 0, requireView(), "audio", "other", null, null,
                object : TrackAlbumSelectCallback {
                    override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {
                        audioTracks.remove(trackAlbumData)
                        tracksAdapter.submitList(audioTracks)
                        tracksAdapter.notifyDataSetChanged()
                        if (audioTracks.isEmpty()) showMessage(StringResources.no_records_audio_tracks, false)
                    }
                },
                object : TrackAlbumRemoveCallback {
                    override fun onTrackAlbumDeleted(trackAlbumData: TrackAlbumData?) {
                        audioTracks = ArrayList()
                        pageNumber = 1
                        totalCount = 0
                        isLoading = true
                        setupTracksList()
                    }
                }, null).show(parentFragmentManager, "up_next_menu_bottom_sheet")
        }
    }

    companion object {
        @JvmStatic
        fun loadPlaylistsPage(fragment: MyLibraryAudioOtherFragment) {
            fragment.prepareList(true, fragment.groupAdapter)
            fragment.groupAdapter.submitList(null)
            fragment.recyclerView()?.viewTreeObserver?.addOnScrollChangedListener(OtherMediaScrollListener(fragment))
            fragment.loadPlaylists()
        }

        @JvmStatic
        fun loadAlbumsPage(fragment: MyLibraryAudioOtherFragment) {
            fragment.prepareList(true, fragment.groupAdapter)
            fragment.groupAdapter.submitList(null)
            fragment.recyclerView()?.viewTreeObserver?.addOnScrollChangedListener(OtherAudioScrollListener(fragment))
            fragment.loadAlbums()
        }
    }
}

/** Tracks page observer: merges the page, then sets each row's download state. */
class MyLibraryAudioOtherFragmentTracksLoader(@JvmField val `this$0`: MyLibraryAudioOtherFragment) : Observer<Response<TrackAlbumData>> {
    override fun onChanged(value: Response<TrackAlbumData>) {
        if (`this$0`.onPage(value, `this$0`.audioTracks, StringResources.no_records_audio_tracks)) {
            `this$0`.audioTracks.forEach { `this$0`.applyDownloadState(it) }
            `this$0`.tracksAdapter.submitList(`this$0`.audioTracks)
            `this$0`.tracksAdapter.notifyDataSetChanged()
        }
    }
}
