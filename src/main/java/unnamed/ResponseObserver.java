/*
 * Fills one of four sections of an AudioKirtanFragment from a Response, picked by the fixed type:
 * 0 mood, 1 category, 2 lyricist, 3 singer. Each branch sets that section's adapter on its
 * ShimmerRecyclerView and hands the response's data list to the adapter's q. It then calls
 * setSectionVisibility with the section key and the raw count. The category, lyricist and singer
 * branches also write a count header before the data is handed over. The mood branch has no
 * header. owner must be an AudioKirtanFragment, or the casts fail.
 */
package unnamed;

import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import app.audio.album.AudioKirtanFragment;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.Response;

public final class ResponseObserver<T>
implements v1.q.s {
    /**
     * Fixed at construction, so each instance serves a single section.
     */
    public final int type;
    public final Object owner;

    public ResponseObserver(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        int type = this.type;
        if (type == 0) {
            Response response = (Response)value;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_mood);
            // A missing cached view is skipped, and the data is still handed to the adapter.
            if (recyclerView != null) {
                recyclerView.setAdapter(((AudioKirtanFragment)this.owner).placeholderAdapter);
            }
            ((AudioKirtanFragment)this.owner).placeholderAdapter.q(response == null ? null : response.getData());
            // Mood writes no count header, so only the visibility call uses its count.
            AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment)this.owner, "mood", response == null ? null : response.getCount());
        } else if (type == 1) {
            Response response = (Response)value;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_category);
            if (recyclerView != null) {
                recyclerView.setAdapter(((AudioKirtanFragment)this.owner).categoryPersonAdapter);
            }
            TextView countHeader = (MaterialTextView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_category);
            if (countHeader != null) {
                // The header shows the count unless it is "0". For example, "3" shows "3" and "0"
                // shows "". A null response makes the equals check false, so null is passed to
                // setText rather than "".
                countHeader.setText(!"0".equals(response == null ? null : response.getCount()) ? (response == null ? null : response.getCount()) : "");
            }
            ((AudioKirtanFragment)this.owner).categoryPersonAdapter.q(response == null ? null : response.getData());
            // The same count, even null or "0", is what setSectionVisibility receives.
            AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment)this.owner, "category", response == null ? null : response.getCount());
        } else if (type == 2) {
            Response response = (Response)value;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_lyricist);
            if (recyclerView != null) {
                recyclerView.setAdapter(((AudioKirtanFragment)this.owner).lyricistPersonAdapter);
            }
            TextView countHeader = (MaterialTextView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_lyricist);
            if (countHeader != null) {
                // Same header rule as for category: "0" clears the text and any other count, null
                // included, is passed through.
                countHeader.setText(!"0".equals(response == null ? null : response.getCount()) ? (response == null ? null : response.getCount()) : "");
            }
            ((AudioKirtanFragment)this.owner).lyricistPersonAdapter.q(response == null ? null : response.getData());
            AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment)this.owner, "lyricist", response == null ? null : response.getCount());
        } else {
            // Any type other than 0 to 3 throws a NullPointerException.
            if (type != 3) throw null;
            Response response = (Response)value;
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_singer);
            if (recyclerView != null) {
                recyclerView.setAdapter(((AudioKirtanFragment)this.owner).singerPersonAdapter);
            }
            TextView countHeader = (MaterialTextView)((AudioKirtanFragment)this.owner)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_singer);
            if (countHeader != null) {
                // Same header rule as the category and lyricist branches.
                countHeader.setText(!"0".equals(response == null ? null : response.getCount()) ? (response == null ? null : response.getCount()) : "");
            }
            ((AudioKirtanFragment)this.owner).singerPersonAdapter.q(response == null ? null : response.getData());
            AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment)this.owner, "singer", response == null ? null : response.getCount());
        }
    }
}
