/*
 * Shows a fixed radio page in a WebView with JavaScript enabled and no opening animation. onCreate
 * sets the layout and action bar, then installs RadioChromeClient, turns on JavaScript, installs
 * RadioWebViewClient and loads the page. Each step fetches the WebView through the id cache and is
 * skipped if the view is missing.
 */
package org.pelletro.satsangapp.radio;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;

import app.ids.ResourceIds;
import app.radio.web.RadioWebViewClient;

import org.pelletro.satsangapp.R;

import v1.b.k.h;

public final class RadioActivity extends h {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        WebSettings settings;
        super.onCreate(bundle);
        setContentView(R.layout.activity_radio);
        // Passing zero for both animation resources means the activity appears without a
        // transition animation.
        overridePendingTransition(0, 0);
        v1.b.k.a actionBar = n0();
        if (actionBar != null) {
            actionBar.p(true);
        }
        v1.b.k.a actionBar2 = n0();
        if (actionBar2 != null) {
            actionBar2.q(true);
        }
        WebView webView = (WebView) _$_findCachedViewById(ResourceIds.webViewRadio);
        if (webView != null) {
            webView.setWebChromeClient(new RadioChromeClient());
        }
        WebView webView2 = (WebView) _$_findCachedViewById(ResourceIds.webViewRadio);
        // JavaScript is switched on before loadUrl so that it applies to the radio page.
        if (!(webView2 == null || (settings = webView2.getSettings()) == null)) {
            settings.setJavaScriptEnabled(true);
        }
        WebView webView3 = (WebView) _$_findCachedViewById(ResourceIds.webViewRadio);
        if (webView3 != null) {
            // The client is set before loading so that it handles the very first request.
            webView3.setWebViewClient(new RadioWebViewClient(this));
        }
        WebView webView4 = (WebView) _$_findCachedViewById(ResourceIds.webViewRadio);
        if (webView4 != null) {
            webView4.loadUrl("https://radio-station.example/");
        }
    }

    @Override
    public boolean r0() {
        g_2.b();
        return super.r0();
    }

    /**
     * Same lookup cache as the privacy policy screen. A miss calls findViewById and stores the
     * result, and a stored null is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    /**
     * Adds nothing to WebChromeClient, so the default behaviour applies.
     */
    public final class RadioChromeClient extends WebChromeClient {
        public RadioChromeClient() {
        }
    }
}
