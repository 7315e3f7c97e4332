package app.video.katha

import androidx.fragment.app.Fragment
import app.book.callback.BooleanStateCallback
import app.book.callback.TrackAlbumObjectCallback
import app.ui.sheet.MoreBottomSheetFragment
import app.audio.util.AppUtils
import app.audio.util.TrackMappers
import app.album.ui.BottomSheetArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * Fragment for katha items whose menu actions play a track or open the more-options sheet.
 */
class VideoKathaFragment : Fragment() {
    private lateinit var videoKathaRecentlyPlayedList: List<RecentlyPlayed>

    inner class VideoMenuActionListener : TrackAlbumObjectCallback {
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
            // The recently played list becomes the play queue, so it must be assigned before any
            // item is selected; otherwise the lateinit access throws.
            AppUtils.playTrack(requireView(), "katha", data, TrackMappers.toTrackAlbumDataList(videoKathaRecentlyPlayedList.toList()) as MutableList<TrackAlbumData>)
        }

        override fun onObjectChanged(data: Any?) {
            // The favorite callback is bound to the same data, so a toggle in the sheet updates
            // that item.
            MoreBottomSheetFragment(data, entityId = "katha", bottomSheetArgs = BottomSheetArgs(requireView(), "katha"), favoriteCallback = VideoFavoriteListener(data)).show(parentFragmentManager, "more_menu_bottom_sheet")
        }

        inner class VideoFavoriteListener(val data: Any?): BooleanStateCallback {
            override fun onStateUpdated(isFavorite: Boolean) {
                // Items that are not TrackAlbumData ignore the toggle.
                if(data!= null && data is TrackAlbumData) {
                    data.favorite = isFavorite
                    val track = TrackMappers.toRecentlyPlayed(data,"katha")
                    // When the fragment is detached, the context is null and nothing is saved.
                    context?.let {
                        // GlobalScope keeps the save running even if the fragment is destroyed
                        // first.
                        GlobalScope.launch(Dispatchers.IO) {
                            AppUtils.saveRecentlyPlayed(it, track, isFavorite)
                        }
                    }
                }
            }
        }
    }
}
