/*
 * Handles a click on one row of a bookmark list. It reads the bookmark at the stored position from
 * the adapter and passes it to the adapter's callback: actions 0 and 1 both call
 * onHighlightRemoved, and action 2 calls isHighlightAt with the bookmark and its index.
 */
package unnamed;

import android.view.View;

import app.bookindex.BookmarkAdapter;
import app.book.callback.BookHighlightCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object receiver;

    public ItemClickListener(int action, int position, Object receiver) {
        this.action = action;
        this.position = position;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.receiver;
                    BookHighlightCallback bookHighlightCallback = bookmarkAdapter.callback;
                    bookHighlightCallback.isHighlightAt(bookmarkAdapter.bookmarks.get(this.position), this.position);
                    return;
                }
                // Any action outside 0 to 2 reaches throw null, which raises a
                // NullPointerException.
                throw null;
            } else {
                BookmarkAdapter bookmarkAdapter2 = (BookmarkAdapter) this.receiver;
                bookmarkAdapter2.callback.onHighlightRemoved(bookmarkAdapter2.bookmarks.get(this.position));
                return;
            }
        } else {
            // Action 0 makes the same call as action 1. The position is not range-checked here, so
            // it must still be a valid index into the adapter's bookmark list.
            BookmarkAdapter bookmarkAdapter3 = (BookmarkAdapter) this.receiver;
            bookmarkAdapter3.callback.onHighlightRemoved(bookmarkAdapter3.bookmarks.get(this.position));
        }
    }
}
