/*
 * Observes the correction-type response and, when it carries data, starts
 * insertBookCorrectionTypes on an IO coroutine.
 */
package app.book.correction

import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType

/** Keeps the correction types the server sends in the book database for the correction form. */
class BookDetailObserver(val fragment: BookDetailFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val types = (value as Response<BookCorrectionType>?)?.data ?: return
        // GlobalScope keeps the insert running after the fragment goes away; a null response or
        // null data has already stopped at the line above.
        GlobalScope.launch(Dispatchers.IO) { insertBookCorrectionTypes(types, this@BookDetailObserver) }
    }
}
