/*
 * Turns the pager to pageIndex, then asks the current page fragment to go to the highlight; a null
 * pager or fragment just skips that step.
 */
package org.pelletro.satsangapp.bookreader.ui.activity

internal class ShowHighlightCoroutine(
    private val activity: FolioActivity,
    private val pageIndex: Int,
    private val highlight: String
) {

    suspend operator fun invoke() {
        activity.pageViewPager?.setCurrentItem(pageIndex)
        activity.getCurrentPageFragment()?.goToHighlight(highlight)
    }
}
