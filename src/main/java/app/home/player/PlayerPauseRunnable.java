package app.home.player;

import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.ui.PlayerView;

import w1.i.a.b.p1.s.h;
import w1.i.a.b.q0;
import w1.i.a.e.a.d;
import w1.i.a.e.a.h.m;
import w1.i.a.e.a.h.r;

/**
 * Pauses each player the host may hold: the PlayerView, the media helper and the web view. Each
 * one is skipped when it is null.
 */
public final class PlayerPauseRunnable implements Runnable {
    @Override
    public final void run() {
        PlayerView playerView = host.playerView;
        if (playerView != null) {
            q0 player = playerView.getPlayer();
            if (player != null) {
                View videoSurface = playerView.d;
                if (videoSurface instanceof h) {
                    ((h) videoSurface).onPause();
                }

                q0 player1 = playerView.getPlayer();
                if (player1 != null) {
                    player1.q(false);
                }
            }
        }

        d mediaHelper = host.mediaHelper;
        if (mediaHelper != null) {
            // The cast assumes mediaHelper is always an r. Any other d would throw
            // ClassCastException.
            r youTubePlayer = (r) mediaHelper;
            try {
                youTubePlayer.b.b();
            } catch (RemoteException e) {
                // run() cannot declare RemoteException, so it is rethrown wrapped in the unchecked
                // m.
                throw new m(e);
            }
        }

        WebView webView = host.webView;
        // The web view is paused only when autoplay is off.
        if (webView != null && !host.autoPlayEnabled) {
            webView.loadUrl("javascript:pauseVideo( )");
        }

    }

    public PlayerPauseRunnable(StoriesPagerFragment host) {
        this.host = host;
    }

    public final StoriesPagerFragment host;
}
