/*
 * Keeps the book reader's page label and pager in step with a page seek bar. c rewrites the label
 * from the value it receives; b moves the pager to the chosen page and rewrites the label from the
 * bar's progress. a is empty.
 */
package app.bookreader.activity.coroutines;

import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.warkiz.widget.IndicatorSeekBar;

import app.reader.ViewIds;

import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;
import org.pelletro.satsangapp.bookreader.ui.view.DirectionalViewpager;

import r1.y.c.j;

import w1.m.a.f;
import w1.m.a.k;

public final class FolioPageSeekListener implements f {
    public final FolioActivity activity;

    public FolioPageSeekListener(FolioActivity folioActivity) {
        this.activity = folioActivity;
    }

    @Override // w1.m.a.f
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override // w1.m.a.f
    public void c(k kVar) {
        j.f(kVar, "seekParams");

        // The label reads "<value> of <contentList size>", for example "5 of 12" for value 5 with
        // twelve content entries.
        String str = kVar.a + " of " + this.activity.contentList.size();

        FolioActivity activity = this.activity;

        TextView textView = (MaterialTextView) activity.findViewCached(ViewIds.book_reader_appbar_text_view_page);
        if (textView != null) {
            textView.setText(str);
        }
    }

    @Override // w1.m.a.f
    public void b(IndicatorSeekBar indicatorSeekBar) {

        DirectionalViewpager directionalViewpager = this.activity.pageViewPager;
        if (directionalViewpager != null) {

            // Progress counts from 1 while pager items count from 0, so progress 5 selects item 4.
            // With no pager only the label changes.
            directionalViewpager.setCurrentItem(indicatorSeekBar.getProgress() - 1);
        }

        String string = indicatorSeekBar.getProgress() + " of " + this.activity.contentList.size();
        TextView textView = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_page);
        if (textView != null) {

            textView.setText(string);
        }
    }
}
