/*
 * Builds and drives a screen of video kirtan sections, each a horizontal ShimmerRecyclerView with
 * a header, an icon and a count header. The constructor creates one adapter or controller per
 * section; their callbacks play a track within a section's track list, open the shared "more"
 * bottom sheet, or call AppUtils.navigateWithDefaults with one id and a JSON string. Q sets up the
 * section lists and header click listeners, then starts one request per section through the view
 * model, VideoRepository, VideoApiService and the recently played DAO. Each request registers an
 * observer with C0() as owner. updateSectionVisibility shows or hides a whole section from a count
 * string, and findCachedView stores every view lookup until c0 clears the cache.
 */
package app.video.kirtan;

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

import app.audio.album.list.CategoryListAdapter;
import app.audio.album.list.FeaturedRectangleAdapter;
import app.audio.album.list.TrackAlbumAdapter2;
import app.api.service.ApiResponseListener;
import app.api.service.AudioRepository;
import app.book.callback.ActionCallback;
import app.book.callback.BooleanStateCallback;
import app.book.callback.CategoryPersonCallback;
import app.book.callback.FeaturedCallback;
import app.book.callback.TrackAlbumObjectCallback;
import app.ui.sheet.MoreBottomSheetFragment;
import app.audio.util.AppUtils;
import app.audio.util.TrackMappers;
import app.audio.util.AppConfig;
import app.main.modules.video.Dimens;
import app.main.modules.video.LayoutIds;
import app.res.strings.StringResources;
import app.res.strings.ViewIds;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.recentlyplayed.dao.ContentCallback;
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl;
import app.album.ui.BottomSheetArgs;
import app.album.ui.ListSpacingDecoration;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;
import org.pelletro.satsangapp.video.data.VideoDatabase;

import r1.y.c.x;

import app.util.Helpers;
import app.util.SectionHelpers;

import t1.a.h0;
import t1.a.t0;

import unnamed.VideoKirtanClickListener;
import unnamed.KirtanResponseObserver;
import unnamed.KirtanResponseObserver2;

import v1.q.a0;
import v1.q.b0;
import v1.q.s;

/**
 * All fields are public, so listener and observer classes built with this fragment, such as
 * KirtanResponseObserver or VideoKirtanClickListener, can reach the lists, adapters and view model
 * directly.
 */
public final class VideoKirtanFragment extends v1.n.d.m {

    /**
     * Raw map from a view id (boxed Integer) to the View found for it; findCachedView creates it
     * on first use and c0 empties it.
     */
    public HashMap viewCache;
    /**
     * Assigned only in Q; the featured callbacks call fetchKirtan and fetchKirtanAlbum on it, so a
     * featured item must not be tapped before Q has run or the call dereferences null.
     */
    public VideoViewModel viewModel;
    /**
     * Holds the ProgressDialog built by the supplier passed to K2 in the constructor; callers read
     * it through getProgressDialog, and the three featured callbacks share it.
     */
    public final r1.f progressDialog;

    /**
     * Play list passed by KirtanItemListener when a kirtan item is tapped; the listener reads
     * fragment.kirtanTracks at tap time, so assigning a new list here changes what later taps
     * play.
     */
    public List<TrackAlbumData> kirtanTracks = new ArrayList<>();
    /**
     * Play list for featuredAdapter taps; the anonymous callback reads this field when invoked,
     * not when the adapter is built.
     */
    public List<TrackAlbumData> featuredTracks = new ArrayList<>();
    /**
     * Play list passed to playTrack when an item in singerAdapter is tapped.
     */
    public List<TrackAlbumData> singerTracks = new ArrayList<>();
    /**
     * Play list for playlistAdapter taps, not for lyricistCategoryAdapter, which navigates by
     * person id instead of playing.
     */
    public List<TrackAlbumData> lyricistTracks = new ArrayList<>();
    /**
     * Starts null, unlike the lists around it, so any reader must check for null before iterating.
     */
    public List<TrackAlbumData> searchTracks;
    /**
     * Play list passed to playTrack for jukeboxAdapter taps.
     */
    public List<TrackAlbumData> jukeboxTracks = new ArrayList<>();
    /**
     * Play list passed to playTrack for instrumentalAdapter taps.
     */
    public List<TrackAlbumData> instrumentalTracks = new ArrayList<>();
    /**
     * Starts null like searchTracks; any code that reads it must handle null.
     */
    public List<TrackAlbumData> fourthTracks;
    /**
     * Play list passed to playTrack for darshanAdapter taps.
     */
    public List<TrackAlbumData> darshanTracks = new ArrayList<>();
    /**
     * Play list for albumListAdapter taps; albumAdapter does not use it, because its taps navigate
     * rather than play.
     */
    public List<TrackAlbumData> albumTracks = new ArrayList<>();

    /**
     * Built with KirtanItemListener, the only adapter whose "more" sheet gets a non-null favorite
     * callback.
     */
    public TrackAlbumAdapter2 kirtanAdapter;
    public TrackAlbumAdapter2 featuredAdapter;
    public TrackAlbumAdapter2 singerAdapter;
    public CategoryListAdapter singerCategoryAdapter;
    /**
     * Plays within lyricistTracks when an item is selected, although the name points to playlists.
     */
    public TrackAlbumAdapter2 playlistAdapter;
    /**
     * Selecting an item navigates to it by id instead of playing it; the sheet callback matches
     * the other adapters.
     */
    public TrackAlbumAdapter2 recentAdapter;
    /**
     * Navigates with the selected person's id, placed in a different argument slot and with a
     * different mask than singerCategoryAdapter uses.
     */
    public CategoryListAdapter lyricistCategoryAdapter;
    public TrackAlbumAdapter2 jukeboxAdapter;
    public TrackAlbumAdapter2 instrumentalAdapter;
    /**
     * Selecting an item navigates with its id and JSON, using mask 2147483646 and -1, the same
     * pair as the "kirtan" branch of onFeaturedRemoved.
     */
    public TrackAlbumAdapter2 albumAdapter;
    public TrackAlbumAdapter2 darshanAdapter;
    public TrackAlbumAdapter2 albumListAdapter;
    /**
     * Handles taps on the featured rectangles; three of its five callbacks issue network requests
     * and drive the shared progress dialog.
     */
    public FeaturedRectangleAdapter featuredController;

    /**
     * Builds every adapter before any view exists; the callbacks call F0(), w() and E0() only when
     * invoked, so nothing here depends on the view being created yet.
     */
    public VideoKirtanFragment() {
        // The supplier's a() calls E0() when the dialog is built, not when the fragment is
        // constructed.
        this.progressDialog = w1.i.a.c.e.s.j.K2(new r1.y.b.a<ProgressDialog>() {
            @Override
            public ProgressDialog a() {
                return new ProgressDialog(E0());
            }
        });
        // Each TrackAlbumAdapter2 here receives null, a callback and 1; those arguments are passed
        // as given and match across every section adapter.
        this.kirtanAdapter = new TrackAlbumAdapter2(null, new KirtanItemListener(this), 1);
        // Taps pass the item, featuredTracks and false to playTrack under the "kirtan" key; long
        // presses or menu actions reach onObjectChanged.
        this.featuredAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                // The list argument is read from the outer field at this moment, so the current
                // featuredTracks contents decide what plays next.
                appUtils.playTrack(viewH, "kirtan", trackData, featuredTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                // Every sheet in this class uses the tag "more_menu_bottom_sheet", so only one tag
                // needs to be looked up to find an open sheet.
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        this.singerAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                appUtils.playTrack(viewH, "kirtan", trackData, singerTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Person taps navigate rather than play; a null person yields a null id and whatever
        // Helpers.toJsonCategoryPerson returns for null.
        this.singerCategoryAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData categoryPersonData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View view = F0();
                // The id is placed in one positional slot of this long argument list and the
                // trailing ints -268435458, -1 and 0 go through unchanged; moving the id by one
                // position sends it as a different argument.
                AppUtils.navigateWithDefaults(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        categoryPersonData != null ? Long.valueOf(categoryPersonData.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, Helpers.toJsonCategoryPerson(categoryPersonData),
                        -268435458, -1, 0);
            }
        });
        // Same shape as the featured adapter, but the play list passed is lyricistTracks.
        this.playlistAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                appUtils.playTrack(viewH, "kirtan", trackData, lyricistTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Unlike the play adapters, selecting here calls navigateWithDefaults with the item id and
        // Helpers.toJsonTrackAlbum of the item.
        this.recentAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackAlbumData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View view = F0();
                // Uses the trailing ints -33554434, -1 and 0, the same values onFeaturedUpdated
                // passes after a kirtan album fetch.
                AppUtils.navigateWithDefaults(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null,
                        trackAlbumData != null ? Long.valueOf(trackAlbumData.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Helpers.toJsonTrackAlbum(trackAlbumData), -33554434, -1, 0);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Mirrors singerCategoryAdapter but puts the person id one slot later and passes
        // -536870914 as the first mask.
        this.lyricistCategoryAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData categoryPersonData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View view = F0();
                // A null person gives a null id here as well; the JSON argument comes from
                // Helpers.toJsonCategoryPerson.
                AppUtils.navigateWithDefaults(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        categoryPersonData != null ? Long.valueOf(categoryPersonData.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, Helpers.toJsonCategoryPerson(categoryPersonData),
                        -536870914, -1, 0);
            }
        });
        // Plays within jukeboxTracks; its menu callback opens the same bottom sheet as the other
        // adapters.
        this.jukeboxAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                appUtils.playTrack(viewH, "kirtan", trackData, jukeboxTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Plays within instrumentalTracks.
        this.instrumentalAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                appUtils.playTrack(viewH, "kirtan", trackData, instrumentalTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Navigates by the selected album's id rather than playing it.
        this.albumAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackAlbumData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View view = F0();
                // A null selection passes a null id and Helpers.toJsonTrackAlbum(null); the
                // trailing ints 2147483646, -1 and 0 go through unchanged.
                AppUtils.navigateWithDefaults(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, trackAlbumData != null ? Long.valueOf(trackAlbumData.getId()) : null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, Helpers.toJsonTrackAlbum(trackAlbumData), 2147483646, -1,
                        0);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Plays within darshanTracks.
        this.darshanAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                appUtils.playTrack(viewH, "kirtan", trackData, darshanTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Plays within albumTracks.
        this.albumListAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
            @Override
            public void onTrackAlbumObjectSelected(TrackAlbumData trackData) {
                AppUtils appUtils = AppUtils.INSTANCE;
                View viewH = F0();
                appUtils.playTrack(viewH, "kirtan", trackData, albumTracks, false);
            }

            @Override
            public void onObjectChanged(Object obj) {
                v1.n.d.a0 fragmentManager = w();
                View view = F0();
                new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), null)
                        .show(fragmentManager, "more_menu_bottom_sheet");
            }
        }, 1);
        // Featured taps take one of three paths: onFeaturedAdded fetches a kirtan and plays it,
        // onFeaturedUpdated fetches a kirtan album and navigates to it, and onFeaturedRemoved
        // fetches a playlist and navigates by its entity type; onFeaturedSelected and
        // onFeaturedAccepted do nothing.
        this.featuredController = new FeaturedRectangleAdapter(new FeaturedCallback() {
            @Override
            public void onFeaturedAdded(FeaturedData featuredEntityData) {
                // The dialog is configured and shown before the request starts; both cancel flags
                // are false, so neither back nor an outside tap closes it, and only the response
                // handler below dismisses it.
                getProgressDialog(VideoKirtanFragment.this).setMessage("Please Wait...");
                getProgressDialog(VideoKirtanFragment.this).show();
                getProgressDialog(VideoKirtanFragment.this).setCancelable(false);
                getProgressDialog(VideoKirtanFragment.this).setCanceledOnTouchOutside(false);
                // With a null feature no request starts, so nothing in this callback dismisses the
                // dialog shown just above.
                if (featuredEntityData != null) {
                    long id = featuredEntityData.getId();
                    // Each tap calls fetchKirtan again and adds a new observer with this fragment
                    // as owner, so repeated taps each get their own response handling.
                    viewModel.fetchKirtan(id).observe(VideoKirtanFragment.this, new s() {
                        @Override
                        public void a(Object value) {
                            Response playlistResponse = (Response) value;
                            // Dismisses the dialog first, so every branch below, including the
                            // silent return, leaves it closed.
                            getProgressDialog(VideoKirtanFragment.this).dismiss();
                            // A response carrying a TrackAlbumData plays it with a null list, so
                            // it plays alone rather than as part of any section list.
                            if ((playlistResponse == null ? null : (TrackAlbumData) playlistResponse.getDataObject()) != null) {
                                AppUtils appUtils = AppUtils.INSTANCE;
                                View viewH = F0();
                                appUtils.playTrack(viewH, "kirtan", (TrackAlbumData) playlistResponse.getDataObject(), null, false);
                                return;
                            }
                            // A response with an error code or error body shows "Oops!! Something
                            // went wrong"; with neither, a non-null failure shows the connectivity
                            // toast. A null response makes all three checks null and returns
                            // without a message.
                            if ((playlistResponse == null ? null : playlistResponse.getErrorCode()) == null && (playlistResponse == null ? null : playlistResponse.getErrorBody()) == null) {
                                if ((playlistResponse != null ? playlistResponse.getFailure() : null) == null) {
                                    return;
                                }
                                Toast.makeText(m(), "Please check internet connectivity", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(m(), "Oops!! Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            @Override
            public Void onFeaturedSelected(FeaturedData featuredEntityData) {
                // No-op; returns null because the callback type declares Void.
                return null;
            }

            @Override
            public Void onFeaturedAccepted(FeaturedData featuredEntityData, ActionCallback callback) {
                // No-op; the ActionCallback is never invoked, so a caller waiting on it gets no
                // answer.
                return null;
            }

            @Override
            public void onFeaturedUpdated(FeaturedData featuredEntityData) {
                // Same dialog setup as onFeaturedAdded; a null feature again skips the request.
                getProgressDialog(VideoKirtanFragment.this).setMessage("Please Wait...");
                getProgressDialog(VideoKirtanFragment.this).show();
                getProgressDialog(VideoKirtanFragment.this).setCancelable(false);
                getProgressDialog(VideoKirtanFragment.this).setCanceledOnTouchOutside(false);
                if (featuredEntityData != null) {
                    long id = featuredEntityData.getId();
                    // Uses fetchKirtanAlbum instead of fetchKirtan and navigates to the result
                    // rather than playing it.
                    viewModel.fetchKirtanAlbum(id).observe(VideoKirtanFragment.this, new s() {
                        @Override
                        public void a(Object value) {
                            Response playlistResponse = (Response) value;
                            getProgressDialog(VideoKirtanFragment.this).dismiss();
                            // kirtanId stays null unless the data object is present; by the time
                            // it is used, the outer check has already confirmed that.
                            Long kirtanId = null;
                            if ((playlistResponse == null ? null : (TrackAlbumData) playlistResponse.getDataObject()) != null) {
                                AppUtils appUtils = AppUtils.INSTANCE;
                                View viewH = F0();
                                TrackAlbumData dataObject = (TrackAlbumData) playlistResponse.getDataObject();
                                if (dataObject != null) {
                                    kirtanId = dataObject.getId();
                                }
                                // Sends the album id and the string that w1.i.d.j.h builds from
                                // the data object, with the trailing ints -33554434, -1 and 0, the
                                // same values recentAdapter uses.
                                AppUtils.navigateWithDefaults(appUtils, viewH, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, kirtanId, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, new w1.i.d.j().h(playlistResponse.getDataObject()), -33554434, -1, 0);
                                return;
                            }
                            // The error handling repeats onFeaturedAdded: error code or body gives
                            // the generic toast, a bare failure gives the connectivity toast, and
                            // an empty or null response returns silently.
                            if ((playlistResponse == null ? null : playlistResponse.getErrorCode()) == null && (playlistResponse == null ? null : playlistResponse.getErrorBody()) == null) {
                                if ((playlistResponse != null ? playlistResponse.getFailure() : null) == null) {
                                    return;
                                }
                                Toast.makeText(m(), "Please check internet connectivity", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(m(), "Oops!! Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            // Shows no dialog of its own, yet every callback below dismisses the shared dialog, so
            // it also closes a dialog left open by the other two callbacks.
            @Override
            public void onFeaturedRemoved(FeaturedData featuredEntityData) {
                if (featuredEntityData != null) {
                    long id = featuredEntityData.getId();
                    // Goes through AudioRepository with an ApiResponseListener rather than a view
                    // model observer, so this result is not tied to an observer owner.
                    AudioRepository.INSTANCE.fetchPlaylist(id, new ApiResponseListener<TrackOrAlbumResponse>() {
                        @Override
                        public void onSuccess(TrackOrAlbumResponse trackOrAlbumResponse, String str) {
                            // Dismisses before any check, so even an early return leaves the
                            // dialog closed.
                            getProgressDialog(VideoKirtanFragment.this).dismiss();
                            // Returns when H is null, after the dismiss; no navigation is tried in
                            // that case.
                            if (H == null) {
                                return;
                            }
                            if (trackOrAlbumResponse != null) {
                                TrackAlbumData data = trackOrAlbumResponse.getData();
                                if (data != null) {
                                    Collection entityTypes = data.getEntityType();
                                    // A null or empty entity type list ends the callback without
                                    // navigating.
                                    if (entityTypes != null && !entityTypes.isEmpty()) {
                                        TrackAlbumData responseData = trackOrAlbumResponse.getData();
                                        List<String> entityTypeList;
                                        String firstEntityType;
                                        String lowerCase;
                                        // The chosen entity type comes from r1.v.f.j over the list
                                        // and is lowercased, so the case labels below match
                                        // whatever capitalisation the server sends, for example
                                        // "Dhun" becomes "dhun".
                                        if (responseData != null && (entityTypeList = responseData.getEntityType()) != null
                                                && (firstEntityType = r1.v.f.j(entityTypeList)) != null) {
                                            lowerCase = firstEntityType.toLowerCase();
                                        } else {
                                            lowerCase = null;
                                        }
                                        if (lowerCase != null) {
                                            String json;
                                            AppUtils appUtils;
                                            Long kathaId;
                                            Long kirtanId;
                                            Long dhunId;
                                            View viewH;
                                            Long otherId;
                                            int firstMask;
                                            int secondMask;
                                            // Each branch puts the feature id into exactly one of
                                            // four id slots and picks its own mask pair: kirtan
                                            // gives 2147483646 and -1, dhun gives -2 and -129,
                                            // katha gives -262146 and -1, and other gives -2 and
                                            // -33554433.
                                            switch (lowerCase) {
                                                case "kirtan": {
                                                    appUtils = AppUtils.INSTANCE;
                                                    viewH = F0();
                                                    // featuredEntityData cannot be null here because the
                                                    // outer check has already passed, so the id is
                                                    // always set in this branch.
                                                    kirtanId = featuredEntityData != null ? Long.valueOf(featuredEntityData.getId()) : null;
                                                    json = new w1.i.d.j().h(trackOrAlbumResponse.getData());
                                                    firstMask = 2147483646;
                                                    kathaId = null;
                                                    dhunId = null;
                                                    otherId = null;
                                                    secondMask = -1;
                                                    break;
                                                }
                                                case "dhun": {
                                                    appUtils = AppUtils.INSTANCE;
                                                    viewH = F0();
                                                    dhunId = featuredEntityData != null ? Long.valueOf(featuredEntityData.getId()) : null;
                                                    json = new w1.i.d.j().h(trackOrAlbumResponse.getData());
                                                    kathaId = null;
                                                    kirtanId = null;
                                                    otherId = null;
                                                    firstMask = -2;
                                                    secondMask = -129;
                                                    break;
                                                }
                                                case "katha": {
                                                    appUtils = AppUtils.INSTANCE;
                                                    viewH = F0();
                                                    kathaId = featuredEntityData != null ? Long.valueOf(featuredEntityData.getId()) : null;
                                                    json = new w1.i.d.j().h(trackOrAlbumResponse.getData());
                                                    kirtanId = null;
                                                    firstMask = -262146;
                                                    dhunId = null;
                                                    otherId = null;
                                                    secondMask = -1;
                                                    break;
                                                }
                                                case "other": {
                                                    appUtils = AppUtils.INSTANCE;
                                                    viewH = F0();
                                                    otherId = featuredEntityData != null ? Long.valueOf(featuredEntityData.getId()) : null;
                                                    json = new w1.i.d.j().h(trackOrAlbumResponse.getData());
                                                    kathaId = null;
                                                    kirtanId = null;
                                                    dhunId = null;
                                                    firstMask = -2;
                                                    secondMask = -33554433;
                                                    break;
                                                }
                                                // Any other lowercased type, such as an album type,
                                                // ends the callback with no navigation and no
                                                // message.
                                                default:
                                                    return;
                                            }
                                            // A single call serves all four branches; the id
                                            // variables that a branch did not set are null, so
                                            // only the chosen slot carries a value.
                                            AppUtils.navigateWithDefaults(appUtils, viewH, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, kathaId, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    kirtanId, null, null, null, null, null, null, null, dhunId, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, otherId, null, null, null, null, null, null, json, firstMask,
                                                    secondMask, 0);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable th) {
                            getProgressDialog(VideoKirtanFragment.this).dismiss();
                        }

                        @Override
                        public void onError(int i, b2.m0 errorBody) {
                            getProgressDialog(VideoKirtanFragment.this).dismiss();
                        }
                    });
                }
            }
        });
    }

    // Shows or hides a section's views depending on whether its item count is positive.
    public static final void updateSectionVisibility(VideoKirtanFragment fragment, String section, String count) {
        // total stays null when count is null; r1.d0.j.K yields the value for non-null strings,
        // and a null result also falls through to GONE below.
        Long total = null;
        if (count != null) {
            total = r1.d0.j.K(count);
        }
        int visibility;
        // Only a value above zero shows the section; zero, a negative value or a null count hides
        // it with GONE, which also removes its space from the layout.
        if ((total != null ? total.longValue() : 0L) > 0L) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        ShimmerRecyclerView recyclerView;
        switch (section) {
            case "lyricist": {
                // The recycler view is looked up by id; findCachedView returns null if the view is
                // not there, and each setVisibility call is guarded for that.
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_lyricists);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_lyricists);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_lyricists);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_lyricists);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                // The same recycler view is fetched again; if it is null the method returns before
                // the final w0 call, otherwise the break reaches it.
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_lyricists);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "singer": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_singers);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_singers);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_singers);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_singers);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_singers);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "kirtan_playlists": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_playlists);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_playlists);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_playlists);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_playlists);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_playlists);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            // The featured section has no header icon or count header, so only the list and its
            // title change visibility here.
            case "featured": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_featured);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_featured);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_featured);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "dhun_kirtan_jukebox": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_jukebox);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_jukebox);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_jukebox);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_jukebox);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_jukebox);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "kirtan_darshan_albums": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan_albums);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_darshan_albums);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_darshan_albums);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_darshan_albums);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan_albums);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            // The key is "avanava_utsavo", while the view ids spell "avnava_utsavo"; a caller must
            // pass the key exactly as written here.
            case "avanava_utsavo": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_avnava_utsavo);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_avnava_utsavo);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_avnava_utsavo);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_avnava_utsavo);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_avnava_utsavo);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "recently_played": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_recently_played);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_recently_played);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_recently_played);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_recently_played);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_recently_played);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "Instrumental": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_instrumental);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_instrumental);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_instrumental);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_instrumental);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_instrumental);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "kirtan_darshan": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_darshan);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_darshan);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_darshan);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "trending": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_trending);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_trending);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_trending);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_trending);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_trending);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "all_kirtans": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_all_kirtans);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_all_kirtans);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_all_kirtans);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_all_kirtans);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_all_kirtans);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            case "kirtan_sah_dhyan": {
                ViewGroup group = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_sah_dhyan);
                if (group != null) {
                    group.setVisibility(visibility);
                }
                TextView header = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_sah_dhyan);
                if (header != null) {
                    header.setVisibility(visibility);
                }
                ImageView headerImage = (AppCompatImageView) fragment.findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_sah_dhyan);
                if (headerImage != null) {
                    headerImage.setVisibility(visibility);
                }
                TextView countHeader = (MaterialTextView) fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_sah_dhyan);
                if (countHeader != null) {
                    countHeader.setVisibility(visibility);
                }
                recyclerView = (ShimmerRecyclerView) fragment.findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_sah_dhyan);
                if (recyclerView != null) {
                    break;
                }
                return;
            }
            // An unknown key returns without touching any view.
            default:
                return;
        }
        // Reached only through a break, so recyclerView is non-null; w0 is called whether the
        // section was shown or hidden.
        recyclerView.w0();
    }

    /**
     * Static and taking the fragment, so anonymous callbacks call it with
     * VideoKirtanFragment.this; it casts whatever progressDialog.getValue() returns.
     */
    public static final ProgressDialog getProgressDialog(VideoKirtanFragment fragment) {
        return (ProgressDialog) fragment.progressDialog.getValue();
    }

    /**
     * Runs all screen setup: the title, view models, list layout and spacing, header click
     * listeners, and one data request with an observer per section. Every view comes through
     * findCachedView, so if H is null each lookup returns null and that part of the setup is
     * skipped without error.
     */
    @Override
    public void Q(Bundle savedInstanceState) {
        // Sets F before the rest of the setup; c0 sets the same flag.
        this.F = true;
        v1.n.d.n fragmentActivity = this.j();
        Activity hostActivity;
        // The title is set only when the host from j() is a v1.b.k.h; any other host keeps its
        // current title.
        if (fragmentActivity instanceof v1.b.k.h) {
            hostActivity = (v1.b.k.h) fragmentActivity;
        } else {
            hostActivity = null;
        }
        if (hostActivity != null) {
            hostActivity.setTitle(G(StringResources.header_video_title));
        }

        // viewModel must be set here before the featured callbacks or the requests below use it.
        a0 viewModelProvider = new b0(this).a(VideoViewModel.class);
        this.viewModel = (VideoViewModel) viewModelProvider;
        a0 viewModelProvider2 = new b0(this).a(app.video.other.VideoViewModel.class);
        app.video.other.VideoViewModel videoOtherViewModel = (app.video.other.VideoViewModel) viewModelProvider2;
        // Each section list gets the same 12sdp spacing decoration and a horizontal
        // LinearLayoutManager; the float dimension is truncated by the int cast, so 18.9 px
        // becomes 18.
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_featured);
        if (shimmerRecyclerView != null) {
            float dimension = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView.g(new ListSpacingDecoration(0, (int) dimension, true));
            shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView2 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_recently_played);
        if (shimmerRecyclerView2 != null) {
            float dimension2 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView2.g(new ListSpacingDecoration(0, (int) dimension2, true));
            shimmerRecyclerView2.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView3 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_trending);
        if (shimmerRecyclerView3 != null) {
            float dimension3 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView3.g(new ListSpacingDecoration(0, (int) dimension3, true));
            shimmerRecyclerView3.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
            // x0 is called only for the trending, sah dhyan, singers, darshan albums and
            // instrumental lists; the other eight lists set up here skip it.
            shimmerRecyclerView3.x0();
        }
        ShimmerRecyclerView shimmerRecyclerView4 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_sah_dhyan);
        if (shimmerRecyclerView4 != null) {
            float dimension4 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView4.g(new ListSpacingDecoration(0, (int) dimension4, true));
            shimmerRecyclerView4.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
            shimmerRecyclerView4.x0();
        }
        ShimmerRecyclerView shimmerRecyclerView5 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_singers);
        if (shimmerRecyclerView5 != null) {
            float dimension5 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView5.g(new ListSpacingDecoration(0, (int) dimension5, true));
            shimmerRecyclerView5.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
            shimmerRecyclerView5.x0();
        }
        ShimmerRecyclerView shimmerRecyclerView6 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan);
        if (shimmerRecyclerView6 != null) {
            float dimension6 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView6.g(new ListSpacingDecoration(0, (int) dimension6, true));
            shimmerRecyclerView6.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView7 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_darshan_albums);
        if (shimmerRecyclerView7 != null) {
            float dimension7 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView7.g(new ListSpacingDecoration(0, (int) dimension7, true));
            shimmerRecyclerView7.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
            shimmerRecyclerView7.x0();
        }
        ShimmerRecyclerView shimmerRecyclerView8 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_lyricists);
        if (shimmerRecyclerView8 != null) {
            float dimension8 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView8.g(new ListSpacingDecoration(0, (int) dimension8, true));
            shimmerRecyclerView8.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView9 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_kirtan_jukebox);
        if (shimmerRecyclerView9 != null) {
            float dimension9 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView9.g(new ListSpacingDecoration(0, (int) dimension9, true));
            shimmerRecyclerView9.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView10 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_avnava_utsavo);
        if (shimmerRecyclerView10 != null) {
            float dimension10 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView10.g(new ListSpacingDecoration(0, (int) dimension10, true));
            shimmerRecyclerView10.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView11 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_instrumental);
        if (shimmerRecyclerView11 != null) {
            float dimension11 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView11.g(new ListSpacingDecoration(0, (int) dimension11, true));
            shimmerRecyclerView11.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
            shimmerRecyclerView11.x0();
        }
        ShimmerRecyclerView shimmerRecyclerView12 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_playlists);
        if (shimmerRecyclerView12 != null) {
            float dimension12 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView12.g(new ListSpacingDecoration(0, (int) dimension12, true));
            shimmerRecyclerView12.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }
        ShimmerRecyclerView shimmerRecyclerView13 = (ShimmerRecyclerView) findCachedView(ViewIds.video_kirtan_recycler_view_all_kirtans);
        if (shimmerRecyclerView13 != null) {
            float dimension13 = Helpers.requireResources(this, "requireContext()").getDimension(Dimens._12sdp);
            shimmerRecyclerView13.g(new ListSpacingDecoration(0, (int) dimension13, true));
            shimmerRecyclerView13.setLayoutManager(new LinearLayoutManager(E0(), LinearLayoutManager.HORIZONTAL, false));
        }

        // Each section wires three click targets: title and count header through
        // SectionHelpers.setHeaderClickListener, and the icon through VideoKirtanClickListener.
        // Each integer from 0 to 35 is used exactly once across both kinds, and the numbers follow
        // no per-section pattern, for example 10, 21 and 29 for recently played, so a new target
        // needs a number not yet used.
        MaterialTextView materialTextView = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_recently_played);
        if (materialTextView != null) {
            SectionHelpers.setHeaderClickListener(10, this, materialTextView);
        }
        MaterialTextView materialTextView2 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_recently_played);
        if (materialTextView2 != null) {
            SectionHelpers.setHeaderClickListener(21, this, materialTextView2);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_recently_played);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new VideoKirtanClickListener(29, this));
        }
        MaterialTextView materialTextView3 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_trending);
        if (materialTextView3 != null) {
            SectionHelpers.setHeaderClickListener(30, this, materialTextView3);
        }
        MaterialTextView materialTextView4 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_trending);
        if (materialTextView4 != null) {
            SectionHelpers.setHeaderClickListener(31, this, materialTextView4);
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_trending);
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new VideoKirtanClickListener(32, this));
        }
        MaterialTextView materialTextView5 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_sah_dhyan);
        if (materialTextView5 != null) {
            SectionHelpers.setHeaderClickListener(33, this, materialTextView5);
        }
        MaterialTextView materialTextView6 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_sah_dhyan);
        if (materialTextView6 != null) {
            SectionHelpers.setHeaderClickListener(34, this, materialTextView6);
        }
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_sah_dhyan);
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(new VideoKirtanClickListener(35, this));
        }
        MaterialTextView materialTextView7 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_singers);
        if (materialTextView7 != null) {
            // Singers take codes 0, 1 and 2; the lyricists below skip 10, which the recently
            // played title already uses, and take 9, 11 and 12.
            SectionHelpers.setHeaderClickListener(0, this, materialTextView7);
        }
        MaterialTextView materialTextView8 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_singers);
        if (materialTextView8 != null) {
            SectionHelpers.setHeaderClickListener(1, this, materialTextView8);
        }
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_singers);
        if (appCompatImageView4 != null) {
            appCompatImageView4.setOnClickListener(new VideoKirtanClickListener(2, this));
        }
        MaterialTextView materialTextView9 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_darshan);
        if (materialTextView9 != null) {
            SectionHelpers.setHeaderClickListener(3, this, materialTextView9);
        }
        MaterialTextView materialTextView10 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_darshan);
        if (materialTextView10 != null) {
            SectionHelpers.setHeaderClickListener(4, this, materialTextView10);
        }
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_darshan);
        if (appCompatImageView5 != null) {
            appCompatImageView5.setOnClickListener(new VideoKirtanClickListener(5, this));
        }
        MaterialTextView materialTextView11 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_darshan_albums);
        if (materialTextView11 != null) {
            SectionHelpers.setHeaderClickListener(6, this, materialTextView11);
        }
        MaterialTextView materialTextView12 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_darshan_albums);
        if (materialTextView12 != null) {
            SectionHelpers.setHeaderClickListener(7, this, materialTextView12);
        }
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_darshan_albums);
        if (appCompatImageView6 != null) {
            appCompatImageView6.setOnClickListener(new VideoKirtanClickListener(8, this));
        }
        MaterialTextView materialTextView13 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_lyricists);
        if (materialTextView13 != null) {
            SectionHelpers.setHeaderClickListener(9, this, materialTextView13);
        }
        MaterialTextView materialTextView14 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_lyricists);
        if (materialTextView14 != null) {
            SectionHelpers.setHeaderClickListener(11, this, materialTextView14);
        }
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_lyricists);
        if (appCompatImageView7 != null) {
            appCompatImageView7.setOnClickListener(new VideoKirtanClickListener(12, this));
        }
        MaterialTextView materialTextView15 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_kirtan_jukebox);
        if (materialTextView15 != null) {
            SectionHelpers.setHeaderClickListener(13, this, materialTextView15);
        }
        MaterialTextView materialTextView16 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_kirtan_jukebox);
        if (materialTextView16 != null) {
            SectionHelpers.setHeaderClickListener(14, this, materialTextView16);
        }
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_kirtan_jukebox);
        if (appCompatImageView8 != null) {
            appCompatImageView8.setOnClickListener(new VideoKirtanClickListener(15, this));
        }
        MaterialTextView materialTextView17 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_avnava_utsavo);
        if (materialTextView17 != null) {
            SectionHelpers.setHeaderClickListener(16, this, materialTextView17);
        }
        MaterialTextView materialTextView18 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_avnava_utsavo);
        if (materialTextView18 != null) {
            SectionHelpers.setHeaderClickListener(17, this, materialTextView18);
        }
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_avnava_utsavo);
        if (appCompatImageView9 != null) {
            appCompatImageView9.setOnClickListener(new VideoKirtanClickListener(18, this));
        }
        MaterialTextView materialTextView19 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_instrumental);
        if (materialTextView19 != null) {
            SectionHelpers.setHeaderClickListener(19, this, materialTextView19);
        }
        MaterialTextView materialTextView20 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_instrumental);
        if (materialTextView20 != null) {
            SectionHelpers.setHeaderClickListener(20, this, materialTextView20);
        }
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_instrumental);
        if (appCompatImageView10 != null) {
            appCompatImageView10.setOnClickListener(new VideoKirtanClickListener(22, this));
        }
        MaterialTextView materialTextView21 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_playlists);
        if (materialTextView21 != null) {
            SectionHelpers.setHeaderClickListener(23, this, materialTextView21);
        }
        MaterialTextView materialTextView22 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_playlists);
        if (materialTextView22 != null) {
            SectionHelpers.setHeaderClickListener(24, this, materialTextView22);
        }
        AppCompatImageView appCompatImageView11 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_playlists);
        if (appCompatImageView11 != null) {
            appCompatImageView11.setOnClickListener(new VideoKirtanClickListener(25, this));
        }
        MaterialTextView materialTextView23 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_header_all_kirtans);
        if (materialTextView23 != null) {
            SectionHelpers.setHeaderClickListener(26, this, materialTextView23);
        }
        MaterialTextView materialTextView24 = (MaterialTextView) findCachedView(ViewIds.video_kirtan_text_view_count_header_all_kirtans);
        if (materialTextView24 != null) {
            SectionHelpers.setHeaderClickListener(27, this, materialTextView24);
        }
        AppCompatImageView appCompatImageView12 = (AppCompatImageView) findCachedView(ViewIds.video_kirtan_image_view_header_all_kirtans);
        if (appCompatImageView12 != null) {
            appCompatImageView12.setOnClickListener(new VideoKirtanClickListener(28, this));
        }

        // The featured section uses a fresh v1.q.r: FeaturedResponseCallback wraps it, the API
        // call reports into that callback, and FeaturedObserver is registered on the same object
        // below.
        v1.q.r liveDataO = new v1.q.r<>();
        FeaturedResponseCallback listener = new FeaturedResponseCallback(liveDataO);
        // Creates the shared API service on first use.
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        // Reads the static field after the null check above, so this call relies on that block
        // having filled it.
        VideoApiService videoApiService = VideoRepository.videoApiService;
        StringBuilder builder = new StringBuilder();
        // The path and a second literal go with a new StringBuilder to
        // Helpers.hashBuilderContents, whose result is the first argument; 1 and Integer.MAX_VALUE
        // are passed instead of the 1 and 15 used by the other sections.
        videoApiService.getFeaturedKirtans(Helpers.hashBuilderContents(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/video/kirtans/featured",
                "EncryptionUtil.SHA1(\"${o\u2026VIDEO_KIRTANS_FEATURED}\")"), 1, Integer.MAX_VALUE, false, true)
                .N(new ApiCallback<>(listener, 0, 2));
        // FeaturedObserver receives this fragment, and C0() is passed as the owner, as for every
        // other section registration in this method.
        liveDataO.e(C0(), new FeaturedObserver<>(this));

        ((RecentlyPlayedDaoImpl) this.viewModel.videoDao).findLatestRecentlyPlayed("kirtan").observe(C0(), new RecentlyPlayedObserver<>(this));

        ((RecentlyPlayedDaoImpl) this.viewModel.videoDao).countRecentlyPlayed("kirtan").observe(C0(), new RecentlyPlayedCountObserver<>(this));

        // The first of two calls to fetchKirtans$default; this one sorts by "trending_view_count"
        // desc and reports to KirtanResponseObserver code 5, while the last call in this method
        // sorts by "release_date" and uses code 4.
        VideoViewModel.fetchKirtans$default(this.viewModel, null, 1, 15, "trending_view_count", "desc", 1).observe(C0(), new KirtanResponseObserver<>(5, this));

        // Codes for KirtanResponseObserver here: 6 sah dhyan, 7 darshan, 8 kirtan albums, 0
        // jukebox, 1 avnava utsavo, 2 instrumental, 3 playlists, 4 all kirtans, 5 trending;
        // KirtanResponseObserver2 uses 0 for singers and 1 for lyricists.
        this.viewModel.fetchKirtans("Kirtan Sah Dhyan", 1, 15, "release_date", "desc").observe(C0(), new KirtanResponseObserver<>(6, this));

        // Category persons are fetched by role string, "singer" here and "lyricist" further down,
        // with the observer code telling the two apart.
        this.viewModel.fetchCategoryPersons("singer", 1, 15, null, null).observe(C0(), new KirtanResponseObserver2<>(0, this));

        this.viewModel.fetchKirtans("Kirtan Darshan", 1, 15, "release_date", "desc").observe(C0(), new KirtanResponseObserver<>(7, this));

        // Kirtan albums bypass the view model: Helpers.createStringPairs builds the v1.q.r,
        // TrackAlbumResponseCallbackAlt wraps it, and getKirtanAlbums reports into that wrapper.
        v1.q.r liveDataO2 = Helpers.createStringPairs("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        TrackAlbumResponseCallbackAlt listener2 = new TrackAlbumResponseCallbackAlt(liveDataO2);
        // Repeats the null check before the second direct API call so that this block does not
        // depend on the earlier one.
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        VideoApiService videoApiService2 = VideoRepository.videoApiService;
        StringBuilder builder2 = new StringBuilder();
        // The four nulls and the 1, 15, "release_date" and "desc" arguments go through unchanged.
        videoApiService2.getKirtanAlbums(Helpers.hashBuilderContents(AppUtils.INSTANCE, builder2, "_ExampleOrg_/sb/v1/video/kirtan-albums",
                "EncryptionUtil.SHA1(\"${o\u2026nt.VIDEO_KIRTAN_ALBUMS}\")"), null, null, null, null, 1, 15,
                "release_date", "desc").N(new ApiCallback<>(listener2, 0, 2));
        // Code 8 ties this observer to the kirtan albums request.
        liveDataO2.e(C0(), new KirtanResponseObserver<>(8, this));

        this.viewModel.fetchCategoryPersons("lyricist", 1, 15, null, null).observe(C0(), new KirtanResponseObserver2<>(1, this));

        // The "jukebox" key goes through the view model like sah dhyan and darshan and reports
        // with code 0.
        this.viewModel.fetchKirtans("jukebox", 1, 15, "release_date", "desc").observe(C0(), new KirtanResponseObserver<>(0, this));

        // The avnava utsavo section is a fixed playlist whose id comes from AppConfig rather than
        // from a server response.
        long kirtanPlaylistId = AppConfig.CategoryIds.CategoryIdValues.kirtanAvnavaUtsavoId;
        v1.q.r liveDataO3 = Helpers.createStringPairs("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        // Playlist items go through VideoRepository with a callback instead of the view model, so
        // the v1.q.r built just above is what the observer watches.
        VideoRepository.INSTANCE.getPlaylistItems(kirtanPlaylistId, 1, 15, "release_date", "desc", new TrackAlbumResponseCallbackAlt(liveDataO3));
        liveDataO3.e(C0(), new KirtanResponseObserver<>(1, this));

        v1.q.r liveDataO4 = Helpers.createStringPairs("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        // The trailing 0 after the callback is passed through to VideoRepository.getKirtans
        // unchanged.
        VideoRepository.getKirtans(VideoRepository.INSTANCE, "Instrumental", null, null, null, 1, 15, "release_date", "desc", new TrackAlbumResponseCallbackAlt(liveDataO4), 0);
        liveDataO4.e(C0(), new KirtanResponseObserver<>(2, this));

        v1.q.r liveDataO5 = new v1.q.r<>();
        // Unlike liveDataO2 to liveDataO4, this one is created directly, as for the featured
        // section, rather than through Helpers.createStringPairs.
        VideoRepository.INSTANCE.getPlaylists("kirtan", null, 1, 15, "release_date", "desc", new TrackAlbumResponseCallbackAlt(liveDataO5));
        liveDataO5.e(C0(), new KirtanResponseObserver<>(3, this));

        VideoViewModel.fetchKirtans$default(this.viewModel, null, 1, 15, "release_date", "desc", 1).observe(C0(), new KirtanResponseObserver<>(4, this));
    }

    /**
     * Returns the view for id i, looking it up under H at most once while the cache holds a
     * result; returns null if H is null.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        // A stored null reads back as a miss, so an id that was not found is looked up again on
        // the next call.
        if (view != null) {
            return view;
        }
        View view2 = this.H;
        // When H is null nothing is stored, so a later call made after H is set still finds the
        // view.
        if (view2 == null) {
            return null;
        }
        View viewFindViewById = view2.findViewById(i);
        // The result is stored even when it is null; a non-null view is then served from the map
        // until c0 clears it.
        map.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    /**
     * Clears the cache so that views stored from the old H are not returned by later lookups; the
     * map itself is kept for reuse.
     */
    @Override
    public void c0() {
        this.F = true;
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Inflates the layout with attachToRoot false, so the view is returned unattached and the
     * container is used only for layout parameters.
     */
    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(LayoutIds.fragment_video_kirtan, viewGroup, false);
    }

    /**
     * Callback for kirtanAdapter: taps play within fragment.kirtanTracks, and the "more" sheet
     * receives a FavoriteToggleListener so a favorite change made there is written back.
     */
    public static final class KirtanItemListener implements TrackAlbumObjectCallback {
        public final VideoKirtanFragment fragment;

        @Override
        public void onTrackAlbumObjectSelected(TrackAlbumData data) {
            AppUtils appUtils = AppUtils.INSTANCE;
            View viewH = fragment.F0();
            // kirtanTracks is read through the fragment at tap time, like the anonymous callbacks
            // read their lists.
            appUtils.playTrack(viewH, "kirtan", data, fragment.kirtanTracks, false);
        }

        @Override
        public void onObjectChanged(Object obj) {
            v1.n.d.a0 fragmentManager = fragment.w();
            View view = fragment.F0();
            // A new toggle listener is built for each sheet and holds the tapped object, so each
            // sheet updates only the item it was opened for.
            FavoriteToggleListener toggleListener = new FavoriteToggleListener(this, obj);
            new MoreBottomSheetFragment(obj, 0, "kirtan", null, null, null, new BottomSheetArgs(view, "kirtan"), toggleListener)
                    .show(fragmentManager, "more_menu_bottom_sheet");
        }

        public KirtanItemListener(VideoKirtanFragment fragment2) {
            this.fragment = fragment2;
        }

        /**
         * Writes one favorite flag to the video database; create copies the context, item,
         * listener and flag into a new instance per run, and invokeSuspend does the write.
         */
        public static final class RecentlyPlayedSaver extends r1.w.j.a.h implements r1.y.b.p<t1.a.a0, r1.w.d<? super r1.s>, Object> {
            public t1.a.a0 scope;
            public final Context context;
            public final RecentlyPlayed played;
            public final FavoriteToggleListener listener;
            public final boolean favorite;

            @Override
            public final r1.w.d<r1.s> create(Object obj, r1.w.d<?> dVar) {
                // Builds a fresh instance from this one's fields and stores the object passed in
                // as scope, leaving the original untouched.
                RecentlyPlayedSaver recentlyPlayedSaver = new RecentlyPlayedSaver(context, dVar, played, listener, favorite);
                recentlyPlayedSaver.scope = (t1.a.a0) obj;
                return (r1.w.d<r1.s>) (r1.w.d) recentlyPlayedSaver;
            }

            @Override
            public final Object f(Object obj, Object dVar) {
                // Runs the work by building a new instance through create and calling
                // invokeSuspend on it with r1.s.a.
                return ((RecentlyPlayedSaver) (Object) create(obj, (r1.w.d) dVar)).invokeSuspend(r1.s.a);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // a4 receives the incoming result before any other step of the write runs.
                w1.i.a.c.e.s.j.a4(obj);
                RecentlyPlayed recentlyPlayed = this.played;
                // A null RecentlyPlayed skips the database entirely and still returns r1.s.a.
                if (recentlyPlayed != null) {
                    Context databaseContext = this.context;
                    // Builds the shared VideoDatabase when its static instance is null, applying
                    // MIGRATION_1_2 and MIGRATION_2_3 so an older database file is upgraded
                    // instead of rejected.
                    if (VideoDatabase.instance == null) {
                        v1.w.k.a databaseBuilder = v1.b.k.k.e.w(databaseContext, VideoDatabase.class, "master-app-video.db");
                        databaseBuilder.a(VideoDatabase.MIGRATION_1_2);
                        VideoDatabase.instance = (VideoDatabase) Helpers.buildWorkRequest(databaseBuilder, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3},
                                "Room.databaseBuilder(con\u2026                 .build()");
                    }

                    VideoDatabase database = VideoDatabase.instance;
                    ContentCallback recentlyPlayedDao = database.recentlyPlayedDao();
                    // Only the id and the boolean reach the DAO; setFavorite updates the existing
                    // row for that id.
                    long id = recentlyPlayed.getId();
                    boolean isFavorite = this.favorite;
                    ((RecentlyPlayedDaoImpl) recentlyPlayedDao).setFavorite(id, isFavorite);
                }

                return r1.s.a;
            }

            public RecentlyPlayedSaver(Context context2, r1.w.d dVar, RecentlyPlayed played2, FavoriteToggleListener listener2, boolean favorite2) {
                super(2, dVar);
                this.context = context2;
                this.played = played2;
                this.listener = listener2;
                this.favorite = favorite2;
            }
        }

        /**
         * Receives the favorite state chosen in the bottom sheet, updates the in-memory item, and
         * starts a RecentlyPlayedSaver for the database.
         */
        public static final class FavoriteToggleListener implements BooleanStateCallback {

            public final KirtanItemListener listener;
            public final Object item;

            @Override
            public void onStateUpdated(boolean favorite) {
                // Only TrackAlbumData items are handled; a null item or any other type is ignored.
                if (this.item != null) {
                    if (this.item instanceof TrackAlbumData) {
                        TrackAlbumData trackData = (TrackAlbumData) this.item;
                        // The in-memory flag changes before the context check, so the item shows
                        // the new state even if the database write below is skipped.
                        trackData.setFavorite(favorite);
                        // The item is mapped to a RecentlyPlayed under the "kirtan" key, the same
                        // key Q uses to query recently played rows.
                        RecentlyPlayed mapped = TrackMappers.toRecentlyPlayed(trackData, "kirtan");
                        // Uses the fragment's m() result; when it is null, for example once it no
                        // longer has one, no write is started.
                        Context conContext = listener.fragment.m();
                        if (conContext != null) {
                            // W receives t0.a, h0.b_4, a null, the saver and the value 2; the
                            // saver gets a null r1.w.d, and its create fills in the real one.
                            r1.a.a.a.t0.m.j1.a.W(t0.a, h0.b_4, null, new RecentlyPlayedSaver(conContext, null, mapped, this, favorite), 2, null);
                        }
                    }
                }
            }

            public FavoriteToggleListener(KirtanItemListener listener2, Object item2) {
                this.listener = listener2;
                this.item = item2;
            }
        }
    }
}
