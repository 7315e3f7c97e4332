/*
 * Forwards a click on a magazine list item to the owning adapter's listener. Mode 0 sends it as a
 * download request and mode 1 as a menu request, each passing the BookData bound at construction.
 */
package unnamed;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.audio.album.list.MagazineAdapter.MagazineViewHolder;

public final class BookActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public BookActionClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        BookData bookData;
        switch (this.mode) {
            case 0:
                // A null book makes the click do nothing; the listener is reached through target's
                // getAdapter() on every click rather than being stored.
                bookData = (BookData) this.data;
                if (bookData != null) {
                    ((MagazineViewHolder) this.target).getAdapter().listener.onBookDownload(bookData);
                    return;
                }
                return;

            case 1:
                bookData = (BookData) this.data;
                if (bookData != null) {
                    ((MagazineViewHolder) this.target).getAdapter().listener.onBookMenu(bookData);
                }
                return;

            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }
}
