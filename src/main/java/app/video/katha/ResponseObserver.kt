/*
 * Fills one of three VideoKathaFragment sections each time a Response is emitted: category,
 * authors or orators, chosen by observerType 0, 1 or 2. Each branch finds the section's recycler
 * view and count header through fragment.view and attaches the matching fragment adapter. It then
 * shows the count, submits the data list and passes the count to setSectionVisibility. Unlike the
 * tab observer, it keeps no list in the fragment's track fields, and any other observerType throws
 * NullPointerException.
 */
package app.video.katha

import androidx.lifecycle.Observer
import app.res.strings.ViewIds
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.utility.common.model.Response

class ResponseObserver<T>(
    private val observerType: Int,
    private val owner: Any
) : Observer<T> {

    /**
     * The cast runs on each read, so an owner that is not a VideoKathaFragment fails with
     * ClassCastException at the first onChanged.
     */
    private val fragment: VideoKathaFragment
        get() = owner as VideoKathaFragment

    override fun onChanged(t: T) {
        when (observerType) {
            0 -> {
                // A null emission gives a null response, so the header text, the submitted list
                // and the count passed on are all null.
                val response = t as Response<*>?
                val recyclerViewCharitraDhara = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_category)
                // While fragment.view is null, these lookups return null and the view steps are
                // skipped, but submitList and setSectionVisibility still run.
                recyclerViewCharitraDhara?.adapter = fragment.personAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_category)
                // Example: count "0" blanks the header and "12" shows "12"; a null count is not
                // "0", so the text is set to null.
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.personAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "category",
                    count = response?.count
                )
            }

            1 -> {
                val response = t as Response<*>?
                val recyclerViewCharitraDhara = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_authors)
                recyclerViewCharitraDhara?.adapter = fragment.authorAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_authors)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.authorAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "authors",
                    count = response?.count
                )
            }

            2 -> {
                val response = t as Response<*>?
                val recyclerViewCharitraDhara = fragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_orators)
                recyclerViewCharitraDhara?.adapter = fragment.oratorAdapter
                val totalCountTextView = fragment.view?.findViewById<MaterialTextView>(ViewIds.video_katha_text_view_count_header_orators)
                totalCountTextView?.text = if (response?.count != "0") response?.count else ""

                fragment.oratorAdapter.submitList(response?.data)
                fragment.setSectionVisibility(
                    section = "orators",
                    count = response?.count
                )
            }

            else -> throw NullPointerException()
        }
    }
}
