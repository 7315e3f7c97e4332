/*
 * Sets per-item offsets in a grid of spanCount columns so that adjacent cells are spacing apart.
 * When includeEdge is set, it also puts a spacing-wide margin on the outer sides. The column comes
 * from the adapter position modulo spanCount, which assumes every item spans one column.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r1.y.c.j;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        j.f(outRect, "outRect");
        j.f(view, "view");
        j.f(parent, "parent");
        j.f(state, "state");
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            int space = this.spacing;
            // With spanCount 3, spacing 12 and edges: columns get left/right 12/4, 8/8 and 4/12,
            // so each inner gap is 4+8=12.
            outRect.left = space - ((column * space) / this.spanCount);
            outRect.right = ((column + 1) * space) / this.spanCount;
            // Only the first row gets a top margin, and every row gets a bottom margin, so
            // vertical gaps are also spacing.
            if (position < this.spanCount) {
                outRect.top = space;
            }
            outRect.bottom = this.spacing;
            return;
        }
        int space = this.spacing;
        // Without edges, the columns get 0/8, 4/4 and 8/0, so outer sides stay flush while inner
        // gaps remain 12.
        outRect.left = (column * space) / this.spanCount;
        outRect.right = space - (((column + 1) * space) / this.spanCount);
        // Rows after the first get spacing above them, and the first row sits flush with the top.
        if (position >= this.spanCount) {
            outRect.top = space;
        }
    }
}
