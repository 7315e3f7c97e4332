/*
 * Turns a tap into a sort-choice sheet for a VideoDetailFragment and applies the chosen option by
 * rewriting that fragment's fields. Each choice first checks the fragment's defaultSortKey against
 * its own key, then records the key, orderBy, order and pageNumber 1. Some choices empty the
 * videos list and call setupScrollListener. Others reorder the videos already held using the
 * comparators in this package and hand the result to videoDetailAdapter. All state lives on the
 * fragment; the listener keeps only the reference.
 */
package app.album.repository;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import app.ui.sheet.SortByBottomSheet;
import app.res.strings.ViewIds;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;
import r1.y.c.j;

public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * The fragment whose fields every option reads and rewrites; the listener holds no other
     * state.
     */
    public final VideoDetailFragment fragment;

    public SortOptionClickListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A new sheet is built on every tap and stored in fragment.sortByFragment, replacing any
        // earlier one. The current defaultSortKey is passed in first, ahead of eight false flags
        // and 636.
        VideoDetailFragment fragment = this.fragment;
        fragment.sortByFragment = new SortByBottomSheet(fragment.defaultSortKey, new SortByBottomSheet.SortByListener() {
            @Override
            public void onNewestSelected() {
                // j.a is called on defaultSortKey and "newest", and this option runs only when it
                // returns false. The key is then set to "newest", the same value this test sees on
                // the next call.
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "newest")) {
                    // The progress bar is looked up through findCachedViewById and may be null, so
                    // each visibility change is guarded; 0 is View.VISIBLE.
                    ProgressBar progressBar = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    // Key, orderBy, order and pageNumber are set before the album-id test. Both
                    // the reload path and the local sort therefore leave the fragment's query
                    // fields matching the new option, with paging restarted at page 1.
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "newest";
                    fragment2.orderBy = "release_date";
                    fragment2.order = "desc";
                    fragment2.pageNumber = 1;
                    Long l = fragment2.kathaAlbumId;
                    // The reload path runs only when kathaAlbumId, kirtanDarshanAlbumId,
                    // dhunAlbumId and otherAlbumId are all non-null and equal to -1. A null id, or
                    // any id other than -1, falls through to reordering the videos already held.
                    if (l != null && l.longValue() == -1) {
                        Long l2 = SortOptionClickListener.this.fragment.kirtanDarshanAlbumId;
                        if (l2 != null && l2.longValue() == -1) {
                            Long l3 = SortOptionClickListener.this.fragment.dhunAlbumId;
                            if (l3 != null && l3.longValue() == -1) {
                                Long l4 = SortOptionClickListener.this.fragment.otherAlbumId;
                                if (l4 != null && l4.longValue() == -1) {
                                    // The list is replaced with a new empty one and shown through
                                    // the adapter, and setupScrollListener is then called; this
                                    // path returns before the progress bar is hidden again.
                                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                                    SortOptionClickListener.this.fragment.setupScrollListener();
                                    return;
                                }
                            }
                        }
                    }
                    // Otherwise the current videos go to D with ReleaseDateDescComparator, and the
                    // result, passed through a0.b, becomes the new videos. This comparator is the
                    // only difference from onOldestSelected.
                    VideoDetailFragment fragment3 = SortOptionClickListener.this.fragment;
                    fragment3.videos = r1.y.c.a0.b(r1.v.f.D(fragment3.videos, new ReleaseDateDescComparator()));
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    ProgressBar progressBar2 = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    // 8 is View.GONE, which undoes the bar shown at the start of this option.
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                }
            }

            // Same flow as onNewestSelected with key "oldest" and order "asc". The local path uses
            // ReleaseDateAscComparator, which gives T the dates in the opposite argument order.
            @Override
            public void onOldestSelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "oldest")) {
                    ProgressBar progressBar = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "oldest";
                    fragment2.orderBy = "release_date";
                    fragment2.order = "asc";
                    fragment2.pageNumber = 1;
                    Long l = fragment2.kathaAlbumId;
                    if (l != null && l.longValue() == -1) {
                        Long l2 = SortOptionClickListener.this.fragment.kirtanDarshanAlbumId;
                        if (l2 != null && l2.longValue() == -1) {
                            Long l3 = SortOptionClickListener.this.fragment.dhunAlbumId;
                            if (l3 != null && l3.longValue() == -1) {
                                Long l4 = SortOptionClickListener.this.fragment.otherAlbumId;
                                if (l4 != null && l4.longValue() == -1) {
                                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                                    SortOptionClickListener.this.fragment.setupScrollListener();
                                    return;
                                }
                            }
                        }
                    }
                    VideoDetailFragment fragment3 = SortOptionClickListener.this.fragment;
                    fragment3.videos = r1.y.c.a0.b(r1.v.f.D(fragment3.videos, new ReleaseDateAscComparator()));
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    ProgressBar progressBar2 = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                }
            }

            // Same guard, fields and reload test as the date options, with orderBy "title" and
            // order "asc". The local path differs by splitting the list before sorting.
            @Override
            public void onAZSelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "nameAsc")) {
                    ProgressBar progressBar = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "nameAsc";
                    fragment2.orderBy = "title";
                    fragment2.order = "asc";
                    fragment2.pageNumber = 1;
                    Long l = fragment2.kathaAlbumId;
                    if (l != null && l.longValue() == -1) {
                        Long l2 = SortOptionClickListener.this.fragment.kirtanDarshanAlbumId;
                        if (l2 != null && l2.longValue() == -1) {
                            Long l3 = SortOptionClickListener.this.fragment.dhunAlbumId;
                            if (l3 != null && l3.longValue() == -1) {
                                Long l4 = SortOptionClickListener.this.fragment.otherAlbumId;
                                if (l4 != null && l4.longValue() == -1) {
                                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                                    SortOptionClickListener.this.fragment.setupScrollListener();
                                    return;
                                }
                            }
                        }
                    }
                    // Non-null entries are split by sabha number: those with a non-empty number go
                    // to the first list, those with null or "" go to the second, and null entries
                    // are dropped. For numbers "5", "" and null, one entry lands in the first list
                    // and two in the second.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // The loop reads the fragment's current videos, so the local sort only
                    // reorders what is already loaded; the new orderBy is not used on this path.
                    for (TrackAlbumData trackAlbumData : SortOptionClickListener.this.fragment.videos) {
                        if (trackAlbumData != null) {
                            // The split keeps empty strings away from SabhaNumberTitleComparator
                            // mode 0, where Long.parseLong("") would throw NumberFormatException;
                            // non-numeric numbers still reach it.
                            if (trackAlbumData.getSabhaNumber() != null && trackAlbumData.getSabhaNumber().length() != 0) {
                                arrayList.add(trackAlbumData);
                            } else {
                                arrayList2.add(trackAlbumData);
                            }
                        }
                    }
                    // videos is replaced with a fresh list rather than cleared. The numbered group
                    // is appended before the unnumbered one, so entries with a sabha number always
                    // come first.
                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                    // The size checks skip D for an empty group; when both groups are empty,
                    // videos stays an empty list.
                    if (arrayList.size() > 0) {
                        // Mode 0 compares the parsed numbers; mode 1 in the next step compares
                        // display titles for the entries without a number.
                        SortOptionClickListener.this.fragment.videos.addAll(r1.y.c.a0.b(r1.v.f.D(arrayList, new SabhaNumberTitleComparator(0))));
                    }
                    if (arrayList2.size() > 0) {
                        SortOptionClickListener.this.fragment.videos.addAll(r1.y.c.a0.b(r1.v.f.D(arrayList2, new SabhaNumberTitleComparator(1))));
                    }
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    ProgressBar progressBar2 = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                }
            }

            // Identical to onAZSelected except for key "nameDesc", order "desc" and
            // SabhaNumberComparator. That comparator passes each pair to T in the reverse argument
            // order of SabhaNumberTitleComparator, in both number and title modes.
            @Override
            public void onZASelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "nameDesc")) {
                    ProgressBar progressBar = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "nameDesc";
                    fragment2.orderBy = "title";
                    fragment2.order = "desc";
                    fragment2.pageNumber = 1;
                    Long l = fragment2.kathaAlbumId;
                    if (l != null && l.longValue() == -1) {
                        Long l2 = SortOptionClickListener.this.fragment.kirtanDarshanAlbumId;
                        if (l2 != null && l2.longValue() == -1) {
                            Long l3 = SortOptionClickListener.this.fragment.dhunAlbumId;
                            if (l3 != null && l3.longValue() == -1) {
                                Long l4 = SortOptionClickListener.this.fragment.otherAlbumId;
                                if (l4 != null && l4.longValue() == -1) {
                                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                                    SortOptionClickListener.this.fragment.setupScrollListener();
                                    return;
                                }
                            }
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (TrackAlbumData trackAlbumData : SortOptionClickListener.this.fragment.videos) {
                        if (trackAlbumData != null) {
                            if (trackAlbumData.getSabhaNumber() != null && trackAlbumData.getSabhaNumber().length() != 0) {
                                arrayList.add(trackAlbumData);
                            } else {
                                arrayList2.add(trackAlbumData);
                            }
                        }
                    }
                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                    if (arrayList.size() > 0) {
                        // Numbered entries still come before unnumbered ones; only the order
                        // inside each group changes compared with onAZSelected.
                        SortOptionClickListener.this.fragment.videos.addAll(r1.y.c.a0.b(r1.v.f.D(arrayList, new SabhaNumberComparator(0))));
                    }
                    if (arrayList2.size() > 0) {
                        SortOptionClickListener.this.fragment.videos.addAll(r1.y.c.a0.b(r1.v.f.D(arrayList2, new SabhaNumberComparator(1))));
                    }
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    ProgressBar progressBar2 = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                }
            }

            // Once past the guard, this option always reloads: it shows no progress bar, runs no
            // album-id test and does no local sort. It empties the list and calls
            // setupScrollListener with orderBy "total" and order "asc".
            @Override
            public void onMinTracksSelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "minTracks")) {
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "minTracks";
                    fragment2.pageNumber = 1;
                    fragment2.videos = new ArrayList();
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    // orderBy and order are assigned after the empty list is submitted, so they
                    // are already set when setupScrollListener runs.
                    VideoDetailFragment fragment3 = SortOptionClickListener.this.fragment;
                    fragment3.orderBy = "total";
                    fragment3.order = "asc";
                    fragment3.setupScrollListener();
                }
            }

            // Same as onMinTracksSelected with key "maxTracks" and order "desc".
            @Override
            public void onMaxTracksSelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "maxTracks")) {
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "maxTracks";
                    fragment2.pageNumber = 1;
                    fragment2.videos = new ArrayList();
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    VideoDetailFragment fragment3 = SortOptionClickListener.this.fragment;
                    fragment3.orderBy = "total";
                    fragment3.order = "desc";
                    fragment3.setupScrollListener();
                }
            }

            // Follows the date options' guard, fields and reload test with orderBy "view_count"
            // and order "desc". The local path splits on view count instead of sabha number.
            @Override
            public void onMostPopularSelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "most_popular")) {
                    ProgressBar progressBar = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "most_popular";
                    fragment2.orderBy = "view_count";
                    fragment2.order = "desc";
                    fragment2.pageNumber = 1;
                    Long l = fragment2.kathaAlbumId;
                    if (l != null && l.longValue() == -1) {
                        Long l2 = SortOptionClickListener.this.fragment.kirtanDarshanAlbumId;
                        if (l2 != null && l2.longValue() == -1) {
                            Long l3 = SortOptionClickListener.this.fragment.dhunAlbumId;
                            if (l3 != null && l3.longValue() == -1) {
                                Long l4 = SortOptionClickListener.this.fragment.otherAlbumId;
                                if (l4 != null && l4.longValue() == -1) {
                                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                                    SortOptionClickListener.this.fragment.setupScrollListener();
                                    return;
                                }
                            }
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (TrackAlbumData trackAlbumData : SortOptionClickListener.this.fragment.videos) {
                        if (trackAlbumData != null) {
                            // Entries with a non-empty view count are sorted with
                            // ViewCountComparator, whose Long.parseLong would throw on "". Entries
                            // with a null or empty count skip sorting, and null entries are
                            // dropped.
                            if (trackAlbumData.getViewCount() != null && trackAlbumData.getViewCount().length() != 0) {
                                arrayList.add(trackAlbumData);
                            } else {
                                arrayList2.add(trackAlbumData);
                            }
                        }
                    }
                    SortOptionClickListener.this.fragment.videos = new ArrayList();
                    if (arrayList.size() > 0) {
                        SortOptionClickListener.this.fragment.videos.addAll(r1.y.c.a0.b(r1.v.f.D(arrayList, new ViewCountComparator())));
                    }
                    if (arrayList2.size() > 0) {
                        // The uncounted group keeps its existing order because it is added without
                        // passing through D.
                        SortOptionClickListener.this.fragment.videos.addAll(arrayList2);
                    }
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    ProgressBar progressBar2 = (ProgressBar) SortOptionClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                }
            }

            // Resets to the default by clearing orderBy and order. Like the track-count options,
            // once past the guard it always empties the list and calls setupScrollListener.
            @Override
            public void onDefaultSortSelected() {
                if (!j.a(SortOptionClickListener.this.fragment.defaultSortKey, "default")) {
                    VideoDetailFragment fragment2 = SortOptionClickListener.this.fragment;
                    fragment2.defaultSortKey = "default";
                    fragment2.pageNumber = 1;
                    fragment2.videos = new ArrayList();
                    SortOptionClickListener.this.fragment.videoDetailAdapter.submitList(SortOptionClickListener.this.fragment.videos);
                    SortOptionClickListener.this.fragment.videoDetailAdapter.notifyDataSetChanged();
                    VideoDetailFragment fragment3 = SortOptionClickListener.this.fragment;
                    // Empty strings, not null, are stored, so later readers of orderBy and order
                    // get "" for this option.
                    fragment3.orderBy = "";
                    fragment3.order = "";
                    fragment3.setupScrollListener();
                }
            }
        }, false, false, false, false, false, false, false, false, 636);
        // sortByFragment is read back as the v1.n.d.l type. If it is null, j.m receives the field
        // name and throw null raises a NullPointerException.
        v1.n.d.l sortByFrag = this.fragment.sortByFragment;
        if (sortByFrag == null) {
            j.m("sortByFragment");
            throw null;
        }
        // The sheet is passed to c1 with the fragment's w() and the tag
        // "video_sort_by_bottom_sheet"; the anonymous listener above is reachable only through
        // this sheet.
        sortByFrag.c1(this.fragment.w(), "video_sort_by_bottom_sheet");
    }
}
