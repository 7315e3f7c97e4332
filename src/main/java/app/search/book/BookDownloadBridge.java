/*
 * Relays a book's accept or reject callback to BookUtils, using the search fragment's w() manager
 * and its F0() value. Acceptance opens the book's more menu, and rejection opens its detail sheet.
 * Both pass the ActionCallback on unchanged.
 */
package app.search.book;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.book.callback.ActionCallback;
import app.book.callback.BookDataTransferCallback;
import app.book.utils.BookUtils;

import r1.y.c.j;

import v1.n.d.a0;

public final class BookDownloadBridge implements BookDataTransferCallback {
    public final BookSearchFragment fragment;

    public BookDownloadBridge(BookSearchFragment bookSearchFragment) {
        this.fragment = bookSearchFragment;
    }

    @Override // app.book.callback.BookDataTransferCallback
    public void onBookAccepted(BookData bookData, ActionCallback actionCallback) {
        j.f(actionCallback, "iBookDownloadListener");
        // A null book opens no menu.
        if (bookData != null) {
            BookUtils bookUtils = BookUtils.INSTANCE;
            a0 w = this.fragment.w();
            j.b(w, "parentFragmentManager");
            bookUtils.showBookMoreMenu(w, bookData, this.fragment.F0(), null, actionCallback);
        }
    }

    @Override // app.book.callback.BookDataTransferCallback
    public void onBookRejected(BookData bookData, ActionCallback actionCallback) {
        j.f(actionCallback, "iBookDownloadListener");
        if (bookData != null) {
            bookData.getId();
            BookUtils bookUtils = BookUtils.INSTANCE;
        }
        // The detail sheet opens even when the book is null, with the label book and -1 passed as
        // the Long argument.
        BookUtils bookUtils = BookUtils.INSTANCE;
        a0 w = this.fragment.w();
        j.b(w, "parentFragmentManager");
        bookUtils.showBookDetailSheet(bookData, w, this.fragment.F0(), "book", Long.valueOf(-1L), actionCallback, null);
    }
}
