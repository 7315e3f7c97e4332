/*
 * getItemOffsets splits spacing across each row so that every gap between neighbouring items comes
 * out equal to spacing.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the items of a grid of spanCount columns (a list when 1); orientation 1 is
 * vertical. With includeEdge the outer edges get the same space.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val orientation: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // position % spanCount is the column only when every item fills exactly one span.
        val column = position % spanCount
        // Example, spanCount 3 and spacing 30 with includeEdge: the columns get left/right 30/10,
        // 20/20 and 10/30, so each gives up 40 and every gap is 30. Without includeEdge they get
        // 0/20, 10/10 and 20/0.
        val across = if (includeEdge) spacing - column * spacing / spanCount else column * spacing / spanCount
        val acrossEnd = if (includeEdge) (column + 1) * spacing / spanCount else spacing - (column + 1) * spacing / spanCount
        val first = position < spanCount
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = across
            outRect.right = acrossEnd
            if (includeEdge && first) outRect.top = spacing
            // Every item gets spacing on its trailing side, the last row included.
            outRect.bottom = spacing
        } else {
            outRect.top = across
            outRect.bottom = acrossEnd
            if (includeEdge && first) outRect.left = spacing
            outRect.right = spacing
        }
    }
}
