/*
 * Shows one book search hit: its title, a cover image, and its HTML content in a WebView that
 * highlights the keyword. Q reads the content and thumbnails from ReaderState, wraps the content
 * in an HTML page that links bundled CSS and Bridge.js, and loads it against the asset folder.
 * When loading finishes, contentClient runs window.Search.resize in the page. That call reaches
 * resize here through the "Search" interface and updates heightLiveData, which CardHeightObserver
 * watches. Views come from findCachedView, and c0 empties that cache.
 */
package org.pelletro.satsangapp.search.search.ui.book;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.audio.util.AppUtils;
import app.audio.util.ReaderState;
import app.res.drawable.DrawableIds;
import app.res.drawable.LayoutResourceIds;
import app.res.drawable.ViewIds;
import app.search.book.BookSearchViewModel;
import app.search.book.CardHeightObserver;
import app.search.book.KeywordContentClickListener;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

import r1.y.c.j;

import v1.n.d.m;
import v1.n.d.n;
import v1.q.a0;
import v1.q.b0;
import v1.q.r;

import w1.c.a.b;
import w1.c.a.i;

public final class SearchedKeywordContentFragment extends m {
    public BookContentData bookContent;
    public WebView contentWebView;
    public String htmlContent;
    public HashMap viewCache;
    public ArrayList<Thumbnail> thumbnails;
    /**
     * Returning null from both intercept methods lets the WebView fetch resources itself.
     * Returning true from shouldOverrideUrlLoading blocks every navigation, so links in the
     * content never replace the page.
     */
    public final WebViewClient contentClient = new WebViewClient() {

        @Override
        @SuppressLint({"NewApi"})
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            j.f(webView, "view");
            j.f(webResourceRequest, "request");
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
            j.f(webView, "view");
            j.f(str, "url");
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            j.f(webView, "view");
            j.f(str, "url");
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            j.f(webView, "view");
            j.f(str, "url");
            // Runs after loading ends, so document.body.scrollHeight reflects the full rendered
            // content before it is sent to resize.
            WebView webView2 = (WebView) SearchedKeywordContentFragment.this.findCachedView(ViewIds.searched_content_web_view_content);
            if (webView2 != null) {
                webView2.loadUrl("javascript:window.Search.resize(document.body.scrollHeight)");
            }
            WebView currentWebView = SearchedKeywordContentFragment.this.contentWebView;
            if (currentWebView != null) {
                // Old highlights are cleared before a new search so that matches from an earlier
                // keyword do not remain.
                currentWebView.clearMatches();
            }
            WebView currentWebView2 = SearchedKeywordContentFragment.this.contentWebView;
            if (currentWebView2 != null) {
                String keyword = ReaderState.currentTitle;
                // The highlighted term is ReaderState.currentTitle. A null value becomes an empty
                // search.
                currentWebView2.findAllAsync(keyword == null ? "" : keyword);
            }
        }
    };
    /**
     * Receives content heights from resize. The observer added in Q reads them.
     */
    public final r<Float> heightLiveData = new r<>();

    @Override // v1.n.d.m
    public void Q(Bundle bundle) {
        WebSettings settings;
        WebSettings settings2;
        this.F = true;
        a0 viewModel = new b0(this).a(BookSearchViewModel.class);
        j.b(viewModel, "ViewModelProvider(this).\u2026rchViewModel::class.java)");
        BookSearchViewModel bookSearchViewModel = (BookSearchViewModel) viewModel;
        // Content and thumbnails come from the shared ReaderState, not from fragment arguments, so
        // they must be set before this fragment is shown.
        this.bookContent = ReaderState.currentContent;
        this.thumbnails = ReaderState.currentThumbnails;
        n host = j();
        if (!(host instanceof v1.b.k.h)) {
            host = null;
        }
        v1.b.k.h hostActivity = (v1.b.k.h) host;
        if (hostActivity != null) {
            BookContentData bookContentData = this.bookContent;
            String title;
            // The title falls back to ReaderState.currentTitle when there is no content or the
            // content has no index name.
            if (bookContentData == null || (title = bookContentData.getCompleteIndexName()) == null) {
                title = ReaderState.currentTitle;
            }
            hostActivity.setTitle(title);
        }
        // Everything below runs only when content is present. Without it, the view is left as
        // inflated.
        if (this.bookContent != null) {
            WebView webView = (WebView) findCachedView(ViewIds.searched_content_web_view_content);
            this.contentWebView = webView;
            if (!(webView == null || (settings = webView.getSettings()) == null)) {
                settings.setJavaScriptEnabled(true);
            }
            WebView webView2 = this.contentWebView;
            if (webView2 != null) {
                // The name "Search" must match window.Search in onPageFinished. Renaming either
                // side stops height reports.
                webView2.addJavascriptInterface(this, "Search");
            }
            WebView webView3 = this.contentWebView;
            if (webView3 != null) {
                webView3.setWebViewClient(this.contentClient);
            }
            WebView webView4 = this.contentWebView;
            if (!(webView4 == null || (settings2 = webView4.getSettings()) == null)) {
                settings2.setAllowFileAccess(true);
            }
            ArrayList<Thumbnail> arrayList = this.thumbnails;
            // Comparing with TRUE sends a null list (which yields null) and an empty list (which
            // yields false) to the default image. Only a non-empty list uses a thumbnail.
            if (j.a(arrayList != null ? Boolean.valueOf(!arrayList.isEmpty()) : null, Boolean.TRUE)) {
                i requestManager = b.e(AppUtils.instance.getContext());
                ArrayList<Thumbnail> arrayList2 = this.thumbnails;
                Thumbnail thumbnail;
                String medium;
                // The medium URL of the thumbnail chosen by r1.v.f.j is used. If no thumbnail is
                // found, the URL is null.
                if (arrayList2 == null || (thumbnail = r1.v.f.j(arrayList2)) == null) {
                    medium = null;
                } else {
                    medium = thumbnail.getMedium();
                }
                ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestManager.o(medium).b()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background)).C((AppCompatImageView) findCachedView(ViewIds.searched_content_image_view_book_image));
            } else {
                // With no thumbnails, the login_background drawable is shown instead of a cover.
                b.e(AppUtils.instance.getContext()).q(Integer.valueOf((int) DrawableIds.login_background)).C((AppCompatImageView) findCachedView(ViewIds.searched_content_image_view_book_image));
            }
            ArrayList<Thumbnail> arrayList3 = this.thumbnails;
            if (arrayList3 == null || arrayList3.isEmpty()) {
                b.e(AppUtils.instance.getContext()).q(Integer.valueOf((int) DrawableIds.login_background)).C((AppCompatImageView) findCachedView(ViewIds.searched_content_image_view_book_image));
            }
            MaterialTextView materialTextView = (MaterialTextView) findCachedView(ViewIds.searched_content_text_view_title);
            if (materialTextView != null) {
                BookContentData bookContentData2 = this.bookContent;
                String completeIndexName;
                if (bookContentData2 == null || (completeIndexName = bookContentData2.getCompleteIndexName()) == null) {
                    // A missing index name shows an empty title rather than the text "null".
                    completeIndexName = "";
                }
                materialTextView.setText(completeIndexName);
            }
            StringBuilder builder = new StringBuilder("<!DOCTYPE html>\n<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/sadgranth_css.css\" /><meta name=\"viewport\" content=\"height=device-height, user-scalable=no\" /><script type=\"text/javascript\" src=\"file:///android_asset/js/Bridge.js\"></script></head><body class=\"book-body\">\n  <div>\n        <div>\n");
            BookContentData bookContentData3 = this.bookContent;
            // This branch runs only with bookContent set, so the inner fallback to null does not
            // apply here.
            builder.append(bookContentData3 != null ? bookContentData3.getContent() : null);
            builder.append("        </div>\n");
            builder.append("  </div>\n");
            builder.append("</body>\n");
            builder.append("</html>");
            String sb = builder.toString();
            this.htmlContent = sb;
            if (sb != null) {
                WebView webView5 = (WebView) findCachedView(ViewIds.searched_content_web_view_content);
                if (webView5 != null) {
                    // With the asset folder as base URL, the page is treated as a local document,
                    // so its asset links resolve.
                    webView5.loadDataWithBaseURL("file:///android_asset/", sb, "text/html", "UTF-8", null);
                }
            }
            // CardHeightObserver is bound to this fragment and registered on heightLiveData
            // together with C0().
            this.heightLiveData.e(C0(), new CardHeightObserver<>(this));
            MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.searched_content_material_button_continue_reading);
            if (materialButton != null) {
                // The continue-reading button gets KeywordContentClickListener bound to this
                // fragment.
                materialButton.setOnClickListener(new KeywordContentClickListener(this));
            }
        }
    }

    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutResourceIds.fragment_searched_keyword_content, viewGroup, false);
    }

    /**
     * Returns null without caching when H is null. Otherwise a miss calls findViewById on H and
     * stores the result, including a null.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = this.H;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override // v1.n.d.m
    public void c0() {
        // The cache is emptied so views from a discarded layout are not returned when a new one is
        // inflated.
        this.F = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Called from page JavaScript through the "Search" interface. The height is handed to
     * heightLiveData.h.
     */
    @JavascriptInterface
    public final void resize(float f) {
        this.heightLiveData.h(Float.valueOf(f));
    }
}
