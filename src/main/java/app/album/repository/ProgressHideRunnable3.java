/*
 * Reached through a VideoListCallback3, hides the fragment's progress bar and then shows the
 * play-all button (0) only if the fragment's video list is non-empty, otherwise gone (8).
 */
package app.album.repository;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.res.strings.ViewIds;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

public final class ProgressHideRunnable3 implements Runnable {
   public final VideoDetailFragment.VideoListCallback3 owner;

   public ProgressHideRunnable3(VideoDetailFragment.VideoListCallback3 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      boolean hasVideos = true;
      // Both views are fetched separately and skipped when absent, so a missing progress bar still
      // lets the button update; isVideoSearch is not checked.
      VideoDetailFragment fragment = this.owner.fragment;
      ProgressBar progressBar = (ProgressBar)fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
      if (progressBar != null) {
         progressBar.setVisibility(8);
      }

      MaterialButton playAllButton = (MaterialButton)this.owner.fragment.findCachedViewById(ViewIds.video_detail_app_compat_image_view_play_all);
      if (playAllButton != null) {
         if (this.owner.fragment.videos.size() <= 0) {
            hasVideos = false;
         }

         byte visibility;
         if (hasVideos) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         playAllButton.setVisibility(visibility);
      }

   }
}
