/*
 * One listener class serves every mini-player button, and the action code fixed at construction
 * decides what a click does. The source must be a MainActivity.ServiceConnectionHandler, through
 * which the activity and its audio service are reached. Play and stop swap the play/pause icons
 * before calling the player. Next and previous ask the player for an index and jump only when it
 * is not -1.
 */
package org.pelletro.satsangapp.main

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.core.base.R
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity

/**
 * Any action value other than the five constants makes a click do nothing.
 */
class MiniPlayerClickListener(
    private val action: Int,
    private val source: Any
) : View.OnClickListener {
    companion object {
        const val ACTION_OPEN_PLAYER = 0
        const val ACTION_PLAY = 1
        const val ACTION_STOP = 2
        const val ACTION_NEXT = 3
        const val ACTION_PREVIOUS = 4
    }

    override fun onClick(view: View?) {
        // Throws ClassCastException if source is of any other type.
        val main = (source as MainActivity.ServiceConnectionHandler).mainActivity
        when (action) {
            ACTION_OPEN_PLAYER -> {
                main.startActivity(Intent(main, AudioPlayerActivity::class.java))
            }
            ACTION_PLAY -> {
                // The visible icon is the one that reverses the action just taken.
                main.findViewById<AppCompatImageView>(R.id.audio_mini_player_pause)?.visibility = View.VISIBLE
                main.findViewById<AppCompatImageView>(R.id.audio_mini_player_play)?.visibility = View.INVISIBLE
                // With no service or player, the safe calls skip this, but the icons have already
                // swapped.
                main.audioPlayerService?.getPlayer()?.q(true)
            }
            ACTION_STOP -> {
                main.findViewById<AppCompatImageView>(R.id.audio_mini_player_pause)?.visibility = View.INVISIBLE
                main.findViewById<AppCompatImageView>(R.id.audio_mini_player_play)?.visibility = View.VISIBLE
                main.audioPlayerService?.getPlayer()?.q(false)
            }
            ACTION_NEXT -> {
                val player = main.audioPlayerService?.getPlayer()
                if (player != null) {
                    val nextWindow = player.t()
                    // A result of -1 ignores the click.
                    if (nextWindow != -1) {
                        player.e(nextWindow, -9223372036854775807L)
                    }
                }
            }
            ACTION_PREVIOUS -> {
                val player = main.audioPlayerService?.getPlayer()
                if (player != null) {
                    val prevWindow = player.y()
                    if (prevWindow != -1) {
                        player.e(prevWindow, -9223372036854775807L)
                    }
                }
            }
        }
    }
}
