/*
 * Handles the outcomes of a favorite update on the audio player screen. Each success outcome sets
 * the favorite icon to ic_favorite_added or ic_favorite. It then marks the track at the player's
 * current position in the service playlist as favorite or not. onAdded and onRemoved also show a
 * Toast, while onAlreadyAdded and onAlreadyRemoved update silently; onError and onFailure show
 * only a Toast. Everything is reached through the FavoriteClickListener passed in, whose activity
 * supplies the views, resources and playerService.
 */
package app.player.ui;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.book.callback.LoadCallback;
import app.res.ViewIds;
import app.res.ids.DrawableIds;
import app.res.ids.StringIds;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import w1.i.a.b.x0;

public final class FavoriteCallback implements LoadCallback {
    /**
     * The callback keeps no state of its own; each method reads the activity through this listener
     * at the time it runs.
     */
    public final FavoriteClickListener clickListener;

    /**
     * The icon changes even when no player is running; the playlist step is then skipped, but the
     * Toast still shows.
     */
    @Override
    public void onAdded() {
        // findViewByIdCached may return null, which skips only the icon step.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.clickListener.activity.findViewByIdCached(ViewIds.audio_player_favorite);
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.clickListener.activity.getResources().getDrawable(DrawableIds.ic_favorite_added));
        }
        AudioPlayerService audioPlayerService = this.clickListener.activity.playerService;
        TrackAlbumData trackAlbumData = null;
        x0 player = audioPlayerService != null ? audioPlayerService.getPlayer() : null;
        if (player != null) {
            // The entry marked is whichever one the player is at when this callback runs.
            int position = player.p();
            AudioPlayerService audioPlayerService2 = this.clickListener.activity.playerService;
            if (audioPlayerService2 != null) {
                // The playlist is indexed by the player's position, so its order must match the
                // player's queue. For example, position 2 marks the third entry.
                trackAlbumData = (TrackAlbumData) audioPlayerService2.getPlaylist().get(position);
            }
            if (trackAlbumData != null) {
                trackAlbumData.setFavorite(true);
            }
        }
        Activity activity = this.clickListener.activity;
        if (activity != null) {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, activity.getString(StringIds.added_to_favorite_text), 1).show();
        }
    }

    /**
     * Silent counterpart of onRemoved: the icon and flag are brought in line with a track that was
     * already not a favorite.
     */
    @Override
    public void onAlreadyRemoved() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.clickListener.activity.findViewByIdCached(ViewIds.audio_player_favorite);
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.clickListener.activity.getResources().getDrawable(DrawableIds.ic_favorite));
        }
        AudioPlayerService audioPlayerService = this.clickListener.activity.playerService;
        TrackAlbumData trackAlbumData = null;
        x0 player = audioPlayerService != null ? audioPlayerService.getPlayer() : null;
        if (player != null) {
            int position = player.p();
            AudioPlayerService audioPlayerService2 = this.clickListener.activity.playerService;
            if (audioPlayerService2 != null) {
                trackAlbumData = (TrackAlbumData) audioPlayerService2.getPlaylist().get(position);
            }
            if (trackAlbumData != null) {
                trackAlbumData.setFavorite(false);
            }
        }
    }

    /**
     * Clearing the flag makes the next FavoriteClickListener click ask to add rather than remove.
     */
    @Override
    public void onRemoved() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.clickListener.activity.findViewByIdCached(ViewIds.audio_player_favorite);
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.clickListener.activity.getResources().getDrawable(DrawableIds.ic_favorite));
        }
        AudioPlayerService audioPlayerService = this.clickListener.activity.playerService;
        TrackAlbumData trackAlbumData = null;
        x0 player = audioPlayerService != null ? audioPlayerService.getPlayer() : null;
        if (player != null) {
            int position = player.p();
            AudioPlayerService audioPlayerService2 = this.clickListener.activity.playerService;
            if (audioPlayerService2 != null) {
                trackAlbumData = (TrackAlbumData) audioPlayerService2.getPlaylist().get(position);
            }
            if (trackAlbumData != null) {
                trackAlbumData.setFavorite(false);
            }
        }
        Activity activity = this.clickListener.activity;
        if (activity != null) {
            Toast.makeText(activity, activity.getString(StringIds.removed_from_favorite_text), 1).show();
        }
    }

    /**
     * Silent counterpart of onAdded: with the flag set, the next click asks to remove.
     */
    @Override
    public void onAlreadyAdded() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.clickListener.activity.findViewByIdCached(ViewIds.audio_player_favorite);
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.clickListener.activity.getResources().getDrawable(DrawableIds.ic_favorite_added));
        }
        AudioPlayerService audioPlayerService = this.clickListener.activity.playerService;
        TrackAlbumData trackAlbumData = null;
        x0 player = audioPlayerService != null ? audioPlayerService.getPlayer() : null;
        if (player != null) {
            int position = player.p();
            AudioPlayerService audioPlayerService2 = this.clickListener.activity.playerService;
            if (audioPlayerService2 != null) {
                trackAlbumData = (TrackAlbumData) audioPlayerService2.getPlaylist().get(position);
            }
            if (trackAlbumData != null) {
                trackAlbumData.setFavorite(true);
            }
        }
    }

    /**
     * Keeps only the listener; the activity is read through it whenever a callback runs.
     */
    public FavoriteCallback(long id, FavoriteClickListener favoriteClickListener) {
        this.clickListener = favoriteClickListener;
    }

    /**
     * Neither the icon nor the flag changes, so the next click asks for the same direction again.
     */
    @Override
    public void onError(Integer code, String message) {
        Activity activity = this.clickListener.activity;
        if (activity != null) {
            Toast.makeText(activity, activity.getString(StringIds.favorite_error_text), 1).show();
        }
    }

    /**
     * As with onError, only a Toast is shown, here favorite_failed_text.
     */
    @Override
    public void onFailure(Throwable throwable) {
        Activity activity = this.clickListener.activity;
        if (activity != null) {
            Toast.makeText(activity, activity.getString(StringIds.favorite_failed_text), 1).show();
        }
    }
}
