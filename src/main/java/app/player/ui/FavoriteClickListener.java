/*
 * Toggles the favorite state of the track the player is on. It reads the player's current
 * position, takes that playlist entry's id, and calls AppUtils.instance.updateFavorite. The call
 * asks to add when the entry is not marked favorite and to remove when it is. The result comes
 * back through a FavoriteCallback built around this listener, which updates the icon and the
 * playlist flag.
 */
package app.player.ui;

import android.view.View;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import w1.i.a.b.x0;

public final class FavoriteClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        TrackAlbumData trackAlbumData;
        x0 player;
        TrackAlbumData trackAlbumData2;
        AudioPlayerService audioPlayerService = this.activity.playerService;
        // With no player service or no player, nothing is sent and no callback runs.
        if (!(audioPlayerService == null || (player = audioPlayerService.getPlayer()) == null)) {
            int position = player.p();
            AudioPlayerService audioPlayerService2 = this.activity.playerService;
            if (!(audioPlayerService2 == null || (trackAlbumData2 = (TrackAlbumData) audioPlayerService2.getPlaylist().get(position)) == null)) {
                long id = trackAlbumData2.getId();
                AudioPlayerService audioPlayerService3 = this.activity.playerService;
                x0 player2;
                if (audioPlayerService3 != null && (player2 = audioPlayerService3.getPlayer()) != null) {
                    int position2 = player2.p();
                    AudioPlayerService audioPlayerService4 = this.activity.playerService;
                    // Stays false when the entry is null or already a favorite, which asks for
                    // removal. For example, isFavorite false gives updateFavorite(true, id,
                    // callback).
                    boolean addToFavorite = false;
                    if (!(audioPlayerService4 == null || (trackAlbumData = (TrackAlbumData) audioPlayerService4.getPlaylist().get(position2)) == null || trackAlbumData.isFavorite())) {
                        addToFavorite = true;
                    }
                    AppUtils.instance.updateFavorite(addToFavorite, id, new FavoriteCallback(id, this));
                }
            }
        }
    }

    public FavoriteClickListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }
}
