/*
 * Reaches the detail sheet's view through the download observer's click listener and sets the
 * heart icon from each value.
 */
package app.book.correction

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.drawable.DrawableIds
import app.drawable.ViewIds

/** Shows the favourite state of the freshly downloaded book on the detail sheet's heart. */
class FavoriteObserver<T>(private val downloadObserver: DownloadObserver<T>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Nothing happens once the fragment has no view; true shows the added icon and false the
        // plain one.
        downloadObserver.clickListener.fragment.view
            ?.findViewById<AppCompatImageView>(ViewIds.book_details_img_favorite)
            ?.setImageResource(if (value) DrawableIds.ic_favorite_added else DrawableIds.ic_favorite)
    }
}
