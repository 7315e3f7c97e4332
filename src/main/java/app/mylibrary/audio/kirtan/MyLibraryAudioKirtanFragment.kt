/*
 * Shows the user's favourite kirtan audio in one RecyclerView, and three chips switch it between
 * tracks, playlists and albums. Each setup method resets the list's layout, decorations and
 * adapter, then calls its loader. The loader first checks its own chip. With internet it observes
 * a paged favourites request from MyLibraryModel; without internet it reads downloaded or saved
 * items from the local database. currentPage, isLoading and totalCount are shared by all three
 * tabs and drive the scroll-to-end paging, 15 items per request. Download progress reaches the
 * track rows through local broadcasts and through DownloadTracker update callbacks, and both end
 * in calls on the track adapter.
 */
package app.mylibrary.audio.kirtan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import app.mylibrary.R
import app.audio.album.list.AlbumListAdapter2
import app.audio.album.list.AudioListAdapter
import app.audio.download.AudioNavigation
import app.audio.download.DownloadTracker
import app.audio.download.DownloadUtil
import app.audio.download.GridSpacingItemDecoration
import app.audio.download.LinearSpacingItemDecoration
import app.audio.moremenu.AudioMoreMenu
import app.audio.util.AppUtils
import app.book.callback.TrackAlbumActionCallback
import kotlinx.coroutines.Dispatchers
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.audio.player.AudioDownloadService
import org.pelletro.satsangapp.mylibrary.ui.model.MyLibraryModel
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import app.audio.dao.AudioTrackDaoImpl2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Added to the download tracker's listeners in onActivityCreated and removed in onDestroyView, so
 * tracker callbacks reach onDownloadUpdated between those two points.
 */
class MyLibraryAudioKirtanFragment : Fragment() , DownloadTracker.DownloadUpdateListener{


    /**
     * 1-based page number sent with every favourites request. A chip change resets it to 1, and
     * the scroll listeners increase it before asking for each further page.
     */
    var currentPage: Int = 1
    /**
     * Set while a page request is outstanding so the scroll listeners do not start another. It is
     * cleared when any online response arrives, whatever its outcome.
     */
    var isLoading = false
    /**
     * Total item count from the last successful online response, whichever tab made it. Paging
     * stops once the current tab's list holds at least this many items.
     */
    var totalCount: Int = 0
    private lateinit var viewModel: MyLibraryModel
    internal lateinit var myLibraryAudioKirtanAdapter : AudioListAdapter
    /**
     * Accumulated rows per tab. Online pages only add items not already present (by equals), so
     * each list grows across pages and tab visits. Loading tracks offline replaces tracks
     * outright.
     */
    var tracks: MutableList<TrackAlbumData> = mutableListOf()
    var playlists: MutableList<TrackAlbumData> = mutableListOf()
    var albums: MutableList<TrackAlbumData> = mutableListOf()

    /**
     * One grid adapter shared by the playlists and albums tabs; which items it shows depends on
     * the loader that last submitted a list.
     */
    private val albumsAdapter = AlbumListAdapter2(object : TrackAlbumActionCallback {
        // Opens the more-options bottom sheet for the item and answers true for every item. The
        // post type falls back to audio-album when the item or its postType is null.
        override fun isTrackAlbumFavorite(trackAlbumData: TrackAlbumData?): Boolean? {
            AudioMoreMenu(
                false,
                trackAlbumData,
                0,
                requireView(),
                trackAlbumData?.postType ?: "audio-album",
                "kirtan",
                null,
                null,
                null,
                null,null).show(parentFragmentManager, "up_next_menu_bottom_sheet")
            return true
        }

        // The chip lookups use requireView, so this must only run while the fragment's view
        // exists. The whole item is also passed as Gson JSON, which is the text null when the item
        // is null.
        override fun onTrackAlbumSelected(trackAlbumData: TrackAlbumData?) {
            // Ids not matching the checked chip are passed as -1
            // Slot 13 is this kind's album id, slot 30 the playlist (collection) id, the last the item as JSON.
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, requireView(),
                null, null, null, null, null, null, null, null, null, null, null, null,
                if (requireView().findViewById<Chip>(R.id.my_library_audio_kirtan_chip_albums).isChecked) trackAlbumData?.id else -1L,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                if (requireView().findViewById<Chip>(R.id.my_library_audio_kirtan_chip_playlists).isChecked) trackAlbumData?.id else -1L,
                null, null, com.google.gson.Gson().toJson(trackAlbumData), 0, 0)
        }

        // Gives null for every item rather than true or false.
        override fun canTrackAlbumDownload(trackAlbumData: TrackAlbumData?): Boolean? {
            return null
        }

    })

    /**
     * Obtained from DownloadUtil.instance on first access, which happens in onActivityCreated. The
     * same tracker is used later to remove this fragment as a listener.
     */
    private val serviceLocator by lazy { DownloadUtil.instance.getDownloadTracker(requireContext()) }

    /**
     * Runs after onCreateView, so requireView is usable here. Order matters: the track adapter is
     * created before the receiver is registered and before setupTracksList attaches it. Without
     * that, a broadcast or the setup would touch an uninitialised lateinit.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The track adapter gets a TrackActionListener bound to this fragment for row actions.
        myLibraryAudioKirtanAdapter = AudioListAdapter(TrackActionListener(this), null)
        viewModel =  ViewModelProvider(this).get(MyLibraryModel::class.java)

        // Starting a background service can throw IllegalStateException when the app is not
        // allowed to start one. The catch then starts the same download service in the foreground
        // instead.
        try {
            activity?.let { DownloadService.start(it, AudioDownloadService::class.java) }
        } catch (e: IllegalStateException) {
            activity?.let { DownloadService.startForeground(it, AudioDownloadService::class.java) }
        }

        // Paired with the removal in onDestroyView; adding twice without that removal would
        // deliver each update twice.
        serviceLocator.listeners.add(this)

        // Broadcasts with this action go to downloadReceiver until onDestroy unregisters it.
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(downloadReceiver,
                IntentFilter("DownloadProgressBroadcastEvent"))
        }

        val chipGroup = requireView().findViewById<ChipGroup>(R.id.my_library_audio_kirtan_chip_group)
        // checkedId is View.NO_ID (-1) when the group ends with no chip checked. findViewById then
        // returns null and nothing is reloaded.
        chipGroup.setOnCheckedChangeListener { _, checkedId ->
            val checkedChip = chipGroup.findViewById<Chip>(checkedId)
            if (checkedChip != null) {
                // Every tab starts again from page 1; the chosen setup method rebuilds the list
                // and loads that first page.
                currentPage = 1
                when (checkedId) {
                    R.id.my_library_audio_kirtan_chip_albums -> {
                        setupAlbumsList()
                    }
                    R.id.my_library_audio_kirtan_chip_playlists -> {
                        setupPlaylistsList()
                    }
                    R.id.my_library_audio_kirtan_chip_audio_tracks -> {
                        setupTracksList()
                    }
                }
            }
        }

        val container = view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)
        val button = container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)
        // Retry reloads the checked tab; each loader does nothing unless its own chip is checked.
        button?.setOnClickListener {
            getTracksData()
            loadPlaylists()
            loadAlbums()
        }
        // Set before the first load so the scroll listener cannot ask for page 2 before page 1 has
        // answered.
        isLoading = true
        setupTracksList()
    }

    /**
     * Reads the download key and progress from each broadcast. A missing progress extra gives -1,
     * and the float is truncated, so 42.7 becomes 42 before it reaches the adapter.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadId = intent?.getStringExtra("downloadUrl")
            val progress = intent?.getFloatExtra("downloadProgress",-1.0f)

            myLibraryAudioKirtanAdapter.let { it.updateDownloadProgress(downloadId, progress?.toInt()) }
        }
    }

    /**
     * Undoes the receiver registration made in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity as AppCompatActivity).unregisterReceiver(downloadReceiver)
    }

    /**
     * Refreshes every track row whose audioFile equals the field read from the update. Rows that
     * DownloadUtil reports as Start Download may still be queued, so their state is looked up in
     * the local database on IO, then the row is refreshed on Main. Other rows take DownloadUtil's
     * state and are refreshed at once.
     */
    override fun onDownloadUpdated(download: w1.i.a.b.k1.j) {
        val currentList = myLibraryAudioKirtanAdapter.currentList.filter { it.audioFile == download.a?.a_5 }

        for (i in currentList) {
            // getDownloadStatus returns a pair, and only its first element, the status text, is
            // used here. It is null when the fragment has no context.
            val exoDownloadState = context?.let { ctx -> DownloadUtil.instance.getDownloadStatus(ctx, i.audioFile, i.id) }

            if (exoDownloadState?.first == "Start Download") {
                // Not downloaded yet: take the queue state from the local database
                GlobalScope.launch(Dispatchers.IO) {
                    // The database is built from the application context rather than the fragment.
                    // If the fragment has already detached, context is null and the job ends
                    // without changes.
                    val appContext = context?.applicationContext ?: return@launch
                    // Built once on first use and kept in AudioDatabase.instance, so later lookups
                    // reuse the same instance.
                    if (AudioDatabase.instance == null) {
                        AudioDatabase.instance = Room.databaseBuilder(appContext, AudioDatabase::class.java, "master-app-audio.db")
                            .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                            .build()
                    }
                    // The elvis throw only fires if instance is still null after the build above.
                    val database = AudioDatabase.instance
                        ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
                    // The item's id is narrowed to Int for the lookup, and -1 is used when the
                    // item has no id.
                    val audioTrackInfo = (database.downloadDao() as AudioTrackDaoImpl2).findByAudioId(i.id?.toInt() ?: -1)
                    // Any stored status other than Download In Queue, including no stored row at
                    // all, falls back to Start Download.
                    i.exoDownloadState = if (audioTrackInfo?.downloadStatus == "Download In Queue") "Download In Queue" else "Start Download"
                    // Adapter calls must run on the main thread, so the refresh switches back from
                    // IO.
                    withContext(Dispatchers.Main) {
                        myLibraryAudioKirtanAdapter.refreshAudioFile(i.audioFile)
                    }
                }
                // Skips the direct refresh below; the coroutine refreshes this row after its
                // lookup ends.
                continue
            }
            i.exoDownloadState = exoDownloadState?.first
            myLibraryAudioKirtanAdapter.refreshAudioFile(i.audioFile)
        }
    }

    /**
     * Stops tracker callbacks once the view is gone, since onDownloadUpdated works on the adapter
     * and the context.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        serviceLocator.listeners.remove(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_library_audio_kirtan, container, false)
    }

    /** Looks a view up in the fragment's view; the chip listeners reach the screen through it. */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Loads one page of favourite tracks for the tracks tab and does nothing when that chip is
     * unchecked. Online it observes the request for currentPage with 15 items and merges the
     * result into tracks. Offline it replaces tracks with the downloaded kirtan tracks from the
     * local database.
     */
    private fun getTracksData(){
        val isChecked = requireView().findViewById<Chip>(R.id.my_library_audio_kirtan_chip_audio_tracks).isChecked

        if(isChecked){
            // The connectivity check alone picks between the online request and the offline
            // database read.
            if(AppUtils.instance.isInternetAvailable()){
                // Capitalises the category for the request: K plus irtan gives Kirtan.
                val category = "kirtan".substring(0, 1).uppercase(Locale.getDefault()) + "kirtan".substring(1).lowercase(Locale.getDefault())

                // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
                // Each call adds an observer to the data returned for that page.
                viewModel.getUserFavouritesDataFromApi("audio", category, currentPage, 15)
                    .observe(viewLifecycleOwner, Observer { response ->

                    isLoading = false
                    // Any answer ends the loading state, hides the spinner and shows the list,
                    // even when it reports an error.
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.VISIBLE

                    val container = view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)

                    // There are three outcomes. If errorCode or errorBody is set, it is an API
                    // error. Otherwise, if failure is set, the call failed. Otherwise the page is
                    // used. Both error outcomes show the retry button with their own message.
                    if(response?.errorCode == null && response?.errorBody == null){
                        if(response?.failure != null){
                            container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.VISIBLE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.api_failure_message)
                        }else{
                            container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.GONE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.GONE
                            // A missing count becomes 0. That stops further paging, since
                            // totalCount is then not above the list size.
                            totalCount = response.count?.toInt() ?: 0

                            val data = response.data
                            if (!data.isNullOrEmpty()) {
                                for (trackAlbumData in data) {
                                    // contains uses equals, so an item already loaded on an
                                    // earlier page or an earlier visit to this tab is not added
                                    // twice.
                                    if (!tracks.contains(trackAlbumData)) {
                                        tracks.add(trackAlbumData)
                                    }
                                }

                                // Download state is worked out again for every accumulated track,
                                // not only the tracks from the new page.
                                for (trackAlbumData in tracks) {
                                    val exoDownloadState = context?.let { ctx -> DownloadUtil.instance.getDownloadStatus(ctx, trackAlbumData?.audioFile, trackAlbumData?.id) }

                                    // These rows get their state on IO after a database lookup.
                                    // The submitList below does not wait for those jobs.
                                    if (exoDownloadState?.first == "Start Download") {
                                        // Not downloaded yet: take the queue state from the local database
                                        GlobalScope.launch(Dispatchers.IO) {
                                            val appContext = context?.applicationContext ?: return@launch
                                            if (AudioDatabase.instance == null) {
                                                AudioDatabase.instance = Room.databaseBuilder(appContext, AudioDatabase::class.java, "master-app-audio.db")
                            .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                                                    .build()
                                            }
                                            val database = AudioDatabase.instance
                                                ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
                                            // The track id is narrowed to Int, and -1 is used when
                                            // the track has no id.
                                            val audioTrackInfo = (database.downloadDao() as AudioTrackDaoImpl2).findByAudioId(trackAlbumData?.id?.toInt() ?: -1)
                                            if (audioTrackInfo?.downloadStatus == "Download In Queue") {
                                                trackAlbumData?.exoDownloadState = "Download In Queue"
                                            } else {
                                                trackAlbumData?.exoDownloadState = "Start Download"
                                            }
                                        }
                                        continue
                                    }
                                    trackAlbumData?.exoDownloadState = exoDownloadState?.first
                                }

                                // tracks is the same list instance on every page and is changed in
                                // place. notifyDataSetChanged makes every row rebind with the
                                // added items and their states.
                                myLibraryAudioKirtanAdapter.submitList(tracks)

                                myLibraryAudioKirtanAdapter.notifyDataSetChanged()
                            } else if(tracks.isNullOrEmpty()){
                                // No data on this page and nothing kept from earlier, so the
                                // empty-tracks message is shown. When earlier pages exist, an
                                // empty page leaves the list as it is.
                                container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                                container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.no_records_audio_tracks)
                            }
                        }
                    }else{
                        // API error: show the retry button and the API error message.
                        container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.VISIBLE
                        container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                        container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.api_error_message)
                    }
                })
            }else{
                // Offline: show the downloaded tracks from the local database
                GlobalScope.launch(Dispatchers.IO) {
                    // The offline result replaces tracks instead of merging with earlier online
                    // pages.
                    tracks = AudioNavigation.INSTANCE.toTrackAlbumDataList(viewModel.getAudioTrackDownloadedInfoData("audio", "kirtan", -1L)).toMutableList()

                    // This loop already runs on IO. Tracks not reported as Start Download take
                    // DownloadUtil's state; each of the others starts its own lookup job.
                    for (trackAlbumData in tracks) {
                        val exoDownloadState = context?.let { ctx -> DownloadUtil.instance.getDownloadStatus(ctx, trackAlbumData?.audioFile, trackAlbumData?.id) }

                        if (exoDownloadState?.first == "Start Download") {
                            GlobalScope.launch(Dispatchers.IO) {
                                val appContext = context?.applicationContext ?: return@launch
                                if (AudioDatabase.instance == null) {
                                    AudioDatabase.instance = Room.databaseBuilder(appContext, AudioDatabase::class.java, "master-app-audio.db")
                            .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                                        .build()
                                }
                                val database = AudioDatabase.instance
                                    ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
                                val audioTrackInfo = (database.downloadDao() as AudioTrackDaoImpl2).findByAudioId(trackAlbumData?.id?.toInt() ?: -1)
                                if (audioTrackInfo?.downloadStatus == "Download In Queue") {
                                    trackAlbumData?.exoDownloadState = "Download In Queue"
                                } else {
                                    trackAlbumData?.exoDownloadState = "Start Download"
                                }
                            }
                            continue
                        }
                        trackAlbumData?.exoDownloadState = exoDownloadState?.first
                    }

                    // View and adapter changes must happen on the main thread, so they switch to
                    // Main after the IO work.
                    withContext(Dispatchers.Main) {
                        view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.VISIBLE
                        myLibraryAudioKirtanAdapter.submitList(tracks)
                    }

                    // The empty check runs after the Main block. runOnUiThread posts the message
                    // change to the UI thread, and nothing happens if the activity is gone.
                    if (tracks.isNullOrEmpty()) {
                        activity?.runOnUiThread {
                            view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.no_records_audio_tracks)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads one page of favourite kirtan playlists when the playlists chip is checked. Online, it
     * uses the same three-way response handling as tracks; results merge into playlists and are
     * shown through albumsAdapter. Offline, the saved playlist groups are read from the database
     * and shown as converted items, and playlists is left untouched.
     */
    fun loadPlaylists() {
        val isChecked = requireView().findViewById<Chip>(R.id.my_library_audio_kirtan_chip_playlists).isChecked

        if(isChecked){
            if(AppUtils.instance.isInternetAvailable()){
                val category = "kirtan".substring(0, 1).uppercase(Locale.getDefault()) + "kirtan".substring(1).lowercase(Locale.getDefault())

                // Asks for the audio-playlist post type, 15 items per page, like the tracks
                // request.
                viewModel.getUserFavouritesDataFromApi("audio-playlist", category, currentPage, 15)
                    .observe(viewLifecycleOwner, Observer { response ->
                    isLoading = false
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.VISIBLE

                    val container = view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)

                    if(response?.errorCode == null && response?.errorBody == null){
                        if(response?.failure != null){
                            container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.VISIBLE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.api_failure_message)
                        }else{
                            container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.GONE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.GONE
                            // A missing count becomes 0, which stops further playlist paging.
                            totalCount = response.count?.toInt() ?: 0

                            val data = response.data
                            if (!data.isNullOrEmpty()) {
                                for (trackAlbumData in data) {
                                    if (!playlists.contains(trackAlbumData)) {
                                        playlists.add(trackAlbumData)
                                    }
                                }
                                // submitList gets the same list instance on every page, so
                                // notifyDataSetChanged is what rebinds the added rows.
                                albumsAdapter.submitList(playlists)
                                albumsAdapter.notifyDataSetChanged()
                            } else if(playlists.isNullOrEmpty()){
                                // Shown only when this page is empty and no playlists were kept
                                // from earlier pages.
                                container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                                container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.no_records_audio_playlists)
                            }
                        }
                    }else{
                        container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.VISIBLE
                        container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                        container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.api_error_message)
                    }
                })
            }else{
                // Offline: show the saved playlists from the local database
                GlobalScope.launch(Dispatchers.IO) {
                    // The offline groups are shown but not stored in playlists, so the scroll
                    // listener still compares totalCount with whatever playlists held before.
                    val audioGroups = viewModel.getAudioGroupData("audio-playlist", "kirtan")

                    withContext(Dispatchers.Main) {
                        view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.VISIBLE
                        albumsAdapter.submitList(AudioNavigation.INSTANCE.toTrackAlbumInfoList(audioGroups))
                    }

                    // A null or empty result shows the no-playlists message.
                    if (audioGroups.isNullOrEmpty()) {
                        activity?.runOnUiThread {
                            view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.no_records_audio_playlists)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as loadPlaylists, but for albums, with its own no-records message.
     */
    fun loadAlbums() {
        val isChecked = requireView().findViewById<Chip>(R.id.my_library_audio_kirtan_chip_albums).isChecked

        if(isChecked){
            if(AppUtils.instance.isInternetAvailable()){
                val category = "kirtan".substring(0, 1).uppercase(Locale.getDefault()) + "kirtan".substring(1).lowercase(Locale.getDefault())

                viewModel.getUserFavouritesDataFromApi("audio-album", category, currentPage, 15)
                    .observe(viewLifecycleOwner, Observer { response ->
                    isLoading = false
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.VISIBLE

                    val container = view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)

                    if(response?.errorCode == null && response?.errorBody == null){
                        if(response?.failure != null){
                            container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.VISIBLE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.api_failure_message)
                        }else{
                            container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.GONE
                            container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.GONE
                            totalCount = response.count?.toInt() ?: 0

                            val data = response.data
                            if (!data.isNullOrEmpty()) {
                                for (trackAlbumData in data) {
                                    if (!albums.contains(trackAlbumData)) {
                                        albums.add(trackAlbumData)
                                    }
                                }
                                // Same reasoning as for playlists: the list instance is reused, so
                                // a full rebind shows the added albums.
                                albumsAdapter.submitList(albums)
                                albumsAdapter.notifyDataSetChanged()
                            } else if(albums.isNullOrEmpty()){
                                container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                                container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.no_records_audio_albums)
                            }
                        }
                    }else{
                        container?.findViewById<MaterialButton>(R.id.my_library_kirtan_material_button_retry)?.visibility = View.VISIBLE
                        container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                        container?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.api_error_message)
                    }
                })
            }else{
                // Offline: show the saved albums from the local database
                GlobalScope.launch(Dispatchers.IO) {
                    // Offline albums come from the saved audio-album groups and are converted the
                    // same way as playlists.
                    val audioGroups = viewModel.getAudioGroupData( "audio-album" ,  "kirtan" )

                    withContext(Dispatchers.Main) {
                        view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.VISIBLE
                        albumsAdapter.submitList(AudioNavigation.INSTANCE.toTrackAlbumInfoList(audioGroups))
                    }

                    if (audioGroups.isNullOrEmpty()) {
                        activity?.runOnUiThread {
                            view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.visibility = View.VISIBLE
                            view?.findViewById<ConstraintLayout>(R.id.fragment_my_library_audio_kirtan)?.findViewById<MaterialTextView>(R.id.my_library_kirtan_material_text_view_error)?.text = getString(R.string.no_records_audio_albums)
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the shared RecyclerView to the linear tracks layout and loads the first page. It
     * runs at start and on each tracks chip selection, and each call adds one more scroll listener
     * to the view tree observer.
     */
    fun setupTracksList(){
        // The list stays hidden behind the spinner until a response or an offline load shows it
        // again.
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.VISIBLE

        // Removes every decoration first, so spacing from the grid tabs or an earlier call does
        // not stack.
        while ((view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.itemDecorationCount ?: 0) > 0) {
            view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.removeItemDecorationAt(0)
        }

        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.let { recyclerView ->
            val itemAnimator = recyclerView.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            // getDimension returns pixels as a float, and toInt truncates it, so 9.75 becomes 9.
            val verticalSpacingDp = requireContext().resources.getDimension(R.dimen._6sdp).toInt()
            recyclerView.addItemDecoration(LinearSpacingItemDecoration(1, verticalSpacingDp, true))
        }
        requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.adapter = myLibraryAudioKirtanAdapter

        // Clears rows left from a previous tab or visit before the first page arrives.
        myLibraryAudioKirtanAdapter.submitList(null)

        // Loads the next page once the list is scrolled to its end
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.viewTreeObserver?.addOnScrollChangedListener {
            // Fires on any scroll in the view tree. diff compares the bottom of the last laid-out
            // child with the visible bottom. For example, with height 1200, scrollY 0 and a last
            // child ending at 1180, diff is -20, and the next page is requested.
            try {
                val recyclerView: RecyclerView? = view?.findViewById(R.id.my_library_audio_kirtan)
                // With no children, getChildAt returns null, the cast throws, and the empty catch
                // ends this check.
                val lastView = recyclerView?.getChildAt(recyclerView.childCount - 1) as View
                val list = requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan)
                val diff = lastView.bottom - (list.height + list.scrollY)
                // The adapter check stops this listener from paging tracks after a grid tab has
                // swapped albumsAdapter in.
                if (diff <= 0 && !isLoading && totalCount > tracks.size && list.adapter === myLibraryAudioKirtanAdapter) {
                    currentPage++
                    isLoading = true
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.VISIBLE
                    getTracksData()
                } else if (totalCount <= tracks.size) {
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // Loads page 1 of tracks; later pages come only from the scroll listener.
        getTracksData()
    }

    /**
     * Same reset as setupTracksList, but with a three-column grid and albumsAdapter. Paging is
     * measured against albums.size, and the method then loads the first albums page.
     */
    fun setupAlbumsList() {
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.VISIBLE

        while ((view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.itemDecorationCount ?: 0) > 0) {
            view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.removeItemDecorationAt(0)
        }

        // The spacing decoration and the grid both use 3, so the spacing matches the columns.
        requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan).addItemDecoration(GridSpacingItemDecoration(3, requireContext().resources.getDimension(R.dimen._6sdp).toInt(), true))
        requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan).layoutManager = GridLayoutManager(requireContext(), 3)
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.adapter = albumsAdapter

        albumsAdapter.submitList(null)

        // Loads the next page once the list is scrolled to its end
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.viewTreeObserver?.addOnScrollChangedListener {
            try {
                val recyclerView: RecyclerView? = view?.findViewById(R.id.my_library_audio_kirtan)
                val lastView = recyclerView?.getChildAt(recyclerView.childCount - 1) as View
                val list = requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan)
                val diff = lastView.bottom - (list.height + list.scrollY)
                // For example, with totalCount 40 and 30 albums loaded, reaching the end asks for
                // the next page. At 40 albums the else branch hides the spinner instead.
                if (diff <= 0 && !isLoading && totalCount > albums.size) {
                    currentPage++
                    isLoading = true
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.VISIBLE
                    loadAlbums()
                } else if (totalCount <= albums.size) {
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // Loads page 1 of albums, or the saved albums when offline.
        loadAlbums()
    }

    /**
     * Mirrors setupAlbumsList for playlists: the same grid and adapter, with paging measured
     * against playlists.size.
     */
    fun setupPlaylistsList() {
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.VISIBLE

        while ((view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.itemDecorationCount ?: 0) > 0) {
            view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.removeItemDecorationAt(0)
        }

        requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan).addItemDecoration(GridSpacingItemDecoration(3, requireContext().resources.getDimension(R.dimen._6sdp).toInt(), true))
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.layoutManager = GridLayoutManager(requireContext(), 3)
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.adapter = albumsAdapter

        albumsAdapter.submitList(null)

        // Loads the next page once the list is scrolled to its end
        view?.findViewById<RecyclerView>(R.id.my_library_audio_kirtan)?.viewTreeObserver?.addOnScrollChangedListener {
            try {
                val recyclerView: RecyclerView? = view?.findViewById(R.id.my_library_audio_kirtan)
                val lastView = recyclerView?.getChildAt(recyclerView.childCount - 1) as View
                val list = requireView().findViewById<RecyclerView>(R.id.my_library_audio_kirtan)
                val diff = lastView.bottom - (list.height + list.scrollY)
                // Pages while the reported total is above the playlists already held; a shared
                // totalCount from another tab also counts here.
                if (diff <= 0 && !isLoading && totalCount > playlists.size) {
                    currentPage++
                    isLoading = true
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.VISIBLE
                    loadPlaylists()
                } else if (totalCount <= playlists.size) {
                    view?.findViewById<ProgressBar>(R.id.my_library_audio_kirtan_progress_bar)?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // Loads page 1 of playlists, or the saved playlists when offline.
        loadPlaylists()
    }
}
