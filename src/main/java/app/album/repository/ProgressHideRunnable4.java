/*
 * Through the fragment held by a VideoListCallback4, hides the progress bar and sets the play-all
 * button to visible (0) for a non-empty video list or gone (8) for an empty one.
 */
package app.album.repository;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.res.strings.ViewIds;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

public final class ProgressHideRunnable4 implements Runnable {
   public final VideoDetailFragment.VideoListCallback4 owner;

   public ProgressHideRunnable4(VideoDetailFragment.VideoListCallback4 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      boolean hasVideos = true;
      // Either view may be missing, and only that view's update is skipped; unlike
      // PlayAllVisibilityRunnable, no search flag is checked.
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
