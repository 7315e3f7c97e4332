/*
 * Fills a dhun screen with nine horizontal sections: featured, recently played, trending, singers,
 * playlists, occasion, moods, categories and all dhuns. The constructor builds nine adapters whose
 * tap handlers play a track, open the more-menu sheet or navigate elsewhere. Q lays out the nine
 * lists, attaches header click listeners, and starts one remote request or view model query per
 * data set, each paired with an observer. setSectionVisibility shows or hides a section by its
 * count and stops its shimmer. Views come from an id cache that c0 empties, and one Lazy progress
 * dialog serves the featured handlers.
 */
package app.video.dhun;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import b2.m0;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.audio.album.list.CategoryListAdapter;
import app.audio.album.list.FeaturedRectangleAdapter;
import app.audio.album.list.TrackAlbumAdapter2;
import app.book.callback.ActionCallback;
import app.book.callback.FeaturedCallback;
import app.book.callback.CategoryPersonCallback;
import app.book.callback.TrackAlbumObjectCallback;
import app.api.service.ApiResponseListener;
import app.api.service.AudioRepository;
import app.ui.sheet.MoreBottomSheetFragment;
import app.audio.util.AppUtils;
import app.main.modules.video.Dimens;
import app.main.modules.video.LayoutIds;
import app.res.strings.StringResources;
import app.res.strings.ViewIds;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl;
import app.album.ui.ListSpacingDecoration;
import app.album.ui.BottomSheetArgs;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import unnamed.DhunResponseObserver;
import unnamed.VideoDhunClickListener;

import v1.q.a0;
import v1.q.b0;
import v1.q.s;

public final class VideoDhunFragment extends v1.n.d.m {
    /**
     * Maps view ids to views found under H; created on first lookup, and emptied but kept by c0.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned only in Q, so it stays null until Q runs; the section queries and the featured
     * loadDhun handler read it.
     */
    public VideoViewModel videoDhunViewModel;
    public List<TrackAlbumData> featuredDhuns;
    public List<TrackAlbumData> singerDhuns;
    public List<TrackAlbumData> occasionDhuns;
    public List<TrackAlbumData> moodDhuns;
    public List<TrackAlbumData> categoryDhuns;
    /**
     * Holds the single ProgressDialog behind a Lazy; it is read only through getProgressDialog.
     */
    public final Lazy progressDialog$delegate;
    /**
     * Passed as the list to playTrack when a dhunAdapter item is selected, through
     * DhunItemCallback; starts empty.
     */
    public List<TrackAlbumData> dhunList;
    /**
     * Passed as the list to playTrack by the trending adapter's select handler; starts empty.
     */
    public List<TrackAlbumData> trendingDhuns;
    /**
     * Passed as the list to playTrack by the recently played adapter's select handler; starts
     * empty.
     */
    public List<TrackAlbumData> recentlyPlayedDhuns;
    public List<TrackAlbumData> playlistDhuns;
    public List<TrackAlbumData> allDhuns;
    public FeaturedRectangleAdapter featuredAdapter;
    /**
     * The only adapter whose callback is DhunItemCallback, which also gives its more-menu sheet
     * favorite handling.
     */
    public TrackAlbumAdapter2 dhunAdapter;
    public TrackAlbumAdapter2 trendingAdapter;
    public CategoryListAdapter singersAdapter;
    public TrackAlbumAdapter2 playlistAdapter;
    public TrackAlbumAdapter2 occasionAdapter;
    public TrackAlbumAdapter2 moodAdapter;
    public TrackAlbumAdapter2 recentlyPlayedAdapter;
    public TrackAlbumAdapter2 categoryAdapter;

    /**
     * Shows a section's views when its count is positive, hides them otherwise,
     * and then stops the section's shimmer.
     */
    public static final void setSectionVisibility(VideoDhunFragment fragment, String section, String count) {
        // total stays null for a null count, and the comparison below reads a null total as 0, so
        // a missing count hides the section.
        Long total = null;
        if (count != null) {
            // K turns the text into a Long or null; a null result also counts as 0.
            total = r1.d0.j.K(count);
        }
        int visibility;
        // Only a strictly positive total shows the section: a total of 3 gives 0, while 0 or any
        // negative total gives 8.
        if ((total != null ? total.longValue() : 0L) > 0L) {
            // 0 is View.VISIBLE.
            visibility = 0;
        } else {
            // 8 is View.GONE, so a hidden section also gives up its space in the layout.
            visibility = 8;
        }
        ShimmerRecyclerView shimmer;
        // Keys match the section names in the view ids, except the singers section, which is keyed
        // "singer". Each case applies the shared visibility to the list, header text, header icon
        // and count header, then breaks to the shimmer stop. An unknown key returns with no view
        // changed and no shimmer stopped.
        switch (section) {
            case "dhun_by_categories":
                {
                    // Cast to ViewGroup only to call setVisibility; this is the same cached view
                    // that is fetched again as shimmer below.
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_by_categories);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_dhun_by_categories);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_dhun_by_categories);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_dhun_by_categories);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    // If the list view is absent the case returns, so w0() is never called on
                    // null; the other three views may still have been updated.
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_by_categories);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "singer":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_singers);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_singers);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_singers);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_singers);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_singers);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "dhun_playlists":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_playlists);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_dhun_playlists);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_dhun_playlists);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_dhun_playlists);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_playlists);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            // Featured has no header icon or count header, so only its list and header text
            // change.
            case "featured":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_featured);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_featured);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_featured);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "all_dhuns":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_all_dhuns);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_all_dhuns);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_all_dhuns);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_all_dhuns);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_all_dhuns);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "moods":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_moods);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_moods);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_moods);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_moods);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_moods);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "recently_played":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_recently_played);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_recently_played);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_recently_played);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_recently_played);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_recently_played);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "trending":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_trending);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_trending);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_trending);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_trending);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_trending);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            case "dhun_for_occasion":
                {
                    ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_for_occasion);
                    if (group != null) {
                        group.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_header_dhun_for_occasion);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView headerIcon = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.video_dhun_image_view_header_dhun_for_occasion);
                    if (headerIcon != null) {
                        headerIcon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_dhun_for_occasion);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    shimmer = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_for_occasion);
                    if (shimmer != null) {
                        break;
                    }
                    return;
                }
            default:
                return;
        }
        // Reached only through a break, and each case breaks only with a non-null shimmer.
        shimmer.w0();
    }

    /**
     * Every caller gets the dialog from the same Lazy delegate, so show and dismiss calls from
     * different handlers act on one dialog.
     */
    public static final ProgressDialog getProgressDialog(VideoDhunFragment fragment) {
        return (ProgressDialog) fragment.progressDialog$delegate.getValue();
    }

    /**
     * Sets up the screen in this order: title, view model, list layouts, header listeners, then
     * data loads with their observers. The view model is assigned before the queryEntities and
     * videoDao calls that need it. Views are reached through _$_findCachedViewById, so each view
     * step skips a view that cannot be found, including all of them when H is null.
     */
    @Override
    public void Q(Bundle bundle) {
        F = true;
        v1.n.d.n hostActivity = j();
        // Only a host from j() that is a v1.b.k.h gets the title; any other host, or null, skips
        // it.
        Activity activity = (v1.b.k.h) (!(hostActivity instanceof v1.b.k.h) ? null : hostActivity);
        if (activity != null) {
            activity.setTitle(G(StringResources.header_video_title));
        }
        // Obtained through b0 for this fragment and kept in videoDhunViewModel for the loads below
        // and the featured handler.
        a0 a = new b0(this).a(VideoViewModel.class);
        this.videoDhunViewModel = (VideoViewModel) a;
        // Each of the nine section lists gets the same setup: a ListSpacingDecoration of 0, the
        // spacing and true, then a LinearLayoutManager from E0() with orientation 0
        // (LinearLayoutManager.HORIZONTAL) and false for reverse layout. A list that is not found
        // is skipped.
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_featured);
        if (shimmerRecyclerView != null) {
            Context context = E0();
            // getDimension gives pixels as a float, and the int cast drops the fraction; for
            // example, 31.5 becomes 31.
            int dimension = (int) context.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView.g(new ListSpacingDecoration(0, dimension, true));
            E0();
            shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView2 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_recently_played);
        if (shimmerRecyclerView2 != null) {
            Context context3 = E0();
            int dimension2 = (int) context3.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView2.g(new ListSpacingDecoration(0, dimension2, true));
            E0();
            shimmerRecyclerView2.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView3 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_trending);
        if (shimmerRecyclerView3 != null) {
            Context context5 = E0();
            int dimension3 = (int) context5.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView3.g(new ListSpacingDecoration(0, dimension3, true));
            E0();
            shimmerRecyclerView3.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView4 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_singers);
        if (shimmerRecyclerView4 != null) {
            Context context7 = E0();
            int dimension4 = (int) context7.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView4.g(new ListSpacingDecoration(0, dimension4, true));
            E0();
            shimmerRecyclerView4.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView5 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_playlists);
        if (shimmerRecyclerView5 != null) {
            Context context9 = E0();
            int dimension5 = (int) context9.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView5.g(new ListSpacingDecoration(0, dimension5, true));
            E0();
            shimmerRecyclerView5.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView6 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_for_occasion);
        if (shimmerRecyclerView6 != null) {
            Context context11 = E0();
            int dimension6 = (int) context11.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView6.g(new ListSpacingDecoration(0, dimension6, true));
            E0();
            shimmerRecyclerView6.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView7 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_moods);
        if (shimmerRecyclerView7 != null) {
            Context context13 = E0();
            int dimension7 = (int) context13.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView7.g(new ListSpacingDecoration(0, dimension7, true));
            E0();
            shimmerRecyclerView7.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView8 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_dhun_by_categories);
        if (shimmerRecyclerView8 != null) {
            Context context15 = E0();
            int dimension8 = (int) context15.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView8.g(new ListSpacingDecoration(0, dimension8, true));
            E0();
            shimmerRecyclerView8.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        ShimmerRecyclerView shimmerRecyclerView9 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.video_dhun_recycler_view_all_dhuns);
        if (shimmerRecyclerView9 != null) {
            Context context17 = E0();
            int dimension9 = (int) context17.getResources().getDimension(Dimens._12sdp);
            shimmerRecyclerView9.g(new ListSpacingDecoration(0, dimension9, true));
            E0();
            shimmerRecyclerView9.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        }
        // Each header, count label and icon of the eight sections below gets its own
        // VideoDhunClickListener index. Indices 0 to 23 are each used exactly once. The featured
        // section gets no click listeners.
        MaterialTextView materialTextView = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_dhun_by_categories);
        if (materialTextView != null) {
            // Index 10 is taken by this header, which is why the playlists section below uses 9,
            // 11 and 12 instead of three consecutive numbers.
            materialTextView.setOnClickListener(new VideoDhunClickListener(10, this));
        }
        MaterialTextView materialTextView2 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_dhun_by_categories);
        if (materialTextView2 != null) {
            materialTextView2.setOnClickListener(new VideoDhunClickListener(16, this));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_dhun_by_categories);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new VideoDhunClickListener(17, this));
        }
        MaterialTextView materialTextView3 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_recently_played);
        if (materialTextView3 != null) {
            materialTextView3.setOnClickListener(new VideoDhunClickListener(18, this));
        }
        MaterialTextView materialTextView4 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_recently_played);
        if (materialTextView4 != null) {
            materialTextView4.setOnClickListener(new VideoDhunClickListener(19, this));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_recently_played);
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new VideoDhunClickListener(20, this));
        }
        MaterialTextView materialTextView5 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_singers);
        if (materialTextView5 != null) {
            materialTextView5.setOnClickListener(new VideoDhunClickListener(21, this));
        }
        MaterialTextView materialTextView6 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_singers);
        if (materialTextView6 != null) {
            materialTextView6.setOnClickListener(new VideoDhunClickListener(22, this));
        }
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_singers);
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(new VideoDhunClickListener(23, this));
        }
        MaterialTextView materialTextView7 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_trending);
        if (materialTextView7 != null) {
            // Trending takes 0 to 2, occasion 3 to 5 and moods 6 to 8. Categories, recently played
            // and singers above take 10 and 16 to 23.
            materialTextView7.setOnClickListener(new VideoDhunClickListener(0, this));
        }
        MaterialTextView materialTextView8 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_trending);
        if (materialTextView8 != null) {
            materialTextView8.setOnClickListener(new VideoDhunClickListener(1, this));
        }
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_trending);
        if (appCompatImageView4 != null) {
            appCompatImageView4.setOnClickListener(new VideoDhunClickListener(2, this));
        }
        MaterialTextView materialTextView9 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_dhun_for_occasion);
        if (materialTextView9 != null) {
            materialTextView9.setOnClickListener(new VideoDhunClickListener(3, this));
        }
        MaterialTextView materialTextView10 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_dhun_for_occasion);
        if (materialTextView10 != null) {
            materialTextView10.setOnClickListener(new VideoDhunClickListener(4, this));
        }
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_dhun_for_occasion);
        if (appCompatImageView5 != null) {
            appCompatImageView5.setOnClickListener(new VideoDhunClickListener(5, this));
        }
        MaterialTextView materialTextView11 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_moods);
        if (materialTextView11 != null) {
            materialTextView11.setOnClickListener(new VideoDhunClickListener(6, this));
        }
        MaterialTextView materialTextView12 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_moods);
        if (materialTextView12 != null) {
            materialTextView12.setOnClickListener(new VideoDhunClickListener(7, this));
        }
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_moods);
        if (appCompatImageView6 != null) {
            appCompatImageView6.setOnClickListener(new VideoDhunClickListener(8, this));
        }
        MaterialTextView materialTextView13 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_dhun_playlists);
        if (materialTextView13 != null) {
            materialTextView13.setOnClickListener(new VideoDhunClickListener(9, this));
        }
        MaterialTextView materialTextView14 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_dhun_playlists);
        if (materialTextView14 != null) {
            materialTextView14.setOnClickListener(new VideoDhunClickListener(11, this));
        }
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_dhun_playlists);
        if (appCompatImageView7 != null) {
            appCompatImageView7.setOnClickListener(new VideoDhunClickListener(12, this));
        }
        MaterialTextView materialTextView15 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_header_all_dhuns);
        if (materialTextView15 != null) {
            // All dhuns takes 13 to 15.
            materialTextView15.setOnClickListener(new VideoDhunClickListener(13, this));
        }
        MaterialTextView materialTextView16 = (MaterialTextView) _$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_all_dhuns);
        if (materialTextView16 != null) {
            materialTextView16.setOnClickListener(new VideoDhunClickListener(14, this));
        }
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) _$_findCachedViewById(ViewIds.video_dhun_image_view_header_all_dhuns);
        if (appCompatImageView8 != null) {
            appCompatImageView8.setOnClickListener(new VideoDhunClickListener(15, this));
        }
        // The featured response travels through this holder. FeaturedCallback is given it for the
        // API result, and the same holder is passed to e with a FeaturedObserver once the request
        // is sent.
        v1.q.r featuredLiveData = new v1.q.r<>();
        // Qualified because app.book.callback.FeaturedCallback, a different type used by
        // featuredAdapter, is imported under the same simple name.
        app.video.dhun.FeaturedCallback featuredDhunCallback = new app.video.dhun.FeaturedCallback(featuredLiveData);
        // Creates the shared API service once.
        if (VideoRepository.videoApiService == null) {
            synchronized (Reflection.getOrCreateKotlinClass(VideoApiService.class)) {
                // create() runs under a lock on the Kotlin class object of VideoApiService, taken
                // from Reflection.
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        VideoApiService apiService = VideoRepository.videoApiService;
        StringBuilder builder = new StringBuilder();
        // The featured call passes 1 and Integer.MAX_VALUE where the other loads pass 1 and 15.
        // Its first argument is built by Q from AppUtils, a StringBuilder and the featured path,
        // and ApiCallback wraps the callback with 0 and 2.
        apiService.getFeaturedDhuns(w1.b.a.a.a.Q(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/video/dhuns/featured",
                "EncryptionUtil.SHA1(\"${o\u2026t.VIDEO_DHUNS_FEATURED}\")"), 1, Integer.MAX_VALUE)
                .N(new ApiCallback<>(featuredDhunCallback, 0, 2));
        // Every observer in Q is registered with C0(). The next two lines read local recently
        // played data for "dhun" through videoDhunViewModel.videoDao, cast to the
        // RecentlyPlayedDaoImpl class that RecentlyPlayedSaver also writes through. The latest
        // entries go to RecentlyPlayedObserver and the count to RecentCountObserver.
        featuredLiveData.e(C0(), new FeaturedObserver<>(this));
        ((RecentlyPlayedDaoImpl) this.videoDhunViewModel.videoDao).findLatestRecentlyPlayed("dhun").observe(C0(), new RecentlyPlayedObserver<>(this));
        ((RecentlyPlayedDaoImpl) this.videoDhunViewModel.videoDao).countRecentlyPlayed("dhun").observe(C0(), new RecentCountObserver<>(this));
        // Trending calls getDhuns with 1 and 15, ordered by trending_view_count descending, with
        // 15 again as the last argument. TrackAlbumDataCallback fills this holder, which
        // DhunResponseObserver index 1 receives.
        v1.q.r trendingLiveData = w1.b.a.a.a.h("trending_view_count", "orderBy", "desc", "order", "trending_view_count", "orderBy",
                "desc", "order");
        VideoRepository.getDhuns(VideoRepository.INSTANCE, null, null, null, null, 1, 15, "trending_view_count", "desc", new TrackAlbumDataCallback(trendingLiveData), 15);
        trendingLiveData.e(C0(), new DhunResponseObserver<>(1, this));
        // Singers come from getDhunPersons with person type singer. The callback is this package's
        // CategoryPersonCallback, while singersAdapter uses the imported app.book.callback type of
        // the same name.
        v1.q.r singersLiveData = w1.b.a.a.a.g("singer", "personType", "singer", "personType");
        VideoRepository.INSTANCE.getDhunPersons("singer", 1, 15, null, null, new app.video.dhun.CategoryPersonCallback(singersLiveData));
        singersLiveData.e(C0(), new SingersObserver<>(this));
        // Each remaining load gets its own DhunResponseObserver index: null category gives 2,
        // Occasional Dhun 3, Categorical Dhun 4, the release_date getDhuns 5 and Mood Dhun 0.
        // Together with trending, indices 0 to 5 are each used once.
        this.videoDhunViewModel.queryEntities("dhun", null, 1, 15, "release_date", "desc").observe(C0(), new DhunResponseObserver<>(2, this));
        this.videoDhunViewModel.queryEntities("dhun", "Occasional Dhun", 1, 15, "release_date", "desc").observe(C0(), new DhunResponseObserver<>(3, this));
        // Categorical Dhun is the only query ordered by total; the other view model queries sort
        // by release_date.
        this.videoDhunViewModel.queryEntities("dhun", "Categorical Dhun", 1, 15, "total", "desc").observe(C0(), new DhunResponseObserver<>(4, this));
        v1.q.r latestLiveData = w1.b.a.a.a.h("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        // Same request as trending, except for release_date ordering and TrackAlbumCallback in
        // place of TrackAlbumDataCallback.
        VideoRepository.getDhuns(VideoRepository.INSTANCE, null, null, null, null, 1, 15, "release_date", "desc", new TrackAlbumCallback(latestLiveData), 15);
        latestLiveData.e(C0(), new DhunResponseObserver<>(5, this));
        // Registered last but takes index 0.
        this.videoDhunViewModel.queryEntities("dhun", "Mood Dhun", 1, 15, "release_date", "desc").observe(C0(), new DhunResponseObserver<>(0, this));
    }

    /**
     * A hit returns the stored view. A miss asks H through findViewById and stores the answer,
     * even null; a stored null reads as a miss, so that id is looked up again next time. With H
     * null the method returns null and stores nothing.
     */
    public View _$_findCachedViewById(int i) {
        // Created on first use; c0 clears it but never drops it.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = H;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the view cache so that later lookups go back to H instead of returning views found
     * before this call; F is set to true, as at the start of Q.
     */
    @Override
    public void c0() {
        F = true;
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Runs before any view exists, so it only builds objects: the dialog delegate, three non-null
     * lists and nine adapters. Their handlers read F0(), w(), m(), E0() and the view model only
     * when called, so they see the fragment as it is at that moment.
     */
    public VideoDhunFragment() {
        // Builds the dialog from E0() on first use of the delegate rather than during
        // construction.
        final class ProgressDialogProvider extends Lambda<ProgressDialog> implements Function0<ProgressDialog> {
            @Override
            public ProgressDialog invoke() {
                return new ProgressDialog(VideoDhunFragment.this.E0());
            }

            ProgressDialogProvider() {
                super(0);
            }
        }
        // K2 wraps the provider in the Lazy that getProgressDialog reads.
        progressDialog$delegate = w1.i.a.c.e.s.j.K2(new ProgressDialogProvider());
        new ArrayList<>();
        // dhunList, trendingDhuns and recentlyPlayedDhuns start non-null and empty for the
        // playTrack handlers that read them.
        dhunList = new ArrayList<>();
        trendingDhuns = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        recentlyPlayedDhuns = new ArrayList<>();
        new ArrayList<>();
        // Featured handlers: onFeaturedAdded loads one dhun and plays it, and onFeaturedRemoved
        // fetches a playlist and navigates by its entity type. onFeaturedSelected and
        // onFeaturedAccepted return null, and onFeaturedUpdated does nothing.
        featuredAdapter = new FeaturedRectangleAdapter(new FeaturedCallback() {
            @Override
            public void onFeaturedAdded(FeaturedData data) {
                // The dialog is made non-cancelable, both by back and by touching outside, so it
                // stays up until a response handler dismisses it.
                VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).setMessage("Please Wait...");
                VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).show();
                VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).setCancelable(false);
                VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).setCanceledOnTouchOutside(false);
                // A null item makes no loadDhun request.
                if (data != null) {
                    long id = data.getId();
                    VideoViewModel viewModel = VideoDhunFragment.this.videoDhunViewModel;
                    // Observed with this fragment as owner, unlike the observers in Q, which use
                    // C0().
                    viewModel.loadDhun(id).observe(VideoDhunFragment.this, new s() {
                        @Override
                        public void a(Object value) {
                            Response response = (Response) value;
                            // Dismissed before the response is examined, so every delivered value
                            // closes the dialog, the silent case below included.
                            VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).dismiss();
                            // A non-null data object is played with a null list, unlike the
                            // adapter handlers, which pass their section list.
                            if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                                AppUtils utils = AppUtils.INSTANCE;
                                View view = VideoDhunFragment.this.F0();
                                utils.playTrack(view, "dhun", (TrackAlbumData) response.getDataObject(), null, false);
                            } else {
                                Context context;
                                String message;
                                // Worked cases: errorCode or errorBody set gives "Oops!! Something
                                // went wrong"; both null with a failure set gives the connectivity
                                // message; all three null returns without a toast. A null response
                                // also ends in that silent return.
                                if ((response != null ? response.getErrorCode() : null) == null
                                        && (response != null ? response.getErrorBody() : null) == null) {
                                    if ((response != null ? response.getFailure() : null) == null) {
                                        return;
                                    }
                                    context = VideoDhunFragment.this.m();
                                    message = "Please check internet connectivity";
                                } else {
                                    context = VideoDhunFragment.this.m();
                                    message = "Oops!! Something went wrong";
                                }
                                // Duration 0 is Toast.LENGTH_SHORT; the context is whatever m()
                                // gives when the response arrives.
                                Toast.makeText(context, message, 0).show();
                            }
                        }
                    });
                }
            }

            @Override
            public Void onFeaturedSelected(FeaturedData data) {
                return null;
            }

            @Override
            public Void onFeaturedAccepted(FeaturedData data, ActionCallback action) {
                return null;
            }

            // This handler does not show the dialog itself, but each listener outcome below
            // dismisses it.
            @Override
            public void onFeaturedRemoved(FeaturedData featured) {
                if (featured != null) {
                    long id = featured.getId();
                    AudioRepository.INSTANCE.fetchPlaylist(id, new ApiResponseListener() {
                        @Override
                        public void onSuccess(Object result, String message) {
                            // The result is cast to TrackOrAlbumResponse; a null result leads to
                            // no navigation.
                            TrackOrAlbumResponse response = (TrackOrAlbumResponse) result;
                            VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).dismiss();
                            // With H null the response is dropped once the dialog is dismissed, so
                            // navigate never runs without a view.
                            if (H == null) {
                                return;
                            }
                            if (response != null) {
                                TrackAlbumData data = response.getData();
                                if (data != null) {
                                    Collection entityType = data.getEntityType();
                                    // Navigation requires data with a non-null, non-empty entity
                                    // type list; anything else ends with only the dismiss done.
                                    if (entityType != null && !entityType.isEmpty()) {
                                        TrackAlbumData responseData = response.getData();
                                        List<String> entityTypes;
                                        String firstType;
                                        String type;
                                        // The type is whatever j takes from the entity list,
                                        // lowercased with the default locale, so "Katha" and
                                        // "KATHA" both match the katha branch.
                                        if (responseData != null && (entityTypes = responseData.getEntityType()) != null
                                                && (firstType = r1.v.f.j(entityTypes)) != null) {
                                            type = firstType.toLowerCase();
                                        } else {
                                            type = null;
                                        }
                                        if (type != null) {
                                            String json;
                                            AppUtils utils;
                                            Long kathaId;
                                            Long kirtanId;
                                            Long dhunId;
                                            View view;
                                            Long otherId;
                                            int mask;
                                            int mask2;
                                            // Each known type sets featured's id in its own
                                            // argument of navigate, with its own pair of int
                                            // values. Any other type, such as "video", returns
                                            // before navigate.
                                            switch (type) {
                                                case "kirtan":
                                                    {
                                                        utils = AppUtils.INSTANCE;
                                                        view = VideoDhunFragment.this.F0();
                                                        kirtanId = featured != null ? Long.valueOf(featured.getId()) : null;
                                                        // h on a new w1.i.d.j turns the response data into
                                                        // the string argument of navigate.
                                                        json = new w1.i.d.j().h(response.getData());
                                                        mask = 2147483646;
                                                        kathaId = null;
                                                        dhunId = null;
                                                        otherId = null;
                                                        mask2 = -1;
                                                        break;
                                                    }
                                                case "dhun":
                                                    {
                                                        utils = AppUtils.INSTANCE;
                                                        view = VideoDhunFragment.this.F0();
                                                        dhunId = featured != null ? Long.valueOf(featured.getId()) : null;
                                                        json = new w1.i.d.j().h(response.getData());
                                                        kathaId = null;
                                                        kirtanId = null;
                                                        otherId = null;
                                                        mask = -2;
                                                        mask2 = -129;
                                                        break;
                                                    }
                                                case "katha":
                                                    {
                                                        utils = AppUtils.INSTANCE;
                                                        view = VideoDhunFragment.this.F0();
                                                        kathaId = featured != null ? Long.valueOf(featured.getId()) : null;
                                                        json = new w1.i.d.j().h(response.getData());
                                                        kirtanId = null;
                                                        mask = -262146;
                                                        dhunId = null;
                                                        otherId = null;
                                                        mask2 = -1;
                                                        break;
                                                    }
                                                case "other":
                                                    {
                                                        utils = AppUtils.INSTANCE;
                                                        view = VideoDhunFragment.this.F0();
                                                        otherId = featured != null ? Long.valueOf(featured.getId()) : null;
                                                        json = new w1.i.d.j().h(response.getData());
                                                        kathaId = null;
                                                        kirtanId = null;
                                                        dhunId = null;
                                                        mask = -2;
                                                        mask2 = -33554433;
                                                        break;
                                                    }
                                                default:
                                                    return;
                                            }
                                            // Exactly one of kathaId, kirtanId, dhunId and otherId
                                            // is non-null here, set by the branch taken. json and
                                            // that branch's two ints follow the run of nulls, and
                                            // the last argument is 0.
                                            AppUtils.navigate(utils, view, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, kathaId, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    kirtanId, null, null, null, null, null, null, null, dhunId, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, otherId, null, null, null, null, null, null, json, mask,
                                                    mask2, 0);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // Failure and error only dismiss the dialog; no message is shown.
                            VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).dismiss();
                        }

                        @Override
                        public void onError(int code, m0 errorBody) {
                            VideoDhunFragment.getProgressDialog(VideoDhunFragment.this).dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFeaturedUpdated(FeaturedData data) {}
        });
        // The only adapter given DhunItemCallback, and so the only one whose more-menu sheet gets
        // a FavoriteCallback; every other sheet below passes null for it.
        dhunAdapter = new TrackAlbumAdapter2(null, new DhunItemCallback(this));
        // Trending items play with trendingDhuns as the list, and its more-menu sheet gets no
        // state callback.
        trendingAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                utils.playTrack(view, "dhun", data, VideoDhunFragment.this.trendingDhuns, false);
            }

            @Override
            public void onObjectChanged(Object item) {
                v1.n.d.a0 fragmentManager = VideoDhunFragment.this.w();
                View view = VideoDhunFragment.this.F0();
                // The sheet gets the item, 0, "dhun", and BottomSheetArgs holding the current F0()
                // view; it gets null where DhunItemCallback passes a FavoriteCallback.
                new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // A singer tap navigates with the person's id in one argument of navigate, or null if data
        // is null. It passes N(data) as the string and -2 and -5 as the int pair.
        singersAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                AppUtils.navigate(utils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, data != null ? Long.valueOf(data.getId()) : null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, w1.b.a.a.a.N(data), -2, -5, 0);
            }
        });
        // Playlist, occasion, mood and category taps navigate rather than play. Each puts data's
        // id in a different argument of navigate and passes O(data) as the string, then -2 and its
        // own second int: -129 here, -17 for occasion, -33 for mood and -65 for category.
        playlistAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onObjectChanged(Object item) {
                v1.n.d.a0 fragmentManager = VideoDhunFragment.this.w();
                View view = VideoDhunFragment.this.F0();
                new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }

            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                AppUtils.navigate(utils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, w1.b.a.a.a.O(data), -2, -129, 0);
            }
        }, 1);
        occasionAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onObjectChanged(Object item) {
                v1.n.d.a0 fragmentManager = VideoDhunFragment.this.w();
                View view = VideoDhunFragment.this.F0();
                new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }

            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                AppUtils.navigate(utils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, data != null ? Long.valueOf(data.getId()) : null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, w1.b.a.a.a.O(data), -2, -17, 0);
            }
        }, 1);
        moodAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onObjectChanged(Object item) {
                v1.n.d.a0 fragmentManager = VideoDhunFragment.this.w();
                View view = VideoDhunFragment.this.F0();
                new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }

            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                AppUtils.navigate(utils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, data != null ? Long.valueOf(data.getId()) : null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, w1.b.a.a.a.O(data), -2, -33, 0);
            }
        }, 1);
        // Recently played items play with recentlyPlayedDhuns as the list, and their more-menu
        // sheet gets no state callback.
        recentlyPlayedAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                utils.playTrack(view, "dhun", data, VideoDhunFragment.this.recentlyPlayedDhuns, false);
            }

            @Override
            public void onObjectChanged(Object item) {
                v1.n.d.a0 fragmentManager = VideoDhunFragment.this.w();
                View view = VideoDhunFragment.this.F0();
                new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Category taps navigate like the playlist handler, with the id in yet another argument of
        // navigate.
        categoryAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onObjectChanged(Object item) {
                v1.n.d.a0 fragmentManager = VideoDhunFragment.this.w();
                View view = VideoDhunFragment.this.F0();
                new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }

            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData data) {
                AppUtils utils = AppUtils.INSTANCE;
                View view = VideoDhunFragment.this.F0();
                AppUtils.navigate(utils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, w1.b.a.a.a.O(data), -2, -65, 0);
            }
        }, 1);
    }

    /**
     * Inflates fragment_video_dhun using viewGroup for layout parameters but with attachToRoot
     * false, so the returned view is not yet added to viewGroup.
     */
    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(LayoutIds.fragment_video_dhun, viewGroup, false);
    }
}
