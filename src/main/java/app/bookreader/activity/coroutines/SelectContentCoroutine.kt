/*
 * Looks up the book content entry whose indexId equals contentIndexId and moves the activity's
 * pager to that entry's position in the contents list. If no entry matches, nothing changes.
 */
package app.bookreader.activity.coroutines

import app.book.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.utility.common.model.book.BookContentData

class SelectContentCoroutine(
    private val activity: FolioActivity,
    private val contentIndexId: Int
    ) {
    
    suspend fun run() {
        val list = AppUtil.getBookContents(activity.applicationContext, activity.bookId.toInt())
        val matches = ArrayList<BookContentData>()
        // Every matching entry is collected, but only the first is used.
        for (data in list) {
            if (data.indexId == contentIndexId) {
                matches.add(data)
            }
        }
        if (!matches.isEmpty()) {
            val selectContent = matches.first()

            val position = Ref.IntRef()

            // The contents are loaded again to find the page position of the selected entry
            val contents = AppUtil.getBookContents(activity.applicationContext, activity.bookId.toInt())
            // indexOf returns the index of the first equal element, or -1 when the reloaded list
            // holds none.
            position.element = contents.indexOf(selectContent)
            // The pager is moved on the main thread, and a null pager is skipped.
            withContext(Dispatchers.Main) {
                activity.pageViewPager?.setCurrentItem(position.element)
            }
        }
    }
}
