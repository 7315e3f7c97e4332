/*
 * Fills one of three sections of an AudioDhunFragment from a Response, picked by the fixed type: 0
 * trending, 1 all albums, 2 all dhun. Each branch follows the same order. It sets that section's
 * adapter on its ShimmerRecyclerView, writes the count header, hands the response's data list to
 * the adapter's q, and then calls setSectionVisibility with the section key and the raw count.
 * Branches 0 and 2 also store the data on the fragment as albumTracks or dhunTracks. owner must be
 * an AudioDhunFragment, or the casts fail.
 */
package unnamed;

import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.audio.dhun.AudioDhunFragment;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.Response;

public final class DhunResponseObserver2<T>
implements v1.q.s {
    /**
     * Chosen at construction, so one instance always serves the same section.
     */
    public final int type;
    public final Object owner;

    public DhunResponseObserver2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        int type = this.type;
        // Type 0 (trending) is handled in the final else branch below.
        if (type != 0) {
            if (type == 1) {
                Response response = (Response)value;
                // Each cached view lookup is null-checked, so a missing view only skips that step
                // and the rest of the branch still runs.
                ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioDhunFragment)this.owner)._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun_albums);
                if (recyclerView != null) {
                    recyclerView.setAdapter(((AudioDhunFragment)this.owner).albumAdapter);
                }
                TextView countHeader = (MaterialTextView)((AudioDhunFragment)this.owner)._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_all_dhun_albums);
                if (countHeader != null) {
                    // A null response or a count of "0" both clear the header. For example, a
                    // count of "12" shows "12" and "0" shows "".
                    countHeader.setText(response != null && !"0".equals(response.getCount()) ? response.getCount() : "");
                }
                ((AudioDhunFragment)this.owner).albumAdapter.q(response == null ? null : response.getData());
                AudioDhunFragment.setSectionVisibility((AudioDhunFragment)this.owner, "all_albums", response == null ? null : response.getCount());
            } else {
                // Any type other than 0, 1 or 2 throws a NullPointerException, since throwing null
                // does so.
                if (type != 2) throw null;
                Response response = (Response)value;
                ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioDhunFragment)this.owner)._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun);
                if (recyclerView != null) {
                    recyclerView.setAdapter(((AudioDhunFragment)this.owner).dhunAdapter);
                }
                TextView countHeader = (MaterialTextView)((AudioDhunFragment)this.owner)._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_all_dhun);
                if (countHeader != null) {
                    countHeader.setText(response != null && !"0".equals(response.getCount()) ? response.getCount() : "");
                }
                ((AudioDhunFragment)this.owner).dhunAdapter.q(response == null ? null : response.getData());
                AudioDhunFragment audioDhunFragment = (AudioDhunFragment)this.owner;
                List collection = response == null ? null : response.getData();
                // Only an ArrayList is kept. A null response, a null list or another List type
                // leaves dhunTracks as a new empty list, so the field never becomes null here.
                ArrayList tracks = collection instanceof ArrayList ? (ArrayList)collection : null;
                if (tracks == null) {
                    tracks = new ArrayList<Object>();
                }
                audioDhunFragment.dhunTracks = tracks;
                // The count goes to setSectionVisibility as it came, even when it is null or "0".
                AudioDhunFragment.setSectionVisibility((AudioDhunFragment)this.owner, "all_dhun", response == null ? null : response.getCount());
            }
        } else {
            Response response = (Response)value;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioDhunFragment)this.owner)._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_trending);
            if (recyclerView != null) {
                recyclerView.setAdapter(((AudioDhunFragment)this.owner).albumItemAdapter);
            }
            TextView countHeader = (MaterialTextView)((AudioDhunFragment)this.owner)._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_trending);
            if (countHeader != null) {
                // Trending shows the fixed text "50" rather than the count. A count of "7" shows
                // "50" and a count of "0" shows "". A null response makes the equals check compare
                // "0" with null, which is false, so it also shows "50".
                countHeader.setText(!"0".equals(response == null ? null : response.getCount()) ? String.valueOf(50) : "");
            }
            ((AudioDhunFragment)this.owner).albumItemAdapter.q(response == null ? null : response.getData());
            AudioDhunFragment audioDhunFragment = (AudioDhunFragment)this.owner;
            List collection = response == null ? null : response.getData();
            ArrayList tracks = collection instanceof ArrayList ? (ArrayList)collection : null;
            if (tracks == null) {
                tracks = new ArrayList<Object>();
            }
            // Same rule as for dhunTracks: anything but an ArrayList becomes a new empty list.
            audioDhunFragment.albumTracks = tracks;
            AudioDhunFragment.setSectionVisibility((AudioDhunFragment)this.owner, "trending", response == null ? null : response.getCount());
        }
    }
}
