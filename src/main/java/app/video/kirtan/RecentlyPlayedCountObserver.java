/*
 * Shows a recently played count in the fragment's header text view.
 */
package app.video.kirtan;

import com.google.android.material.textview.MaterialTextView;

import app.res.strings.ViewIds;

import v1.q.s;

public final class RecentlyPlayedCountObserver<T> implements s {
    public final VideoKirtanFragment fragment;

    public RecentlyPlayedCountObserver(VideoKirtanFragment videoKirtanFragment) {
        this.fragment = videoKirtanFragment;
    }

    @Override
    public void a(Object t) {
        MaterialTextView materialTextView;
        Integer num = (Integer) t;
        // A null value or a header view that is not found returns early, so the previous text
        // stays in place.
        if (num == null || r1.y.c.j.g(num, 0) <= 0 || (materialTextView = (MaterialTextView) this.fragment.findCachedView(ViewIds.video_kirtan_text_view_count_header_recently_played)) == null) {
            return;
        }
        // For example, 12 is shown as "12".
        materialTextView.setText(String.valueOf(num.intValue()));
    }
}
