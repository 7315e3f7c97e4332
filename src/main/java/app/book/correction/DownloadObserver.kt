/*
 * Settles the boolean result of the fetchBookDetail call started by DownloadClickListener, writing
 * back the flags that listener reads on its next tap. Both outcomes drop the book id from
 * BookUtils.pendingDownloadIds and clear isShareEnabled and isFavoriteEnabled. Success marks
 * details as loaded, refreshes and chains a favorite update observed by FavoriteObserver, while
 * failure shows a toast and dismisses the fragment.
 */
package app.book.correction

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.drawable.StringResources
import app.book.utils.BookUtils
import app.audio.util.AppUtils

class DownloadObserver<T>(
    private val activity: FragmentActivity,
    val clickListener: DownloadClickListener
) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not a Boolean makes this cast throw.
        if (value as Boolean) {
            BookUtils.pendingDownloadIds.remove(clickListener.fragment.bookId)

            clickListener.fragment.isShareEnabled = false
            clickListener.fragment.isFavoriteEnabled = false
            clickListener.fragment.isDetailsLoaded = true
            clickListener.fragment.isDownloadEnabled = false
            clickListener.fragment.actionListener?.onStart()

            clickListener.fragment.refreshIfCurrentBook()
            clickListener.fragment.bookData?.let {
                BookUtils.updateFavorite(
                    it
                ).observe(activity, FavoriteObserver(this))
            }
        } else {
            BookUtils.pendingDownloadIds.remove(clickListener.fragment.bookId)
            clickListener.fragment.isShareEnabled = false
            clickListener.fragment.isFavoriteEnabled = false
            Toast.makeText(
                AppUtils.instance.context,
                AppUtils.instance.context.getString(StringResources.cannot_download_book),
                Toast.LENGTH_LONG
            )
                .show()
            clickListener.fragment.dismiss()
        }
    }
}
