/*
 * Handles the reply to a highlight save request: success shows a short "Note edited." toast
 * through the app context, while error responses and failures are silently ignored.
 */
package app.bookreader.notes

import android.widget.Toast
import app.audio.util.AppUtils
import app.bookreader.api.ApiResponseListener
import b2.m0
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

class HighlightNoteCallback() : ApiResponseListener<BookHighlightResponse> {
    override fun onSuccess(response: BookHighlightResponse?, message: String?) {
        val highlightResponse = response
        Toast.makeText(AppUtils.instance.getContext(), "Note edited.", Toast.LENGTH_SHORT).show()
    }

    override fun onErrorResponse(code: Int, errorBody: m0?) {
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
