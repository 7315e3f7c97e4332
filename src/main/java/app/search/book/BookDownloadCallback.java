/*
 * Routes the two book callbacks from the show-all list to BookUtils sheets tied to the held
 * ShowAllBookFragment. An accepted book opens the more menu, and a rejected one opens the detail
 * sheet with the "book" tag. Both read parentFragmentManager from the fragment's w() at call time
 * and pass the caller's ActionCallback on unchanged.
 */
package app.search.book;

import org.pelletro.satsangapp.search.search.ui.book.ShowAllBookFragment;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.book.callback.ActionCallback;
import app.book.callback.BookDataTransferCallback;
import app.book.utils.BookUtils;

import v1.n.d.a0;

public final class BookDownloadCallback implements BookDataTransferCallback {
    /**
     * Supplies, through w() and F0(), the arguments of every sheet shown here; set once in the
     * constructor.
     */
    public final ShowAllBookFragment fragment;

    public BookDownloadCallback(ShowAllBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBookAccepted(BookData bookData, ActionCallback iBookDownloadListener) {
        // The more menu is shown only for a non-null book, with no selection callback.
        if (bookData != null) {
            BookUtils bookUtils = BookUtils.INSTANCE;
            ShowAllBookFragment showAllBookFragment = this.fragment;
            a0 parentFragmentManager = showAllBookFragment.w();
            bookUtils.showBookMoreMenu(parentFragmentManager, bookData, showAllBookFragment.F0(), null, iBookDownloadListener);
        }
    }

    @Override
    public void onBookRejected(BookData bookData, ActionCallback iBookDownloadListener) {
        if (bookData != null) {
            bookData.getId();
            BookUtils bookUtils = BookUtils.INSTANCE;
        }
        BookUtils bookUtils = BookUtils.INSTANCE;
        ShowAllBookFragment showAllBookFragment = this.fragment;
        // Looked up on each call rather than kept, so the sheet gets whatever w() returns at the
        // moment of the rejection.
        a0 parentFragmentManager = showAllBookFragment.w();
        // Runs even when bookData is null: default highlight id -1 and no NavController, with the listener.
        bookUtils.showBookDetailSheet(bookData, parentFragmentManager, showAllBookFragment.F0(), "book", Long.valueOf(-1L), iBookDownloadListener, null);
    }
}
