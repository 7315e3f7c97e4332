package org.pelletro.satsangapp.audio.player

import A3.D0_2
import A3.N
import A3.O_2
import A3.Q_2
import A3.S0_2
import A3.b0_2
import A3.p0_2
import A3.s_2
import A3.v_2
import A3.w_2
import H3.c_2
import U6.k_2
import Y6.n_2
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.r_2
import android.util.Log
import download.DownloadUtil
import download.PlaylistUpdater
import g4.V_2
import g4.o_2
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import pb.b_2
import playback.AudioNotificationChannel
import playback.AudioPlayerBinder
import playback.AudioQueueNavigator
import playback.AudioTransferListener
import preferences.AppPreferences
import s4.m_2
import t4.i
import u4.M_2
import u4.u_2
import u4.y_2
import v4.e_2
import w4.A_2

class AudioPlayerService : Service() {
    private lateinit var playerNotificationManager: i
    private lateinit var player: O_2
    private lateinit var context: Context
    private lateinit var mediaSession: r_2
    private lateinit var mediaSessionConnector: c_2

    private lateinit var cacheDataSourceFactory: e_2
    private lateinit var dataSourceFactory: M_2

    private lateinit var concatenatingMediaSource: o_2

    var playlistUpdater: PlaylistUpdater? = null

    private val playlist: ArrayList<TrackAlbumData>? = ArrayList()

    private var binder: AudioPlayerBinder? = null

    private var position: Int = 0

    private var entityType: String? = null

    fun getPlaylist(): ArrayList<TrackAlbumData> {
        return playlist ?: ArrayList()
    }

    /**
     * The entry is inserted into playlist and the concatenated source at the same position. A
     * position outside 0..size makes ArrayList.add throw before the source is touched.
     */
    fun addAudio(audio: TrackAlbumData, position: Int) {
        playlist?.add(position, audio)
        val mediaItem = p0_2.a(
            Uri.parse(audio.audioFile)
        )
        checkNotNull(mediaItem.b)
        concatenatingMediaSource.w(
            position,
            V_2(
                mediaItem, cacheDataSourceFactory, k_2(
                    I3.j_2(),
                    10
                ), b_2().a(mediaItem), y_2(), 1024 * 1024
            )
        )
        playlistUpdater?.onPlaylistChanged()

        // Persist the playlist
        val playlistJson = n_2().h(playlist)
        // The editor is built once and cached in AppPreferences, then reused by every later save.
        if (AppPreferences.editor == null) {
            AppPreferences.editor = context.getSharedPreferences(context.packageName, 0).edit()
        }
        // commit() writes synchronously, so the stored playlist is current when this method
        // returns.
        AppPreferences.editor!!.putString("audio_plater_playlist", playlistJson).commit()
    }

    fun addAudioList(position: Int, audioList: List<TrackAlbumData>) {
        playlist?.addAll(position, audioList)
        // The post-increment keeps the queue in list order. With position 2 and three songs, the
        // sources go to 2, 3 and 4, matching playlist.addAll.
        var newPosition = position
        for (song in audioList) {
            val mediaItem = p0_2.a(
                Uri.parse(song.audioFile)
            )
            checkNotNull(mediaItem.b)
            concatenatingMediaSource.w(
                newPosition++,
                V_2(
                    mediaItem, cacheDataSourceFactory, k_2(
                        I3.j_2(), 10
                    ), b_2().a(mediaItem), y_2(), 1024 * 1024
                )
            )
        }
        playlistUpdater?.onPlaylistChanged()

        // Persist the playlist
        val playlistJson = n_2().h(playlist)
        if (AppPreferences.editor == null) {
            AppPreferences.editor = context.getSharedPreferences(context.packageName, 0).edit()
        }
        AppPreferences.editor!!.putString("audio_plater_playlist", playlistJson).commit()
    }

    fun getPlayer(): O_2 {
        return player
    }

    fun removeAudio(position: Int) {
        // removeAt throws IndexOutOfBoundsException for an invalid position before the
        // concatenated source is changed.
        playlist?.removeAt(position)

        // Remove the source at this position from the concatenated source
        synchronized(concatenatingMediaSource) {
            concatenatingMediaSource.D(position)
            val toIndex = position + 1
            val handler = concatenatingMediaSource.m
            val mediaSources = concatenatingMediaSource.k
            // The range is the single slot [position, position + 1). For position 3 the sublist
            // 3..4 is cleared. At Int.MAX_VALUE, position + 1 wraps to Int.MIN_VALUE, so position
            // > toIndex and the call throws.
            if (position < 0 || toIndex > mediaSources.size || position > toIndex) {
                throw IllegalArgumentException()
            }
            if (position != toIndex) {
                mediaSources.subList(position, toIndex).clear()
            }
            handler?.obtainMessage(1, g4.n_2(position, toIndex, null))?.sendToTarget()
        }
        playlistUpdater?.onPlaylistChanged()

        // Persist the playlist
        val playlistJson = n_2().h(playlist)
        if (AppPreferences.editor == null) {
            AppPreferences.editor = context.getSharedPreferences(context.packageName, 0).edit()
        }
        AppPreferences.editor!!.putString("audio_plater_playlist", playlistJson).commit()
    }

    override fun onBind(intent: Intent): IBinder {
        // One binder is created lazily and returned for every bind.
        if (binder == null) {
            binder = AudioPlayerBinder(this)
        }

        return binder!!
    }

    override fun onCreate() {
        super.onCreate()

        context = this

        val renderersFactory = m_2(context)

        val mediaSource = A3.m_2()

        val playerBuilder = w_2(context)
        w4.b_2.j(!playerBuilder.s)
        playerBuilder.e = s_2(renderersFactory, 1)
        w4.b_2.j(!playerBuilder.s)
        playerBuilder.f = s_2(mediaSource, 0)
        w4.b_2.j(!playerBuilder.s)
        playerBuilder.s = true

        player = O_2(playerBuilder)

        val userAgent = A_2.A(context)
        val transferListener = AudioTransferListener()
        val httpDataSourceFactory = u_2()
        httpDataSourceFactory.c = userAgent
        httpDataSourceFactory.d = 8000
        httpDataSourceFactory.e = 8000
        httpDataSourceFactory.f = true
        httpDataSourceFactory.b = transferListener

        this.dataSourceFactory = M_2(context, transferListener, httpDataSourceFactory)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only player is set in onCreate. The session, connector and notification manager are set
        // in onStartCommand, so each one is checked before it is torn down.
        if (::mediaSession.isInitialized) {
            val sessionImpl = mediaSession.c as android.support.v4.media.session.m_2
            sessionImpl.e.kill()
            val sessionFwk = sessionImpl.a
            // Only on API 27, pending messages on the framework session's internal handler are
            // cleared through reflection. A failure is logged and release still goes ahead.
            if (Build.VERSION.SDK_INT == 27) {
                // Drop pending callbacks of the framework session before it is released
                try {
                    val declaredField = sessionFwk.javaClass.getDeclaredField("mCallback")
                    declaredField.isAccessible = true
                    val handler = declaredField.get(sessionFwk) as Handler?
                    handler?.removeCallbacksAndMessages(null)
                } catch (e: Exception) {
                    Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e)
                }
            }
            // The callback is detached before release, so no callback reaches the service during
            // teardown.
            sessionFwk.setCallback(null)
            sessionImpl.b.a.set(null)
            sessionFwk.release()
        }
        if (::mediaSessionConnector.isInitialized) {
            mediaSessionConnector.e(null)
        }
        if (::playerNotificationManager.isInitialized) {
            playerNotificationManager.b(null)
        }
        if (::player.isInitialized) {
            player.F1()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without an intent or the "position" extra, position is -1. START_STICKY restarts the
        // service with a null intent, so this default is reached after a restart.
        position = intent?.getIntExtra("position", -1) ?: -1
        entityType = intent?.getStringExtra("entityType")

        val gson = n_2()
        if (AppPreferences.sharedPreferences == null) {
            AppPreferences.sharedPreferences = context.getSharedPreferences(context.packageName, 0)
        }
        // This key must match the one written by addAudio, addAudioList and removeAudio, or the
        // saved playlist is never restored.
        val savedPlaylist =
            gson.b(
                Array<TrackAlbumData>::class.java,
                AppPreferences.sharedPreferences!!.getString("audio_plater_playlist", null)
            )

        // The list is cleared before it is refilled, so a repeated start command does not
        // duplicate tracks.
        playlist?.clear()

        for (i in savedPlaylist) {
            playlist?.add(i)
        }

        val cacheFactory = e_2()
        cacheFactory.b = DownloadUtil.getDownloadCache(this)
        cacheFactory.d = dataSourceFactory
        cacheFactory.a = 2
        cacheDataSourceFactory = cacheFactory

        // Each start command builds a new concatenated source from the restored playlist.
        concatenatingMediaSource = o_2()

        if (!playlist.isNullOrEmpty()) {
            val iterator = playlist.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next()
                // Entries without an audioFile are left out of the queue but stay in playlist.
                if (i?.audioFile != null) {
                    val cacheFile =
                        DownloadUtil.getDownloadTracker(context)
                            .getDownloadRequest(
                                Uri.parse(
                                    i.audioFile
                                )
                            )

                    // Play downloaded audio from its stored location
                    if (cacheFile != null) {
                        // A downloaded track is built from its stored download request instead of
                        // the streaming URI.
                        val cachedItem = p0_2.a(cacheFile.b)
                        checkNotNull(cachedItem.b)
                        val cachedSource = V_2(
                            cachedItem,
                            cacheDataSourceFactory, k_2(
                                I3.j_2(), 10
                            ), b_2().a(cachedItem), y_2(), 1024 * 1024
                        )
                        synchronized(concatenatingMediaSource) {
                            // Inserting at the current size appends, keeping playlist order.
                            concatenatingMediaSource.w(concatenatingMediaSource.k.size, cachedSource)
                        }
                        // This skips the streaming path, so the track is queued only once.
                        continue
                    }

                    val mediaItem = p0_2.a(
                        Uri.parse(
                            i.audioFile ?: ""
                        )
                    )
                    checkNotNull(mediaItem.b)
                    concatenatingMediaSource.x(
                        V_2(
                            mediaItem,
                            cacheDataSourceFactory, k_2(
                                I3.j_2(), 10
                            ), b_2().a(mediaItem), y_2(), 1024 * 1024
                        )
                    )
                }
            }
        }

        // Audio attributes with audio focus handling
        val audioAttributes = C3.f_2.s
        player.U1()
        if (!player.t0) {
            val listeners = player.B
            if (!A_2.a(player.n0, audioAttributes)) {
                player.n0 = audioAttributes
                player.I1(audioAttributes, 1, 3)
                listeners.c(20, v_2(1))
            }
            val audioFocusManager = player.P
            audioFocusManager.b(audioAttributes)
            player.x.b(audioAttributes)
            val playWhenReady = player.x1()
            val playerCommand = audioFocusManager.d(player.y1(), playWhenReady)
            player.R1(playerCommand, if (playWhenReady && playerCommand != 1) 2 else 1, playWhenReady)
            listeners.b()
        }

        // Pause when audio becomes noisy
        player.U1()
        if (!player.t0) {
            player.O.f(true)
        }

        // Set the concatenated source as the player's only media source
        player.U1()
        player.U1()
        val mediaSources = listOf(concatenatingMediaSource)
        player.U1()
        player.U1()
        player.v1(player.w0)
        player.s1()
        player.V++
        val sourceHolders = player.E
        if (!sourceHolders.isEmpty()) {
            val size = sourceHolders.size
            // Holders are removed from the last index down, so the indices still to be removed
            // stay valid.
            for (index in size - 1 downTo 0) {
                player.E.removeAt(index)
            }
            player.a0 = player.a0.c(0, size)
        }
        val newHolders = ArrayList<D0_2>()
        for (index in mediaSources.indices) {
            val holder = D0_2(mediaSources[index], player.F)
            newHolders.add(holder)
            sourceHolders.add(index, N(holder.b, holder.a.o))
        }
        player.a0 = player.a0.b(0, newHolders.size)
        val timeline = S0_2(player.E, player.a0)
        if (!timeline.p() && -1 >= timeline.e) {
            throw b0_2()
        }
        val firstWindowIndex = timeline.a(player.U)
        val playbackInfo = player.B1(
            player.w0,
            timeline,
            player.C1(timeline, firstWindowIndex, -9223372036854775807L)
        )
        var playbackState = 2
        val currentState = playbackInfo.e
        if (firstWindowIndex != -1 && currentState != 1) {
            if (timeline.p() || firstWindowIndex >= timeline.e) {
                playbackState = 4
            }
        } else {
            playbackState = currentState
        }
        val newPlaybackInfo = playbackInfo.g(playbackState)
        val startPositionUs = A_2.H(-9223372036854775807L)
        player.A.w.a(17, Q_2(newHolders, player.a0, firstWindowIndex, startPositionUs)).b()
        player.S1(
            newPlaybackInfo,
            0,
            1,
            !player.w0.b.a.equals(newPlaybackInfo.b.a) && !player.w0.a.p(),
            4,
            player.t1(newPlaybackInfo),
            -1,
            false
        )
        player.E1()

        // Exceptions from seeking to the start position are dropped, for example when position is
        // -1, and setup continues.
        try {
            player.Y0(
                position, 0L, false
            )

        } catch (e: Exception) {

        }

        player.K1(true)

        // Notification channels exist only on API 26 and above, so the channel must be registered
        // before the notification manager posts to it.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioNotificationChannel.prepare()
            val channel = AudioNotificationChannel.create()
            AudioNotificationChannel.configure(channel)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        playerNotificationManager =
            i(
                context,
                o1.e_2(
                    context,
                    this,
                    12,
                    false
                ),
                e1.l_2(this, 23)
            ).also {
                it.b(player)
            }


        mediaSession = r_2(context)
        (mediaSession.c as android.support.v4.media.session.m_2).a.isActive = true

        // Hand the session token to the notification manager
        val token = (mediaSession.c as android.support.v4.media.session.m_2).c
        // The token is reassigned only when it differs. Message 0 is sent only if none is already
        // pending, so repeated calls do not queue duplicates.
        if (!A_2.a(playerNotificationManager.t, token)) {
            playerNotificationManager.t = token
            if (playerNotificationManager.r) {
                val handler = playerNotificationManager.f
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
        }

        mediaSessionConnector = c_2(mediaSession)

        // Use the queue navigator as the connector's queue navigator and command receiver
        val queueNavigator = AudioQueueNavigator(this, mediaSession)
        val currentNavigator = mediaSessionConnector.j
        // Any earlier navigator is removed from the command receivers before the new one is added
        // once, so the list never holds both.
        if (currentNavigator != queueNavigator) {
            val commandReceivers = mediaSessionConnector.d
            if (currentNavigator != null) {
                commandReceivers.remove(currentNavigator)
            }
            mediaSessionConnector.j = queueNavigator
            if (!commandReceivers.contains(queueNavigator)) {
                commandReceivers.add(queueNavigator)
            }
        }

        // The player is attached only after the navigator is installed, so the connector starts
        // with this navigator.
        mediaSessionConnector.e(player)
        player.B.a(Ia.c_2(this, 1))

        // If the service is killed, the system recreates it and calls onStartCommand again with a
        // null intent.
        return START_STICKY
    }
}
