/*
 * Keeps link navigation inside the privacy-policy screen's web view and drives that screen's
 * progress bar from page-load events. Both shouldOverrideUrlLoading overloads load the requested
 * address into the activity's cached web view and then return whatever WebViewClient's default
 * gives. onPageStarted shows the bar, while onPageFinished and onReceivedError hide it. Each of
 * those three then asks the activity to rebuild its options menu.
 */
package app.privacypolicy.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.privacypolicy.PrivacyPolicyActivity;

public final class PrivacyPolicyWebViewClient extends WebViewClient {

    /**
     * Activity whose cached web view and progress bar this client updates.
     */
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or a null URL skips the load, and the default result is still returned.
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                ((WebView) activity._$_findCachedViewById(ResourceIds.webViewPrivacyPolicy)).loadUrl(uri.toString());
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The string form of the callback does the same job, and a null url loads nothing.
        if (url != null) {
            ((WebView) activity._$_findCachedViewById(ResourceIds.webViewPrivacyPolicy)).loadUrl(url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The cached lookup may return null, and in that case the visibility change is skipped.
        ProgressBar bar = (ProgressBar) activity._$_findCachedViewById(ResourceIds.progressBarPrivacyPolicy);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        // Rebuilds the options menu after every load-state change.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ProgressBar bar = (ProgressBar) activity._$_findCachedViewById(ResourceIds.progressBarPrivacyPolicy);
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // An error hides the bar too, so the bar does not rely on onPageFinished alone to go away.
        ProgressBar bar = (ProgressBar) activity._$_findCachedViewById(ResourceIds.progressBarPrivacyPolicy);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        activity.invalidateOptionsMenu();
    }
}
