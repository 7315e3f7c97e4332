package org.pelletro.satsangapp.bookreader.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import app.audio.download.DownloadCallback
import app.audio.util.AppConfig
import app.audio.util.AppUtils
import app.book.util.AppUtil
import app.bookindex.BookContentPagerAdapter
import app.bookreader.notes.FolioPageFragment
import app.reader.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import w1.i.a.b.m1.n0
import w1.i.a.b.o1.h
import w1.i.a.b.q0
import w1.i.a.b.s

class FolioActivity {
    private suspend fun applyDirectionChange(direction: String) {
        // 1. Update internal state
        textDirection = direction

        // 2. Load the book contents
        contentList = AppUtil.getBookContents(applicationContext, bookId.toInt())

        // 3. Re-initialize the Adapter
        pagerAdapter = BookContentPagerAdapter(supportFragmentManager, bookId.toString(), contentList)

        // 4. Notify UI (Must happen on Main Thread)
        withContext(Dispatchers.Main) {
            // The direction is set before the new adapter is attached. The saved index is restored
            // only afterwards, so it points into the new adapter's pages.
            pageViewPager?.setDirection(direction)
            pageViewPager?.adapter = pagerAdapter

            // 5. Restore current reading position
            pageViewPager?.setCurrentItem(currentPageIndex)
        }
    }

    inner class PlayerServiceConnection() : ServiceConnection {
        inner class PlayerSetupListener() : q0.a {
            inner class PlayerStateListener() : q0.a {
                override fun w(playWhenReady: Boolean, playbackState: Int) {
                    // A failure while updating the views is only logged, so the page advance below
                    // still runs.
                    try {
                        val playerPauseButton = findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)
                        val playerPlayButton = findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)
                        if (playWhenReady) {
                            playerPauseButton?.let{ pause ->
                                playerPlayButton?.let { play ->
                                    pause.visibility = View.VISIBLE
                                    play.visibility = View.INVISIBLE
                                }
                            }
                        } else {
                            playerPauseButton?.let{ pause ->
                                playerPlayButton?.let { play ->
                                    pause.visibility = View.INVISIBLE
                                    play.visibility = View.VISIBLE
                                }
                            }
                        }

                        val playerView = findViewById<RelativeLayout>(ViewIds.book_reader_appbar_rl_audio_mini)
                        if (playerView.visibility != View.VISIBLE) {
                                playerView?.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // 4: playback ended, move on to the next page once
                    if (playbackState == 4 && !pageAdvanced) {
                        pageAdvanced = true
                        // Unlike the next button, this advance does not check for the last page.
                        pageViewPager?.setCurrentItem(currentPageIndex + 1)
                        audioCountDownTimer?.cancel()
                    }
                }
            }
            /**
             * Action codes are 0 play, 1 pause, 2 previous page, 3 next page, as wired in H. Any
             * other value does nothing.
             */
            inner class MiniPlayerClickListener(
                private val action: Int
            ) : View.OnClickListener {
                override fun onClick(view: View?) {
                    when (action) {
                        0 -> {
                        findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.visibility =
                            View.VISIBLE
                        findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.visibility =
                            View.INVISIBLE
                        // The countdown timer is started and cancelled in step with play and
                        // pause.
                        audioService?.getPlayer()?.q(true)
                        audioCountDownTimer?.start()
                    }
                        1 -> {
                            findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.visibility =
                                View.INVISIBLE
                            findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.visibility =
                                View.VISIBLE
                            audioService?.getPlayer()?.q(false)
                            audioCountDownTimer?.cancel()
                        }
                        2 -> {
                            // There is no previous page before index 0.
                            if (currentPageIndex != 0) {
                                pageViewPager?.setCurrentItem(currentPageIndex - 1)
                            }
                        }
                        3 -> {
                            // Moves only when the current page is not the last one. With count 10
                            // and index 9 it stays put. If pagerAdapter is null, the comparison is
                            // true and the move is attempted.
                            if (pagerAdapter?.count != currentPageIndex + 1) {
                                pageViewPager?.setCurrentItem(currentPageIndex + 1)
                            }
                        }
                    }

                }

            }

            /**
             * Runs when tracks change. It refreshes the mini player, wires its four buttons and
             * registers a PlayerStateListener.
             */
            override fun H(trackGroups: n0, trackSelections: h) {
                updateMiniPlayer()

                findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)
                    ?.setOnClickListener(MiniPlayerClickListener(0))
                findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)
                    ?.setOnClickListener(MiniPlayerClickListener(1))
                findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_previous)
                    ?.setOnClickListener(MiniPlayerClickListener(2))
                findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_next)
                    ?.setOnClickListener(MiniPlayerClickListener(3))

                // Register the state listener on the player
                audioService?.getPlayer()?.let { player ->
                    val stateListener = PlayerStateListener()
                    player.addListener(stateListener)
                }
            }
        }

        inner class MiniPlayerSeekListener() : SeekBar.OnSeekBarChangeListener {
            /**
             * Progress is a percentage of the track because the bar's max is 100. For example,
             * progress 25 on duration 200000 seeks to 50000. Multiplying before dividing keeps the
             * precision.
             */
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player. Changes made from code are ignored.
                if (fromUser) {
                    audioService?.getPlayer()?.let { player ->
                        val newPosition = (progress * player.getDuration()) / 100
                        audioService?.getPlayer()?.J(newPosition)
                    }
                    // Live update during seeking
                    if(AppConfig.mediaType == "book") {
                        // -1 stands in when there is no service or player.
                        val pos = audioService?.getPlayer()?.H() ?: -1L
                        val timestamp = AppUtils.formatTime(pos)

                        // The cast throws if the item at this index is not a FolioPageFragment.
                        val fragment = pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?
                        fragment?.highlightAudioText(timestamp, from = "seekbar")
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }

        override fun onServiceConnected(
            componentName: ComponentName,
            iBinder: IBinder
        ) {
            // The service is stored first because every listener set up below reads audioService.
            val localBinder = iBinder as AudioPlayerService.LocalBinder
            audioService = localBinder.getService()
            audioService?.setOnDownloadComplete(object : DownloadCallback {
                override fun onComplete() {
                    updateMiniPlayer()
                }
            })

            // Setup seekbar listener
            val seekBar = findViewById<AppCompatSeekBar>(ViewIds.book_reader_audio_mini_player_seek_bar)
            // Must stay 100 to match the percentage math in MiniPlayerSeekListener.
            seekBar?.max = 100
            seekBar?.setOnSeekBarChangeListener(MiniPlayerSeekListener())

            // Register the setup listener on the player
            audioService?.getPlayer()?.let { player ->
                val setupListener = PlayerSetupListener()
                player.addListener(setupListener)
            }

            // 3: player ready
            val isPlaying = audioService?.getPlayer()?.d() == 3
            if (isPlaying) {
                findViewById<RelativeLayout>(ViewIds.book_reader_appbar_rl_audio_mini).let{
                    if(it?.visibility != View.VISIBLE)  {
                        findViewById<RelativeLayout>(ViewIds.book_reader_appbar_rl_audio_mini)?.visibility = View.VISIBLE  // Show player when audio is playing or paused
                        updateMiniPlayer()
                    }
                }

                findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.let{ pause ->
                    findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.let { play ->
                        pause.visibility = View.VISIBLE
                        play.visibility = View.INVISIBLE
                    }
                }
            } else {
                findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.let{ pause ->
                    findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.let { play ->
                        pause.visibility = View.INVISIBLE
                        play.visibility = View.VISIBLE
                    }
                }
            }
            // The timer is started whether or not the player is in state 3.
            audioCountDownTimer?.start()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            audioCountDownTimer?.cancel()
            // Once the reference is cleared, the safe calls in the click and seek listeners do
            // nothing.
            audioService = null
        }
    }
}
