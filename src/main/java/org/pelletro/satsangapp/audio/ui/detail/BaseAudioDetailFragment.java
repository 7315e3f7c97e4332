/*
 * Runs the audio track-list screen. The navigation arguments are read into the selection fields,
 * and pickEntity derives the list type, entity id and post type from them. Once the view exists,
 * its buttons are wired and loadData asks for the first page from the right repository call, from
 * the local recently-played table, or, offline, from the downloaded tracks. Each response reaches
 * bindData, which merges rows into trackList, feeds the adapter and may start a queued
 * download-all or play-all. The download tracker calls back through onDownloadUpdated, and this
 * fragment registers and unregisters itself as its listener.
 */
package org.pelletro.satsangapp.audio.ui.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.service.AudioRepository;
import app.audio.album.list.AudioListAdapter;
import app.audio.album.list.TrackAlbumAdapter;
import app.audio.detail.AudioDownloadViewModel;
import app.audio.detail.AudioSearchCallback;
import app.audio.detail.AudioTrackListObserver1;
import app.audio.detail.AudioTrackListObserver2;
import app.audio.detail.AudioTrackListObserver3;
import app.audio.detail.AudioTrackListObserver4;
import app.audio.detail.AudioTrackListObserver5;
import app.audio.detail.AudioTrackLoader;
import app.audio.detail.DetailResponseObserver;
import app.audio.detail.DismissAndReloadListener;
import app.audio.detail.DismissOnlyListener;
import app.audio.detail.FavoriteToggleCallback;
import app.audio.detail.RelatedTracksCallback;
import app.audio.detail.RetryPageListener;
import app.audio.detail.ScrollLoadListener;
import app.audio.detail.ShareClickListener;
import app.audio.detail.SortClickListener;
import app.audio.detail.TrackAlbumLiveDataHolder;
import app.audio.detail.TrackAlbumLoadCallback;
import app.audio.download.AudioNavigation;
import app.audio.download.DownloadTracker;
import app.audio.download.DownloadUtil;
import app.audio.download.PreferenceStore;
import app.audio.util.AppConfig;
import app.audio.util.AppUtils;
import app.book.callback.TrackAlbumObjectCallback;
import app.recentlyplayed.dao2.RecentlyPlayedDaoImpl;
import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.StringResources;
import app.res.ViewIds;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

/**
 * Body of the audio track list screen (destination audioKathaCategoryDetailFragment, deep link
 * audio://audio_detail/...). The arguments pick one selection: a category, person, album,
 * playlist, trending, recently played or all list of one audio type, or a search result. The list
 * is paged as the user scrolls, can be re-sorted, played, shared, marked favourite and downloaded.
 * AudioDetailFragment adds the row and menu listeners.
 */
public abstract class BaseAudioDetailFragment extends v1.n.d.m implements DownloadTracker.DownloadUpdateListener {
    /** Rows per page. */
    public static final int PAGE_SIZE = 20;

    /**
     * Selection arguments, in the order of the deep link. Ids use -1 for "not selected"; flags
     * count only when true.
     */
    public long kathaCategoryId = -1L;
    /**
     * Each flag or id below is a separate selector; pickEntity and loadData test them in a fixed
     * priority order, so only the first one set counts.
     */
    public boolean kathaRecentlyPlayed;
    public long kathaAlbumId = -1L;
    public boolean kathaTrending;
    public boolean kathaRecentlyStreamed;
    public long kathaAuthorId = -1L;
    public long kathaOratorId = -1L;
    public boolean kathaAll;
    public long kirtanCategoryId = -1L;
    public boolean kirtanRecentlyPlayed;
    public boolean kirtanTrending;
    /** An occasion playlist of kirtans. */
    public long kirtanOccasionId = -1L;
    public long kirtanAlbumId = -1L;
    public long kirtanLyricistId = -1L;
    public long kirtanSingerId = -1L;
    public long kirtanMoodId = -1L;
    public boolean kirtanAll;
    public long kirtanInstrumental = -1L;
    public long dhunByRaagaId = -1L;
    public boolean dhunRecentlyPlayed;
    public boolean dhunTrending;
    public long dhunAllAlbums = -1L;
    public long dhunSingerId = -1L;
    public boolean dhunAll;
    public boolean otherRecentlyPlayed;
    public boolean audioBooksRecentlyPlayed;
    public long otherAudioBookId = -1L;
    public long otherAlbumId = -1L;
    /** Slot 29 of the deep link: no caller sets it. */
    public long reservedId = -1L;
    public long collectionId = -1L;
    public boolean isAudioSearch;
    public String audioSearchKeyword;
    /** The selected item as JSON (album, playlist, person or category), or null. */
    public String trackAlbumJson;

    /** Derived from the selection: the type of the list and the id it is about. */
    public String entityType;
    /**
     * Stays -1 for flag-only selections such as trending or "all", because firstId finds no id in
     * that group.
     */
    public long entityId = -1L;
    /**
     * Keeps "audio" unless pickEntity sees an album or playlist id; the favourite icon, related
     * items and share behave differently for "audio".
     */
    public String postType = "audio";

    /** The rows shown, in their current order. */
    public List<TrackAlbumData> trackList = new ArrayList<>();
    /** Total rows the server reports for the selection. */
    public int totalItems;
    /**
     * Always written together with totalItems in bindData, so the two hold the same count.
     */
    public int categoryTotal;
    /** The page last asked for; the sorts reset it to 1. */
    public int sortType = 1;
    /**
     * orderBy and order are passed as the sort field and direction of paged requests; when they
     * are empty, the "all" lists fall back to release_date desc.
     */
    public String sortKey = "default";
    public String orderBy = "";
    public String order = "";
    /** True while a page request is on its way. */
    public boolean dataRequested;
    /**
     * Seeded from the selected item's isFavorite in Q; the favourite click sends its negation.
     */
    public boolean favorite;
    /** Set by the download-all dialogs: the next full load downloads every track. */
    public boolean downloadAllPending;

    public ProgressDialog progressDialog;
    public AudioListAdapter adapter;
    public TrackAlbumAdapter relatedAdapter;
    public v1.n.d.l sortByFragment;
    public AudioDownloadViewModel viewModel;
    public app.audio.other.AudioViewModel audioOtherViewModel;
    public app.audio.katha.AudioViewModel audioKathaViewModel;
    /** ExoPlayer's download manager and the app's tracker, for starting downloads. */
    public w1.i.a.b.k1.o_2 player;
    public DownloadTracker audioService;
    /**
     * Kept so c0 can detach the same instance it attached.
     */
    private ScrollLoadListener scrollChangedListener;

    public HashMap<Integer, View> viewCache;

    /**
     * Static accessor so code outside the class can reach the list adapter of a given fragment.
     */
    public static AudioListAdapter getAdapter(BaseAudioDetailFragment fragment) {
        return fragment.adapter;
    }

    /** Cached lookup in the fragment's view; null without a view. */
    public View findViewCached(int id) {
        // Created lazily, and cleared in c0 so a later view never gets stale views from an earlier
        // one.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // A null found by findViewById is stored too, but it reads back as null, so that id is
        // looked up again on the next call.
        if (view == null) {
            View root = this.H;
            // Without a root view nothing is cached, so a later call after the view exists still
            // finds the real view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void W(Bundle bundle) {
        // Every missing long argument defaults to -1 and every missing boolean to false, which
        // matches the "not selected" convention of the fields.
        Bundle args = this.g_2;
        // The keys are the argument names of audio://audio_detail/ in the navigation graph, in its order.
        if (args != null) {
            kathaCategoryId = args.getLong("kathaCategoryId", -1L);
            kathaRecentlyPlayed = args.getBoolean("kathaRecentlyPlayed");
            kathaAlbumId = args.getLong("kathaAlbumId", -1L);
            kathaTrending = args.getBoolean("kathaTrending");
            kathaRecentlyStreamed = args.getBoolean("kathaRecentlyStreamed");
            kathaAuthorId = args.getLong("kathaAuthorId", -1L);
            kathaOratorId = args.getLong("kathaOratorId", -1L);
            kathaAll = args.getBoolean("kathaAll");
            kirtanCategoryId = args.getLong("kirtanCategoryId", -1L);
            kirtanRecentlyPlayed = args.getBoolean("kirtanRecentlyPlayed");
            kirtanTrending = args.getBoolean("kirtanTrending");
            kirtanOccasionId = args.getLong("kirtanOccasionId", -1L);
            kirtanAlbumId = args.getLong("kirtanAlbumId", -1L);
            kirtanLyricistId = args.getLong("kirtanLyricistId", -1L);
            kirtanSingerId = args.getLong("kirtanSingerId", -1L);
            kirtanMoodId = args.getLong("kirtanMoodId", -1L);
            kirtanAll = args.getBoolean("kirtanAll");
            kirtanInstrumental = args.getLong("kirtanInstrumental", -1L);
            dhunByRaagaId = args.getLong("dhunByRaagaId", -1L);
            dhunRecentlyPlayed = args.getBoolean("dhunRecentlyPlayed");
            dhunTrending = args.getBoolean("dhunTrending");
            dhunAllAlbums = args.getLong("dhunAllAlbums", -1L);
            dhunSingerId = args.getLong("dhunSingerId", -1L);
            dhunAll = args.getBoolean("dhunAll");
            otherRecentlyPlayed = args.getBoolean("otherRecentlyPlayed");
            audioBooksRecentlyPlayed = args.getBoolean("audioBooksRecentlyPlayed");
            otherAudioBookId = args.getLong("otherAudioBookId", -1L);
            otherAlbumId = args.getLong("otherAlbumId", -1L);
            reservedId = args.getLong("reservedId", -1L);
            collectionId = args.getLong("collectionId", -1L);
            isAudioSearch = args.getBoolean("isAudioSearch");
            audioSearchKeyword = args.getString("audioSearchKeyword");
            // '?' travels through the link as a placeholder; "null" is what a null object gives.
            String json = args.getString("data");
            json = json != null ? json.replace("q_w_e_r_t_y_u_i_o_p", "?") : null;
            trackAlbumJson = "null".equals(json) ? null : json;
        }
        // pickEntity must run before the adapter is built, because the adapter receives
        // entityType.
        pickEntity();
        progressDialog = new ProgressDialog(E0());
        // The casts require the concrete class to be AudioDetailFragment; any other subclass fails
        // here with a ClassCastException.
        adapter = new AudioListAdapter(new AudioDetailFragment.TrackClickListener((AudioDetailFragment) this), entityType);
        relatedAdapter = new TrackAlbumAdapter(new RelatedItemListener(), new AudioDetailFragment.MenuActionListener());
    }

    /** Works out entityType, entityId and postType from the selection. */
    private void pickEntity() {
        // Each group is listed in priority order, so firstId returns the highest-priority id that
        // is set in that group.
        long[] kathaIds = {kathaCategoryId, kathaAlbumId, kathaAuthorId, kathaOratorId};
        long[] kirtanIds = {kirtanCategoryId, kirtanOccasionId, kirtanAlbumId, kirtanLyricistId, kirtanSingerId, kirtanMoodId, kirtanInstrumental};
        long[] dhunIds = {dhunByRaagaId, dhunAllAlbums, dhunSingerId};
        long[] otherIds = {otherAudioBookId, otherAlbumId};
        // A flag or an id of a group picks that group's type. For example, kirtanInstrumental=12
        // with no katha id or flag gives entityType "kirtan" and, with the category, occasion and
        // album ids unset, entityId 12.
        if (kathaRecentlyPlayed || kathaTrending || kathaRecentlyStreamed || kathaAll || firstId(kathaIds) != -1L) {
            entityType = "katha";
            entityId = firstId(kathaIds);
        } else if (kirtanRecentlyPlayed || kirtanTrending || kirtanAll || firstId(kirtanIds) != -1L) {
            entityType = "kirtan";
            entityId = firstId(kirtanIds);
        } else if (dhunRecentlyPlayed || dhunTrending || dhunAll || firstId(dhunIds) != -1L) {
            entityType = "dhun";
            entityId = firstId(dhunIds);
        } else if (otherRecentlyPlayed || audioBooksRecentlyPlayed || firstId(otherIds) != -1L) {
            entityType = "other";
            entityId = firstId(otherIds);
        } else if (collectionId != -1L) {
            // the user's playlist: its track menus offer "remove from my playlist"
            entityType = "collection";
            entityId = collectionId;
        }
        // Fallback for selections with no matching flag or id, such as a search: the first entity
        // type of the passed item, in lower case, is used.
        TrackAlbumData data = selectedItem();
        if (entityType == null && data != null && data.getEntityType() != null && !data.getEntityType().isEmpty()) {
            entityType = data.getEntityType().get(0).toLowerCase();
        }
        // Checked separately from the type choice. With kirtanOccasionId=3 alone, entityType is
        // "kirtan" and postType is "audio-playlist"; with no album or playlist id, postType stays
        // "audio".
        if (kathaAlbumId != -1L || kirtanAlbumId != -1L || kirtanInstrumental != -1L
                || dhunAllAlbums != -1L || otherAudioBookId != -1L || otherAlbumId != -1L) {
            postType = "audio-album";
        } else if (collectionId != -1L || kirtanOccasionId != -1L) {
            postType = "audio-playlist";
        }
    }

    /**
     * Returns the first element that is not -1, or -1 when all are unset; a 0 id counts as set.
     */
    private static long firstId(long[] ids) {
        for (long id : ids) {
            if (id != -1L) {
                return id;
            }
        }
        return -1L;
    }

    /** The selected item given with the arguments, or null. */
    public TrackAlbumData selectedItem() {
        // Parsed afresh on every call, so the result is a new object each time and edits to it are
        // not kept.
        if (trackAlbumJson == null) {
            return null;
        }
        try {
            return new Gson().fromJson(trackAlbumJson, TrackAlbumData.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(AppLayouts.fragment_audio_detail, container, false);
    }

    @Override
    public void Q(Bundle bundle) {
        this.F = true;
        // The view models come from the provider built on this fragment, so repeated calls here
        // yield the same instances for the fragment's lifetime.
        v1.q.b0 provider = new v1.q.b0(this);
        viewModel = provider.a(AudioDownloadViewModel.class);
        audioOtherViewModel = provider.a(app.audio.other.AudioViewModel.class);
        audioKathaViewModel = provider.a(app.audio.katha.AudioViewModel.class);
        player = DownloadUtil.instance.getDownloadManager(E0());
        audioService = DownloadUtil.instance.getDownloadTracker(E0());
        // removed in c0 (onDestroyView), so the tracker calls no fragment without a view
        audioService.listeners.add(this);

        // Parsed again here because pickEntity does not keep its parsed copy.
        TrackAlbumData data = selectedItem();
        MaterialTextView title = (MaterialTextView) findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
        if (title != null) {
            title.setText(headerTitle(data));
        }
        favorite = data != null && data.isFavorite();
        AppCompatImageView favoriteView = (AppCompatImageView) findViewCached(ViewIds.audio_katha_category_detail_image_view_favorite);
        if (favoriteView != null) {
            // Only a single album or playlist can be a favourite.
            favoriteView.setVisibility(postType.equals("audio") ? View.GONE : View.VISIBLE);
            favoriteView.setImageResource(favorite ? DrawableIds.ic_favorite_added : DrawableIds.ic_favorite);
            // Sends the opposite of the favourite state held now; this lambda does not change
            // favorite itself.
            favoriteView.setOnClickListener(v -> AppUtils.INSTANCE.updateFavorite(!favorite, entityId, new FavoriteToggleCallback((AudioDetailFragment) this)));
        }
        View back = findViewCached(ViewIds.audio_katha_category_detail_image_view_back);
        if (back != null) {
            back.setOnClickListener(v -> C0().onBackPressed());
        }
        View sort = findViewCached(ViewIds.audio_katha_category_detail_image_view_filter);
        if (sort != null) {
            // Recently played, trending and search lists keep their own order.
            sort.setVisibility(isAudioSearch || isRecentlyPlayed() || kathaTrending || kirtanTrending || dhunTrending ? View.GONE : View.VISIBLE);
            sort.setOnClickListener(new SortClickListener((AudioDetailFragment) this));
        }
        View share = findViewCached(ViewIds.audio_detail_image_view_share);
        if (share != null) {
            share.setOnClickListener(new ShareClickListener((AudioDetailFragment) this, postType));
        }
        View retry = findViewCached(ViewIds.audio_katha_category_detail_material_button_retry);
        if (retry != null) {
            // Retry hides itself and the error text, then asks again for the current page without
            // clearing rows.
            retry.setOnClickListener(v -> {
                v.setVisibility(View.GONE);
                View error = findViewCached(ViewIds.audio_katha_category_detail_material_text_view_error);
                if (error != null) {
                    error.setVisibility(View.GONE);
                }
                showProgress();
                loadData(false, false);
            });
        }
        View playAll = findViewCached(ViewIds.audio_katha_category_detail_material_button_play_all);
        if (playAll != null) {
            playAll.setOnClickListener(v -> {
                // With, say, 20 of 57 rows held, play-all first reloads from page 1 with 57 per
                // page; bindData then replaces the rows and starts playback. With all 57 held, it
                // plays at once.
                if (trackList.size() < totalItems) {
                    showProgress();
                    loadData(true, true);
                } else {
                    playAll();
                }
            });
        }
        View download = findViewCached(ViewIds.audio_katha_category_detail_image_view_download);
        if (download != null) {
            // Hidden until bindData's call to showDownloadButton finds a track that is not
            // downloaded.
            download.setVisibility(View.GONE);
            download.setOnClickListener(v -> new AlertDialog.Builder(E0())
                    .setTitle(G(StringResources.dialog_title_download_all))
                    .setMessage(G(StringResources.dialog_message_download_all))
                    .setPositiveButton(G(StringResources.dialog_button_positive_download_all), new RetryPageListener((AudioDetailFragment) this))
                    .setNegativeButton(G(StringResources.dialog_button_negative_download_all), DismissOnlyListener.INSTANCE)
                    .show());
        }
        View stop = findViewCached(ViewIds.audio_katha_category_detail_image_view_stop);
        if (stop != null) {
            stop.setVisibility(View.GONE);
        }
        RecyclerView list = (RecyclerView) findViewCached(ViewIds.audio_katha_category_detail_recycler_view);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(E0(), RecyclerView.VERTICAL, false));
            // Nested scrolling is off because the list sits inside the NestedScrollView, which
            // does the scrolling.
            list.setNestedScrollingEnabled(false);
            list.setAdapter(adapter);
        }
        RecyclerView related = (RecyclerView) findViewCached(ViewIds.audio_katha_category_detail_recycler_view_related);
        if (related != null) {
            related.setLayoutManager(new LinearLayoutManager(E0(), RecyclerView.HORIZONTAL, false));
            related.setAdapter(relatedAdapter);
        }
        LinearLayoutCompat relatedSection = (LinearLayoutCompat) findViewCached(ViewIds.audio_katha_category_detail_linear_layout_related);
        if (relatedSection != null) {
            relatedSection.setVisibility(View.GONE);
        }
        NestedScrollView scrollView = (NestedScrollView) findViewCached(ViewIds.audio_katha_category_detail_nested_scroll_view);
        if (scrollView != null) {
            scrollChangedListener = new ScrollLoadListener((AudioDetailFragment) this);
            // The listener is attached to the scroll view's tree observer, so it fires on scroll
            // changes of that tree.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
        // The first page is requested only after all views and listeners exist, because the
        // response handlers update them.
        showProgress();
        loadData(false, false);
        // Related items belong to one album or playlist.
        if (!postType.equals("audio") && entityId != -1L) {
            AudioRepository.INSTANCE.fetchRelatedItems(entityId, "audio", postType, entityType, new RelatedTracksCallback((AudioDetailFragment) this));
        }
    }

    @Override
    public void c0() {
        this.F = true;
        // The tracker keeps a plain listener list, so a listener left in it would still be called
        // after the view is gone.
        audioService.listeners.remove(this);
        if (scrollChangedListener != null && j() != null) {
            j().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = null;
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    private String headerTitle(TrackAlbumData data) {
        // a user's playlist comes with its collection's JSON (PlayListFragment), named collection_name
        if (collectionId != -1L && trackAlbumJson != null) {
            // Takes precedence over the parsed item, because a collection's JSON names its title
            // collection_name rather than title.
            return new Gson().fromJson(trackAlbumJson, ListPlayListData.class).getCollectionName();
        }
        if (data != null) {
            // An empty title falls through to the name; a name is returned even when it is empty.
            if (data.getTitle() != null && data.getTitle().length() > 0) {
                return data.getTitle();
            }
            if (data.getName() != null) {
                return data.getName();
            }
        }
        // Only used when the item gives neither a title nor a name; the header falls back to ""
        // when the keyword is absent too.
        if (isAudioSearch) {
            return audioSearchKeyword;
        }
        return "";
    }

    public boolean isRecentlyPlayed() {
        return kathaRecentlyPlayed || kirtanRecentlyPlayed || dhunRecentlyPlayed || otherRecentlyPlayed || audioBooksRecentlyPlayed;
    }

    private void showProgress() {
        ProgressBar progressBar = (ProgressBar) findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the page in sortType of the selection. refresh replaces the rows held; playAll asks
     * for every row and starts the player once they arrive.
     */
    public void loadData(boolean refresh, boolean playAll) {
        // refresh restarts paging at page 1; a non-refresh call asks again for whatever page
        // sortType already holds.
        if (refresh) {
            sortType = 1;
        }
        // Set before any branch; the branches that get no paged response (recently played and the
        // final else) clear it themselves.
        dataRequested = true;
        int page = sortType;
        // A play-all or pending download-all asks for everything in one page. For example,
        // totalItems 57 gives a per-page count of 57, and totalItems 0 still asks for 20.
        int perPage = playAll || downloadAllPending ? Math.max(totalItems, PAGE_SIZE) : PAGE_SIZE;
        // Recently played lists bypass the network and the online check entirely.
        if (isRecentlyPlayed()) {
            loadRecentlyPlayed();
            return;
        }
        if (!isOnline()) {
            // Offline, the downloaded tracks of the selection are shown.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AudioTrackLoader((AudioDetailFragment) this, refresh, playAll).invoke(continuation));
            return;
        }
        // Paged responses arrive through the holder's LiveData, observed with the view lifecycle,
        // so results that arrive after the view is gone are dropped.
        TrackAlbumLiveDataHolder holder = new TrackAlbumLiveDataHolder();
        holder.liveData.observe(getViewLifecycleOwner(), new DetailResponseObserver<>((AudioDetailFragment) this, refresh, playAll));
        TrackAlbumLoadCallback callback = new TrackAlbumLoadCallback(holder);
        app.audio.api.AudioRepository repository = app.audio.api.AudioRepository.INSTANCE;
        String by = orderBy;
        String dir = order;
        // The branches follow the same priority as pickEntity, so the first selector set decides
        // the request.
        if (isAudioSearch) {
            // Search ignores paging and sorting and always asks for up to 50 results.
            repository.searchAudio(audioSearchKeyword == null ? "" : audioSearchKeyword, 50, new AudioSearchCallback(holder));
        } else if (kathaCategoryId != -1L) {
            repository.fetchKathasByCategory(kathaCategoryId, page, perPage, by, dir, callback);
        } else if (kathaTrending) {
            // Trending lists always use trending_view_count desc, whatever sort is held.
            repository.fetchKathas(page, perPage, "trending_view_count", "desc", callback);
        } else if (kathaAlbumId != -1L) {
            // Album requests take no page or sort, so the whole album arrives at once.
            repository.fetchKathaAlbumKathas(kathaAlbumId, callback);
        } else if (kathaRecentlyStreamed) {
            // The recently streamed list is queried through the view model, not the repository,
            // and always sorted by release_date desc.
            audioKathaViewModel.searchTrackAlbums(AppConfig.RecentAudioIds.RecentAudioIdHolder.recentlyStreamedAudioKathaId, page, perPage, "release_date", "desc")
                    .observe(getViewLifecycleOwner(), new DetailResponseObserver<>((AudioDetailFragment) this, refresh, playAll));
        } else if (kathaAuthorId != -1L) {
            repository.fetchKathasByAuthor(kathaAuthorId, page, perPage, by, dir, callback);
        } else if (kathaOratorId != -1L) {
            repository.fetchKathasByOrator(kathaOratorId, page, perPage, by, dir, callback);
        } else if (kathaAll) {
            repository.fetchKathas(page, perPage, by.isEmpty() ? "release_date" : by, dir.isEmpty() ? "desc" : dir, callback);
        } else if (kirtanCategoryId != -1L) {
            repository.fetchKirtansByCategory(kirtanCategoryId, page, perPage, by, dir, callback);
        } else if (kirtanTrending) {
            repository.fetchKirtans(page, perPage, "trending_view_count", "desc", callback);
        } else if (kirtanOccasionId != -1L) {
            repository.fetchPlaylistItems(kirtanOccasionId, page, perPage, by, dir, callback);
        } else if (kirtanAlbumId != -1L || kirtanInstrumental != -1L) {
            // Uses entityId, which pickEntity set to kirtanAlbumId, or to kirtanInstrumental when
            // the album id is unset, because both earlier kirtan ids are -1 here.
            repository.fetchKirtanAlbumKirtans(entityId, callback);
        } else if (kirtanLyricistId != -1L) {
            repository.fetchKirtansByLyricist(kirtanLyricistId, page, perPage, by, dir, callback);
        } else if (kirtanSingerId != -1L) {
            repository.fetchKirtansBySinger(kirtanSingerId, page, perPage, by, dir, callback);
        } else if (kirtanMoodId != -1L) {
            repository.fetchKirtansByMood(kirtanMoodId, page, perPage, by, dir, callback);
        } else if (kirtanAll) {
            repository.fetchKirtans(page, perPage, by.isEmpty() ? "release_date" : by, dir.isEmpty() ? "desc" : dir, callback);
        } else if (dhunByRaagaId != -1L) {
            repository.fetchDhunsByRaaga(dhunByRaagaId, page, perPage, by, dir, callback);
        } else if (dhunTrending) {
            repository.fetchDhuns(page, perPage, "trending_view_count", "desc", callback);
        } else if (dhunAllAlbums != -1L) {
            repository.fetchDhunAlbumDhuns(dhunAllAlbums, callback);
        } else if (dhunSingerId != -1L) {
            repository.fetchDhunsBySinger(dhunSingerId, page, perPage, by, dir, callback);
        } else if (dhunAll) {
            repository.fetchDhuns(page, perPage, by.isEmpty() ? "release_date" : by, dir.isEmpty() ? "desc" : dir, callback);
        } else if (otherAudioBookId != -1L || otherAlbumId != -1L) {
            // entityId here is otherAudioBookId when set, otherwise otherAlbumId.
            repository.fetchOtherAlbumTracks(entityId, callback);
        } else if (collectionId != -1L) {
            // the user's playlist (user/collections), not a catalog playlist
            new MyPlayListModel().getPlayListData(collectionId).observe(getViewLifecycleOwner(), new DetailResponseObserver<>((AudioDetailFragment) this, refresh, playAll));
        } else {
            // Nothing was selected, so no response will come to clear the flag; it is cleared
            // here.
            dataRequested = false;
        }
    }

    /** Recently played lists come from the local database, whole. */
    private void loadRecentlyPlayed() {
        // The cast requires audioDao to be a RecentlyPlayedDaoImpl, or a ClassCastException
        // follows.
        RecentlyPlayedDaoImpl dao = (RecentlyPlayedDaoImpl) audioKathaViewModel.audioDao;
        if (kathaRecentlyPlayed) {
            dao.getRecentlyPlayedByEntityType("katha").observe(getViewLifecycleOwner(), new AudioTrackListObserver1<>((AudioDetailFragment) this));
        } else if (kirtanRecentlyPlayed) {
            dao.getRecentlyPlayedByEntityType("kirtan").observe(getViewLifecycleOwner(), new AudioTrackListObserver2<>((AudioDetailFragment) this));
        } else if (dhunRecentlyPlayed) {
            dao.getRecentlyPlayedByEntityType("dhun").observe(getViewLifecycleOwner(), new AudioTrackListObserver3<>((AudioDetailFragment) this));
        } else if (otherRecentlyPlayed) {
            dao.getRecentlyPlayedByEntityType("other").observe(getViewLifecycleOwner(), new AudioTrackListObserver4<>((AudioDetailFragment) this));
        } else {
            dao.getRecentlyPlayedByEntityType("other").observe(getViewLifecycleOwner(), new AudioTrackListObserver5<>((AudioDetailFragment) this));
        }
        // The flag is cleared right after the observers are attached, since these lists have no
        // further pages.
        dataRequested = false;
    }

    private boolean isOnline() {
        // Reports false when the connectivity service or an active network is missing.
        ConnectivityManager manager = (ConnectivityManager) E0().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Adds a page of rows (or replaces them when refresh is set) and shows them. */
    public void bindData(List<?> data, int count, boolean refresh, boolean playAll) {
        dataRequested = false;
        if (refresh) {
            trackList = new ArrayList<>();
        }
        for (Object item : data) {
            TrackAlbumData track = (TrackAlbumData) item;
            // Rows already held are skipped, as judged by TrackAlbumData's equals, so an
            // overlapping page does not show a track twice.
            if (!trackList.contains(track)) {
                // The download state is read when a row is first added; afterwards
                // onDownloadUpdated keeps it current.
                refreshExoState(track);
                trackList.add(track);
            }
        }
        // The latest count overwrites the old one, and a later page's count wins.
        totalItems = count;
        categoryTotal = count;
        ProgressBar progressBar = (ProgressBar) findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
        // The spinner stays while rows are still missing. For example, 20 held of 57 keeps it
        // visible; 57 of 57 hides it.
        if (progressBar != null && trackList.size() >= totalItems) {
            progressBar.setVisibility(View.GONE);
        }
        MaterialTextView error = (MaterialTextView) findViewCached(ViewIds.audio_katha_category_detail_material_text_view_error);
        if (error != null) {
            error.setVisibility(trackList.isEmpty() ? View.VISIBLE : View.GONE);
            error.setText(G(app.R.string.no_records_audio_tracks));
        }
        MaterialButton playAllButton = (MaterialButton) findViewCached(ViewIds.audio_katha_category_detail_material_button_play_all);
        if (playAllButton != null) {
            playAllButton.setVisibility(trackList.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // A new list copy is submitted each time, so the adapter sees a new list rather than the
        // same list changed in place.
        adapter.submitList(new ArrayList<>(trackList));
        showDownloadButton();
        // The flag is cleared before downloadAll runs, so the download happens once per request.
        if (downloadAllPending) {
            downloadAllPending = false;
            downloadAll();
        }
        if (playAll) {
            playAll();
        }
    }

    /** Sets the track's download state from the download tracker. */
    public void refreshExoState(TrackAlbumData track) {
        Context context = m();
        // Skipped when m() gives null or the track has no audio file; the state the track held
        // before stays.
        if (context != null && track != null && track.getAudioFile() != null) {
            r1.k<String, Long> status = DownloadUtil.instance.getDownloadStatus(context, track.getAudioFile(), track.getId());
            // Only the first element of the status pair is kept, and no status means a null state.
            track.setExoDownloadState(status != null ? status.getFirst() : null);
        }
    }

    /** A download the tracker reports changed: the rows of its track take its new state. */
    @Override
    public void onDownloadUpdated(w1.i.a.b.k1.j download) {
        for (TrackAlbumData track : trackList) {
            // Every row whose audio file equals download.a.a_5 is refreshed, duplicates included,
            // and the adapter redraws rows by that file.
            if (track.getAudioFile() != null && track.getAudioFile().equals(download.a.a_5)) {
                refreshExoState(track);
                adapter.refreshAudioFile(track.getAudioFile());
            }
        }
    }

    /** Shows the download-all button while some track of the list is not downloaded. */
    public void showDownloadButton() {
        View download = findViewCached(ViewIds.audio_katha_category_detail_image_view_download);
        if (download == null) {
            return;
        }
        boolean missing = false;
        for (TrackAlbumData track : trackList) {
            // Rows without an audio file are ignored. For example, three rows with two marked
            // "Downloaded" and one with a null state make the button visible.
            if (track != null && track.getAudioFile() != null && !"Downloaded".equals(track.getExoDownloadState())) {
                missing = true;
                break;
            }
        }
        // Search results never show the button, whatever their download state.
        download.setVisibility(missing && !isAudioSearch ? View.VISIBLE : View.GONE);
    }

    /** Asked when a long list is to be downloaded whole. */
    public void showDownloadAllDialog() {
        // Same texts as the toolbar dialog, but its positive button uses DismissAndReloadListener.
        new AlertDialog.Builder(E0())
                .setTitle(G(StringResources.dialog_title_download_all))
                .setMessage(G(StringResources.dialog_message_download_all))
                .setPositiveButton(G(StringResources.dialog_button_positive_download_all), new DismissAndReloadListener((AudioDetailFragment) this))
                .setNegativeButton(G(StringResources.dialog_button_negative_download_all), DismissOnlyListener.INSTANCE)
                .show();
    }

    /** Starts the download of every track held that is not downloaded yet. */
    public void downloadAll() {
        View stop = findViewCached(ViewIds.audio_katha_category_detail_image_view_stop);
        if (stop != null) {
            stop.setVisibility(View.VISIBLE);
        }
        for (TrackAlbumData track : trackList) {
            // Skips rows already marked "Downloaded" and rows without an audio file, so running it
            // again does not queue those tracks again.
            if (track != null && track.getAudioFile() != null && !"Downloaded".equals(track.getExoDownloadState())) {
                AudioNavigation.INSTANCE.download(E0(), track.getAudioFile(), track, player, audioService, false);
            }
        }
        if (stop != null) {
            stop.setVisibility(View.GONE);
        }
        showDownloadButton();
    }

    /** The shared editor of the player's preferences, made on first use. */
    private android.content.SharedPreferences.Editor playlistEditor() {
        // The editor is stored statically in PreferenceStore and shared by every caller once made.
        if (PreferenceStore.editor == null) {
            PreferenceStore.editor = E0().getSharedPreferences(E0().getPackageName(), Context.MODE_PRIVATE).edit();
        }
        return PreferenceStore.editor;
    }

    /** Stores the whole list as the play queue and opens the player at its start. */
    public void playAll() {
        if (trackList.isEmpty()) {
            return;
        }
        // commit writes synchronously, so the queue is stored before the player screen opens.
        playlistEditor().putString("audio_plater_playlist", new Gson().toJson(trackList)).commit();
        // A null entityType leaves the last path segment empty.
        Navigation.findNavController(F0()).navigate(Uri.parse("audio://audio_player/0/" + (entityType == null ? "" : entityType)));
    }

    /** Taps on related items: albums open their track list, tracks play. */
    public final class RelatedItemListener implements TrackAlbumObjectCallback {
        @Override
        public void onTrackAlbumObjectSelected(TrackAlbumData item) {
            // Items without an entity type are ignored, since the type picks the destination.
            if (item == null || item.getEntityType() == null || item.getEntityType().isEmpty()) {
                return;
            }
            String type = item.getEntityType().get(0).toLowerCase();
            // The tapped item travels as JSON, so the next screen receives the same item this
            // fragment got as trackAlbumJson.
            String json = new Gson().toJson(item);
            // Each type passes the id in its own argument position; post types other than
            // "audio-album" and "audio" do nothing.
            if ("audio-album".equals(item.getPostType())) {
                Long id = item.getId();
                AudioNavigation nav = AudioNavigation.INSTANCE;
                View view = F0();
                switch (type) {
                    case "katha":
                        AudioNavigation.navigateToAudioDetail(nav, view, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, json, -10, 1);
                        break;
                    case "kirtan":
                        AudioNavigation.navigateToAudioDetail(nav, view, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, json, -8194, 1);
                        break;
                    case "dhun":
                        AudioNavigation.navigateToAudioDetail(nav, view, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, json, -4194306, 1);
                        break;
                    default:
                        AudioNavigation.navigateToAudioDetail(nav, view, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null, json, -268435458, 1);
                        break;
                }
            } else if ("audio".equals(item.getPostType())) {
                // A single related track becomes a one-item play queue under the same key that
                // playAll uses.
                playlistEditor().putString("audio_plater_playlist", new Gson().toJson(java.util.Collections.singletonList(item))).commit();
                Navigation.findNavController(F0()).navigate(Uri.parse("audio://audio_player/0/" + type));
            }
        }

        /**
         * Intentionally empty; changes to related items need no handling here.
         */
        @Override
        public void onObjectChanged(Object item) {
        }
    }
}
