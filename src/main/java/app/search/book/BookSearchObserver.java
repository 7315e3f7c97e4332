/*
 * Handles a search Response by storing its BookSearchResponse on the fragment, merging that
 * response's books into the fragment's bookList, and handing the grown list to the fragment's
 * searchBookKeywordAdapter before reporting the list size through updateVisibility. The list
 * accumulates across calls, so a later response adds to earlier results rather than replacing
 * them.
 */
package app.search.book;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse;
import org.pelletro.satsangapp.search.search.ui.book.ShowAllBookKeywordFragment;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.TrackMappers;

import r1.y.c.j;

import v1.q.s;
import v1.v.e.v;

public final class BookSearchObserver<T> implements s {
    public final ShowAllBookKeywordFragment fragment;

    public BookSearchObserver(ShowAllBookKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        Response response = (Response) obj;
        // A response with no data object changes nothing: the fragment keeps its previous
        // response, list and display.
        if (response.getDataObject() != null) {
            this.fragment.bookSearchResponse = (BookSearchResponse) response.getDataObject();
            BookSearchResponse bookSearchResponse = this.fragment.bookSearchResponse;
            if (bookSearchResponse != null) {
                List<TrackAlbumData> data = bookSearchResponse.getData();
                if (data != null) {
                    // contains relies on BookData equality, so a book already listed from an
                    // earlier response is skipped instead of being shown twice.
                    for (TrackAlbumData trackAlbumData : data) {
                        // Only new books that have both a post type and a title are added
                        if (!this.fragment.bookList.contains(TrackMappers.toBookData(trackAlbumData))) {
                            String postType = trackAlbumData.getPostType();
                            if (postType != null && postType.length() != 0) {
                                String title = trackAlbumData.getTitle();
                                if (title != null && title.length() != 0) {
                                    this.fragment.bookList.add(TrackMappers.toBookData(trackAlbumData));
                                }
                            }
                        }
                    }
                }
            }
            // Measured after merging; with two books already listed and one new valid book, size
            // is 3 and "all_book" is reported with 3.
            int size = this.fragment.bookList.size();
            // An empty list submits nothing to the adapter and leaves visibility untouched.
            if (this.fragment.bookList.size() > 0) {
                v listAdapter = this.fragment.searchBookKeywordAdapter;
                if (listAdapter != null) {
                    listAdapter.q(this.fragment.bookList);
                    RecyclerView.Adapter adapter = this.fragment.searchBookKeywordAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        this.fragment.updateVisibility("all_book", size);
                        return;
                    }
                    // Reached only when the adapter field is null, so the fragment's adapter has
                    // to be set before the first response arrives.
                    j.m("searchBookKeywordAdapter");
                    throw null;
                }
                j.m("searchBookKeywordAdapter");
                throw null;
            }
        }
    }
}
