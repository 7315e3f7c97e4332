/*
 * WebView client whose only override, onPageFinished, checks view through j.f and does nothing
 * else.
 */
package app.home.player;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import r1.y.c.j;

public final class PauseWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        j.f(view, "view");
    }
}
