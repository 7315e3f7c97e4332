package app.audio.util

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.sheet.TrackAlbumActionListener
import com.google.gson.Gson
import java.util.Locale
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * The more-menu actions of a video item shown over a view: each opens the video album of one of
 * the item's credits (author, orator, singer, lyricist), named after that credit, through the
 * "video_detail_navigation" broadcast the main screen listens to. Nothing happens when view is null.
 */
class ViewActionHandler(private val view: View?, private val type: String?) : TrackAlbumActionListener {

    private fun openAlbum(key: String, id: Long?, trackAlbumData: TrackAlbumData, name: List<String>?) {
        view ?: return
        val album = trackAlbumData.copy(name = trackAlbumData.name, thumbnails = trackAlbumData.thumbnails)
        album.name = try {
            name?.first()
        } catch (e: Exception) {
            ""
        }
        val intent = Intent("video_detail_navigation")
        intent.putExtra("data", Gson().toJson(album))
        intent.putExtra(key, id ?: -1L)
        intent.putExtra("navType", 3)
        LocalBroadcastManager.getInstance(view.context).sendBroadcast(intent)
    }

    override fun onShareRequested(trackAlbumData: TrackAlbumData) =
        openAlbum("kathaAuthorId", trackAlbumData.authorId?.firstOrNull(), trackAlbumData, trackAlbumData.author)

    override fun onMoreRequested(trackAlbumData: TrackAlbumData) =
        openAlbum("kathaOratorId", trackAlbumData.oratorId?.firstOrNull(), trackAlbumData, trackAlbumData.orator)

    override fun onAddToPlaylist(trackAlbumData: TrackAlbumData) {
        when ((type ?: trackAlbumData.entityType?.firstOrNull())?.lowercase(Locale.getDefault())) {
            "kirtan" -> openAlbum("kirtanSingerId", trackAlbumData.singerId?.firstOrNull(), trackAlbumData, trackAlbumData.singer)
            "dhun" -> openAlbum("dhunSingerId", trackAlbumData.singerId?.firstOrNull(), trackAlbumData, trackAlbumData.singer)
        }
    }

    override fun onPlayRequested(trackAlbumData: TrackAlbumData) =
        openAlbum("kirtanLyricist", trackAlbumData.lyricistId?.firstOrNull(), trackAlbumData, trackAlbumData.lyricist)
}
