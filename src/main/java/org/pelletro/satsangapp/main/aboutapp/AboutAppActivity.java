/*
 * Shows an about page whose HTML is fetched from the network and placed in a WebView. onCreate
 * builds a response listener, makes sure ApiClient holds an AboutUsApiService, and then calls
 * getAboutUs with a hash and the page id "11980". The reply goes to one of the listener's three
 * methods. Each hides the progress bar, then either fills the WebView or reveals the error text.
 * Every view is reached through findCachedView, which fills viewCache on demand.
 */
package org.pelletro.satsangapp.main.aboutapp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.ids.ResourceIds;
import app.audio.util.AppUtils;
import app.network.AboutUsApiService;
import app.network.ApiClient;
import app.network.ApiResponseListener;
import app.network.RetryingCallback;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.model.AboutUsResponse;
import org.pelletro.satsangapp.model.Content;

import r1.y.c.j;
import r1.y.c.x;

import v1.b.k.a;
import v1.b.k.h;

public final class AboutAppActivity extends h {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_app);
        // Passing 0 for both animations turns off the enter and exit transition for this screen.
        overridePendingTransition(0, 0);
        a actionBar = n0();
        if (actionBar != null) {
            actionBar.p(true);
        }
        // The listener is built before the request is made so it can be handed to the callback.
        // Each of its methods sets the progress bar to View.GONE (8), so the spinner goes away on
        // every outcome.
        ApiResponseListener apiResponseListener = new ApiResponseListener() {
            @Override
            public void onSuccess(Object result) {
                AboutUsResponse aboutUsResponse = (AboutUsResponse) result;
                Content content;
                ProgressBar progressBar = (ProgressBar) AboutAppActivity.this.findCachedView(ResourceIds.about_app_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                MaterialTextView materialTextView = (MaterialTextView) AboutAppActivity.this.findCachedView(ResourceIds.about_app_material_text_view_error);
                if (materialTextView != null) {
                    materialTextView.setVisibility(8);
                }
                WebView webView = (WebView) AboutAppActivity.this.findCachedView(ResourceIds.about_app_web_view);
                if (webView != null) {
                    // Loads the rendered HTML of the response content with no base URL. When the
                    // response or its content is null, null is passed as the data.
                    webView.loadDataWithBaseURL(null, (aboutUsResponse == null || (content = aboutUsResponse.getContent()) == null) ? null : content.getRendered(), "text/html", "UTF-8", null);
                }
            }

            // On a thrown failure, the error text becomes VISIBLE (0) and the WebView is left as
            // it was.
            @Override
            public void onError(Throwable th2) {
                j.f(th2, "throwable");
                ProgressBar progressBar = (ProgressBar) AboutAppActivity.this.findCachedView(ResourceIds.about_app_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                MaterialTextView materialTextView = (MaterialTextView) AboutAppActivity.this.findCachedView(ResourceIds.about_app_material_text_view_error);
                if (materialTextView != null) {
                    materialTextView.setVisibility(0);
                }
            }

            // A non-success HTTP reply is handled the same way as a thrown failure. Neither the
            // status code nor the error body is read.
            @Override
            public void onHttpError(int i, m0 errorBody) {
                ProgressBar progressBar = (ProgressBar) AboutAppActivity.this.findCachedView(ResourceIds.about_app_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                MaterialTextView materialTextView = (MaterialTextView) AboutAppActivity.this.findCachedView(ResourceIds.about_app_material_text_view_error);
                if (materialTextView != null) {
                    materialTextView.setVisibility(0);
                }
            }
        };
        j.f("11980", "pageId");
        j.f(apiResponseListener, "listener");
        // The service is created on first use and stored in the static ApiClient field, so later
        // calls skip creation and reuse it.
        if (ApiClient.aboutUsApiService == null) {
            synchronized (x.a(AboutUsApiService.class)) {
                ApiClient.aboutUsApiService = AboutUsApiService.Companion.create();
            }
        }
        AboutUsApiService aboutUsApiService = ApiClient.aboutUsApiService;
        if (aboutUsApiService != null) {
            // The request key is a SHA-1 hash of a prefix and the endpoint path.
            String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.instance.getTodayDate() + "_ExampleOrg_/sb/v1/user");
            // The hashed input starts with the value of AppUtils.instance.getTodayDate(), so the
            // first argument to getAboutUs follows that value.
            j.b(hash, "EncryptionUtil.SHA1(\"${o…onstants.Endpoint.USER}\")");
            aboutUsApiService.getAboutUs(hash, "11980").N(new RetryingCallback<>(apiResponseListener, 0, 2));
        } else {
            j.m("aboutUsApiService");
            throw null;
        }
    }

    @Override
    public boolean r0() {
        g_2.b();
        return super.r0();
    }

    /** Looks up a view by id, caching the result. */
    public View findCachedView(int i) {
        // The map is created lazily on the first lookup, not when the activity is built.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null from findViewById is stored as well. Because get then returns null again, that id
        // is looked up afresh on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
