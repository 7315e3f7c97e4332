/*
 * Receives the outcome of a favorite toggle and keeps the list view model, the in-memory bookData
 * and the heart icon in line with it. The added and removed outcomes write the new status through
 * allBooksViewModel on an IO coroutine, then switch to the main thread for the icon and toast. The
 * already-added and already-removed outcomes only set bookData.isFavorite and show one shared
 * message, and failures and errors show a toast and change nothing.
 */
package app.book.correction

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import app.drawable.DrawableIds
import app.drawable.ViewIds
import app.res.ids.StringIds
import app.book.callback.LoadCallback
import app.audio.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * bookId is the id captured at click time, and it is the one written to the view model rather than
 * the fragment's current id.
 */
class FavoriteCallback(
    private val bookId: Long,
    private val clickListener: FavoriteClickListener
) : LoadCallback {

    override fun onFailure(e: Throwable) {
        Toast.makeText(
            AppUtils.instance.context,
            AppUtils.instance.context.getString(StringIds.favorite_failed_text),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * code and message are ignored, so every error shows the same text.
     */
    override fun onError(code: Int?, message: String?) {
        Toast.makeText(
            AppUtils.instance.context,
            AppUtils.instance.context.getString(StringIds.favorite_error_text),
            Toast.LENGTH_LONG
        ).show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onAdded() {
        GlobalScope.launch(Dispatchers.IO) {
            clickListener.fragment.allBooksViewModel.updateBookStatus(true, bookId)
            clickListener.fragment.bookData?.isFavorite = true
            // Views and toasts must be touched on the main thread, so the icon swap waits until
            // the status update above has run on IO.
            withContext(Dispatchers.Main) {
                clickListener.fragment.view?.findViewById<AppCompatImageView>(ViewIds.book_details_img_favorite)
                    ?.setImageDrawable(
                        clickListener.fragment.resources.getDrawable(DrawableIds.ic_favorite_added)
                    )
                Toast.makeText(
                    AppUtils.instance.context,
                    AppUtils.instance.context.getString(StringIds.added_to_favorite_text),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Only the local flag is corrected; the view model and the icon are left as they are.
     */
    override fun onAlreadyRemoved() {
        clickListener.fragment.bookData?.isFavorite = false
        Toast.makeText(
            AppUtils.instance.context,
            AppUtils.instance.context.getString(StringIds.already_added_or_removed_favorite_text),
            Toast.LENGTH_LONG
        ).show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onRemoved() {
        GlobalScope.launch(Dispatchers.IO) {
            clickListener.fragment.allBooksViewModel.updateBookStatus(false, bookId)
            clickListener.fragment.bookData?.isFavorite = false
            withContext(Dispatchers.Main) {
                clickListener.fragment.view?.findViewById<AppCompatImageView>(ViewIds.book_details_img_favorite)
                    ?.setImageDrawable(
                        clickListener.fragment.resources.getDrawable(DrawableIds.ic_favorite)
                    )
                Toast.makeText(
                    AppUtils.instance.context,
                    AppUtils.instance.context.getString(StringIds.removed_from_favorite_text),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onAlreadyAdded() {
        clickListener.fragment.bookData?.isFavorite = true

        Toast.makeText(
            AppUtils.instance.context,
            AppUtils.instance.context.getString(StringIds.already_added_or_removed_favorite_text),
            Toast.LENGTH_LONG
        ).show()
    }
}
