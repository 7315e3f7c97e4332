/*
 * Runs audio playback as an Android service that is both started and bound. An in-memory playlist
 * of TrackAlbumData is mirrored by a ConcatenatingMediaSource whose sources read through a
 * cache-backed data source; each add or remove edits both by index, notifies one registered
 * callback and saves the list as JSON in SharedPreferences. onCreate builds the player and HTTP
 * data source factory; onStartCommand restores the saved list, rebuilds the concatenated source,
 * prepares and seeks the player and, on the first start only, wires the notification manager and
 * media session. The add and remove methods read lateinit fields set in onStartCommand, so they
 * must not run before it.
 */
package org.pelletro.satsangapp.audio.player

import A3.O_2
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import app.audio.download.DownloadCallback
import app.audio.download.DownloadUtil
import app.audio.notification.PlayingStateListener
import app.audio.util.AppPreferences
import app.core.util.OnTrackChangeListener
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import playback.AudioDescriptionAdapter
import playback.AudioNotificationChannel
import playback.AudioNotificationListener
import playback.AudioQueueNavigator
import playback.AudioTransferListener

class AudioPlayerService : Service() {
    private lateinit var playerNotificationManager: PlayerNotificationManager
    private lateinit var player: O_2
    /**
     * Public and lateinit; assigned to the service itself in onCreate, so it is only readable
     * after that runs.
     */
    lateinit var context: Context
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    private lateinit var cacheDataSourceFactory: CacheDataSource.Factory
    private lateinit var dataSourceFactory: DefaultDataSourceFactory

    private lateinit var concatenatingMediaSource: ConcatenatingMediaSource

    /**
     * Invoked after every add or remove; only one callback is held at a time.
     */
    var playlistUpdater: DownloadCallback? = null

    /**
     * Declared nullable but initialised here and never reassigned, so the safe calls below always
     * reach the list.
     */
    private val playlist: ArrayList<TrackAlbumData>? = ArrayList()

    private var binder: LocalBinder? = null

    /**
     * Track index taken from the last start intent; -1 when the intent is null or lacks the extra.
     */
    private var position: Int = 0

    var entityType: String? = null

    /**
     * Returns the live list, not a copy, so a caller that mutates it changes neither the media
     * source nor the saved JSON.
     */
    fun getPlaylist(): ArrayList<TrackAlbumData> {
        return playlist ?: ArrayList()
    }

    /**
     * Inserts at the same index in the list and the concatenated source. The list insert runs
     * first and throws IndexOutOfBoundsException for a position below 0 or above the size, before
     * the source is touched: with three tracks, position 3 appends and 4 throws.
     */
    fun addAudio(audio: TrackAlbumData, position: Int) {
        playlist?.add(position, audio)
        val mediaItem = MediaItem.fromUri(
            Uri.parse(audio.audioFile)
        )
        concatenatingMediaSource.addMediaSource(
            position,
            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
        )
        playlistUpdater?.onComplete()

        // Persist the playlist
        val playlistJson = Gson().toJson(playlist)
        if (AppPreferences.editor == null) {
            // Mode 0 is Context.MODE_PRIVATE; the editor is cached on AppPreferences so later
            // saves reuse it.
            AppPreferences.editor = context.getSharedPreferences(context.packageName, 0).edit()
        }
        // commit writes synchronously and its boolean result is ignored.
        AppPreferences.editor!!.putString("audio_plater_playlist", playlistJson).commit()
    }

    /**
     * Sources are inserted at consecutive indexes starting at position: position 2 with three
     * songs gives indexes 2, 3 and 4, matching where addAll placed them. An empty list inserts
     * nothing but still notifies and saves.
     */
    fun addAudioList(position: Int, audioList: List<TrackAlbumData>) {
        playlist?.addAll(position, audioList)
        var newPosition = position
        for (song in audioList) {
            val mediaItem = MediaItem.fromUri(
                Uri.parse(song.audioFile)
            )
            concatenatingMediaSource.addMediaSource(
                newPosition++,
                ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
            )
        }
        playlistUpdater?.onComplete()

        // Persist the playlist
        val playlistJson = Gson().toJson(playlist)
        if (AppPreferences.editor == null) {
            AppPreferences.editor = context.getSharedPreferences(context.packageName, 0).edit()
        }
        AppPreferences.editor!!.putString("audio_plater_playlist", playlistJson).commit()
    }

    fun getPlayer(): O_2 {
        return player
    }

    /**
     * removeAt throws for an index outside the list before the source is changed.
     */
    fun removeAudio(position: Int) {
        playlist?.removeAt(position)

        // Remove the source at this position from the concatenated source
        concatenatingMediaSource.removeMediaSource(position)
        playlistUpdater?.onComplete()

        // Persist the playlist
        val playlistJson = Gson().toJson(playlist)
        if (AppPreferences.editor == null) {
            AppPreferences.editor = context.getSharedPreferences(context.packageName, 0).edit()
        }
        AppPreferences.editor!!.putString("audio_plater_playlist", playlistJson).commit()
    }

    override fun onBind(intent: Intent): IBinder {
        // One binder is created lazily and returned to every later bind.
        if (binder == null) {
            binder = LocalBinder()
        }

        return binder!!
    }

    override fun onCreate() {
        super.onCreate()

        context = this

        val renderersFactory = DefaultRenderersFactory(context)

        player = O_2(SimpleExoPlayer.Builder(context, renderersFactory))

        // The user agent is derived from the app's visible label.
        val userAgent = Util.getUserAgent(context, context.applicationInfo.loadLabel(context.packageManager).toString())
        val transferListener = AudioTransferListener()
        // Connections and reads each time out after 8000 ms, and redirects between http and https
        // are followed.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)
            .setTransferListener(transferListener)

        // The same transfer listener is passed both here and to the HTTP factory above.
        this.dataSourceFactory = DefaultDataSourceFactory(context, transferListener, httpDataSourceFactory)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each release is guarded because the session, connector and notification manager are only
        // made by the first onStartCommand; a service that was only bound has none of them. The
        // player is released last, after the connector and notification manager have been detached
        // from it.
        if (::mediaSession.isInitialized) {
            mediaSession.release()
        }
        if (::mediaSessionConnector.isInitialized) {
            mediaSessionConnector.setPlayer(null)
        }
        if (::playerNotificationManager.isInitialized) {
            playerNotificationManager.setPlayer(null)
        }
        if (::player.isInitialized) {
            player.release()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        position = intent?.getIntExtra("position", -1) ?: -1
        entityType = intent?.getStringExtra("entityType")

        val gson = Gson()
        // Gson returns null for a null JSON string, so when nothing has been saved the elvis below
        // yields an empty array.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = context.getSharedPreferences(context.packageName, 0)
        }
        val savedPlaylist: Array<TrackAlbumData> =
            gson.fromJson(
                AppPreferences.preferences!!.getString("audio_plater_playlist", null),
                Array<TrackAlbumData>::class.java
            ) ?: emptyArray()

        // The in-memory list is replaced by the saved one on every start, so the saved JSON is the
        // source of truth.
        playlist?.clear()

        for (i in savedPlaylist) {
            playlist?.add(i)
        }

        // Rebuilt on each start; FLAG_IGNORE_CACHE_ON_ERROR sends reads straight to the upstream
        // factory when the cache fails.
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(DownloadUtil.instance.getDownloadCache(this))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // A fresh concatenated source is made per start, discarding the sources added since the
        // last start; they are rebuilt from the restored list.
        concatenatingMediaSource = ConcatenatingMediaSource()

        if (!playlist.isNullOrEmpty()) {
            val iterator = playlist.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next()
                // Entries with no audioFile get no source.
                if (i?.audioFile != null) {
                    val cacheFile =
                        DownloadUtil.instance.getDownloadTracker(context)
                            .getDownload(
                                Uri.parse(
                                    i.audioFile
                                )
                            )

                    // Play downloaded audio from its stored location
                    if (cacheFile != null) {
                        val cachedItem = MediaItem.fromUri(cacheFile.c)
                        val cachedSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(cachedItem)
                        // Passing the current size appends, the same as the index-free call used
                        // for streamed tracks below.
                        concatenatingMediaSource.addMediaSource(concatenatingMediaSource.size, cachedSource)
                        continue
                    }

                    val mediaItem = MediaItem.fromUri(
                        Uri.parse(
                            i.audioFile ?: ""
                        )
                    )
                    concatenatingMediaSource.addMediaSource(
                        ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
                    )
                }
            }
        }

        // Audio attributes with audio focus handling
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)

        // Pause when audio becomes noisy
        player.setHandleAudioBecomingNoisy(true)

        // Set the concatenated source as the player's only media source
        player.setMediaSource(concatenatingMediaSource)
        player.prepare()

        // Any exception from the seek, such as one for the -1 default, is swallowed so startup
        // continues to playback.
        try {
            player.seekTo(
                position, 0L
            )

        } catch (e: Exception) {

        }

        // Playback begins as soon as the prepared player is ready.
        player.playWhenReady = true

        // Notification channels exist from API 26 onward, so the channel is only created there.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioNotificationChannel.prepare()
            val channel = AudioNotificationChannel.create()
            AudioNotificationChannel.configure(channel)
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        // The player outlives start commands, so its notification manager, session and listener are
        // made on the first start only; a later start (another track picked) keeps them.
        if (::playerNotificationManager.isInitialized) return START_STICKY

        // Built once and attached to the player; later starts reuse it through the early return
        // above.
        playerNotificationManager =
            PlayerNotificationManager.Builder(context, AudioNotificationChannel.NOTIFICATION_ID, AudioNotificationChannel.CHANNEL_ID)
                .setMediaDescriptionAdapter(AudioDescriptionAdapter(this))
                .setNotificationListener(AudioNotificationListener(this))
                .build().also {
                it.setPlayer(player)
            }


        mediaSession = MediaSessionCompat(context, "AudioPlayerService")
        // Marking the session active lets media controllers and buttons reach it.
        mediaSession.isActive = true

        // Hand the session token to the notification manager
        playerNotificationManager.setMediaSessionToken(mediaSession.sessionToken)

        mediaSessionConnector = MediaSessionConnector(mediaSession)

        // Use the queue navigator as the connector's queue navigator and command receiver
        val queueNavigator = AudioQueueNavigator(this, mediaSession)
        mediaSessionConnector.setQueueNavigator(queueNavigator)

        mediaSessionConnector.setPlayer(player)
        // Sits after the early return, so the listener is added once rather than once per start.
        player.addListener(PlayingStateListener(this))

        return START_STICKY
    }

    /** The binder every screen that shows the player binds: it hands out this service. */
    inner class LocalBinder : android.os.Binder() {
        /**
         * Returns the outer service instance, so this binder only serves clients in the same
         * process.
         */
        fun getService(): AudioPlayerService = this@AudioPlayerService
    }

    /** The queue-changed callback: the reader's mini player refreshes through it. */
    fun setOnDownloadComplete(callback: DownloadCallback?) {
        // Replaces any earlier callback; passing null stops notifications.
        playlistUpdater = callback
    }

    /** The same callback, as the blog reader's mini player registers it. */
    fun setOnTrackChangeListener(listener: OnTrackChangeListener) {
        // Wraps the listener in a DownloadCallback lambda in the same field, so it replaces any
        // callback set through setOnDownloadComplete and onTrackChanged then fires after each add
        // or remove.
        playlistUpdater = DownloadCallback { listener.onTrackChanged() }
    }
}
