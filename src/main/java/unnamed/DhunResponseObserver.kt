/*
 * Updates one section of a VideoDhunFragment each time the observed value changes, and the
 * constructor's kind picks which of six sections (0 to 5) this observer fills. Each change casts
 * the value to a Response and attaches that section's adapter to its recycler view. It then writes
 * the count header, submits the data list, asks the fragment to show or hide the section by count,
 * and stores the list on the fragment. target must be a VideoDhunFragment, because onChanged casts
 * it on every call.
 */
package unnamed

import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import app.res.strings.ViewIds
import app.video.dhun.VideoDhunFragment
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/** Fills one section of the video dhun screen; [kind] selects the section. */
class DhunResponseObserver<T>(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<T> {
    /**
     * The fragment and its views are looked up on every change, not at construction. A view
     * missing from the cache is skipped by the safe calls, while the adapter still receives the
     * list.
     */
    override fun onChanged(t: T) {
        val fragment = target as VideoDhunFragment
        // Any kind outside 0 to 5 falls to the else branch and throws NullPointerException, so
        // only those six values can be given to the constructor.
        when (kind) {
            0 -> {
                // The value is cast without a check, so observing anything but a Response raises
                // ClassCastException here. A count of "12" shows "12" and "0" blanks the header. A
                // null response fails the "0" test and reaches response!!, which throws after the
                // adapter is attached but before any list is submitted.
                val response = t as Response<*>?
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_recycler_view_moods) as ShimmerRecyclerView?)
                    ?.adapter = fragment.recentlyPlayedAdapter
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_text_view_count_header_moods) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response!!.count
                // submitList runs whether or not the recycler view lookup above succeeded.
                fragment.recentlyPlayedAdapter.submitList(response?.data)
                // The raw count string goes to the fragment, which decides visibility on its own;
                // the header text set above does not feed into it.
                VideoDhunFragment.setSectionVisibility(fragment, "moods", response?.count)
                // The fragment field is replaced only when data is non-null, so a null list leaves
                // the previous list in place. The cast to MutableList is unchecked, so element
                // types are not verified here.
                response?.data?.let {
                    fragment.recentlyPlayedDhuns = it as MutableList<TrackAlbumData?>
                }
            }

            1 -> {
                // This header never shows the server count. Any count other than "0", null
                // included, shows the fixed text "50", so a null response does not throw in this
                // branch. A count of "7" still displays "50".
                val response = t as Response<*>?
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_recycler_view_trending) as ShimmerRecyclerView?)
                    ?.adapter = fragment.dhunAdapter
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_text_view_count_header_trending) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else "${50}"
                fragment.dhunAdapter.submitList(response?.data)
                // Visibility still uses the real count, so a count of "0" hides or shows the
                // section as the fragment decides even though the header only blanks.
                VideoDhunFragment.setSectionVisibility(fragment, "trending", response?.count)
                response?.data?.let {
                    fragment.dhunList = it as MutableList<TrackAlbumData?>
                }
            }

            2 -> {
                // As in kind 0, a null response throws at response!! once the adapter has been
                // attached.
                val response = t as Response<*>?
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_recycler_view_dhun_playlists) as ShimmerRecyclerView?)
                    ?.adapter = fragment.trendingAdapter
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_text_view_count_header_dhun_playlists) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response!!.count
                fragment.trendingAdapter.submitList(response?.data)
                VideoDhunFragment.setSectionVisibility(fragment, "dhun_playlists", response?.count)
                response?.data?.let {
                    fragment.trendingDhuns = it as MutableList<TrackAlbumData?>
                }
            }

            3 -> {
                val response = t as Response<*>?
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_recycler_view_dhun_for_occasion) as ShimmerRecyclerView?)
                    ?.adapter = fragment.occasionAdapter
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_text_view_count_header_dhun_for_occasion) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response!!.count
                fragment.occasionAdapter.submitList(response?.data)
                // The section keys are literals chosen per branch and are not derived from the
                // view ids, so renaming a view leaves its key unchanged.
                VideoDhunFragment.setSectionVisibility(fragment, "dhun_for_occasion", response?.count)
                response?.data?.let {
                    fragment.playlistDhuns = it as MutableList<TrackAlbumData?>
                }
            }

            4 -> {
                val response = t as Response<*>?
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_recycler_view_dhun_by_categories) as ShimmerRecyclerView?)
                    ?.adapter = fragment.moodAdapter
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_text_view_count_header_dhun_by_categories) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response!!.count
                fragment.moodAdapter.submitList(response?.data)
                VideoDhunFragment.setSectionVisibility(fragment, "dhun_by_categories", response?.count)
                response?.data?.let {
                    fragment.occasionDhuns = it as MutableList<TrackAlbumData?>
                }
            }

            5 -> {
                val response = t as Response<*>?
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_recycler_view_all_dhuns) as ShimmerRecyclerView?)
                    ?.adapter = fragment.playlistAdapter
                (fragment.`_$_findCachedViewById`(ViewIds.video_dhun_text_view_count_header_all_dhuns) as MaterialTextView?)
                    ?.text = if (response?.count == "0") "" else response!!.count
                fragment.playlistAdapter.submitList(response?.data)
                // Kind 5 follows the same steps and stores its list in allDhuns, again only for
                // non-null data.
                VideoDhunFragment.setSectionVisibility(fragment, "all_dhuns", response?.count)
                response?.data?.let {
                    fragment.allDhuns = it as MutableList<TrackAlbumData?>
                }
            }

            else -> throw NullPointerException()
        }
    }
}
