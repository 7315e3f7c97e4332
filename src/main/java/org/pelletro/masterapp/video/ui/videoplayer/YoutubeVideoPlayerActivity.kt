/*
 * Plays YouTube videos in a YouTube player fragment and shows the current video's details, an "up
 * next" strip and a related-items strip. onCreate reads a JSON playlist and an index from
 * AppPreferences. Index -1 cues the whole stored list in the player; any other index plays only
 * that entry and keeps the rest as suggestions. Player callbacks (initialization, playlist
 * next/previous, video started) keep playlist, currentIndex, currentTrack and upNextList in step
 * and redraw the screen. Taps in the strips either reload the player or broadcast a
 * "video_detail_navigation" intent and finish, and on destroy a view activity is posted and the
 * stored playlist is cleared.
 */
package org.pelletro.masterapp.video.ui.videoplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b2.m0

import com.google.android.material.textview.MaterialTextView
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Locale

import app.audio.download.PreferenceStore
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import app.audio.album.list.TrackAlbumAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.book.callback.ActionCallback
import app.book.callback.TrackAlbumDownloadCallback
import app.book.callback.TrackAlbumObjectCallback
import org.pelletro.satsangapp.utility.common.model.ActivityRequest
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import app.ui.sheet.MoreBottomSheet
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.TrackMappers
import org.pelletro.satsangapp.video.DimensionIds
import app.res.strings.DrawableIds
import org.pelletro.satsangapp.video.LayoutIds
import app.res.strings.StringResources
import app.res.strings.ViewIds
import app.video.api.VideoRepository
import org.pelletro.satsangapp.video.data.VideoDatabase
import app.album.ui.ListSpacingDecoration
import app.video.player.callbacks.FavoriteClickListener
import app.video.player.callbacks.RelatedVideosCallback
import app.video.player.callbacks.TrackSearchListener
import app.video.player.callbacks.UpNextListCallback
import app.video.player.callbacks.UpNextVideosCallback
import unnamed.YoutubePlayerClickListener

/**
 * Extends YouTubeBaseActivity from the YouTube Android Player API. YouTubePlayerFragment is an
 * android.app.Fragment, so every transaction here goes through the framework fragmentManager, not
 * a support one.
 */
class YoutubeVideoPlayerActivity : YouTubeBaseActivity() {

    private val logTag = "YOUTUBEACTIVITY"
    /**
     * The list the player actually plays. In index -1 mode it holds the whole stored list.
     * Otherwise it holds exactly one track, so currentIndex stays 0.
     */
    var playlist: MutableList<TrackAlbumData> = mutableListOf()
    @JvmField
    var videoIndex =-2
    /**
     * Position in playlist of the video now playing. It is moved by the player's next/previous
     * events and by taps in the up-next strip.
     */
    var currentIndex: Int = 0
    /**
     * Items shown in the up-next strip. It is lateinit, so updateUpNext and updateUpNextVisibility
     * check isInitialized before reading it. In playlist mode it is a subList view of playlist and
     * shares its storage.
     */
    lateinit var upNextList: MutableList<TrackAlbumData>
    /**
     * Full stored list in single-video mode. Up next is rebuilt from it by removing whichever
     * track is current.
     */
    lateinit var originalTrackList: MutableList<TrackAlbumData>
    /**
     * Starts as the "entityType" intent extra and is later replaced by the first entry of a tapped
     * video's entityType list. It goes into the recently-played mapping and into every posted
     * ActivityRequest.
     */
    var entityType: String?=null
    @JvmField
    var currentTrack: TrackAlbumData? = null
    /**
     * Set once the audio service connection comes up.
     */
    var audioService: AudioPlayerService? = null
    /**
     * Read from AppPreferences. It chooses which request refills an empty up-next strip.
     */
    var isLiveStreaming =false
    var youTubePlayer: YouTubePlayer? = null
    /**
     * Nullable, but it is always compared with == true, so null counts as not fullscreen.
     */
    var isFullscreen: Boolean? = false

    /**
     * Sets up the window and the player, loads the stored playlist, wires the strips and buttons,
     * then binds to the audio service.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_FULLSCREEN hides the status bar. FLAG_KEEP_SCREEN_ON stops the display from
        // sleeping while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(LayoutIds.activity_youtube_video_player)
        // At this point playlist is still empty, so setupPlayer only attaches a player fragment
        // and skips the up-next setup. The call further down runs with the playlist loaded.
        setupPlayer()

        // The stored value is a JSON array of TrackAlbumData, decoded below with Gson.
        val trackAlbumDataList=applicationContext?.let { AppPreferences.getVideoPlaylist(it) }
        videoIndex=applicationContext?.let { AppPreferences.getVideoIndex(it) } ?: -2
        entityType=intent?.getStringExtra("entityType")
        isLiveStreaming=applicationContext?.let { AppPreferences.getIsLiveStreaming(it) } ?: false
        // Example: stored list [A,B,C] with index -1 gives playlist [A,B,C]. With index 1 it gives
        // upNextList [A,B,C], an equal originalTrackList and playlist [B].
        if(videoIndex==-1){
            if(!trackAlbumDataList.isNullOrEmpty()){
                val palylistArray=Gson().fromJson(trackAlbumDataList, Array<TrackAlbumData>::class.java)
                playlist=palylistArray.toMutableList()
            }
        }else{
            if(!trackAlbumDataList.isNullOrEmpty()){
                val palylistArray=Gson().fromJson(trackAlbumDataList, Array<TrackAlbumData>::class.java)
                upNextList= palylistArray.toMutableList()
                // A separate copy, so later removals from upNextList leave the full list intact.
                originalTrackList= ArrayList(upNextList)
                playlist= mutableListOf(upNextList[videoIndex])
            }
        }
        // The first playlist entry, or null when nothing was stored.
        currentTrack = if(playlist.isNotEmpty()){
            playlist[0]
        }else{
            null
        }
        val relatedVideosRecyclerView = findViewById<RecyclerView>(ViewIds.video_recycler_view_related)
        // The related strip scrolls horizontally with 12sdp spacing. relatedAdapter is a property,
        // so its initializer has already run during construction, before onCreate.
        relatedVideosRecyclerView?.apply {
            // add padding decoration
            val verticalSpaceHeight = this.resources.getDimension(DimensionIds._12sdp).toInt()
            val itemDecoration = ListSpacingDecoration(1, verticalSpaceHeight, true)
            addItemDecoration(itemDecoration)

            layoutManager = LinearLayoutManager(
                applicationContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = relatedAdapter
        }


        // Runs again with the playlist loaded. It replaces the player fragment, whose init
        // listener then cues the loaded list, and it fills the up-next RecyclerView.
        setupPlayer()
        // The back and share buttons share one listener class, told apart by the first argument
        // and given this activity.
        findViewById<AppCompatImageView>(ViewIds.iv_back).setOnClickListener(YoutubePlayerClickListener(0, this))
        findViewById<AppCompatImageView>(ViewIds.recycler_list_item_video_image_view_share).setOnClickListener(YoutubePlayerClickListener(1, this))
        val favoriteImageView = findViewById<ImageView>(ViewIds.recycler_list_item_video_image_view_favorite)
        favoriteImageView?.setOnClickListener(FavoriteClickListener(this))

        // Lays the screen out for the non-fullscreen state that isFullscreen starts in.
        updateFullscreenLayout()
        // BIND_AUTO_CREATE starts the audio service if it is not running. serviceConnection pauses
        // its player and unbinds at once.
        val intent = Intent(this, AudioPlayerService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Runs a new findViewById lookup on every call. It exposes view lookup to code outside the
     * activity.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Wraps the base context with AppUtils.applyLocale before anything resolves resources, so
     * strings loaded later come from that context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(AppUtils.applyLocale(base))
    }

    @JvmField
    val relatedAdapter = TrackAlbumAdapter(
        object : TrackAlbumObjectCallback {
            // A change event on an item opens the more-actions bottom sheet for it.
            override fun onObjectChanged(data: Any?) {
                showMoreMenu(data, null)
            }

            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                if (data == null) return
                val postType = data.postType
                when (postType) {
                    "audio-album" -> {
                        // Only the first entityType entry is used, lowercased. For example,
                        // ["Katha", ...] becomes "katha" and calls navigateToAlbum with
                        // kathaAlbumId set to the item id. A value with no matching branch does
                        // nothing.
                        if (!data.entityType.isNullOrEmpty()) {
                            val type = data.entityType?.firstOrNull()
                            when (type?.lowercase()) {
                                "kirtan" -> navigateToAlbum(
                                    kirtanAlbumId = data.id,
                                    data = Gson().toJson(data)
                                )

                                "katha" -> navigateToAlbum(kathaAlbumId = data.id, data = Gson().toJson(data))
                                "dhun" -> navigateToAlbum(dhunAllAlbums = data.id, data = Gson().toJson(data))
                                "other" -> navigateToAlbum(otherAlbumId = data.id, data = Gson().toJson(data))
                            }
                        }
                    }

                    "video-album" -> {
                        if (!data.entityType.isNullOrEmpty()) {
                            val type = data.entityType?.firstOrNull()
                            // For video albums only "kirtan" and "katha" have branches.
                            when (type?.lowercase()) {
                                "kirtan" -> navigateToVideoAlbum(
                                    kirtanDarshanAlbumId = data.id,
                                    data = Gson().toJson(data)
                                )

                                "katha" -> navigateToVideoAlbum(kathaAlbumId = data.id, data = Gson().toJson(data))

                            }
                        }
                    }
                    "audio" ->{
                        // The single track is saved under "audio_plater_playlist" with commit,
                        // which writes synchronously, before the broadcast goes out. The receiver
                        // can then read it. The broadcast carries position 0, the entity type and
                        // navType 1, then this screen finishes.
                        if (!data.entityType.isNullOrEmpty()) {
                            val audioType = data.entityType?.firstOrNull()
                            if (audioType != null) {
                                val context=applicationContext
                                if (context != null) {
                                    val trackAlbumDataString = Gson().toJson(
                                        mutableListOf(data))
                                    AppPreferences.getEditor(context).putString("audio_plater_playlist", trackAlbumDataString).commit()
                                }
                                val trackIntent =
                                    Intent("video_detail_navigation").apply {
                                        putExtra(
                                            "position",
                                            0
                                        )
                                        putExtra(
                                            "entityType",
                                            audioType
                                        )
                                        putExtra(
                                            "navType",
                                            1
                                        )
                                    }
                                LocalBroadcastManager.getInstance(this@YoutubeVideoPlayerActivity).sendBroadcast(trackIntent)
                                finish()
                            }
                        }
                    }
                    "video"->{
                        // Plays the tapped video in place and empties both lists. When
                        // onVideoStarted fires, up next comes out empty in either mode, so
                        // updateUpNext requests a fresh list. Example in playlist mode: playlist
                        // [V], currentIndex 0 gives subList(1,1), which is empty.
                        if(!data.entityType.isNullOrEmpty()){
                            val videoType = data.entityType?.firstOrNull()
                            if (videoType != null) {
                                // loadVideo starts playback at once, unlike cueVideos, which only
                                // prepares.
                                youTubePlayer?.loadVideo(data.videoId)
                                entityType=videoType
                                upNextList= mutableListOf()
                                originalTrackList=mutableListOf()
                                playlist= mutableListOf(data)
                                currentIndex = 0
                                currentTrack = if(playlist.isNotEmpty()){
                                    playlist[0]
                                }else{
                                    null
                                }
                            }
                        }
                    }
                    "audio-playlist" ->{
                        // Fetches the playlist first. It navigates only when the response has data
                        // with a non-empty entityType, and it passes the response data as JSON.
                        AudioRepository.INSTANCE.fetchPlaylist(
                            data.id,
                            object : ApiResponseListener<TrackOrAlbumResponse> {
                                override fun onSuccess(
                                    responseBody: TrackOrAlbumResponse?,
                                    message: String?
                                ) {
                                    if (responseBody?.data != null) {
                                        val firstTrack = responseBody.data
                                        val playlistEntityType = firstTrack?.entityType
                                        if (!playlistEntityType.isNullOrEmpty()) {

                                            navigateToAlbum(
                                                playlistId = data.id,
                                                data = Gson().toJson(responseBody.data)
                                            )
                                        }
                                    }
                                }

                                override fun onFailure(throwable: Throwable) {
                                    TODO("Not yet implemented")
                                }

                                override fun onError(code: Int, errorBody: m0?) {
                                    TODO("Not yet implemented")
                                }
                            }
                        )

                    }

                    "video-playlist" -> {
                        // The first entityType of the fetched playlist, not of the tapped item,
                        // chooses which extra carries the id. The tapped item itself is sent as
                        // JSON.
                        AudioRepository.INSTANCE.fetchPlaylist(
                            data.id,
                            object : ApiResponseListener<TrackOrAlbumResponse> {
                                override fun onSuccess(response: TrackOrAlbumResponse?, etag: String?) {
                                    if (response?.data != null) {
                                        val firstTrack = response.data
                                        val playlistEntityType = firstTrack?.entityType
                                        if (!playlistEntityType.isNullOrEmpty()) {
                                            val type = response.data?.entityType?.firstOrNull()
                                                ?.lowercase(Locale.getDefault())
                                            val json = Gson().toJson(data)
                                            when (type) {
                                                "kirtan" -> navigateToVideoAlbum(
                                                    kirtanPlaylists = data.id,
                                                    data = json
                                                )

                                                "katha" -> navigateToVideoAlbum(
                                                    kathaPlaylists = data.id,
                                                    data = json
                                                )

                                                "dhun" -> navigateToVideoAlbum(
                                                    dhunPlaylistsId = data.id,
                                                    data = json
                                                )

                                                "other" -> navigateToVideoAlbum(
                                                    otherPlaylistsId = data.id,
                                                    data = json
                                                )

                                            }
                                        }
                                    }
                                }

                                override fun onFailure(throwable: Throwable) {
                                    TODO("Not yet implemented")
                                }

                                override fun onError(code: Int, errorBody: m0?) {
                                    TODO("Not yet implemented")
                                }
                            }
                        )
                    }
                }
            }
        }, TrackActionListener()
    )

    /**
     * Receives the result of the fragment's asynchronous initialize call. On success it configures
     * the player and attaches the nested listeners that track playback.
     */
    inner class PlayerInitListener : YouTubePlayer.OnInitializedListener {

        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider?,
            player: YouTubePlayer?,
            wasRestored: Boolean
        ) {
            try {
                // Until this runs youTubePlayer is null, so every earlier youTubePlayer?. call
                // does nothing.
                youTubePlayer = player
                youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
                youTubePlayer?.setFullscreenControlFlags(8)
                youTubePlayer?.setOnFullscreenListener(FullscreenListener())
                // When wasRestored is true the player has restored its own state, so the playlist
                // is not cued again.
                if (!wasRestored) {
                    // Tracks whose videoId is null are left out of the cued list.
                    val list = mutableListOf<String>()
                    for (track in playlist) {
                        val videoId = track?.videoId
                        if (videoId != null) {
                            list.add(videoId)
                        }
                    }
                    // Cues the list from entry 0 at 0 ms, then play() starts it.
                    youTubePlayer?.cueVideos(list, 0, 0)
                    youTubePlayer?.play()
                }
                youTubePlayer?.setPlaylistEventListener(PlaybackControlListener())
                youTubePlayer?.setPlayerStateChangeListener(PlayerEventListener())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Shows the failure reason in a long toast, formatted into the error_player string.
        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider?,
            errorReason: YouTubeInitializationResult?
        ) {
            val error = getString(StringResources.error_player).format(errorReason.toString())
            Toast.makeText(applicationContext, error, Toast.LENGTH_LONG).show()
        }

        // Entering fullscreen locks sensor landscape and leaving it locks portrait. The layout is
        // then switched to match.
        inner class FullscreenListener: YouTubePlayer.OnFullscreenListener {
            override fun onFullscreen(fullscreen: Boolean) {
                isFullscreen = fullscreen
                requestedOrientation = if (isFullscreen == true) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                updateFullscreenLayout()
            }
        }

        // Mirrors the player's next/previous moves in currentIndex. Example: playlist [A,B,C] at
        // index 0, then onNext gives index 1, current B and up next [C]. The strip itself is
        // redrawn when onVideoStarted fires.
        inner class PlaybackControlListener: YouTubePlayer.PlaylistEventListener {
            override fun onNext() {
                try {
                    currentIndex++
                    currentTrack = playlist[currentIndex]
                    upNextList = playlist.subList(currentIndex + 1, playlist.size)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onPrevious() {
                currentIndex--
                currentTrack = playlist[currentIndex]
                upNextList = playlist.subList(currentIndex + 1, playlist.size)
            }
            override fun onPlaylistEnded() {
            }
        }

        // Only onVideoStarted does any work. It is the single point where the screen is refreshed
        // for a new video.
        inner class PlayerEventListener: YouTubePlayer.PlayerStateChangeListener {
            override fun onAdStarted() {}
            override fun onLoaded(p0: String?) {}
            override fun onVideoStarted() {
                try {
                    // Playlist mode takes the track at currentIndex. Single mode takes the one
                    // playlist entry and shows the original list without it. Example: original
                    // [A,B,C] and playlist [B] give up next [A,C].
                    if (videoIndex == -1) {
                        currentTrack = playlist[currentIndex]
                        upNextList = playlist.subList(currentIndex + 1, playlist.size)

                    } else {
                        currentTrack = playlist.firstOrNull()
                        upNextList = ArrayList(originalTrackList)
                        upNextList.remove(currentTrack)
                    }
                    updateDetails()
                    updateUpNext()
                    currentTrack?.let {
                        // Related items for the current track are requested with type "post".
                        // RelatedVideosCallback is handed this activity to deliver them.
                        AudioRepository.INSTANCE.fetchRelatedItems(
                            it.id, null, "post", null,
                            RelatedVideosCallback(this@YoutubeVideoPlayerActivity)
                        )
                    }
                    // Mapped on the main thread before the coroutine starts, so the record
                    // describes the track that just started.
                    val recentlyPlayed=currentTrack?.let { TrackMappers.toRecentlyPlayed(it, entityType) }
                    val context = applicationContext
                    if (context != null) {
                        // GlobalScope is not tied to this activity. The database insert and
                        // activity post run on the IO dispatcher and can finish after the screen
                        // is gone.
                        GlobalScope.launch(Dispatchers.IO) {
                            if (recentlyPlayed != null) {
                                VideoDatabase.getInstance(context).recentlyPlayedDao().insert(recentlyPlayed)
                            }
                            AudioRepository.INSTANCE.postActivity(
                                ActivityRequest(
                                    postId = currentTrack?.id,
                                    postType = "video",
                                    entityType = entityType,
                                    action = "view",
                                    actionDetail = "Playing video track ${currentTrack?.title} @ ${System.currentTimeMillis()}"
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onVideoEnded() {
            }
            override fun onLoading() {
            }
            override fun onError(p0: YouTubePlayer.ErrorReason?) {
                try {
                    p0?.name
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * In fullscreen, the first back press returns to portrait and leaves fullscreen. Only a press
     * outside fullscreen closes the activity.
     */
    override fun onBackPressed() {
        if (isFullscreen == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            youTubePlayer?.setFullscreen(false)
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The player container's layoutParams are cast to LinearLayoutCompat.LayoutParams, so its
     * parent in the layout must be a LinearLayoutCompat. Fullscreen makes the container fill the
     * screen and hides the other views. Normal mode shows them again and sets the container to
     * full width, wrap-content height and weight 0 in a vertical base layout.
     */
    fun updateFullscreenLayout() {
        val fragmentContainer = findViewById<FrameLayout>(ViewIds.fragment_youtube_player)
        val fragmentContainerParams = fragmentContainer.layoutParams
                as LinearLayoutCompat.LayoutParams
        if (isFullscreen == true) {
            fragmentContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            fragmentContainerParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<LinearLayoutCompat>(ViewIds.llOtherViews).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.linear_back).visibility= View.GONE
        } else {
            findViewById<LinearLayoutCompat>(ViewIds.llOtherViews).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.linear_back).visibility= View.VISIBLE
            val scrollContainerParams = findViewById<LinearLayoutCompat>(ViewIds.llOtherViews).layoutParams
                    as LinearLayoutCompat.LayoutParams
            scrollContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            fragmentContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            fragmentContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            fragmentContainerParams.weight = 0f
            scrollContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<LinearLayoutCompat>(ViewIds.baseLinearLayout).orientation=LinearLayoutCompat.VERTICAL
        }
    }

    /**
     * Creates a new player fragment, starts its asynchronous initialization and puts it into the
     * player container. The up-next strip is configured only when playlist already has items.
     */
    fun setupPlayer() {
        val fragment = YouTubePlayerFragment()

        fragment.initialize(
            "YOUR_YOUTUBE_API_KEY",
            PlayerInitListener()
        )
        // commit is asynchronous, so the fragment is attached on a later main-thread pass.
        val transaction = fragmentManager.beginTransaction()
        transaction?.replace(ViewIds.fragment_youtube_player, fragment)
        transaction?.commit()

        if (playlist.orEmpty().size > 0){
            val recyclerView = findViewById<RecyclerView>(ViewIds.video_recycler_view_up_next)
            recyclerView.apply{
                val verticalSpaceHeight = this.context.resources.getDimension(DimensionIds._12sdp).toInt()
                val itemDecoration = ListSpacingDecoration(1, verticalSpaceHeight, true)
                addItemDecoration(itemDecoration)

                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = upNextAdapter
                // Example: in playlist mode [A,B,C] gives up next [B,C] as a view of playlist. In
                // single mode it is the original list without currentTrack.
                if(videoIndex==-1){
                    upNextList= playlist.subList(1, playlist.size)
                }else{
                    upNextList= ArrayList(originalTrackList)
                    upNextList.remove(currentTrack)
                }
            }
        }
    }

    /**
     * On connection it pauses the audio player by clearing playWhenReady, then unbinds at once.
     * Any exception from unbinding is ignored.
     */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val binder = iBinder as AudioPlayerService.LocalBinder
            audioService = binder.getService()
            audioService?.getPlayer()?.playWhenReady = false
            try {
                unbindService(this)
            } catch (e: Exception) {

            }

        }

        override fun onServiceDisconnected(componentName: ComponentName) {

        }
    }
    /**
     * Adapter for the up-next strip. It receives the isFullscreen value at construction time,
     * which is false; later changes to the field are not passed to it.
     */
    private val upNextAdapter = TrackAlbumAdapter2(
        isFullscreen,
        object : TrackAlbumObjectCallback {
            override fun onObjectChanged(data: Any?) {
                showMoreMenu(data, null)
            }

            // Playlist mode moves within the full list: tapping C in [A,B,C] gives index 2, up
            // next subList(3,3), which is empty, and loading starts from 2.
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
               if(videoIndex==-1){
                   val indexOfItem = playlist.indexOf(data)
                   upNextList = playlist.subList(indexOfItem + 1, playlist.size)
                   currentIndex = indexOfItem
                   val myList = mutableListOf<String>()
                   for (track in playlist) {
                       val videoId = track?.videoId
                       if (videoId != null) {
                           myList.add(videoId)
                       }
                   }
                   // The whole list is loaded again starting at the tapped item, so next and
                   // previous keep moving through the full playlist.
                   youTubePlayer?.loadVideos(myList, currentIndex,0)
                   if (data != null) {
                       currentTrack = data
                   }
               }else{
                    // Single mode plays only the tapped video. Example: original [A,B,C] and
                    // tapping C give playlist [C] and up next [A,B]. Replacing playlist lets
                    // onVideoStarted treat the tapped item as current.
                    upNextList = ArrayList(originalTrackList)
                    upNextList.remove(data)
                    youTubePlayer?.loadVideo(data?.videoId)
                    // entityType is replaced only when the tapped item has a non-empty entityType
                    // list.
                    if (data != null && data.entityType.isNullOrEmpty().not()){
                       entityType=data.entityType?.firstOrNull()
                    }
                    if (data != null) {
                        currentTrack = data
                        playlist = mutableListOf(data)
                    }
                }
            }
        }
    )

    /**
     * Writes the current track's title, its views/time line and its favorite icon into the detail
     * views. Every lookup uses ?., so a missing view is skipped.
     */
    private fun updateDetails() {
        val videoTitleMaterialTextView = this@YoutubeVideoPlayerActivity.findViewById<MaterialTextView>(
            ViewIds.recycler_list_item_square_video_text_view_title
        )
        videoTitleMaterialTextView?.text = currentTrack?.title

        val relativeTime = AppUtils.getRelativeTime(currentTrack?.createDate)
        if (currentTrack?.viewCount?.isEmpty() == true) {
            ""
        } else {
            currentTrack?.viewCount
        }

        // The views line is shown only when createDate gives a non-empty relative time. Its text
        // comes from getTimeAgoViews.
        if (relativeTime?.isNotEmpty() == true) {
            this@YoutubeVideoPlayerActivity.findViewById<MaterialTextView>(ViewIds.recycler_list_item_square_video_text_view_views)?.visibility =
                View.VISIBLE
            this@YoutubeVideoPlayerActivity.findViewById<MaterialTextView>(ViewIds.recycler_list_item_square_video_text_view_views)?.text =
                currentTrack?.getTimeAgoViews()
        } else {
            this@YoutubeVideoPlayerActivity.findViewById<MaterialTextView>(ViewIds.recycler_list_item_square_video_text_view_views)?.visibility =
                View.GONE
        }

        // update video favorite status
        val isSelected = currentTrack?.isFavorite == true
        // A null isFavorite counts as not favorite and gets the plain icon.
        if (isSelected) {
            this@YoutubeVideoPlayerActivity.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_video_image_view_favorite)
                ?.setImageDrawable(resources.getDrawable(DrawableIds.ic_favorite_added))
        } else {
            this@YoutubeVideoPlayerActivity.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_video_image_view_favorite)
                ?.setImageDrawable(resources.getDrawable(DrawableIds.ic_favorite))
        }

    }


    /**
     * A non-empty up-next list is shown. Otherwise the strip, its title and its count are hidden,
     * and a replacement list is requested: a katha list for live streams, or items like the
     * current track. Each result callback gets this activity.
     */
    private fun updateUpNext() {
        if(::upNextList.isInitialized && upNextList.size > 0){
            updateUpNextVisibility()
        }else{
            val video_up_next_textview = findViewById<MaterialTextView>(ViewIds.video_up_next)
            video_up_next_textview?.visibility= View.GONE
            val video_up_next_count_header_materialTextView = findViewById<MaterialTextView>(ViewIds.video_up_next_count_header)
            video_up_next_count_header_materialTextView?.visibility= View.GONE
            val video_recycler_view_up_next_recyclerView = findViewById<RecyclerView>(ViewIds.video_recycler_view_up_next)
            video_recycler_view_up_next_recyclerView?.visibility= View.GONE
            if(isLiveStreaming){
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, null, null, null, 1, 15, "release_date", "desc",
                    UpNextListCallback(this), 0)

            }
            else{
                currentTrack?.let {
                    VideoRepository.INSTANCE.getMoreLikeThis(it.id, UpNextVideosCallback(this))
                }
            }
        }
    }

    /**
     * Checks isInitialized again because this public method is not only called from updateUpNext.
     * The count header shows the list size, for example 2 for [A,B].
     */
    fun updateUpNextVisibility() {
        if (::upNextList.isInitialized && upNextList.size > 0) {
            findViewById<MaterialTextView>(ViewIds.video_up_next_count_header)?.let {
                it.text = upNextList.size.toString()
            }

            // Submitting null first makes the next submit a change even when upNextList is the
            // same instance as before. notifyDataSetChanged then rebinds every row.
            upNextAdapter.submitList(null)
            upNextAdapter.submitList(upNextList)
            upNextAdapter.notifyDataSetChanged()

            // The strip title reads up_next in playlist mode and the more-like-this header in
            // single mode.
            if(videoIndex==-1){
                findViewById<MaterialTextView>(ViewIds.video_up_next)?.text = getString(StringResources.up_next)
            }else{
                findViewById<MaterialTextView>(ViewIds.video_up_next)?.text = getString(StringResources.video_up_next_more_like_this_header)
            }

            findViewById<MaterialTextView>(ViewIds.video_up_next)?.visibility = View.VISIBLE
            findViewById<MaterialTextView>(ViewIds.video_up_next_count_header)?.visibility = View.VISIBLE
            // update all list
            findViewById<RecyclerView>(ViewIds.video_recycler_view_up_next)?.visibility = View.VISIBLE
        } else {
            findViewById<MaterialTextView>(ViewIds.video_up_next)?.visibility =
                View.GONE
            findViewById<MaterialTextView>(ViewIds.video_up_next_count_header)?.visibility =
                View.GONE
            // update all list
            findViewById<RecyclerView>(ViewIds.video_recycler_view_up_next)?.visibility = View.GONE
        }
    }

    /**
     * Posts a "view" activity that marks the player as stopped. The stored playlist is then set to
     * an empty string, which onCreate's isNullOrEmpty check treats as no playlist.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioRepository.INSTANCE.postActivity(
            ActivityRequest(
                postId = currentTrack?.id,
                postType = "video",
                entityType = entityType,
                action = "view",
                actionDetail = "Stopped video player on video player destroy"
            )
        )
        val context = applicationContext
        if(context!=null){
            AppPreferences.setVideoPlaylist(context,"")
        }

    }

    /**
     * Broadcasts a navType 2 request within the app. Only the id passed by the caller carries a
     * real value; the others stay -1. The activity finishes right after sending.
     */
    fun navigateToAlbum(
        playlistId: Long? = -1L,
        kathaAlbumId: Long? = -1L,
        kirtanAlbumId: Long? = -1L,
        dhunAllAlbums: Long? = -1L,
        otherAlbumId: Long? = -1L,
        data: String? = null
    ) {
        val trackIntent =
            Intent("video_detail_navigation").apply {
                putExtra("data", data)
                putExtra("playlistId", playlistId)
                putExtra("kathaAlbumId", kathaAlbumId)
                putExtra("kirtanAlbumId", kirtanAlbumId)
                putExtra("dhunAllAlbums", dhunAllAlbums)
                putExtra("otherAlbumId", otherAlbumId)
                putExtra(
                    "navType",
                    2
                )
            }
        LocalBroadcastManager.getInstance(this).sendBroadcast(trackIntent)
        finish()

    }

    /**
     * Same as navigateToAlbum but with navType 3 and a wider set of id slots. Callers here fill
     * exactly one slot plus the JSON data.
     */
    fun navigateToVideoAlbum(
        kathaAuthorId: Long? = -1L,
        kathaOratorId: Long? = -1L,
        kirtanSingerId: Long? = -1L,
        dhunSingerId: Long? = -1L,
        kirtanLyricist: Long? = -1L,
        kathaAlbumId: Long? = -1L,
        kathaPlaylists: Long? = -1L,
        kirtanPlaylists: Long? = -1L,
        dhunPlaylistsId: Long? = -1L,
        otherPlaylistsId: Long? = -1L,
        kirtanDarshanAlbumId: Long? = -1L,
        data: String? = null
    ) {
        val trackIntent =
            Intent("video_detail_navigation").apply {
                putExtra("data", data)
                putExtra("kathaAuthorId", kathaAuthorId)
                putExtra("kathaOratorId", kathaOratorId)
                putExtra("kirtanSingerId", kirtanSingerId)
                putExtra("dhunSingerId", dhunSingerId)
                putExtra("kirtanLyricist", kirtanLyricist)
                putExtra("kathaAlbumId", kathaAlbumId)
                putExtra("kathaPlaylists", kathaPlaylists)
                putExtra("kirtanPlaylists", kirtanPlaylists)
                putExtra("dhunPlaylistsId", dhunPlaylistsId)
                putExtra("otherPlaylistsId", otherPlaylistsId)
                putExtra("kirtanDarshanAlbumId", kirtanDarshanAlbumId)
                putExtra(
                    "navType",
                    3
                )
            }
        LocalBroadcastManager.getInstance(this).sendBroadcast(trackIntent)
        finish()

    }

    /**
     * Opens the more-actions bottom sheet for item at position 0 through a framework fragment
     * transaction. Its action listener is a TrackSearchListener built with this activity and the
     * base layout.
     */
    fun showMoreMenu(
        item: Any?,
        type: String? = null,
        playlistId: Long? = null
    ) {
        val baseLinearLayoutCompose = findViewById<LinearLayoutCompat>(ViewIds.baseLinearLayout)
        MoreBottomSheet().apply {
            argument = item
            position = 0
            this.type = type
            selectedPlaylistId = playlistId
            actionListener = TrackSearchListener(this@YoutubeVideoPlayerActivity, baseLinearLayoutCompose, null)
        }.show(fragmentManager.beginTransaction(), "more_menu_bottom_sheet")
    }
}

/**
 * Second callback of relatedAdapter. Accepted items are mapped to book data: "granth" opens book
 * content with "book" and -1L, "product" opens the book screen, and other types are ignored.
 */
class TrackActionListener : TrackAlbumDownloadCallback {
    override fun onTrackAlbumAccepted(data: TrackAlbumData?, callback: ActionCallback?) {
        if (data != null) {
            if (TrackMappers.toBookData(data).postType == "granth") {
                AppUtils.broadcastBookContentNavigation(TrackMappers.toBookData(data), "book", -1L)
            } else if (TrackMappers.toBookData(data).postType == "product") {
                AppUtils.broadcastBookNavigation(TrackMappers.toBookData(data))
            }
        }
    }

    /**
     * A rejected item opens the blog detail for its id. A null item does nothing.
     */
    override fun onTrackAlbumRejected(data: TrackAlbumData?) {
        if (data != null) {
            AppUtils.broadcastBlogDetailNavigation(data.id)
        }
    }

}
