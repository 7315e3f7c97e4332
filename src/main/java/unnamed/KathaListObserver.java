/*
 * Fills one section of an AudioKathaFragment screen each time a new Response arrives; the section
 * number fixed at construction picks the recycler view, the adapter, the count header and the
 * section key. Every branch runs the same steps in the same order. It attaches the adapter to its
 * recycler view if that view is found, writes the header text, and submits the response data to
 * the adapter. Sections 1 to 3 also keep that data on the fragment as a track list that is never
 * null. Each branch ends by calling updateSectionVisibility with the section key and the raw
 * count.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.main.feature.audio.ViewIds;
import app.audio.katha.AudioKathaFragment;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Response;

/**
 * Uses the raw Observer type, so onChanged receives Object and casts it to Response in each
 * branch; a value of any other type throws ClassCastException before any view is touched.
 */
public final class KathaListObserver<T> implements Observer {
    /**
     * Only 0 through 5 are handled, and each value maps to exactly one branch below. Any other
     * value reaches throw null on the first change, not at construction.
     */
    public final int section;
    /**
     * Kept as Object and cast to AudioKathaFragment at every use, so a wrong type only fails when
     * onChanged runs.
     */
    public final Object fragment;

    public KathaListObserver(int i, Object obj) {
        this.section = i;
        this.fragment = obj;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.section;

        // The nested checks send section 5 to the innermost branch and section 0 to the code after
        // all the ifs, so the branches appear in reverse order of their numbers.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // Throwing null raises a NullPointerException, so an unknown
                                // section stops here without changing any view.
                                throw null;
                            }

                            Response response = (Response) value;
                            // Section 5 puts allAlbumsAdapter into the kirtan_vivechan recycler
                            // view, and uses the key "kirtan_vivechan" at the end.
                            ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_kiratn_vivechan);

                            // The cached lookup can return null; then only the adapter attachment
                            // is skipped, and submitList below still runs on the adapter field.
                            if (shimmerRecyclerView != null) {
                                shimmerRecyclerView.setAdapter(((AudioKathaFragment) this.fragment).allAlbumsAdapter);
                            }

                            MaterialTextView materialTextView = (MaterialTextView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_kiratn_vivechan);

                            if (materialTextView != null) {
                                // The header shows the count string only when the response is
                                // non-null and r1.y.c.j.a(count, "0") returns false; a null
                                // response gives empty text.
                                materialTextView.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                            }

                            ((AudioKathaFragment) this.fragment).allAlbumsAdapter.submitList(response != null ? response.getData() : null);
                            // With no response, null is passed as the count.
                            AudioKathaFragment.updateSectionVisibility((AudioKathaFragment) this.fragment, "kirtan_vivechan", response != null ? response.getCount() : null);
                            return;
                        }

                        Response response = (Response) value;
                        // Section 4 puts albumsAdapter into the aakhyano recycler view, under the
                        // key "aakhyano".
                        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_aakhyano);

                        if (shimmerRecyclerView != null) {
                            shimmerRecyclerView.setAdapter(((AudioKathaFragment) this.fragment).albumsAdapter);
                        }

                        MaterialTextView materialTextView = (MaterialTextView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_aakhyano);

                        if (materialTextView != null) {
                            materialTextView.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
                        }

                        ((AudioKathaFragment) this.fragment).albumsAdapter.submitList(response != null ? response.getData() : null);
                        AudioKathaFragment.updateSectionVisibility((AudioKathaFragment) this.fragment, "aakhyano", response != null ? response.getCount() : null);
                        return;
                    }

                    Response response = (Response) value;
                    // Section 3 puts allKathaAdapter into the recently_streamed_katha recycler
                    // view and also stores its data in allKathaTracks.
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_recently_streamed_katha);

                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setAdapter(((AudioKathaFragment) this.fragment).allKathaAdapter);
                    }

                    MaterialTextView materialTextView = (MaterialTextView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_recently_streamed_katha);

                    if (materialTextView != null) {
                        // Unlike sections 0, 1, 4 and 5, the text is the fixed "15" and not the
                        // count. With a null response, r1.y.c.j.a still runs with null as its
                        // first argument, and the header shows "15" unless that call returns true.
                        materialTextView.setText(!r1.y.c.j.a(response != null ? response.getCount() : null, "0") ? String.valueOf(15) : "");
                    }

                    ((AudioKathaFragment) this.fragment).allKathaAdapter.submitList(response != null ? response.getData() : null);
                    // A missing or non-ArrayList payload is stored as an empty list.
                    List data = response != null ? response.getData() : null;
                    // submitList above received the data unchanged, null included, while
                    // allKathaTracks always ends up holding a list.
                    ArrayList list = data instanceof ArrayList ? (ArrayList) data : null;
                    ((AudioKathaFragment) this.fragment).allKathaTracks = list == null ? new ArrayList<>() : list;
                    AudioKathaFragment.updateSectionVisibility((AudioKathaFragment) this.fragment, "recently_streamed_katha", response != null ? response.getCount() : null);
                    return;
                }

                Response response = (Response) value;
                // Section 2 puts trendingAdapter into the trending recycler view and keeps its
                // data in trendingTracks.
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_trending);

                if (shimmerRecyclerView != null) {
                    shimmerRecyclerView.setAdapter(((AudioKathaFragment) this.fragment).trendingAdapter);
                }

                MaterialTextView materialTextView = (MaterialTextView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_trending);

                if (materialTextView != null) {
                    // Fixed text "50", chosen by the same rule as the "15" header of section 3, so
                    // a null response can still show "50".
                    materialTextView.setText(!r1.y.c.j.a(response != null ? response.getCount() : null, "0") ? String.valueOf(50) : "");
                }

                ((AudioKathaFragment) this.fragment).trendingAdapter.submitList(response != null ? response.getData() : null);
                List data = response != null ? response.getData() : null;
                // trendingTracks receives the ArrayList payload itself, or a fresh empty list when
                // the data is null or another List type.
                ArrayList list = data instanceof ArrayList ? (ArrayList) data : null;
                ((AudioKathaFragment) this.fragment).trendingTracks = list == null ? new ArrayList<>() : list;
                AudioKathaFragment.updateSectionVisibility((AudioKathaFragment) this.fragment, "trending", response != null ? response.getCount() : null);
                return;
            }

            Response response = (Response) value;
            // Section 1 puts recentlyStreamedAdapter into the all_katha recycler view, keeps the
            // data in recentlyStreamedTracks and uses the key "all_katha".
            ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_all_katha);

            if (shimmerRecyclerView != null) {
                shimmerRecyclerView.setAdapter(((AudioKathaFragment) this.fragment).recentlyStreamedAdapter);
            }

            MaterialTextView materialTextView = (MaterialTextView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_all_katha);

            if (materialTextView != null) {
                materialTextView.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
            }

            ((AudioKathaFragment) this.fragment).recentlyStreamedAdapter.submitList(response != null ? response.getData() : null);
            List data = response != null ? response.getData() : null;
            // As in section 2, the field never becomes null, even when submitList received null.
            ArrayList list = data instanceof ArrayList ? (ArrayList) data : null;
            ((AudioKathaFragment) this.fragment).recentlyStreamedTracks = list == null ? new ArrayList<>() : list;
            AudioKathaFragment.updateSectionVisibility((AudioKathaFragment) this.fragment, "all_katha", response != null ? response.getCount() : null);
            return;
        }

        Response response = (Response) value;
        // Section 0 puts recentAlbumsAdapter into the all_albums recycler view; like sections 4
        // and 5, it stores no track list.
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_all_albums);

        if (shimmerRecyclerView != null) {
            shimmerRecyclerView.setAdapter(((AudioKathaFragment) this.fragment).recentAlbumsAdapter);
        }

        MaterialTextView materialTextView = (MaterialTextView) ((AudioKathaFragment) this.fragment)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_all_albums);

        if (materialTextView != null) {
            materialTextView.setText(response != null && !r1.y.c.j.a(response.getCount(), "0") ? response.getCount() : "");
        }

        ((AudioKathaFragment) this.fragment).recentAlbumsAdapter.submitList(response != null ? response.getData() : null);
        // This call always comes last, after the adapter already holds the new data.
        AudioKathaFragment.updateSectionVisibility((AudioKathaFragment) this.fragment, "all_albums", response != null ? response.getCount() : null);
    }
}
