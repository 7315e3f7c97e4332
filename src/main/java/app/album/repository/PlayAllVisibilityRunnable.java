/*
 * Shows the play-all button only when the fragment has at least one video and isVideoSearch is
 * exactly false, and hides it otherwise; visibility 0 is View.VISIBLE and 8 is View.GONE.
 */
package app.album.repository;

import com.google.android.material.button.MaterialButton;

import app.res.strings.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

public final class PlayAllVisibilityRunnable implements Runnable {
   public final VideoDetailFragment owner;

   public PlayAllVisibilityRunnable(VideoDetailFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      boolean showPlayAll = false;
      MaterialButton playAllButton = (MaterialButton)this.owner.findCachedViewById(ViewIds.video_detail_app_compat_image_view_play_all);
      if (playAllButton != null) {
         // A null isVideoSearch does not equal false, so it hides the button just as a search
         // does.
         if (this.owner.videos.size() > 0 && Intrinsics.areEqual(this.owner.isVideoSearch, false)) {
            showPlayAll = true;
         }

         byte visibility;
         if (showPlayAll) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         playAllButton.setVisibility(visibility);
      }

   }
}
