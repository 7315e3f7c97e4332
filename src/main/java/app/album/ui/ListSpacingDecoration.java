/*
 * Sets per-item insets for a linear list: vertically each item after the first gets spacing above,
 * horizontally neighbours share spacing as two halves, and with includeEdge the first and last
 * items also get spacing on their outer side.
 */
package app.album.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r1.y.c.j;

public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    // 1 lays the items out vertically, anything else horizontally
    public final int orientation;
    public final int spacing;

    public ListSpacingDecoration(int orientation, int spacing, boolean includeEdge) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Holds the last adapter index as an Integer, or Boolean.FALSE when no adapter is
        // attached, in which case no item counts as last.
        Object lastIndex;
        j.f(rect, "outRect");
        j.f(view, "view");
        j.f(recyclerView, "parent");
        j.f(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        rect.set(0, 0, 0, 0);
        int position = recyclerView.getChildAdapterPosition(view);
        boolean isFirst = position == 0;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            lastIndex = Integer.valueOf(adapter.getItemCount() - 1);
        } else {
            lastIndex = Boolean.FALSE;
        }
        boolean isLast = lastIndex instanceof Integer && position == ((Integer) lastIndex).intValue();
        // A lone item is both first and last and falls to the else-if branch below.
        if (isLast) {
            if (!isFirst) {
                if (this.orientation == 1) {
                    rect.top = this.spacing;
                    rect.bottom = this.includeEdge ? this.spacing : 0;
                } else {
                    // Horizontal halves use integer division: spacing 11 gives 5 on each side of a
                    // gap, so the gap is 10.
                    rect.left = this.spacing / 2;
                    rect.right = this.includeEdge ? this.spacing : 0;
                }
            } else if (this.orientation == 1) {
                rect.top = this.includeEdge ? this.spacing : 0;
                rect.bottom = this.includeEdge ? this.spacing : 0;
            } else {
                rect.left = this.includeEdge ? this.spacing : 0;
                rect.right = this.spacing / 2;
            }
        } else if (isFirst) {
            if (this.orientation == 1) {
                // Vertical gaps sit only on the top of later items, so the first item gets a top
                // inset only with includeEdge and never a bottom one.
                rect.top = this.includeEdge ? this.spacing : 0;
                rect.bottom = 0;
                return;
            }
            rect.left = this.includeEdge ? this.spacing : 0;
            rect.right = this.spacing / 2;
        } else if (this.orientation == 1) {
            rect.top = this.spacing;
            rect.bottom = 0;
        } else {
            rect.left = this.spacing / 2;
            rect.right = this.spacing / 2;
        }
    }
}
