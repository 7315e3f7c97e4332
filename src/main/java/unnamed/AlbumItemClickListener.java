/*
 * Handles a click on one row of a highlight list. The action code fixed at construction picks the
 * call: action 0 hands the highlight at the stored position to the adapter callback's
 * onHighlightRemoved, and action 1 hands it, with its index, to isHighlightAt.
 */
package unnamed;

import android.view.View;

import app.bookindex.HighlightAdapter;
import app.book.callback.BookHighlightCallback;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object receiver;

    public AlbumItemClickListener(int action, int position, Object receiver) {
        this.action = action;
        this.position = position;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                HighlightAdapter highlightAdapter = (HighlightAdapter) this.receiver;
                BookHighlightCallback bookHighlightCallback = highlightAdapter.callback;
                bookHighlightCallback.isHighlightAt(highlightAdapter.highlights.get(this.position), this.position);
                return;
            }
            // Any action other than 0 or 1 reaches throw null, which raises a
            // NullPointerException.
            throw null;
        } else {
            HighlightAdapter highlightAdapter2 = (HighlightAdapter) this.receiver;
            highlightAdapter2.callback.onHighlightRemoved(highlightAdapter2.highlights.get(this.position));
        }
    }
}
