/*
 * Handles two controls of a video player screen. Action 0 forwards the click to the activity's
 * onBackPressed, and action 1 shares the activity's current track through AppUtils.shareContent.
 * Sharing happens only when the current track and its title are both non-null; otherwise the click
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.audio.util.AppUtils;
import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import r1.y.c.j;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;

    public YoutubePlayerClickListener(int action, Object receiver) {
        this.action = action;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        TrackAlbumData trackAlbumData;
        String str;
        List<String> entityType;
        int i = this.action;
        if (i == 0) {
            ((YoutubeVideoPlayerActivity) this.receiver).onBackPressed();
        } else if (i != 1) {
            // Action values other than 0 and 1 throw a NullPointerException through throw null.
            throw null;
        } else if ((trackAlbumData = ((YoutubeVideoPlayerActivity) this.receiver).currentTrack) != null) {
            long id = trackAlbumData.getId();
            TrackAlbumData trackAlbumData2 = ((YoutubeVideoPlayerActivity) this.receiver).currentTrack;
            if (trackAlbumData2 != null && (str = trackAlbumData2.getTitle()) != null) {
                AppUtils appUtils = AppUtils.instance;
                Context applicationContext = ((YoutubeVideoPlayerActivity) this.receiver).getApplicationContext();
                j.b(applicationContext, "applicationContext");
                TrackAlbumData trackAlbumData3 = ((YoutubeVideoPlayerActivity) this.receiver).currentTrack;
                String str2 = null;
                // currentTrack is read from the activity again for each property, so every value
                // reflects the field at the moment it is read. Post type falls back to null when
                // the track is null.
                String postType = trackAlbumData3 != null ? trackAlbumData3.getPostType() : null;
                TrackAlbumData trackAlbumData4 = ((YoutubeVideoPlayerActivity) this.receiver).currentTrack;
                if (!(trackAlbumData4 == null || (entityType = trackAlbumData4.getEntityType()) == null)) {
                    str2 = entityType.get(0);
                }
                // The arguments are the application context, title, post type and the first entity
                // type (null when that list is null), then the track id in the sixth slot. The
                // remaining slots are null.
                appUtils.shareContent(applicationContext, str, postType, str2, null, id, null, null, null, null);
            }
        }
    }
}
