package app.search.book;

import org.pelletro.satsangapp.search.search.ui.book.ShowAllBookFragment;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.book.callback.ActionCallback;
import app.book.callback.BookDataTransferCallback;
import app.book.utils.BookUtils;

import v1.n.d.a0;

/**
 * Routes adapter book actions to BookUtils sheets shown with this fragment's fragment manager.
 */
public final class BookDownloadCallback implements BookDataTransferCallback {
    public final ShowAllBookFragment fragment;

    public BookDownloadCallback(ShowAllBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBookAccepted(BookData bookData, ActionCallback iBookDownloadListener) {
        // The more menu is shown only for a non-null book. Mask 8 defaults the fourth argument.
        if (bookData != null) {
            BookUtils bookUtils = BookUtils.INSTANCE;
            ShowAllBookFragment showAllBookFragment = this.fragment;
            a0 parentFragmentManager = showAllBookFragment.w();
            BookUtils.showBookMoreMenu$default(bookUtils, parentFragmentManager, bookData, showAllBookFragment.F0(), null, iBookDownloadListener, 8);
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
        a0 parentFragmentManager = showAllBookFragment.w();
        // Runs even when bookData is null. Mask 80 is 16 + 64: the fifth and seventh arguments
        // take their defaults, and the listener is passed.
        BookUtils.showBookDetailSheet$default(bookUtils, bookData, parentFragmentManager, showAllBookFragment.F0(), "book", null, iBookDownloadListener, null, 80);
    }
}
