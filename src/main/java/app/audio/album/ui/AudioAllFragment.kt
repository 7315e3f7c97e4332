/*
 * Shows a paged list of audio tracks and keeps each row's download state current. loadAudios asks
 * AlbumFetchViewModel for a page of 15. It merges the items into tracks by id, sets each item's
 * exoDownloadState through updateDownloadState, and hands the list to AudioListAdapter. Download
 * changes come back two ways: the download tracker calls onDownloadUpdated for matching rows, and
 * a local broadcast passes progress values straight to the adapter. onViewCreated must build the
 * adapter before onActivityCreated wires the recycler view, receiver, listeners and first load,
 * and onPause and onDestroyView undo those registrations.
 */
package app.audio.album.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audio.R
import app.audio.moremenu.AudioMoreMenu
import app.audio.download.AudioNavigation
import app.audio.download.DownloadTracker
import app.audio.download.DownloadUtil
import app.audio.download.PreferenceStore
import app.book.callback.TrackAlbumEventCallback
import app.audio.album.list.AudioListAdapter
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.audio.player.AudioDownloadService
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * Acts both as the screen and as a listener registered on the download tracker, so it must be
 * removed from the tracker's listeners when its view goes away.
 */
class AudioAllFragment : Fragment(), DownloadTracker.DownloadUpdateListener {

    /**
     * Created on the first findViewCached call and cleared in onDestroyView, so lookups after the
     * view is recreated resolve against the new view and not a stale one.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private lateinit var audioAllViewModel: AlbumFetchViewModel

    /**
     * Kept as one instance so that each unregisterReceiver call matches the object that was
     * registered.
     */
    private val downloadProgressReceiver = DownloadProgressReceiver()

    /**
     * Held so onDestroyView can remove the same listener object it added.
     */
    private var scrollChangedListener: AudioAllScrollListener? = null

    /**
     * Set to true before each fetch and back to false as soon as a result arrives, whatever that
     * result is.
     */
    var isLoading = false

    /**
     * Taken from the result's count and compared with tracks.size to decide when the progress bar
     * can be hidden for good.
     */
    var totalCount = 0

    /**
     * Assigned in onViewCreated; the receiver, the row callbacks and loadAudios all dereference
     * it, so none of them may run earlier.
     */
    private lateinit var audioAllAdapter: AudioListAdapter

    /**
     * Lazy and built with requireContext, so the first access must happen while the fragment is
     * attached; that first access is in onActivityCreated.
     */
    private val audioComponent by lazy {
        DownloadUtil.instance.getDownloadTracker(requireContext())
    }

    /**
     * Also lazy and also needs an attached context; it is only passed along to
     * AudioNavigation.download.
     */
    private val downloadCache by lazy{
        DownloadUtil.instance.getDownloadManager(requireContext())
    }

    /**
     * Forwards each progress broadcast to the adapter. A missing float extra becomes -1f and then
     * -1, and toInt truncates, so 42.7f arrives as 42; a null intent passes null for both the URL
     * and the progress.
     */
    inner class DownloadProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadUrl = intent?.getStringExtra("downloadUrl")
            val downloadProgress = intent?.getFloatExtra("downloadProgress", -1f)
            audioAllAdapter.updateDownloadProgress(downloadUrl, downloadProgress?.toInt())
        }
    }

    /**
     * Receives row events from the adapter; audioFragment is used only to reach the parent
     * fragment manager for the bottom sheet.
     */
    inner class AudioItemListener(private val audioFragment: AudioAllFragment) : TrackAlbumEventCallback {
        @SuppressLint("FragmentLiveDataObserve")
        override fun onTrackAlbumAdded(data: TrackAlbumData?) {
            // Saves the whole tracks list as JSON before navigating. commit writes synchronously,
            // so the playlist is stored before the player screen can read it.
            context?.let { it1 ->
                val jsonString = Gson().toJson(tracks)
                PreferenceStore.getEditor(it1).putString("audio_plater_playlist", jsonString).commit()
            }
            // The route carries the position of the tapped item in tracks; an item not found in
            // tracks gives indexOf -1. The first entityType entry, or "other", is the last path
            // segment.
            requireView().findNavController().navigate(
                Uri.parse("audio://audio_player/${tracks.indexOf(data)}/${data?.entityType?.firstOrNull() ?: "other"}"))
        }

        /**
         * Opens AudioMoreMenu as a bottom sheet for the item, using the same entityType fallback
         * of "other".
         */
        override fun onTrackAlbumRemoved(data: TrackAlbumData?) {
            val fragmentManager = audioFragment.parentFragmentManager
            val view = requireView()
            val entityType = data?.entityType?.firstOrNull() ?: "other"
            AudioMoreMenu(false, data, 0, view, "audio", entityType).show(fragmentManager, "up_next_menu_bottom_sheet")
        }

        /**
         * Does nothing for a null item or one without an audioFile. Otherwise it starts the
         * database insert on IO and the download on the calling thread, and nothing orders these
         * two against each other.
         */
        override fun onTrackAlbumUpdated(data: TrackAlbumData?) {
            if (data == null) return
            data.audioFile?.let {
                val track = AudioNavigation.INSTANCE.toAudioTrackInfo(data, data.entityType?.firstOrNull() ?: "other")
                GlobalScope.launch(Dispatchers.IO) {
                    AudioDatabase.getInstance(requireContext()).downloadDao().insertAudio(track)
                }
                AudioNavigation.INSTANCE.download(requireContext(), it, data, downloadCache, audioComponent, false)
            }
        }
    }

    /**
     * Holds every page loaded so far in first-arrival order; the same list object is what the
     * adapter receives.
     */
    val tracks = mutableListOf<TrackAlbumData>()

    /**
     * Page number passed to the view model on each load, starting at 1.
     */
    var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_audio_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        audioAllAdapter = AudioListAdapter(AudioItemListener(this), null)
    }

    /**
     * The service start may throw IllegalStateException when the app may not start a background
     * service, and the catch retries it as a foreground service.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.setTitle(getString(R.string.header_audio_title))
        try {
            activity?.let { DownloadService.start(it, AudioDownloadService::class.java) }
        } catch (e: IllegalStateException) {
            activity?.let { DownloadService.startForeground(it, AudioDownloadService::class.java) }
        }

        audioAllViewModel = ViewModelProvider(this).get(AlbumFetchViewModel::class.java)

        // Registers for download updates; onDestroyView removes this same registration.
        with(audioComponent) {
            listeners.add(this@AudioAllFragment)
        }

        // Turning off change animations stops rows from cross-fading every time a progress or
        // state refresh rebinds them.
        findViewCached<ShimmerRecyclerView>(R.id.audio_all_recycler_view)?.let {
            findViewCached<RecyclerView>(R.id.audio_all_recycler_view)?.itemAnimator.let { animator -> if (animator is SimpleItemAnimator) animator.supportsChangeAnimations = false }
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.adapter = audioAllAdapter
            // The shimmer placeholder stays until the first non-empty page calls
            // hideShimmerAdapter.
            it.showShimmerAdapter()
        }

        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                downloadProgressReceiver,
                IntentFilter("DownloadProgressBroadcastEvent")
            )
        }

        // The retry button is required by the layout here; the !! fails at once if it is absent.
        findViewCached<MaterialButton>(R.id.audio_all_material_button_retry)!!.setOnClickListener(RetryClickListener(this))
        findViewCached<NestedScrollView>(R.id.audio_all_nested_scroll_view)?.viewTreeObserver?.addOnScrollChangedListener(AudioAllScrollListener(this).also { scrollChangedListener = it })
        loadAudios()
    }

    /**
     * Collects the adapter's current items whose audioFile matches the download first, then
     * refreshes the state of each one. Several rows sharing one file all get updated.
     */
    override fun onDownloadUpdated(download: w1.i.a.b.k1.j) {
        audioAllAdapter.run {
            val data = mutableListOf<TrackAlbumData>()
            currentList.forEach {
                if(it.audioFile == download.a?.a_5){
                    data.add(it)
                }
            }
            data.forEach {
                updateDownloadStateForItem(it)
            }
        }
    }

    /**
     * The first value of the status pair decides the path. "Start Download" means the downloader
     * has nothing yet, so the database is checked on IO for a queued record and the row is
     * refreshed on the main thread. Any other status is applied and refreshed at once, and with no
     * context the state becomes null.
     */
    private fun updateDownloadStateForItem(data: TrackAlbumData) {
        val downloaded = context?.let { DownloadUtil.instance.getDownloadStatus(it, data.audioFile, data.id) }?.first
        if(downloaded == "Start Download"){
            GlobalScope.launch(Dispatchers.IO) {
                // Looked up by the track's id
                val track = (AudioDatabase.getInstance(requireContext()).downloadDao() as app.audio.dao.AudioTrackDaoImpl2).findByAudioId(data.id.toInt())
                data.exoDownloadState = if(track?.downloadStatus == "Download In Queue"){
                    "Download In Queue"
                }
                else {
                    "Start Download"
                }
                withContext(Dispatchers.Main){
                    audioAllAdapter.refreshAudioFile(data.audioFile)
                }
            }
        } else {
            data.exoDownloadState = downloaded
            audioAllAdapter.refreshAudioFile(data.audioFile)
        }
    }

    /**
     * Mutates and returns the same object. In the database branch the state is set later on IO and
     * the item is refreshed on the main thread.
     */
    private fun updateDownloadState(data: TrackAlbumData): TrackAlbumData {
        val downloaded = context?.let { DownloadUtil.instance.getDownloadStatus(it, data.audioFile, data.id) }
        // Only the database branch refreshes the row here; in the other branch loadAudios redraws
        // the whole list right after it calls this method.
        if(downloaded?.first == "Start Download"){
            GlobalScope.launch(Dispatchers.IO) {
                // Looked up by the track's id
                val track = (AudioDatabase.getInstance(requireContext()).downloadDao() as app.audio.dao.AudioTrackDaoImpl2).findByAudioId(data.id.toInt())
                data.exoDownloadState = if(track?.downloadStatus == "Download In Queue"){
                    "Download In Queue"
                }
                else {
                    "Start Download"
                }
                withContext(Dispatchers.Main){
                    audioAllAdapter.refreshAudioFile(data.audioFile)
                }
            }
        } else {
            data.exoDownloadState = downloaded?.first
        }
        return data
    }

    /**
     * Fetches tracks after a fixed earliest date, 15 per page. The observer is tied to
     * viewLifecycleOwner, so it is dropped when the view is destroyed, and each call attaches a
     * new observer.
     */
    fun loadAudios() {
        isLoading = true
        audioAllViewModel.getAudioTrackAfterDate("1970-01-01", page, 15)
            .observe(viewLifecycleOwner, { result ->
                isLoading = false
                // Checked in order: errorCode, then errorBody, then failure, then data, and the
                // first non-null one decides the branch. A null result falls through every check
                // to the empty data branch and changes nothing on screen.
                when (result?.errorCode) {
                    null -> {
                        when (result?.errorBody) {
                            null -> {
                                when (result?.failure) {
                                    null -> {
                                        when (result?.data) {
                                            null -> {
                                            }
                                            else -> {
                                                // With a null count nothing is applied, even when
                                                // data is present.
                                                result.count?.let {
                                                    totalCount = it.toInt()
                                                    findViewCached<Button>(R.id.audio_all_material_button_retry)?.visibility = View.GONE
                                                    findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.visibility = View.GONE
                                                    findViewCached<ProgressBar>(R.id.audio_all_progress_bar)?.visibility = View.GONE
                                                    val data = result.data
                                                    if(!data.isNullOrEmpty()) {
                                                        // Ids of the tracks loaded before this page
                                                        val ids = tracks.map { track -> track.id }
                                                        for(item in data){
                                                            if(item.id !in ids) {
                                                                updateDownloadState(item)
                                                                tracks.add(item)
                                                            } else {
                                                                val index = ids.indexOf(item.id)
                                                                updateDownloadState(item)
                                                                tracks[index] = item
                                                            }
                                                        }
                                                        // submitList gets the same list object on every
                                                        // load, and notifyDataSetChanged then makes all rows
                                                        // redraw.
                                                        audioAllAdapter.submitList(tracks)
                                                        audioAllAdapter.notifyDataSetChanged()
                                                        findViewCached<ShimmerRecyclerView>(R.id.audio_all_recycler_view)?.hideShimmerAdapter()
                                                    } else {
                                                        // An empty page shows the no-records message only
                                                        // when nothing has been loaded yet; an empty later
                                                        // page leaves the screen as it is.
                                                        if(tracks.isEmpty()) {
                                                            findViewCached<ProgressBar>(R.id.audio_all_progress_bar)?.visibility = View.GONE
                                                            findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.visibility = View.VISIBLE
                                                            findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.text = getString(R.string.error_message_no_records)
                                                        }
                                                    }

                                                    // For example, a count of 30 after two full pages of
                                                    // 15 hides the progress bar.
                                                    if(totalCount == tracks.size){
                                                        findViewCached<ProgressBar>(R.id.audio_all_progress_bar)?.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // Load Retry Button
                                        findViewCached<ProgressBar>(R.id.audio_all_progress_bar)?.visibility = View.GONE
                                        // A failure uses api_failure_message, while the two error
                                        // branches below use api_error_message.
                                        findViewCached<Button>(R.id.audio_all_material_button_retry)?.visibility = View.VISIBLE
                                        findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.visibility = View.VISIBLE
                                        findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.text = getString(R.string.api_failure_message)
                                    }
                                }
                            }
                            else -> {
                                // Error response: show retry with the generic error message
                                findViewCached<ProgressBar>(R.id.audio_all_progress_bar)?.visibility = View.GONE
                                findViewCached<Button>(R.id.audio_all_material_button_retry)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.text = getString(R.string.api_error_message)
                            }
                        }
                    }
                    else -> {
                        // Error response: show retry with the generic error message
                        findViewCached<ProgressBar>(R.id.audio_all_progress_bar)?.visibility = View.GONE
                        findViewCached<Button>(R.id.audio_all_material_button_retry)?.visibility = View.VISIBLE
                        findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.visibility = View.VISIBLE
                        findViewCached<TextView>(R.id.audio_all_material_text_view_error)?.text = getString(R.string.api_error_message)
                    }
                }
            })
    }

    // Finds a view in the fragment's layout once and keeps it until the view is destroyed
    fun <T: View> findViewCached(id: Int): T? {
        // Only non-null views are stored, so a lookup made before the view exists misses and is
        // tried again on the next call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return when {
            viewCache!!.contains(id) -> viewCache!![id] as T?
            else -> view?.findViewById<T>(id)?.also { viewCache!![id] = it } as T?
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the progress receiver again after onPause; the unregister keeps it to one record.
        activity?.let {
            // LocalBroadcastManager ignores unregistering a receiver it does not hold, so this is
            // harmless when onPause has already removed it.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(downloadProgressReceiver)
            LocalBroadcastManager.getInstance(it).registerReceiver(
                downloadProgressReceiver,
                IntentFilter("DownloadProgressBroadcastEvent")
            )
        }
    }

    /**
     * Sets light status bar flags and hides the action bar as the screen leaves, then drops the
     * progress receiver. The casts assume the fragment is still attached to an AppCompatActivity.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        (activity as AppCompatActivity).supportActionBar?.hide()
        LocalBroadcastManager.getInstance(activity as AppCompatActivity).unregisterReceiver(downloadProgressReceiver)
    }

    /**
     * Undoes the view-scoped setup: the tracker listener, the scroll listener and the cached
     * views. A recreated view then registers again and finds its views afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(audioComponent) {
            listeners.remove(this@AudioAllFragment)
        }
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        viewCache?.clear()
    }
}
