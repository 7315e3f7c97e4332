/*
 * Runs after the remote highlight delete returns, and only a non-null response with success equal
 * to 1 deletes the book's local corrections.
 */
package app.book.detail.actions

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

class DeleteHighlightsOnSuccess(private val coroutine: DeleteBookDataCoroutine,private val response: BookHighlightResponse?)   {

    suspend operator fun invoke() {
        if (response != null && response.success == 1) {
            coroutine.fragment.apply {
                BookMoreMenuFragment.getBookDetailViewModel(this).deleteCorrection(bookData.id.toInt())
            }
        }
    }
}
