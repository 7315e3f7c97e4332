/*
 * Opens the book detail sheet with the "search" tag when a keyword content view is clicked, taking
 * the book from the shared ReaderState.currentBook and the id from the fragment's bookContent.
 */
package app.search.book;

import android.view.View;

import org.pelletro.satsangapp.search.search.ui.book.SearchedKeywordContentFragment;
import org.pelletro.satsangapp.utility.common.model.book.BookContentData;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.audio.util.ReaderState;
import app.book.utils.BookUtils;

import v1.n.d.a0;

public final class KeywordContentClickListener implements View.OnClickListener {
    public final SearchedKeywordContentFragment fragment;

    @Override
    public final void onClick(View view) {
        Number number = ReaderState.currentId;
        if (number != null) {
            number.longValue();
            BookUtils bookUtils = BookUtils.INSTANCE;
        }
        BookUtils bookUtils2 = BookUtils.INSTANCE;
        // Read at click time, so the sheet shows whatever book ReaderState holds at that moment,
        // not the one held when the listener was made.
        BookData book = ReaderState.currentBook;
        SearchedKeywordContentFragment searchedKeywordContentFragment = this.fragment;
        a0 parentFragmentManager = searchedKeywordContentFragment.C0().h0();
        SearchedKeywordContentFragment searchedKeywordContentFragment2 = this.fragment;
        // A null bookContent passes a null id rather than the -1 that BookDownloadCallback uses.
        BookContentData bookContent = searchedKeywordContentFragment2.bookContent;
        // No error callback and no NavController (the defaults).
        bookUtils2.showBookDetailSheet(book, parentFragmentManager, searchedKeywordContentFragment2.H, "search", bookContent != null ? Long.valueOf(bookContent.getId()) : null, null, null);
    }

    public KeywordContentClickListener(SearchedKeywordContentFragment searchedKeywordContentFragment) {
        this.fragment = searchedKeywordContentFragment;
    }
}
