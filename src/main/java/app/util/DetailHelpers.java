/*
 * Sets the fragment's title from the string resource id through B().getString, then hands the list
 * unchanged to loadThumbnails, so the title is in place before any thumbnails load.
 */
package app.util;

import java.util.List;

import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

/**
 * The outline of Helpers that names the video detail screen: kept apart from SectionHelpers so the
 * video tabs do not wait on that screen.
 */
public class DetailHelpers {

    public static void setFragmentTitleAndItems(VideoDetailFragment videoDetailFragment, int id, List list) {
        VideoDetailFragment videoDetailFragment2 = videoDetailFragment;
        videoDetailFragment2.setTitle(videoDetailFragment2.B().getString(id));
        videoDetailFragment2.loadThumbnails(list);
    }
}
