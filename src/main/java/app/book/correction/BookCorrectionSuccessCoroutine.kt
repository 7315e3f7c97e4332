/*
 * Clears the local correction table once the server reports that the bulk post from
 * fetchBookCorrectionData succeeded.
 */
package app.book.correction

import androidx.room.CoroutinesRoom
import app.book.dao.BookCorrectionDao_Impl
import app.book.dao.CorrectionDeleteAllTask
import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionPostResponse

internal suspend fun postBookCorrectionSuccess(fragment: BookDetailFragment, response: BookCorrectionPostResponse?) {
    // A null response, or any success value other than 1, keeps the rows in the table.
    if (response != null && response.success == 1) {
        // all the data was posted successfully, remove the offline data
        val correctionDao = BookDetailFragment.getAllBooksViewModel(fragment).correctionDao as BookCorrectionDao_Impl
        // Passing true runs the delete inside a transaction.
        CoroutinesRoom.execute(correctionDao.database, true, CorrectionDeleteAllTask(correctionDao))
    }
}
