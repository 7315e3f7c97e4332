/*
 * Forwards the magazine grid callbacks to BookUtils through the fragment's parent fragment
 * manager.
 */
package app.book.allmagazine

import app.audio.album.list.MagazineAdapter
import app.book.callback.BooleanCallback
import app.book.utils.BookUtils
import org.pelletro.satsangapp.utility.common.model.book.BookData

/**
 * Magazine grid actions: a tap opens the magazine's detail sheet, the more button its menu sheet,
 * whose favourite change is copied into the grid's row.
 */
class BookActionHandler(private val fragment: AllMagazineFragment) : MagazineAdapter.MagazineListener {

    /**
     * Despite its name, the download slot opens the magazine's detail sheet.
     */
    override fun onBookDownload(book: BookData?) {
        BookUtils.showMagazineDetail(book, fragment.parentFragmentManager)
    }

    override fun onBookMenu(book: BookData?) {
        // A null magazine opens no menu.
        if (book != null) {
            BookUtils.showMagazineMoreMenu(fragment.parentFragmentManager, book, object : BooleanCallback {
                override fun onToggled(toggledOn: Boolean) {
                    // The menu reports the new favourite state, and the adapter copies it into
                    // this magazine's row.
                    fragment.allMagazinesAdapter.updateFavorite(book, toggledOn)
                }
            })
        }
    }
}
