/*
 * Toggles the favorite state of the video shown in the fragment when its button is clicked.
 * onClick sends the opposite of the fragment's isFavorite to AppUtils.updateFavorite. The
 * anonymous LoadCallback applies the outcome: the added results set the filled icon and isFavorite
 * to true, the removed results set the plain icon and false, and failure or error only show a
 * message. isFavorite is the shared state that both chooses the next request and is corrected by
 * its result.
 */
package app.album.repository;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

import app.audio.util.AppUtils;
import app.book.callback.LoadCallback;
import app.res.ids.DrawableIds;
import app.res.ids.StringIds;
import app.res.strings.ViewIds;

public final class FavoriteClickListener implements View.OnClickListener {
   public final VideoDetailFragment fragment;

   public FavoriteClickListener(VideoDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      long contentId = this.fragment.contentId;
      // A content id of -1 means no video is known, so the click does nothing.
      if (contentId != -1L) {
         // true ^ isFavorite is the logical negation, so a favorited video asks for removal and an
         // unfavorited one asks to be added.
         AppUtils.instance.updateFavorite(true ^ this.fragment.isFavorite, contentId, (LoadCallback)(new LoadCallback() {
            @Override
            public void onFailure(Throwable throwable) {
               // getContext returns null once the fragment is detached, and the toast is then
               // skipped; the length argument 1 is Toast.LENGTH_LONG.
               Context context = FavoriteClickListener.this.fragment.getContext();
               if (context != null) {
                  Toast.makeText(context, (CharSequence)FavoriteClickListener.this.fragment.getString(StringIds.favorite_failed_text), 1).show();
               }

            }

            // Error and failure leave isFavorite and the icon unchanged, so the next click repeats
            // the same request.
            @Override
            public void onError(Integer code, String message) {
               Context context = FavoriteClickListener.this.fragment.getContext();
               if (context != null) {
                  Toast.makeText(context, (CharSequence)FavoriteClickListener.this.fragment.getString(StringIds.favorite_error_text), 1).show();
               }

            }

            @Override
            public void onAdded() {
               // A null lookup skips only the icon update; isFavorite is still set below.
               AppCompatImageView favoriteView = (AppCompatImageView)FavoriteClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_app_compat_image_view_favorite);
               if (favoriteView != null) {
                  favoriteView.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));
               }

               FavoriteClickListener.this.fragment.isFavorite = true;
               Context context = FavoriteClickListener.this.fragment.getContext();
               if (context != null) {
                  Toast.makeText(context, (CharSequence)FavoriteClickListener.this.fragment.getString(StringIds.added_to_favorite_text), 1).show();
               }

            }

            @Override
            public void onAlreadyRemoved() {
               AppCompatImageView favoriteView = (AppCompatImageView)FavoriteClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_app_compat_image_view_favorite);
               if (favoriteView != null) {
                  favoriteView.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite));
               }

               FavoriteClickListener.this.fragment.isFavorite = false;
            }

            @Override
            public void onRemoved() {
               AppCompatImageView favoriteView = (AppCompatImageView)FavoriteClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_app_compat_image_view_favorite);
               if (favoriteView != null) {
                  favoriteView.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite));
               }

               FavoriteClickListener.this.fragment.isFavorite = false;
               Context context = FavoriteClickListener.this.fragment.getContext();
               if (context != null) {
                  Toast.makeText(context, (CharSequence)FavoriteClickListener.this.fragment.getString(StringIds.removed_from_favorite_text), 1).show();
               }

            }

            @Override
            public void onAlreadyAdded() {
               AppCompatImageView favoriteView = (AppCompatImageView)FavoriteClickListener.this.fragment.findCachedViewById(ViewIds.video_detail_app_compat_image_view_favorite);
               if (favoriteView != null) {
                  favoriteView.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));
               }

               FavoriteClickListener.this.fragment.isFavorite = true;
            }
         }));
      }
   }
}
