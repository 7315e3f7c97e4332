/*
 * Builds the video "other" screen as 17 rows. Every row has a ShimmerRecyclerView laid out
 * horizontally and a header text, and 16 rows also have a count header and a header image. Q
 * configures those views, wires the header clicks and starts one request or local observation per
 * row, handing results to observers and SectionHelpers. updateSectionVisibility shows or hides one
 * row from a count string. The constructor builds the item lists and adapters; their callbacks
 * play an item with the row's list, call AppUtils.navigate, or open a more-menu sheet. Views come
 * from findViewByIdCached, whose cache c0 clears.
 */
package app.video.other;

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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.audio.album.list.FeaturedRectangleAdapter;
import app.audio.album.list.TrackAlbumAdapter2;
import app.api.service.ApiResponseListener;
import app.api.service.AudioRepository;
import app.book.callback.ActionCallback;
import app.book.callback.FeaturedCallback;
import app.book.callback.TrackAlbumObjectCallback;
import app.ui.sheet.MoreBottomSheetFragment;
import app.audio.util.AppUtils;
import app.audio.util.AppConfig;
import app.util.Helpers;
import app.util.SectionHelpers;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl;
import app.album.ui.BottomSheetArgs;
import app.album.ui.ListSpacingDecoration;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;
import r1.y.c.x;

import unnamed.VideoOtherClickListener;

import v1.n.d.m;
import v1.n.d.n;
import v1.q.a0;
import v1.q.b0;
import v1.q.s;

/**
 * Setup is split three ways: the constructor builds lists and adapters that need no view, a0
 * inflates the layout, and Q configures that layout and starts loading. Q reaches views only
 * through findViewByIdCached and checks each for null, so with no root view yet every row setup is
 * skipped without error.
 */
public final class VideoOtherFragment extends m {
  /**
   * Map from view id to the view found under H, created on first lookup and emptied by c0. It is a
   * raw HashMap, so int ids are boxed to Integer on both put and get, and those keys match.
   */
  public HashMap viewCache;
  /**
   * Assigned in Q before any request is made. Each later use, in Q and in onFeaturedAdded, checks
   * it and throws through j.m with "videoOtherViewModel" when it is null.
   */
  public VideoViewModel viewModel;
  public List<TrackAlbumData> animation3dItems;
  public List<TrackAlbumData> yatraPravasItems;
  public List<TrackAlbumData> telefilmsItems;
  /**
   * Holds the ProgressDialogProvider created in the constructor. The dialog is read only through
   * getProgressDialog, never by touching this field elsewhere.
   */
  public final r1.f progressDialog$delegate;
  /**
   * Starts empty. VideoItemListener hands this list to playTrack, so the list as it stands at
   * click time is what playback starts from.
   */
  public List<TrackAlbumData> featuredItems;
  /**
   * Read by the recently played adapter's callback at click time. The trending, daily darshan,
   * shibir mahotsav, video books, short clips, chandan na vagha, cultural program, abhishek
   * darshan, hindola utsav, utsavs and savdhani lists are each read the same way by their own
   * adapter's callback.
   */
  public List<TrackAlbumData> recentlyPlayedItems;
  public List<TrackAlbumData> trendingItems;
  public List<TrackAlbumData> dailyDarshanItems;
  public List<TrackAlbumData> shibirMahotsavItems;
  public List<TrackAlbumData> videoBooksItems;
  public List<TrackAlbumData> shortClipsItems;
  public List<TrackAlbumData> chandanNaVaghaItems;
  public List<TrackAlbumData> culturalProgramItems;
  public List<TrackAlbumData> abhishekDarshanItems;
  public List<TrackAlbumData> hindolaUtsavItems;
  public List<TrackAlbumData> utsavsItems;
  public List<TrackAlbumData> savdhaniItems;
  /**
   * Adapter for the featured cards. Its FeaturedCallback either fetches one video by id and plays
   * it, or fetches a playlist and navigates by its entity type.
   */
  public FeaturedRectangleAdapter featuredSection;
  /**
   * Built with VideoItemListener, the only adapter here whose more-menu sheet gets a
   * FavoriteToggleListener; every anonymous callback below passes null in that place.
   */
  public TrackAlbumAdapter2 featuredAdapter;
  /**
   * Every TrackAlbumAdapter2 here is built with null as its first argument and 1 as its last, and
   * they differ only in the callback they receive.
   */
  public TrackAlbumAdapter2 recentlyPlayedAdapter;
  public TrackAlbumAdapter2 trendingAdapter;
  public TrackAlbumAdapter2 animation3dAdapter;
  public TrackAlbumAdapter2 dailyDarshanAdapter;
  public TrackAlbumAdapter2 shibirMahotsavAdapter;
  public TrackAlbumAdapter2 videoBooksAdapter;
  public TrackAlbumAdapter2 yatraPravasAdapter;
  public TrackAlbumAdapter2 shortClipsAdapter;
  public TrackAlbumAdapter2 chandanNaVaghaAdapter;
  public TrackAlbumAdapter2 culturalProgramAdapter;
  public TrackAlbumAdapter2 abhishekDarshanAdapter;
  public TrackAlbumAdapter2 hindolaUtsavAdapter;
  public TrackAlbumAdapter2 utsavsAdapter;
  public TrackAlbumAdapter2 telefilmsAdapter;
  public TrackAlbumAdapter2 savdhaniAdapter;

  // Shows a section only when its item count is above zero.
  public static final void updateSectionVisibility(VideoOtherFragment fragment, String section, String count) {
    // A null count leaves this null. The comparison below reads that as 0, so the row is hidden.
    Long countValue = null;
    if (fragment == null) {
      // A null fragment raises NullPointerException here, before any view is touched.
      throw null;
    }
    if (count != null) {
      countValue = r1.d0.j.K(count);
    }
    int visibility;
    // 0 and 8 are View.VISIBLE and View.GONE. A parsed count of 5 gives 0 and shows the row; a
    // count of 0, a negative count or a missing count gives 8 and takes the row out of the layout.
    if ((countValue != null ? countValue.longValue() : 0L) > 0L) {
      visibility = 0;
    } else {
      visibility = 8;
    }
    ShimmerRecyclerView recyclerView;
    // Keys are row names, not view ids: "other_playlists" drives the playlists views and
    // "animation_3d" drives the 3d_animation views. A key matching no case reaches default and
    // returns before any view changes.
    switch (section) {
      case "savdhani": {
        // Each case sets the same visibility on up to four views of one row and skips any view
        // findViewByIdCached cannot find, so a layout missing one of them does not crash.
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_savdhani);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_savdhani);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_savdhani);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_savdhani);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        // The recycler is fetched again for the call after the switch. When the first lookup found
        // it, this lookup is served from viewCache.
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_savdhani);
        if (recyclerView != null) {
          break;
        }
        // Without a recycler there is nothing to call w0 on, so the method ends after the
        // visibility changes; the same return closes every case.
        return;
      }
      case "yatra_pravas": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_yatra_pravas);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_yatra_pravas);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_yatra_pravas);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_yatra_pravas);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_yatra_pravas);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "chandan_na_vagha": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_chandan_na_vagha);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_chandan_na_vagha);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_chandan_na_vagha);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_chandan_na_vagha);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_chandan_na_vagha);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "abhishek_darshan": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_abhishek_darshan);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_abhishek_darshan);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_abhishek_darshan);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_abhishek_darshan);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_abhishek_darshan);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      // The playlists row is toggled through the "other_playlists" key even though its view ids
      // carry only "playlists".
      case "other_playlists": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_playlists);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_playlists);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_playlists);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_playlists);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_playlists);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "shibir_mahotsav": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_shibir_mahotsav);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_shibir_mahotsav);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_shibir_mahotsav);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_shibir_mahotsav);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_shibir_mahotsav);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "utsavs": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_utsavs);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_utsavs);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_utsavs);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_utsavs);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_utsavs);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      // The featured row changes only its recycler and its header text; this method touches no
      // header image or count header for it.
      case "featured": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_featured);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_featured);
        if (header != null) {
          header.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_featured);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "cultural_program": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_cultural_program);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_cultural_program);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_cultural_program);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_cultural_program);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_cultural_program);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "recently_played": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_recently_played);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_recently_played);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_recently_played);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_recently_played);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_recently_played);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "daily_darshan": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_daily_darshan);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_daily_darshan);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_daily_darshan);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_daily_darshan);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_daily_darshan);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "telefilms": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_telefilms);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_telefilms);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_telefilms);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_telefilms);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_telefilms);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "hindola_utsav": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_hindola_utsav);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_hindola_utsav);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_hindola_utsav);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_hindola_utsav);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_hindola_utsav);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      // The "animation_3d" key maps to ids spelled 3d_animation, so renaming either side breaks
      // the match.
      case "animation_3d": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_3d_animation);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_3d_animation);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_3d_animation);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_3d_animation);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_3d_animation);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "short_clips": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_short_clips);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_short_clips);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_short_clips);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_short_clips);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_short_clips);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "video_books": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_video_books);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_video_books);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_video_books);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_video_books);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_video_books);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      case "trending": {
        ViewGroup recycler = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_trending);
        if (recycler != null) {
          recycler.setVisibility(visibility);
        }
        TextView header = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_header_trending);
        if (header != null) {
          header.setVisibility(visibility);
        }
        ImageView headerImage = (AppCompatImageView) fragment.findViewByIdCached(app.R.id.video_other_image_view_header_trending);
        if (headerImage != null) {
          headerImage.setVisibility(visibility);
        }
        TextView countHeader = (MaterialTextView) fragment.findViewByIdCached(app.R.id.video_other_text_view_count_header_trending);
        if (countHeader != null) {
          countHeader.setVisibility(visibility);
        }
        recyclerView = (ShimmerRecyclerView) fragment.findViewByIdCached(app.R.id.video_other_recycler_view_trending);
        if (recyclerView != null) {
          break;
        }
        return;
      }
      default:
        return;
    }
    // Reached only through a case's break, which happens only when recyclerView was found, so it
    // is non-null here.
    recyclerView.w0();
  }

  /**
   * Casts the delegate's value to ProgressDialog. The featured callbacks call this for every show,
   * configure and dismiss step instead of keeping a reference of their own.
   */
  public static final ProgressDialog getProgressDialog(VideoOtherFragment fragment) {
    return (ProgressDialog) fragment.progressDialog$delegate.getValue();
  }

  @Override
  public void Q(Bundle savedInstanceState) {
    F = true;
    n activity = j();
    // The title is set only when the value of j() is a v1.b.k.h; any other value, including null,
    // leaves the title unchanged.
    Activity appCompatActivity = (v1.b.k.h) (!(activity instanceof v1.b.k.h) ? null : activity);
    if (appCompatActivity != null) {
      appCompatActivity.setTitle(G(app.R.string.header_video_title));
    }

    // viewModel is set here because every request block below and the featured callbacks read it.
    a0 model = new b0(this).a(VideoViewModel.class);
    j.b(model, "ViewModelProvider(this).\u2026herViewModel::class.java)");
    this.viewModel = (VideoViewModel) model;

    // All 17 row recyclers get the same setup: spacing from the _12sdp dimension, a
    // ListSpacingDecoration(0, spacing, true), a LinearLayoutManager with orientation 0
    // (LinearLayoutManager.HORIZONTAL) and reverse layout off, then x0(). A recycler that cannot
    // be found is skipped.
    ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_featured);
    if (recyclerView != null) {
      // getDimension returns pixels as a float, and the int cast drops the fraction, so 36.75
      // becomes 36.
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    // Recently played gets the same spacing and horizontal layout as featured. The blocks that
    // follow repeat this for trending, 3d animation and the remaining rows, ending with playlists.
    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_recently_played);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_trending);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    // The 3d animation recycler is set up like the others even though its adapter navigates
    // instead of playing.
    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_3d_animation);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_daily_darshan);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_shibir_mahotsav);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_video_books);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_yatra_pravas);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_short_clips);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_chandan_na_vagha);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_cultural_program);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_abhishek_darshan);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_hindola_utsav);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_telefilms);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_utsavs);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_savdhani);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    // The playlists recycler is the one updateSectionVisibility reaches through the
    // "other_playlists" key.
    recyclerView = (ShimmerRecyclerView) findViewByIdCached(app.R.id.video_other_recycler_view_playlists);
    if (recyclerView != null) {
      int spacing = (int) Helpers.requireResources(this, "requireContext()").getDimension(app.R.dimen._12sdp);
      recyclerView.addItemDecoration(new ListSpacingDecoration(0, spacing, true));
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 0, false));
      recyclerView.x0();
    }

    // Each of the 16 rows other than featured gets three listeners: its header text and count
    // header through SectionHelpers.setClickListenerD, and its header image through a
    // VideoOtherClickListener, each with this fragment and its own integer. Across all 48 calls
    // the integers cover 0 to 47 with no value repeated.
    MaterialTextView headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_recently_played);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(10, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_recently_played);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(21, this, headerText);
    }

    // The header image gets its VideoOtherClickListener directly rather than through
    // SectionHelpers; here the integer is 32, after 10 and 21 for the two texts.
    ImageView headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_recently_played);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(32, this));
    }

    // Trending uses 42, 43 and 44, and 3d animation follows with 45 to 47.
    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_trending);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(42, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_trending);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(43, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_trending);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(44, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_3d_animation);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(45, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_3d_animation);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(46, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_3d_animation);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(47, this));
    }

    // Daily darshan starts at 0, so the integers do not follow the order in which rows are wired
    // here.
    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_daily_darshan);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(0, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_daily_darshan);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(1, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_daily_darshan);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(2, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_shibir_mahotsav);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(3, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_shibir_mahotsav);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(4, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_shibir_mahotsav);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(5, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_video_books);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(6, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_video_books);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(7, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_video_books);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(8, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_yatra_pravas);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(9, this, headerText);
    }

    // Yatra pravas skips 10, which recently played already uses, and takes 9, 11 and 12.
    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_yatra_pravas);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(11, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_yatra_pravas);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(12, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_short_clips);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(13, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_short_clips);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(14, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_short_clips);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(15, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_chandan_na_vagha);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(16, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_chandan_na_vagha);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(17, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_chandan_na_vagha);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(18, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_cultural_program);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(19, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_cultural_program);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(20, this, headerText);
    }

    // Cultural program skips 21, taken by recently played's count header, and uses 19, 20 and 22.
    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_cultural_program);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(22, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_abhishek_darshan);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(23, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_abhishek_darshan);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(24, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_abhishek_darshan);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(25, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_hindola_utsav);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(26, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_hindola_utsav);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(27, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_hindola_utsav);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(28, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_telefilms);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(29, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_telefilms);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(30, this, headerText);
    }

    // Telefilms ends at 31, and 32 belongs to recently played's image, so utsavs continues from
    // 33.
    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_telefilms);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(31, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_utsavs);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(33, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_utsavs);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(34, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_utsavs);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(35, this));
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_savdhani);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(36, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_savdhani);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(37, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_savdhani);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(38, this));
    }

    // Playlists takes 39 to 41, the last values before trending's 42.
    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_header_playlists);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(39, this, headerText);
    }

    headerText = (MaterialTextView) this.findViewByIdCached(app.R.id.video_other_text_view_count_header_playlists);
    if (headerText != null) {
      SectionHelpers.setClickListenerD(40, this, headerText);
    }

    headerImage = (AppCompatImageView) this.findViewByIdCached(app.R.id.video_other_image_view_header_playlists);
    if (headerImage != null) {
      headerImage.setOnClickListener(new VideoOtherClickListener(41, this));
    }

    // The featured row does not go through VideoViewModel. It creates a fresh v1.q.r, wraps it in
    // FeaturedResponseCallback, sends the request through VideoRepository's shared service, and
    // then passes a FeaturedObserver holding this fragment to the v1.q.r's e method.
    if (this.viewModel != null) {
      v1.q.r liveData = new v1.q.r<>();
      FeaturedResponseCallback featuredResponseCallback = new FeaturedResponseCallback(liveData);
      j.f(featuredResponseCallback, "listener");
      // Creates the shared API service on first use.
      if (VideoRepository.videoApiService == null) {
        synchronized (x.a(VideoApiService.class)) {
          VideoRepository.videoApiService = VideoApiService.Companion.create();
        }
      }
      VideoApiService videoApiService = VideoRepository.videoApiService;
      // If the service is still null, j.m is called and throw null raises NullPointerException, so
      // the featured request is never sent and Q stops here.
      if (videoApiService == null) {
        j.m("videoApiService");
        throw null;
      }
      StringBuilder builder = new StringBuilder();
      // The first argument is the result of Helpers.hashBuilderContents on the featured-others
      // path with a fresh StringBuilder; the other two are 1 and Integer.MAX_VALUE. The
      // ApiCallback receives the FeaturedResponseCallback with 0 and 2.
      videoApiService.getFeaturedOthers(Helpers.hashBuilderContents(AppUtils.instance, builder, "_ExampleApp_/sb/v1/video/others/featured",
              "EncryptionUtil.SHA1(\"${o\u2026t.VIDEO_OTHER_FEATURED}\")"), 1, Integer.MAX_VALUE)
              .N(new ApiCallback<>(featuredResponseCallback, 0, 2));
      liveData.e(C0(), new FeaturedObserver<>(this));
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    // Each request block below checks viewModel again; its else branch calls j.m with
    // "videoOtherViewModel" and throws. The first argument of the 15 observeWithCallback calls
    // runs 0 to 14 with no value repeated.
    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // Trending passes no category, "trending_view_count" and "desc", and ends with 15, where the
      // five category rows that use getOthersWithDefaults end with 7.
      SectionHelpers.observeWithCallback(9, this, VideoViewModel.getOthersWithDefaults(videoViewModel, null, null, null, null, 1, 15, "trending_view_count", "desc", 15), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    // Recently played comes from the local DAO, not the network. findLatestRecentlyPlayed("other")
    // feeds RecentlyPlayedObserver, and the next block's countRecentlyPlayed("other") feeds a
    // separate count observer. videoDao is cast to RecentlyPlayedDaoImpl, so any other type there
    // throws ClassCastException.
    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      ((RecentlyPlayedDaoImpl) videoViewModel.videoDao).findLatestRecentlyPlayed("other").observe(this.C0(), new RecentlyPlayedObserver<>(this));
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    // The count is a separate observation from the list, so the count header and the items arrive
    // through different observers.
    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      ((RecentlyPlayedDaoImpl) videoViewModel.videoDao).countRecentlyPlayed("other").observe(this.C0(), new RecentlyPlayedCountObserver<>(this));
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // The static category id is read only after a null check on the CategoryIdValues instance.
      // When that check fails, throw null stops Q and leaves every later row unrequested; the same
      // guard precedes each fetchGroupVideos call.
      if (AppConfig.CategoryIds.CategoryIdValues.instance == null) {
        throw null;
      }
      // Six rows use fetchGroupVideos with a category id from AppConfig: 3d animation, yatra
      // pravas, chandan na vagha, hindola utsav, utsavs and savdhani. All pass 1, 15,
      // "release_date" and "desc", except savdhani, which passes "create_date".
      SectionHelpers.observeWithCallback(10, this, videoViewModel.fetchGroupVideos(AppConfig.CategoryIds.CategoryIdValues.animation3dId, 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // Daily darshan is the only getOthersWithDefaults row ordered by "create_date". Short clips,
      // cultural program, abhishek and telefilms pass "release_date", and all five pass 7 last.
      SectionHelpers.observeWithCallback(11, this, VideoViewModel.getOthersWithDefaults(videoViewModel, null, null, null, "daily-darshan", 1, 15, "create_date", "desc", 7), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // fetchEntities rows pass "other" and an entity name: "Shibir-Mahotsav" here, "Video Book"
      // in the next block, and null for playlists.
      SectionHelpers.observeWithCallback(12, this, videoViewModel.fetchEntities("other", "Shibir-Mahotsav", 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      SectionHelpers.observeWithCallback(13, this, videoViewModel.fetchEntities("other", "Video Book", 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      if (AppConfig.CategoryIds.CategoryIdValues.instance == null) {
        throw null;
      }
      // Yatra pravas loads by group id, but its adapter navigates with the item instead of playing
      // it.
      SectionHelpers.observeWithCallback(14, this, videoViewModel.fetchGroupVideos(AppConfig.CategoryIds.CategoryIdValues.yatraPravasId, 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // Short clips uses the category string "Short Clips" as written, with capitals and a space,
      // while daily darshan uses lowercase "daily-darshan".
      SectionHelpers.observeWithCallback(0, this, VideoViewModel.getOthersWithDefaults(videoViewModel, null, null, null, "Short Clips", 1, 15, "release_date", "desc", 7), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      if (AppConfig.CategoryIds.CategoryIdValues.instance == null) {
        throw null;
      }
      SectionHelpers.observeWithCallback(1, this, videoViewModel.fetchGroupVideos(AppConfig.CategoryIds.CategoryIdValues.chandanNaVaghaId, 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // Cultural program and abhishek differ from short clips only in their category string and
      // their observeWithCallback integer, 2 and 3.
      SectionHelpers.observeWithCallback(2, this, VideoViewModel.getOthersWithDefaults(videoViewModel, null, null, null, "Cultural Program", 1, 15, "release_date", "desc", 7), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      SectionHelpers.observeWithCallback(3, this, VideoViewModel.getOthersWithDefaults(videoViewModel, null, null, null, "Abhishek", 1, 15, "release_date", "desc", 7), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      if (AppConfig.CategoryIds.CategoryIdValues.instance == null) {
        throw null;
      }
      SectionHelpers.observeWithCallback(4, this, videoViewModel.fetchGroupVideos(AppConfig.CategoryIds.CategoryIdValues.hindolaUtsavId, 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // Telefilms passes lowercase "telefilms", and like 3d animation and yatra pravas its adapter
      // calls navigate rather than playTrack.
      SectionHelpers.observeWithCallback(5, this, VideoViewModel.getOthersWithDefaults(videoViewModel, null, null, null, "telefilms", 1, 15, "release_date", "desc", 7), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      if (AppConfig.CategoryIds.CategoryIdValues.instance == null) {
        throw null;
      }
      SectionHelpers.observeWithCallback(6, this, videoViewModel.fetchGroupVideos(AppConfig.CategoryIds.CategoryIdValues.utsavsId, 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      if (AppConfig.CategoryIds.CategoryIdValues.instance == null) {
        throw null;
      }
      // Savdhani is the one group row ordered by "create_date" instead of "release_date".
      SectionHelpers.observeWithCallback(7, this, videoViewModel.fetchGroupVideos(AppConfig.CategoryIds.CategoryIdValues.savdhaniId, 1, 15, "create_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }

    if (this.viewModel != null) {
      VideoViewModel videoViewModel = this.viewModel;
      // Playlists passes null in the name position, unlike the two fetchEntities rows above it;
      // this is the last request Q makes.
      SectionHelpers.observeWithCallback(8, this, videoViewModel.fetchEntities("other", null, 1, 15, "release_date", "desc"), this.C0());
    } else {
      j.m("videoOtherViewModel");
      throw null;
    }
  }

  /**
   * Returns the view for id from viewCache, or looks it up under the root H and stores what it
   * finds. A null root returns null without storing anything, so a lookup made before a view
   * exists is not remembered.
   */
  public View findViewByIdCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View root = this.H;
      // Returning here instead of storing null keeps a later call, made once a root exists, able
      // to find the view.
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      // A missing id stores null. The next call reads that as a miss and searches the root again,
      // so absent views are never served as cached.
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void c0() {
    this.F = true;
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Builds everything that needs no view: the progress dialog holder, the item lists, the featured
   * card adapter and 16 TrackAlbumAdapter2 instances, so they exist before a0 or Q run on this
   * instance.
   */
  public VideoOtherFragment() {
    // Only the provider is created here. The dialog itself comes from the provider's a(), which
    // calls E0().
    progressDialog$delegate = w1.i.a.c.e.s.j.K2(new ProgressDialogProvider());
    new ArrayList<>();
    // Each list the adapters read is created empty here, so a click before any data arrives passes
    // an empty list, not null.
    featuredItems = new ArrayList<>();
    recentlyPlayedItems = new ArrayList<>();
    trendingItems = new ArrayList<>();
    new ArrayList<>();
    dailyDarshanItems = new ArrayList<>();
    shibirMahotsavItems = new ArrayList<>();
    videoBooksItems = new ArrayList<>();
    new ArrayList<>();
    shortClipsItems = new ArrayList<>();
    chandanNaVaghaItems = new ArrayList<>();
    culturalProgramItems = new ArrayList<>();
    abhishekDarshanItems = new ArrayList<>();
    hindolaUtsavItems = new ArrayList<>();
    utsavsItems = new ArrayList<>();
    new ArrayList<>();
    savdhaniItems = new ArrayList<>();
    new ArrayList<>();
    // onFeaturedAdded plays one video fetched by id, and onFeaturedRemoved fetches a playlist and
    // navigates by its entity type. The other three callbacks take no action.
    featuredSection = new FeaturedRectangleAdapter(new FeaturedCallback() {
      @Override
      public void onFeaturedAdded(FeaturedData featuredData) {
        // The dialog is shown before the fetch and made non-cancelable with no outside-touch
        // dismissal, so it stays up until the observer below dismisses it.
        VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).setMessage("Please Wait...");
        VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).show();
        VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).setCancelable(false);
        VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).setCanceledOnTouchOutside(false);
        if (featuredData != null) {
          long id = featuredData.getId();
          VideoViewModel videoViewModel = VideoOtherFragment.this.viewModel;
          if (videoViewModel == null) {
            j.m("videoOtherViewModel");
            throw null;
          }
          // Observed with this fragment as the owner, not with C0() as in Q.
          videoViewModel.getOtherVideo(id).observe(VideoOtherFragment.this, new s() {
            @Override
            public void a(Object value) {
              Response response = (Response) value;
              // The dismiss comes before the response is inspected, so success, error and silent
              // outcomes all clear the dialog.
              VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).dismiss();
              // Plays only when the response carries a TrackAlbumData, and passes null as the
              // list, unlike the row adapters, which pass their own items.
              if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
                AppUtils appUtils = AppUtils.instance;
                View view = VideoOtherFragment.this.F0();
                j.b(view, "requireView()");
                appUtils.playTrack(view, "other", (TrackAlbumData) response.getDataObject(), null, false);
              } else {
                Context context;
                String message;
                // An error code or error body gives "Oops!! Something went wrong". With neither, a
                // failure gives the connectivity message. With none of the three, or a null
                // response, nothing is shown.
                if ((response != null ? response.getErrorCode() : null) == null
                        && (response != null ? response.getErrorBody() : null) == null) {
                  if ((response != null ? response.getFailure() : null) == null) {
                    return;
                  }
                  context = VideoOtherFragment.this.m();
                  message = "Please check internet connectivity";
                } else {
                  context = VideoOtherFragment.this.m();
                  message = "Oops!! Something went wrong";
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show();
              }
            }
          });
        }
      }

      // Both of these return null and do nothing with the featured item.
      @Override
      public Void onFeaturedSelected(FeaturedData featuredData) {
        return null;
      }

      @Override
      public Void onFeaturedAccepted(FeaturedData featuredData, ActionCallback actionCallback) {
        return null;
      }

      @Override
      public void onFeaturedRemoved(FeaturedData featuredData) {
        if (featuredData != null) {
          long id = featuredData.getId();
          // fetchPlaylist reports through onSuccess, onFailure or onError, and each of the three
          // dismisses the progress dialog first.
          AudioRepository.INSTANCE.fetchPlaylist(id, new ApiResponseListener() {
            @Override
            public void onSuccess(Object result, String from) {
              TrackOrAlbumResponse response = (TrackOrAlbumResponse) result;
              VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).dismiss();
              // When H is null the method returns after the dismiss, so the dialog is cleared even
              // though no navigation follows.
              if (H == null) {
                return;
              }
              if (response != null) {
                TrackAlbumData data = response.getData();
                if (data != null) {
                  Collection entityType = data.getEntityType();
                  // Navigation needs a non-empty entity type list. A null response, null data or
                  // an empty list ends here with nothing shown.
                  if (entityType != null && !entityType.isEmpty()) {
                    TrackAlbumData responseData = response.getData();
                    List<String> entityTypes;
                    String firstType;
                    String type;
                    // The type is what r1.v.f.j returns for the entity type list, lowercased, so
                    // "Kirtan" and "KIRTAN" both reach the "kirtan" case.
                    if (responseData != null && (entityTypes = responseData.getEntityType()) != null
                            && (firstType = r1.v.f.j(entityTypes)) != null) {
                      type = firstType.toLowerCase();
                      j.d(type, "(this as java.lang.String).toLowerCase()");
                    } else {
                      type = null;
                    }
                    if (type != null) {
                      String json;
                      AppUtils appUtils;
                      Long kathaId;
                      Long kirtanId;
                      Long dhunId;
                      View view;
                      Long otherId;
                      int maskLow;
                      int maskHigh;
                      // Each known type puts the featured id into its own id variable and leaves
                      // the other three null. It builds json from response.getData() with w1.i.d.j
                      // and chooses its own pair of int values for the two arguments after json.
                      // Any other type returns without navigating.
                      switch (type) {
                        case "kirtan": {
                          appUtils = AppUtils.instance;
                          view = VideoOtherFragment.this.F0();
                          j.b(view, "requireView()");
                          // featuredData was checked non-null before fetchPlaylist and is not
                          // reassigned, so this check always takes the id branch; the same holds
                          // in the other three cases.
                          kirtanId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                          json = new w1.i.d.j().h(response.getData());
                          maskLow = 2147483646;
                          kathaId = null;
                          dhunId = null;
                          otherId = null;
                          maskHigh = -1;
                          break;
                        }
                        case "dhun": {
                          appUtils = AppUtils.instance;
                          view = VideoOtherFragment.this.F0();
                          j.b(view, "requireView()");
                          dhunId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                          json = new w1.i.d.j().h(response.getData());
                          kathaId = null;
                          kirtanId = null;
                          otherId = null;
                          maskLow = -2;
                          maskHigh = -129;
                          break;
                        }
                        case "katha": {
                          appUtils = AppUtils.instance;
                          view = VideoOtherFragment.this.F0();
                          j.b(view, "requireView()");
                          kathaId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                          json = new w1.i.d.j().h(response.getData());
                          kirtanId = null;
                          maskLow = -262146;
                          dhunId = null;
                          otherId = null;
                          maskHigh = -1;
                          break;
                        }
                        case "other": {
                          appUtils = AppUtils.instance;
                          view = VideoOtherFragment.this.F0();
                          j.b(view, "requireView()");
                          otherId = featuredData != null ? Long.valueOf(featuredData.getId()) : null;
                          json = new w1.i.d.j().h(response.getData());
                          kathaId = null;
                          kirtanId = null;
                          dhunId = null;
                          maskLow = -2;
                          maskHigh = -33554433;
                          break;
                        }
                        // Types such as "video" or an empty string end here, after the dialog was
                        // already dismissed.
                        default:
                          return;
                      }
                      // navigate takes its values by position. kathaId, kirtanId, dhunId and
                      // otherId sit at fixed places in the long argument list, and json and the
                      // two ints come last, so moving any argument changes what is sent.
                      AppUtils.navigate(appUtils, view, null, null, null, null, null, null, null, null,
                              null, null, null, null, null, null, null, null, null, kathaId, null,
                              null, null, null, null, null, null, null, null, null, null, null,
                              kirtanId, null, null, null, null, null, null, null, dhunId, null, null, null,
                              null, null, null, null, null, null, null, null, null, null, null,
                              null, null, null, otherId, null, null, null, null, null, null, json, maskLow,
                              maskHigh, 0);
                    }
                  }
                }
              }
            }

            @Override
            public void onFailure(Throwable throwable) {
              // A failure only dismisses the dialog; nothing is shown to the user.
              j.f(throwable, "throwable");
              VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).dismiss();
            }

            @Override
            public void onError(int code, b2.m0 errorBody) {
              // An error code and body are dropped in the same way after the dismiss.
              VideoOtherFragment.getProgressDialog(VideoOtherFragment.this).dismiss();
            }
          });
        }
      }

      // Updates to a featured card need no handling here.
      @Override
      public void onFeaturedUpdated(FeaturedData featuredData) {
      }
    });
    // Built with this fragment; its callback plays from featuredItems and gives the more-menu
    // sheet a FavoriteToggleListener.
    featuredAdapter = new TrackAlbumAdapter2(null, new VideoItemListener(this), 1);
    // Twelve row callbacks here share two behaviours: selection plays the item under "other" with
    // that row's own list, and the item menu shows a MoreBottomSheetFragment tagged
    // "more_menu_bottom_sheet" on the manager from w(), with null as its last argument. The 3d
    // animation, yatra pravas and telefilms callbacks call navigate instead of playing.
    recentlyPlayedAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        // The field is read when the click happens, not when the adapter is built, so items added
        // to recentlyPlayedItems later are included.
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.recentlyPlayedItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    // Trending plays from trendingItems with the same menu behaviour as recently played.
    trendingAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.trendingItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    // The 3d animation callback shares the menu behaviour, but selection leads to navigate rather
    // than playTrack.
    animation3dAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }

      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        // The item id goes into one fixed place in the argument list, Helpers.toJson(data) is the
        // json value, and -2 and -8193 follow. A null item gives a null id.
        AppUtils.navigate(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, Helpers.toJson(data), -2, -8193,
                0);
      }
    }, 1);
    // Daily darshan, shibir mahotsav, video books, short clips, chandan na vagha, cultural
    // program, abhishek darshan, hindola utsav, utsavs and savdhani all follow the playing
    // pattern, each with its own list.
    dailyDarshanAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.dailyDarshanItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    shibirMahotsavAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.shibirMahotsavItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    videoBooksAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.videoBooksItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    // Yatra pravas also calls navigate on selection, not playTrack.
    yatraPravasAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }

      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        // The id sits at a different place than in the 3d animation call, and the pair after json
        // is -2 and -33554433, the same pair as the "other" case in onFeaturedRemoved.
        AppUtils.navigate(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null,
                Helpers.toJson(data), -2, -33554433, 0);
      }
    }, 1);
    shortClipsAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.shortClipsItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    chandanNaVaghaAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.chandanNaVaghaItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    culturalProgramAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.culturalProgramItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    abhishekDarshanAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.abhishekDarshanItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    hindolaUtsavAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.hindolaUtsavItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    utsavsAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.utsavsItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
    // Telefilms is the third row that calls navigate on selection.
    telefilmsAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }

      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        // Same shape as the other navigate calls, with the id at its own place and -2 and -4194305
        // after the json value.
        AppUtils.navigate(appUtils, view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                data != null ? Long.valueOf(data.getId()) : null, null, null, null, null, null, null, null,
                null, null, Helpers.toJson(data), -2, -4194305, 0);
      }
    }, 1);
    // Savdhani is the last adapter built and follows the playing pattern with savdhaniItems.
    savdhaniAdapter = new TrackAlbumAdapter2(null, new TrackAlbumObjectCallback() {
      @Override
      public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils appUtils = AppUtils.instance;
        View view = VideoOtherFragment.this.F0();
        j.b(view, "requireView()");
        appUtils.playTrack(view, "other", data, VideoOtherFragment.this.savdhaniItems, false);
      }

      @Override
      public void onObjectChanged(Object item) {
        v1.n.d.a0 fragmentManager = VideoOtherFragment.this.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = VideoOtherFragment.this.F0();
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), null)
                .show(fragmentManager, "more_menu_bottom_sheet");
      }
    }, 1);
  }

  @Override
  public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j.f(inflater, "inflater");
    return inflater.inflate(app.R.layout.fragment_video_other, container, false);
  }

  // Lazily creates the progress dialog on first access.
  final class ProgressDialogProvider extends r1.y.c.k implements r1.y.b.a<ProgressDialog> {
    /**
     * Builds a new ProgressDialog with the value of E0(), so that value must be available when the
     * dialog is first read through getProgressDialog.
     */
    @Override
    public Object a() {
      return new ProgressDialog(VideoOtherFragment.this.E0());
    }

    ProgressDialogProvider() {
      super(0);
    }
  }
}
