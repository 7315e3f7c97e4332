/*
 * Handles a tap on the player's favorite button. It asks AppUtils to flip the current track's
 * favorite flag and reacts to the outcome through an anonymous LoadCallback. The four outcome
 * callbacks keep the heart icon and the track's isFavorite flag in step with what was saved, so
 * the next tap toggles from the right state. The two failure callbacks only show a toast. Every
 * callback reads the fragment's currentTrack field afresh when it runs.
 */
package app.ui.upnext;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.ids.StringIds;
import app.book.callback.LoadCallback;
import app.audio.util.AppUtils;
import app.res.strings.DrawableIds;
import app.res.strings.ViewIds;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class FavoriteClickListener implements View.OnClickListener {
    public FavoriteClickListener(YouTubePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackAlbumData currentTrack = this.fragment.currentTrack;
        // With no current track the tap does nothing.
        if (currentTrack != null) {
            long id = currentTrack.getId();
            AppUtils appUtils = AppUtils.instance;
            // The track is read a second time; if it has become null, the requested state is false
            // and the call asks to unfavorite.
            TrackAlbumData track = this.fragment.currentTrack;
            // Toggle the favorite state of the current track
            appUtils.updateFavorite(track != null && !track.isFavorite(), id, new LoadCallback() {
                @Override
                public void onAdded() {
                    // The add was saved: show the filled icon, mark the track so the next tap
                    // removes it, and confirm with a toast (duration 1 is Toast.LENGTH_LONG).
                    AppCompatImageView imageView = (AppCompatImageView) fragment.findViewCached(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));
                    }
                    TrackAlbumData currentTrack = fragment.currentTrack;
                    if (currentTrack != null) {
                        currentTrack.setFavorite(true);
                    }
                    // getContext returns null once the fragment is detached, so the toast is
                    // skipped then instead of failing.
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, fragment.getString(StringIds.added_to_favorite_text), 1).show();
                    }
                }

                @Override
                public void onNotAdded() {
                    // The add did not happen, so the outline icon and a false flag are restored
                    // without a message.
                    AppCompatImageView imageView = (AppCompatImageView) fragment.findViewCached(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite));
                    }
                    TrackAlbumData currentTrack = fragment.currentTrack;
                    if (currentTrack != null) {
                        currentTrack.setFavorite(false);
                    }
                }

                @Override
                public void onRemoved() {
                    // The removal was saved: outline icon, flag false, then a confirmation toast.
                    AppCompatImageView imageView = (AppCompatImageView) fragment.findViewCached(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite));
                    }
                    TrackAlbumData currentTrack = fragment.currentTrack;
                    if (currentTrack != null) {
                        currentTrack.setFavorite(false);
                    }
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, fragment.getString(StringIds.removed_from_favorite_text), 1).show();
                    }
                }

                @Override
                public void onNotRemoved() {
                    // The removal did not happen, so the filled icon and a true flag come back
                    // silently.
                    AppCompatImageView imageView = (AppCompatImageView) fragment.findViewCached(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));
                    }
                    TrackAlbumData currentTrack = fragment.currentTrack;
                    if (currentTrack != null) {
                        currentTrack.setFavorite(true);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // Icon and flag are left untouched here, so they still show the state from
                    // before the tap.
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, fragment.getString(StringIds.favorite_failed_text), 1).show();
                    }
                }

                @Override
                public void onError(Integer code, String message) {
                    // Code and message are ignored; every error shows the same fixed text.
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, fragment.getString(StringIds.favorite_error_text), 1).show();
                    }
                }
            });
        }
    }

    /**
     * Set once in the constructor; each callback reaches the views and currentTrack through it.
     */
    public final YouTubePlayerFragment fragment;
}
