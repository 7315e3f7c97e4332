package app.bookreader.notes

import app.bookreader.api.ApiResponseListener
import b2.m0

/**
 * Every callback is empty, so save results and failures are ignored.
 */
internal class HighlightResponseCallback : ApiResponseListener {
    override fun onSuccess(response: Any?, message: String?) {
    }

    override fun onFailure(throwable: Throwable) {

    }

    override fun onErrorResponse(responseCode: Int, errorBody: m0?) {
    }
}
