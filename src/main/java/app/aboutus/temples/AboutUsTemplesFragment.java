/*
 * Fetches one fixed page from the about-us service and shows it. Q builds a response listener,
 * creates ApiClient.aboutUsApiService if it is still null, and sends getAboutUs with a
 * RetryingCallback that wraps the listener. On success the listener hides the progress bar, puts
 * the rendered title in a text view and loads the rendered HTML into a WebView. On a thrown error
 * or an HTTP error it hides the progress bar and shows an error text instead. Every view is read
 * through getCachedView, and c0 empties that cache.
 */
package app.aboutus.temples;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import app.ids.ResourceIds;
import app.audio.util.AppUtils;
import app.network.AboutUsApiService;
import app.network.ApiClient;
import app.network.ApiResponseListener;
import app.network.RetryingCallback;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.model.AboutUsResponse;
import org.pelletro.satsangapp.model.Content;
import org.pelletro.satsangapp.model.Title;

import r1.y.c.j;
import r1.y.c.x;

import v1.n.d.m;

public final class AboutUsTemplesFragment extends m {
    /**
     * Maps a boxed view id to the View found for it. It is created on the first getCachedView
     * call, so it is null until then, and c0 clears it.
     */
    public HashMap viewCache;

    @Override
    public void Q(final Bundle savedInstanceState) {
        F = true;

        // All three callbacks read views through getCachedView, which returns null while H is
        // null. For that reason every view access is null-checked, and a callback that arrives
        // then changes nothing.
        final ApiResponseListener listener = new ApiResponseListener() {
            @Override
            public void onSuccess(final Object result) {
                AboutUsResponse response = (AboutUsResponse) result;
                ProgressBar progressBar = (ProgressBar) getCachedView(ResourceIds.about_us_temples_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                TextView materialTextView_title = (MaterialTextView)getCachedView(ResourceIds.about_us_temples_material_text_view_title);
                if (materialTextView_title != null) {
                    // A null response or a missing title gives null text, so the title view is
                    // emptied and nothing throws.
                    Title title = response != null ? response.getTitle() : null;
                    materialTextView_title.setText(title != null ? title.getRendered() : null);
                }

                WebView webView = (WebView)getCachedView(ResourceIds.about_us_temples_web_view);
                if (webView != null) {
                    Content content = response != null ? response.getContent() : null;
                    // The rendered HTML is loaded with no base URL and no history URL, as
                    // text/html in UTF-8.
                    webView.loadDataWithBaseURL(null, content != null ? content.getRendered() : null, "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onError(final Throwable throwable) {
                j.f(throwable, "throwable");

                ProgressBar progressBar = (ProgressBar) getCachedView(ResourceIds.about_us_temples_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                // onError and onHttpError make the same UI change. The status code and the error
                // body are not read.
                TextView materialTextView_error = (MaterialTextView)getCachedView(ResourceIds.about_us_temples_material_text_view_error);
                if (materialTextView_error != null) {
                    materialTextView_error.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHttpError(final int code, final m0 errorBody) {
                ProgressBar progressBar = (ProgressBar) getCachedView(ResourceIds.about_us_temples_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                TextView materialTextView_error = (MaterialTextView)getCachedView(ResourceIds.about_us_temples_material_text_view_error);
                if (materialTextView_error != null) {
                    materialTextView_error.setVisibility(View.VISIBLE);
                }
            }
        };

        // The page id is sent as the second argument of every getAboutUs request from this screen.
        String pageId = "11521";
        j.f(pageId, "pageId");
        j.f(listener, "listener");

        // Create the shared service lazily on first use.
        if (ApiClient.aboutUsApiService == null) {
            synchronized (x.a(AboutUsApiService.class)) {
                ApiClient.aboutUsApiService = AboutUsApiService.Companion.create();
            }
        }
        // The field is read again after the creation block. If it is still null, control reaches
        // j.m and throw null, so the method either sends the request or throws.
        AboutUsApiService aboutUsApiService = ApiClient.aboutUsApiService;
        if (aboutUsApiService != null) {
            aboutUsApiService
                    .getAboutUs(r1.a.a.a.t0.m.j1.a.c(AppUtils.Companion.getTodayDate() + "_ExampleOrg_/sb/v1/user"), pageId)
                    .N(new RetryingCallback<AboutUsResponse>(listener, 0, 2));
            return;
        }
        j.m("aboutUsApiService");
        throw null;

    }

    @Override
    public View a0(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        j.f(inflater, "inflater");
        // attachToRoot is false, so inflate returns the view unattached and the caller adds it to
        // container.
        View inflate = inflater.inflate(org.pelletro.satsangapp.R.layout.fragment_temples, container, false);
        return inflate;
    }

    @Override
    public void c0() {
        F = true;
        HashMap hashMap = this.viewCache;
        // viewCache only exists after a first lookup, so it can still be null here.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view of the fragment's root view by id and caches it.
    public View getCachedView(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null stored for an id looks the same as a miss. For example, an id absent from the
        // layout stores null, and findViewById runs again on the next call.
        View view = (View)this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.H;
            if (view2 == null) {
                // Nothing is cached while H is null, so a later call made once H is set still
                // performs the lookup.
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
