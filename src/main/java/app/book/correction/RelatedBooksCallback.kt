/*
 * Feeds the related row from a successful response and ignores failures and error codes.
 */
package app.book.correction

import app.api.service.ApiResponseListener
import b2.m0
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse

/** Shows the items related to the book in the detail sheet's related row. */
class RelatedBooksCallback(private val fragment: BookDetailFragment) : ApiResponseListener<TrackAlbumResponse> {
    override fun onSuccess(response: TrackAlbumResponse?, total_records: String?) {
        // A null response submits a null list.
        fragment.relatedBooksAdapter.submitList(response?.data)
    }

    /**
     * Failures and error responses leave the row as it was.
     */
    override fun onFailure(throwable: Throwable?) {}

    override fun onError(code: Int, errorBody: m0?) {}
}
