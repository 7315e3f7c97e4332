/*
 * Shares the track that is playing. On a tap it gathers the current track's id, title, post type
 * and first entity type. It passes them to AppUtils.shareContent$default, which fills in the
 * remaining arguments.
 */
package app.ui.upnext;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(YouTubePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TrackAlbumData trackAlbumData = this.fragment.currentTrack;
        // Without a current track, or without a title, nothing is shared.
        if (trackAlbumData != null) {
            long itemId = trackAlbumData.getId();
            trackAlbumData = this.fragment.currentTrack;
            if (trackAlbumData != null) {
                String title = trackAlbumData.getTitle();
                if (title != null) {
                    AppUtils appUtils = AppUtils.instance;
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // unlike the null checks used for the track.
                    Context requireContext = this.fragment.requireContext();
                    j.b(requireContext, "requireContext()");
                    trackAlbumData = this.fragment.currentTrack;
                    String entityType = null;
                    // Each field is read again from currentTrack. A missing post type, or a null
                    // or empty entity type list, is passed as null. For entity types ["a", "b"]
                    // only "a" is sent.
                    String postType = trackAlbumData != null ? trackAlbumData.getPostType() : null;
                    TrackAlbumData trackAlbumData2 = this.fragment.currentTrack;
                    if (trackAlbumData2 != null) {
                        List<String> entityTypes = trackAlbumData2.getEntityType();
                        if (entityTypes != null && !entityTypes.isEmpty()) {
                            entityType = entityTypes.get(0);
                        }
                    }
                    // 976 is the bit mask of the parameters left at their defaults
                    AppUtils.shareContent$default(appUtils, requireContext, title, postType, entityType, null, itemId, null, null, null, null, 976);
                }
            }
        }
    }

    public final YouTubePlayerFragment fragment;
}
