package org.pelletro.satsangapp.video.ui.detail

import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import app.audio.download.AudioNavigation
import app.shared.core.audio.helper.SharedPrefManager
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

    /**
     * Dispatches on postType. A null item or an unlisted postType does nothing.
     */
    override fun onTrackAlbumObjectSelected(item: TrackAlbumData?) {
        if (item == null) return
        when (item.postType) {
            "audio-album" -> {
                if (!item.entityType.isNullOrEmpty()) {
                    // Only the first entityType decides the destination. A null first element
                    // returns with no navigation.
                    val type = item.entityType?.firstOrNull() ?: return
                    // Locale.ROOT keeps matching independent of the device language. Types other
                    // than these four do nothing.
                    when (type.lowercase(Locale.ROOT)) {
                        "kirtan" -> {
                            val v = fragment.requireView()
                            AudioNavigation.navigateToAudioDetail(
                                v,
                                kirtanSId = item.id,
                                jsonTrackAlbumData = Gson().toJson(item)
                            )
                        }

                        "dhun" -> {
                            val v = fragment.requireView()
                            AudioNavigation.navigateToAudioDetail(
                                v,
                                dhunSId = item.id,
                                jsonTrackAlbumData = Gson().toJson(item)
                            )
                        }

                        "katha" -> {
                            val v = fragment.requireView()
                            AudioNavigation.navigateToAudioDetail(
                                v,
                                kathaSId = item.id,
                                jsonTrackAlbumData = Gson().toJson(item)
                            )
                        }

                        "other" -> {
                            val v = fragment.requireView()
                            AudioNavigation.navigateToAudioDetail(
                                v,
                                otherSId = item.id,
                                jsonTrackAlbumData = Gson().toJson(item)
                            )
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
                            AppUtils
                                .navigateToVideoDetail(
                                    v,
                                    kirtanAlbumId = item.id,
                                    jsonTrackAlbumData = Gson().toJson(item)
                                )
                        }

                        "katha" -> {
                            val v = fragment.requireView()
                            AppUtils
                                .navigateToVideoDetail(
                                    v,
                                    kathaAlbumId = item.id,
                                    jsonTrackAlbumData = Gson().toJson(item)
                                )
                        }
                    }
                }
            }

            "audio" -> {
                // The playlist must be stored under this exact key before navigating, because the
                // player reads it from there. Without a context the player still opens, but
                // nothing new is stored.
                if (!item.entityType.isNullOrEmpty()) {
                    val type = item.entityType?.firstOrNull() ?: return
                    // Store the single-track playlist for the audio player, then open it by deep link
                    fragment.context?.let { ctx ->
                        val data = arrayListOf(item)
                        val play = Gson().toJson(data)
                        SharedPrefManager.putString(ctx, "audio_plater_playlist", play)
                    }
                    val v = fragment.requireView()
                    v.findNavController().navigate(Uri.parse("audio://audio_player/0/$type"))
                }
            }

            "video" -> {
                if (!item.entityType.isNullOrEmpty()) {
                    val type = item.entityType?.firstOrNull() ?: return
                    val v: View = fragment.requireView()
                    // The raw first entityType is passed as the notification type.
                    AppUtils.playTrack(v, type, item)
                }
            }

            "audio-playlist" -> {
                // The fetch is asynchronous. The callback calls requireView later, which throws if
                // the view is destroyed by then.
                AudioRepository.fetchPlaylist(item.id, AudioPlaylistCallback(this, item))
            }

            "video-playlist" -> {
                AudioRepository.fetchPlaylist(item.id, VideoPlaylistCallback(this, item))
            }
        }
    }

    override fun onObjectChanged(item: Any?) {
        // parentFragmentManager throws if the fragment is not attached. Favorite changes from the
        // sheet go to FavoriteToggleListener.
        val fm = fragment.parentFragmentManager
        AppUtils.showMoreMenuBottomSheet(
            fm, item,
            fragment.requireView(),
            null,
            stateCallback = FavoriteToggleListener(this, item)
        )
    }
}
