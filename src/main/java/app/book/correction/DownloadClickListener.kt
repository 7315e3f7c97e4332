/*
 * Handles a tap on the detail screen's read/download button, choosing a path from connectivity and
 * the fragment's isDetailsLoaded and isDownloadEnabled flags. Online, it either refreshes an
 * already loaded book or queues the id in BookUtils.pendingDownloadIds and starts fetchBookDetail
 * for DownloadObserver to settle, then requests highlights. Offline, it never fetches; it only
 * refreshes, restores the button or shows a toast.
 */
package app.book.correction

import android.view.View
import android.widget.Toast
import app.drawable.ViewIds
import app.book.utils.BookUtils
import app.res.ids.StringIds
import app.audio.util.AppUtils
import com.google.android.material.button.MaterialButton
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import android.widget.ProgressBar

class DownloadClickListener(val fragment: BookDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (AppUtils.instance.isInternetAvailable()) {
            fragment.view
                ?.findViewById<ProgressBar>(ViewIds.book_details_progress_bar_buffering)
                ?.visibility = View.VISIBLE
            fragment.view
                ?.findViewById<MaterialButton>(ViewIds.book_details_material_button_read_download)
                ?.visibility = View.GONE


            // After a successful download, DownloadObserver sets isDetailsLoaded true and
            // isDownloadEnabled false, so each later tap lands here and only refreshes instead of
            // fetching again.
            if (fragment.isDetailsLoaded && !fragment.isDownloadEnabled) {
                fragment.refreshIfCurrentBook()
            } else {
                // The contains check keeps at most one entry per book id, and a null bookId is
                // never added; DownloadObserver removes the id whether the fetch succeeds or
                // fails.
                if (!BookUtils.pendingDownloadIds.contains(fragment.bookId)) {
                    fragment.bookId?.let { bookId ->
                        BookUtils.pendingDownloadIds.add(bookId)
                    }
                }
                // Only one of the two flags is raised, chosen by isDownloadEnabled;
                // DownloadObserver clears both whatever the outcome.
                if (fragment.isDownloadEnabled) {
                    fragment.isFavoriteEnabled = true
                } else {
                    fragment.isShareEnabled = true
                }
                fragment.activity?.let {

                    // The result is observed with the activity as lifecycle owner, so
                    // DownloadObserver stops receiving values once that activity is destroyed.
                    BookUtils.fetchBookDetail(
                        it,
                        fragment.bookId,
                        fragment.bookData,
                        fragment.bookDetailViewModel,
                        fragment.allBooksViewModel
                    )
                        .observe(
                            it,
                            DownloadObserver(it, this)
                        )


                }
            }
            // Runs after either online branch, including the refresh-only one, and is skipped when
            // the fragment has no activity.
            fragment.activity?.let {

                BookUtils.fetchHighlights(
                    it,
                    fragment.bookId,
                    fragment.bookDetailViewModel
                )
            }
        } else {
            // Offline with the book loaded and not downloadable, this behaves like the online
            // refresh path but requests no highlights.
            if (fragment.isDetailsLoaded && !fragment.isDownloadEnabled) {
                fragment.view
                    ?.findViewById<ProgressBar>(ViewIds.book_details_progress_bar_buffering)
                    ?.visibility = View.VISIBLE
                fragment.view?.findViewById<MaterialButton>(
                    ViewIds.book_details_material_button_read_download
                )
                    ?.visibility = View.GONE

                fragment.refreshIfCurrentBook()

            } else if (fragment.isDetailsLoaded && fragment.isDownloadEnabled) {
                // Loaded and downloadable but offline, so the button comes back and the user is
                // told the update cannot happen.
                fragment.view?.findViewById<ProgressBar>(ViewIds.book_details_progress_bar_buffering)?.visibility =
                    View.GONE
                fragment.view?.findViewById<MaterialButton>(
                    ViewIds.book_details_material_button_read_download
                )?.visibility =
                    View.VISIBLE
                fragment.refreshIfCurrentBook()
                Toast.makeText(
                    AppUtils.instance.context,
                    fragment.getString(StringIds.can_not_update_no_internet_connection),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Nothing is loaded yet and there is no connection, so the tap is undone and the
                // generic no-internet message is shown.
                fragment.view
                    ?.findViewById<ProgressBar>(ViewIds.book_details_progress_bar_buffering)?.visibility =
                    View.GONE

                fragment.view?.findViewById<MaterialButton>(
                    ViewIds.book_details_material_button_read_download
                )?.visibility =
                    View.VISIBLE


                Toast.makeText(
                    AppUtils.instance.context,
                    fragment.getString(StringIds.no_internet_connection),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
