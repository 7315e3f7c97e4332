/*
 * Turns a selected track, album or playlist into navigation from VideoDetailFragment, choosing the
 * destination from the item's postType and the first entry of its entityType. Albums and single
 * tracks navigate at once. Playlists are fetched first, and AudioPlaylistCallback or
 * VideoPlaylistCallback finish the navigation through openAudioDetail or AppUtils. Its fragment is
 * shared with those callbacks and with FavoriteToggleListener, which read its view, context and
 * recently-played flags.
 */
package org.pelletro.satsangapp.video.ui.detail

import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import app.audio.download.AudioNavigation
import app.audio.util.AppPreferences
import app.book.callback.TrackAlbumObjectCallback
import app.api.service.AudioRepository
import app.audio.util.AppUtils
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import java.util.Locale

/**
 * Handles clicks on track and album items and opens their more-menu.
 */
class TrackActionHandler(val fragment: VideoDetailFragment) : TrackAlbumObjectCallback {

    override fun onTrackAlbumObjectSelected(item: TrackAlbumData?) {
        if (item == null) return
        // Unknown post types, and entity types no branch lists, fall through without any
        // navigation.
        when (item.postType) {
            "audio-album" -> {
                if (!item.entityType.isNullOrEmpty()) {
                    // Only the first entity type decides the destination. It is lowercased with
                    // Locale.ROOT, so "Kirtan" and "KIRTAN" both match "kirtan".
                    val type = item.entityType?.firstOrNull() ?: return
                    when (type.lowercase(Locale.ROOT)) {
                        "kirtan" -> {
                            val v = fragment.requireView()
                            openAudioDetail(v, 0x2000, item.id, Gson().toJson(item))
                        }

                        "dhun" -> {
                            val v = fragment.requireView()
                            openAudioDetail(v, 0x400000, item.id, Gson().toJson(item))
                        }

                        "katha" -> {
                            val v = fragment.requireView()
                            openAudioDetail(v, 0x8, item.id, Gson().toJson(item))
                        }

                        "other" -> {
                            val v = fragment.requireView()
                            openAudioDetail(v, 0x10000000, item.id, Gson().toJson(item))
                        }
                    }
                }
            }

            "video-album" -> {
                if (!item.entityType.isNullOrEmpty()) {
                    val type = item.entityType?.firstOrNull() ?: return
                    // Only kirtan and katha video albums open a detail screen
                    when (type.lowercase(Locale.ROOT)) {
                        "kirtan" -> {
                            val v = fragment.requireView()
                            AppUtils.navigateToVideoDetail(v, id9 = item.id, data = Gson().toJson(item))
                        }

                        "katha" -> {
                            val v = fragment.requireView()
                            AppUtils.navigateToVideoDetail(v, id2 = item.id, data = Gson().toJson(item))
                        }
                    }
                }
            }

            "audio" -> {
                if (!item.entityType.isNullOrEmpty()) {
                    val type = item.entityType?.firstOrNull() ?: return
                    // Store the single-track playlist for the audio player, then open it by deep link
                    fragment.context?.let { ctx ->
                        val data = arrayListOf(item)
                        val play = Gson().toJson(data)
                        // commit() writes synchronously, so the playlist is stored before the
                        // player opens below. With a null context nothing is stored, but
                        // navigation still happens.
                        AppPreferences.getEditor(ctx).putString("audio_plater_playlist", play).commit()
                    }
                    val v = fragment.requireView()
                    // The deep link starts at index 0 of the one-item list and carries the entity
                    // type as stored, without lowercasing.
                    v.findNavController().navigate(Uri.parse("audio://audio_player/0/$type"))
                }
            }

            "video" -> {
                if (!item.entityType.isNullOrEmpty()) {
                    val type = item.entityType?.firstOrNull() ?: return
                    val v: View = fragment.requireView()
                    AppUtils.playTrack(v, type, item)
                }
            }

            "audio-playlist" -> {
                // The response arrives later in AudioPlaylistCallback, which checks that the view
                // still exists before navigating.
                AudioRepository.INSTANCE.fetchPlaylist(item.id, AudioPlaylistCallback(this, item))
            }

            "video-playlist" -> {
                AudioRepository.INSTANCE.fetchPlaylist(item.id, VideoPlaylistCallback(this, item))
            }
        }
    }

    override fun onObjectChanged(item: Any?) {
        val fm = fragment.parentFragmentManager
        // A null item throws here because of item!!. The sheet reports favorite changes back
        // through FavoriteToggleListener.
        AppUtils.showMoreMenuBottomSheet(
            fm, item!!,
            fragment.requireView(),
            "",
            booksContentPreviewCallback = FavoriteToggleListener(this, item)
        )
    }

    /**
     * Opens the audio list of one selection (bit: the mask bit of its argument in
     * AudioNavigation.navigateToAudioDetail); every other argument takes its default.
     */
    fun openAudioDetail(view: View, bit: Int, id: Long, json: String?) {
        // The mask has every bit set except bit 0 and the given bit; for bit 0x8, (1 or 8).inv()
        // is -10.
        AudioNavigation.navigateToAudioDetail(
            AudioNavigation.INSTANCE, view, id, false, id, false, false, id, id, false, id, false, false, id, id, id,
            id, id, false, id, id, false, false, id, id, false, false, false, id, id, id, id, false, null, json,
            (1 or bit).inv(), 1
        )
    }
}
