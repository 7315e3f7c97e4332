/*
 * Hides the fragment's progress bar, then shows the play-all button if the fragment holds any
 * videos and hides it if it holds none; 8 is View.GONE and 0 is View.VISIBLE.
 */
package app.album.repository;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.res.strings.ViewIds;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

public final class ProgressHideRunnable1 implements Runnable {
   public final VideoDetailFragment owner;

   public ProgressHideRunnable1(VideoDetailFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      boolean hasVideos = true;
      VideoDetailFragment fragment = this.owner;
      ProgressBar progressBar = (ProgressBar)fragment.findCachedViewById(ViewIds.video_detail_progress_bar);
      if (progressBar != null) {
         progressBar.setVisibility(8);
      }

      MaterialButton playAllButton = (MaterialButton)this.owner.findCachedViewById(ViewIds.video_detail_app_compat_image_view_play_all);
      if (playAllButton != null) {
         // The search flag is not consulted here, unlike in PlayAllVisibilityRunnable, so a
         // non-empty list shows the button even during a video search.
         if (this.owner.videos.size() <= 0) {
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
