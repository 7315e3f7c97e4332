/*
 * Suspending helper that acts on a BookDetailFragment's shared button, ids and navigation
 * controller.
 */
package app.book.correction

import app.drawable.StringResources
import app.drawable.ViewIds
import app.book.util.AppUtil
import com.google.android.material.button.MaterialButton
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment

// Labels the button as "read" and opens the reader when a category is set.
suspend fun openBookReaderJob(fragment: BookDetailFragment) {

    fragment.view
        ?.findViewById<MaterialButton>(ViewIds.book_details_material_button_read_download)?.text =
        fragment.resources?.getString(StringResources.read)
    // Throws if bookId is null, even when no category is set and nothing would be opened.
    val bookId = fragment.bookId!!
    fragment.categoryId?.let {
        // postType falls back to "book" when unset.
        AppUtil.openBook(
            fragment.rootView,
            fragment.postType ?: "book",
            bookId,
            it,
            navController = fragment.navController
        )
    }
}
