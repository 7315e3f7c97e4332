/*
 * Shows a positive recently-played count in the fragment's recently-played count header text view.
 */
package app.audio.album;

import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

public final class RecentlyPlayedCountObserver<T> implements v1.q.s {
    public final AudioKirtanFragment fragment;

    @Override
    public void a(Object value) {
        Integer count = (Integer) value;
        // Null, zero or negative counts leave the header unchanged, as does a missing view. For
        // example, 3 sets the text to "3".
        if (count != null && count > 0) {
            TextView textView = (MaterialTextView) fragment._$_findCachedViewById(ViewIds.audio_kirtan_text_view_count_header_recently_played);
            if (textView != null) {
                textView.setText(String.valueOf(count.intValue()));
            }
        }
    }

    public RecentlyPlayedCountObserver(AudioKirtanFragment fragment) {
        this.fragment = fragment;
    }
}
