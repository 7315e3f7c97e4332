/*
 * Moves the YouTubePlayerFragment's player to the next or previous item on click, by passing
 * javascript:next() or javascript:previous() to its cached web view's loadUrl. The fragment's view
 * must still be cached for anything to happen.
 */
package unnamed;

import android.view.View;

import app.main.feature.video.VideoViewIds;
import app.ui.upnext.YouTubePlayerFragment;

import org.pelletro.satsangapp.video.utility.FullScreenVideoWebView;

public final class VideoNavClickListener implements View.OnClickListener {
    /**
     * 0 means next and 1 means previous; any other value throws on click.
     */
    public final int direction;
    public final Object fragment;

    public VideoNavClickListener(int i, Object obj) {
        this.direction = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.direction;
        if (i == 0) {
            FullScreenVideoWebView fullScreenVideoWebView = (FullScreenVideoWebView) ((YouTubePlayerFragment) this.fragment).findViewCached(VideoViewIds.webview_youtube_player);
            // If the lookup returns null, the click does nothing.
            if (fullScreenVideoWebView != null) {
                fullScreenVideoWebView.loadUrl("javascript:next()");
            }
        } else if (i == 1) {
            FullScreenVideoWebView fullScreenVideoWebView = (FullScreenVideoWebView) ((YouTubePlayerFragment) this.fragment).findViewCached(VideoViewIds.webview_youtube_player);
            if (fullScreenVideoWebView != null) {
                fullScreenVideoWebView.loadUrl("javascript:previous()");
            }
        } else {
            // Throwing null raises a NullPointerException.
            throw null;
        }
    }
}
