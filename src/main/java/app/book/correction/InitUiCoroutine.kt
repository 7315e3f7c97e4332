/*
 * Fills in the book detail screen from the fragment's data in three steps. First, on the main
 * thread, it shows the favourite icon, title, HTML description and cover image from
 * fragment.bookData. Next it looks the book up in allBooksViewModel, stores its downloaded flag in
 * isDetailsLoaded, and uses that flag and BookUtils.pendingDownloadIds to choose which of the
 * progress bar, read/download button and icons to show. Last, a separate main-thread coroutine
 * observes BookUtils.checkBookUpdated and relabels the button to update when it reports true, also
 * setting isDownloadEnabled on the fragment.
 */
package app.book.correction

import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import app.book.R
import app.book.utils.BookUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment

/**
 * Coroutine class for initializing the user interface (UI) elements
 * of the BookDetailFragment.
 *
 * @property fragment The BookDetailFragment instance that this coroutine class is related to.
 */
class InitUiCoroutine(
    private val fragment: BookDetailFragment,
) {
    /**
     * Runs the coroutine to initialize the UI elements of the BookDetailFragment.
     *
     * @param coroutineScope The CoroutineScope this coroutine runs in.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        // View work has to run on the main thread. requireView throws if the fragment has no view
        // at this point.
        withContext(Dispatchers.Main) {
            fragment.requireView()?.let { rootView ->
                val book = fragment.bookData
                // The added-favourite drawable is used only when isFavorite is exactly true. A
                // null book or a null flag shows the plain icon.
                rootView.findViewById<AppCompatImageView>(R.id.book_details_img_favorite)
                    ?.setImageDrawable(
                        fragment.resources.getDrawable(
                            if (book?.isFavorite == true) R.drawable.ic_favorite_added else R.drawable.ic_favorite,
                        ),
                    )
                // A null book leaves the title text null.
                rootView.findViewById<MaterialTextView>(R.id.book_details_image_view_title)?.text =
                    book?.title
                rootView.findViewById<MaterialTextView>(R.id.book_details_text_view_book_description)
                    ?.apply {
                        // Extra line spacing of the _7sdp dimension is added with a multiplier of
                        // 1. This step is skipped when the fragment has no context.
                        fragment.context?.resources?.getDimension(R.dimen._7sdp)
                            ?.let { setLineSpacing(it, 1f) }
                        // A null book or a null description is rendered as an empty string.
                        text = Html.fromHtml(book?.description ?: "")
                    }
                // Both branches yield a Glide request builder, so the single into() after the else
                // loads the cover for either case.
                if (book?.thumbnails?.isNotEmpty() == true) {
                    // With thumbnails present, the cover is the first thumbnail's large URL. It is
                    // cached on disk in every form (ALL), and the login background is shown while
                    // loading and on error.
                    val url = book.thumbnails?.firstOrNull()?.large
                    Glide.with(fragment.requireContext()).load(url).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.login_background)
                        .error(R.drawable.login_background)
                } else {
                    // When thumbnails are null or empty, the login background drawable itself is
                    // the cover.
                    Glide.with(fragment.requireContext()).load(R.drawable.login_background).centerCrop()
                }.into(rootView.findViewById<AppCompatImageView>(R.id.book_details_image))
            }
        }
        // This part runs in the caller's context. It only proceeds while the fragment is attached
        // to an activity and has a non-null bookId. toInt throws if the id is not a decimal
        // integer, which ends run before any of the button state is set.
        fragment.activity?.let { _ ->
            fragment.bookId?.let { bookIdString ->
                val bookId = bookIdString.toInt()
                val book = fragment.allBooksViewModel.getBook(bookIdString)
                // isDetailsLoaded is overwritten only when the book is found and its isDownloaded
                // is non-null. Otherwise the earlier value decides the branch below.
                book?.isDownloaded?.let { downloaded ->
                    fragment.isDetailsLoaded = downloaded
                }
                // fragment.view is null-checked here, so nothing is updated if the view is gone by
                // the time the lookup returns.
                withContext(Dispatchers.Main) {
                    fragment.view?.let { rootView ->
                        if (BookUtils.pendingDownloadIds.contains(fragment.bookId)) {
                            // While a download is pending, the spinner is visible and the button
                            // is hidden. The button's label is preset to read.
                            rootView.findViewById<ProgressBar>(
                                R.id.book_details_progress_bar_buffering,
                            )
                                ?.visibility = View.VISIBLE
                            rootView.findViewById<MaterialButton>(
                                R.id.book_details_material_button_read_download,
                            )!!
                                .apply {
                                    visibility = View.GONE
                                    text = fragment.resources.getString(R.string.read)
                                }
                        } else {
                            // The audio icon is only ever made visible here. Non-audio books keep
                            // whatever visibility the layout gives it.
                            fragment.bookData?.let { bookd ->
                                if (bookd.isAudio == true) {
                                    rootView.findViewById<AppCompatImageView>(
                                        R.id.book_details_image_view_audio_icon,
                                    )
                                        ?.visibility = View.VISIBLE
                                }
                            }
                            // Not downloaded gives a visible Download button and no spinner.
                            // Downloaded gives the downloaded icon and a visible Read button.
                            if (!fragment.isDetailsLoaded) {
                                rootView.findViewById<ProgressBar>(
                                    R.id.book_details_progress_bar_buffering,
                                )
                                    ?.visibility = View.GONE
                                rootView.findViewById<MaterialButton>(
                                    R.id.book_details_material_button_read_download,
                                )
                                    ?.apply {
                                        visibility = View.VISIBLE
                                        text = fragment.resources.getString(R.string.download)
                                    }
                            } else {
                                rootView.findViewById<AppCompatImageView>(
                                    R.id.book_details_image_view_downloaded_icon,
                                )
                                    ?.visibility = View.VISIBLE
                                rootView.findViewById<ProgressBar>(
                                    R.id.book_details_progress_bar_buffering,
                                )
                                    ?.visibility = View.GONE
                                rootView.findViewById<MaterialButton>(
                                    R.id.book_details_material_button_read_download,
                                )
                                    ?.apply {
                                        visibility = View.VISIBLE
                                        text = fragment.resources.getString(R.string.read)
                                    }
                            }
                        }
                    }
                }
                // Launched in GlobalScope, so it is not tied to the coroutineScope passed in, and
                // run returns without waiting for it. Observing with the view lifecycle owner
                // removes the observer when the view is destroyed, and nothing is observed if the
                // fragment has no view at launch time.
                GlobalScope.launch(Dispatchers.Main) {
                    // The current view lifecycle owner is read once at launch, and the observer is
                    // bound to it.
                    val owner = fragment.viewLifecycleOwnerLiveData.value ?: return@launch
                    // The observer runs only if the fragment is still attached when the coroutine
                    // starts.
                    fragment.activity?.let { fragmentActivity ->
                        BookUtils.checkBookUpdated(
                            fragmentActivity,
                            fragment.bookId,
                            fragment.bookDetailViewModel,
                        ).observe(owner) { updated ->
                            if (updated) {
                                // Only true emissions act. They override the read/download state
                                // set above with the downloaded icon and an update label, and
                                // false emissions change nothing.
                                fragment.isDownloadEnabled = true
                                fragment.view?.let { rootdiew ->
                                    rootdiew.findViewById<AppCompatImageView>(
                                        R.id.book_details_image_view_downloaded_icon,
                                    )
                                        ?.visibility = View.VISIBLE
                                    rootdiew.findViewById<ProgressBar>(
                                        R.id.book_details_progress_bar_buffering,
                                    )
                                        ?.visibility = View.GONE
                                    rootdiew.findViewById<MaterialButton>(
                                        R.id.book_details_material_button_read_download,
                                    )
                                        ?.apply {
                                            visibility = View.VISIBLE
                                            text = fragment.resources.getString(R.string.update)
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
