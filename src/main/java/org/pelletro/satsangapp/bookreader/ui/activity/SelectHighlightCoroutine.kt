/*
 * Loads the open book's contents through AppUtil, using the activity's bookId as an Int, then
 * shows the given highlight on the given page on the main thread.
 */
package org.pelletro.satsangapp.bookreader.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.book.util.AppUtil

internal class SelectHighlightCoroutine {

    private var activity: FolioActivity
    private var pageIndex: Int
    private var highlight: String

    constructor(
        activity: FolioActivity, pageIndex: Int, highlight: String
    ) {
        this.activity = activity
        this.pageIndex = pageIndex
        this.highlight = highlight
    }

    suspend operator fun invoke() {
        // The returned contents are not kept, so this call only has to finish before the highlight
        // step starts.
        AppUtil.getBookContents(activity.applicationContext, activity.bookId.toInt())

        // The next step drives the view pager and the page fragment, so it has to run on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            ShowHighlightCoroutine(
                activity, pageIndex, highlight
            ).invoke()
        }
    }
}
