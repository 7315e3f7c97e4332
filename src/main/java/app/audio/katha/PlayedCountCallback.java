/*
 * Writes an Integer count into the fragment's recently played header text view when the count
 * qualifies.
 */
package app.audio.katha;

import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;
import r1.y.c.j;
import v1.q.s;

public final class PlayedCountCallback<T> implements s {
    public final AudioKathaFragment fragment;

    public PlayedCountCallback(AudioKathaFragment audioKathaFragment) {
        this.fragment = audioKathaFragment;
    }

    @Override
    public final void a(Object value) {
        Integer num = (Integer) value;
        // The text changes only for a non-null num whose j.g(num, 0) result is above zero;
        // otherwise the header keeps its previous text. A value of 5 shows as "5".
        if (num != null && j.g(num, 0) > 0) {
            MaterialTextView materialTextView = (MaterialTextView) this.fragment._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_recently_played);
            // The cached view lookup can return null, in which case the count is dropped silently.
            if (materialTextView != null) {
                materialTextView.setText(String.valueOf(num));
            }
        }
    }
}
