/*
 * Turns an encrypted book-list response into a List of BookData and hands it to liveData inside a
 * Response. Unlike the single-book callback, it holds no id: the decryption key comes from the
 * fixed "ebooks" path. After decryption the text passes through M and is parsed against the list
 * Type from BookDataListTypeToken. Failures and HTTP errors skip decryption and are wrapped
 * directly.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import app.audio.util.AppUtils;
import b2.m0;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookData;
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse;

import w1.i.d.x;

public final class BookDataListCallback implements ApiResponseListener {

    public final v1.q.r liveData;

    public BookDataListCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        final EncryptedBookResponse bookResponse = (EncryptedBookResponse) responseData;
        // The token subclass fixes the generic List<? extends BookData> type, which the parser
        // needs to build list elements as BookData.
        final Type xype = new BookDataListTypeToken().b;

        String responseString = bookResponse == null ? null : bookResponse.getData();
        // Decrypt the payload, keyed by the endpoint path, then parse the JSON
        String decryptedResponse = AppUtils.INSTANCE.decrypt(responseString, "ebooks");
        // A null response or a null decryption result skips M and leaves trim null.
        String trim = decryptedResponse != null ? r1.d0.j.M(decryptedResponse).toString() : null;
        // A new parser is built on each call, and its c output is cast without checking to
        // List<BookData>.
        final List<BookData> bookDataList = (List<BookData>) new w1.i.d.j(w1.i.d.c0.o_2.f, w1.i.d.c.IDENTITY, new HashMap(), false, false, false, true,
                false, true, false, x.DEFAULT, null, 2, 2, new ArrayList(), new ArrayList(), new ArrayList())
                .c((String) trim, xype);
        // The list fills the first slot, unlike single-book results, which use the second.
        liveData.h(new Response<>(bookDataList, null, message, null, null, null));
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
