/*
 * Presents the about-us page with id 11515. It inflates its layout and requests that page from
 * AboutUsApiService, whose single instance sits in a static ApiClient field built on first use.
 * One anonymous ApiResponseListener receives the outcome. On success the progress bar is hidden
 * and a title text view and WebView are filled from the response. On either failure callback the
 * bar is hidden and an error text view appears. Views are reached through getViewById, which
 * caches them per instance until c0 empties the cache.
 */
package app.ui.aboutus.scriptures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import b2.m0;

import app.ids.ResourceIds;
import app.audio.util.AppUtils;
import app.network.AboutUsApiService;
import app.network.ApiClient;
import app.network.ApiResponseListener;
import app.network.RetryingCallback;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.model.AboutUsResponse;
import org.pelletro.satsangapp.model.Content;
import org.pelletro.satsangapp.model.Title;

import r1.y.c.j;
import r1.y.c.x;

import v1.n.d.m;

public final class AboutUsScripturesFragment extends m {
    /**
     * Integer view id to View; created lazily on the first getViewById call and cleared in place
     * by c0, so the same map object is reused.
     */
    public HashMap viewCache;

    // Looks up a view by id in the fragment's view, caching the result.
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // If H is null the method returns null and caches nothing, so a lookup made too soon is
        // retried on the next call.
        View view2 = H;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null lookup result is also put in the map, but the get above counts null as a miss, so
        // a missing id is searched for on every call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Inflates the fragment's layout.
    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(org.pelletro.satsangapp.R.layout.fragment_scriptures, viewGroup, false);
        return inflate;
    }

    // Requests the page content and shows its title and body when it arrives.
    @Override
    public void Q(Bundle bundle) {
        F = true;
        ApiResponseListener listener = new ApiResponseListener() {

            @Override // app.network.ApiResponseListener
            public void onSuccess(Object obj) {
                // The response arrives as Object through the untyped listener; a value that is
                // neither null nor an AboutUsResponse fails this cast.
                AboutUsResponse aboutUsResponse = (AboutUsResponse) obj;
                ProgressBar progressBar = (ProgressBar) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_progress_bar);
                if (progressBar != null) {
                    // 8 is View.GONE: the spinner vanishes and its space is reclaimed as soon as
                    // any answer arrives.
                    progressBar.setVisibility(8);
                }
                MaterialTextView materialTextView = (MaterialTextView) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_material_text_view_title);
                if (materialTextView != null) {
                    // When the response or its title is missing, setText(null) is called, leaving
                    // the title empty instead of throwing.
                    Title title = aboutUsResponse != null ? aboutUsResponse.getTitle() : null;
                    materialTextView.setText(title != null ? title.getRendered() : null);
                }
                WebView webView = (WebView) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_web_view);
                if (webView != null) {
                    String rendered = null;
                    if (aboutUsResponse != null) {
                        Content content = aboutUsResponse.getContent();
                        if (content != null) {
                            rendered = content.getRendered();
                        }
                    }
                    // The HTML body is supplied as a string, with null base and history URLs; null
                    // is passed when the response or content is absent.
                    webView.loadDataWithBaseURL(null, rendered, "text/html", "UTF-8", null);
                }
            }

            @Override // app.network.ApiResponseListener
            public void onError(Throwable th) {
                // Neither failure callback touches the title or WebView, so whatever they showed
                // before remains.
                j.f(th, "throwable");
                ProgressBar progressBar = (ProgressBar) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                MaterialTextView materialTextView = (MaterialTextView) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_material_text_view_error);
                if (materialTextView != null) {
                    materialTextView.setVisibility(0);
                }
            }

            // The status code and error body go unused; the result is the same as onError, where 0
            // means View.VISIBLE.
            @Override // app.network.ApiResponseListener
            public void onHttpError(int i, m0 errorBody) {
                ProgressBar progressBar = (ProgressBar) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                MaterialTextView materialTextView = (MaterialTextView) AboutUsScripturesFragment.this.getViewById(ResourceIds.about_us_scriptures_material_text_view_error);
                if (materialTextView != null) {
                    materialTextView.setVisibility(0);
                }
            }
        };
        // This literal page id must stay equal to the one passed to getAboutUs below; change both
        // together.
        j.f("11515", "pageId");
        j.f(listener, "listener");
        // Create the shared service on first use.
        if (ApiClient.aboutUsApiService == null) {
            synchronized (x.a(AboutUsApiService.class)) {
                ApiClient.aboutUsApiService = AboutUsApiService.Companion.create();
            }
        }
        // A single read of the shared field into a local keeps the null check and the request on
        // the same object.
        AboutUsApiService service = ApiClient.aboutUsApiService;
        // If the field is still null at this point, j.m is called and throw null ends the method,
        // so no request goes out.
        if (service == null) {
            j.m("aboutUsApiService");
            throw null;
        }
        AppUtils companion = AppUtils.Companion;
        // Today's date from AppUtils is joined to a fixed suffix and passed through c to form the
        // first argument, so it changes daily. The call's result is passed to N together with a
        // RetryingCallback holding the listener, 0 and 2.
        service.getAboutUs(r1.a.a.a.t0.m.j1.a.c(companion.getTodayDate() + "_PelleTro_/sb/v1/user"), "11515").N(new RetryingCallback<>(listener, 0, 2));
    }

    // Clears the cached views.
    @Override
    public void c0() {
        // The map object survives but its entries are removed, so later lookups search H again
        // instead of returning views found earlier.
        this.F = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
