/*
 * Fills the dhun fragment's singers section each time a singers response arrives. It attaches the
 * singers adapter, shows the count in the header, submits the response data to the adapter, and
 * passes the count to the fragment's section visibility helper under "singer".
 */
package app.video.dhun

import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import app.res.strings.ViewIds
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

internal class SingersObserver<T>(val fragment: VideoDhunFragment) : Observer<Response<*>?> {
    override fun onChanged(it: Response<*>?) {
        val singersRecyclerView: ShimmerRecyclerView? =
            fragment.view?.findViewById(ViewIds.video_dhun_recycler_view_singers)
        singersRecyclerView?.adapter = fragment.singersAdapter

        val singersCountHeader: MaterialTextView? =
            fragment.view?.findViewById(ViewIds.video_dhun_text_view_count_header_singers)
        // A count of "0" shows an empty header, and a null response also leaves the header empty.
        singersCountHeader?.text = if (it?.count == "0") "" else it?.count

        fragment.singersAdapter.submitList(it?.data)
        VideoDhunFragment.setSectionVisibility(fragment, "singer", it?.count)

        if (it?.data != null) {
            // Only non-null data replaces featuredDhuns. At runtime the cast checks only that data
            // is a mutable list, not what type its elements are.
            fragment.featuredDhuns = it.data as MutableList<TrackAlbumData?>
        }
    }
}
