/*
 * Opens the up-next bottom sheet when the user swipes up on the player; the other three directions
 * do nothing. onSwipeUp builds an AudioUpNextDialog from the activity's entityType, the player's
 * current position and player.D(). It stores the dialog in the activity's upNextSheet and shows it
 * under the tag up_next_bottom_sheet. An UpNextSelectionListener carries the sheet's choices back
 * to the player service.
 */
package app.player.ui;

import app.audio.upnext.AudioUpNextDialog;
import app.audio.util.SwipeGestureListener;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity;

import r1.y.c.j;

import v1.n.d.l;

import w1.i.a.b.x0;

public final class UpNextClickListener implements SwipeGestureListener.SwipeCallback {
    public final AudioPlayerActivity activity;

    @Override // app.audio.util.SwipeGestureListener.SwipeCallback
    public void onSwipeDown() {
    }

    @Override // app.audio.util.SwipeGestureListener.SwipeCallback
    public void onSwipeLeft() {
    }

    @Override // app.audio.util.SwipeGestureListener.SwipeCallback
    public void onSwipeRight() {
    }

    @Override // app.audio.util.SwipeGestureListener.SwipeCallback
    public void onSwipeUp() {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        String str = audioPlayerActivity.entityType;
        AudioPlayerService audioPlayerService = this.activity.playerService;
        Integer num = null;
        // Without a service or player, the position and the D() value are passed as null and the
        // sheet still opens.
        x0 player = audioPlayerService != null ? audioPlayerService.getPlayer() : null;
        if (player != null) {
            num = Integer.valueOf(player.p());
        }
        AudioPlayerService audioPlayerService2 = this.activity.playerService;
        Boolean bool = null;
        x0 player2 = audioPlayerService2 != null ? audioPlayerService2.getPlayer() : null;
        if (player2 != null) {
            bool = Boolean.valueOf(player2.D());
        }
        // Each swipe up replaces the stored sheet with a new one built from the current player
        // state.
        audioPlayerActivity.upNextSheet = new AudioUpNextDialog(str, num, bool, new UpNextSelectionListener(this.activity));
        AudioPlayerActivity audioPlayerActivity2 = this.activity;
        // fragment is the sheet assigned just above, so it is non-null and the c1 branch runs.
        l fragment = audioPlayerActivity2.upNextSheet;
        if (fragment != null) {
            fragment.c1(audioPlayerActivity2.h0(), "up_next_bottom_sheet");
            return;
        }
        j.m("audioUpNextFragment");
        throw null;
    }

    public UpNextClickListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }
}
