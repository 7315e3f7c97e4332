/*
 * Pushes each Response for the kirtan audio screen into one of five sections of the
 * AudioKirtanFragment held in target, picked by mode: 0 instrumental, 1 all kirtans, 2 trending, 3
 * occasion and 4 all albums. Every branch binds the section's adapter to its recycler view and
 * submits the response data to that adapter. It ends by calling setSectionVisibility with the
 * section key and the count. Most branches also write a count header, and modes 1 and 2 keep their
 * data in a fragment list field. A null response passes through as null data and a null count.
 */
package unnamed;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Response;

import app.satsang.core.audio.ViewIds;
import app.audio.album.AudioKirtanFragment;

public final class KirtanResponseObserver3<T> implements v1.q.s {
    /**
     * Fixed at construction; values 0 to 4 each select one section, and any other value throws on
     * the first update.
     */
    public final int mode;
    public final Object target;

    public KirtanResponseObserver3(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        ShimmerRecyclerView shimmerRecyclerView;
        Response response;
        switch (this.mode) {
            case 0:
                response = (Response) obj;
                // _$_findCachedViewById may return null; then the adapter binding is skipped, but
                // the data is still submitted below.
                shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_instrumental);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioKirtanFragment) this.target).instrumentalAlbumAdapter);
                }
                MaterialTextView materialTextView4 = (MaterialTextView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_instrumental);
                if (materialTextView4 != null) {
                    // Empty text for a null response or when r1.y.c.j.a(count, "0") holds; a count
                    // of "7" is shown as "7".
                    materialTextView4.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                }
                ((AudioKirtanFragment) this.target).instrumentalAlbumAdapter.submitList(response != null ? response.getData() : null);
                AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment) this.target, "instrumental", response != null ? response.getCount() : null);
                break;

            case 1:
                response = (Response) obj;
                shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_kirtans);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioKirtanFragment) this.target).allKirtanAdapter);
                }
                MaterialTextView materialTextView2 = (MaterialTextView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_all_kirtans);
                if (materialTextView2 != null) {
                    materialTextView2.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                }
                ((AudioKirtanFragment) this.target).allKirtanAdapter.submitList(response != null ? response.getData() : null);
                AudioKirtanFragment audioKirtanFragment2 = (AudioKirtanFragment) this.target;
                List data2 = response != null ? response.getData() : null;
                // only an ArrayList is kept; anything else is replaced by an empty list
                ArrayList arrayList2 = data2 instanceof ArrayList ? (ArrayList) data2 : null;
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                }
                // Example: a null response leaves allKirtanList as a new empty ArrayList, never
                // null.
                audioKirtanFragment2.allKirtanList = arrayList2;
                AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment) this.target, "all_kirtans", response != null ? response.getCount() : null);
                break;

            case 2:
                response = (Response) obj;
                shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_trending);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioKirtanFragment) this.target).trendingAdapter);
                }
                MaterialTextView materialTextView = (MaterialTextView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_trending);
                if (materialTextView != null) {
                    // Unlike the other headers, trending shows the fixed text "50" and not the
                    // count; the text is empty only when r1.y.c.j.a(count, "0") holds, with count
                    // taken as null for a null response.
                    materialTextView.setText(!r1.y.c.j.a(response != null ? response.getCount() : null, "0") ? "50" : "");
                }
                ((AudioKirtanFragment) this.target).trendingAdapter.submitList(response != null ? response.getData() : null);
                AudioKirtanFragment audioKirtanFragment = (AudioKirtanFragment) this.target;
                List data = response != null ? response.getData() : null;
                // only an ArrayList is kept; anything else is replaced by an empty list
                ArrayList arrayList = data instanceof ArrayList ? (ArrayList) data : null;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                // trendingList is replaced on every update, just as allKirtanList is in mode 1.
                audioKirtanFragment.trendingList = arrayList;
                AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment) this.target, "trending", response != null ? response.getCount() : null);
                break;

            case 3:
                response = (Response) obj;
                // The occasion section has no count header; only its recycler binding, adapter
                // data and visibility are updated.
                shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_occasion);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioKirtanFragment) this.target).featuredAlbumAdapter);
                }
                ((AudioKirtanFragment) this.target).featuredAlbumAdapter.submitList(response != null ? response.getData() : null);
                AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment) this.target, "occasion", response != null ? response.getCount() : null);
                break;

            case 4:
                response = (Response) obj;
                shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_albums);
                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioKirtanFragment) this.target).singerAlbumAdapter);
                }
                MaterialTextView materialTextView3 = (MaterialTextView) ((AudioKirtanFragment) this.target)._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_all_albums);
                if (materialTextView3 != null) {
                    materialTextView3.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                }
                ((AudioKirtanFragment) this.target).singerAlbumAdapter.submitList(response != null ? response.getData() : null);
                // In every branch setSectionVisibility runs after submitList and gets the raw
                // count, which is null for a null response.
                AudioKirtanFragment.setSectionVisibility((AudioKirtanFragment) this.target, "all_albums", response != null ? response.getCount() : null);
                break;

            default:
                // Any mode other than 0 to 4 throws a NullPointerException.
                throw null;
        }
    }
}
