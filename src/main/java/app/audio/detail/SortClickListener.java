/*
 * Opens a sort-by bottom sheet for the audio detail track list and applies the chosen option to
 * the fragment's shared state. Each callback of the listener returns at once if j.a reports the
 * option's key against the current sortKey. Otherwise it records sortKey, orderBy, order and
 * sortType on the fragment. Next it either clears trackList and calls loadData(false, false) so
 * data is fetched again with the new orderBy and order, or rebuilds trackList in place with this
 * package's comparators and resubmits it to the adapter. Which path runs depends on the fragment's
 * album and book id fields.
 */
package app.audio.detail;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.res.ViewIds;
import app.ui.sheet.SortByBottomSheet;

import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.v.f;
import r1.y.c.a0;
import r1.y.c.j;

import v1.n.d.l;

public final class SortClickListener implements View.OnClickListener {
    /**
     * Fragment whose fields (sortKey, orderBy, order, sortType, trackList, adapter, id fields)
     * every callback reads and writes.
     */
    public final AudioDetailFragment fragment;

    @Override
    public final void onClick(View v) {
        AudioDetailFragment audioDetailFragment = this.fragment;
        audioDetailFragment.sortByFragment = new SortByBottomSheet(audioDetailFragment.sortKey, new SortByBottomSheet.SortByListener() {
            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onAZSelected() {
                boolean sameKey;
                boolean isEmpty;
                ProgressBar progressBar;
                ProgressBar progressBar2;
                // A true result from j.a on sortKey and "nameAsc" returns before any field or view
                // changes, so picking the active option again does nothing.
                sameKey = j.a(fragment.sortKey, "nameAsc");
                if (sameKey) {
                    return;
                }
                ProgressBar progressBar3 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(0);
                }
                // The four fields are set before the branch so that loadData and the local path
                // both see the new values; sortType becomes 1 for every option.
                fragment.sortKey = "nameAsc";
                fragment.orderBy = "title";
                fragment.order = "asc";
                fragment.sortType = 1;
                // loadData runs only when all six id fields are -1. If any of kathaAlbumId,
                // otherAlbumId, dhunAllAlbums or otherAudioBookId is set, tracks are split by
                // track number below; if only a kirtan id is set, the whole list goes through mode
                // 2 (getTitle).
                if (fragment.kathaAlbumId == -1 && fragment.otherAlbumId == -1 && fragment.dhunAllAlbums == -1 && fragment.otherAudioBookId == -1) {
                    if (fragment.kirtanAlbumId == -1 && fragment.kirtanInstrumental == -1) {
                        // The list is emptied and pushed to the adapter before loadData, so old
                        // rows vanish while the fetch ordered by "title" "asc" runs; the progress
                        // bar shown above is not hidden on this path.
                        fragment.trackList = new ArrayList<>();
                        fragment.adapter.submitList(fragment.trackList);
                        fragment.adapter.notifyDataSetChanged();
                        fragment.loadData(false, false);
                        return;
                    }
                    AudioDetailFragment audioDetailFragment2 = fragment;
                    // Mode 2 accepts null entries and compares getTitle; the a0.b result of f.D
                    // becomes the new trackList.
                    List sortedList = f.D(audioDetailFragment2.trackList, new TrackOrderComparatorAsc<>(2));
                    audioDetailFragment2.trackList = a0.b(sortedList);
                    fragment.adapter.submitList(fragment.trackList);
                    fragment.adapter.notifyDataSetChanged();
                    progressBar2 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                    if (progressBar2 == null) {
                        return;
                    }
                    progressBar2.setVisibility(8);
                    return;
                }
                // Null entries are dropped. Tracks whose getTrackNumber is non-null and non-empty
                // go to arrayList, the rest to arrayList2; e.g. numbers "3", "1" and "" give two
                // numbered tracks and one unnumbered.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (TrackAlbumData trackAlbumData : fragment.trackList) {
                    if (trackAlbumData != null) {
                        String trackNumber = trackAlbumData.getTrackNumber();
                        isEmpty = true;
                        if (!(trackNumber == null || trackNumber.length() == 0)) {
                            isEmpty = false;
                        }
                        if (!isEmpty) {
                            arrayList.add(trackAlbumData);
                        } else {
                            arrayList2.add(trackAlbumData);
                        }
                    }
                }
                // A fresh list is needed so the two addAll calls build the result from scratch
                // instead of appending to the old tracks.
                fragment.trackList = new ArrayList<>();
                if (arrayList.size() > 0) {
                    AudioDetailFragment audioDetailFragment3 = fragment;
                    // Mode 0 parses each track number with Long.parseLong, so every number here
                    // must be a valid long; for "3" and "1" it passes 3 and 1 to j.T.
                    List sortedList2 = f.D(arrayList, new TrackOrderComparatorAsc<>(0));
                    audioDetailFragment3.trackList.addAll(a0.b(sortedList2));
                }
                // The unnumbered group is added after the numbered group's result, so tracks with
                // a number always come first; mode 1 compares getDisplayTitle.
                if (arrayList2.size() > 0) {
                    AudioDetailFragment audioDetailFragment4 = fragment;
                    List sortedList3 = f.D(arrayList2, new TrackOrderComparatorAsc<>(1));
                    audioDetailFragment4.trackList.addAll(a0.b(sortedList3));
                }
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                // The progress bar is hidden only after the rebuilt list is submitted.
                progressBar = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar == null) {
                    return;
                }
                progressBar.setVisibility(8);
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onZASelected() {
                boolean sameKey;
                boolean isEmpty;
                ProgressBar progressBar;
                ProgressBar progressBar2;
                // Same flow as onAZSelected with key "nameDesc" and order "desc", using
                // TrackOrderComparatorDesc with the same modes.
                sameKey = j.a(fragment.sortKey, "nameDesc");
                if (sameKey) {
                    return;
                }
                ProgressBar progressBar3 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(0);
                }
                fragment.sortKey = "nameDesc";
                fragment.orderBy = "title";
                fragment.order = "desc";
                fragment.sortType = 1;
                // Same six-id test as the A–Z callback: loadData when all are -1, title ordering
                // when only a kirtan id is set, otherwise the split by track number.
                if (fragment.kathaAlbumId == -1 && fragment.otherAlbumId == -1 && fragment.dhunAllAlbums == -1 && fragment.otherAudioBookId == -1) {
                    if (fragment.kirtanAlbumId == -1 && fragment.kirtanInstrumental == -1) {
                        fragment.trackList = new ArrayList<>();
                        fragment.adapter.submitList(fragment.trackList);
                        fragment.adapter.notifyDataSetChanged();
                        fragment.loadData(false, false);
                        return;
                    }
                    AudioDetailFragment audioDetailFragment2 = fragment;
                    List sortedList = f.D(audioDetailFragment2.trackList, new TrackOrderComparatorDesc<>(2));
                    audioDetailFragment2.trackList = a0.b(sortedList);
                    fragment.adapter.submitList(fragment.trackList);
                    fragment.adapter.notifyDataSetChanged();
                    progressBar2 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                    if (progressBar2 == null) {
                        return;
                    }
                    progressBar2.setVisibility(8);
                    return;
                }
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (TrackAlbumData trackAlbumData : fragment.trackList) {
                    if (trackAlbumData != null) {
                        String trackNumber = trackAlbumData.getTrackNumber();
                        isEmpty = true;
                        // The split matches the A–Z path: null entries are dropped, and an empty
                        // or null track number counts as unnumbered.
                        if (!(trackNumber == null || trackNumber.length() == 0)) {
                            isEmpty = false;
                        }
                        if (!isEmpty) {
                            arrayList.add(trackAlbumData);
                        } else {
                            arrayList2.add(trackAlbumData);
                        }
                    }
                }
                fragment.trackList = new ArrayList<>();
                if (arrayList.size() > 0) {
                    AudioDetailFragment audioDetailFragment3 = fragment;
                    // The descending mode 0 passes the second item's number first; for items "1"
                    // and "3" it hands 3 then 1 to j.T.
                    List sortedList2 = f.D(arrayList, new TrackOrderComparatorDesc<>(0));
                    audioDetailFragment3.trackList.addAll(a0.b(sortedList2));
                }
                // Numbered tracks still come before unnumbered ones; only the order inside each
                // group is reversed.
                if (arrayList2.size() > 0) {
                    AudioDetailFragment audioDetailFragment4 = fragment;
                    List sortedList3 = f.D(arrayList2, new TrackOrderComparatorDesc<>(1));
                    audioDetailFragment4.trackList.addAll(a0.b(sortedList3));
                }
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                progressBar = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar == null) {
                    return;
                }
                progressBar.setVisibility(8);
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onNewestSelected() {
                boolean sameKey;
                List sorted;
                ProgressBar progressBar2;
                // Release-date options use a single six-id test: loadData only when every id is
                // -1, otherwise a local reorder of the whole list.
                sameKey = j.a(fragment.sortKey, "newest");
                if (sameKey) {
                    return;
                }
                ProgressBar progressBar3 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(0);
                }
                fragment.sortKey = "newest";
                fragment.orderBy = "release_date";
                fragment.order = "desc";
                fragment.sortType = 1;
                // All six ids at -1 means a new fetch ordered by "release_date" "desc"; the list
                // is cleared first so old rows do not stay visible.
                if (fragment.kathaAlbumId == -1 && fragment.kirtanAlbumId == -1 && fragment.otherAlbumId == -1 && fragment.dhunAllAlbums == -1 && fragment.kirtanInstrumental == -1 && fragment.otherAudioBookId == -1) {
                    fragment.trackList = new ArrayList<>();
                    fragment.adapter.submitList(fragment.trackList);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loadData(false, false);
                    return;
                }
                AudioDetailFragment audioDetailFragment2 = fragment;
                // Unlike the title paths, nothing is filtered or split, so null entries stay in
                // the list and reach ReleaseDateComparatorDesc, which accepts them.
                List sortedList = f.D(audioDetailFragment2.trackList, new ReleaseDateComparatorDesc<>());
                sorted = a0.b(sortedList);
                audioDetailFragment2.trackList = sorted;
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                progressBar2 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar2 != null) {
                    progressBar2.setVisibility(8);
                }
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onOldestSelected() {
                boolean sameKey;
                List sorted;
                ProgressBar progressBar2;
                // Mirror of onNewestSelected with key "oldest", order "asc" and
                // ReleaseDateComparatorAsc on the local path.
                sameKey = j.a(fragment.sortKey, "oldest");
                if (sameKey) {
                    return;
                }
                ProgressBar progressBar3 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(0);
                }
                fragment.sortKey = "oldest";
                fragment.orderBy = "release_date";
                fragment.order = "asc";
                fragment.sortType = 1;
                // Same six-id test as onNewestSelected; when all are -1 it fetches ordered by
                // "release_date" "asc".
                if (fragment.kathaAlbumId == -1 && fragment.kirtanAlbumId == -1 && fragment.otherAlbumId == -1 && fragment.dhunAllAlbums == -1 && fragment.kirtanInstrumental == -1 && fragment.otherAudioBookId == -1) {
                    fragment.trackList = new ArrayList<>();
                    fragment.adapter.submitList(fragment.trackList);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loadData(false, false);
                    return;
                }
                AudioDetailFragment audioDetailFragment2 = fragment;
                // The whole list, null entries included, goes to ReleaseDateComparatorAsc; the
                // result replaces trackList.
                List sortedList = f.D(audioDetailFragment2.trackList, new ReleaseDateComparatorAsc<>());
                sorted = a0.b(sortedList);
                audioDetailFragment2.trackList = sorted;
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                progressBar2 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar2 != null) {
                    progressBar2.setVisibility(8);
                }
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onMostPopularSelected() {
                boolean sameKey;
                boolean isEmpty;
                ProgressBar progressBar;
                // Popularity uses orderBy "view_count" "desc" for a fetch, or locally splits
                // tracks by whether getViewCount is non-empty.
                sameKey = j.a(fragment.sortKey, "most_popular");
                if (sameKey) {
                    return;
                }
                ProgressBar progressBar3 = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(0);
                }
                fragment.sortKey = "most_popular";
                fragment.orderBy = "view_count";
                fragment.order = "desc";
                fragment.sortType = 1;
                if (fragment.kathaAlbumId == -1 && fragment.kirtanAlbumId == -1 && fragment.otherAlbumId == -1 && fragment.dhunAllAlbums == -1 && fragment.kirtanInstrumental == -1 && fragment.otherAudioBookId == -1) {
                    fragment.trackList = new ArrayList<>();
                    fragment.adapter.submitList(fragment.trackList);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loadData(false, false);
                    return;
                }
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (TrackAlbumData trackAlbumData : fragment.trackList) {
                    if (trackAlbumData != null) {
                        // Null entries are dropped; a null or empty view count puts the track in
                        // arrayList2.
                        String viewCount = trackAlbumData.getViewCount();
                        isEmpty = true;
                        if (!(viewCount == null || viewCount.length() == 0)) {
                            isEmpty = false;
                        }
                        if (!isEmpty) {
                            arrayList.add(trackAlbumData);
                        } else {
                            arrayList2.add(trackAlbumData);
                        }
                    }
                }
                fragment.trackList = new ArrayList<>();
                if (arrayList.size() > 0) {
                    // ViewCountComparatorDesc parses each count with Long.parseLong, so counts
                    // here must be valid longs; for "10" and "250" it passes 250 then 10 to j.T.
                    List sortedList = f.D(arrayList, new ViewCountComparatorDesc<>());
                    fragment.trackList.addAll(a0.b(sortedList));
                }
                if (arrayList2.size() > 0) {
                    // Tracks without a count are appended in their existing order with no
                    // comparator, after all counted tracks.
                    fragment.trackList.addAll(arrayList2);
                }
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                progressBar = (ProgressBar) fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
                if (progressBar == null) {
                    return;
                }
                progressBar.setVisibility(8);
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onMaxTracksSelected() {
                boolean sameKey;
                // Track-count options have no local path: they always clear the list and call
                // loadData with orderBy "total" "desc", and they do not show the progress bar
                // here.
                sameKey = j.a(fragment.sortKey, "maxTracks");
                if (sameKey) {
                    return;
                }
                fragment.sortKey = "maxTracks";
                fragment.sortType = 1;
                // The list is cleared before orderBy and order are set; this is safe because
                // loadData, called last, reads both.
                fragment.trackList = new ArrayList<>();
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                fragment.orderBy = "total";
                fragment.order = "desc";
                fragment.loadData(false, false);
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onDefaultSortSelected() {
                boolean sameKey;
                // Choosing default clears orderBy and order to empty strings before reloading, and
                // always fetches again whatever the id fields hold.
                sameKey = j.a(fragment.sortKey, "default");
                if (sameKey) {
                    return;
                }
                fragment.sortKey = "default";
                fragment.sortType = 1;
                fragment.trackList = new ArrayList<>();
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                fragment.orderBy = "";
                fragment.order = "";
                fragment.loadData(false, false);
            }

            @Override
            // app.ui.sheet.SortByBottomSheet.SortByListener
            public void onMinTracksSelected() {
                boolean sameKey;
                // Same as onMaxTracksSelected except that order is "asc".
                sameKey = j.a(fragment.sortKey, "minTracks");
                if (sameKey) {
                    return;
                }
                fragment.sortKey = "minTracks";
                fragment.sortType = 1;
                fragment.trackList = new ArrayList<>();
                fragment.adapter.submitList(fragment.trackList);
                fragment.adapter.notifyDataSetChanged();
                fragment.orderBy = "total";
                fragment.order = "asc";
                fragment.loadData(false, false);
            }
        }, false, false, false, false, false, false, false, false, 636);
        AudioDetailFragment audioDetailFragment2 = this.fragment;
        l lVar = audioDetailFragment2.sortByFragment;
        // sortByFragment was assigned just above, so lVar is non-null here and the branch that
        // calls j.m and then throws NullPointerException is not reached.
        if (lVar != null) {
            lVar.c1(audioDetailFragment2.w(), "audio_sort_by_bottom_sheet");
        } else {
            j.m("sortByFragment");
            throw null;
        }
    }

    /**
     * Holds the fragment for later clicks; nothing runs until onClick.
     */
    public SortClickListener(AudioDetailFragment audioDetailFragment) {
        this.fragment = audioDetailFragment;
    }
}
