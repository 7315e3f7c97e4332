/*
 * Hides the progress bar of the fragment reached through a VideoListCallback2, and sets the
 * play-all button to visible (0) when that fragment has videos and gone (8) when it has none.
 */
package app.album.repository;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.res.strings.ViewIds;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

public final class ProgressHideRunnable2 implements Runnable {
   public final VideoDetailFragment.VideoListCallback2 owner;

   public ProgressHideRunnable2(VideoDetailFragment.VideoListCallback2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      boolean hasVideos = true;
      // Each view lookup may return null, and that view is then left as it was; the two updates do
      // not depend on each other, and the search flag plays no part.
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
