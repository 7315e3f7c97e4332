/*
 * Flips the favorite state of the video player's current track when the favorite view is clicked.
 * The click takes the track's id and current flag and asks AppUtils.instance.updateFavorite for
 * the opposite state. The anonymous LoadCallback then writes the outcome back: the favorite icon
 * drawable, the track's favorite flag, and a long toast for a confirmed add, a confirmed remove, a
 * failure or an error. Nothing in the UI changes before a callback arrives, so the icon keeps the
 * prior state until then.
 */
package app.video.player.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.ids.StringIds;
import app.book.callback.LoadCallback;
import app.audio.util.AppUtils;
import app.res.strings.DrawableIds;
import app.res.strings.ViewIds;

import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * Activity whose currentTrack is read and whose cached views, resources and strings the
     * callbacks use.
     */
    public final YoutubeVideoPlayerActivity activity;

    public FavoriteClickListener(YoutubeVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // With no current track the click is ignored, and no update is requested.
        if (activity.currentTrack != null) {
            long act = activity.currentTrack.getId();
            // The first argument is the target state: if isFavorite() is false it passes true
            // (add), and if it is true it passes false (remove).
            AppUtils.instance.updateFavorite(activity.currentTrack != null && !activity.currentTrack.isFavorite(), act, new LoadCallback() {

                @Override
                public void onAdded() {
                    // The icon is looked up anew in each callback and skipped if it is not cached.
                    AppCompatImageView favIcon = (AppCompatImageView) activity.findCachedView(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (favIcon != null) {
                        favIcon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_favorite_added));
                    }
                    // The callback reads activity.currentTrack at its own time, so the field is
                    // null-checked again here.
                    if (activity.currentTrack != null) {
                        activity.currentTrack.setFavorite(true);
                    }
                    // The toast uses the application context and is skipped if that is null.
                    Context context = activity.getApplicationContext();
                    if (context != null) {
                        Toast.makeText(context, activity.getString(StringIds.added_to_favorite_text), Toast.LENGTH_LONG).show();
                    }
                }

                // A failed add puts back the not-favorite icon and flag with no toast.
                // onAlreadyAdded likewise puts back the favorite state.
                @Override
                public void onAlreadyRemoved() {
                    // Restores the plain icon and clears the flag, without a toast.
                    AppCompatImageView favIcon = (AppCompatImageView) activity.findCachedView(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (favIcon != null) {
                        favIcon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_favorite));
                    }
                    if (activity.currentTrack != null) {
                        activity.currentTrack.setFavorite(false);
                    }
                }

                @Override
                public void onRemoved() {
                    // A confirmed removal switches to the plain icon, clears the flag and shows
                    // the removal toast.
                    AppCompatImageView favIcon = (AppCompatImageView) activity.findCachedView(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (favIcon != null) {
                        favIcon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_favorite));
                    }
                    if (activity.currentTrack != null) {
                        activity.currentTrack.setFavorite(false);
                    }
                    Context context = activity.getApplicationContext();
                    if (context != null) {
                        Toast.makeText(context, activity.getString(StringIds.removed_from_favorite_text),
                                Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onAlreadyAdded() {
                    // Shows the added icon and sets the flag, without a toast.
                    AppCompatImageView favIcon = (AppCompatImageView) activity.findCachedView(ViewIds.recycler_list_item_video_image_view_favorite);
                    if (favIcon != null) {
                        favIcon.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_favorite_added));
                    }
                    if (activity.currentTrack != null) {
                        activity.currentTrack.setFavorite(true);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    // Only a toast is shown, and because the icon and flag were never changed
                    // before the request, they still show the state from before the click.
                    Context context = activity.getApplicationContext();
                    if (context != null) {
                        Toast.makeText(context, activity.getString(StringIds.favorite_failed_text), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Integer num, String error) {
                    Context context = activity.getApplicationContext();
                    if (context != null) {
                        Toast.makeText(context, activity.getString(StringIds.favorite_error_text), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}
