package app.audio.dhun;

import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

import v1.q.s;

/**
 * Observer for the count of recently played items. Updates the UI text when a
 * non-zero count is available.
 */
public final class PlayedCountObserver<T> implements s<Object> {
    public final AudioDhunFragment fragment;

    public PlayedCountObserver(AudioDhunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Integer it = (Integer) obj;
        // A null count is rejected before unboxing. Whenever the check fails, the header keeps its
        // previous text.
        if (it != null && r1.y.c.j.g(it, 0) > 0) {
            MaterialTextView materialTextView = (MaterialTextView) this.fragment._$_findCachedViewById(ViewIds.audio_dhun_text_view_count_header_recently_played);
            if (materialTextView != null) {
                // The plain decimal value is shown, so 7 displays as "7".
                materialTextView.setText(String.valueOf(it.intValue()));
            }
        }
    }
}
