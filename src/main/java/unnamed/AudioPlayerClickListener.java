/*
 * Routes clicks on the audio player screen to one of four actions, picked by the mode given at
 * construction, with target cast to AudioPlayerActivity on each click. Mode 0 goes back, and modes
 * 1 and 2 both open the up-next sheet. Mode 3 shares the track now playing. The share path reads
 * the activity's playerService, that service's player and playlist, and the activity's entityType
 * field, which it fills in on first use so later shares reuse it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.AppUtils;

public final class AudioPlayerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast only when clicked, so a target of another type fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public AudioPlayerClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((AudioPlayerActivity) this.target).onBackPressed();
                return;

            case 1:
                AudioPlayerActivity.showUpNextSheet((AudioPlayerActivity) this.target);
                return;

            case 2:
                AudioPlayerActivity.showUpNextSheet((AudioPlayerActivity) this.target);
                return;

            case 3:
                AudioPlayerService playerService = ((AudioPlayerActivity) this.target).playerService;
                Object obj = null;

                // the track currently playing, looked up by the player's window index
                if (playerService != null) {
                    w1.i.a.b.x0 player = playerService.getPlayer();
                    if (player != null) {
                        int index = player.p();
                        // playerService is read a second time here, and this read supplies the
                        // playlist, so both reads must be non-null for obj to be set.
                        AudioPlayerService playerService2 = ((AudioPlayerActivity) this.target).playerService;
                        if (playerService2 != null) {
                            obj = playerService2.getPlaylist().get(index);
                        }
                    }
                }
                // obj stays null when the service, its player or the second service read is
                // missing, and the click then ends without sharing.
                TrackAlbumData trackAlbumData = (TrackAlbumData) obj;
                if (trackAlbumData != null) {
                    String title = trackAlbumData.getTitle();

                    if (title != null) {
                        // entityType is computed only while the activity has none, so once set it
                        // is reused for later shares even if another track's entity-type list
                        // differs.
                        if (((AudioPlayerActivity) this.target).entityType == null) {
                            AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                            List<String> entityType = trackAlbumData.getEntityType();
                            // A null entity-type list leaves the field null, and the check below
                            // then skips the share.
                            audioPlayerActivity.entityType = entityType != null ? r1.v.f.j(entityType) : null;
                        }

                        String entityType2 = ((AudioPlayerActivity) this.target).entityType;
                        if (entityType2 != null) {
                            AppUtils instance = AppUtils.instance;
                            Context applicationContext = ((AudioPlayerActivity) this.target).getApplicationContext();
                            r1.y.c.j.b(applicationContext, "applicationContext");
                            String postType = trackAlbumData.getPostType();
                            // Example: a track with a title, a non-empty entity-type list and no
                            // post type is shared with post type "audio" and its id, which is
                            // passed on unchecked and may be null.
                            if (postType == null) {
                                postType = "audio";
                            }
                            Long id = trackAlbumData.getId();
                            instance.shareContent(applicationContext, title, postType, entityType2, null, id, null, null, null, null);
                        }
                    }
                }
                return;

            default:
                // throw null raises a NullPointerException, so any mode other than 0 to 3 fails on
                // the first click.
                throw null;
        }
    }
}
