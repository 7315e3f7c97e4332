/*
 * Turns each of four list actions into navigation to a video album. Each handler copies the
 * TrackAlbumData, replaces the copy's name with the first entry of one person list, and serializes
 * the copy with Helpers.toJsonTrackAlbum. It then passes the JSON, plus the first matching id, to
 * activity.navigateToVideoAlbum. The list is lyricist, singer, author or orator, depending on the
 * handler. Nothing is navigated while view is null.
 */
package app.video.player.callbacks

import android.view.View
import app.ui.sheet.TrackAlbumActionListener
import app.util.Helpers
import java.util.Locale
import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * view is never read, only null-checked, so it acts as an on/off switch for navigation; type, when
 * non-null, overrides each track's entity type in onAddToPlaylist.
 */
class TrackSearchListener(private val activity: YoutubeVideoPlayerActivity,
                           private val view: View?,
                           private val type: String?): TrackAlbumActionListener {
    override fun onPlayRequested(trackAlbumData: TrackAlbumData) {
        view?.let {
            // The name is set on a copy, so the caller's trackAlbumData keeps its own name.
            val tempPlaylistAlbum = trackAlbumData.copy(
                name = trackAlbumData.name,
                thumbnails = trackAlbumData.thumbnails
            )

            // Set name from the first lyricist
            tempPlaylistAlbum.name = try {
                // first() throws on an empty list, which the catch turns into an empty name; a
                // null list yields a null name without throwing.
                trackAlbumData.lyricist?.first()
            } catch (e: Exception) {
                ""
            }

            // firstOrNull gives a null id for a null or empty id list rather than throwing.
            activity.navigateToVideoAlbum(
                kirtanLyricist = trackAlbumData.lyricistId?.firstOrNull(),
                data = Helpers.toJsonTrackAlbum(tempPlaylistAlbum)
            )
        }
    }

    override fun onAddToPlaylist(trackAlbumData: TrackAlbumData) {
        val tempPlaylistAlbum = trackAlbumData.copy(
            name = trackAlbumData.name,
            thumbnails = trackAlbumData.thumbnails
        )

        val name =  try {
            trackAlbumData.singer?.first()
        } catch (e: Exception) {
            ""
        }

        // The name is set before the view check, so this work happens even when no navigation
        // follows.
        tempPlaylistAlbum.name = name
        // The listener's type wins over the track's own entity type
        when {
            (type ?: trackAlbumData.entityType?.firstOrNull())?.lowercase(Locale.getDefault()) == "kirtan" -> {
                view?.let {
                    activity.navigateToVideoAlbum(
                        kirtanSingerId = trackAlbumData.singerId?.firstOrNull(),
                        data = Helpers.toJsonTrackAlbum(tempPlaylistAlbum)
                    )
                }
            }
            (type ?: trackAlbumData.entityType?.firstOrNull())?.lowercase(Locale.getDefault()) == "dhun" -> {
                view?.let {

                    activity.navigateToVideoAlbum(
                        dhunSingerId = trackAlbumData.singerId?.firstOrNull(),
                        data = Helpers.toJsonTrackAlbum(tempPlaylistAlbum)
                    )
                }
            }
        }
    }

    override fun onShareRequested(trackAlbumData: TrackAlbumData) {
        view?.let {
            val tempPlaylistAlbum = trackAlbumData.copy(
                name = trackAlbumData.name,
                thumbnails = trackAlbumData.thumbnails
            )

            // Set name from the first author
            tempPlaylistAlbum.name = try {
                trackAlbumData.author?.first()
            } catch (e: Exception) {
                ""
            }

            // The author's id is passed as kathaAuthorId.
            activity.navigateToVideoAlbum(
                kathaAuthorId = trackAlbumData.authorId?.firstOrNull(),
                data = Helpers.toJsonTrackAlbum(tempPlaylistAlbum)
            )
        }
    }

    override fun onMoreRequested(trackAlbumData: TrackAlbumData) {
        view?.let {
            val tempPlaylistAlbum = trackAlbumData.copy(
                name = trackAlbumData.name,
                thumbnails = trackAlbumData.thumbnails
            )

            // Set name from the first orator
            tempPlaylistAlbum.name = try {
                trackAlbumData.orator?.first()
            } catch (e: Exception) {
                ""
            }

            // The orator's id is passed as kathaOratorId.
            activity.navigateToVideoAlbum(
                kathaOratorId = trackAlbumData.oratorId?.firstOrNull(),
                data = Helpers.toJsonTrackAlbum(tempPlaylistAlbum)
            )
        }
    }
}
