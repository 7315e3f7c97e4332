/*
 * Puts the related items into the fragment's adapter and shows the header and row only when at
 * least one item came back. Failures and errors hide both.
 */
package app.bookreader.notes

import android.view.View
import app.api.service.ApiResponseListener
import b2.m0
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse

/**
 * Fills the blog page's related row (related-items/{id}). The header and row show only when items
 * came back.
 */
class RelatedCallback(private val fragment: BlogReaderFolioFragment) : ApiResponseListener<TrackAlbumResponse> {

    override fun onSuccess(response: TrackAlbumResponse?, total_records: String?) {
        // A null response or null data becomes an empty list, which hides the row.
        val items = response?.data.orEmpty()
        // The list is submitted even after the view is gone. Only the visibility change is
        // skipped.
        fragment.relatedAdapter.submitList(items)
        showRow(items.isNotEmpty())
    }

    override fun onFailure(throwable: Throwable?) = showRow(false)

    override fun onError(code: Int, errorBody: m0?) = showRow(false)

    private fun showRow(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // The response can arrive after the view is destroyed, so the view fields are not touched
        // then.
        if (fragment.view == null) return
        fragment.tVRelatedHeader.visibility = visibility
        fragment.rVRelated.visibility = visibility
    }
}
