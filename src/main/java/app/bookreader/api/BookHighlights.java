/*
 * Sends book highlight changes through a lazily created BookReaderApiService. Each call builds the
 * X-CONTENT-OPTION-ID header value by passing c the text of today's date from AppUtils followed by
 * a fixed API path, so the value changes with the date and must track the endpoint path. Results
 * reach the caller's listener through an ApiCallback with maxRetries 0.
 */
package app.bookreader.api;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse;

import r1.y.c.j;
import r1.y.c.x;

public final class BookHighlights {
    public static BookReaderApiService bookReaderApiService = null;

    /**
     * The service is created on the first call while the field is null and reused on later calls.
     */
    public static BookReaderApiService getService() {
        if (bookReaderApiService == null) {
            synchronized (x.a(BookReaderApiService.class)) {
                bookReaderApiService = BookReaderApiService.Factory.INSTANCE.createService();
            }
        }
        BookReaderApiService bookReaderApiService2 = bookReaderApiService;
        if (bookReaderApiService2 != null) {
            return bookReaderApiService2;
        }
        j.m("bookReaderApiService");
        throw null;
    }

    public static void saveHighlights(BookHighlightRequest bookHighlightRequest, ApiResponseListener<BookHighlightResponse> listener) {
        j.f(bookHighlightRequest, "body");
        j.f(listener, "listener");
        BookReaderApiService service = getService();
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.instance.getTodayDate());
        sb.append("_ExampleOrg_/sb/v1/ebooks/highlights/bulk");
        String SHA1 = r1.a.a.a.t0.m.j1.a.c(sb.toString());
        j.b(SHA1, "EncryptionUtil.SHA1(\"${o…EBOOKS_HIGHLIGHTS_BULK}\")");
        // The hashed text ends in highlights/bulk, matching the path declared on
        // updateBookHighlights.
        service.updateBookHighlights(SHA1, bookHighlightRequest).N(new ApiCallback<>(listener, 0, 2));
    }

    public static void deleteHighlight(int i, int i3, ApiResponseListener<BookHighlightResponse> listener) {
        j.f(listener, "listener");
        // For book 12 and highlight 7, the two u calls get the template with "12" and "7", and the
        // result is appended after the fixed prefix. The same ids are then passed to
        // deleteBookHighlight.
        String path = r1.d0.j.u(r1.d0.j.u("ebooks/{book_id}/highlights/{highlight_id}", "{book_id}", String.valueOf(i),
                true), "{highlight_id}", String.valueOf(i3), true);
        BookReaderApiService service = getService();
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.instance.getTodayDate());
        sb.append("_ExampleOrg_/sb/v1/");
        sb.append(path);
        String SHA1 = r1.a.a.a.t0.m.j1.a.c(sb.toString());
        j.b(SHA1, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");
        service.deleteBookHighlight(SHA1, i, i3).N(new ApiCallback<>(listener, 0, 2));
    }
}
