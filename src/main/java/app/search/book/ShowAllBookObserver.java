/*
 * Merges each book search Response delivered to a() into the fragment's books list and refreshes
 * the show-all screen. The payload is stored in bookSearchResponse and new entries are appended.
 * ShowAllBookListCoroutine then runs when the list is non-empty, and
 * updateListVisibility("all_book", ...) is called with the total.
 */
package app.search.book;

import java.util.List;

import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse;
import org.pelletro.satsangapp.search.search.ui.book.ShowAllBookFragment;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.TrackMappers;

import kotlin.jvm.internal.Ref;

import t1.a.h0;
import t1.a.t0;

import v1.q.s;

public final class ShowAllBookObserver<T> implements s {
    public final ShowAllBookFragment fragment;

    public ShowAllBookObserver(ShowAllBookFragment showAllBookFragment) {
        this.fragment = showAllBookFragment;
    }

    @Override
    public void a(Object o1) {
        Response it = (Response) o1;
        // A Response with no data object changes nothing, not even the list's visibility.
        if (it.getDataObject() != null) {
            this.fragment.bookSearchResponse =(BookSearchResponse)it.getDataObject();
            BookSearchResponse bookSearchResponse = this.fragment.bookSearchResponse;
            if (bookSearchResponse != null) {
                List<TrackAlbumData> data = bookSearchResponse.getData();
                if (data != null) {
                    for (TrackAlbumData it2 : data) {
                        // books is not cleared here, so results add up across responses and each
                        // one is checked against all earlier entries; entries with an empty post
                        // type or title are skipped.
                        if (!this.fragment.books.contains(TrackMappers.toBookData(it2))) {
                            String postType = it2.getPostType();
                            if (!(postType == null || postType.length() == 0)) {
                                String title = it2.getTitle();
                                if (!(title == null || title.length() == 0)) {
                                    this.fragment.books.add(TrackMappers.toBookData(it2));
                                }
                            }
                        }
                    }
                }
            }
            Ref.IntRef count = new Ref.IntRef();
            // count is the size of the whole list, not the number this response added; for example
            // 10 books kept earlier plus 4 new ones give 14.
            count.element = this.fragment.books.size();
            if (this.fragment.books.size() > 0) {
                r1.a.a.a.t0.m.j1.a.W(t0.a, h0.b_4, null, new ShowAllBookListCoroutine(this, count), 2, null);
            }
            this.fragment.updateListVisibility("all_book", count.element);
        }
    }
}
