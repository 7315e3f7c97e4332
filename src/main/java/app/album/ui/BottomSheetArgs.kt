/*
 * Each listener method reads the first entry of one credit list on the item and builds a renamed
 * copy through named. It then calls AppUtils.navigateToVideoDetail with that credit's first id
 * under the credit's own named argument. Nothing happens when the view is null, and the singer
 * action also depends on the item's type.
 */
package app.album.ui

import android.view.View
import app.audio.util.AppUtils
import app.ui.sheet.TrackAlbumActionListener
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import java.util.Locale

/**
 * The more-menu's credit actions for a video shown in a list: each opens the video list of one
 * person named on the video (lyricist, singer, author, orator) from the given view. The
 * counterpart of the player's TrackSearchListener.
 */
class BottomSheetArgs(private val view: View?, private val type: String?) : TrackAlbumActionListener {

    // A copy named after the person, so the list's header shows that name.
    private fun named(trackAlbumData: TrackAlbumData, name: String?): String {
        // The data-class copy is a new object, so renaming it below leaves the item held by the
        // list unchanged.
        val album = trackAlbumData.copy(name = trackAlbumData.name, thumbnails = trackAlbumData.thumbnails)
        album.name = name
        // The string that w1.i.d.j().h returns for the renamed copy is passed as the navigation's
        // data.
        return w1.i.d.j().h(album)
    }

    /**
     * Although named for play, this slot opens the first lyricist's videos, with the lyricist id
     * under id11.
     */
    override fun onPlayRequested(trackAlbumData: TrackAlbumData) {
        view?.let {
            // first() throws on an empty list, so an empty lyricist list gives an empty name and
            // navigation still happens; a null list gives a null name.
            val name = try { trackAlbumData.lyricist?.first() } catch (e: Exception) { "" }
            AppUtils.navigateToVideoDetail(it, id11 = trackAlbumData.lyricistId?.first(), data = named(trackAlbumData, name))
        }
    }

    override fun onAddToPlaylist(trackAlbumData: TrackAlbumData) {
        view?.let {
            val name = try { trackAlbumData.singer?.first() } catch (e: Exception) { "" }
            // The constructor's type wins over the item's first entityType, and both are
            // lowercased: "Kirtan" becomes "kirtan" and uses id10, "dhun" uses id13, and any other
            // type or null does nothing.
            when ((type ?: trackAlbumData.entityType?.first())?.lowercase(Locale.getDefault())) {
                "kirtan" -> AppUtils.navigateToVideoDetail(it, id10 = trackAlbumData.singerId?.first(), data = named(trackAlbumData, name))
                "dhun" -> AppUtils.navigateToVideoDetail(it, id13 = trackAlbumData.singerId?.first(), data = named(trackAlbumData, name))
            }
        }
    }

    /**
     * The share slot opens the first author's videos under id6.
     */
    override fun onShareRequested(trackAlbumData: TrackAlbumData) {
        view?.let {
            val name = try { trackAlbumData.author?.first() } catch (e: Exception) { "" }
            AppUtils.navigateToVideoDetail(it, id6 = trackAlbumData.authorId?.first(), data = named(trackAlbumData, name))
        }
    }

    /**
     * The more slot opens the first orator's videos under id7.
     */
    override fun onMoreRequested(trackAlbumData: TrackAlbumData) {
        view?.let {
            val name = try { trackAlbumData.orator?.first() } catch (e: Exception) { "" }
            AppUtils.navigateToVideoDetail(it, id7 = trackAlbumData.oratorId?.first(), data = named(trackAlbumData, name))
        }
    }
}
