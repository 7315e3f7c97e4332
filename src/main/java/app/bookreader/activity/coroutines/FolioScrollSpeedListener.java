/*
 * Turns a scroll-speed seek value into a number, stores it on the activity, and restarts auto
 * scrolling in the current page's web view with two JavaScript calls.
 */
package app.bookreader.activity.coroutines;

import android.webkit.WebView;

import com.warkiz.widget.IndicatorSeekBar;

import java.util.Arrays;

import app.bookindex.BookContentPagerAdapter;
import app.bookreader.notes.FolioPageFragment;

import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;
import org.pelletro.satsangapp.bookreader.ui.view.FolioWebView;

import r1.y.c.j;

import w1.m.a.f;
import w1.m.a.k;

public final class FolioScrollSpeedListener implements f {
    public final FolioActivity activity;

    public FolioScrollSpeedListener(FolioActivity folioActivity) { this.activity = folioActivity; }

    @Override // w1.m.a.f
    public void c(k kVar) {
        j.f(kVar, "seekParams");

        // Higher seek values give smaller numbers: 3 gives 120 - 30 = 90, 12 gives 0, and anything
        // above 12 gives a negative value, since nothing clamps it.
        int i = 120 - (kVar.a * 10);
        FolioActivity folioActivity = this.activity;
        // The value is kept in the activity's popupWidth field as well as sent to the page.
        folioActivity.popupWidth = i;

        j.f(String.valueOf(i), "msg");

        BookContentPagerAdapter pagerAdapter = folioActivity.pagerAdapter;

        // Only the fragment at currentPageIndex receives the new value; a null adapter or fragment
        // skips both JavaScript calls.
        FolioPageFragment folioPageFragment = (FolioPageFragment) (pagerAdapter == null ? null : pagerAdapter.getItem(activity.currentPageIndex));
        if (folioPageFragment != null) {

            WebView webView = folioPageFragment.webView;
            if (webView != null) {

                // stopInterval() is loaded before atoScrolling, so the page gets the stop before
                // the new value. Both calls go through the same webView field.
                webView.loadUrl("javascript:stopInterval()");
            }

            FolioWebView folioWebView = folioPageFragment.webView;
            if (folioWebView != null) {

                // With i = 90, this format yields "javascript:atoScrolling('90')".
                String format = String.format("javascript:atoScrolling('%d')", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                j.e(format, "java.lang.String.format(format, *args)");
                folioWebView.loadUrl(format);

            }
        }
    }

    @Override // w1.m.a.f
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }


    @Override // w1.m.a.f
    public void b(IndicatorSeekBar indicatorSeekBar) {
    }
}
