/*
 * Plays a YouTube video picked from a list saved in shared preferences, with an up-next strip and
 * a related-videos strip under the player. onCreate reads the saved JSON list, the saved index and
 * the live flag, chooses selectedTrack and builds the up-next list. Nothing is loaded until the
 * embedded player reports ready; then populateUi loads the chosen video and refreshes both strips.
 * Taps in either strip replace selectedTrack and call populateUi again, so selectedTrack is the
 * state that share, favorite, populateUi and onDestroy all read. Events go to TrackingRepository,
 * and the saved list string is blanked in onDestroy.
 */
package org.pelletro.satsangapp.video.ui.videoplayer

import adapter.RelatedVideoAdapter
import adapter.TrackListAdapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity

import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import decoration.SpacingItemDecoration

import menu.MoreMenuBottomSheet

import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.utility.common.model.ActivityRequest
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

import prefs.AppPreferences

import tracking.TrackingRepository

import utils.AppUtils

import videos.VideoRepository

/**
 * Hosts the player screen; the YouTubePlayerView observes this activity's lifecycle, so player
 * setup has to stay in onCreate after setContentView.
 */
class YoutubeVideoPlayerActivity : BaseActivity() {

    private lateinit var rvRelated: RecyclerView
    private lateinit var youTubePlayerView: YouTubePlayerView
    private lateinit var rvUpNext: RecyclerView
    private lateinit var title: MaterialTextView
    private lateinit var views: MaterialTextView
    private lateinit var upNext: MaterialTextView
    private lateinit var upNextCount: MaterialTextView
    private lateinit var relatedLabel: MaterialTextView
    private lateinit var favorite: AppCompatImageView
    private lateinit var back: AppCompatImageView
    private lateinit var share: AppCompatImageView
    private lateinit var fullScreen: AppCompatImageView
    private lateinit var llBack: LinearLayout

    /**
     * List shown under Up Next. It is assigned only when the saved list is non-empty, so readers
     * check isInitialized first; in queue mode it is a subList view of trackAlbumDataQueue without
     * its head.
     */
    private lateinit var trackAlbumDataList: List<TrackAlbumData>
    /**
     * Untouched copy of the parsed playlist, filled only when the saved index is not -1; the
     * up-next list is copied from it, so removing the current track never changes this copy.
     */
    private lateinit var originalTrackAlbumDataList: ArrayList<TrackAlbumData>
    /**
     * Adapter position of the last related-video tap, written by handleAlbumClick.
     */
    private var selectedPosition: Int = 0
    /**
     * -1 means the whole saved list is a queue to play in order; other values index one track
     * inside a saved playlist. -2 is the value before onCreate runs and the fallback when
     * applicationContext is null.
     */
    private var trackIndex: Int = -2

    /**
     * Tracks lined up to play; its first element becomes selectedTrack. In playlist mode it holds
     * only the chosen track.
     */
    private var trackAlbumDataQueue: List<TrackAlbumData> = arrayListOf()
    /**
     * Video currently shown; null when nothing was saved, so every use goes through safe calls.
     */
    private var selectedTrack: TrackAlbumData? = null
    private var entityType: String? = null

    /**
     * When there is no up-next list, this makes populateUi show the newest videos instead of
     * videos related to the current one.
     */
    private var isLiveStreaming: Boolean = false

    /**
     * Set only in onReady; until then populateUi updates the text but cannot load a video.
     */
    private var youTubePlayer: YouTubePlayer? = null


    // Creating and initializing upNextAdapter :
    // It handles the "Up Next" section showing the next videos.
    private val upNextAdapter = TrackListAdapter(false) { track ->
        // Log the activity
        val trackingRequests = ActivityRequest(
            track.id,
            "video",
            entityType,
            "view",
            "Play Track From Track List",
        )
        // Logs a view for the tapped track before switching; the up-next list is not rebuilt, so
        // the tapped item stays in it.
        TrackingRepository.logActivity(trackingRequests)

        selectedTrack = track
        populateUi()
    }

    // Creating and initializing relatedAdapter :
    // It handles the videos that are relative to the ones being watched.
    private val relatedAdapter: RelatedVideoAdapter =
        RelatedVideoAdapter(
            ::handleAlbumClick, {}, "Video Player Screen"
        )

    /**
     * Both callbacks are empty: the binder is never used here, and the binding only keeps
     * AudioPlayerService created while it lasts.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName?,
            service: IBinder?,
        ) {
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }

    /**
     * Every resource and string this activity reads comes through the context returned by
     * AppUtils.wrapContext.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(AppUtils.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full-screen window that keeps the screen on while playing
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )

        // All findViewById calls below look up views in this layout, so it must be set first.
        setContentView(R.layout.activity_video_player_new)

        // Retrieve the saved video queue and index from SharedPreferences
        val selectedVideosString = applicationContext?.let { context ->
            if (AppPreferences.sharedPreferences == null) {
                // Creates the shared preferences on first use; the same guard is repeated before
                // each of the three reads.
                AppPreferences.sharedPreferences =
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            }
            // JSON of the saved video list, or an empty string when nothing was saved.
            AppPreferences.sharedPreferences!!.getString("video_playlist", "")
        }
        trackIndex = applicationContext?.let { context ->
            if (AppPreferences.sharedPreferences == null) {
                AppPreferences.sharedPreferences =
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            }
            // -1 is both the default and the queue-mode marker, so a missing index is treated as a
            // queue.
            AppPreferences.sharedPreferences!!.getInt("video_index", -1)
        } ?: -2

        // Extract the data from the intent bundle.
        val intent = intent
        // Passed unchanged into every ActivityRequest this screen logs.
        entityType = intent?.getStringExtra("entityType")
        // Retrieve live streaming from SharedPreferences
        isLiveStreaming = applicationContext?.let { context ->
            if (AppPreferences.sharedPreferences == null) {
                AppPreferences.sharedPreferences =
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            }
            AppPreferences.sharedPreferences!!.getBoolean("is_live_streaming", false)
        } ?: false

        // Queue mode: every saved video is queued and the first one plays; the up-next list is
        // derived later from the rest.
        if (trackIndex == -1) {
            if (!selectedVideosString.isNullOrEmpty()) {
                val videoArray =
                    Gson().fromJson(selectedVideosString, Array<TrackAlbumData>::class.java)
                        .toList()

                trackAlbumDataQueue = videoArray
            }
        } else {
            // Playlist mode: with index 2 in a saved list of five, only the third video is queued,
            // and the other four later become the up-next list.
            if (!selectedVideosString.isNullOrEmpty()) {
                val videoArray =
                    Gson().fromJson(selectedVideosString, Array<TrackAlbumData>::class.java)
                        .toList()

                trackAlbumDataList = videoArray
                originalTrackAlbumDataList = ArrayList(trackAlbumDataList)

                // Retrieve the current track from the selected track index
                trackAlbumDataQueue = mutableListOf(trackAlbumDataList[trackIndex])
            }
        }

        // An empty or missing saved list leaves selectedTrack null.
        selectedTrack = if (trackAlbumDataQueue.isNotEmpty()) trackAlbumDataQueue[0] else null

        // Finding the views using Ids
        rvRelated = findViewById<RecyclerView>(R.id.relatedRecyclerView)
        youTubePlayerView = findViewById<YouTubePlayerView>(R.id.playerView)
        rvUpNext = findViewById<RecyclerView>(R.id.upNextRecyclerView)
        title = findViewById<MaterialTextView>(R.id.title)
        views = findViewById<MaterialTextView>(R.id.views)
        favorite = findViewById<AppCompatImageView>(R.id.favorite_button)
        upNext = findViewById<MaterialTextView>(R.id.upNextLabel)
        upNextCount = findViewById<MaterialTextView>(R.id.upNextCountView)
        relatedLabel = findViewById<MaterialTextView>(R.id.relatedLabel)
        back = findViewById<AppCompatImageView>(R.id.backButton)
        share = findViewById<AppCompatImageView>(R.id.shareButton)
        fullScreen = findViewById<AppCompatImageView>(R.id.fullScreenButton)
        llBack = findViewById<LinearLayout>(R.id.llBack)

        // Set up for RecyclerView for Related and Up Next
        val horizontalMargin = rvRelated.resources.getDimension(R.dimen._8sdp).toInt()
        // The related strip is a horizontal list spaced by the _8sdp dimension.
        rvRelated.addItemDecoration(SpacingItemDecoration(0, horizontalMargin, 0))
        rvRelated.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        rvRelated.adapter = relatedAdapter

        // Set up YouTubePlayerView
        lifecycle.addObserver(youTubePlayerView)
        // The player becomes ready asynchronously; onReady stores it, then runs populateUi and
        // updateUpNextList, which is where the first video actually loads.
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YoutubeVideoPlayerActivity.youTubePlayer = youTubePlayer
                populateUi()
                updateUpNextList()
            }
        })

        // The up-next strip is wired only when something was queued; otherwise trackAlbumDataList
        // stays uninitialized and populateUi hides the strip.
        if (trackAlbumDataQueue.size > 0 ){

            val upNextMargin = rvUpNext.context.resources.getDimension(R.dimen._8sdp).toInt()
            rvUpNext.addItemDecoration(SpacingItemDecoration(0, upNextMargin, 0))
            rvUpNext.layoutManager =
                LinearLayoutManager(rvUpNext.context, LinearLayoutManager.HORIZONTAL, false)
            rvUpNext.adapter = upNextAdapter

            // Queue mode example: a queue of A, B, C plays A and lists B and C; the subList is a
            // view backed by the queue, not a copy.
            if (trackIndex == -1) {
                // All items except the first one
                trackAlbumDataList = trackAlbumDataQueue.subList(1, trackAlbumDataQueue.size)
            } else {
                // Copy to preserve the original queue
                val upNextList = ArrayList(originalTrackAlbumDataList)
                // The list is assigned before the removal, but it is the same object, so the
                // removal shows in trackAlbumDataList; remove drops only the first element equal
                // to selectedTrack.
                trackAlbumDataList = upNextList
                upNextList.remove(selectedTrack)
            }
        }

        back.setOnClickListener {
            onBackPressed()
        }

        // The share is logged even when no track is selected; the chooser opens only when one is.
        share.setOnClickListener {

            // Log the activity
            val trackingRequests = ActivityRequest(
                selectedTrack?.id,
                "video",
                entityType,
                "share",
                "Share Audio Track - ${selectedTrack?.title}",
            )
            TrackingRepository.logActivity(trackingRequests)

            selectedTrack?.let { track ->
                val shareLink = "https://satsang.example/video-detail/${track.id}"
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareLink)
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }

        // Flips the in-memory favorite flag of selectedTrack and swaps the icon to match; this
        // handler makes no repository call.
        favorite.setOnClickListener {
            selectedTrack?.let { track ->
                track.isFavorite = !track.isFavorite
                if (track.isFavorite) {
                    favorite.setImageDrawable(
                        ContextCompat.getDrawable(favorite.context, R.drawable.coloured_favorite_selected_24),
                    )
                } else {
                    favorite.setImageDrawable(
                        ContextCompat.getDrawable(favorite.context, R.drawable.favorite_selected_24),
                    )
                }
            }
        }

        // Forces landscape and player full screen and hides llBack; onBackPressed undoes all three
        // steps.
        fullScreen.setOnClickListener {
            // Switch to landscape and let the player fill the screen
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            youTubePlayerView.enterFullScreen()
            llBack.visibility = View.GONE
        }

        // Bind to the AudioPlayerService
        val intent7 = Intent(this, AudioPlayerService::class.java)
        // BIND_AUTO_CREATE creates AudioPlayerService if needed and keeps it alive while this
        // binding lasts.
        bindService(intent7, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * While the screen is landscape, back only leaves full screen and returns to portrait; a
     * second back in portrait closes the activity.
     */
    override fun onBackPressed() {
        // Check the current orientation of the device
        if (resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Reset orientation to portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // Leave the player's full screen mode
            youTubePlayerView.exitFullScreen()

            llBack.visibility = View.VISIBLE
        } else {
            // Default back button behavior
            super.onBackPressed()
        }
    }

    /**
     * Refreshes everything shown for selectedTrack and loads it into the player. The related strip
     * is fetched only when there is no up-next list: the newest 15 videos when live streaming,
     * otherwise videos related to the current track.
     */
    private fun populateUi() {

        title.text = selectedTrack?.title
        // The views line is shown only when the create date formats to a non-empty string, while
        // the text it shows is timeAgoViews.
        if (!AppUtils.formatDate(selectedTrack?.createDate)
                .isNullOrEmpty()
        ) {
            views.visibility = View.VISIBLE
            views.text = selectedTrack?.timeAgoViews
        } else {
            views.visibility = View.GONE
        }
        if (selectedTrack?.isFavorite == true) {
            favorite.setImageDrawable(
                ContextCompat.getDrawable(favorite.context, R.drawable.coloured_favorite_selected_24),
            )
        } else {
            favorite.setImageDrawable(
                ContextCompat.getDrawable(favorite.context, R.drawable.favorite_selected_24),
            )
        }

        // onReady calls updateUpNextList right after populateUi, so with an up-next list it runs
        // twice at start.
        if (this::trackAlbumDataList.isInitialized && trackAlbumDataList.isNotEmpty()) {
            updateUpNextList()
        } else {
            upNext.visibility = View.GONE
            upNextCount.visibility = View.GONE
            rvUpNext.visibility = View.GONE
            if (isLiveStreaming) {
                // Page 1, 15 items, newest first by create_date; the raw results are mapped into
                // TrackAlbumData before they reach the adapter.
                VideoRepository.fetchVideos(
                    page = 1,
                    itemsPage = 15,
                    orderBy = "create_date",
                    sortOrderBy = "desc",
                    onSuccess = {
                        it?.results?.data?.let { data ->
                            val mapData = TrackAlbumData.mapVideoData(data)
                            relatedAdapter.setItems(mapData)
                        }
                    }
                )
            } else {
                selectedTrack?.let { VideoRepository.fetchRelatedVideos(it.id, onSuccess = { it1 -> relatedAdapter.setItems(it1) }) }
            }
        }

        selectedTrack?.let {
            // Requests content for the track id with type post; the empty callback ignores the
            // result.
            TrackingRepository.fetchContent(it.id, "post", null, null) {}
        }

        // Starts the selected video at 0 seconds; before the player is ready youTubePlayer is null
        // and nothing loads.
        youTubePlayer?.loadVideo(selectedTrack?.videoId.toString(), 0f)

    }

    /**
     * Logs that playback stopped and blanks the saved list, so a later launch without a new list
     * queues nothing; video_index keeps its saved value.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Log the activity
        val trackingRequests = ActivityRequest(
            selectedTrack?.id,
            "video",
            entityType,
            "view",
            "Stopped video player on video player destroy",
        )
        TrackingRepository.logActivity(trackingRequests)

        // Clear the saved video queue
        applicationContext?.let { context ->
            if (AppPreferences.editor == null) {
                // The editor is created once and reused; apply writes in the background.
                AppPreferences.editor =
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            }
            AppPreferences.editor!!.putString("video_playlist", "").apply()
        }
    }

    /**
     * Shows the up-next label, count and strip when trackAlbumDataList has items, and hides all
     * three otherwise.
     */
    private fun updateUpNextList() {

            if (this::trackAlbumDataList.isInitialized && trackAlbumDataList.size > 0) {
                upNextCount.text = trackAlbumDataList.size.toString()
                upNextAdapter.setItems(null)
                upNextAdapter.setItems(trackAlbumDataList)
                upNextAdapter.notifyDataSetChanged()

                // Any index other than -1, including -2, labels the strip as other items in this
                // playlist; queue mode labels it as up next.
                if (trackIndex != -1) {
                    upNext.text = getString(R.string.other_items_in_this_playlist_label)
                } else {
                    upNext.text = getString(R.string.up_next_label)
                }

                upNext.visibility = View.VISIBLE
                upNextCount.visibility = View.VISIBLE
                rvUpNext.visibility = View.VISIBLE
            } else {
                upNext.visibility = View.GONE
                upNextCount.visibility = View.GONE
                rvUpNext.visibility = View.GONE
            }
    }

    /**
     * Called by the related adapter with the tapped track and its position; playing it leaves the
     * up-next list unchanged.
     */
    private fun handleAlbumClick(
        track: TrackAlbumData,
        adapterPosition: Int,
    ) {
        selectedPosition = adapterPosition
        selectedTrack = track
        populateUi()
    }

    /**
     * Opens the more menu for the given item at position 0; the string the sheet passes to
     * navigationListener is forwarded as the data extra.
     */
    fun showMoreMenu(trackS: Any?) {
        val bottomSheet =
            MoreMenuBottomSheet().apply {
                data = trackS
                position = 0
                contentType = null
                entityType = null
                navigationListener = ::handleNavigation
            }
        bottomSheet.show(supportFragmentManager, "more_menu_bottom_sheet")
    }

    /**
     * Leaves every id at its -1 default, so only data identifies the target.
     */
    private fun handleNavigation(param: String) {
        navigateToVideoDetailWithAuthors(data = param)
    }

    /**
     * Sends a local video_detail_navigation broadcast with navType 3, data and all id extras,
     * where -1 marks an id not given, then finishes this activity.
     */
    fun navigateToVideoDetailWithAuthors(
        kathaAuthorId: Long? = -1,
        kathaOratorId: Long? = -1,
        kirtanSingerId: Long? = -1,
        dhunSingerId: Long? = -1,
        kirtanLyricist: Long? = -1,
        kathaAlbumId: Long? = -1,
        kathaPlaylists: Long? = -1,
        kirtanPlaylists: Long? = -1,
        dhunPlaylistsId: Long? = -1,
        otherPlaylistsId: Long? = -1,
        kirtanDarshanAlbumId: Long? = -1,
        data: String,
    ) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("data", data)

        intent.putExtra("kathaAuthorId", kathaAuthorId)
        intent.putExtra("kathaOratorId", kathaOratorId)
        intent.putExtra("kirtanSingerId", kirtanSingerId)
        intent.putExtra("dhunSingerId", dhunSingerId)
        intent.putExtra("kirtanLyricist", kirtanLyricist)
        intent.putExtra("kathaAlbumId", kathaAlbumId)

        intent.putExtra("kathaPlaylists", kathaPlaylists)
        intent.putExtra("kirtanPlaylists", kirtanPlaylists)
        intent.putExtra("dhunPlaylistsId", dhunPlaylistsId)
        intent.putExtra("otherPlaylistsId", otherPlaylistsId)

        intent.putExtra("kirtanDarshanAlbumId", kirtanDarshanAlbumId)

        intent.putExtra("navType", 3)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }

    /**
     * Same broadcast as navigateToVideoDetailWithAuthors, but with navType 2 and the album and
     * playlist ids; the activity also finishes right after sending.
     */
    fun navigateToVideoDetail(
        playlistId: Long? = -1,
        kathaAlbumId: Long? = -1,
        kirtanAlbumId: Long? = -1,
        dhunAllAlbums: Long? = -1,
        otherAlbumId: Long? = -1,
        data: String?,
    ) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("data", data)

        intent.putExtra("playlistId", playlistId)
        intent.putExtra("kathaAlbumId", kathaAlbumId)
        intent.putExtra("kirtanAlbumId", kirtanAlbumId)
        intent.putExtra("dhunAllAlbums", dhunAllAlbums)
        intent.putExtra("otherAlbumId", otherAlbumId)

        intent.putExtra("navType", 2)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }
}
