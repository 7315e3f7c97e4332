/*
 * Shows a positive count in the fragment's recently-played header text view; a null count, or one
 * not above zero, leaves the existing text unchanged.
 */
package app.video.other;

import com.google.android.material.textview.MaterialTextView;

import app.res.strings.ViewIds;

import v1.q.s;

/**
 * RECENTLYPLAYEDCOUNTOBSERVER CLASS USED TO OBSERVE COUNT.
 */
public final class RecentlyPlayedCountObserver<T> implements s {
    public final VideoOtherFragment fragment;

    public RecentlyPlayedCountObserver(VideoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o1) {
        Integer count = (Integer) o1;
        // The null check runs first so count is never passed to r1.y.c.j.g as null; only a result
        // above zero leads to an update.
        if (count!=null && r1.y.c.j.g(count, 0) > 0) {
            MaterialTextView videoOtherTextViewCountHeaderRecentlyPlayed = (MaterialTextView) this.fragment.findViewByIdCached(ViewIds.video_other_text_view_count_header_recently_played);
            if (videoOtherTextViewCountHeaderRecentlyPlayed != null) {
                // A missing view is skipped; the count is shown as its decimal string, e.g. 12
                // becomes "12".
                videoOtherTextViewCountHeaderRecentlyPlayed.setText(String.valueOf(count.intValue()));
            }
        }
    }
}
