/*
 * Sets each grid cell's insets so columns and rows are spacing apart; the column is the adapter
 * position modulo spanCount, and includeEdge adds spacing on the outer edges too.
 */
package app.album.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r1.y.c.j;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        j.f(rect, "outRect");
        j.f(view, "view");
        j.f(recyclerView, "parent");
        j.f(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        rect.set(0, 0, 0, 0);
        int position = recyclerView.getChildAdapterPosition(view);
        int count = this.spanCount;
        // spanCount must be nonzero, as the modulo and divisions throw on zero.
        int column = position % count;
        if (this.includeEdge) {
            // spanCount 3, spacing 12: columns 0, 1, 2 get left/right 12/4, 8/8, 4/12, so every
            // gap and edge totals 12.
            rect.left = this.spacing - ((this.spacing * column) / count);
            rect.right = ((column + 1) * this.spacing) / count;
            if (position < count) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // Same example without edges: 0/8, 4/4, 8/0, so inner gaps stay 12 and outer sides zero.
        rect.left = (this.spacing * column) / count;
        rect.right = this.spacing - (((column + 1) * this.spacing) / count);
        if (position >= count) {
            rect.top = this.spacing;
        }
    }
}
