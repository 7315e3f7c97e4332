/*
 * Opens a tapped book: hides the soft keyboard, stores the book in ReaderState.currentBook and
 * navigates to a search deep link carrying the book id and its thumbnails.
 */
package app.search.keyword.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import app.audio.util.AppUtils;
import app.audio.util.ReaderState;
import app.util.Helpers;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

import w1.i.d.j;

public final class BookClickListener implements View.OnClickListener {
    public final BookData book;
    public final BookAdapter.BookHolder holder;

    public BookClickListener(BookAdapter.BookHolder bookHolder, BookData bookData) {
        this.holder = bookHolder;
        this.book = bookData;
    }

    @Override
    public final void onClick(View view) {
        IBinder windowToken = this.holder.contentView.getWindowToken();
        // The window token is null while the card is detached from a window, and then the keyboard
        // step is skipped.
        if (windowToken != null) {
            Context context = this.holder.contentView.getContext();
            if (context != null) {
                AppUtils.instance.hideKeyboardDelayed(context, windowToken);
            }
        }
        // With a null book the tap only hides the keyboard.
        if (this.book != null) {
            // The book is passed through ReaderState before navigating. Its thumbnail list travels
            // as JSON in the last path segment, encoded so its slashes stay in the one segment.
            String thumbnailsJson = new j().h(this.book.getThumbnails());
            ReaderState.currentBook = this.book;
            v1.b.k.k.e.F(this.holder.contentView).g(Uri.parse(Helpers.newBuilderFrom("search://search/book-keyword-result/").append(this.book.getId()).append("/").append(Uri.encode(thumbnailsJson)).toString()));
        }
    }
}
