/*
 * Routes each emitted Response to one section of VideoKathaFragment, chosen by the tab number
 * given at construction, for tabs 0 through 14. Each branch finds that section's recycler view and
 * count header in the fragment's view and attaches one of the fragment's adapters. It then sets
 * the header count (except on tab 13), submits the data list and reports the count to
 * setSectionVisibility. For every tab but 14, it also keeps the list in one of the fragment's
 * track fields. View lookups go through fragment.view, so while it is null only the submit,
 * visibility and track steps take effect, and any tab outside 0 to 14 throws NullPointerException.
 */
package app.video.katha

import androidx.lifecycle.Observer
import app.res.strings.ViewIds
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class TabResponseObserver<T>(
    private val tab: Int,
    private val owner: Any
) : Observer<T> {

    /**
     * The cast runs again on every read, so an owner that is not a VideoKathaFragment throws
     * ClassCastException on the first onChanged.
     */
    private val fragment: VideoKathaFragment
        get() = owner as VideoKathaFragment

    /**
     * tab is a val, so one observer instance always drives the same section; only the branch it
     * selects decides which view, adapter and track field receive the data.
     */
    override fun onChanged(t: T) {
        when (tab) {
            5 -> {
                // A null emission makes response null, so the count and data are null too; the
                // track field then keeps its previous list because of the null check below.
                val response = t as Response<*>?

                val recyclerViewKirtanViChewan = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gunanuvad)
                // Tab 5 binds presentationAdapter to the gunanuvad recycler view and header and
                // keeps the list in allAlbumTracks. The mapping written here, not the names,
                // decides where each list lands.
                recyclerViewKirtanViChewan?.adapter = fragment.presentationAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_gunanuvad)
                // Example: count "0" gives an empty header and "25" shows "25"; a null response
                // gives a null count, which is not "0", so the text is set to null.
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                // The adapter receives the list before setSectionVisibility runs with the same
                // count string, which may be null or "0".
                fragment.presentationAdapter.submitList(response?.data)
                // In every branch, the section key equals the suffix of the recycler view id used
                // above, so the key follows the view rather than the adapter or track field.
                fragment.setSectionVisibility(
                    section = "gunanuvad",
                    count = response?.count
                )
                // Only a non-null data list replaces the stored tracks, and the smart cast after
                // this check lets response.data be read without a safe call.
                if (response?.data != null) {
                    // The cast checks only that data is a List; item types are erased, so an item
                    // that is not TrackAlbumData fails later, where it is read as one.
                    fragment.allAlbumTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            4 -> {
                val response = t as Response<*>?

                val recyclerViewGunanuvad = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_santo_bhakto)
                // Tab 4 binds shortVideosAdapter to the pravachan_by_santo_bhakto view and header
                // and keeps the list in trendingTracks.
                recyclerViewGunanuvad?.adapter = fragment.shortVideosAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_pravachan_by_santo_bhakto)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.shortVideosAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "pravachan_by_santo_bhakto",
                    count = response?.count
                )
                // As with tab 5, a null data list leaves trendingTracks holding whatever an
                // earlier emission stored.
                if (response?.data != null) {
                    fragment.trendingTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            7 -> {
                val response = t as Response<*>?

                val recyclerViewAkahyano = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gyan_dhara)
                // Tab 7 fills the gyan_dhara view through charitraDharaAdapter and keeps the list
                // in shortVideoTracks.
                recyclerViewAkahyano?.adapter = fragment.charitraDharaAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_gyan_dhara)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.charitraDharaAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "gyan_dhara",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.shortVideoTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            1 -> {
                val response = t as Response<*>?

                val recyclerViewAaJKiMang = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_presentation)
                // Tab 1 fills the presentation view through aakhyanoAdapter and keeps the list in
                // albumTracks.
                recyclerViewAaJKiMang?.adapter = fragment.aakhyanoAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_presentation)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.aakhyanoAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "presentation",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.albumTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            8 -> {
                val response = t as Response<*>?

                val recyclerViewAaJKiMang = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aakhyano)
                // Tab 8 fills the aakhyano view through featuredAdapter and keeps the list in
                // featuredTracks.
                recyclerViewAaJKiMang?.adapter = fragment.featuredAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_aakhyano)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.featuredAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "aakhyano",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.featuredTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            3 -> {
                val response = t as Response<*>?

                val recyclerViewCharitraDhara = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_charitra_dhara)
                // Tab 3 fills the charitra_dhara view through allVideosAdapter and keeps the list
                // in presentationTracks.
                recyclerViewCharitraDhara?.adapter = fragment.allVideosAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_charitra_dhara)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.allVideosAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "charitra_dhara",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.presentationTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            2 -> {
                val response = t as Response<*>?

                val recyclerViewGyanDhara = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aaj_ki_mang)
                // Tab 2 fills the aaj_ki_mang view through allAlbumsAdapter and keeps the list in
                // charitraTracks.
                recyclerViewGyanDhara?.adapter = fragment.allAlbumsAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_aaj_ki_mang)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.allAlbumsAdapter.submitList(response?.data)

                fragment.setSectionVisibility(
                    section = "aaj_ki_mang",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.charitraTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            6 -> {
                val response = t as Response<*>?

                val recyclerViewAlbums = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_pu_guruji)
                // Tab 6 fills the pravachan_by_pu_guruji view through aajKiMangAdapter and keeps
                // the list in allVideoTracks.
                recyclerViewAlbums?.adapter = fragment.aajKiMangAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_pravachan_by_pu_guruji)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.aajKiMangAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "pravachan_by_pu_guruji",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.allVideoTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            10 -> {
                val response = t as Response<*>?

                val recyclerViewVideos = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_playlists)
                // Tab 10 fills the playlists view through pravachanAdapter and keeps the list in
                // aakhyanoTracks.
                recyclerViewVideos?.adapter = fragment.pravachanAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_playlists)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.pravachanAdapter.submitList(response?.data)

                fragment.setSectionVisibility(
                    section = "playlists",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.aakhyanoTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            9 -> {
                val response = t as Response<*>?

                val recyclerViewKirtanViChewan = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_kirtan_vivechan)
                // Tab 9 fills the kirtan_vivechan view through gunanuvadAdapter and keeps the list
                // in kathaTracks.
                recyclerViewKirtanViChewan?.adapter = fragment.gunanuvadAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_kirtan_vivechan)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.gunanuvadAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "kirtan_vivechan",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.kathaTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            13 -> {
                val response = t as Response<*>?

                val recyclerViewRecentlyStreamedKatha = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_streamed_katha)
                // Tab 13 fills the recently_streamed_katha view through kirtanAdapter and keeps
                // the list in oratorTracks. It is the only branch that looks up no count header
                // and sets no header text.
                recyclerViewRecentlyStreamedKatha?.adapter = fragment.kirtanAdapter
                fragment.kirtanAdapter.submitList(response?.data)

                // The count is still passed on here, so visibility for this section depends on the
                // response count even though no header shows it.
                fragment.setSectionVisibility(
                    section = "recently_streamed_katha",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.oratorTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            0 -> {
                val response = t as Response<*>?

                val recyclerViewTheme = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_videos)
                // Tab 0 fills the all_videos view through gyanDharaAdapter and keeps the list in
                // kirtanTracks.
                recyclerViewTheme?.adapter = fragment.gyanDharaAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_all_videos)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.gyanDharaAdapter.submitList(response?.data)

                fragment.setSectionVisibility(
                    section = "all_videos",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.kirtanTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            11 -> {
                val response = t as Response<*>?

                val recyclerViewTrending = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_trending)
                // Tab 11 fills the trending view through trendingVideosAdapter and keeps the list
                // in trendingVideoTracks.
                recyclerViewTrending?.adapter = fragment.trendingVideosAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_trending)
                // The trending header shows a fixed count instead of the response count
                totalCountTextView?.text = if (response?.count != "0") 50.toString() else ""

                fragment.trendingVideosAdapter.submitList(response?.data)

                // The real response count is passed here, so count "7" shows "50" in the header
                // while setSectionVisibility receives "7"; count "0" gives an empty header, and a
                // null count still shows "50".
                fragment.setSectionVisibility(
                    section = "trending",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.trendingVideoTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            12 -> {
                val response = t as Response<*>?

                val recyclerViewShortVideos = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_short_videos)
                // Tab 12 fills the short_videos view through playlistAdapter and keeps the list in
                // authorTracks.
                recyclerViewShortVideos?.adapter = fragment.playlistAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_short_videos)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.playlistAdapter.submitList(response?.data)

                fragment.setSectionVisibility(
                    section = "short_videos",
                    count = response?.count
                )
                if (response?.data != null) {
                    fragment.authorTracks = response.data as MutableList<TrackAlbumData>
                }
            }

            14 -> {
                val response = t as Response<*>?

                val recyclerViewAllAlbums = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_albums)
                // Tab 14 fills the all_albums view through trendingAdapter. It is the only branch
                // that stores its list in no track field, so the fragment holds this data only
                // through the adapter.
                recyclerViewAllAlbums?.adapter = fragment.trendingAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_all_albums)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.trendingAdapter.submitList(response?.data)

                // With no track assignment after this call, a null data list here only reaches
                // submitList and the count reaches setSectionVisibility.
                fragment.setSectionVisibility(
                    section = "all_albums",
                    count = response?.count
                )
            }

            else -> throw NullPointerException()
        }
    }
}
