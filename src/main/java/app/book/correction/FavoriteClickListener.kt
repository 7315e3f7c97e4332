/*
 * Turns a tap on the favorite icon into a request that flips the book's current favorite state,
 * with FavoriteCallback handling the reply.
 */
package app.book.correction

import android.view.View
import android.widget.Toast
import app.res.ids.StringIds
import app.audio.util.AppUtils
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment

class FavoriteClickListener(val fragment: BookDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (AppUtils.instance.isInternetAvailable()) {
            val bookId = fragment.bookId
            // If bookData, its isFavorite or bookId is null, the tap does nothing and shows no
            // message; when isFavorite is true, the request sends false.
            fragment.bookData?.isFavorite?.let {
                if (bookId != null) {
                    AppUtils.instance.updateFavorite(!it, bookId, FavoriteCallback(bookId, this))
                }
            }
        } else Toast.makeText(
            AppUtils.instance.context,
            fragment.getString(StringIds.no_internet_connection),
            Toast.LENGTH_LONG
        ).show()
    }
}
