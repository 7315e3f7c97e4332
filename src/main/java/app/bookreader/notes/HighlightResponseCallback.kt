/*
 * Serves as the response listener for the highlight saves sent by getUpdatedHighlightIdCoroutine;
 * its success, failure and error handlers take no action on the result.
 */
package app.bookreader.notes

import app.bookreader.api.ApiResponseListener
import b2.m0
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

internal class HighlightResponseCallback : ApiResponseListener<BookHighlightResponse> {
    override fun onSuccess(response: BookHighlightResponse?, message: String?) {
    }

    override fun onFailure(throwable: Throwable?) {

    }

    override fun onErrorResponse(responseCode: Int, errorBody: m0?) {
    }
}
