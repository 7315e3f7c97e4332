/*
 * Refreshes one section of a VideoOtherFragment each time an observed value arrives, with the
 * section picked by the integer category given at construction. onChanged casts the host to the
 * fragment and the value to a nullable Response. For the chosen category it then sets one fragment
 * adapter on the section's ShimmerRecyclerView, writes the count into the section header, and
 * submits the data list. It also passes the count and a string key to the fragment's
 * updateSectionVisibility and keeps any non-null list in one of the fragment's item fields. All
 * state lives in the fragment, whose adapters and item fields this observer reads and writes, and
 * views are looked up again through findViewByIdCached on every call.
 */
package unnamed

import androidx.lifecycle.Observer
import app.res.strings.ViewIds
import app.video.other.VideoOtherFragment
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

// Binds one video section of the fragment (chosen by category) to the loaded Response.
class VideoSectionObserver<T>(
    val category: Int,
    val host: Any
) : Observer<T> {

    /**
     * Runs once per delivered value. The type parameter T is not checked when the observer is
     * built, so a wrong value type only fails at the casts inside, on first delivery.
     */
    override fun onChanged(response: T) {
        // If host is any other type this throws ClassCastException. Because host is a val of this
        // class, it is then smart-cast, so the fragment's adapters, item fields and
        // findViewByIdCached can be used below without further casts.
        host as VideoOtherFragment
        // Each category from 0 to 14 picks its own pair of view ids, one adapter, one visibility
        // key and one item field. Any other category throws NullPointerException.
        when (category) {
            0 -> {
                // The cast is to a nullable type, so a null value passes and every later access
                // goes through ?. but a non-null value that is not a Response throws
                // ClassCastException. Header example: count "12" shows "12" and count "0" shows
                // "". With a null response, count is null, which is not equal to "0", so the text
                // is set to null.
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_short_clips) as ShimmerRecyclerView?)
                    ?.adapter = host.dailyDarshanAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_short_clips) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                // submitList runs even when the view lookups above return null, because only the
                // view assignments are guarded by ?. so the adapter holds the data either way. A
                // null response or null data passes null here.
                host.dailyDarshanAdapter.submitList(response?.data)
                // The raw count is passed on unchanged, including "0" and null, so the fragment's
                // rule decides whether the section shows.
                VideoOtherFragment.updateSectionVisibility(host, "short_clips", response?.count)
                if (response?.data != null) {
                    // The cast is unchecked: it only checks that data is a MutableList, and the
                    // element types are not checked here. With null data the field keeps its
                    // earlier list, while the adapter above has already been given null, so the
                    // two can differ after an empty delivery.
                    host.dailyDarshanItems = response.data as MutableList<TrackAlbumData?>
                }
            }

            // Same five steps as category 0, for the chandan_na_vagha views, using
            // shibirMahotsavAdapter and shibirMahotsavItems.
            1 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_chandan_na_vagha) as ShimmerRecyclerView?)?.adapter =
                    host.shibirMahotsavAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_chandan_na_vagha) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.shibirMahotsavAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "chandan_na_vagha", response?.count)
                if (response?.data != null) {
                    host.shibirMahotsavItems = response.data as MutableList<TrackAlbumData?>
                }
            }

            // Same steps for the cultural_program views, using videoBooksAdapter and
            // videoBooksItems.
            2 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_cultural_program) as ShimmerRecyclerView?)
                    ?.adapter = host.videoBooksAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_cultural_program) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.videoBooksAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "cultural_program", response?.count)
                if (response?.data != null) {
                    host.videoBooksItems = response.data as MutableList<TrackAlbumData?>
                }
            }

            // Same steps for the abhishek_darshan views, using shortClipsAdapter and
            // shortClipsItems.
            3 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_abhishek_darshan) as ShimmerRecyclerView?)
                    ?.adapter = host.shortClipsAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_abhishek_darshan) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.shortClipsAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "abhishek_darshan", response?.count)
                if (response?.data != null) {
                    host.shortClipsItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the hindola_utsav views, using yatraPravasAdapter and
            // yatraPravasItems.
            4 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_hindola_utsav) as ShimmerRecyclerView?)
                    ?.adapter = host.yatraPravasAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_hindola_utsav) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.yatraPravasAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "hindola_utsav", response?.count)
                if (response?.data != null) {
                    host.yatraPravasItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the telefilms views, using chandanNaVaghaAdapter and
            // chandanNaVaghaItems.
            5 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_telefilms) as ShimmerRecyclerView?)
                    ?.adapter = host.chandanNaVaghaAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_telefilms) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.chandanNaVaghaAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "telefilms", response?.count)
                if (response?.data != null) {
                    host.chandanNaVaghaItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the utsavs views, using culturalProgramAdapter and
            // culturalProgramItems.
            6 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_utsavs) as ShimmerRecyclerView?)
                    ?.adapter = host.culturalProgramAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_utsavs) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.culturalProgramAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "utsavs", response?.count)
                if (response?.data != null) {
                    host.culturalProgramItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the savdhani views, using utsavsAdapter and utsavsItems.
            7 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_savdhani) as ShimmerRecyclerView?)
                    ?.adapter = host.utsavsAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_savdhani) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.utsavsAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "savdhani", response?.count)
                if (response?.data != null) {
                    host.utsavsItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the playlists views with telefilmsAdapter. The visibility key here is
            // "other_playlists", not the bare view suffix.
            8 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_playlists) as ShimmerRecyclerView?)
                    ?.adapter = host.telefilmsAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_playlists) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                // telefilmsAdapter also receives lists in category 12, so it shows whichever of
                // the two categories submitted last.
                host.telefilmsAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "other_playlists", response?.count)
                if (response?.data != null) {
                    host.savdhaniItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the trending views, using abhishekDarshanAdapter and
            // abhishekDarshanItems, except for the header text below.
            9 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_trending) as ShimmerRecyclerView?)
                    ?.adapter = host.abhishekDarshanAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_trending) as MaterialTextView?)
                    ?.text = if (response?.count != "0") 50.toString() else ""
                host.abhishekDarshanAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "trending", response?.count)
                if (response?.data != null) {
                    host.abhishekDarshanItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the 3d_animation views with recentlyPlayedAdapter and
            // recentlyPlayedItems. Its visibility key is "animation_3d", with the words in the
            // reverse order of the view suffix.
            10 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_3d_animation) as ShimmerRecyclerView?)
                    ?.adapter = host.recentlyPlayedAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_3d_animation) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.recentlyPlayedAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "animation_3d", response?.count)
                if (response?.data != null) {
                    host.recentlyPlayedItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the daily_darshan views, using trendingAdapter and trendingItems.
            11 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_daily_darshan) as ShimmerRecyclerView?)
                    ?.adapter = host.trendingAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_daily_darshan) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.trendingAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "daily_darshan", response?.count)
                if (response?.data != null) {
                    host.trendingItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the shibir_mahotsav views with telefilmsAdapter, the adapter category
            // 8 also sets and fills. The list is stored in telefilmsItems.
            12 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_shibir_mahotsav) as ShimmerRecyclerView?)
                    ?.adapter = host.telefilmsAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_shibir_mahotsav) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.telefilmsAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "shibir_mahotsav", response?.count)
                if (response?.data != null) {
                    host.telefilmsItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Same steps for the video_books views, using hindolaUtsavAdapter and
            // hindolaUtsavItems.
            13 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_video_books) as ShimmerRecyclerView?)
                    ?.adapter = host.hindolaUtsavAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_video_books) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.hindolaUtsavAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "video_books", response?.count)
                if (response?.data != null) {
                    host.hindolaUtsavItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            // Last valid category: the same steps for the yatra_pravas views, using
            // animation3dAdapter and animation3dItems. Any category past this one falls to the
            // else branch and throws NullPointerException before any view or adapter is touched.
            14 -> {
                response as Response<*>?
                (host.findViewByIdCached(ViewIds.video_other_recycler_view_yatra_pravas) as ShimmerRecyclerView?)
                    ?.adapter = host.animation3dAdapter
                (host.findViewByIdCached(ViewIds.video_other_text_view_count_header_yatra_pravas) as MaterialTextView?)
                    ?.text = if (response?.count != "0") response?.count else ""
                host.animation3dAdapter.submitList(response?.data)
                VideoOtherFragment.updateSectionVisibility(host, "yatra_pravas", response?.count)
                if (response?.data != null) {
                    host.animation3dItems = response.data as MutableList<TrackAlbumData?>
                }
            }
            else -> throw NullPointerException()
        }
    }
}
