/*
 * Shows a screen of seven horizontally scrolling dhun sections, loads each one from repository
 * requests or the recently played store, and turns taps into navigation to detail screens or to
 * the audio player. The constructor creates every adapter and its callbacks up front. Q later
 * finds the views, configures the lists, wires the header listeners and starts all loads; it is
 * also where audioDhunViewModel gets its value, which the featured callbacks rely on. Taps that
 * start playback first write a list of tracks into shared preferences under one key, then navigate
 * with a position into that list. The featured callbacks share one progress dialog, and
 * setSectionVisibility shows or hides a whole section from a count string.
 */
package app.audio.dhun;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import b2.m0;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.audio.album.list.AlbumListAdapter2;
import app.audio.album.list.CategoryListAdapter;
import app.audio.album.list.FeaturedAdapter2;
import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.api.RetryCallback;
import app.audio.download.AudioNavigation;
import app.audio.download.LinearSpacingItemDecoration;
import app.audio.download.PreferenceStore;
import app.audio.moremenu.AudioMoreMenu;
import app.audio.util.AppUtils;
import app.api.service.ApiResponseListener;
import app.book.callback.ActionCallback;
import app.book.callback.CategoryPersonCallback;
import app.book.callback.FeaturedCallback;
import app.book.callback.TrackAlbumActionCallback;
import app.recentlyplayed.dao2.RecentlyPlayedDaoImpl;
import app.res.AppLayouts;
import app.res.DimenResources;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.Helpers;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.x;

import unnamed.DhunResponseObserver2;
import unnamed.DhunSectionObserver;
import unnamed.ShareOptionsClickListener;

import v1.q.a0;
import v1.q.b0;
import v1.q.r;
import v1.q.s;

/**
 * Keeps one adapter per kind of row plus the three track lists behind the playback adapters. All
 * of them are created in the constructor and kept for the life of the instance, so a tap always
 * reads a list's contents at that moment.
 */
public final class AudioDhunFragment extends v1.n.d.m {
    /**
     * Null until Q assigns it. fetchDhun, fetchDhunAlbum and the audioDao reads all go through it,
     * so the featured add and update callbacks only work once Q has run.
     */
    public AudioViewModel audioDhunViewModel;
    /**
     * Maps an Integer view id to the View found for it. _$_findCachedViewById creates it on first
     * use and c0 empties it.
     */
    public HashMap _$_findViewCache;
    /**
     * Source of the shared ProgressDialog. Nothing reads it directly; only
     * access$getProgressDialog$p does, through getValue, and the value comes from
     * ProgressDialogFactory.
     */
    public final r1.f progressDialog$delegate;
    /**
     * Opens the detail screen for a tapped category person, passing its id and
     * Helpers.categoryToJson of the item.
     */
    public CategoryListAdapter personCategoryAdapter;
    /**
     * Routes featured items by callback: an add plays the single dhun, an update opens its album,
     * and a removal looks the item up and routes by its entity type.
     */
    public FeaturedAdapter2 featuredAdapter;
    /**
     * Backs playlistAdapter: on a tap the whole list is stored, and the tapped item's position in
     * it becomes the player index. It starts empty.
     */
    public ArrayList<TrackAlbumData> playlistTracks;
    /**
     * Track list adapter whose selection plays from playlistTracks and whose download hook opens
     * the more menu.
     */
    public AlbumListAdapter2 playlistAdapter;
    /**
     * Same role as playlistTracks, for dhunAdapter.
     */
    public ArrayList<TrackAlbumData> dhunTracks;
    /**
     * Same callbacks as playlistAdapter, but it stores and indexes dhunTracks.
     */
    public AlbumListAdapter2 dhunAdapter;
    /**
     * Opens album detail on selection. Its favorite hook opens the more menu with a default post
     * type of "audio-album".
     */
    public AlbumListAdapter2 albumAdapter;
    /**
     * Like personCategoryAdapter, but it sends the id in another argument slot with a different
     * trailing int.
     */
    public CategoryListAdapter singerCategoryAdapter;
    /**
     * Same role as playlistTracks, for albumItemAdapter.
     */
    public ArrayList<TrackAlbumData> albumTracks;
    /**
     * Same callbacks as playlistAdapter, but it stores and indexes albumTracks.
     */
    public AlbumListAdapter2 albumItemAdapter;

    /**
     * Builds the dialog delegate and every adapter. The callbacks call E0(), F0(), m() or w(), or
     * read audioDhunViewModel, only when they are invoked, not while the constructor runs.
     */
    public AudioDhunFragment() {
        // Its a() returns a new ProgressDialog built on E0()'s result each time it is called. The
        // super call passes 0 to r1.y.c.k.
        final class ProgressDialogFactory extends r1.y.c.k implements r1.y.b.a<ProgressDialog> {
            @Override
            public ProgressDialog a() {
                return new ProgressDialog(AudioDhunFragment.this.E0());
            }

            public ProgressDialogFactory() {
                super(0);
            }
        }
        // The factory is wrapped by w1.i.a.c.e.s.j.K2 and stored. Every later use of the dialog
        // goes through access$getProgressDialog$p.
        progressDialog$delegate = w1.i.a.c.e.s.j.K2(new ProgressDialogFactory());
        // The id is boxed only when data is non-null. A null item still navigates, with a null id
        // and whatever Helpers.categoryToJson gives for null. The trailing -524290 and 1 reach
        // navigateToAudioDetail unchanged.
        personCategoryAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioDhunFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, Helpers.categoryToJson(data), -524290, 1);
            }
        });
        // Five callbacks. Added and updated both show the dialog and observe a view model request;
        // removed calls a repository directly; selected and accepted do nothing.
        featuredAdapter = new FeaturedAdapter2(new FeaturedCallback() {
            @Override
            public void onFeaturedAdded(FeaturedData data) {
                // The dialog goes up before the request and stays until the observer dismisses it.
                // The two cancel flags keep the back key and touches outside from closing it while
                // the request runs.
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).setMessage("Please Wait...");
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).show();
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).setCancelable(false);
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).setCanceledOnTouchOutside(false);
                // With a null item the request is skipped, but the dialog was already shown above.
                if (data != null) {
                    long id = data.getId();
                    // The request's result is observed with this as owner, and each emitted value
                    // is cast to Response.
                    AudioDhunFragment.this.audioDhunViewModel.fetchDhun(id).observe(AudioDhunFragment.this, new s() {
                        @Override
                        public void a(Object value) {
                            Response response = (Response) value;
                            // Dismissed first, on every response, so every branch below runs with
                            // the dialog gone.
                            AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).dismiss();
                            // Success depends only on a non-null data object. The error fields are
                            // not looked at when data is present.
                            if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                                Context context = AudioDhunFragment.this.m();
                                if (context != null) {
                                    // The single object is wrapped in a one-element list, so the
                                    // stored value has the same list shape the track adapters
                                    // store. That is why the navigation below uses index 0.
                                    String json = Helpers.newGson(context, "it1").h(Collections.singletonList(response.getDataObject()));
                                    // The editor is created once, with mode 0
                                    // (Context.MODE_PRIVATE), and kept in a static field that
                                    // every storing callback in this class reuses. The string
                                    // argument is passed to Helpers.editPreferences as given.
                                    if (PreferenceStore.editor == null) {
                                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                                    }
                                    SharedPreferences.Editor editor = PreferenceStore.editor;
                                    // commit writes synchronously, so the value is saved before
                                    // navigation is issued. The key is shared with the three track
                                    // adapters, so whichever tap came last wins.
                                    editor.putString("audio_plater_playlist", json).commit();
                                }
                                // Navigation still happens when m() gave null and nothing was
                                // stored.
                                View view = AudioDhunFragment.this.F0();
                                // The literal index 0 points at the only entry stored above.
                                Helpers.navigateToUri(view, "$this$findNavController", view,
                                        "Navigation.findNavController(this)", Uri.parse("audio://audio_player/0/dhun"));
                            } else {
                                Context context;
                                String message;
                                // With an error code or an error body present, the generic message
                                // is shown. With neither but a failure, the connectivity message
                                // is shown. With all three null, it returns without a toast.
                                // Example: a response carrying only an error code gives "Oops!!
                                // Something went wrong".
                                if ((response != null ? response.getErrorCode() : null) == null
                                        && (response != null ? response.getErrorBody() : null) == null) {
                                    if ((response != null ? response.getFailure() : null) == null) {
                                        // Returning here skips the toast; the dialog is already
                                        // dismissed.
                                        return;
                                    }
                                    context = AudioDhunFragment.this.m();
                                    message = "Please check internet connectivity";
                                } else {
                                    context = AudioDhunFragment.this.m();
                                    message = "Oops!! Something went wrong";
                                }
                                // Duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(context, message, 0).show();
                            }
                        }
                    });
                }
            }

            // Same dialog handling as onFeaturedAdded, but it fetches through fetchDhunAlbum and
            // opens the album's detail screen instead of the player.
            @Override
            public void onFeaturedUpdated(FeaturedData data) {
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).setMessage("Please Wait...");
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).show();
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).setCancelable(false);
                AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).setCanceledOnTouchOutside(false);
                if (data != null) {
                    long id = data.getId();
                    AudioDhunFragment.this.audioDhunViewModel.fetchDhunAlbum(id).observe(AudioDhunFragment.this, new s() {
                        @Override
                        public void a(Object value) {
                            Response response = (Response) value;
                            AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).dismiss();
                            // albumId stays null if the data object is missing, though the branch
                            // below is entered only when it is present.
                            Long albumId = null;
                            if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                                AudioNavigation navigation = AudioNavigation.INSTANCE;
                                View view = AudioDhunFragment.this.F0();
                                TrackAlbumData dataObject = (TrackAlbumData) response.getDataObject();
                                if (dataObject != null) {
                                    albumId = dataObject.getId();
                                }
                                // Uses the same trailing int, -4194306, as albumAdapter's
                                // selection. The album id and the string built from the response
                                // object are among the arguments.
                                AudioNavigation.navigateToAudioDetail(navigation, view, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, albumId, null,
                                        null, null, null, null, null, null, null, null, null,
                                        new w1.i.d.j().h(response.getDataObject()), -4194306, 1);
                            } else {
                                Context context;
                                String message;
                                if ((response != null ? response.getErrorCode() : null) == null
                                        && (response != null ? response.getErrorBody() : null) == null) {
                                    // Same three-way error classification as in onFeaturedAdded,
                                    // ending silently when no error field is set.
                                    if ((response != null ? response.getFailure() : null) == null) {
                                        return;
                                    }
                                    context = AudioDhunFragment.this.m();
                                    message = "Please check internet connectivity";
                                } else {
                                    context = AudioDhunFragment.this.m();
                                    message = "Oops!! Something went wrong";
                                }
                                Toast.makeText(context, message, 0).show();
                            }
                        }
                    });
                }
            }

            // Returns null and does nothing.
            @Override
            public Void onFeaturedSelected(FeaturedData data) {
                return null;
            }

            // Returns null; actionCallback is never called.
            @Override
            public Void onFeaturedAccepted(FeaturedData data, ActionCallback actionCallback) {
                return null;
            }

            // No dialog is shown here, but each of the three listener outcomes still dismisses the
            // shared one. A null featuredData makes no request.
            @Override
            public void onFeaturedRemoved(FeaturedData featuredData) {
                if (featuredData != null) {
                    long id = featuredData.getId();
                    // Calls app.api.service.AudioRepository, not the imported
                    // app.audio.api.AudioRepository. The anonymous listener handles success,
                    // failure and error separately below.
                    app.api.service.AudioRepository.INSTANCE.fetchTrackOrAlbum(id, new ApiResponseListener() {
                        @Override
                        public void onSuccess(Object result, String message) {
                            // The dialog is dismissed before any checks, so every early exit below
                            // leaves nothing on screen.
                            TrackOrAlbumResponse response = (TrackOrAlbumResponse) result;
                            AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).dismiss();
                            if (response != null) {
                                TrackAlbumData data = response.getData();
                                if (data != null) {
                                    Collection entityType = data.getEntityType();
                                    // A null or empty entity type list ends here with no
                                    // navigation.
                                    if (entityType != null && !entityType.isEmpty()) {
                                        TrackAlbumData responseData = response.getData();
                                        List<String> entityTypes;
                                        String firstEntityType;
                                        String type;
                                        // type is the string r1.v.f.j gives for the entity types,
                                        // lowercased with the default locale, or null if any step
                                        // yields null. Example: a value of "Dhun" becomes "dhun"
                                        // and takes the dhun branch.
                                        if (responseData != null && (entityTypes = responseData.getEntityType()) != null
                                                && (firstEntityType = r1.v.f.j(entityTypes)) != null) {
                                            type = firstEntityType.toLowerCase();
                                        } else {
                                            type = null;
                                        }
                                        if (type != null) {
                                            String json;
                                            AppUtils appUtils;
                                            Long kirtanId;
                                            Long dhunId;
                                            View view;
                                            Long otherId;
                                            int firstMask;
                                            int secondMask;
                                            // the masks tell which of the arguments take their default values
                                            switch (type) {
                                                case "kirtan":
                                                    {
                                                        appUtils = AppUtils.INSTANCE;
                                                        view = AudioDhunFragment.this.F0();
                                                        FeaturedData item = featuredData;
                                                        // item is featuredData, already checked non-null, so
                                                        // kirtanId always receives its id here.
                                                        kirtanId = item != null ? Long.valueOf(item.getId()) : null;
                                                        json = new w1.i.d.j().h(response.getData());
                                                        dhunId = null;
                                                        otherId = null;
                                                        firstMask = 2147483646;
                                                        secondMask = -1;
                                                        break;
                                                    }
                                                case "dhun":
                                                    {
                                                        appUtils = AppUtils.INSTANCE;
                                                        view = AudioDhunFragment.this.F0();
                                                        FeaturedData item = featuredData;
                                                        dhunId = item != null ? Long.valueOf(item.getId()) : null;
                                                        json = new w1.i.d.j().h(response.getData());
                                                        kirtanId = null;
                                                        otherId = null;
                                                        // dhun and other share firstMask -2 and differ only
                                                        // in secondMask; kirtan uses its own pair.
                                                        firstMask = -2;
                                                        secondMask = -129;
                                                        break;
                                                    }
                                                case "katha":
                                                    {
                                                        // katha goes through
                                                        // AudioNavigation.navigateToAudioDetail, like the
                                                        // other detail screens in this class, with -8194 and
                                                        // 1 as trailing ints.
                                                        AudioNavigation navigation = AudioNavigation.INSTANCE;
                                                        View kathaView = AudioDhunFragment.this.F0();
                                                        FeaturedData item = featuredData;
                                                        AudioNavigation.navigateToAudioDetail(navigation, kathaView, null, null, null, null, null, null,
                                                                null, null, null, null, null, null,
                                                                item != null ? Long.valueOf(item.getId()) : null, null,
                                                                null, null, null, null, null, null, null, null, null,
                                                                null, null, null, null, null, null, null, null, null,
                                                                new w1.i.d.j().h(response.getData()), -8194, 1);
                                                        // The return is required: katha leaves appUtils,
                                                        // view, the ids and the masks unassigned, so it
                                                        // cannot reach the shared call below.
                                                        return;
                                                    }
                                                case "other":
                                                    {
                                                        appUtils = AppUtils.INSTANCE;
                                                        view = AudioDhunFragment.this.F0();
                                                        FeaturedData item = featuredData;
                                                        otherId = item != null ? Long.valueOf(item.getId()) : null;
                                                        json = new w1.i.d.j().h(response.getData());
                                                        kirtanId = null;
                                                        dhunId = null;
                                                        firstMask = -2;
                                                        secondMask = -33554433;
                                                        break;
                                                    }
                                                default:
                                                    // Unknown types return here, which also keeps the
                                                    // shared call from reading unassigned locals.
                                                    return;
                                            }
                                            // Exactly one of kirtanId, dhunId and otherId is
                                            // non-null, since each branch sets one from the
                                            // already checked featuredData. The two mask ints come
                                            // from the branch, and the final argument is always 0.
                                            AppUtils.navigateWithDefaults(appUtils, view, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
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

                        // Only dismisses the dialog; unlike the added and updated paths, no toast
                        // is shown.
                        @Override
                        public void onFailure(Throwable throwable) {
                            AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).dismiss();
                        }

                        // Same as onFailure: code and errorBody are not used.
                        @Override
                        public void onError(int code, m0 errorBody) {
                            AudioDhunFragment.access$getProgressDialog$p(AudioDhunFragment.this).dismiss();
                        }
                    });
                }
            }
        });
        // The callbacks read this field at tap time, so they see whatever the list holds then.
        playlistTracks = new ArrayList<>();
        playlistAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            // Stores the whole list, then opens the player at the tapped item's position in it.
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioDhunFragment.this.m();
                // With m() null nothing is stored, but the navigation below still runs.
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioDhunFragment.this.playlistTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioDhunFragment.this.F0();
                int index = r1.v.f.n(AudioDhunFragment.this.playlistTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "dhun"));
            }

            // Builds an AudioMoreMenu for the item with source "dhun" and passes it to c1 with
            // w()'s result and the tag "up_next_menu_bottom_sheet". Always returns TRUE.
            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                v1.n.d.a0 fragmentManager = AudioDhunFragment.this.w();
                View view = AudioDhunFragment.this.F0();
                String postType;
                // A null item or a null post type falls back to "audio".
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                // 0x7c1 is odd, so its low bit is set and selected is always Boolean.FALSE.
                Boolean selected = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                new AudioMoreMenu(selected, data, 0, view, postType, "dhun", null, null, null, null, null)
                        .c1(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            // Returns null without any action.
            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
        dhunTracks = new ArrayList<>();
        // Same behaviour as playlistAdapter, but on dhunTracks.
        dhunAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            // Stores dhunTracks and uses the tapped item's position in it as the player index.
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioDhunFragment.this.m();
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioDhunFragment.this.dhunTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioDhunFragment.this.F0();
                int index = r1.v.f.n(AudioDhunFragment.this.dhunTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "dhun"));
            }

            // Same more menu as the playlist adapter, with "audio" as the fallback post type and
            // "dhun" as the source.
            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                v1.n.d.a0 fragmentManager = AudioDhunFragment.this.w();
                View view = AudioDhunFragment.this.F0();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                Boolean selected = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                new AudioMoreMenu(selected, data, 0, view, postType, "dhun", null, null, null, null, null)
                        .c1(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
        // Here the menu opens from isTrackAlbumFavorite, while canTrackAlbumDownload returns null:
        // the reverse of the three track adapters.
        albumAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                v1.n.d.a0 fragmentManager = AudioDhunFragment.this.w();
                View view = AudioDhunFragment.this.F0();
                String postType;
                // The fallback is "audio-album" rather than "audio".
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio-album";
                }
                Boolean selected = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                new AudioMoreMenu(selected, data, 0, view, postType, "dhun", null, null, null, null, null)
                        .c1(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            // Opens album detail with the item's id and Helpers.trackAlbumToJson(data). A null
            // item passes a null id.
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioDhunFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, Helpers.trackAlbumToJson(data), -4194306, 1);
            }

            // Returns null; no download action is offered from this adapter.
            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                return null;
            }
        });
        // Same as personCategoryAdapter, except for the argument slot of the id and the trailing
        // -8388610.
        singerCategoryAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioDhunFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, Helpers.categoryToJson(data), -8388610, 1);
            }
        });
        albumTracks = new ArrayList<>();
        // Same as playlistAdapter, but on albumTracks.
        albumItemAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            // Stores albumTracks, then navigates with the tapped item's position in that list.
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioDhunFragment.this.m();
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioDhunFragment.this.albumTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioDhunFragment.this.F0();
                int index = r1.v.f.n(AudioDhunFragment.this.albumTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "dhun"));
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                v1.n.d.a0 fragmentManager = AudioDhunFragment.this.w();
                View view = AudioDhunFragment.this.F0();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                Boolean selected = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                new AudioMoreMenu(selected, data, 0, view, postType, "dhun", null, null, null, null, null)
                        .c1(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
    }

    /**
     * Looks a view up by id once and serves later calls from _$_findViewCache.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            // With H null it returns null and caches nothing.
            View view2 = this.H;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result is cached too, but get returns null for it, so the next call searches
            // again.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Runs setup in a fixed order: title, view model, list configuration, header listeners, then
     * the data loads. Every list is therefore configured before any load starts.
     */
    @Override // v1.n.d.m
    public void Q(Bundle bundle) {
        this.F = true;
        // The title is set only when j() returns a v1.b.k.h. Anything else, null included, skips
        // it.
        v1.n.d.n host = j();
        if (!(host instanceof v1.b.k.h)) {
            host = null;
        }
        v1.b.k.h activity = (v1.b.k.h) host;
        if (activity != null) {
            activity.setTitle(G(StringResources.header_audio_title));
        }
        // Assigned before the loads below, which read audioDao through it.
        a0 viewModel = new b0(this).a(AudioViewModel.class);
        this.audioDhunViewModel = (AudioViewModel) viewModel;
        // Each of the seven lists gets the same setup: a spacing decoration from a dimension
        // resource truncated to int by the cast (27.5 becomes 27), a horizontal
        // LinearLayoutManager, and a call to x0(). Only the featured list uses _12sdp. These
        // lookups are not null-checked, so every list id must exist in the inflated layout.
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_dhun_by_raaga);
        Context context = E0();
        shimmerRecyclerView.g(new LinearSpacingItemDecoration(0, (int) context.getResources().getDimension(DimenResources._10sdp), true));
        E0();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the item order
        // unreversed.
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        shimmerRecyclerView.x0();
        ShimmerRecyclerView shimmerRecyclerView2 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_featured);
        Context context2 = E0();
        shimmerRecyclerView2.g(new LinearSpacingItemDecoration(0, (int) context2.getResources().getDimension(DimenResources._12sdp), true));
        E0();
        shimmerRecyclerView2.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        shimmerRecyclerView2.x0();
        ShimmerRecyclerView shimmerRecyclerView3 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_recently_played);
        Context context3 = E0();
        shimmerRecyclerView3.g(new LinearSpacingItemDecoration(0, (int) context3.getResources().getDimension(DimenResources._10sdp), true));
        E0();
        shimmerRecyclerView3.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        // The recently played row is given playlistAdapter; the trending row gets albumItemAdapter,
        // whose albumTracks list the trending observer keeps.
        shimmerRecyclerView3.setAdapter(this.playlistAdapter);
        shimmerRecyclerView3.x0();
        ShimmerRecyclerView shimmerRecyclerView4 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_trending);
        Context context4 = E0();
        shimmerRecyclerView4.g(new LinearSpacingItemDecoration(0, (int) context4.getResources().getDimension(DimenResources._10sdp), true));
        E0();
        shimmerRecyclerView4.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        shimmerRecyclerView4.setAdapter(this.albumItemAdapter);
        shimmerRecyclerView4.x0();
        ShimmerRecyclerView shimmerRecyclerView5 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_singer);
        Context context5 = E0();
        shimmerRecyclerView5.g(new LinearSpacingItemDecoration(0, (int) context5.getResources().getDimension(DimenResources._10sdp), true));
        E0();
        shimmerRecyclerView5.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        shimmerRecyclerView5.x0();
        ShimmerRecyclerView shimmerRecyclerView6 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun_albums);
        Context context6 = E0();
        shimmerRecyclerView6.g(new LinearSpacingItemDecoration(0, (int) context6.getResources().getDimension(DimenResources._10sdp), true));
        E0();
        shimmerRecyclerView6.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        shimmerRecyclerView6.x0();
        ShimmerRecyclerView shimmerRecyclerView7 = (ShimmerRecyclerView) _$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun);
        Context context7 = E0();
        shimmerRecyclerView7.g(new LinearSpacingItemDecoration(0, (int) context7.getResources().getDimension(DimenResources._10sdp), true));
        E0();
        shimmerRecyclerView7.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
        shimmerRecyclerView7.x0();
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_header_dhun_by_raaga)).setOnClickListener(new ShareOptionsClickListener(9, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_dhun_by_raaga)).setOnClickListener(new ShareOptionsClickListener(10, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.audio_dhun_image_view_header_dhun_by_raaga)).setOnClickListener(new ShareOptionsClickListener(11, this));
        // Each header text, count text and image gets a ShareOptionsClickListener with its own
        // code: 9 to 11 for raaga, 12 to 14 recently played, 15 to 17 trending, 0 to 2 singer, 3
        // to 5 albums, 6 to 8 all dhun. Only the three recently played views are null-checked; the
        // others must exist.
        MaterialTextView materialTextView = (MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_header_recently_played);
        if (materialTextView != null) {
            materialTextView.setOnClickListener(new ShareOptionsClickListener(12, this));
        }
        MaterialTextView materialTextView2 = (MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_recently_played);
        if (materialTextView2 != null) {
            materialTextView2.setOnClickListener(new ShareOptionsClickListener(13, this));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.audio_dhun_image_view_header_recently_played);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new ShareOptionsClickListener(14, this));
        }
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_header_trending)).setOnClickListener(new ShareOptionsClickListener(15, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_trending)).setOnClickListener(new ShareOptionsClickListener(16, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.audio_dhun_image_view_header_trending)).setOnClickListener(new ShareOptionsClickListener(17, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_header_singer)).setOnClickListener(new ShareOptionsClickListener(0, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_singer)).setOnClickListener(new ShareOptionsClickListener(1, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.audio_dhun_image_view_header_singer)).setOnClickListener(new ShareOptionsClickListener(2, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_header_all_dhun_albums)).setOnClickListener(new ShareOptionsClickListener(3, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_all_dhun_albums)).setOnClickListener(new ShareOptionsClickListener(4, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.audio_dhun_image_view_header_all_dhun_albums)).setOnClickListener(new ShareOptionsClickListener(5, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_header_all_dhun)).setOnClickListener(new ShareOptionsClickListener(6, this));
        ((MaterialTextView) _$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_all_dhun)).setOnClickListener(new ShareOptionsClickListener(7, this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.audio_dhun_image_view_header_all_dhun)).setOnClickListener(new ShareOptionsClickListener(8, this));
        // Raagas: fetchDhunRaagas gets 1, 15 and two nulls plus a CategoryPersonListener wrapping
        // raagaLiveData, which then goes to e with C0() and a DhunSectionObserver of code 0. The
        // pair 1 and 15 recurs in every list request below except featured.
        r raagaLiveData = new r<>();
        AudioRepository.INSTANCE.fetchDhunRaagas(1, 15, null, null, new CategoryPersonListener(raagaLiveData));
        raagaLiveData.e(C0(), new DhunSectionObserver<>(0, this));
        // Featured dhuns skip the AudioRepository fetch methods and call the api service directly,
        // with a FeaturedListener wrapping featuredDhunsLiveData.
        r featuredDhunsLiveData = new r<>();
        FeaturedListener featuredListener = new FeaturedListener(featuredDhunsLiveData);
        // the api service is created once and shared
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        // Read after the check, so it is the instance already there or the one just created.
        AudioApiService audioApiService = AudioRepository.audioApiService;
        StringBuilder builder = new StringBuilder();
        // Passes 1 and Integer.MAX_VALUE, unlike the 1 and 15 used elsewhere, then false and true.
        // The first argument comes from Helpers.hashPath over the featured path, and RetryCallback
        // wraps featuredListener with 0 and 2.
        audioApiService.listFeaturedDhuns(Helpers.hashPath(AppUtils.INSTANCE, builder, "_ExampleApp_/sb/v1/audio/dhuns/featured",
                "EncryptionUtil.SHA1(\"${U\u2026t.AUDIO_DHUNS_FEATURED}\")"), 1, Integer.MAX_VALUE, false, true)
                .enqueue(new RetryCallback<>(featuredListener, 0, 2));
        // Featured results go to a FeaturedObserver. Next, the recently played items and their
        // count are both read for entity type "dhun" from audioDao, which must be a
        // RecentlyPlayedDaoImpl for the casts to succeed.
        featuredDhunsLiveData.e(C0(), new FeaturedObserver<>(this));
        ((RecentlyPlayedDaoImpl) this.audioDhunViewModel.audioDao).getTopRecentlyPlayedByEntityType("dhun").observe(C0(), new RecentlyPlayedObserver<>(this));
        ((RecentlyPlayedDaoImpl) this.audioDhunViewModel.audioDao).countByEntityType("dhun").observe(C0(), new PlayedCountObserver<>(this));
        // Trending: fetchDhuns sorted by trending_view_count in descending order. Trending, albums
        // and all dhuns use DhunResponseObserver2 with codes 0, 1 and 2.
        r trendingLiveData = Helpers.newOrderedLiveData("trending_view_count", "orderBy", "desc", "order", "trending_view_count", "orderBy", "desc",
                "order");
        AudioRepository.INSTANCE.fetchDhuns(1, 15, "trending_view_count", "desc", new TrackAlbumDataListener(trendingLiveData));
        trendingLiveData.e(C0(), new DhunResponseObserver2<>(0, this));
        // Singers: fetchDhunPersons with person type "singer", observed by a DhunSectionObserver
        // of code 1 where the raaga section uses 0.
        r singerLiveData = Helpers.newTypedLiveData("singer", "personType", "singer", "personType");
        AudioRepository.INSTANCE.fetchDhunPersons("singer", 1, 15, null, null, new CategoryPersonDetailListener(singerLiveData));
        singerLiveData.e(C0(), new DhunSectionObserver<>(1, this));
        // Dhun albums ordered by release_date descending, through fetchDhunAlbums and a
        // TrackAlbumDetailListener.
        r dhunAlbumsLiveData = Helpers.newOrderedLiveData("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        AudioRepository.INSTANCE.fetchDhunAlbums(1, 15, "release_date", "desc", new TrackAlbumDetailListener(dhunAlbumsLiveData));
        dhunAlbumsLiveData.e(C0(), new DhunResponseObserver2<>(1, this));
        // All dhuns use the same ordering as albums, but through fetchDhuns, the call trending
        // also uses with a different sort key.
        r allAudioDhunsLiveData = Helpers.newOrderedLiveData("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        AudioRepository.INSTANCE.fetchDhuns(1, 15, "release_date", "desc", new TrackAlbumRequestListener(allAudioDhunsLiveData));
        allAudioDhunsLiveData.e(C0(), new DhunResponseObserver2<>(2, this));
    }

    /**
     * Sets F as Q does and empties the view cache. Cached entries point at views of the previous
     * layout and would otherwise be returned after a new one is inflated.
     */
    @Override // v1.n.d.m
    public void c0() {
        this.F = true;
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * attachToRoot is false, so the inflated root is returned and viewGroup only supplies layout
     * parameters.
     */
    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(AppLayouts.fragment_audio_dhun, viewGroup, false);
    }

    /**
     * Shows a section's views when count parses to more than zero and hides them otherwise, then
     * calls w0() on that section's list.
     */
    public static final void setSectionVisibility(AudioDhunFragment audioDhunFragment, String section, String count) {
        Long parsedCount = null;
        // A null count skips parsing, and a null parse result counts as 0 in the test below.
        if (count != null) {
            parsedCount = r1.d0.j.K(count);
        }
        int visibility;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden section takes no space.
        // Example: a count parsed to 12 shows the section; 0 or null hides it.
        if ((parsedCount != null ? parsedCount.longValue() : 0L) > 0L) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        ShimmerRecyclerView recyclerView;
        // The seven names match the seven lists; any other name returns without touching a view.
        // Featured toggles only its list and header text, while every other section toggles four
        // views.
        switch (section) {
            case "dhun_by_raaga":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_dhun_by_raaga);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_dhun_by_raaga);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_image_view_header_dhun_by_raaga);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_dhun_by_raaga);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    // This second lookup is served from the cache. When the list is absent, the
                    // method returns without calling w0().
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_dhun_by_raaga);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "singer":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_singer);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_singer);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_image_view_header_singer);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_singer);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_singer);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "featured":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_featured);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_featured);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_featured);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "recently_played":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_recently_played);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_recently_played);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_image_view_header_recently_played);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_recently_played);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_recently_played);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "all_albums":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun_albums);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_all_dhun_albums);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_image_view_header_all_dhun_albums);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_all_dhun_albums);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun_albums);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "trending":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_trending);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_trending);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_image_view_header_trending);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_trending);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_trending);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "all_dhun":
                {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_header_all_dhun);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_image_view_header_all_dhun);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_all_dhun);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) audioDhunFragment._$_findCachedViewById(ViewIds.audio_dhun_recycler_view_all_dhun);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            default:
                return;
        }
        // Reached only for a known section whose list was found.
        recyclerView.w0();
    }

    /**
     * Every dialog use goes through here, casting the delegate's getValue() to ProgressDialog.
     */
    public static final ProgressDialog access$getProgressDialog$p(AudioDhunFragment audioDhunFragment) {
        return (ProgressDialog) audioDhunFragment.progressDialog$delegate.getValue();
    }
}
