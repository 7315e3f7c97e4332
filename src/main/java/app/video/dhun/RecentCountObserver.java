/*
 * Writes a recently-played count into the fragment's count header text view.
 */
package app.video.dhun;

import com.google.android.material.textview.MaterialTextView;

import app.res.strings.ViewIds;

import r1.y.c.j;

import v1.q.s;

public final class RecentCountObserver<T> implements s {

    public final VideoDhunFragment fragment;

    public RecentCountObserver(VideoDhunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        Integer count = (Integer) t;
        // The text changes only for a non-null count for which j.g(count, 0) is positive;
        // otherwise, or when the view is missing, the header keeps its earlier text.
        if (count != null && j.g(count, 0) > 0) {
            MaterialTextView countView = (MaterialTextView) this.fragment._$_findCachedViewById(ViewIds.video_dhun_text_view_count_header_recently_played);
            if (countView != null) {
                countView.setText(String.valueOf(count));
            }
        }
    }


}
