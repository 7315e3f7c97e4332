/*
 * Writes the recently played count into its header label whenever the database count changes.
 */
package app.audio.books.ui;

import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

import r1.y.c.j;

import v1.q.s;

public final class HeaderCountObserver<T> implements s {
    public final AudioBooksFragment fragment;

    public HeaderCountObserver(AudioBooksFragment audioBooksFragment) {
        this.fragment = audioBooksFragment;
    }

    @Override
    public void a(Object obj) {
        Integer num = (Integer) obj;
        // Only a positive count is written; null or zero leaves the label's existing text. For
        // example, 5 shows "5", but a later drop to 0 keeps "5".
        if (num != null && j.g(num, 0) > 0) {
            MaterialTextView materialTextView = (MaterialTextView) this.fragment.findViewByIdCached((int) ViewIds.audio_book_text_view_count_header_recently_played);
            if (materialTextView != null) {
                materialTextView.setText(String.valueOf(num.intValue()));
            }
        }
    }
}
