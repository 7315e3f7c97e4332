/*
 * Turns an encrypted single-book response into a BookData and hands it to liveData inside a
 * Response. onSuccess takes the encrypted string and decrypts it with a key built from the
 * ebooks/{book_id} template and this bookId. It then passes the text through M and parses it
 * against the Type held by BookDataTypeToken. The failure and HTTP error paths skip decryption and
 * wrap the throwable, or the status code and body text.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import app.audio.util.AppUtils;
import b2.m0;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookData;
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse;

import w1.i.d.x;

public final class BookDataCallback implements ApiResponseListener {

    /**
     * Part of the decryption key, so it must be the id of the book that was requested.
     */
    public final long bookId;
    public final v1.q.r liveData;

    public BookDataCallback(long bookId, v1.q.r liveData) {
        this.bookId = bookId;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        final EncryptedBookResponse bookResponse = (EncryptedBookResponse) responseData;
        // The parser below takes this Type as its second argument to decide what to build.
        final Type xype = new BookDataTypeToken().b;
        String data = bookResponse == null ? null : bookResponse.getData();
        // Decrypt the payload, keyed by the endpoint path, then parse the JSON
        String decrypt = AppUtils.INSTANCE.decrypt(data, r1.d0.j.w("ebooks/{book_id}", "{book_id}", String.valueOf(bookId), false, 4));
        // A null decryption result skips M and sends null on to the parser.
        String trim = decrypt != null ? r1.d0.j.M(decrypt).toString() : null;
        // A new parser is built with these fixed settings on every successful call. Its c method
        // result is cast straight to BookData.
        final BookData bookData = (BookData) new w1.i.d.j(w1.i.d.c0.o_2.f, w1.i.d.c.IDENTITY, new HashMap(), false, false, false, true,
                false, true, false, x.DEFAULT, null, 2, 2, new ArrayList(), new ArrayList(), new ArrayList())
                .c((String) trim, xype);
        // The parsed book goes in the second slot, so the first stays null.
        liveData.h(new Response<>(null, bookData, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }
}
