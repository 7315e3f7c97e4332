/*
 * Loads one about-us page and shows it. Q sends a request through the shared AboutUsApiService. On
 * success the listener hides the progress bar, sets the rendered title and loads the rendered HTML
 * content into a WebView; on either failure callback it hides the progress bar and shows an error
 * text. Views come from getCachedView, which caches findViewById results in viewCache by id and
 * returns null for an uncached id while H is null, so every callback null-checks before touching a
 * view.
 */
package app.aboutus.aacharya;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import app.ids.ResourceIds;
import app.network.AboutUsApiService;
import app.network.ApiClient;
import app.network.ApiResponseListener;
import app.network.RetryingCallback;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.model.AboutUsResponse;

import r1.y.c.j;
import r1.y.c.x;

import v1.n.d.m;

/**
 * A simple [Fragment] subclass.
 */
public final class AacharyaFragment extends m {
    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        ApiResponseListener listener = new ApiResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // A null result is tolerated: title and content both fall back to null instead of
                // throwing.
                AboutUsResponse o = (AboutUsResponse) result;
                ProgressBar pb = (ProgressBar) getCachedView(ResourceIds.about_us_aacharya_progress_bar);
                if(pb != null)
                    pb.setVisibility(View.GONE);
                MaterialTextView textView = (MaterialTextView) getCachedView(ResourceIds.about_us_aacharya_material_text_view_title);
                if(textView != null)
                    textView.setText(o == null || o.getTitle() == null ? null : o.getTitle().getRendered());
                WebView webView = (WebView) getCachedView(ResourceIds.about_us_aacharya_web_view);
                if(webView != null)
                    webView.loadDataWithBaseURL(null, o == null || o.getContent() == null ? null : o.getContent().getRendered(), "text/html", "UTF-8", null);

            }

            @Override
            public void onError(Throwable throwable) {
                j.f(throwable, "throwable");
                ProgressBar pb = (ProgressBar) getCachedView(ResourceIds.about_us_aacharya_progress_bar);
                if(pb != null)
                    pb.setVisibility(View.GONE);
                MaterialTextView textView = (MaterialTextView) getCachedView(ResourceIds.about_us_aacharya_material_text_view_error);
                if(textView != null)
                    textView.setVisibility(View.VISIBLE);
            }

            // Handled like onError; the status code and error body are ignored.
            @Override
            public void onHttpError(int errorCode, m0 errorBody) {
                ProgressBar pb = (ProgressBar) getCachedView(ResourceIds.about_us_aacharya_progress_bar);
                if(pb != null)
                    pb.setVisibility(View.GONE);
                MaterialTextView textView = (MaterialTextView) getCachedView(ResourceIds.about_us_aacharya_material_text_view_error);
                if(textView != null)
                    textView.setVisibility(View.VISIBLE);
            }
        };
        // Lazily create the shared service instance
        if (ApiClient.aboutUsApiService == null) {
            synchronized (x.a(AboutUsApiService.class)) {
                ApiClient.aboutUsApiService = AboutUsApiService.Companion.create();
            }
        }
        AboutUsApiService service = ApiClient.aboutUsApiService;
        // If the shared field is still null, j.m is called and throw null ends the method, so no
        // request is sent.
        if (service == null) {
            j.m("aboutUsApiService");
            throw null;
        }
        // The key is c applied to the getTodayDate value joined to a fixed suffix, so it follows
        // whatever getTodayDate returns when Q runs.
        String key = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getTodayDate() + "_ExampleOrg_/sb/v1/user");
        // The listener goes to N wrapped in a RetryingCallback; all view updates happen later in
        // its callbacks.
        service.getAboutUs(key, "11517").N(new RetryingCallback<>(listener, 0, 2));
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        j.f(inflater, "inflater");
        // With attachToRoot false the container only supplies layout parameters; the view is not
        // added to it here.
        return inflater.inflate(org.pelletro.satsangapp.R.layout.fragment_aacharya, container, false);
    }

    public HashMap viewCache;
    @Override
    public void c0() {
        super.c0();
        // Dropping views found in the old root makes later lookups search H again.
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    public View getCachedView(int p) {
        HashMap cache = this.viewCache;

        if(cache == null) {
            this.viewCache = new HashMap();
            cache = this.viewCache;
        }
        View view = (View)cache.get(Integer.valueOf(p));
        // Null also covers an id whose earlier search found nothing, since that null is stored and
        // read back, so such ids are searched again.
        if(view == null) {
            View root = H;
            // No root means nothing is cached, so a call made once a root exists still finds the
            // view.
            if(root == null) {
                return null;
            }

            view = root.findViewById(p);
            cache.put(Integer.valueOf(p), view);
        }

        return view;
    }
}
