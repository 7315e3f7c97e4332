/*
 * Deletes a book's user data and its library entry from the more-menu fragment. With connectivity
 * checking on, it first needs internet: offline, it shows a toast on the main thread and returns
 * before deleting anything. Online, it asks the server to delete the book's highlights, and the
 * success callback launches DeleteHighlightsOnSuccess on the IO dispatcher. The local deletions
 * below do not depend on that callback. The book is finally flagged as not downloaded.
 */
package app.book.detail.actions

import android.widget.Toast
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.api.service.RetryingCallback
import app.audio.util.AppUtils
import app.book.viewmodel.BookDetailViewModel
import app.audio.util.EncryptionUtil
import b2.m0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

/**
 * fragment is public so DeleteHighlightsOnSuccess can reach the fragment through this instance.
 */
class DeleteBookDataCoroutine(val fragment: BookMoreMenuFragment,private val checkConnectivity:Boolean) {
    suspend operator fun invoke() {
        // Inside the anonymous listener, this means the listener, so the outer instance is
        // captured here.
        val self = this
        var bookDetailViewModel: BookDetailViewModel

        if (checkConnectivity) {
            if (!AppUtils.instance.isInternetAvailable()) {
                withContext(Dispatchers.Main) { Toast.makeText(
                    fragment.requireContext(),
                    "Please check internet connectivity",
                    Toast.LENGTH_SHORT
                ).show() }
                return
            }
            // Book id 42 gives ebooks/42/highlights; the id passes through toInt and the match
            // ignores case.
            val bookNoteEndPoint: String = "ebooks/{book_id}/highlights".replace(
                "{book_id}",
                fragment.bookData.id.toInt().toString(),
                true
            )
            // The auth token is the SHA1 of the header string, a fixed prefix and this endpoint,
            // so it differs per book.
            callApi(
                fragment.bookData.id.toInt(),
                EncryptionUtil.SHA1(
                    AppUtils.instance.getHeaderString() + "_PelleTro_/sb/v1/" + bookNoteEndPoint
                ),
                object :
                    ApiResponseListener<BookHighlightResponse> {
                    override fun onSuccess(response: BookHighlightResponse?, message: String?) {
                        GlobalScope.launch(Dispatchers.IO) {
                            DeleteHighlightsOnSuccess(
                                self,
                                response
                            ).invoke()
                        }
                    }

                    override fun onError(code: Int, errorBody: m0?) {

                    }

                    override fun onFailure(t: Throwable?) {

                    }
                }
            )
            bookDetailViewModel = BookMoreMenuFragment.getBookDetailViewModel(fragment)


            bookDetailViewModel.deleteNote(fragment.bookData.id.toInt())
        } else {
            bookDetailViewModel = BookMoreMenuFragment.getBookDetailViewModel(fragment)
            bookDetailViewModel.deleteNote(fragment.bookData.id.toInt())
        }
        // Runs on both branches, after the note deletion, so every path clears highlights,
        // bookmarks, marks and corrections.
        bookDetailViewModel = BookMoreMenuFragment.getBookDetailViewModel(fragment)
        bookDetailViewModel.deleteHighlightsByBook(fragment.bookData.id.toInt())
        bookDetailViewModel.deleteBookmark(fragment.bookData.id.toInt())
        bookDetailViewModel.deleteMark(fragment.bookData.id.toInt())
        bookDetailViewModel.deleteCorrection(fragment.bookData.id.toInt())
        BookMoreMenuFragment.getAllBooksViewModel(fragment).deleteBook(fragment.bookData.id)
        // Changes only the in-memory bookData held by the fragment.
        fragment.bookData.isDownloaded = false
    }

    private fun callApi(
        bookId: Int,
        xXAuthToken: String,
        apiResponseListener: ApiResponseListener<BookHighlightResponse>
    ) {
        // The listener is wrapped in RetryingCallback before being handed to the call.
        AudioRepository.INSTANCE.getAudioApiService().deleteBookHighlights(
            xXAuthToken,
            bookId
        )
            .N(RetryingCallback<BookHighlightResponse>(apiResponseListener))
    }
}
