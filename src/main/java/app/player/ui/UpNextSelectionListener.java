/*
 * Passes choices made in the up-next sheet to the activity's player service. A removed queue index
 * goes to removeAudio, and a selected index makes the player seek to that queue item. A null index
 * or a missing service is ignored.
 */
package app.player.ui;

import app.audio.upnext.QueueListener;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

public final class UpNextSelectionListener implements QueueListener {
    public final AudioPlayerActivity activity;

    @Override // app.audio.upnext.QueueListener
    public void onItemRemoved(Integer num) {
        AudioPlayerService audioPlayerService;
        if (num != null && (audioPlayerService = this.activity.playerService) != null) {
            audioPlayerService.removeAudio(num.intValue());
        }
    }

    @Override // app.audio.upnext.QueueListener
    public void onTrackSelected(TrackAlbumData trackAlbumData, Integer num) {
        AudioPlayerService audioPlayerService;
        j.f(trackAlbumData, "trackAlbumData");
        if (num != null && (audioPlayerService = this.activity.playerService) != null) {
            // Only num picks the item, and playback starts from 0 ms into it.
            audioPlayerService.getPlayer().seekTo(num.intValue(), 0L);
        }
    }

    public UpNextSelectionListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }
}
