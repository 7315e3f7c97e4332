/*
 * Builds the audio katha home screen: a fragment whose layout holds eleven horizontal shimmer
 * lists, most with a header, an icon and a count header. onActivityCreated gives every list a
 * placeholder shimmer and wires header, count and icon taps to PlayerClickListener with distinct
 * codes. It then starts each repository, API or local recently-played query and binds an observer
 * for each result to the view's lifecycle owner. updateSectionVisibility later shows or hides a
 * section from its total count and ends that section's shimmer. The constructor builds the
 * adapters, whose callbacks store a playlist in shared preferences and open the player, or open a
 * detail screen or a bottom-sheet menu. View lookups go through a per-view cache that
 * onDestroyView empties.
 */
package app.audio.katha;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.R;
import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.api.RetryCallback;
import app.audio.moremenu.AudioMoreMenu;
import app.recentlyplayed.dao2.RecentlyPlayedDaoImpl;
import app.audio.download.AudioNavigation;
import app.audio.download.LinearSpacingItemDecoration;
import app.audio.download.PreferenceStore;

import b2.m0;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import app.audio.album.list.CategoryListAdapter;
import app.audio.album.list.FeaturedAdapter;
import app.audio.album.list.AlbumListAdapter2;
import app.book.callback.ActionCallback;
import app.book.callback.CategoryPersonCallback;
import app.book.callback.PlayerStateCallback;
import app.book.callback.TrackAlbumActionCallback;
import app.api.service.ApiResponseListener;
import app.audio.util.AppConfig;
import app.audio.util.AppUtils;

import app.util.Helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import unnamed.AudioKathaObserver;
import unnamed.KathaListObserver;
import unnamed.PlayerClickListener;

/**
 * Adapters and track lists are created once per fragment instance and outlive any one view, while
 * every view reference is looked up again from the current layout. The public fields can be
 * reached by the listeners and observers that receive this fragment as an argument.
 */
public final class AudioKathaFragment extends Fragment {
    /**
     * Holds the single progress dialog shared by the featured callbacks. The supplier passed to it
     * calls requireContext(), so building the dialog needs the fragment to be attached. Every read
     * goes through access$getProgressDialog$p.
     */
    public final Lazy progressDialog;
    /**
     * Backing lists for the four track sections. Each tap handler reads its list twice: once to
     * store the whole playlist and once to find the tapped item's index. If the tapped item is not
     * in the list, indexOf gives -1 and the player URI carries -1.
     */
    public ArrayList<TrackAlbumData> allKathaTracks;
    public ArrayList<TrackAlbumData> recentlyPlayedTracks;
    public ArrayList<TrackAlbumData> trendingTracks;
    public ArrayList<TrackAlbumData> recentlyStreamedTracks;
    /**
     * View cache keyed by resource id. It is created on the first lookup and emptied in
     * onDestroyView, so lookups made after the view is recreated never return views from the old
     * hierarchy.
     */
    public HashMap _$_findViewCache;
    /**
     * Optional player callback. It is read only in onActivityCreated, where onLoadFinished is
     * called on it, if it is set, before the pending-notification navigation.
     */
    public PlayerStateCallback audioPlayer;
    /**
     * Assigned in onActivityCreated. The featured callbacks dereference it without a null check,
     * so they depend on onActivityCreated having already run for this instance.
     */
    public AudioViewModel audioKathaViewModel;
    /**
     * Has three active handlers. Two of them show the shared progress dialog and look an item up
     * by id through the view model. The third looks the id up through the API repository and
     * dismisses the dialog when the call ends.
     */
    public FeaturedAdapter featuredAdapter;
    public AlbumListAdapter2 recentlyPlayedAdapter;
    public AlbumListAdapter2 trendingAdapter;
    public AlbumListAdapter2 recentlyStreamedAdapter;
    public AlbumListAdapter2 allKathaAdapter;
    /**
     * The three person adapters (category, author, orator) differ only in which argument of
     * navigateToAudioDetail receives the person id and in the negative int passed with it.
     */
    public CategoryListAdapter authorAdapter;
    /**
     * Three album adapters with identical callbacks: a tap opens the album detail, and the
     * more-menu is opened from isTrackAlbumFavorite.
     */
    public AlbumListAdapter2 albumsAdapter;
    public AlbumListAdapter2 allAlbumsAdapter;
    public AlbumListAdapter2 recentAlbumsAdapter;
    public CategoryListAdapter oratorAdapter;
    public CategoryListAdapter categoryPersonAdapter;

    /**
     * Reads the dialog held by the progressDialog Lazy. Under the Lazy contract the value does not
     * change once it is initialised, so every setMessage, show and dismiss in the callbacks acts
     * on one dialog for this fragment instance.
     */
    public static final ProgressDialog access$getProgressDialog$p(AudioKathaFragment fragment) {
        return (ProgressDialog) fragment.progressDialog.getValue();
    }

    /**
     * Shows or hides one home section from its key and its total count as text, then ends that
     * section's shimmer placeholder. An unknown key changes nothing. The shimmer is ended only
     * when the section's recycler view is found; if it is missing, the method returns after
     * toggling whatever header views exist.
     */
    public static final void updateSectionVisibility(AudioKathaFragment fragment, String sectionKey, String totalCount) {
        Long count = null;
        // A null count and a non-numeric string both leave count null. toLongOrNull also returns
        // null for values outside Long's range, so none of these inputs throw.
        if (totalCount != null) {
            count = StringsKt.toLongOrNull(totalCount);
        }
        int visibility;
        // Only a strictly positive count shows the section, with View.VISIBLE (0); anything else
        // uses View.GONE (8), which also removes the section's space from the layout. Example:
        // "12" parses to 12 and shows it, while "0", "-3", "abc" and null all hide it.
        if ((count != null ? count.longValue() : 0L) > 0L) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        ShimmerRecyclerView recyclerView;
        // Each case sets the same visibility on the list and its header, and on the icon and count
        // header where the section has them, so the row appears and disappears as a unit. Each
        // case then looks the recycler up again; the view cache answers that second lookup when
        // the first one found the view.
        switch (sectionKey) {
            // This case toggles only the list and the header. The recently streamed icon and count
            // header, which onActivityCreated wires for taps, keep whatever visibility they
            // already had.
            case "recently_streamed_katha":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_recently_streamed_katha);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_recently_streamed_katha);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    // The break leaves the switch only when the recycler exists, so the shared
                    // hideShimmerAdapter call below always receives a non-null view. A missing
                    // recycler returns early instead.
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_recently_streamed_katha);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            // This case, and every other case with an icon and a count header, toggles all four
            // views so that no orphaned header pieces stay visible next to a hidden list.
            case "kirtan_vivechan":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_kiratn_vivechan);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_kiratn_vivechan);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_kiratn_vivechan);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_kiratn_vivechan);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_kiratn_vivechan);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "orators":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_orators);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_orators);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_orators);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_orators);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_orators);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "authors":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_authors);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_authors);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_authors);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_authors);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_authors);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            // Featured has no icon or count header in this switch, and onActivityCreated wires no
            // tap listeners for this section either.
            case "featured":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_featured);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_featured);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_featured);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "all_katha":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_all_katha);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_all_katha);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_all_katha);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_all_katha);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_all_katha);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "category":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_category);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_category);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_category);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_category);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_category);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "recently_played":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_recently_played);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_recently_played);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_recently_played);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_recently_played);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_recently_played);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "aakhyano":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_aakhyano);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_aakhyano);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_aakhyano);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_aakhyano);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_aakhyano);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "all_albums":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_all_albums);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_all_albums);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_all_albums);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_all_albums);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_all_albums);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            case "trending":
                {
                    ViewGroup list = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_trending);
                    if (list != null) {
                        list.setVisibility(visibility);
                    }
                    TextView header = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_header_trending);
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    ImageView icon = (AppCompatImageView) fragment._$_findCachedViewById(R.id.audio_katha_image_view_header_trending);
                    if (icon != null) {
                        icon.setVisibility(visibility);
                    }
                    TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(R.id.audio_katha_text_view_count_header_trending);
                    if (countHeader != null) {
                        countHeader.setVisibility(visibility);
                    }
                    recyclerView = (ShimmerRecyclerView) fragment._$_findCachedViewById(R.id.audio_katha_recycler_view_trending);
                    if (recyclerView != null) {
                        break;
                    }
                    return;
                }
            // A key not listed here, including one with different spelling or case, is ignored
            // without error, so callers must pass exactly these strings.
            default:
                return;
        }
        // Ends the shimmer placeholder started in onActivityCreated. It runs whether the section
        // was just shown or just hidden, so a hidden section does not keep its placeholder.
        recyclerView.hideShimmerAdapter();
    }

    /**
     * Finds a view in the current fragment view by id and stores the result in _$_findViewCache.
     * The map is created on the first call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no view yet, or after the view is destroyed, the method returns null without
            // caching, so a later call made once a view exists can still find it.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too, but the null check above treats a
            // stored null as a miss, so an id that is absent from the layout is searched again on
            // every call.
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_katha, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity host = getActivity();
        // The title is set only when the host is an AppCompatActivity; any other host is skipped
        // instead of being cast.
        Activity activity = (AppCompatActivity) (!(host instanceof AppCompatActivity) ? null : host);
        if (activity != null) {
            activity.setTitle(getString(R.string.header_audio_title));
        }
        // A provider scoped to this fragment returns the same AudioViewModel each time this
        // fragment instance recreates its view, and across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        this.audioKathaViewModel = (AudioViewModel) viewModel;
        // All eleven lists get the same setup: a spacing decoration sized from the _10sdp
        // dimension, a LinearLayoutManager with orientation 0 (horizontal) and no reversal, and a
        // shimmer placeholder that lasts until updateSectionVisibility ends it. Each block is
        // skipped if the layout lacks that view.
        ShimmerRecyclerView categoryList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_category);
        if (categoryList != null) {
            // getDimension returns pixels as a float, and the cast truncates it; for example,
            // 26.75 px becomes 26.
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            // Decorations belong to the view, and each call here works on a freshly inflated view,
            // so decorations do not pile up across view recreations.
            categoryList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            categoryList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            categoryList.showShimmerAdapter();
        }
        ShimmerRecyclerView featuredList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_featured);
        if (featuredList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            featuredList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            featuredList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            featuredList.showShimmerAdapter();
        }
        ShimmerRecyclerView recentlyPlayedList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_recently_played);
        if (recentlyPlayedList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            recentlyPlayedList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            recentlyPlayedList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            // The recently played list is the only one given an adapter in this method, and the
            // adapter is set before its shimmer starts.
            recentlyPlayedList.setAdapter(this.recentlyPlayedAdapter);
            recentlyPlayedList.showShimmerAdapter();
        }
        ShimmerRecyclerView trendingList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_trending);
        if (trendingList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            trendingList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            trendingList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            trendingList.showShimmerAdapter();
        }
        ShimmerRecyclerView recentlyStreamedList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_recently_streamed_katha);
        if (recentlyStreamedList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            recentlyStreamedList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            recentlyStreamedList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            recentlyStreamedList.showShimmerAdapter();
        }
        ShimmerRecyclerView authorsList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_authors);
        if (authorsList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            authorsList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            authorsList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            authorsList.showShimmerAdapter();
        }
        ShimmerRecyclerView aakhyanoList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_aakhyano);
        if (aakhyanoList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            aakhyanoList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            aakhyanoList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            aakhyanoList.showShimmerAdapter();
        }
        ShimmerRecyclerView kirtanVivechanList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_kiratn_vivechan);
        if (kirtanVivechanList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            kirtanVivechanList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            kirtanVivechanList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            kirtanVivechanList.showShimmerAdapter();
        }
        ShimmerRecyclerView oratorsList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_orators);
        if (oratorsList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            oratorsList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            oratorsList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            oratorsList.showShimmerAdapter();
        }
        ShimmerRecyclerView allAlbumsList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_all_albums);
        if (allAlbumsList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            allAlbumsList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            allAlbumsList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            allAlbumsList.showShimmerAdapter();
        }
        ShimmerRecyclerView allKathaList = (ShimmerRecyclerView) _$_findCachedViewById(R.id.audio_katha_recycler_view_all_katha);
        if (allKathaList != null) {
            int spacing = (int) requireContext().getResources().getDimension(R.dimen._10sdp);
            allKathaList.addItemDecoration(new LinearSpacingItemDecoration(0, spacing, true));
            allKathaList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            allKathaList.showShimmerAdapter();
        }
        // Each header, count header and icon of the ten tappable sections gets its own
        // PlayerClickListener code; together they cover 0 to 29 with no code repeated, and every
        // listener receives this fragment. Codes do not follow section order (category uses 10, 21
        // and 23), so read a view's code here rather than inferring it.
        MaterialTextView categoryHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_category);
        if (categoryHeader != null) {
            categoryHeader.setOnClickListener(new PlayerClickListener(10, this));
        }
        MaterialTextView categoryCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_category);
        if (categoryCount != null) {
            categoryCount.setOnClickListener(new PlayerClickListener(21, this));
        }
        ImageView categoryIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_category);
        if (categoryIcon != null) {
            categoryIcon.setOnClickListener(new PlayerClickListener(23, this));
        }
        MaterialTextView recentlyPlayedHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_recently_played);
        if (recentlyPlayedHeader != null) {
            recentlyPlayedHeader.setOnClickListener(new PlayerClickListener(24, this));
        }
        MaterialTextView recentlyPlayedCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_recently_played);
        if (recentlyPlayedCount != null) {
            recentlyPlayedCount.setOnClickListener(new PlayerClickListener(25, this));
        }
        ImageView recentlyPlayedIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_recently_played);
        if (recentlyPlayedIcon != null) {
            recentlyPlayedIcon.setOnClickListener(new PlayerClickListener(26, this));
        }
        MaterialTextView trendingHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_trending);
        if (trendingHeader != null) {
            trendingHeader.setOnClickListener(new PlayerClickListener(27, this));
        }
        MaterialTextView trendingCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_trending);
        if (trendingCount != null) {
            trendingCount.setOnClickListener(new PlayerClickListener(28, this));
        }
        ImageView trendingIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_trending);
        if (trendingIcon != null) {
            trendingIcon.setOnClickListener(new PlayerClickListener(29, this));
        }
        MaterialTextView recentlyStreamedHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_recently_streamed_katha);
        if (recentlyStreamedHeader != null) {
            recentlyStreamedHeader.setOnClickListener(new PlayerClickListener(0, this));
        }
        MaterialTextView recentlyStreamedCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_recently_streamed_katha);
        if (recentlyStreamedCount != null) {
            recentlyStreamedCount.setOnClickListener(new PlayerClickListener(1, this));
        }
        ImageView recentlyStreamedIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_recently_streamed_katha);
        if (recentlyStreamedIcon != null) {
            recentlyStreamedIcon.setOnClickListener(new PlayerClickListener(2, this));
        }
        MaterialTextView authorsHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_authors);
        if (authorsHeader != null) {
            authorsHeader.setOnClickListener(new PlayerClickListener(3, this));
        }
        MaterialTextView authorsCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_authors);
        if (authorsCount != null) {
            authorsCount.setOnClickListener(new PlayerClickListener(4, this));
        }
        ImageView authorsIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_authors);
        if (authorsIcon != null) {
            authorsIcon.setOnClickListener(new PlayerClickListener(5, this));
        }
        MaterialTextView aakhyanoHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_aakhyano);
        if (aakhyanoHeader != null) {
            aakhyanoHeader.setOnClickListener(new PlayerClickListener(6, this));
        }
        MaterialTextView aakhyanoCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_aakhyano);
        if (aakhyanoCount != null) {
            aakhyanoCount.setOnClickListener(new PlayerClickListener(7, this));
        }
        ImageView aakhyanoIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_aakhyano);
        if (aakhyanoIcon != null) {
            aakhyanoIcon.setOnClickListener(new PlayerClickListener(8, this));
        }
        MaterialTextView kirtanVivechanHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_kiratn_vivechan);
        if (kirtanVivechanHeader != null) {
            kirtanVivechanHeader.setOnClickListener(new PlayerClickListener(9, this));
        }
        MaterialTextView kirtanVivechanCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_kiratn_vivechan);
        if (kirtanVivechanCount != null) {
            kirtanVivechanCount.setOnClickListener(new PlayerClickListener(11, this));
        }
        ImageView kirtanVivechanIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_kiratn_vivechan);
        if (kirtanVivechanIcon != null) {
            kirtanVivechanIcon.setOnClickListener(new PlayerClickListener(12, this));
        }
        MaterialTextView oratorsHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_orators);
        if (oratorsHeader != null) {
            oratorsHeader.setOnClickListener(new PlayerClickListener(13, this));
        }
        MaterialTextView oratorsCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_orators);
        if (oratorsCount != null) {
            oratorsCount.setOnClickListener(new PlayerClickListener(14, this));
        }
        ImageView oratorsIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_orators);
        if (oratorsIcon != null) {
            oratorsIcon.setOnClickListener(new PlayerClickListener(15, this));
        }
        MaterialTextView allAlbumsHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_all_albums);
        if (allAlbumsHeader != null) {
            allAlbumsHeader.setOnClickListener(new PlayerClickListener(16, this));
        }
        MaterialTextView allAlbumsCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_all_albums);
        if (allAlbumsCount != null) {
            allAlbumsCount.setOnClickListener(new PlayerClickListener(17, this));
        }
        ImageView allAlbumsIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_all_albums);
        if (allAlbumsIcon != null) {
            allAlbumsIcon.setOnClickListener(new PlayerClickListener(18, this));
        }
        MaterialTextView allKathaHeader = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_header_all_katha);
        if (allKathaHeader != null) {
            allKathaHeader.setOnClickListener(new PlayerClickListener(19, this));
        }
        MaterialTextView allKathaCount = (MaterialTextView) _$_findCachedViewById(R.id.audio_katha_text_view_count_header_all_katha);
        if (allKathaCount != null) {
            allKathaCount.setOnClickListener(new PlayerClickListener(20, this));
        }
        ImageView allKathaIcon = (AppCompatImageView) _$_findCachedViewById(R.id.audio_katha_image_view_header_all_katha);
        if (allKathaIcon != null) {
            allKathaIcon.setOnClickListener(new PlayerClickListener(22, this));
        }
        // Most feeds follow one pattern: create a result holder, pass it to the response handler
        // given to the repository call, then observe the holder with getViewLifecycleOwner(). That
        // owner ends with the current view, unlike the fragment itself.
        v1.q.r categoriesData = new v1.q.r<>();
        // Every repository fetch in this method passes 1 and 15 as its first two numbers.
        // Categories pass null for both sort arguments.
        AudioRepository.INSTANCE.fetchKathaCategories(1, 15, null, null, new CategoryPersonDetailHandler(categoriesData));
        // AudioKathaObserver codes in this method are 1 for categories, 2 for authors and 0 for
        // orators. KathaListObserver codes are 2 for trending, 3 for recently streamed, 4 for
        // Aakhyan, 5 for Kirtan Vivechan, 0 for all albums and 1 for all katha. Each code appears
        // once per observer class.
        categoriesData.observe(getViewLifecycleOwner(), new AudioKathaObserver<>(1, this));
        v1.q.r featuredData = new v1.q.r<>();
        FeaturedResponseHandler featuredListener = new FeaturedResponseHandler(featuredData);
        // Creates the shared AudioRepository service on first use, assigning it while holding a
        // lock on the Kotlin class object of AudioApiService. Later calls reuse the stored
        // instance.
        if (AudioRepository.audioApiService == null) {
            synchronized (Reflection.getOrCreateKotlinClass(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        StringBuilder builder = new StringBuilder();
        // Featured items are requested through the service directly instead of a repository
        // helper. The path passes through Helpers.hashedPath with AppUtils and a new
        // StringBuilder. The call passes 1 and Integer.MAX_VALUE, unlike the 15 used by the other
        // lists, along with false and true. The response goes to a RetryCallback that wraps
        // featuredListener with 0 and 2.
        apiService.listFeaturedKathas(Helpers.hashedPath(AppUtils.INSTANCE, builder, "_SampleApp_/sb/v1/audio/kathas/featured",
                "EncryptionUtil.SHA1(\"${U\u2026.AUDIO_KATHAS_FEATURED}\")"), 1, Integer.MAX_VALUE, false, true)
                .enqueue(new RetryCallback<>(featuredListener, 0, 2));
        // This FeaturedCallback is the observer class from this package, not the
        // app.book.callback.FeaturedCallback interface that the constructor uses for
        // featuredAdapter.
        featuredData.observe(getViewLifecycleOwner(), new FeaturedCallback<>(this));
        AudioViewModel kathaViewModel = this.audioKathaViewModel;
        ((RecentlyPlayedDaoImpl) kathaViewModel.audioDao).getTopRecentlyPlayedByEntityType("katha").observe(getViewLifecycleOwner(), new RecentlyPlayedCallback<>(this));
        AudioViewModel countViewModel = this.audioKathaViewModel;
        ((RecentlyPlayedDaoImpl) countViewModel.audioDao).countByEntityType("katha").observe(getViewLifecycleOwner(), new PlayedCountCallback<>(this));
        // The helper receives the sort field and order twice, each followed by its key name,
        // "orderBy" or "order". The trending fetch below uses the same trending_view_count and
        // desc pair.
        v1.q.r trendingData = Helpers.newOrderedLiveData("trending_view_count", "orderBy", "desc", "order", "trending_view_count", "orderBy",
                "desc", "order");
        AudioRepository.INSTANCE.fetchKathas(1, 15, "trending_view_count", "desc", new TrackAlbumLoadHandler(trendingData));
        trendingData.observe(getViewLifecycleOwner(), new KathaListObserver<>(2, this));
        AudioViewModel streamedViewModel = this.audioKathaViewModel;
        // Recently streamed uses the view model's search with the id held in AppConfig's
        // RecentAudioIdHolder, sorted by release_date descending. This call returns the value to
        // observe instead of taking a holder.
        streamedViewModel.searchTrackAlbums(AppConfig.RecentAudioIds.RecentAudioIdHolder.recentlyStreamedAudioKathaId, 1, 15, "release_date", "desc")
                .observe(getViewLifecycleOwner(), new KathaListObserver<>(3, this));
        // Authors and orators share fetchKathaPersons and differ only in the person type string,
        // which is also given to the holder helper with the key "personType".
        v1.q.r authorsData = Helpers.newPersonLiveData("author", "personType", "author", "personType");
        AudioRepository.INSTANCE.fetchKathaPersons("author", 1, 15, null, null, new CategoryPersonListHandler(authorsData));
        authorsData.observe(getViewLifecycleOwner(), new AudioKathaObserver<>(2, this));
        v1.q.r aakhyanData = new v1.q.r<>();
        // Aakhyan and Kirtan Vivechan share fetchKathaAlbumsBySubType. The sub-type strings are
        // passed exactly as written, including case and the space, and both sort by release_date
        // descending.
        AudioRepository.INSTANCE.fetchKathaAlbumsBySubType("Aakhyan", 1, 15, "release_date", "desc", new TrackAlbumResultHandler(aakhyanData));
        aakhyanData.observe(getViewLifecycleOwner(), new KathaListObserver<>(4, this));
        v1.q.r kirtanVivechanData = new v1.q.r<>();
        AudioRepository.INSTANCE.fetchKathaAlbumsBySubType("Kirtan Vivechan", 1, 15, "release_date", "desc", new TrackAlbumPlaybackHandler(kirtanVivechanData));
        kirtanVivechanData.observe(getViewLifecycleOwner(), new KathaListObserver<>(5, this));
        v1.q.r oratorsData = Helpers.newPersonLiveData("orator", "personType", "orator", "personType");
        AudioRepository.INSTANCE.fetchKathaPersons("orator", 1, 15, null, null, new CategoryPersonSearchHandler(oratorsData));
        oratorsData.observe(getViewLifecycleOwner(), new AudioKathaObserver<>(0, this));
        v1.q.r allAlbumsData = Helpers.newOrderedLiveData("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
        // All albums and all katha both sort by release_date descending, but they call different
        // repository methods, fetchKathaAlbums and fetchKathas, with different handler classes.
        AudioRepository.INSTANCE.fetchKathaAlbums(1, 15, "release_date", "desc", new TrackAlbumListHandler(allAlbumsData));
        allAlbumsData.observe(getViewLifecycleOwner(), new KathaListObserver<>(0, this));
        v1.q.r allKathaData = Helpers.newOrderedLiveData("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc",
                "order");
        AudioRepository.INSTANCE.fetchKathas(1, 15, "release_date", "desc", new TrackAlbumDetailHandler(allKathaData));
        allKathaData.observe(getViewLifecycleOwner(), new KathaListObserver<>(1, this));
        // Handles a pending notification once. The flag is cleared before anything else, so if
        // this method runs again, for example after the view is recreated, the detail screen is
        // not opened a second time.
        if (AppConfig.notificationsEnabled) {
            AppConfig.notificationsEnabled = false;
            PlayerStateCallback player = this.audioPlayer;
            if (player != null) {
                player.onLoadFinished();
            }
            // Passes Boolean.TRUE in one argument and the current RecentlyPlayedMetadata track
            // data as JSON, with -34 and 1. Gson writes the string "null" when trackAlbumData is
            // null.
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, requireView(), null, null, null, null, Boolean.TRUE, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, new Gson().toJson(RecentlyPlayedMetadata.INSTANCE.trackAlbumData), -34, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Builds the dialog holder, every adapter and the four track lists once per instance. No view
     * or context is touched directly here; the dialog supplier and the callbacks read them only
     * when they are invoked.
     */
    public AudioKathaFragment() {
        super();
        this.progressDialog = w1.i.a.c.e.s.j.K2(() -> new ProgressDialog(requireContext()));
        // Category taps pass the person id as the third argument of navigateToAudioDetail with -4.
        // A null item passes a null id, and categoryPersonJson receives the same null.
        this.categoryPersonAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKathaFragment.this.requireView(), data != null ? Long.valueOf(data.getId()) : null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Helpers.categoryPersonJson(data), -4, 1);
            }
        });
        // Added fetches a katha by id and opens the player with it. Updated fetches an album by id
        // and opens its detail. Removed resolves an entity type by id and routes by it. Selected
        // and accepted do nothing.
        this.featuredAdapter = new FeaturedAdapter(new app.book.callback.FeaturedCallback() {
            @Override
            public void onFeaturedAdded(FeaturedData data) {
                access$getProgressDialog$p(AudioKathaFragment.this).setMessage("Please Wait...");
                access$getProgressDialog$p(AudioKathaFragment.this).show();
                // These flags are set right after show(), so neither back nor a touch outside can
                // close the dialog while the request runs; only the observer's dismiss closes it.
                access$getProgressDialog$p(AudioKathaFragment.this).setCancelable(false);
                access$getProgressDialog$p(AudioKathaFragment.this).setCanceledOnTouchOutside(false);
                if (data != null) {
                    long id = data.getId();
                    AudioViewModel viewModel = AudioKathaFragment.this.audioKathaViewModel;
                    // The observer is registered with the fragment, not with its view lifecycle
                    // owner, and a new one is added on each tap.
                    viewModel.getKatha(id).observe(AudioKathaFragment.this, new Observer() {
                        @Override
                        public void onChanged(Object value) {
                            Response response = (Response) value;
                            // The dialog is dismissed before the outcome is checked, so success,
                            // error and silent outcomes all close it.
                            access$getProgressDialog$p(AudioKathaFragment.this).dismiss();
                            // Success means a non-null data object. It is wrapped in a
                            // single-element list and stored as the playlist, which is why the
                            // player URI below uses index 0. If the context is gone, storing is
                            // skipped but navigation still runs.
                            if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                                Context context = AudioKathaFragment.this.getContext();
                                if (context != null) {
                                    String json = Helpers.newGson(context, "it1").h(Collections.singletonList(response.getDataObject()));
                                    // PreferenceStore holds one static editor. It is created from
                                    // this context on first use and reused afterwards, including
                                    // by the track adapters below.
                                    if (PreferenceStore.editor == null) {
                                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                                    }
                                    SharedPreferences.Editor editor = PreferenceStore.editor;
                                    // commit() finishes writing before the navigation on the
                                    // following lines starts.
                                    editor.putString("audio_plater_playlist", json).commit();
                                }
                                View view = AudioKathaFragment.this.requireView();
                                Helpers.navigateToUri(view, "$this$findNavController", view,
                                        "Navigation.findNavController(this)", Uri.parse("audio://audio_player/0/katha"));
                            } else {
                                Context context;
                                String message;
                                // The message is chosen in order. An error code or an error body
                                // shows the generic message. Only when both are null does a
                                // non-null failure show the connectivity message. With all three
                                // null, nothing is shown.
                                if ((response != null ? response.getErrorCode() : null) == null
                                        && (response != null ? response.getErrorBody() : null) == null) {
                                    if ((response != null ? response.getFailure() : null) == null) {
                                        return;
                                    }
                                    context = AudioKathaFragment.this.getContext();
                                    message = "Please check internet connectivity";
                                } else {
                                    context = AudioKathaFragment.this.getContext();
                                    message = "Oops!! Something went wrong";
                                }
                                // Duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(context, message, 0).show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFeaturedUpdated(FeaturedData data) {
                access$getProgressDialog$p(AudioKathaFragment.this).setMessage("Please Wait...");
                access$getProgressDialog$p(AudioKathaFragment.this).show();
                access$getProgressDialog$p(AudioKathaFragment.this).setCancelable(false);
                access$getProgressDialog$p(AudioKathaFragment.this).setCanceledOnTouchOutside(false);
                if (data != null) {
                    long id = data.getId();
                    AudioViewModel viewModel = AudioKathaFragment.this.audioKathaViewModel;
                    viewModel.getKathaAlbum(id).observe(AudioKathaFragment.this, new Observer() {
                        @Override
                        public void onChanged(Object value) {
                            Response response = (Response) value;
                            access$getProgressDialog$p(AudioKathaFragment.this).dismiss();
                            Long albumId = null;
                            if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                                AudioNavigation navigation = AudioNavigation.INSTANCE;
                                View view = AudioKathaFragment.this.requireView();
                                TrackAlbumData dataObject = (TrackAlbumData) response.getDataObject();
                                if (dataObject != null) {
                                    albumId = dataObject.getId();
                                }
                                AudioNavigation.navigateToAudioDetail(navigation, view, null, null, albumId, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null,
                                        new Gson().toJson(response.getDataObject()), -10, 1);
                            } else {
                                Context context;
                                String message;
                                if ((response != null ? response.getErrorCode() : null) == null
                                        && (response != null ? response.getErrorBody() : null) == null) {
                                    if ((response != null ? response.getFailure() : null) == null) {
                                        return;
                                    }
                                    context = AudioKathaFragment.this.getContext();
                                    message = "Please check internet connectivity";
                                } else {
                                    context = AudioKathaFragment.this.getContext();
                                    message = "Oops!! Something went wrong";
                                }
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

            @Override
            public void onFeaturedRemoved(FeaturedData featuredData) {
                if (featuredData != null) {
                    long id = featuredData.getId();
                    app.api.service.AudioRepository.INSTANCE.fetchTrackOrAlbum(id, new ApiResponseListener() {
                        @Override
                        public void onSuccess(Object value, String message) {
                            TrackOrAlbumResponse response = (TrackOrAlbumResponse) value;
                            access$getProgressDialog$p(AudioKathaFragment.this).dismiss();
                            // Returns when the response arrives after the view is gone, so the
                            // requireView() calls below do not throw IllegalStateException.
                            if (getView() == null) {
                                return;
                            }
                            if (response != null) {
                                TrackAlbumData data = response.getData();
                                if (data != null) {
                                    Collection entityType = data.getEntityType();
                                    // Routing needs a non-empty entity type list. Only the first
                                    // element is used, lower-cased, so "Kirtan" and "KIRTAN" both
                                    // select the kirtan case. Example: a list of "Dhun" then
                                    // "Katha" routes as dhun.
                                    if (entityType != null && !entityType.isEmpty()) {
                                        TrackAlbumData responseData = response.getData();
                                        List<String> entityTypes;
                                        String firstType;
                                        String type;
                                        if (responseData != null && (entityTypes = responseData.getEntityType()) != null
                                                && (firstType = CollectionsKt.firstOrNull(entityTypes)) != null) {
                                            type = firstType.toLowerCase();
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
                                            int mask;
                                            int secondMask;
                                            switch (type) {
                                                // Kirtan, dhun and other each put the featured id
                                                // into their own argument of AppUtils.navigate, with
                                                // their own pair of mask values. The other two id
                                                // variables are set to null, so exactly one id
                                                // reaches the call.
                                                case "kirtan":
                                                    {
                                                        appUtils = AppUtils.INSTANCE;
                                                        view = AudioKathaFragment.this.requireView();
                                                        kirtanId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                                                        json = new Gson().toJson(response.getData());
                                                        dhunId = null;
                                                        otherId = null;
                                                        mask = 2147483646;
                                                        secondMask = -1;
                                                        break;
                                                    }
                                                case "dhun":
                                                    {
                                                        appUtils = AppUtils.INSTANCE;
                                                        view = AudioKathaFragment.this.requireView();
                                                        dhunId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                                                        json = new Gson().toJson(response.getData());
                                                        kirtanId = null;
                                                        otherId = null;
                                                        mask = -2;
                                                        secondMask = -129;
                                                        break;
                                                    }
                                                // Katha is the only case that opens a screen through
                                                // AudioNavigation. It passes the id as the fifteenth
                                                // argument with -8194 and returns, so the shared
                                                // navigate call below is not reached for it.
                                                case "katha":
                                                    {
                                                        AudioNavigation navigation = AudioNavigation.INSTANCE;
                                                        View kathaView = AudioKathaFragment.this.requireView();
                                                        AudioNavigation.navigateToAudioDetail(navigation, kathaView, null, null, null, null, null, null,
                                                                null, null, null, null, null, null,
                                                                featuredData != null ? Long.valueOf(featuredData.getId()) : null, null,
                                                                null, null, null, null, null, null, null, null, null,
                                                                null, null, null, null, null, null, null, null, null,
                                                                new Gson().toJson(response.getData()), -8194, 1);
                                                        return;
                                                    }
                                                case "other":
                                                    {
                                                        appUtils = AppUtils.INSTANCE;
                                                        view = AudioKathaFragment.this.requireView();
                                                        otherId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                                                        json = new Gson().toJson(response.getData());
                                                        kirtanId = null;
                                                        dhunId = null;
                                                        mask = -2;
                                                        secondMask = -33554433;
                                                        break;
                                                    }
                                                // Any other entity type string ends the callback
                                                // without navigating; the dialog has already been
                                                // dismissed.
                                                default:
                                                    return;
                                            }
                                            // The shared call for kirtan, dhun and other. The
                                            // three id variables sit in fixed argument positions,
                                            // and the two masks chosen by the case come just
                                            // before the trailing 0.
                                            AppUtils.navigate(appUtils, view, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    kirtanId, null, null, null, null, null, null, null, dhunId, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, null,
                                                    null, null, null, otherId, null, null, null, null, null, null, json, mask,
                                                    secondMask, 0);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            access$getProgressDialog$p(AudioKathaFragment.this).dismiss();
                        }

                        @Override
                        public void onError(int code, m0 errorBody) {
                            access$getProgressDialog$p(AudioKathaFragment.this).dismiss();
                        }
                    });
                }
            }
        });
        // Created empty, so the tap handler never reads a null list; with an empty list, indexOf
        // returns -1.
        this.recentlyPlayedTracks = new ArrayList<>();
        this.recentlyPlayedAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioKathaFragment.this.getContext();
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioKathaFragment.this.recentlyPlayedTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioKathaFragment.this.requireView();
                // The index comes from the same list that was stored, so the position and the
                // playlist agree. indexOf uses equals and returns the first match, so a duplicated
                // item always opens at its first position.
                int index = CollectionsKt.indexOf(AudioKathaFragment.this.recentlyPlayedTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "katha"));
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                // 0x7c1 is 1985, an odd number, so 0x7c1 & 1 is 1 and menuFlag is always
                // Boolean.FALSE.
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                // The sheet is shown on the parent fragment manager with the tag
                // "up_next_menu_bottom_sheet" and the fixed argument "katha".
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
        // Trending repeats the recently played handlers exactly, bound to trendingTracks.
        this.trendingTracks = new ArrayList<>();
        this.trendingAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioKathaFragment.this.getContext();
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioKathaFragment.this.trendingTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioKathaFragment.this.requireView();
                int index = CollectionsKt.indexOf(AudioKathaFragment.this.trendingTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "katha"));
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
        // Recently streamed repeats the recently played handlers exactly, bound to
        // recentlyStreamedTracks.
        this.recentlyStreamedTracks = new ArrayList<>();
        this.recentlyStreamedAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioKathaFragment.this.getContext();
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioKathaFragment.this.recentlyStreamedTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioKathaFragment.this.requireView();
                int index = CollectionsKt.indexOf(AudioKathaFragment.this.recentlyStreamedTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "katha"));
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
        // All katha repeats the recently played handlers exactly, bound to allKathaTracks.
        this.allKathaTracks = new ArrayList<>();
        this.allKathaAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                Context context = AudioKathaFragment.this.getContext();
                if (context != null) {
                    String json = Helpers.newGson(context, "it1").h(AudioKathaFragment.this.allKathaTracks);
                    if (PreferenceStore.editor == null) {
                        PreferenceStore.editor = Helpers.editPreferences(context, 0,
                                "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                    }
                    SharedPreferences.Editor editor = PreferenceStore.editor;
                    editor.putString("audio_plater_playlist", json).commit();
                }
                View view = AudioKathaFragment.this.requireView();
                int index = CollectionsKt.indexOf(AudioKathaFragment.this.allKathaTracks, data);
                Helpers.navigateToUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                        Helpers.buildUri("audio://audio_player/", index, '/', "katha"));
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio";
                }
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                return null;
            }
        });
        this.authorAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                // Author taps pass the id as the eighth argument with -66, next to the ninth
                // argument that orator taps use, so these two positions must not be swapped when
                // either call is edited.
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKathaFragment.this.requireView(), null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, Helpers.categoryPersonJson(data), -66, 1);
            }
        });
        // The album adapters swap callback roles. isTrackAlbumFavorite opens the menu with the
        // fallback post type "audio-album", onTrackAlbumSelected opens the album detail, and
        // canTrackAlbumDownload returns null. No playlist is stored for albums.
        this.albumsAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio-album";
                }
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                // The album id goes in the fifth argument with -10, the same position and value
                // that onFeaturedUpdated uses. A null album passes a null id, and trackAlbumJson
                // receives the same null.
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKathaFragment.this.requireView(), null, null, data != null ? Long.valueOf(data.getId()) : null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Helpers.trackAlbumJson(data), -10, 1);
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                return null;
            }
        });
        // A separate instance with callbacks identical to albumsAdapter.
        this.allAlbumsAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio-album";
                }
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKathaFragment.this.requireView(), null, null, data != null ? Long.valueOf(data.getId()) : null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Helpers.trackAlbumJson(data), -10, 1);
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                return null;
            }
        });
        // A separate instance with callbacks identical to albumsAdapter.
        this.recentAlbumsAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
            @Override
            public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
                FragmentManager fragmentManager = AudioKathaFragment.this.getParentFragmentManager();
                View view = AudioKathaFragment.this.requireView();
                String postType;
                if (data == null || (postType = data.getPostType()) == null) {
                    postType = "audio-album";
                }
                Boolean menuFlag = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
                int mask40 = 0x7c1 & 0x40;
                int mask80 = 0x7c1 & 0x80;
                int mask100 = 0x7c1 & 0x100;
                int mask200 = 0x7c1 & 0x200;
                int mask400 = 0x7c1 & 0x400;
                new AudioMoreMenu(menuFlag, data, 0, view, postType, "katha", null, null, null, null, null)
                        .show(fragmentManager, "up_next_menu_bottom_sheet");
                return Boolean.TRUE;
            }

            @Override
            public void onTrackAlbumSelected(TrackAlbumData data) {
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKathaFragment.this.requireView(), null, null, data != null ? Long.valueOf(data.getId()) : null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Helpers.trackAlbumJson(data), -10, 1);
            }

            @Override
            public Boolean canTrackAlbumDownload(TrackAlbumData data) {
                return null;
            }
        });
        this.oratorAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
            @Override
            public void onPersonSelected(CategoryPersonData data) {
                // Orator taps pass the id as the ninth argument with -130, along with the item's
                // JSON from categoryPersonJson.
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKathaFragment.this.requireView(), null, null, null, null, null, null,
                        data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, Helpers.categoryPersonJson(data), -130, 1);
            }
        });
    }
}
