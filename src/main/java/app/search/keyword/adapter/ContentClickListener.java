/*
 * Opens a tapped content result by storing it and its thumbnail list in ReaderState and then
 * navigating to the searched-keyword-content deep link.
 */
package app.search.keyword.adapter;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import app.audio.util.ReaderState;

import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

public final class ContentClickListener implements View.OnClickListener {
    public final BookContentData content;
    public final KeywordContentAdapter.ContentHolder holder;
    /**
     * Raw list of Thumbnail objects that KeywordContentAdapter parsed while binding the same row.
     */
    public final ArrayList resultList;

    public ContentClickListener(KeywordContentAdapter.ContentHolder contentHolder, BookContentData bookContentData, ArrayList arrayList) {
        this.holder = contentHolder;
        this.content = bookContentData;
        this.resultList = arrayList;
    }

    @Override
    public final void onClick(View view) {
        BookContentData bookContentData = this.content;
        // A null item makes the tap do nothing, leaving the ReaderState values as they were.
        if (bookContentData != null) {
            ReaderState.currentContent = bookContentData;
            ReaderState.currentThumbnails = this.resultList;
            v1.b.k.k.e.F(this.holder.contentView).g(Uri.parse("search://search/searched-keyword-content"));
        }
    }
}
