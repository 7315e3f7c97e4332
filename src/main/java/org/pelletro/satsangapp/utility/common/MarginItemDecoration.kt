/*
 * Spaces out list items by setting item offsets along the list's axis only.
 */
package org.pelletro.satsangapp.utility.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts margin between the items of a list laid out in orientation (RecyclerView.VERTICAL or
 * HORIZONTAL): after every item but the last; with includeEdge also before the first item and
 * after the last.
 */
class MarginItemDecoration(private val orientation: Int, private val margin: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        val before = if (position == 0 && includeEdge) margin else 0
        // For example, with margin 8, three items and no includeEdge, positions 0 and 1 get 8
        // after and position 2 gets 0. With includeEdge, position 0 also gets 8 before and every
        // item gets 8 after.
        val after = if (position != last || includeEdge) margin else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }
}
