/*
 * Fills a kirtan screen made of horizontally scrolling sections, each a ShimmerRecyclerView that
 * may also have a header, a count header and a header image. The constructor builds one adapter
 * per section, and their callbacks either open a detail screen through AudioNavigation or
 * AppUtils, or write a playlist into shared preferences and open the player by URI. Three of those
 * callbacks read recentlyPlayedList, trendingList and allKirtanList, so those lists are shared
 * with whatever code fills them. Q needs the inflated view to exist, because most of its view
 * lookups are dereferenced without a check. Q configures every list, attaches header click
 * listeners and starts one load per section, each feeding an observable watched through an
 * observer registered with C0(). setSectionVisibility shows or hides a section by name from a
 * count string, and _$_findCachedViewById together with c0 keeps an id-to-view cache that belongs
 * to the current root view.
 */
package app.audio.album;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.service.ApiResponseListener;
import app.audio.album.adapter.MoodAdapter;
import app.audio.album.adapter.OccasionAdapter;
import app.audio.album.list.AlbumListAdapter2;
import app.audio.album.list.CategoryListAdapter;
import app.audio.album.list.FeaturedAdapter2;
import app.audio.api.RetryCallback;
import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.download.AudioNavigation;
import app.audio.download.LinearSpacingItemDecoration;
import app.audio.download.PreferenceStore;
import app.audio.moremenu.AudioMoreMenu;
import app.audio.util.AppUtils;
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

import b2.m0;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.x;

import unnamed.AudioKathaClickListener;
import unnamed.KirtanResponseObserver3;
import unnamed.ResponseObserver;

import v1.q.a0;
import v1.q.b0;

public final class AudioKirtanFragment extends v1.n.d.m {
   /**
    * Stays null until Q assigns it. Every later read in this class is preceded by a null check
    * that ends in throw null, so reaching one of those reads before Q runs stops with a
    * NullPointerException instead of acting on a missing model.
    */
   public AudioViewModel audioKirtanViewModel;
   /**
    * Map from view id to View, created on the first lookup and emptied by c0. It may hold null
    * values for ids that were not found, and those entries are looked up again on the next call.
    */
   public HashMap _$_findViewCache;
   /**
    * Built once in the constructor around a factory that creates a ProgressDialog from E0().
    * getProgressDialog reads it through getValue, so every callback in this class shares the same
    * dialog.
    */
   public final r1.f progressDialog$delegate;
   public CategoryListAdapter categoryPersonAdapter;
   public FeaturedAdapter2 featuredAdapter;
   /**
    * Starts empty and is never replaced here. On a tap it is serialized whole as the player
    * playlist, and the tapped item's position is computed from this list. Its order must therefore
    * match what the recently played adapter shows, or the player starts on the wrong entry.
    */
   public ArrayList<TrackAlbumData> recentlyPlayedList;
   /**
    * This is the only adapter that Q attaches to its view. The other section adapters are created
    * here but are not given to their lists in the shown code.
    */
   public AlbumListAdapter2 recentlyPlayedAdapter;
   /**
    * Plays the same role for the trending section that recentlyPlayedList plays for recently
    * played: it is the playlist that gets stored on a tap and the list the start position is
    * computed from.
    */
   public ArrayList<TrackAlbumData> trendingList;
   public AlbumListAdapter2 trendingAdapter;
   /**
    * Despite its name, this is an OccasionAdapter. Its select callback opens a detail screen and
    * does not write a playlist.
    */
   public OccasionAdapter featuredAlbumAdapter;
   public CategoryListAdapter lyricistPersonAdapter;
   public AlbumListAdapter2 singerAlbumAdapter;
   public CategoryListAdapter singerPersonAdapter;
   public AlbumListAdapter2 instrumentalAlbumAdapter;
   /**
    * Created with no callback, unlike every other adapter in this class.
    */
   public MoodAdapter placeholderAdapter;
   /**
    * This is the playlist and position source for the all-kirtans section. It starts empty and is
    * read only when a user taps an item.
    */
   public ArrayList<TrackAlbumData> allKirtanList;
   public AlbumListAdapter2 allKirtanAdapter;

   // Shows a section's list and headers when its count is positive, hides them otherwise, then hides the shimmer.
   public static final void setSectionVisibility(AudioKirtanFragment fragment, String section, String count) {
      // A null count string leaves countValue null, and a null result from K does the same. Both
      // cases are treated as 0 below, so the section is hidden instead of throwing.
      Long countValue = null;
      if (count != null) {
         countValue = r1.d0.j.K(count);
      }
      int visibility;
      // Uses the Android View constants 0 (VISIBLE) and 8 (GONE). For example, "12" shows the
      // section, while "0", "-3", null or an unparsable value all hide it. GONE also frees the
      // layout space.
      if ((countValue != null ? countValue.longValue() : 0L) > 0L) {
         visibility = 0;
      } else {
         visibility = 8;
      }
      ShimmerRecyclerView view;
      // Eleven section names are matched exactly and case-sensitively. Any other name falls to
      // default and returns without changing any view.
      switch (section) {
         case "lyricist":
         {
            // Each view is fetched through the cache and changed only when it exists. A layout
            // that lacks a header or an image for a section still has its other views updated.
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_lyricist);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_lyricist);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_lyricist);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_lyricist);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            // The list is fetched a second time so the shared tail call can use it. If it is
            // absent, the method returns here and w0 is never called for this section.
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_lyricist);
            if (view != null) {
               break;
            }
            return;
         }
         case "singer":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_singer);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_singer);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_singer);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_singer);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_singer);
            if (view != null) {
               break;
            }
            return;
         }
         // The featured, mood and occasion sections have only a list and a header, so only those
         // two views are toggled for them.
         case "featured":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_featured);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_featured);
            if (header != null) {
               header.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_featured);
            if (view != null) {
               break;
            }
            return;
         }
         case "mood":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_mood);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_mood);
            if (header != null) {
               header.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_mood);
            if (view != null) {
               break;
            }
            return;
         }
         case "category":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_category);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_category);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_category);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_category);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_category);
            if (view != null) {
               break;
            }
            return;
         }
         case "recently_played":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_recently_played);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_recently_played);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_recently_played);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_recently_played);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_recently_played);
            if (view != null) {
               break;
            }
            return;
         }
         case "occasion":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_occasion);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_occasion);
            if (header != null) {
               header.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_occasion);
            if (view != null) {
               break;
            }
            return;
         }
         case "all_albums":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_albums);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_all_albums);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_all_albums);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_all_albums);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_albums);
            if (view != null) {
               break;
            }
            return;
         }
         case "instrumental":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_instrumental);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_instrumental);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_instrumental);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_instrumental);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_instrumental);
            if (view != null) {
               break;
            }
            return;
         }
         case "trending":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_trending);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_trending);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_trending);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_trending);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_trending);
            if (view != null) {
               break;
            }
            return;
         }
         case "all_kirtans":
         {
            ViewGroup group = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_kirtans);
            if (group != null) {
               group.setVisibility(visibility);
            }
            TextView header = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_all_kirtans);
            if (header != null) {
               header.setVisibility(visibility);
            }
            ImageView headerImage = (AppCompatImageView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_all_kirtans);
            if (headerImage != null) {
               headerImage.setVisibility(visibility);
            }
            TextView countHeader = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_all_kirtans);
            if (countHeader != null) {
               countHeader.setVisibility(visibility);
            }
            view = (ShimmerRecyclerView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_kirtans);
            if (view != null) {
               break;
            }
            return;
         }
         // An unrecognized section returns before w0, so no list is touched.
         default:
            return;
      }
      // Reached only through a case's break, which means the section's list was found. It runs
      // whether the section was just shown or hidden.
      view.w0();
   }

   /**
    * Static accessor so the anonymous callbacks created in the constructor can all reach the one
    * shared dialog. Each call goes through the delegate's getValue.
    */
   public static final ProgressDialog getProgressDialog(AudioKirtanFragment fragment) {
      return (ProgressDialog) fragment.progressDialog$delegate.getValue();
   }

   /**
    * Runs the whole screen setup in a fixed order. It sets the title, obtains the view model,
    * configures every list, wires header clicks, and then starts each section's load and registers
    * its observer. Lists and listeners are set up before any load starts, so data never arrives
    * for a list that has not been configured yet.
    */
   @Override
   public void Q(Bundle savedInstanceState) {
      this.F = true;
      v1.n.d.n hostActivity = this.j();
      // The cast applies only when the host is a v1.b.k.h. For any other host, activity stays null
      // and the title is left unchanged.
      Activity activity = (v1.b.k.h) (!(hostActivity instanceof v1.b.k.h) ? null : hostActivity);
      if (activity != null) {
         activity.setTitle(this.G(StringResources.header_audio_title));
      }
      // The view model must be assigned before the load blocks below, because each of them checks
      // this field and throws when it is null.
      a0 viewModel = new b0(this).a(AudioViewModel.class);
      this.audioKirtanViewModel = (AudioViewModel) viewModel;
      // This view and most others below are used without a null check, so the inflated layout must
      // contain them when Q runs. The instrumental list is the one section list that is guarded.
      ShimmerRecyclerView categoryView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_category);
      // The dimension is cast to int, which drops the fraction. A value of 27.5 pixels becomes a
      // spacing of 27. Featured is the only list that uses _12sdp; all the others use _10sdp.
      int categorySpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      categoryView.g(new LinearSpacingItemDecoration(0, categorySpacing, true));
      // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so items run
      // left to right in a single row. The same settings are repeated for every section list.
      categoryView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      categoryView.x0();
      ShimmerRecyclerView featuredView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_featured);
      int featuredSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._12sdp);
      featuredView.g(new LinearSpacingItemDecoration(0, featuredSpacing, true));
      featuredView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      featuredView.x0();
      ShimmerRecyclerView recentlyPlayedView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_recently_played);
      int recentlyPlayedSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      recentlyPlayedView.g(new LinearSpacingItemDecoration(0, recentlyPlayedSpacing, true));
      recentlyPlayedView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      // This is the only setAdapter call in Q. The adapter field was already filled in the
      // constructor, so it is not null at this point.
      recentlyPlayedView.setAdapter(this.recentlyPlayedAdapter);
      recentlyPlayedView.x0();
      ShimmerRecyclerView trendingView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_trending);
      int trendingSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      trendingView.g(new LinearSpacingItemDecoration(0, trendingSpacing, true));
      trendingView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      trendingView.x0();
      ShimmerRecyclerView occasionView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_occasion);
      int occasionSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      occasionView.g(new LinearSpacingItemDecoration(0, occasionSpacing, true));
      occasionView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      occasionView.x0();
      ShimmerRecyclerView lyricistView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_lyricist);
      int lyricistSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      lyricistView.g(new LinearSpacingItemDecoration(0, lyricistSpacing, true));
      lyricistView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      lyricistView.x0();
      ShimmerRecyclerView allAlbumsView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_albums);
      int allAlbumsSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      allAlbumsView.g(new LinearSpacingItemDecoration(0, allAlbumsSpacing, true));
      allAlbumsView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      allAlbumsView.x0();
      ShimmerRecyclerView singerView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_singer);
      int singerSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      singerView.g(new LinearSpacingItemDecoration(0, singerSpacing, true));
      singerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      singerView.x0();
      ShimmerRecyclerView instrumentalView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_instrumental);
      // Unlike the other lists, this lookup is null-checked, so a layout without an instrumental
      // list skips its setup here.
      if (instrumentalView != null) {
         int instrumentalSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
         instrumentalView.g(new LinearSpacingItemDecoration(0, instrumentalSpacing, true));
         instrumentalView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
         instrumentalView.x0();
      }
      ShimmerRecyclerView moodView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_mood);
      int moodSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      moodView.g(new LinearSpacingItemDecoration(0, moodSpacing, true));
      moodView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      moodView.x0();
      ShimmerRecyclerView allKirtansView = (ShimmerRecyclerView) this._$_findCachedViewById(ViewIds.audio_kirtan_recycler_view_all_kirtans);
      int allKirtansSpacing = (int) Helpers.getResourcesOfJ(this, "requireContext()").getDimension(DimenResources._10sdp);
      allKirtansView.g(new LinearSpacingItemDecoration(0, allKirtansSpacing, true));
      allKirtansView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      allKirtansView.x0();
      // Each header, count header and header image gets its own AudioKathaClickListener number, 24
      // distinct values from 0 to 23 in all. The featured, occasion and mood headers get no
      // listener here.
      TextView categoryHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_category);
      if (categoryHeader != null) {
         categoryHeader.setOnClickListener(new AudioKathaClickListener(10, this));
      }
      TextView categoryCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_category);
      if (categoryCountHeader != null) {
         categoryCountHeader.setOnClickListener(new AudioKathaClickListener(16, this));
      }
      ImageView categoryHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_category);
      if (categoryHeaderImage != null) {
         categoryHeaderImage.setOnClickListener(new AudioKathaClickListener(17, this));
      }
      TextView recentlyPlayedHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_recently_played);
      if (recentlyPlayedHeader != null) {
         recentlyPlayedHeader.setOnClickListener(new AudioKathaClickListener(18, this));
      }
      TextView recentlyPlayedCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_recently_played);
      if (recentlyPlayedCountHeader != null) {
         recentlyPlayedCountHeader.setOnClickListener(new AudioKathaClickListener(19, this));
      }
      ImageView recentlyPlayedHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_recently_played);
      if (recentlyPlayedHeaderImage != null) {
         recentlyPlayedHeaderImage.setOnClickListener(new AudioKathaClickListener(20, this));
      }
      TextView trendingHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_trending);
      if (trendingHeader != null) {
         trendingHeader.setOnClickListener(new AudioKathaClickListener(21, this));
      }
      TextView trendingCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_trending);
      if (trendingCountHeader != null) {
         trendingCountHeader.setOnClickListener(new AudioKathaClickListener(22, this));
      }
      ImageView trendingHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_trending);
      if (trendingHeaderImage != null) {
         trendingHeaderImage.setOnClickListener(new AudioKathaClickListener(23, this));
      }
      TextView lyricistHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_lyricist);
      if (lyricistHeader != null) {
         lyricistHeader.setOnClickListener(new AudioKathaClickListener(0, this));
      }
      TextView lyricistCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_lyricist);
      if (lyricistCountHeader != null) {
         lyricistCountHeader.setOnClickListener(new AudioKathaClickListener(1, this));
      }
      ImageView lyricistHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_lyricist);
      if (lyricistHeaderImage != null) {
         lyricistHeaderImage.setOnClickListener(new AudioKathaClickListener(2, this));
      }
      TextView allAlbumsHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_all_albums);
      if (allAlbumsHeader != null) {
         allAlbumsHeader.setOnClickListener(new AudioKathaClickListener(3, this));
      }
      TextView allAlbumsCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_all_albums);
      if (allAlbumsCountHeader != null) {
         allAlbumsCountHeader.setOnClickListener(new AudioKathaClickListener(4, this));
      }
      ImageView allAlbumsHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_all_albums);
      if (allAlbumsHeaderImage != null) {
         allAlbumsHeaderImage.setOnClickListener(new AudioKathaClickListener(5, this));
      }
      TextView singerHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_singer);
      if (singerHeader != null) {
         singerHeader.setOnClickListener(new AudioKathaClickListener(6, this));
      }
      TextView singerCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_singer);
      if (singerCountHeader != null) {
         singerCountHeader.setOnClickListener(new AudioKathaClickListener(7, this));
      }
      // Just after this block, the instrumental header, count header and image are dereferenced
      // with no null check, unlike the rest of this run. Those three views must therefore exist in
      // the layout.
      ImageView singerHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_singer);
      if (singerHeaderImage != null) {
         singerHeaderImage.setOnClickListener(new AudioKathaClickListener(8, this));
      }
      ((MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_instrumental))
            .setOnClickListener(new AudioKathaClickListener(9, this));
      ((MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_instrumental))
            .setOnClickListener(new AudioKathaClickListener(11, this));
      ((AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_instrumental))
            .setOnClickListener(new AudioKathaClickListener(12, this));
      TextView allKirtansHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_header_all_kirtans);
      if (allKirtansHeader != null) {
         allKirtansHeader.setOnClickListener(new AudioKathaClickListener(13, this));
      }
      TextView allKirtansCountHeader = (MaterialTextView) this._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_all_kirtans);
      if (allKirtansCountHeader != null) {
         allKirtansCountHeader.setOnClickListener(new AudioKathaClickListener(14, this));
      }
      ImageView allKirtansHeaderImage = (AppCompatImageView) this._$_findCachedViewById(ViewIds.audio_kirtan_image_view_header_all_kirtans);
      if (allKirtansHeaderImage != null) {
         allKirtansHeaderImage.setOnClickListener(new AudioKathaClickListener(15, this));
      }
      // Each load block begins with this same guard. The guard ends in throw null, so a missing
      // view model halts Q before any further request is sent.
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      // The observable is created first and handed to the result listener, then observed. This
      // pairs one request with exactly one observer per section.
      v1.q.r categoriesLive = new v1.q.r<>();
      // Categories are requested with 1 and 15, the same pair used by most of the loads below, and
      // with two null arguments.
      AudioRepository.INSTANCE.fetchKirtanCategories(1, 15, null, null, new CategoryPersonResultListener(categoriesLive));
      // Observers are registered with C0(). Each one's number is distinct within its class:
      // ResponseObserver uses 0 to 3 and KirtanResponseObserver3 uses 0 to 4 across this method.
      categoriesLive.e(this.C0(), new ResponseObserver<>(1, this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      v1.q.r featuredLive = new v1.q.r<>();
      FeaturedResultListener featuredListener = new FeaturedResultListener(featuredLive);
      // The shared API service is created only when the static is still null, under a lock on the
      // object that x.a returns for AudioApiService.class. The occasion and mood loads repeat this
      // pattern.
      if (AudioRepository.audioApiService == null) {
         synchronized (x.a(AudioApiService.class)) {
            AudioRepository.audioApiService = AudioApiService.Companion.create();
         }
      }
      AudioApiService apiService = AudioRepository.audioApiService;
      // Re-reads the static after the lazy creation. If creation left it null, the block throws
      // before any call is made.
      if (apiService == null) {
         r1.y.c.j.m("audioApiService");
         throw null;
      }
      StringBuilder builder = new StringBuilder();
      // Featured kirtans are requested with 1 and Integer.MAX_VALUE instead of the page size of 15
      // used elsewhere, followed by false and true. The call is wrapped in RetryCallback with 0
      // and 2, the same wrapping used for the occasion and mood calls.
      apiService.listFeaturedKirtans(Helpers.hashedEndpoint(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/audio/kirtans/featured",
            "EncryptionUtil.SHA1(\"${U\u2026AUDIO_KIRTANS_FEATURED}\")"), 1, Integer.MAX_VALUE, false, true)
            .enqueue(new RetryCallback<>(featuredListener, 0, 2));
      featuredLive.e(this.C0(), new FeaturedObserver<>(this));
      AudioViewModel viewModel1 = this.audioKirtanViewModel;
      if (viewModel1 == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      ((RecentlyPlayedDaoImpl) viewModel1.audioDao).getTopRecentlyPlayedByEntityType("kirtan").observe(this.C0(), new RecentlyPlayedObserver<>(this));
      AudioViewModel viewModel2 = this.audioKirtanViewModel;
      if (viewModel2 == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      ((RecentlyPlayedDaoImpl) viewModel2.audioDao).countByEntityType("kirtan").observe(this.C0(), new RecentlyPlayedCountObserver<>(this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      // The sort key "trending_view_count" and the order "desc" appear both in the
      // createStringPairs arguments and in the fetchKirtans call, so changing the sort means
      // editing both places.
      v1.q.r trendingLive = Helpers.createStringPairs("trending_view_count", "orderBy", "desc", "order", "trending_view_count", "orderBy",
            "desc", "order");
      AudioRepository.INSTANCE.fetchKirtans(1, 15, "trending_view_count", "desc", new TrackAlbumSearchListener(trendingLive));
      trendingLive.e(this.C0(), new KirtanResponseObserver3<>(2, this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      v1.q.r occasionLive = new v1.q.r<>();
      TrackAlbumDetailListener occasionListener = new TrackAlbumDetailListener(occasionLive);
      if (AudioRepository.audioApiService == null) {
         synchronized (x.a(AudioApiService.class)) {
            AudioRepository.audioApiService = AudioApiService.Companion.create();
         }
      }
      AudioApiService apiService1 = AudioRepository.audioApiService;
      if (apiService1 == null) {
         r1.y.c.j.m("audioApiService");
         throw null;
      }
      StringBuilder builder1 = new StringBuilder();
      // Playlists are requested with "kirtan" and "occasion", with 1 and 15, and sorted by "views"
      // in descending order.
      apiService1.listPlaylists(Helpers.hashedEndpoint(AppUtils.INSTANCE, builder1, "_ExampleOrg_/sb/v1/audio/playlists",
            "EncryptionUtil.SHA1(\"${U\u2026dpoint.AUDIO_PLAYLISTS}\")"), "kirtan", "occasion", 1, 15, "views",
            "desc").enqueue(new RetryCallback<>(occasionListener, 0, 2));
      occasionLive.e(this.C0(), new KirtanResponseObserver3<>(3, this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      // The lyricist and singer loads differ only in the person type string, their listener class
      // and their ResponseObserver number, which is 2 for lyricists and 3 for singers.
      v1.q.r lyricistLive = Helpers.createStringPair("lyricist", "personType", "lyricist", "personType");
      AudioRepository.INSTANCE.fetchKirtanPersons("lyricist", 1, 15, null, null, new CategoryPersonPageListener(lyricistLive));
      lyricistLive.e(this.C0(), new ResponseObserver<>(2, this));
      AudioViewModel viewModel3 = this.audioKirtanViewModel;
      if (viewModel3 == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      // A null query with "release_date" descending feeds observer 4. The same search with
      // "Instrumental" as the query feeds observer 0.
      viewModel3.searchTracks(null, 1, 15, "release_date", "desc").observe(this.C0(), new KirtanResponseObserver3<>(4, this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      v1.q.r singerLive = Helpers.createStringPair("singer", "personType", "singer", "personType");
      AudioRepository.INSTANCE.fetchKirtanPersons("singer", 1, 15, null, null, new CategoryPersonDetailListener(singerLive));
      singerLive.e(this.C0(), new ResponseObserver<>(3, this));
      AudioViewModel viewModel4 = this.audioKirtanViewModel;
      if (viewModel4 == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      viewModel4.searchTracks("Instrumental", 1, 15, "release_date", "desc").observe(this.C0(), new KirtanResponseObserver3<>(0, this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      // Moods are sorted by "total" descending and requested with 1000 instead of 15, which
      // returns a much larger first page than the other sections.
      v1.q.r moodLive = Helpers.createStringPairs("total", "orderBy", "desc", "order", "total", "orderBy", "desc", "order");
      CategoryPersonSearchListener moodListener = new CategoryPersonSearchListener(moodLive);
      if (AudioRepository.audioApiService == null) {
         synchronized (x.a(AudioApiService.class)) {
            AudioRepository.audioApiService = AudioApiService.Companion.create();
         }
      }
      AudioApiService apiService2 = AudioRepository.audioApiService;
      if (apiService2 == null) {
         r1.y.c.j.m("audioApiService");
         throw null;
      }
      StringBuilder builder2 = new StringBuilder();
      apiService2.listKirtanMoods(Helpers.hashedEndpoint(AppUtils.INSTANCE, builder2, "_ExampleOrg_/sb/v1/audio/kirtans/moods",
            "EncryptionUtil.SHA1(\"${U\u2026nt.AUDIO_KIRTANS_MOODS}\")"), 1, 1000, "total", "desc")
            .enqueue(new RetryCallback<>(moodListener, 0, 2));
      moodLive.e(this.C0(), new ResponseObserver<>(0, this));
      if (this.audioKirtanViewModel == null) {
         r1.y.c.j.m("audioKirtanViewModel");
         throw null;
      }
      v1.q.r allKirtansLive = Helpers.createStringPairs("release_date", "orderBy", "desc", "order", "release_date", "orderBy", "desc", "order");
      // All kirtans use the newest-first order "release_date" descending, passed to fetchKirtans
      // and also encoded in createStringPairs. Observer 1 receives the result.
      AudioRepository.INSTANCE.fetchKirtans(1, 15, "release_date", "desc", new TrackAlbumPageListener(allKirtansLive));
      allKirtansLive.e(this.C0(), new KirtanResponseObserver3<>(1, this));
   }

   /**
    * Looks up a view by id, remembering each result until c0 clears the map. The map is created on
    * the first call.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }
      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         // When H is null, the method returns null without caching anything, so a later call made
         // after H is set still finds the view.
         View root = this.H;
         if (root == null) {
            return null;
         }
         // A null result is still stored. Because get then returns null for that id, the next call
         // repeats findViewById instead of trusting the stored entry.
         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }
      return view;
   }

   /**
    * Empties the view cache so later lookups do not return views that belong to a previous root.
    * The map itself is kept and reused.
    */
   @Override
   public void c0() {
      this.F = true;
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Builds the dialog delegate, then every section adapter and the three shared lists. Fields are
    * assigned in declaration order, and each list is created just before the adapter whose
    * callbacks read it.
    */
   public AudioKirtanFragment() {
      final class ProgressDialogFactory extends r1.y.c.k implements r1.y.b.a<ProgressDialog> {
         @Override
         public ProgressDialog a() {
            // Calls E0() only when the dialog is first requested, not when the fragment is
            // constructed.
            return new ProgressDialog(AudioKirtanFragment.this.E0());
         }

         public ProgressDialogFactory() {
            super(0);
         }
      }
      this.progressDialog$delegate = w1.i.a.c.e.s.j.K2(new ProgressDialogFactory());
      // A tap opens the detail screen with the person's id, or null when data is null, together
      // with the data as JSON and the int -514. The id's argument slot and the trailing int differ
      // between adapters (-16386 for lyricists, -32770 for singers), so when editing, keep each
      // adapter's pair together.
      this.categoryPersonAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
         @Override
         public void onPersonSelected(CategoryPersonData data) {
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKirtanFragment.this.F0(), null, null, null, null, null, null, null, null,
                  data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  Helpers.toJsonCategoryPerson(data), -514, 1);
         }
      });
      this.featuredAdapter = new FeaturedAdapter2(new FeaturedCallback() {
         @Override
         public void onFeaturedAdded(FeaturedData data) {
            // The dialog is configured and shown before the id is fetched. It cannot be cancelled
            // by back press or an outside touch, so it stays until the observer dismisses it.
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).setMessage("Please Wait...");
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).show();
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).setCancelable(false);
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).setCanceledOnTouchOutside(false);
            if (data != null) {
               long id = data.getId();
               AudioViewModel viewModel = AudioKirtanFragment.this.audioKirtanViewModel;
               if (viewModel == null) {
                  r1.y.c.j.m("audioKirtanViewModel");
                  throw null;
               }
               // The fetch is observed with the fragment itself as owner, not with C0() as the
               // loads in Q use.
               viewModel.fetchKirtan(id).observe(AudioKirtanFragment.this, new v1.q.s() {
                  @Override
                  public void a(Object value) {
                     Response response = (Response) value;
                     // The dialog is dismissed first, so every outcome below, including the silent
                     // return, leaves it closed.
                     AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                     if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                        Context context = AudioKirtanFragment.this.m();
                        if (context != null) {
                           // Only the one fetched item is serialized, which is why the player URI
                           // below uses position 0.
                           String playlistJson = Helpers.newGson(context, "it1")
                                 .h(w1.i.a.c.e.s.j.s(new TrackAlbumData[]{(TrackAlbumData) response.getDataObject()}));
                           // The editor is created once from MODE_PRIVATE (0) preferences, kept in
                           // PreferenceStore, and reused by every playlist write in this class.
                           if (PreferenceStore.editor == null) {
                              PreferenceStore.editor = Helpers.getPreferencesEditor(context, 0,
                                    "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                           }
                           SharedPreferences.Editor editor = PreferenceStore.editor;
                           if (editor == null) {
                              r1.y.c.j.m("editor");
                              throw null;
                           }
                           // commit writes synchronously, so the playlist is saved before the
                           // navigation on the next lines opens the player.
                           editor.putString("audio_plater_playlist", playlistJson).commit();
                        }
                        View view = AudioKirtanFragment.this.F0();
                        Helpers.navigateWithUri(view, "$this$findNavController", view,
                              "Navigation.findNavController(this)",
                              Uri.parse("audio://audio_player/0/kirtan"));
                     } else {
                        Context context;
                        String message;
                        // An error code or error body produces the generic message. Otherwise a
                        // failure produces the connectivity message. If none of the three is set,
                        // the method returns with no toast.
                        if ((response != null ? response.getErrorCode() : null) == null
                              && (response != null ? response.getErrorBody() : null) == null) {
                           if ((response != null ? response.getFailure() : null) == null) {
                              return;
                           }
                           context = AudioKirtanFragment.this.m();
                           message = "Please check internet connectivity";
                        } else {
                           context = AudioKirtanFragment.this.m();
                           message = "Oops!! Something went wrong";
                        }
                        // The duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, message, 0).show();
                     }
                  }
               });
            }
         }

         @Override
         public void onFeaturedUpdated(FeaturedData data) {
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).setMessage("Please Wait...");
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).show();
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).setCancelable(false);
            AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).setCanceledOnTouchOutside(false);
            if (data != null) {
               long id = data.getId();
               AudioViewModel viewModel = AudioKirtanFragment.this.audioKirtanViewModel;
               if (viewModel == null) {
                  r1.y.c.j.m("audioKirtanViewModel");
                  throw null;
               }
               viewModel.fetchAlbum(id).observe(AudioKirtanFragment.this, new v1.q.s() {
                  @Override
                  public void a(Object value) {
                     Response response = (Response) value;
                     // Stays null unless the response carries a data object, so the detail screen
                     // can receive a null album id.
                     Long albumId = null;
                     if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                        // Here the dialog is dismissed inside each branch, not before them. When
                        // the response has no data, no error and no failure, the return below
                        // skips the dismiss.
                        AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                        AudioNavigation navigation = AudioNavigation.INSTANCE;
                        View view = AudioKirtanFragment.this.F0();
                        TrackAlbumData dataObject = (TrackAlbumData) response.getDataObject();
                        if (dataObject != null) {
                           albumId = dataObject.getId();
                        }
                        // Passes the album id and the response object through h(), with the same
                        // -8194 that the singer album taps and the katha branch use.
                        AudioNavigation.navigateToAudioDetail(navigation, view, null, null, null, null, null, null, null, null, null, null,
                              null, null, albumId, null, null, null, null, null, null, null, null, null, null,
                              null, null, null, null, null, null, null, null, null,
                              new w1.i.d.j().h(response.getDataObject()), -8194, 1);
                     } else {
                        Context context;
                        String message;
                        if ((response != null ? response.getErrorCode() : null) == null
                              && (response != null ? response.getErrorBody() : null) == null) {
                           if ((response != null ? response.getFailure() : null) == null) {
                              return;
                           }
                           AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                           context = AudioKirtanFragment.this.m();
                           message = "Please check internet connectivity";
                        } else {
                           AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                           context = AudioKirtanFragment.this.m();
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
         public Void onFeaturedAccepted(FeaturedData data, ActionCallback actionCallback) {
            return null;
         }

         // No dialog is shown here, yet all three listener outcomes dismiss the shared dialog.
         @Override
         public void onFeaturedRemoved(final FeaturedData featured) {
            if (featured != null) {
               long id = featured.getId();
               app.api.service.AudioRepository.INSTANCE.fetchTrackOrAlbum(id, new ApiResponseListener() {
                  @Override
                  public void onSuccess(Object value, String message) {
                     TrackOrAlbumResponse response = (TrackOrAlbumResponse) value;
                     AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                     // The dialog is dismissed before this check. Nothing else happens when H is
                     // null, for example after the view is gone.
                     if (H == null) {
                        return;
                     }
                     if (response != null) {
                        TrackAlbumData data = response.getData();
                        if (data != null) {
                           Collection entityTypes = data.getEntityType();
                           // A null or empty entity type list ends the callback without
                           // navigating.
                           if (entityTypes != null && !entityTypes.isEmpty()) {
                              TrackAlbumData responseData = response.getData();
                              List<String> typeList;
                              String firstType;
                              String entityType;
                              if (responseData != null && (typeList = responseData.getEntityType()) != null
                                    && (firstType = r1.v.f.j(typeList)) != null) {
                                 // The type is lowercased so that, for example, "Kirtan" matches
                                 // the "kirtan" case below.
                                 entityType = firstType.toLowerCase();
                              } else {
                                 entityType = null;
                              }
                              if (entityType != null) {
                                 String json;
                                 AppUtils appUtils;
                                 Long kirtanId;
                                 Long dhunId;
                                 View view;
                                 Long otherId;
                                 int mask;
                                 int mask2;
                                 // Each branch puts the featured id into its own argument slot and
                                 // picks its own two masks. "katha" uses AudioNavigation and
                                 // returns at once, while "kirtan", "dhun" and "other" share the
                                 // AppUtils.navigate call below. Any other type returns without
                                 // navigating.
                                 switch (entityType) {
                                    case "kirtan":
                                    {
                                       appUtils = AppUtils.INSTANCE;
                                       view = AudioKirtanFragment.this.F0();
                                       kirtanId = featured != null ? Long.valueOf(featured.getId()) : null;
                                       json = new w1.i.d.j().h(response.getData());
                                       dhunId = null;
                                       otherId = null;
                                       mask = 2147483646;
                                       mask2 = -1;
                                       break;
                                    }
                                    case "dhun":
                                    {
                                       appUtils = AppUtils.INSTANCE;
                                       view = AudioKirtanFragment.this.F0();
                                       dhunId = featured != null ? Long.valueOf(featured.getId()) : null;
                                       json = new w1.i.d.j().h(response.getData());
                                       kirtanId = null;
                                       otherId = null;
                                       mask = -2;
                                       mask2 = -129;
                                       break;
                                    }
                                    case "katha":
                                    {
                                       AudioNavigation navigation = AudioNavigation.INSTANCE;
                                       View detailView = AudioKirtanFragment.this.F0();
                                       AudioNavigation.navigateToAudioDetail(navigation, detailView, null, null, null, null, null, null,
                                             null, null, null, null, null, null,
                                             featured != null ? Long.valueOf(featured.getId()) : null, null,
                                             null, null, null, null, null, null, null, null, null,
                                             null, null, null, null, null, null, null, null, null,
                                             new w1.i.d.j().h(response.getData()), -8194, 1);
                                       return;
                                    }
                                    case "other":
                                    {
                                       appUtils = AppUtils.INSTANCE;
                                       view = AudioKirtanFragment.this.F0();
                                       otherId = featured != null ? Long.valueOf(featured.getId()) : null;
                                       json = new w1.i.d.j().h(response.getData());
                                       kirtanId = null;
                                       dhunId = null;
                                       mask = -2;
                                       mask2 = -33554433;
                                       break;
                                    }
                                    default:
                                       return;
                                 }
                                 // Exactly one of kirtanId, dhunId and otherId is set by the
                                 // branch that ran. The other two stay null in their slots.
                                 AppUtils.navigate(appUtils, view, null, null, null, null, null, null, null, null,
                                       null, null, null, null, null, null, null, null, null, null, null,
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
                     AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                  }

                  @Override
                  public void onError(int code, m0 errorBody) {
                     AudioKirtanFragment.getProgressDialog(AudioKirtanFragment.this).dismiss();
                  }
               });
            }
         }
      });
      this.recentlyPlayedList = new ArrayList<>();
      // Tapping a recently played item stores the whole list as the playlist and opens the player
      // at that item's position. Download and favorite checks are handled by the other overrides
      // below.
      this.recentlyPlayedAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
         @Override
         public void onTrackAlbumSelected(TrackAlbumData data) {
            // When the context is null, the stored playlist is left as it was, but navigation
            // below still happens with the new position.
            Context context = AudioKirtanFragment.this.m();
            if (context != null) {
               String playlistJson = Helpers.newGson(context, "it1").h(AudioKirtanFragment.this.recentlyPlayedList);
               if (PreferenceStore.editor == null) {
                  PreferenceStore.editor = Helpers.getPreferencesEditor(context, 0,
                        "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
               }
               SharedPreferences.Editor editor = PreferenceStore.editor;
               if (editor == null) {
                  r1.y.c.j.m("editor");
                  throw null;
               }
               editor.putString("audio_plater_playlist", playlistJson).commit();
            }
            View view = AudioKirtanFragment.this.F0();
            // The position comes from r1.v.f.n applied to the shared list and the tapped item. It
            // goes into a URI built from the prefix, that position, '/' and "kirtan", the same
            // shape as the "0/kirtan" path used for featured items.
            int position = r1.v.f.n(AudioKirtanFragment.this.recentlyPlayedList, data);
            Helpers.navigateWithUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                  Helpers.buildUri("audio://audio_player/", position, '/', "kirtan"));
         }

         // Shows the AudioMoreMenu bottom sheet instead of answering the question, and always
         // returns TRUE. postType falls back to "audio" when data or its post type is null.
         @Override
         public Boolean canTrackAlbumDownload(TrackAlbumData data) {
            v1.n.d.a0 fragmentManager = AudioKirtanFragment.this.w();
            View view = AudioKirtanFragment.this.F0();
            String postType;
            if (data == null || (postType = data.getPostType()) == null) {
               postType = "audio";
            }
            // 0x7c1 is 1985, and 1985 & 1 is 1, so downloaded is always Boolean.FALSE.
            Boolean downloaded = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
            int flag40 = 0x7c1 & 0x40;
            int flag80 = 0x7c1 & 0x80;
            int flag100 = 0x7c1 & 0x100;
            int flag200 = 0x7c1 & 0x200;
            int flag400 = 0x7c1 & 0x400;
            // The sheet receives the tapped data, 0, the view from F0(), the post type, "kirtan"
            // and five nulls. c1 is called with the result of w() and the tag
            // "up_next_menu_bottom_sheet".
            new AudioMoreMenu(downloaded, data, 0, view, postType, "kirtan", null, null, null, null, null)
                  .c1(fragmentManager, "up_next_menu_bottom_sheet");
            return Boolean.TRUE;
         }

         @Override
         public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
            return null;
         }
      });
      this.trendingList = new ArrayList<>();
      // Same flow as recently played, but the playlist is the trending list, which is serialized
      // whole on each tap.
      this.trendingAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
         @Override
         public void onTrackAlbumSelected(TrackAlbumData data) {
            Context context = AudioKirtanFragment.this.m();
            if (context != null) {
               String playlistJson = Helpers.newGson(context, "it1").h(AudioKirtanFragment.this.trendingList);
               if (PreferenceStore.editor == null) {
                  PreferenceStore.editor = Helpers.getPreferencesEditor(context, 0,
                        "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
               }
               SharedPreferences.Editor editor = PreferenceStore.editor;
               if (editor == null) {
                  r1.y.c.j.m("editor");
                  throw null;
               }
               editor.putString("audio_plater_playlist", playlistJson).commit();
            }
            View view = AudioKirtanFragment.this.F0();
            // If the tapped item is not found in the list, the position is whatever r1.v.f.n
            // returns for a missing item, and the player URI is built with it unchanged.
            int position = r1.v.f.n(AudioKirtanFragment.this.trendingList, data);
            Helpers.navigateWithUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                  Helpers.buildUri("audio://audio_player/", position, '/', "kirtan"));
         }

         @Override
         public Boolean canTrackAlbumDownload(TrackAlbumData data) {
            v1.n.d.a0 fragmentManager = AudioKirtanFragment.this.w();
            View view = AudioKirtanFragment.this.F0();
            String postType;
            if (data == null || (postType = data.getPostType()) == null) {
               postType = "audio";
            }
            Boolean downloaded = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
            int flag40 = 0x7c1 & 0x40;
            int flag80 = 0x7c1 & 0x80;
            int flag100 = 0x7c1 & 0x100;
            int flag200 = 0x7c1 & 0x200;
            int flag400 = 0x7c1 & 0x400;
            new AudioMoreMenu(downloaded, data, 0, view, postType, "kirtan", null, null, null, null, null)
                  .c1(fragmentManager, "up_next_menu_bottom_sheet");
            return Boolean.TRUE;
         }

         @Override
         public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
            return null;
         }
      });
      // Only selection does anything here. The favorite and download checks return null, and the
      // id is passed with mask -4098.
      this.featuredAlbumAdapter = new OccasionAdapter(new TrackAlbumActionCallback() {
         @Override
         public void onTrackAlbumSelected(TrackAlbumData data) {
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKirtanFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                  null, data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  Helpers.toJsonTrackAlbum(data), -4098, 1);
         }

         @Override
         public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
            return null;
         }

         @Override
         public Boolean canTrackAlbumDownload(TrackAlbumData data) {
            return null;
         }
      });
      // The lyricist id goes in a later argument slot than the category id, and it is paired with
      // -16386.
      this.lyricistPersonAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
         @Override
         public void onPersonSelected(CategoryPersonData data) {
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKirtanFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                  null, null, null, data != null ? Long.valueOf(data.getId()) : null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  Helpers.toJsonCategoryPerson(data), -16386, 1);
         }
      });
      // The more menu for singer albums is opened from isTrackAlbumFavorite, not
      // canTrackAlbumDownload, and its fallback post type is "audio-album" instead of "audio".
      this.singerAlbumAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
         @Override
         public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
            v1.n.d.a0 fragmentManager = AudioKirtanFragment.this.w();
            View view = AudioKirtanFragment.this.F0();
            String postType;
            if (data == null || (postType = data.getPostType()) == null) {
               postType = "audio-album";
            }
            Boolean downloaded = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
            int flag40 = 0x7c1 & 0x40;
            int flag80 = 0x7c1 & 0x80;
            int flag100 = 0x7c1 & 0x100;
            int flag200 = 0x7c1 & 0x200;
            int flag400 = 0x7c1 & 0x400;
            new AudioMoreMenu(downloaded, data, 0, view, postType, "kirtan", null, null, null, null, null)
                  .c1(fragmentManager, "up_next_menu_bottom_sheet");
            return Boolean.TRUE;
         }

         @Override
         public void onTrackAlbumSelected(TrackAlbumData data) {
            // A tap opens album detail with the id and -8194, and no playlist is written.
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKirtanFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                  null, null, data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  Helpers.toJsonTrackAlbum(data), -8194, 1);
         }

         @Override
         public Boolean canTrackAlbumDownload(TrackAlbumData data) {
            return null;
         }
      });
      // The singer id moves one argument slot further than the lyricist id, and it is paired with
      // -32770.
      this.singerPersonAdapter = new CategoryListAdapter(new CategoryPersonCallback() {
         @Override
         public void onPersonSelected(CategoryPersonData data) {
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKirtanFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, data != null ? Long.valueOf(data.getId()) : null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  Helpers.toJsonCategoryPerson(data), -32770, 1);
         }
      });
      // Same wiring as the singer albums: the menu comes from isTrackAlbumFavorite with an
      // "audio-album" fallback, and canTrackAlbumDownload returns null.
      this.instrumentalAlbumAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
         @Override
         public Boolean isTrackAlbumFavorite(TrackAlbumData data) {
            v1.n.d.a0 fragmentManager = AudioKirtanFragment.this.w();
            View view = AudioKirtanFragment.this.F0();
            String postType;
            if (data == null || (postType = data.getPostType()) == null) {
               postType = "audio-album";
            }
            Boolean downloaded = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
            int flag40 = 0x7c1 & 0x40;
            int flag80 = 0x7c1 & 0x80;
            int flag100 = 0x7c1 & 0x100;
            int flag200 = 0x7c1 & 0x200;
            int flag400 = 0x7c1 & 0x400;
            new AudioMoreMenu(downloaded, data, 0, view, postType, "kirtan", null, null, null, null, null)
                  .c1(fragmentManager, "up_next_menu_bottom_sheet");
            return Boolean.TRUE;
         }

         @Override
         public void onTrackAlbumSelected(TrackAlbumData data) {
            // The id sits later in the argument list than for singer albums, and it is paired with
            // -262146.
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, AudioKirtanFragment.this.F0(), null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, data != null ? Long.valueOf(data.getId()) : null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  Helpers.toJsonTrackAlbum(data), -262146, 1);
         }

         @Override
         public Boolean canTrackAlbumDownload(TrackAlbumData data) {
            return null;
         }
      });
      this.placeholderAdapter = new MoodAdapter();
      this.allKirtanList = new ArrayList<>();
      // Same flow as the recently played and trending adapters. The playlist and position source
      // is allKirtanList.
      this.allKirtanAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
         @Override
         public void onTrackAlbumSelected(TrackAlbumData data) {
            Context context = AudioKirtanFragment.this.m();
            if (context != null) {
               String playlistJson = Helpers.newGson(context, "it1").h(AudioKirtanFragment.this.allKirtanList);
               if (PreferenceStore.editor == null) {
                  PreferenceStore.editor = Helpers.getPreferencesEditor(context, 0,
                        "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
               }
               SharedPreferences.Editor editor = PreferenceStore.editor;
               if (editor == null) {
                  r1.y.c.j.m("editor");
                  throw null;
               }
               editor.putString("audio_plater_playlist", playlistJson).commit();
            }
            View view = AudioKirtanFragment.this.F0();
            // The position is looked up in the same list that was just stored, so the player index
            // refers to the saved playlist.
            int position = r1.v.f.n(AudioKirtanFragment.this.allKirtanList, data);
            Helpers.navigateWithUri(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                  Helpers.buildUri("audio://audio_player/", position, '/', "kirtan"));
         }

         @Override
         public Boolean canTrackAlbumDownload(TrackAlbumData data) {
            v1.n.d.a0 fragmentManager = AudioKirtanFragment.this.w();
            View view = AudioKirtanFragment.this.F0();
            String postType;
            if (data == null || (postType = data.getPostType()) == null) {
               postType = "audio";
            }
            Boolean downloaded = (0x7c1 & 1) != 0 ? Boolean.FALSE : null;
            int flag40 = 0x7c1 & 0x40;
            int flag80 = 0x7c1 & 0x80;
            int flag100 = 0x7c1 & 0x100;
            int flag200 = 0x7c1 & 0x200;
            int flag400 = 0x7c1 & 0x400;
            new AudioMoreMenu(downloaded, data, 0, view, postType, "kirtan", null, null, null, null, null)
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
    * Inflates fragment_audio_kirtan without attaching it to the container (attachToRoot false),
    * leaving the attach to the caller. The lookups in Q depend on the views in this layout.
    */
   @Override
   public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(AppLayouts.fragment_audio_kirtan, container, false);
   }
}
