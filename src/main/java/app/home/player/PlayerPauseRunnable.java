/*
 * When run, pauses each media source a StoriesPagerFragment may hold: the PlayerView, the
 * mediaHelper and the web view, skipping any that are null. The steps are independent, so a
 * missing player does not stop the helper or the web view from pausing.
 */
package app.home.player;

import android.webkit.WebView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import w1.i.a.e.a.d;

public final class PlayerPauseRunnable implements Runnable {
    @Override
    public final void run() {
        PlayerView playerView = host.playerView;
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                playerView.onPause();

                Player player1 = playerView.getPlayer();
                if (player1 != null) {
                    player1.setPlayWhenReady(false);
                }
            }
        }

        d mediaHelper = host.mediaHelper;
        if (mediaHelper != null) {
            mediaHelper.pause();
        }

        WebView webView = host.webView;
        // The web view is paused whenever it is present.
        if (webView != null) {
            // This pauses by calling a script function in the loaded page, so the page must define
            // pauseVideo.
            webView.loadUrl("javascript:pauseVideo( )");
        }

    }

    public PlayerPauseRunnable(StoriesPagerFragment host) {
        this.host = host;
    }

    public final StoriesPagerFragment host;
}
