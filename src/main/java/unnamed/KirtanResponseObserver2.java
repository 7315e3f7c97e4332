/*
 * Receives a response for one of two sections of the video kirtan screen, singers (category 0) or
 * lyricists (category 1), and fills that section. For its section it attaches the fragment's
 * adapter to the cached recycler view and writes the count header. It then passes the response
 * data to the adapter and lets the fragment set the section's visibility from the count. A null
 * response clears the section: the header gets an empty string, and the adapter and the visibility
 * check receive null.
 */
package unnamed;

import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.utility.common.model.Response;

import app.res.strings.ViewIds;
import app.video.kirtan.VideoKirtanFragment;

public final class KirtanResponseObserver2<T> implements v1.q.s {
    /**
     * Selects the section; any value other than 0 or 1 reaches throw null, which throws a
     * NullPointerException.
     */
    public final int category;
    /**
     * Cast to VideoKirtanFragment on every call, so a host of any other type fails only when a
     * value arrives.
     */
    public final Object fragment;

    @Override
    public final void a(Object value) {
        String str = null;
        // str2 starts empty, so a null response or a count of "0" leaves the header blank.
        String str2 = "";
        switch (this.category) {
            case 0: {
                Response response = (Response) value;
                ShimmerRecyclerView singersView = (ShimmerRecyclerView) ((VideoKirtanFragment) this.fragment).findCachedView(ViewIds.video_kirtan_recycler_view_singers);
                // When the cached view lookup gives null, the adapter is not attached, but the
                // data is still passed to the adapter below.
                if (singersView != null) {
                    singersView.setAdapter(((VideoKirtanFragment) this.fragment).singerCategoryAdapter);
                }
                TextView countRow = (MaterialTextView) ((VideoKirtanFragment) this.fragment).findCachedView(ViewIds.video_kirtan_text_view_count_header_singers);
                if (countRow != null) {
                    String count = response != null ? response.getCount() : null;
                    if (response != null && !Intrinsics.areEqual((Object) count, (Object) "0")) {
                        str2 = response.getCount();
                    }
                    countRow.setText(str2);
                }
                ((VideoKirtanFragment) this.fragment).singerCategoryAdapter.q(response != null ? response.getData() : null);
                if (response != null) {
                    str = response.getCount();
                }
                // The raw count goes here, not the header text. A count of "0" blanks the header
                // but still reaches updateSectionVisibility as "0".
                VideoKirtanFragment.updateSectionVisibility((VideoKirtanFragment) this.fragment, "singer", str);
                return;
            }
            // Follows the same steps as case 0, using the lyricist views, the lyricist adapter and
            // the "lyricist" key.
            case 1: {
                Response response = (Response) value;
                ShimmerRecyclerView lyricistsView = (ShimmerRecyclerView) ((VideoKirtanFragment) this.fragment).findCachedView(ViewIds.video_kirtan_recycler_view_lyricists);
                if (lyricistsView != null) {
                    lyricistsView.setAdapter(((VideoKirtanFragment) this.fragment).lyricistCategoryAdapter);
                }
                TextView countLabel = (MaterialTextView) ((VideoKirtanFragment) this.fragment).findCachedView(ViewIds.video_kirtan_text_view_count_header_lyricists);
                if (countLabel != null) {
                    String count2 = response != null ? response.getCount() : null;
                    if (response != null && !Intrinsics.areEqual((Object) count2, (Object) "0")) {
                        str2 = response.getCount();
                    }
                    countLabel.setText(str2);
                }
                ((VideoKirtanFragment) this.fragment).lyricistCategoryAdapter.q(response != null ? response.getData() : null);
                if (response != null) {
                    str = response.getCount();
                }
                VideoKirtanFragment.updateSectionVisibility((VideoKirtanFragment) this.fragment, "lyricist", str);
                return;
            }
            default:
                throw null;
        }
    }

    public KirtanResponseObserver2(int i, Object obj) {
        this.category = i;
        this.fragment = obj;
    }
}
