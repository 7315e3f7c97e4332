/*
 * Sets per-item offsets for a single-row or single-column list so that neighbouring items are
 * spacing apart, with optional spacing-wide edges before the first item and after the last. An
 * orientation of 1 (RecyclerView.VERTICAL) spaces items top to bottom, and any other value is
 * treated as horizontal. The first and last items are found from the adapter position and the
 * adapter's item count.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r1.y.c.j;

public final class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int spacing;
    public final boolean includeEdge;

    public ListSpacingItemDecoration(int orientation, int spacing, boolean includeEdge) {
        this.orientation = orientation;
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
        boolean isFirst = position == 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Holds the last index, or FALSE when there is no adapter
        Object lastIndex = Boolean.FALSE;
        if (adapter != null) {
            lastIndex = Integer.valueOf(adapter.getItemCount() - 1);
        }
        // Without an adapter no item counts as last, so every item after the first gets the
        // middle-item offsets.
        boolean isLast = (lastIndex instanceof Integer) && position == ((Integer) lastIndex).intValue();
        // A single-item list is both first and last, so only this branch applies to it. In
        // vertical mode it gets both edges when includeEdge is set.
        if (isFirst) {
            if (this.orientation == 1) {
                outRect.top = this.includeEdge ? this.spacing : 0;
                outRect.bottom = (isLast && this.includeEdge) ? this.spacing : 0;
            } else {
                outRect.left = this.includeEdge ? this.spacing : 0;
                // Horizontal items split the gap into halves on each side, e.g. spacing 10 gives
                // 5+5. An odd spacing loses one pixel to integer division, so 11 gives a gap of
                // 10.
                outRect.right = this.spacing / 2;
            }
        } else if (isLast) {
            if (this.orientation == 1) {
                outRect.top = this.spacing;
                outRect.bottom = this.includeEdge ? this.spacing : 0;
            } else {
                outRect.left = this.spacing / 2;
                outRect.right = this.includeEdge ? this.spacing : 0;
            }
        } else if (this.orientation == 1) {
            outRect.top = this.spacing;
            outRect.bottom = 0;
        } else {
            outRect.left = this.spacing / 2;
            outRect.right = this.spacing / 2;
        }
    }
}
