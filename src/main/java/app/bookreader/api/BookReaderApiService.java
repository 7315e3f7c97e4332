/*
 * Declares the book reader's endpoints and builds their implementation. Every method takes the
 * X-CONTENT-OPTION-ID header value first, as computed by callers such as BookHighlights, and
 * returns a d of the typed response. Factory.createService builds a c0 from a c0.b given two
 * objects in turn, a w1.d.a.a.a made from the app context and then AuthHeaderInterceptor.INSTANCE.
 * It then configures an h0.b with AppConfig's base URL, that client and the factory from
 * d2.m0.a.a.c(), and asks the result for this interface.
 */
package app.bookreader.api;

import android.content.Context;

import b2.c0;

import d2.d;
import d2.h0;
import d2.n0.g;
import d2.n0.h;
import d2.n0.l;
import d2.n0.m;
import d2.n0.p;

import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionPostResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionRequest;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse;

import app.audio.util.AppConfig;
import app.audio.util.AppUtils;

import r1.y.c.j;

public interface BookReaderApiService {

    /**
     * The {post_id} path segment is bound to the post_id parameter.
     */
    @d2.n0.e("get_more_like_this/{post_id}")
    d<BlogListDetailResponse> getMoreLikeThis(
            @h("X-CONTENT-OPTION-ID") String project_content_option_config_id,
            @p("post_id") long post_id
    );

    /**
     * updateBookHighlights and createBookHighlights share the path ebooks/highlights/bulk and the
     * request type; they differ only in their annotation, m versus l.
     */
    @m("ebooks/highlights/bulk")
    d<BookHighlightResponse> updateBookHighlights(
            @h("X-CONTENT-OPTION-ID") String project_content_option_config_id,

            @d2.n0.a BookHighlightRequest request
    );

    @l("ebooks/highlights/bulk")
    d<BookHighlightResponse> createBookHighlights(
            @h("X-CONTENT-OPTION-ID") String project_content_option_config_id,

            @d2.n0.a BookHighlightRequest request
    );

    @l("ebooks/correction/bulk")
    d<BookCorrectionPostResponse> postBookCorrections(
            @h("X-CONTENT-OPTION-ID") String project_content_option_config_id,

            @d2.n0.a BookCorrectionRequest request
    );

    /**
     * Delete Book Highlight
     * @param bookId book_id
     * @param highlightId highlight_id
     */
    @g(path = "ebooks/{book_id}/highlights/{highlight_id}", method = "DELETE", hasBody = true)
    d<BookHighlightResponse> deleteBookHighlight(
            @h("X-CONTENT-OPTION-ID") String project_content_option_config_id,

            @p("book_id") int bookId,
            @p("highlight_id") int highlightId
    );

    /**
     * Holds no state, so each createService call builds a new client and service; BookHighlights
     * keeps the one it gets.
     */
    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final BookReaderApiService createService() {
            c0.b b = new c0.b();

            Context context = AppUtils.instance.getContext();
            j.e(context, "context");
            j.e(new String[] { "X-AUTH-USER-TOKEN", "Bearer" }, "headerNames");
            // The objects go to the builder in the order added, this one first and
            // AuthHeaderInterceptor second; the trailing 30 is passed as given.
            b.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            b.a(AuthHeaderInterceptor.INSTANCE);

            c0 okHttpClient = new c0(b);
            h0.b bVar = new h0.b();
            bVar.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            bVar.c(okHttpClient);
            d2.m0.a.a aVar = d2.m0.a.a.c();
            // requireNonNull throws with the message "factory == null" if the factory call returns
            // null.
            bVar.d.add(Objects.requireNonNull(aVar, "factory == null"));

            Object obj = bVar.b().b(BookReaderApiService.class);
            j.b(obj, "retrofit.create(BookReaderApiService::class.java)");
            return (BookReaderApiService) obj;
        }
    }
}
