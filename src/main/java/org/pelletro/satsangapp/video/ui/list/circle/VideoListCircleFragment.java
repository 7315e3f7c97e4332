/*
 * Shows a three-column grid of one kind of video list (katha categories, authors or orators,
 * kirtan categories, dhun singers, kirtan singers or lyricists), requested from the repository 15
 * entries per page with an optional sort. The boolean flags read from the argument bundle in u0
 * pick the kind: they choose the screen title set in Q, the request loadData sends and the
 * navigation argument filled when a tile is tapped. Q builds the grid and starts the first load.
 * Each response arrives through a CategoryPersonResult's live data and is merged into items by id
 * before the adapter is given the list. A new sort choice resets page to 1, swaps in a fresh items
 * list and reloads, and responses tied to the old list are dropped.
 */
package org.pelletro.satsangapp.video.ui.list.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.album.list.CategoryListAdapter;
import app.book.callback.CategoryPersonCallback;
import app.ui.sheet.SortByBottomSheet;
import app.audio.util.AppUtils;
import app.video.DimenResources;
import app.video.LayoutResources;
import app.res.strings.MenuIds;
import app.res.strings.StringResources;
import app.res.strings.ViewIds;
import app.video.api.ApiCallback;
import app.video.api.ApiResponseListener;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.video.album.callback.CategoryPersonDetailCallback;
import app.video.album.callback.CategoryPersonFeedCallback;
import app.video.album.callback.CategoryPersonFilterCallback;
import app.video.album.callback.CategoryPersonListCallback;
import app.video.album.callback.CategoryPersonPageCallback;
import app.video.album.callback.CategoryPersonResult;
import app.video.album.callback.CategoryPersonSearchCallback;
import app.video.album.callback.CategoryPersonSortCallback;
import app.video.album.callback.CategoryPersonViewModel;
import app.video.album.callback.CircleScrollListener;
import app.album.ui.GridSpacingDecoration;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.x;

import v1.b.k.h;
import v1.n.d.m;
import v1.n.d.n;
import v1.q.a0;
import v1.q.b0;
import v1.q.s;

public final class VideoListCircleFragment extends m {

    /**
     * Maps view ids to views found under the root view H; created lazily by V0 and emptied in c0
     * so views from an earlier root are not reused.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in Q; loadData throws if it runs before then.
     */
    public CategoryPersonViewModel videoListCircleViewModel;

    /**
     * Seven list-kind flags, all false until u0 reads the arguments. Every consumer takes the
     * first true flag in the order declared here, so if several were set only the earliest would
     * count.
     */
    public Boolean isKathaCategory;
    public Boolean isKathaAuthor;
    public Boolean isKathaOrator;
    public Boolean isKirtanCategory;
    public Boolean isDhunSinger;
    public Boolean isKirtanSinger;
    public Boolean isKirtanLyricists;

    /**
     * Set true when loadData starts a request and false once its response is handled.
     */
    public boolean isLoading;
    /**
     * One-based page number sent with every request; each sort change sets it back to 1.
     */
    public int page;
    /**
     * Taken from the response count, or 0 when the count is absent.
     */
    public int totalCount;

    /**
     * Starts true, but Q sets it to false whenever the grid is first built with no items. It is
     * passed twice to the sort sheet.
     */
    public boolean isSortReversed;

    // Category Person List Item List
    public List<CategoryPersonData> items;

    /**
     * Only assigned when the sort menu item is chosen, so it stays null until then.
     */
    public SortByBottomSheet sortByFragment;
    /**
     * Identifies the selected sort option and is compared against it so that choosing the current
     * option again does nothing. Q replaces the "nameAsc" from the constructor with "default"
     * while items is empty.
     */
    public String sortKey;
    /**
     * Column name sent with the request, or null to ask for no explicit sort; sortOrder is "asc",
     * "desc" or null in step with it.
     */
    public String sortBy;
    public String sortOrder;

    /**
     * Built once in the constructor; its tile callback reads the list-kind flags when a tile is
     * tapped, not when the adapter is created.
     */
    public CategoryListAdapter categoryAdapter;

    /**
     * Every list-kind flag starts false, so until u0 runs no kind is selected and a tap on a tile
     * does nothing.
     */
    public VideoListCircleFragment() {
        isKathaCategory = false;
        isKathaAuthor = false;
        isKathaOrator = false;
        isKirtanCategory = false;
        isDhunSinger = false;
        isKirtanSinger = false;
        isKirtanLyricists = false;

        page = 1;

        isSortReversed = true;

        items = new ArrayList<>();

        sortKey = "nameAsc";

        // Tapping a tile navigates with the tapped entry's id in the argument slot that matches
        // the list kind, plus the entry's name.
        categoryAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                Long categoryId = null;
                Long authorId = null;
                Long oratorId = null;
                Long kirtanCategoryId = null;
                Long dhunSingerId = null;
                Long kirtanSingerId = null;
                Long lyricistId = null;
                View view;
                String name;
                int mask0;
                // mask0 and mask1 are passed as the last integer arguments of the navigation call
                // and differ per kind; mask1 is -1 except for dhun singers, where it becomes -5.
                int mask1 = -1;
                // The same first-true-flag order as loadData. A null data gives a null id but
                // still reaches navigation.
                if (r1.y.c.j.a(isKathaCategory, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        categoryId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -4;
                } else if (r1.y.c.j.a(isKathaAuthor, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        authorId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -524290;
                } else if (r1.y.c.j.a(isKathaOrator, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        oratorId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -1048578;
                } else if (r1.y.c.j.a(isKirtanCategory, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        kirtanCategoryId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -2097154;
                } else if (r1.y.c.j.a(isDhunSinger, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        dhunSingerId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -2;
                    mask1 = -5;
                } else if (r1.y.c.j.a(isKirtanSinger, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        kirtanSingerId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -268435458;
                } else if (r1.y.c.j.a(isKirtanLyricists, Boolean.TRUE)) {
                    view = F0();
                    r1.y.c.j.b(view, "requireView()");
                    if (data != null) {
                        lyricistId = data.getId();
                    }
                    name = w1.b.a.a.a.N(data);
                    mask0 = -536870914;
                } else {
                    // No flag set means there is no list kind to open, so nothing happens.
                    return;
                }
                // Only the id variable set in the chosen branch is non-null; every other id
                // argument stays null.
                AppUtils.navigateWithDefaults(AppUtils.INSTANCE, view, categoryId, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, authorId, oratorId, kirtanCategoryId, null, null, null, null, null, null, kirtanSingerId, lyricistId, null,
                        null, null, null, dhunSingerId, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, name, mask0, mask1, 0);
            }
        });
    }

    /**
     * Builds the screen. It gets the view model, sets the activity title from the list kind, sets
     * up the grid and scroll listener, and then makes the first request. The title is set only
     * when the activity is an h and at least one flag is true.
     */
    @Override
    public void Q(Bundle bundle) {
        this.F = true;
        a0 viewModel = new b0(this).a(CategoryPersonViewModel.class);
        r1.y.c.j.b(viewModel, "ViewModelProvider(this).\u2026cleViewModel::class.java)");
        this.videoListCircleViewModel = (CategoryPersonViewModel) viewModel;
        if (r1.y.c.j.a(this.isKathaCategory, true)
            || r1.y.c.j.a(this.isKirtanCategory, true)
            || r1.y.c.j.a(this.isKathaAuthor, true)
            || r1.y.c.j.a(this.isKathaOrator, true)
            || r1.y.c.j.a(this.isDhunSinger, true)
            || r1.y.c.j.a(this.isKirtanSinger, true)
            || r1.y.c.j.a(this.isKirtanLyricists, true)) {
            n fragmentActivity = j();
            if (!(fragmentActivity instanceof h)) {
                fragmentActivity = null;
            }
            h activity = (h) fragmentActivity;
            if (activity != null) {
                // Katha and kirtan categories share the categories title, dhun and kirtan singers
                // share the singers title, and when no earlier test matches the lyricists title is
                // used.
                activity.setTitle(G(r1.y.c.j.a(this.isKathaCategory, true) || r1.y.c.j.a(this.isKirtanCategory, true) ? StringResources.categories_title : r1.y.c.j.a(this.isKathaAuthor, true) ? StringResources.authors_title : r1.y.c.j.a(this.isKathaOrator, true) ? StringResources.orators_title : r1.y.c.j.a(this.isDhunSinger, true) || r1.y.c.j.a(this.isKirtanSinger, true) ? StringResources.singers_title : StringResources.lyricists_title));
            }
        }
        // The spacing is the _10sdp dimension converted to whole pixels; the decoration and the
        // layout manager both use three columns, so the two counts must change together.
        int spacing = (int) E0().getResources().getDimension(DimenResources._10sdp);
        RecyclerView recyclerView = (RecyclerView) V0(ViewIds.video_list_circle_recycler_view);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, spacing, true));
        recyclerView.setLayoutManager(new GridLayoutManager(E0(), 3));
        recyclerView.setAdapter(this.categoryAdapter);

        // This resets the sort state so the first request sends no sort column or order. It also
        // puts the sheet on its "default" entry. A view set up again keeps the current sort.
        if (this.items.isEmpty()) {
            this.isSortReversed = false;
            this.sortBy = null;
            this.sortOrder = null;
            this.sortKey = "default";
        }

        // The listener receives this fragment; any loading of later pages triggered by scrolling
        // happens inside CircleScrollListener.
        NestedScrollView nestedScrollView = (NestedScrollView) V0(ViewIds.video_list_circle_nested_scroll_view);
        if (nestedScrollView != null) {
            ViewTreeObserver viewTreeObserver = nestedScrollView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnScrollChangedListener(new CircleScrollListener(this));
            }
        }

        // This comes after the sort reset above, so the first request goes out with the default
        // sort.
        loadData();
    }

    /**
     * Calls super first and then L0(true).
     */
    @Override
    public void W(Bundle bundle) {
        super.W(bundle);
        L0(true);
    }

    /**
     * Inflates the layout without attaching it to viewGroup; the caller adds the returned view.
     */
    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r1.y.c.j.f(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutResources.fragment_video_list_circle, viewGroup, false);
    }

    /**
     * Reads the list-kind flags from the argument bundle. A missing bundle or key leaves a flag
     * false. The flags read here decide the title in Q and the request in loadData, so they must
     * be set before those run.
     */
    @Override
    public void u0(View view, Bundle bundle) {
        r1.y.c.j.f(view, "view");
        Bundle bundle2 = this.g_2;
        this.isKathaCategory = bundle2 == null ? false : bundle2.getBoolean("kathaCategory", false) ? true : false;
        Bundle bundle3 = this.g_2;
        this.isKathaAuthor = bundle3 == null ? false : bundle3.getBoolean("kathaAuthor", false) ? true : false;
        Bundle bundle4 = this.g_2;
        this.isKathaOrator = bundle4 == null ? false : bundle4.getBoolean("kathaOrator", false) ? true : false;
        Bundle bundle5 = this.g_2;
        this.isKirtanCategory = bundle5 == null ? false : bundle5.getBoolean("kirtanCategory", false) ? true : false;
        Bundle bundle6 = this.g_2;
        this.isDhunSinger = bundle6 == null ? false : bundle6.getBoolean("dhunSinger", false) ? true : false;
        Bundle bundle7 = this.g_2;
        this.isKirtanSinger = bundle7 == null ? false : bundle7.getBoolean("kirtanSinger", false) ? true : false;
        Bundle bundle8 = this.g_2;
        this.isKirtanLyricists = bundle8 == null ? false : bundle8.getBoolean("kirtanLyricists", false) ? true : false;
    }

    /**
     * Clears whatever the menu held, inflates the sort menu and makes the nav_settings item
     * visible; that item opens the sort sheet in j0.
     */
    @Override
    public void Z(Menu menu, MenuInflater menuInflater) {
        r1.y.c.j.f(menu, "menu");
        r1.y.c.j.f(menuInflater, "inflater");
        menu.clear();
        menuInflater.inflate(MenuIds.menu_sort, menu);
        MenuItem findItem = menu.findItem(ViewIds.nav_settings);
        r1.y.c.j.b(findItem, "menu.findItem(R.id.nav_settings)");
        findItem.setVisible(true);
    }

    /**
     * Returning false for any other item leaves it to other handlers; true marks the sort item as
     * handled.
     */
    @Override
    public boolean j0(MenuItem menuItem) {
        r1.y.c.j.f(menuItem, "item");
        if (menuItem.getItemId() != ViewIds.nav_settings) {
            return false;
        }

        // The sheet is given the current sortKey so it can mark the active option. Each option
        // maps to a column and order: default null/null, most popular view_count desc, newest
        // release_date desc, oldest release_date asc, A–Z name asc, Z–A name desc, max tracks
        // total desc, min tracks total asc.
        sortByFragment = new SortByBottomSheet(
            sortKey,
            new SortByBottomSheet.SortByListener() {
                @Override
                public void onDefaultSortSelected() {
                    // Repeating the current choice is a no-op, so no duplicate reload starts.
                    if (!r1.y.c.j.a(sortKey, "default")) {
                        sortKey = "default";

                        page = 1;

                        // A new list object is needed, not a cleared one: the response observer
                        // compares items with the list captured at request time, so a late
                        // response for the previous sort finds a different list and is dropped
                        // instead of being appended to the new one.
                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        // Null column and order ask for no explicit sort, the same state Q sets up
                        // for the first load.
                        sortBy = null;
                        sortOrder = null;

                        loadData();
                    }
                }

                @Override
                public void onMostPopularSelected() {
                    if (!r1.y.c.j.a(sortKey, "most_popular")) {
                        sortKey = "most_popular";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        // Most viewed entries first.
                        sortBy = "view_count";
                        sortOrder = "desc";

                        loadData();
                    }
                }

                @Override
                public void onNewestSelected() {
                    if (!r1.y.c.j.a(sortKey, "newest")) {
                        sortKey = "newest";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        // Newest and oldest both use release_date and differ only in order.
                        sortBy = "release_date";
                        sortOrder = "desc";

                        loadData();
                    }
                }

                @Override
                public void onOldestSelected() {
                    if (!r1.y.c.j.a(sortKey, "oldest")) {
                        sortKey = "oldest";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        sortBy = "release_date";
                        sortOrder = "asc";

                        loadData();
                    }
                }

                @Override
                public void onAZSelected() {
                    if (!r1.y.c.j.a(sortKey, "nameAsc")) {
                        sortKey = "nameAsc";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        // A–Z and Z–A both use name and differ only in order.
                        sortBy = "name";
                        sortOrder = "asc";

                        loadData();
                    }
                }

                @Override
                public void onZASelected() {
                    if (!r1.y.c.j.a(sortKey, "nameDesc")) {
                        sortKey = "nameDesc";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        sortBy = "name";
                        sortOrder = "desc";

                        loadData();
                    }
                }

                @Override
                public void onMaxTracksSelected() {
                    if (!r1.y.c.j.a(sortKey, "maxTracks")) {
                        sortKey = "maxTracks";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        // Max and min tracks both use the total column and differ only in order.
                        sortBy = "total";
                        sortOrder = "desc";

                        loadData();
                    }
                }

                @Override
                public void onMinTracksSelected() {
                    if (!r1.y.c.j.a(sortKey, "minTracks")) {
                        sortKey = "minTracks";

                        page = 1;

                        items = new ArrayList<>();
                        categoryAdapter.q(items);
                        categoryAdapter.a_5.b();

                        sortBy = "total";
                        sortOrder = "asc";

                        loadData();
                    }
                }
            },
            false,
            false,
            false,
            false,
            false,
            isSortReversed,
            isSortReversed,
            true,
            96
        );

        // Shows the sheet under the tag "video_sort_by_bottom_sheet"; the listener above reacts to
        // the user's choice.
        sortByFragment.c1(w(), "video_sort_by_bottom_sheet");

        // The item is consumed even if the user closes the sheet without choosing.
        return true;
    }

    /**
     * Returns the view with id i under the root view H, looking it up once and then serving it
     * from _$_findViewCache. With no root view it returns null without caching, so callers must
     * null-check, as every caller here does.
     */
    public View V0(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.H;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // The result is stored even when it is null; a cached null misses the cache check and
            // is looked up again next time.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /*
     * Requests the current page of the selected category or person list
     * from the repository and shows the response in the grid.
     */
    public final void loadData() {
        // Cleared again only when this request's response is handled; a response that is dropped
        // as stale leaves it true.
        isLoading = true;
        CategoryPersonViewModel categoryPersonViewModel = this.videoListCircleViewModel;
        // Q must have assigned the view model first, or this throws.
        if (categoryPersonViewModel == null) {
            r1.y.c.j.m("videoListCircleViewModel");
            throw null;
        }

        // Null flags count as false, so a missing value never selects a list kind.
        Boolean kathaCategory = this.isKathaCategory;
        if (kathaCategory == null) {
            kathaCategory = Boolean.FALSE;
        }
        Boolean kathaAuthor = this.isKathaAuthor;
        if (kathaAuthor == null) {
            kathaAuthor = Boolean.FALSE;
        }
        Boolean kathaOrator = this.isKathaOrator;
        if (kathaOrator == null) {
            kathaOrator = Boolean.FALSE;
        }
        Boolean kirtanCategory = this.isKirtanCategory;
        if (kirtanCategory == null) {
            kirtanCategory = Boolean.FALSE;
        }
        Boolean dhunSinger = this.isDhunSinger;
        if (dhunSinger == null) {
            dhunSinger = Boolean.FALSE;
        }
        Boolean kirtanSinger = this.isKirtanSinger;
        if (kirtanSinger == null) {
            kirtanSinger = Boolean.FALSE;
        }
        Boolean kirtanLyricists = this.isKirtanLyricists;
        if (kirtanLyricists == null) {
            kirtanLyricists = Boolean.FALSE;
        }
        // The sort and page are read now, so a sort change after this point does not alter the
        // request being sent.
        String sortColumn = this.sortBy;
        String order = this.sortOrder;
        int pageNumber = this.page;

        categoryPersonViewModel.getClass();

        // Every request callback below is given this result, and its live data is observed at the
        // end; one result belongs to one request.
        CategoryPersonResult result = new CategoryPersonResult();
        // Keeps the identity of the list this request is for; the observer compares it with items
        // to detect a sort change made in between.
        final List<CategoryPersonData> requestItems = this.items;

        if (kathaCategory == null) {
            kathaCategory = Boolean.FALSE;
        }
        if (kathaAuthor == null) {
            kathaAuthor = Boolean.FALSE;
        }
        if (kathaOrator == null) {
            kathaOrator = Boolean.FALSE;
        }
        if (kirtanCategory == null) {
            kirtanCategory = Boolean.FALSE;
        }
        if (dhunSinger == null) {
            dhunSinger = Boolean.FALSE;
        }
        if (kirtanSinger == null) {
            kirtanSinger = Boolean.FALSE;
        }
        if (kirtanLyricists == null) {
            kirtanLyricists = Boolean.FALSE;
        }

        // Exactly one request is sent, for the first true flag, always with page size 15. If no
        // flag is true, nothing is requested but the observer is still attached and never fires.
        if (r1.y.c.j.a(kathaCategory, Boolean.TRUE)) {
            VideoRepository.INSTANCE.getKathaCategories(pageNumber, 15, sortColumn, order, new CategoryPersonDetailCallback(result));
        } else if (r1.y.c.j.a(kathaAuthor, Boolean.TRUE)) {
            // Katha authors and orators use the same repository method with a different person
            // type; dhun singers, kirtan singers and lyricists below follow the same pattern.
            VideoRepository.INSTANCE.getKathaPersons("author", pageNumber, 15, sortColumn, order, new CategoryPersonListCallback(result));
        } else if (r1.y.c.j.a(kathaOrator, Boolean.TRUE)) {
            VideoRepository.INSTANCE.getKathaPersons("orator", pageNumber, 15, sortColumn, order, new CategoryPersonSearchCallback(result));
        } else if (r1.y.c.j.a(kirtanCategory, Boolean.TRUE)) {
            // Kirtan categories are requested from the API service directly, creating it on first use
            CategoryPersonFilterCallback listener = new CategoryPersonFilterCallback(result);
            r1.y.c.j.f(listener, "listener");
            if (VideoRepository.videoApiService == null) {
                synchronized (x.a(VideoApiService.class)) {
                    VideoRepository.videoApiService = VideoApiService.Companion.create();
                }
            }
            // The shared service is used whether this call created it or an earlier one did; if it
            // is still null, this throws.
            VideoApiService videoApiService = VideoRepository.videoApiService;
            if (videoApiService == null) {
                r1.y.c.j.m("videoApiService");
                throw null;
            }
            StringBuilder builder = new StringBuilder();
            videoApiService.getKirtanCategories(w1.b.a.a.a.Q(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/video/kirtans/categories",
                    "EncryptionUtil.SHA1(\"${o\u2026DEO_KIRTANS_CATEGORIES}\")"), pageNumber, 15, sortColumn, order)
                    .N(new ApiCallback<>(listener, 0, 2));
        } else if (r1.y.c.j.a(dhunSinger, Boolean.TRUE)) {
            VideoRepository.INSTANCE.getDhunPersons("singer", pageNumber, 15, sortColumn, order, new CategoryPersonSortCallback(result));
        } else if (r1.y.c.j.a(kirtanSinger, Boolean.TRUE)) {
            VideoRepository.INSTANCE.getKirtanPersons("singer", pageNumber, 15, sortColumn, order, new CategoryPersonPageCallback(result));
        } else if (r1.y.c.j.a(kirtanLyricists, Boolean.TRUE)) {
            VideoRepository.INSTANCE.getKirtanPersons("lyricist", pageNumber, 15, sortColumn, order, new CategoryPersonFeedCallback(result));
        }
        // The observer is tied to getViewLifecycleOwner(), so it is bound to this fragment's view.
        result.liveData.e(this.getViewLifecycleOwner(), new s() {
            @Override
            public void a(Object value) {
                // A response for a list that a sort change has since replaced is ignored.
                if (items != requestItems) {
                    return;
                }
                // A response is sorted into three outcomes. An error code or error body shows the
                // API error text and the retry button. A failure with no error fields shows the
                // failure text and retry. Otherwise the data is merged into the grid.
                Response data = (Response) value;
                isLoading = false;
                if (data == null || data.getErrorCode() == null && data.getErrorBody() == null) {

                    // Success path: any earlier retry button or error text is hidden before the
                    // new data is applied.
                    if (data == null || data.getFailure() == null) {
                        MaterialButton materialButton = (MaterialButton) V0(ViewIds.video_list_circle_material_button_retry);
                        if (materialButton != null) {
                            materialButton.setVisibility(View.GONE);
                        }
                        MaterialTextView materialTextView = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                        if (materialTextView != null) {
                            materialTextView.setVisibility(View.GONE);
                        }
                        totalCount = data.getCount() != null ? Integer.parseInt(data.getCount()) : 0;
                        // An empty page only shows the no-records text when nothing has been
                        // loaded yet. An empty later page leaves the existing grid unchanged.
                        if (data.getData() == null || data.getData().isEmpty()) {
                            if (items == null || items.isEmpty()) {
                                ProgressBar progressBar = (ProgressBar) V0(ViewIds.video_list_circle_progress_bar);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                MaterialTextView materialTextView2 = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                                if (materialTextView2 != null) {
                                    materialTextView2.setVisibility(View.VISIBLE);
                                }

                                MaterialTextView materialTextView3 = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                                if (materialTextView3 != null) {
                                    materialTextView3.setText(G(StringResources.error_message_no_records));
                                }
                            }
                        } else {
                            // Replace items already in the list, append the new ones
                            List<Long> ids = new ArrayList<>(items.size());
                            // Ids are collected before merging. For example, with items ids [5, 7]
                            // and a page with ids [7, 9], 7 replaces the entry at index 1 and 9 is
                            // appended, giving [5, 7, 9].
                            for (CategoryPersonData existing : items) {
                                ids.add(existing != null ? Long.valueOf(existing.getId()) : null);
                            }
                            for (CategoryPersonData item : (List<CategoryPersonData>) data.getData()) {
                                if (!ids.contains(item.getId())) {
                                    items.add(item);
                                } else {
                                    items.set(ids.indexOf(item.getId()), item);
                                }
                            }

                            // The merged list is passed to the adapter only when the page had
                            // data.
                            categoryAdapter.q(items);
                            categoryAdapter.a_5.b();
                        }


                        // The progress bar is hidden once the server's count equals the number of
                        // items held. For example, a count of 32 after pages of 15, 15 and 2 items
                        // gives 32 items, so it is hidden; at 30 items it stays visible.
                        if (data.getCount() != null) {
                            if (Integer.parseInt(data.getCount()) == items.size()) {
                                ProgressBar progressBar = (ProgressBar) V0(ViewIds.video_list_circle_progress_bar);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        }

                    } else {
                        // A failure with no error code or body hides the progress bar and offers
                        // the retry button with the failure text.
                        ProgressBar progressBar = (ProgressBar) V0(ViewIds.video_list_circle_progress_bar);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        MaterialButton materialButton = (MaterialButton) V0(ViewIds.video_list_circle_material_button_retry);
                        if (materialButton != null) {
                            materialButton.setVisibility(View.VISIBLE);
                        }
                        MaterialTextView materialTextView = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                        if (materialTextView != null) {
                            materialTextView.setVisibility(View.VISIBLE);
                        }

                        MaterialTextView materialTextView2 = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                        if (materialTextView2 != null) {
                            materialTextView2.setText(G(StringResources.api_failure_message));
                        }
                    }
                } else {
                    // An error code or body hides the progress bar and offers the retry button
                    // with the API error text.
                    ProgressBar progressBar = (ProgressBar) V0(ViewIds.video_list_circle_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    MaterialButton materialButton = (MaterialButton) V0(ViewIds.video_list_circle_material_button_retry);
                    if (materialButton != null) {
                        materialButton.setVisibility(View.VISIBLE);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(View.VISIBLE);
                    }

                    MaterialTextView materialTextView2 = (MaterialTextView) V0(ViewIds.video_list_circle_material_text_view_error);
                    if (materialTextView2 != null) {
                        materialTextView2.setText(G(StringResources.api_error_message));
                    }
                }
            }
        });
    }

    /**
     * Empties the view cache when the view goes away, so V0 looks views up again under the next
     * root view instead of returning views from the old one.
     */
    @Override
    public void c0() {
        this.F = true;
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
