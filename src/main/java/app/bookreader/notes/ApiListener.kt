/*
 * Receives the "more like this" response and stores the blogs in the fragment's own list. It then
 * hands the adapter a copy and shows or hides the header and list together.
 */
package app.bookreader.notes

import android.view.View
import app.bookreader.api.ApiResponseListener
import b2.m0
import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse

/**
 * Fills the blog page's "more like this" list (get_more_like_this/{id}). The header and list show
 * only when blogs came back.
 */
class ApiListener(private val fragment: BlogReaderFolioFragment) : ApiResponseListener<BlogListDetailResponse> {

    override fun onSuccess(response: BlogListDetailResponse?, total: String?) {
        // The list is cleared first, so a repeated response replaces the shown blogs instead of
        // appending to them.
        fragment.blogs.clear()
        response?.data?.let { fragment.blogs.addAll(it) }
        // The adapter gets a new ArrayList each time, not fragment.blogs itself, which the next
        // response clears.
        fragment.moreLikeThisAdapter.submitList(ArrayList(fragment.blogs))
        showList(fragment.blogs.isNotEmpty())
    }

    override fun onFailure(th: Throwable?) = showList(false)

    override fun onErrorResponse(i: Int, errorBody: m0?) = showList(false)

    private fun showList(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // The response can arrive after the fragment's view is gone. The header and list are then
        // left alone.
        if (fragment.view == null) return
        fragment.tVMoreLikeThisHeader.visibility = visibility
        fragment.rVMoreLikeThis.visibility = visibility
    }
}
