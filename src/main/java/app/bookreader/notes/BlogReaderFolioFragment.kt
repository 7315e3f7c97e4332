/*
 * Shows one blog post: it loads the post by id, fills the header views, embeds a FolioPageFragment
 * with the post body, and loads the "more like this" and related lists. It also binds to
 * AudioPlayerService to drive a mini player. A one-second timer polls the player to update the
 * seek bar and time labels, and it asks the embedded page to highlight the text at the current
 * audio position. onViewCreated must run first, because it fills the view fields and reads blogId;
 * onActivityCreated then starts the request and binds the service. The service connection, the
 * detail observer and the click handlers share audioService, serviceBound, playPending,
 * folioFragment and blogDetail.
 */
package app.bookreader.notes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookreader.R
import app.bookreader.api.BookHighlights
import app.bookreader.listener.BlogDetailListener
import app.book.util.AppUtil
import app.bookreader.viewmodel.BlogReaderFolioViewModel
import app.audio.download.LinearSpacingItemDecoration
import app.core.util.OnTrackChangeListener
import app.audio.util.AppPreferences
import app.audio.album.list.BlogListAdapter
import app.audio.album.list.TrackAlbumAdapter
import app.bookreader.api.ApiCallback
import app.api.service.ApiResponseListener
import app.api.service.ApiService
import app.api.service.AudioRepository
import app.book.callback.ToggleCallback
import app.book.callback.TrackAlbumObjectCallback
import app.audio.util.AppConfig
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import b2.m0
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import kotlinx.android.synthetic.main.blog_reader_folio_fragment.*
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity
import org.pelletro.satsangapp.utility.common.model.BlogDetailData
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import org.pelletro.satsangapp.utility.util.SwipeLayout
import unnamed.BlogDetailClickListener
import java.util.Locale

/**
 * The host activity must implement ToggleCallback, because onAttach casts it. Tapping a "more like
 * this" entry opens BlogReaderSwipeActivity with request code 100, and onActivityResult passes a
 * RESULT_OK from it on to the host and finishes the host.
 */
class BlogReaderFolioFragment : Fragment() {

    /** Gives the page fragment to the helpers its blog-detail observer hands itself to. */
    interface ParentFragmentHolder {
        fun getFragment(): BlogReaderFolioFragment
    }

    /**
     * The view fields from here down to mBRetry are assigned in onViewCreated. Reading any of them
     * earlier throws UninitializedPropertyAccessException. This is why the detail observer checks
     * isInitialized on some of them.
     */
    lateinit var cLBottomBar: ConstraintLayout
    lateinit var tvPlayAudio: MaterialTextView
    lateinit var iBPlayAudio: AppCompatImageButton
    lateinit var iVFavorite: AppCompatImageView
    lateinit var iVShare: AppCompatImageView

    /**
     * The mini player widgets are changed from three places: the service connection, the playback
     * timer and updateMiniPlayer. playBlogAudio and hideMiniPlayer swap them with the bottom-bar
     * controls.
     */
    lateinit var sLAudioMiniPlayer: SwipeLayout
    lateinit var sBAudioMiniPlayerSeekBar: SeekBar
    lateinit var tVAudioMiniPlayerTitle: MaterialTextView
    lateinit var iVAudioMiniPlayerThumbnail: AppCompatImageView
    lateinit var iVAudioMiniPlayerPlay: AppCompatImageView
    lateinit var iVAudioMiniPlayerPause: AppCompatImageView
    lateinit var tVAudioMiniPlayerTimeRemaining: MaterialTextView

    /**
     * The timer rewrites both labels on every tick. A label drops its hour part when the hour is
     * "00".
     */
    lateinit var tVCurrentTime: MaterialTextView
    lateinit var tVTotalTime: MaterialTextView

    lateinit var ivLeftSwipeItem: AppCompatImageView
    lateinit var ivRightSwipeItem: AppCompatImageView

    /**
     * Loading state: pBMain shows until the detail response arrives. It is then replaced by
     * nSVMain, or by the error text and retry button when the response is null.
     */
    lateinit var pBMain: ProgressBar
    lateinit var nSVMain: NestedScrollView
    lateinit var cLMain: ConstraintLayout
    lateinit var mTVSomethingWentWrong: MaterialTextView
    lateinit var mBRetry: MaterialButton

    /**
     * This is true from onServiceConnected until hideMiniPlayer, onDestroyView or
     * onServiceDisconnected clears it. Those places only call unbindService while it is set.
     */
    var serviceBound = false
    /**
     * Replaced with a new page each time a detail response arrives, and null before that. Every
     * call on it goes through ?. so calls made before the content loads are skipped.
     */
    var folioFragment: FolioPageFragment? = null
    /**
     * Set when the service is already playing at connection time. The detail observer consumes it:
     * it calls playBlogAudio and clears the flag only if the loaded blog's id equals
     * AppConfig.currentBlogId and AppConfig.mediaType is "blog".
     */
    var playPending = false
    /**
     * Assigned at the end of onActivityCreated. The chip builder reads its language to choose
     * between the Gujarati and default topic names.
     */
    lateinit var currentLocale: Locale

    /**
     * The host activity, cast in onAttach. It receives the favorite state only for the blog whose
     * id equals AppConfig.currentBlogId.
     */
    lateinit var iBlogFavoriteToolbarListener: ToggleCallback

    lateinit var blogReaderFolioViewModel: BlogReaderFolioViewModel
    @JvmField
    var blogDetail: BlogDetailData? = null
    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected. Every player
     * access goes through ?. so it works while this is null.
     */
    @JvmField
    var audioService: AudioPlayerService? = null
    /**
     * The player listeners are kept so the same instances can be removed before new ones are
     * added, and again in onDestroyView. This stops reconnects and track changes from stacking
     * duplicate listeners on the player.
     */
    private var trackListener: Player.Listener? = null
    private var stateListener: Player.Listener? = null

    lateinit var tvBlogTitle: MaterialTextView
    lateinit var iVAuthorThumbnail: AppCompatImageView
    lateinit var tVAuthorName: MaterialTextView
    lateinit var tVAuthorDescription: MaterialTextView
    lateinit var tVDate: MaterialTextView
    lateinit var tVViewsCount: MaterialTextView
    lateinit var iVBlogThumbnail: AppCompatImageView
    lateinit var cGTags: ChipGroup
    lateinit var tVMoreLikeThisHeader: MaterialTextView
    lateinit var rVMoreLikeThis: RecyclerView
    lateinit var tVRelatedHeader: MaterialTextView
    lateinit var rVRelated: RecyclerView
    lateinit var lLFragmentHolder: LinearLayoutCompat

    /**
     * Stays -1 unless the arguments carry "current_blog_id". loadBlogDetail puts this value into
     * both the request path and the request itself.
     */
    var blogId: Long = -1

    //region Load More Like This adapter
    val blogs: MutableList<BlogDetailData> = mutableListOf()
    /**
     * On a tap, the id of every entry in blogs is collected into a JSON array string under
     * "all_blog_ids", with the tapped id under "current_blog_id". For example, blogs with ids 5, 9
     * and 12 and a tap on 9 send "[5,9,12]" and 9. Request code 100 is matched in
     * onActivityResult.
     */
    var moreLikeThisAdapter: BlogListAdapter = BlogListAdapter(object : BlogListAdapter.OnBlogClickListener {
        override fun onBlogClick(id: Long?) {

            val blogIds = mutableListOf<Long>()
            blogs.forEach {
                blogIds.add(it.id)
            }
            val intent = Intent(context, BlogReaderSwipeActivity::class.java)
            intent.putExtra("all_blog_ids", Gson().toJson(blogIds))
            intent.putExtra("current_blog_id", id)
            startActivityForResult(intent, 100)
        }
    }, false, false, 0)
    //endregion

    //region Load Related adapter
    val relatedAdapter: TrackAlbumAdapter = TrackAlbumAdapter(object : TrackAlbumObjectCallback {
        // Dispatches a tapped related item by postType. A null item and any unknown postType do
        // nothing. For album and single-item types, the first entry of entityType is lowercased
        // with Locale.ROOT to pick the target. For example, an "audio-album" whose first entity
        // type is "Katha" opens the audio album with kathaId set. An empty or null entityType is
        // skipped.
        override fun onTrackAlbumObjectSelected(trackAlbumData: TrackAlbumData?) {
            if (trackAlbumData == null) return

            when (trackAlbumData.postType) {
                "audio-album" -> {
                    if (!trackAlbumData.entityType.isNullOrEmpty()) {
                        trackAlbumData.entityType?.firstOrNull()?.let { entityType ->
                            when (entityType.lowercase(Locale.ROOT)) {
                                "kirtan" -> AppUtils.openAudioAlbum(
                                    kirtanId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                )

                                "dhun" -> AppUtils.openAudioAlbum(
                                    dhunId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                )

                                "katha" -> AppUtils.openAudioAlbum(
                                    kathaId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                )

                                "other" -> AppUtils.openAudioAlbum(
                                    otherId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                )
                            }
                        }
                    }
                }

                "video-album" -> {
                    if (!trackAlbumData.entityType.isNullOrEmpty()) {
                        trackAlbumData.entityType?.firstOrNull()?.let { entityType ->
                            // Only kirtan and katha video albums can be opened from here
                            when (entityType.lowercase(Locale.ROOT)) {
                                "kirtan" -> AppUtils.openVideoAlbum(
                                    kirtanAlbumId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                )

                                "katha" -> AppUtils.openVideoAlbum(
                                    kathaAlbumId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                )
                            }
                        }
                    }
                }

                "audio" -> {
                    // The item is saved as a one-entry JSON playlist and committed before
                    // playAudio is asked for index 0, which is that single entry. The entity type
                    // passed is the first entry of entityType.
                    if (!trackAlbumData.entityType.isNullOrEmpty()) trackAlbumData.entityType?.firstOrNull()?.let {
                        context?.let { co ->
                            val list = Gson().toJson(listOf(trackAlbumData))
                            AppPreferences.getEditor(co).putString("audio_plater_playlist", list).commit()
                        }
                        AppUtils.playAudio(0, it)
                    }
                    // This runs whatever the entity type was. It stops this page's player, hides
                    // the mini player and unbinds the service.
                    hideMiniPlayer()
                }

                "video" -> {
                    if (!trackAlbumData.entityType.isNullOrEmpty()) {
                        trackAlbumData.entityType?.firstOrNull()?.let {
                            AppUtils.playVideo(it, trackAlbumData)
                        }
                    }
                    hideMiniPlayer()
                }

                "audio-playlist" -> {
                    // Playlists are fetched before navigating. The fetched data is broadcast only
                    // when it is non-null and has a non-empty entityType. A transport failure
                    // shows the connectivity toast, while an error response shows the generic
                    // toast.
                    AudioRepository.INSTANCE.fetchPlaylist(trackAlbumData.id, object : ApiResponseListener<TrackOrAlbumResponse> {
                        override fun onSuccess(data: TrackOrAlbumResponse?, url: String?) {
                            data?.let { response ->
                                if (response.data != null && !response.data?.entityType.isNullOrEmpty()) {
                                    AppUtils.broadcastAlbumNavigation(
                                        playlistsId = trackAlbumData.id, data = Gson().toJson(response.data)
                                    )
                                }
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            context?.let { ctx ->
                                Toast.makeText(ctx, "Please check internet connectivity!", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onError(responseCode: Int, error: m0?) {
                            context?.let { ctx ->
                                Toast.makeText(ctx, "Something went wrong!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                }

                "video-playlist" -> {
                    // Here the fetched playlist's first entity type only chooses which
                    // openVideoAlbum argument gets the id. The JSON passed is still the tapped
                    // item, not the fetched response. An entity type outside the four listed cases
                    // does nothing.
                    AudioRepository.INSTANCE.fetchPlaylist(trackAlbumData.id, object : ApiResponseListener<TrackOrAlbumResponse> {
                        override fun onSuccess(data: TrackOrAlbumResponse?, url: String?) {
                            data?.let { response ->
                                if (response.data != null && !response.data?.entityType.isNullOrEmpty()) {
                                    when (response.data?.entityType?.firstOrNull()?.lowercase()) {
                                        "kirtan" -> AppUtils.openVideoAlbum(
                                            kirtanId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                        )

                                        "dhun" -> AppUtils.openVideoAlbum(
                                            dhunId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                        )

                                        "katha" -> AppUtils.openVideoAlbum(
                                            kathaId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                        )

                                        "other" -> AppUtils.openVideoAlbum(
                                            otherId = trackAlbumData.id, albumJson = Gson().toJson(trackAlbumData)
                                        )
                                    }
                                }
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            context?.let { ctx ->
                                Toast.makeText(ctx, "Please check internet connectivity!", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onError(responseCode: Int, error: m0?) {
                            context?.let { ctx ->
                                Toast.makeText(ctx, "Something went wrong!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                }
            }
        }

        // Opens the options sheet through the host's supportFragmentManager. Nothing happens when
        // the fragment has no activity.
        override fun onObjectChanged(data: Any?) {
            activity?.supportFragmentManager?.let {
                AppUtils.openMoreOptions(it, data, requireContext(), null)
            }
        }
    }, TrackAlbumListener())
    //endregion

    val audioServiceConnection: ServiceConnection = object : ServiceConnection {
        // If playback is already running at connection time, the timer starts at once so the
        // labels and highlighting catch up. playPending lets the detail observer resume this
        // blog's audio later.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            serviceBound = true
            audioService = (iBinder as AudioPlayerService.LocalBinder).getService()
            if (audioService?.getPlayer()?.isPlaying == true) {
                playPending = true
                playbackTimer.start()
            }
            audioService?.setOnTrackChangeListener(object : OnTrackChangeListener {
                override fun onTrackChanged() {
                    updateMiniPlayer()
                }
            })
            // A max of 100 makes the progress a whole percentage, which is the same scale the
            // timer uses when it sets progress.
            sBAudioMiniPlayerSeekBar.max = 100
            sBAudioMiniPlayerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek the player, so the timer's own progress updates do not
                    // cause seeks. For example, progress 40 on a 200000 ms track seeks to 200000 *
                    // 40 / 100 = 80000 ms. The web page is then told to highlight at the new
                    // position, with "seekbar" as the source.
                    if (fromUser) {
                        audioService?.getPlayer()?.let { player ->
                            val newPosition = player.duration * progress / 100
                            audioService?.getPlayer()?.seekTo(newPosition)
                        }
                        val position = audioService?.getPlayer()?.currentPosition
                        val formattedTime = AppUtils.formatTime(position ?: -1L)
                        folioFragment?.highlightAudioText(formattedTime, "seekbar")
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // Removes the listener from an earlier connection before adding the new one.
            trackListener?.let { audioService?.getPlayer()?.removeListener(it) }
            audioService?.getPlayer()?.addListener(object : Player.Listener {
                // Each track change refreshes the title and thumbnail, and replaces the state
                // listener in the same remove-then-add way.
                override fun onTracksChanged(tracks: Tracks) {
                    updateMiniPlayer()
                    stateListener?.let { audioService?.getPlayer()?.removeListener(it) }
                    audioService?.getPlayer()?.addListener(object : Player.Listener {
                        // The controls show pause while playWhenReady is set and play otherwise.
                        // cancel() comes before start() so the timer restarts instead of running
                        // twice. The view updates sit inside a try so a failure there is printed
                        // and does not stop the end-of-track handling below.
                        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                            try {
                                if (playWhenReady) {
                                    iVAudioMiniPlayerPause.visibility = View.VISIBLE
                                    iVAudioMiniPlayerPlay.visibility = View.INVISIBLE
                                    playbackTimer.cancel()
                                    playbackTimer.start()
                                } else {
                                    iVAudioMiniPlayerPause.visibility = View.INVISIBLE
                                    iVAudioMiniPlayerPlay.visibility = View.VISIBLE
                                }
                                if (sLAudioMiniPlayer.visibility != View.VISIBLE) sLAudioMiniPlayer.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // At the end of a track the player is rewound to 0 and playWhenReady
                            // is cleared. A later tap on play then starts from the beginning.
                            if (playbackState == Player.STATE_ENDED) {
                                iVAudioMiniPlayerPause.visibility = View.GONE
                                iVAudioMiniPlayerPlay.visibility = View.VISIBLE
                                audioService?.getPlayer()?.seekTo(0L)
                                audioService?.getPlayer()?.playWhenReady = false
                            }
                        }
                    }.also { stateListener = it })
                }
            }.also { trackListener = it })
            // This checks STATE_READY, not isPlaying. A loaded but paused player therefore also
            // shows the mini player with the pause button visible.
            val playing = audioService?.getPlayer()?.let { it.playbackState == Player.STATE_READY } ?: false
            if (playing) {
                if (sLAudioMiniPlayer.visibility != View.VISIBLE) {
                    sLAudioMiniPlayer.visibility = View.VISIBLE
                    updateMiniPlayer()
                }
                iVAudioMiniPlayerPause.visibility = View.VISIBLE
                iVAudioMiniPlayerPlay.visibility = View.INVISIBLE
            } else {
                iVAudioMiniPlayerPause.visibility = View.INVISIBLE
                iVAudioMiniPlayerPlay.visibility = View.VISIBLE
            }
        }

        // Android calls this only when the connection is lost, not on unbindService. The timer
        // stops and the service reference is dropped, so player calls become no-ops.
        override fun onServiceDisconnected(componentName: ComponentName) {
            playbackTimer.cancel()
            audioService = null
            serviceBound = false
        }
    }

    /**
     * A countdown of Long.MAX_VALUE with a 1000 ms interval, restarted in onFinish, works as a
     * repeating one-second ticker that runs until cancel().
     */
    @JvmField
    val playbackTimer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            try {
                // A missing position is formatted as -1. The web page highlights only while
                // AppConfig.mediaType is "blog", with "timer" as the source.
                val position = audioService?.getPlayer()?.currentPosition
                val formattedTime = AppUtils.formatTime(position ?: -1L)

                if (AppConfig.mediaType == "blog") {
                    folioFragment?.highlightAudioText(formattedTime, "timer")
                }

                // Drop the hour part when it is zero
                val positionSeconds = formattedTime.split(":")[2]
                // Relies on formatTime giving three colon-separated parts. For example, "00:03:25"
                // shows as "03:25", while "01:03:25" is kept whole. With fewer parts the index
                // throws, and the catch below resets the labels.
                val positionMinutes = formattedTime.split(":")[1]
                if (formattedTime.split(":")[0] == "00") {
                    val positionAppended = "$positionMinutes:$positionSeconds"
                    tVAudioMiniPlayerTimeRemaining.text = positionAppended
                    tVCurrentTime.text = positionAppended
                } else {
                    tVAudioMiniPlayerTimeRemaining.text = formattedTime
                    tVCurrentTime.text = formattedTime
                }

                // The total duration is trimmed the same way. A null or non-positive duration,
                // which is what a player reports while the length is unknown, shows the default
                // time string instead.
                val duration = audioService?.getPlayer()?.duration
                val durationFormatted = AppUtils.formatTime(duration ?: -1L)
                val durationSeconds = durationFormatted.split(":")[2]
                val durationMinutes = durationFormatted.split(":")[1]
                val durationHours = durationFormatted.split(":")[0]

                if ((duration ?: 0L) > 0L) {
                    if (durationHours == "00") {
                        val durationAppended = "$durationMinutes:$durationSeconds"
                        tVTotalTime.text = durationAppended
                    } else {
                        tVTotalTime.text = durationFormatted
                    }
                } else {
                    tVTotalTime.text = getString(R.string.folio_default_audio_time)
                }
            } catch (e: Exception) {
                // Any failure on this tick, such as a short time string or getString while
                // detached, resets all three labels to "00:00". The seek bar update below still
                // runs.
                tVAudioMiniPlayerTimeRemaining.text = "00:00"
                tVCurrentTime.text = "00:00"
                tVTotalTime.text = "00:00"
                e.localizedMessage
            }
            val seekBar = sBAudioMiniPlayerSeekBar
            var progress = 0
            audioService?.getPlayer()?.let { player ->
                val duration = player.duration
                // Progress is a whole percentage of the duration, multiplied before dividing so
                // Long arithmetic keeps precision. For example, a position of 30000 ms in a 120000
                // ms track gives 25. It stays 0 when there is no service, player or duration.
                val percent = audioService?.getPlayer()?.takeIf { duration > 0L }?.let { (it.currentPosition * 100 / duration).toInt() }
                if (percent != null) progress = percent
            }
            seekBar.progress = progress
        }

        // Restarting here keeps the ticker going after the very long countdown ends.
        override fun onFinish() {
            this.start()
        }
    }

    /**
     * Does nothing while the service has no playlist or no player. The player's current window
     * index selects the playlist entry whose title and first original thumbnail are shown. Setting
     * the title as selected lets a marquee-ellipsized TextView scroll. The thumbnail falls back to
     * login_background as placeholder, as error image, or directly when the entry has no
     * thumbnails.
     */
    private fun updateMiniPlayer() {
        if (!(audioService?.getPlaylist()?.isEmpty() ?: true)) {
            audioService?.getPlayer()?.let { player ->
                val currentPosition = player.currentWindowIndex
                val album = audioService?.getPlaylist()?.get(currentPosition)
                tVAudioMiniPlayerTitle.text = album?.title
                tVAudioMiniPlayerTitle.isSelected = true
                try {
                    if (album != null && !album.thumbnails.isNullOrEmpty()) {
                        val mImageUrl = album.thumbnails?.firstOrNull()?.original
                        Glide.with(iVAudioMiniPlayerThumbnail.context)
                            .load(mImageUrl)
                            .thumbnail(
                                Glide.with(iVAudioMiniPlayerThumbnail.context)
                                    .load(R.drawable.login_background)
                                    .centerCrop()
                            )
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.login_background)
                            .error(R.drawable.login_background)
                            .into(iVAudioMiniPlayerThumbnail)
                    } else {
                        Glide.with(iVAudioMiniPlayerThumbnail.context)
                            .load(R.drawable.login_background)
                            .centerCrop()
                            .into(iVAudioMiniPlayerThumbnail)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This is the reverse of playBlogAudio. It hides the mini player, shows the play controls
     * again only if the post has audio, shows favorite and share, tells the page script to stop
     * highlighting, and unbinds at most once, guarded by serviceBound. Exceptions are printed, not
     * rethrown.
     */
    fun hideMiniPlayer() {
        // stop() stops playback without resetting the player, so its media items are kept.
        audioService?.getPlayer()?.stop()
        try {
            sLAudioMiniPlayer.visibility = View.GONE
            // Elvis binds tighter than the comparison, so this reads as (length ?: 0) > 0. A post
            // with no blog detail or no audio file keeps the play controls hidden.
            if (blogDetail?.audioFile?.length ?: 0 > 0) {
                tvPlayAudio.visibility = View.VISIBLE
                iBPlayAudio.visibility = View.VISIBLE
            }
            iVFavorite.visibility = View.VISIBLE
            iVShare.visibility = View.VISIBLE
            folioFragment?.webView?.loadUrl("javascript:stopHighlightingAtAudio()")
            if (serviceBound) {
                try {
                    activity?.unbindService(audioServiceConnection)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                serviceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after onViewCreated, so the view fields are set here. The steps are: start the detail
     * request, attach click handlers, set the background from the host's night mode, bind the
     * audio service, and read the locale.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        blogReaderFolioViewModel = ViewModelProvider(this).get(BlogReaderFolioViewModel::class.java)
        loadBlogDetail()

        // Each control gets a BlogDetailClickListener with its own integer code and this fragment.
        // Favorite uses its own listener.
        iVBlogThumbnail.setOnClickListener(BlogDetailClickListener(3, this))
        tvPlayAudio.setOnClickListener(BlogDetailClickListener(4, this))
        iBPlayAudio.setOnClickListener(BlogDetailClickListener(5, this))
        iVAudioMiniPlayerPlay.setOnClickListener(BlogDetailClickListener(6, this))
        iVAudioMiniPlayerPause.setOnClickListener(BlogDetailClickListener(7, this))
        iVShare.setOnClickListener(BlogDetailClickListener(8, this))
        iVFavorite.setOnClickListener(FavoriteClickListener(this))
        ivLeftSwipeItem.setOnClickListener(BlogDetailClickListener(9, this))
        ivRightSwipeItem.setOnClickListener(BlogDetailClickListener(10, this))
        iVAudioMiniPlayerThumbnail.setOnClickListener(EmptyClickListener)
        // These two views are reached through synthetic layout properties, which may be null, so
        // the ?. skips them when absent.
        blog_reader_folio_material_card_view_author_thumbnail?.setOnClickListener(BlogDetailClickListener(0, this))
        blog_reader_folio_material_ll_author_description?.setOnClickListener(BlogDetailClickListener(1, this))
        mBRetry.setOnClickListener(BlogDetailClickListener(2, this))

        // The background follows night mode only when the host is BlogReaderSwipeActivity. Other
        // hosts keep the layout's own background.
        if (activity is BlogReaderSwipeActivity) {
            if ((activity as BlogReaderSwipeActivity).nightMode) {
                cLMain.setBackgroundColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.black))
            } else {
                cLMain.setBackgroundColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.white))
            }
        }
        // BIND_AUTO_CREATE creates the service if needed. The connection callback arrives later,
        // so the mini player state is set asynchronously.
        context?.bindService(Intent(context, AudioPlayerService::class.java), audioServiceConnection, Context.BIND_AUTO_CREATE)

        // API 24 and newer report a locale list, so its first entry is used. Older versions use
        // the single deprecated locale field.
        currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales.get(0) else resources.configuration.locale
    }

    /**
     * Each call makes its own LiveData and observer, which are tied to the activity's lifecycle.
     * The retry button can call this again. BlogDetailListener and ApiCallback deliver the
     * response to the observer, where a null response means failure.
     */
    fun loadBlogDetail() {
        val liveData = MutableLiveData<Response<BlogDetailData>?>()
        val listener = BlogDetailListener(liveData)
        // Builds the path for the request. For example, blogId 42 gives "blogs/42", which is also
        // the path hashed for the request.
        val api = "blogs/{blog_id}".replace("{blog_id}", blogId.toString(), true)
        // The shared API service is created on first use, under a lock on the ApiService class.
        if (AudioRepository.audioApiService == null) {
            synchronized(ApiService::class) {
                AudioRepository.audioApiService = ApiService.INSTANCE.create()
            }
        }
        // The request is signed with a SHA1 hash of the API path
        AudioRepository.audioApiService
            ?.getBlogDetail(EncryptionUtil.SHA1("_SampleApp_/sb/v1/$api"), blogId)
            ?.enqueue(ApiCallback(listener))

        // The observer also implements ParentFragmentHolder, so the ResponseObserver given this
        // object can reach the fragment through getFragment().
        liveData.observe(requireActivity(), object : Observer<Response<BlogDetailData>?>, ParentFragmentHolder {
            override fun getFragment() = this@BlogReaderFolioFragment

            override fun onChanged(response: Response<BlogDetailData>?) {
                if (response != null) {
                    pBMain.visibility = View.GONE
                    nSVMain.visibility = View.VISIBLE
                    cLBottomBar.visibility = View.VISIBLE
                    // Everything below reads the new detail. Errors show only when the response
                    // itself is null.
                    blogDetail = response.dataObject

                    blogDetail?.let { blog ->
                        FolioPageFragment.moduleType = "blog"
                        val folioPageFragment = FolioPageFragment()
                        val bundle = Bundle()
                        bundle.putString("blog_content", blog.content)
                        bundle.putLong("contentId", blog.id)
                        folioPageFragment.arguments = bundle
                        folioFragment = folioPageFragment

                        folioFragment?.let { fragment ->
                            try {
                                // The child transaction runs only while the fragment is added,
                                // because childFragmentManager cannot be used once it is detached.
                                // Exceptions are swallowed.
                                if (isAdded) {
                                    val transaction = childFragmentManager.beginTransaction()
                                    transaction.replace(R.id.blog_reader_folio_linear_layout_fragment_holder, fragment)
                                    transaction.commit()
                                }
                            } catch (e: Exception) {
                                e.localizedMessage
                            }
                            activity?.let { activity ->
                                folioFragment?.mbdEbookFragmentLiveData?.observe(activity, ResponseObserver(activity, this))
                            }
                        }

                        // Update ui
                        tvBlogTitle.text = blogDetail?.title
                        // Only the first author is shown. For example, a location of Surat with 12
                        // articles reads "Surat | 12 Articles". The author image is
                        // circle-cropped, with login_background as the fallback.
                        if (!blogDetail?.authorDetails.isNullOrEmpty()) {
                            tVAuthorName.text = blogDetail?.authorDetails?.firstOrNull()?.name
                            tVAuthorDescription.text = "${blogDetail?.authorDetails?.firstOrNull()?.location} | ${blogDetail?.authorDetails?.firstOrNull()?.totalArticles} Articles"
                            Glide.with(iVAuthorThumbnail.context)
                                .load(blogDetail?.authorDetails?.firstOrNull()?.thumbnails?.firstOrNull()?.medium)
                                .thumbnail(
                                    Glide.with(iVAuthorThumbnail.context)
                                        .load(R.drawable.login_background)
                                        .circleCrop()
                                )
                                .placeholder(R.drawable.login_background)
                                .error(R.drawable.login_background)
                                .circleCrop()
                                .into(iVAuthorThumbnail)
                        }
                        tVDate.text = AppUtils.formatDate(blogDetail?.releaseDate)
                        tVViewsCount.text = blogDetail?.viewCount?.let { AppUtils.formatViewCount(it) }
                        // Loads the first medium thumbnail into the blog image, or the fallback
                        // drawable when the list is empty. A null list loads nothing.
                        blogDetail?.thumbnails?.let { thumbnails ->
                            if (thumbnails.isNotEmpty()) {
                                Glide.with(iVAuthorThumbnail.context)
                                    .load(blogDetail?.thumbnails?.firstOrNull()?.medium)
                                    .thumbnail(
                                        Glide.with(iVAuthorThumbnail.context)
                                            .load(R.drawable.login_background)
                                            .centerCrop()
                                    )
                                    .placeholder(R.drawable.login_background)
                                    .error(R.drawable.login_background)
                                    .centerCrop()
                                    .into(iVBlogThumbnail)
                            } else {
                                Glide.with(iVAuthorThumbnail.context)
                                    .load(R.drawable.login_background)
                                    .centerCrop()
                                    .into(iVBlogThumbnail)
                            }
                        }
                        // Builds one checkable chip per topic. The Gujarati name is used when the
                        // locale language is "gu", and the topic id is kept in the chip's tag for
                        // CheckedChangeHandler. clearCheck runs after the chips are added, so none
                        // starts checked. With no topics the group is hidden.
                        if (!blogDetail?.topics.isNullOrEmpty()) {
                            blogDetail?.topics?.forEach { topic ->
                                val chip = Chip(cGTags.context, null)
                                chip.text = if (currentLocale.language == "gu") topic.name_guj else topic.name
                                chip.tag = topic.id
                                chip.setTextColor(
                                    ContextCompat.getColor(cGTags.context, R.color.colorPrimary)
                                )
                                chip.textSize = 14f
                                chip.chipStartPadding = 5f
                                chip.chipEndPadding = 5f
                                chip.gravity = Gravity.CENTER
                                chip.chipBackgroundColor = ColorStateList.valueOf(
                                    ContextCompat.getColor(cGTags.context, R.color.blog_chip_background)
                                )
                                chip.isCheckable = true
                                chip.setOnCheckedChangeListener(CheckedChangeHandler(this@BlogReaderFolioFragment))
                                cGTags.addView(chip)
                            }
                            cGTags.visibility = View.VISIBLE
                            cGTags.clearCheck()
                        } else {
                            cGTags.visibility = View.GONE
                        }
                    }

                    // The play controls appear only when the post has a non-empty audio file.
                    if (!blogDetail?.audioFile.isNullOrEmpty()) {
                        tvPlayAudio.visibility = View.VISIBLE
                        iBPlayAudio.visibility = View.VISIBLE
                    }

                    val icFavoriteAdded = if (blogDetail?.isFavorite == true) R.drawable.ic_favorite_added else R.drawable.ic_favorite
                    iVFavorite.setImageDrawable(ContextCompat.getDrawable(AppUtils.getAppContext(), icFavoriteAdded))
                    // The toolbar favorite state is updated only for the blog that
                    // AppConfig.currentBlogId names.
                    if (blogDetail != null && AppConfig.currentBlogId == blogDetail?.id) {
                        iBlogFavoriteToolbarListener.onStateChanged(blogDetail?.isFavorite == true)
                    }

                    val moreLikeThisBlog = blogDetail
                    // A vertical list with spacing decoration. Its items come from the
                    // get_more_like_this request for this post's id, which ApiListener handles.
                    // That request is signed the same way as the detail request.
                    rVMoreLikeThis.let { list ->
                        val spacing = list.resources.getDimension(R.dimen._7sdp).toInt()
                        list.addItemDecoration(LinearSpacingItemDecoration(1, spacing, true))
                        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
                        list.adapter = moreLikeThisAdapter
                    }
                    if (moreLikeThisBlog != null) {
                        val id = moreLikeThisBlog.id
                        val moreLikeThisListener = ApiListener(this@BlogReaderFolioFragment)
                        val moreLikeThisApi = "get_more_like_this/{post_id}".replace("{post_id}", id.toString(), true)
                        BookHighlights.getService()
                            .getMoreLikeThis(EncryptionUtil.SHA1("_SampleApp_/sb/v1/$moreLikeThisApi"), id)
                            .enqueue(ApiCallback(moreLikeThisListener))
                    }

                    val relatedBlog = blogDetail
                    // A horizontal list, filled by RelatedCallback from the related items fetched
                    // for this post's id, with the fixed arguments "post", "blog" and "other".
                    rVRelated.let { list ->
                        val spacing = list.resources.getDimension(R.dimen._7sdp).toInt()
                        list.addItemDecoration(LinearSpacingItemDecoration(0, spacing, true))
                        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
                        list.adapter = relatedAdapter
                    }
                    if (relatedBlog != null) {
                        AudioRepository.INSTANCE.fetchRelatedItems(relatedBlog.id, "post", "blog", "other", RelatedCallback(this@BlogReaderFolioFragment))
                    }

                    // Resumes the audio seen playing at connection time, but only when it belongs
                    // to this blog. Otherwise playPending stays set.
                    if (playPending) {
                        val blog = blogDetail
                        if (blog != null && blog.id == AppConfig.currentBlogId && AppConfig.mediaType == "blog") {
                            playBlogAudio()
                            playPending = false
                        }
                    }
                    // When nothing is playing, the bottom bar returns to its idle look. The
                    // isInitialized checks skip any view field that is not yet assigned.
                    if (audioService?.getPlayer()?.isPlaying != true) {
                        if (this@BlogReaderFolioFragment::sLAudioMiniPlayer.isInitialized) sLAudioMiniPlayer.visibility = View.GONE
                        if (this@BlogReaderFolioFragment::tvPlayAudio.isInitialized && !blogDetail?.audioFile.isNullOrEmpty()) tvPlayAudio.visibility = View.VISIBLE
                        if (this@BlogReaderFolioFragment::iBPlayAudio.isInitialized && !blogDetail?.audioFile.isNullOrEmpty()) iBPlayAudio.visibility = View.VISIBLE
                        if (this@BlogReaderFolioFragment::iVFavorite.isInitialized) iVFavorite.visibility = View.VISIBLE
                        if (this@BlogReaderFolioFragment::iVShare.isInitialized) iVShare.visibility = View.VISIBLE
                    }
                } else {
                    pBMain.visibility = View.GONE
                    mTVSomethingWentWrong.visibility = View.VISIBLE
                    mBRetry.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Function call js with fragment
     * **/
    fun callJsFunction(jsFunctionName: String, value: String, progress: Long) {
        // Calls a page function with two quoted arguments. For example, name "highlight", value
        // "p3" and progress 1200 run "javascript:highlight('p3', '1200')". Nothing happens before
        // the page exists.
        folioFragment?.webView?.let { webView ->
            webView.loadUrl(("javascript:" + jsFunctionName + "('%s', '%s')").format(value, progress))
        }
    }

    /**
     * Saves a one-entry playlist built from the post's id, title, thumbnails and audio file. With
     * no blog detail the saved JSON is "[null]". It then marks mediaType as "blog" and starts the
     * service in the foreground for position 0 with entity type "blog". Finally it swaps the
     * bottom bar for the mini player and starts the timer.
     */
    fun playBlogAudio() {
        context?.let { ctx ->
            val blog = blogDetail
            val item = if (blog != null) TrackAlbumData(
                blog.id, blog.title, null, null, null, blog.title, null, null, null, null,
                null, -1, blog.thumbnails, null, null, null, null, null, null, null,
                null, null, blog.audioFile, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null
            ) else null
            val list = Gson().toJson(listOf(item))
            AppPreferences.getEditor(ctx).putString("audio_plater_playlist", list).commit()
        }
        AppConfig.mediaType = "blog"
        val intent = Intent(context, AudioPlayerService::class.java)
        intent.putExtra("position", 0)
        intent.putExtra("entityType", "blog")
        context?.let { Util.startForegroundService(it, intent) }
        sLAudioMiniPlayer.visibility = View.VISIBLE
        tvPlayAudio.visibility = View.GONE
        iBPlayAudio.visibility = View.GONE
        iVFavorite.visibility = View.GONE
        iVShare.visibility = View.GONE
        playbackTimer.start()
    }

    fun stopJsInterval() {
        if (folioFragment?.webView != null) {
            // Passes AppUtil.sessionCount as a decimal inside quotes. For example, 3 runs
            // "javascript:stopInterval('3')".
            folioFragment?.webView?.loadUrl(("javascript:stopInterval('%d')").format(AppUtil.sessionCount))
        }
    }

    /**
     * Assigns every view field from the inflated layout and reads blogId from the arguments. Both
     * must be done before onActivityCreated uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvBlogTitle = view.findViewById(R.id.blog_reader_folio_material_text_view_blog_title)
        iVAuthorThumbnail = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_author_thumbnail)
        tVAuthorName = view.findViewById(R.id.blog_reader_folio_material_text_view_author_name)
        tVAuthorDescription = view.findViewById(R.id.blog_reader_folio_material_text_view_author_description)
        tVDate = view.findViewById(R.id.blog_reader_folio_material_text_view_date)
        tVViewsCount = view.findViewById(R.id.blog_reader_folio_material_text_view_views_count)
        iVBlogThumbnail = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_blog_thumbnail)
        cGTags = view.findViewById(R.id.blog_reader_folio_chip_group_tags)
        tVMoreLikeThisHeader = view.findViewById(R.id.blog_reader_folio_material_text_view_more_like_this_header)
        rVMoreLikeThis = view.findViewById(R.id.blog_reader_folio_recycler_view_more_like_this)
        tVRelatedHeader = view.findViewById(R.id.blog_reader_folio_material_text_view_related_header)
        rVRelated = view.findViewById(R.id.blog_reader_folio_recycler_view_related)
        lLFragmentHolder = view.findViewById(R.id.blog_reader_folio_linear_layout_fragment_holder)
        cLBottomBar = view.findViewById(R.id.blog_reader_folio_constraint_layout_bottom_bar)
        tvPlayAudio = view.findViewById(R.id.blog_reader_folio_material_text_view_play_audio)
        iBPlayAudio = view.findViewById(R.id.blog_reader_folio_app_compat_image_button_play_audio)
        iVFavorite = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_favorite)
        iVShare = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_share)
        sLAudioMiniPlayer = view.findViewById(R.id.blog_reader_folio_swipe_layout_audio_mini_player)
        sBAudioMiniPlayerSeekBar = view.findViewById(R.id.blog_reader_folio_app_compat_seek_bar_audio_mini_player_seek_bar)
        tVAudioMiniPlayerTitle = view.findViewById(R.id.blog_reader_folio_material_text_view_audio_mini_player_title)
        iVAudioMiniPlayerThumbnail = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_audio_mini_player_thumbnail)
        iVAudioMiniPlayerPlay = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_audio_mini_player_play)
        iVAudioMiniPlayerPause = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_audio_mini_player_pause)
        tVAudioMiniPlayerTimeRemaining = view.findViewById(R.id.blog_reader_folio_material_text_view_audio_mini_player_time_remaining)
        tVCurrentTime = view.findViewById(R.id.blog_reader_folio_material_text_view_current_time)
        tVTotalTime = view.findViewById(R.id.blog_reader_folio_material_text_view_total_time)
        ivLeftSwipeItem = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_left_item)
        ivRightSwipeItem = view.findViewById(R.id.blog_reader_folio_app_compat_image_view_right_item)
        pBMain = view.findViewById(R.id.blog_reader_folio_progress_bar_main)
        nSVMain = view.findViewById(R.id.blog_reader_folio_nested_scroll_view_main)
        cLMain = view.findViewById(R.id.blog_reader_folio_constraint_layout_main)
        mTVSomethingWentWrong = view.findViewById(R.id.blog_reader_folio_app_compat_text_view_something_went_wrong)
        mBRetry = view.findViewById(R.id.blog_reader_folio_material_button_retry)

        arguments?.let {
            if (it.containsKey("current_blog_id"))
                blogId = it.getLong("current_blog_id")
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled first so no tick touches the views being destroyed. Then both
        // player listeners are removed and the service is unbound if it is still bound. Clearing
        // the listener fields lets a later connection start fresh.
        playbackTimer.cancel()
        audioService?.getPlayer()?.let { player ->
            trackListener?.let { player.removeListener(it) }
            stateListener?.let { player.removeListener(it) }
        }
        trackListener = null
        stateListener = null
        if (serviceBound) {
            try {
                context?.unbindService(audioServiceConnection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            serviceBound = false
        }
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the swipe reader opened from "more like this". Its RESULT_OK is passed to
        // the host, which is then finished.
        if (requestCode == 100) if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ToggleCallback, otherwise this cast throws
        // ClassCastException.
        iBlogFavoriteToolbarListener = activity as ToggleCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.blog_reader_folio_fragment, container, false)
    }
}
