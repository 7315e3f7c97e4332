/*
 * Shows a web page inside a fragment. a0 inflates the layout. u0 reads the "external_url"
 * argument, binds the progress bar and WebView, installs the clients and key listener, then loads
 * that URL. For the fixed radio URL, the host activity's title is set to "Radio" at the start. For
 * every other URL, the page's own title is copied to the host activity. The Chrome client and key
 * listener both read the progressBar and webView fields, so u0 assigns them before anything is
 * loaded.
 */
package org.pelletro.satsangapp.page.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.audio.util.AppUtils;
import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import r1.y.c.j;

import v1.n.d.m;

public final class PageFragment extends m {
    /**
     * Assigned in u0. When read before then through access$getProgressBar$p, the code throws.
     */
    public ProgressBar progressBar;
    /**
     * Assigned in u0. Every use below checks it for null and throws when it is unset.
     */
    public WebView webView;

    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutIds.fragment_page, viewGroup, false);
    }

    @Override // v1.n.d.m
    public void u0(View view, Bundle bundle) {
        j.f(view, "view");
        // The arguments bundle may be absent. In that case string stays null and the method ends
        // with a toast instead of loading a page.
        Bundle bundle2 = this.g_2;
        String string = bundle2 != null ? bundle2.getString("external_url") : null;
        // The radio title is set once here. onReceivedTitle skips this URL, so the page's own
        // title never replaces "Radio".
        if (j.a(string, "https://radio-station.example/")) {
            Activity activity = j();
            if (activity != null) {
                activity.setTitle("Radio");
            }
        }
        View findViewById = view.findViewById(ViewIds.page_progress_bar);
        j.b(findViewById, "view.findViewById(R.id.page_progress_bar)");
        this.progressBar = (ProgressBar) findViewById;
        View findViewById2 = view.findViewById(ViewIds.page_web_view);
        j.b(findViewById2, "view.findViewById(R.id.page_web_view)");
        WebView webView = (WebView) findViewById2;
        this.webView = webView;
        if (webView == null) {
            j.m("webView");
            throw null;
        }
        WebSettings settings = webView.getSettings();
        j.b(settings, "webView.settings");
        // JavaScript is enabled before any load so that it applies to the first page.
        settings.setJavaScriptEnabled(true);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            j.m("webView");
            throw null;
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView2.setWebViewClient(new WebViewClient());
        WebView webView3 = this.webView;
        if (webView3 == null) {
            j.m("webView");
            throw null;
        }
        // The URL is copied into a local, never-reassigned variable so the anonymous Chrome client
        // can read it in onReceivedTitle.
        String str = string;
        webView3.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView progressWebView, int i) {
                super.onProgressChanged(progressWebView, i);
                j.f(String.valueOf(i), "msg");
                PageFragment.access$getProgressBar$p(PageFragment.this).setProgress(i);
                ProgressBar bar;
                int visibility;
                // A value of 100 or more hides the bar with 8 (GONE). A lower value, such as 45,
                // sets progress to 45 and shows the bar with 0 (VISIBLE).
                if (i >= 100) {
                    bar = PageFragment.access$getProgressBar$p(PageFragment.this);
                    visibility = 8;
                } else {
                    bar = PageFragment.access$getProgressBar$p(PageFragment.this);
                    visibility = 0;
                }
                bar.setVisibility(visibility);
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedTitle(WebView titleWebView, String title) {
                super.onReceivedTitle(titleWebView, title);
                if (!j.a(str, "https://radio-station.example/")) {
                    Activity activity = PageFragment.this.j();
                    if (activity != null) {
                        activity.setTitle(title);
                    }
                }
            }
        });
        WebView webView4 = this.webView;
        if (webView4 == null) {
            j.m("webView");
            throw null;
        }
        // Turns the back key into WebView history navigation. Other keys are passed on unhandled.
        webView4.setOnKeyListener(new View.OnKeyListener() {
            @Override // android.view.View.OnKeyListener
            public final boolean onKey(View keyView, int i, KeyEvent keyEvent) {
                // 4 is the back key
                if (i != 4) {
                    return false;
                }
                WebView currentWebView = PageFragment.this.webView;
                if (currentWebView == null) {
                    j.m("webView");
                    throw null;
                } else if (!currentWebView.canGoBack()) {
                    // With no history left the key is not consumed, so the normal back handling
                    // closes or leaves the screen.
                    return false;
                } else {
                    WebView backWebView = PageFragment.this.webView;
                    if (backWebView != null) {
                        // Both the down and up events return true, so nothing else sees this back
                        // press. goBack runs only on the up event, which moves back exactly one
                        // page per press.
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            backWebView.goBack();
                        }
                        return true;
                    }
                    j.m("webView");
                    throw null;
                }
            }
        });
        if (string != null) {
            WebView webView5 = this.webView;
            if (webView5 != null) {
                webView5.loadUrl(string);
                return;
            } else {
                j.m("webView");
                throw null;
            }
        }
        // Reached only when no URL argument was given.
        Toast.makeText(AppUtils.instance.getContext(), "url is null", 0).show();
    }

    /**
     * Accessor used by the Chrome client. It returns the bound bar and throws when progressBar has
     * not been assigned yet.
     */
    public static final ProgressBar access$getProgressBar$p(PageFragment pageFragment) {
        ProgressBar progressBar = pageFragment.progressBar;
        if (progressBar != null) {
            return progressBar;
        }
        j.m("progressBar");
        throw null;
    }
}
