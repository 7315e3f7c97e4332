/*
 * Updates one section of a VideoKirtanFragment whenever the observed value changes, with kind
 * choosing among nine sections (0 to 8). Each change casts the value to a Response and attaches
 * the section's adapter to a recycler view found through findCachedView. It then sets the count
 * header, submits the data, passes the raw count to updateSectionVisibility with a literal section
 * key, and keeps the list on the fragment. target is cast to VideoKirtanFragment on every call, so
 * it must be one.
 */
package unnamed

import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import app.res.strings.ViewIds
import app.video.kirtan.VideoKirtanFragment
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/** Fills one section of the video kirtan screen; [kind] selects the section. */
class KirtanResponseObserver<T>(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<T> {
    /**
     * Every branch reads the count through a safe call, so a null response never throws here. The
     * adapter receives a null list, and the stored list keeps its previous value.
     */
    override fun onChanged(t: T) {
        val fragment = target as VideoKirtanFragment
        // A kind outside 0 to 8 reaches the else branch and throws NullPointerException, so the
        // constructor must only receive those nine values.
        when (kind) {
            0 -> {
                // Only the exact text "0" blanks the count header, so "00" would still show. A
                // null response does not equal "0", so the header is given a null count and the
                // adapter still receives the null list. Kind 5 shows a fixed count instead.
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_jukebox) as ShimmerRecyclerView?)
                    ?.adapter = fragment.jukeboxAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_jukebox) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                // submitList runs even when the recycler view was not found, since only the view
                // lookups use safe calls.
                fragment.jukeboxAdapter.submitList(response?.data)
                // The key is a literal and is not built from the view ids, so renaming a view or
                // its id does not change the key sent here.
                VideoKirtanFragment.updateSectionVisibility(fragment, "dhun_kirtan_jukebox", response?.count)
                // The field is replaced only for a non-null list. The unchecked cast accepts the
                // element type without checking it.
                response?.data?.let {
                    fragment.jukeboxTracks = it as MutableList<TrackAlbumData?>
                }
            }

            1 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_avnava_utsavo) as ShimmerRecyclerView?)
                    ?.adapter = fragment.instrumentalAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_avnava_utsavo) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.instrumentalAdapter.submitList(response?.data)
                // The key here is passed exactly as written and differs in spelling from the view
                // id, so it must stay in step with whatever updateSectionVisibility matches on.
                VideoKirtanFragment.updateSectionVisibility(fragment, "avanava_utsavo", response?.count)
                response?.data?.let {
                    fragment.instrumentalTracks = it as MutableList<TrackAlbumData?>
                }
            }

            2 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_instrumental) as ShimmerRecyclerView?)
                    ?.adapter = fragment.albumListAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_instrumental) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.albumListAdapter.submitList(response?.data)
                // This key starts with a capital letter and reaches updateSectionVisibility
                // exactly as written.
                VideoKirtanFragment.updateSectionVisibility(fragment, "Instrumental", response?.count)
                response?.data?.let {
                    fragment.albumTracks = it as MutableList<TrackAlbumData?>
                }
            }

            3 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_playlists) as ShimmerRecyclerView?)
                    ?.adapter = fragment.albumAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_playlists) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.albumAdapter.submitList(response?.data)
                VideoKirtanFragment.updateSectionVisibility(fragment, "kirtan_playlists", response?.count)
                response?.data?.let {
                    // The list from the playlists section is stored in searchTracks, so code
                    // reading searchTracks sees this section's data.
                    fragment.searchTracks = it as MutableList<TrackAlbumData?>
                }
            }

            4 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_all_kirtans) as ShimmerRecyclerView?)
                    ?.adapter = fragment.darshanAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_all_kirtans) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.darshanAdapter.submitList(response?.data)
                VideoKirtanFragment.updateSectionVisibility(fragment, "all_kirtans", response?.count)
                response?.data?.let {
                    fragment.darshanTracks = it as MutableList<TrackAlbumData?>
                }
            }

            // The server count is used only for the "0" test. "0" blanks the header, while "25" or
            // null both display "50", yet updateSectionVisibility still receives the real count.
            5 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_trending) as ShimmerRecyclerView?)
                    ?.adapter = fragment.featuredAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_trending) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else "${50}"
                fragment.featuredAdapter.submitList(response?.data)
                VideoKirtanFragment.updateSectionVisibility(fragment, "trending", response?.count)
                response?.data?.let {
                    fragment.featuredTracks = it as MutableList<TrackAlbumData?>
                }
            }

            6 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_sah_dhyan) as ShimmerRecyclerView?)
                    ?.adapter = fragment.singerAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_sah_dhyan) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.singerAdapter.submitList(response?.data)
                // As in every branch, the header, the adapter, the visibility call and the stored
                // list each read from the same response, so all four change together on each
                // update.
                VideoKirtanFragment.updateSectionVisibility(fragment, "kirtan_sah_dhyan", response?.count)
                response?.data?.let {
                    fragment.singerTracks = it as MutableList<TrackAlbumData?>
                }
            }

            7 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan) as ShimmerRecyclerView?)
                    ?.adapter = fragment.playlistAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_darshan) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.playlistAdapter.submitList(response?.data)
                VideoKirtanFragment.updateSectionVisibility(fragment, "kirtan_darshan", response?.count)
                response?.data?.let {
                    // The list from the darshan section is stored in lyricistTracks, so that field
                    // holds this section's data.
                    fragment.lyricistTracks = it as MutableList<TrackAlbumData?>
                }
            }

            8 -> {
                val response = t as Response<*>?
                (fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan_albums) as ShimmerRecyclerView?)
                    ?.adapter = fragment.recentAdapter
                (fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_darshan_albums) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response?.count
                fragment.recentAdapter.submitList(response?.data)
                VideoKirtanFragment.updateSectionVisibility(fragment, "kirtan_darshan_albums", response?.count)
                // A response with count "3" and null data shows "3" in the header and submits null
                // to the adapter, yet leaves fourthTracks unchanged, since the header and the
                // stored list come from separate fields.
                response?.data?.let {
                    fragment.fourthTracks = it as MutableList<TrackAlbumData?>
                }
            }

            else -> throw NullPointerException()
        }
    }
}
