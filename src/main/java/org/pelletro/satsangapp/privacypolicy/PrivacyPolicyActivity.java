/*
 * Shows a privacy policy page in a WebView. onCreate takes the URL from the launching intent's
 * "url" extra, sets the title and action bar, attaches the Chrome and PrivacyPolicyWebViewClient
 * clients, and loads the URL. Views are fetched through _$_findCachedViewById, which keeps found
 * views in a map keyed by id.
 */
package org.pelletro.satsangapp.privacypolicy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;

import app.ids.ResourceIds;
import app.privacypolicy.web.PrivacyPolicyWebViewClient;

import org.pelletro.satsangapp.R;

import r1.y.c.j;

import v1.b.k.h;

public final class PrivacyPolicyActivity extends h {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        Bundle bundle2;
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        Intent intent = getIntent();
        if (intent == null || (bundle2 = intent.getExtras()) == null) {
            str = null;
        } else {
            // The default policy URL is used only when extras exist but lack "url". With no extras
            // at all, str stays null.
            str = bundle2.getString("url", "https://www.app-site.example/policy/privacy-policy");
        }
        setTitle(getString(R.string.login_link_privacy_policy_text));
        v1.b.k.a actionBar = n0();
        if (actionBar != null) {
            actionBar.p(true);
        }
        v1.b.k.a actionBar2 = n0();
        if (actionBar2 != null) {
            actionBar2.q(true);
        }
        WebView webView = (WebView) _$_findCachedViewById(ResourceIds.webViewPrivacyPolicy);
        j.b(webView, "webViewPrivacyPolicy");
        webView.setWebChromeClient(new PrivacyPolicyChromeClient());
        WebView webView2 = (WebView) _$_findCachedViewById(ResourceIds.webViewPrivacyPolicy);
        j.b(webView2, "webViewPrivacyPolicy");
        webView2.setWebViewClient(new PrivacyPolicyWebViewClient(this));
        ((WebView) _$_findCachedViewById(ResourceIds.webViewPrivacyPolicy)).loadUrl(str);
    }

    @Override
    public boolean r0() {
        g_2.b();
        return super.r0();
    }

    /**
     * The map is created on first use. On a miss, findViewById runs and its result is stored. A
     * stored null reads back as a miss, so a view that was absent is looked up again on the next
     * call.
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
     * Adds nothing to WebChromeClient, so the default Chrome behaviour applies.
     */
    public final class PrivacyPolicyChromeClient extends WebChromeClient {
        public PrivacyPolicyChromeClient() {
        }
    }
}
