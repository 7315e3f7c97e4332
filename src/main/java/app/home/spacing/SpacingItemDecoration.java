/*
 * Sets the spacing around each RecyclerView item, choosing which sides get space from the item's
 * adapter position and the configured orientation. The first and last items may also get outer
 * edge space when includeEdges is set, while items between them get only the inner gap.
 */
package app.home.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r1.y.c.j;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                  RecyclerView.State state) {
        j.f(outRect, "outRect");
        j.f(view, "view");
        j.f(parent, "parent");
        j.f(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // RecyclerView reuses the Rect, so zeroing it first makes sure that sides not set by a
        // branch below add no spacing.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        boolean isFirst = position == 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        Object lastIndex;
        if (adapter != null) {
            lastIndex = adapter.getItemCount() - 1;
        } else {
            // With no adapter the marker is a Boolean, so the instanceof check below makes isLast
            // false.
            lastIndex = false;
        }

        boolean isLast = lastIndex instanceof Integer && position == (Integer) lastIndex;
        int offset;
        // orientation 1 is vertical
        if (isFirst) {
            // When vertical, each item after the first adds space above itself, so a spacing of 16
            // gives a 16 gap between rows. The first item's bottom gets edge space only when it is
            // also the last item, which means there is a single item.
            if (this.orientation == 1) {
                outRect.top = this.includeEdges ? this.spacing : 0;
                offset = this.includeEdges ? this.spacing : 0;
                offset = isLast ? offset : 0;
                outRect.bottom = offset;
            } else {
                outRect.left = this.includeEdges ? this.spacing : 0;
                offset = this.spacing;
                // When horizontal, each gap is split in halves between the two neighbors. With a
                // spacing of 15 each side gets 7, so inner gaps come to 14 because of integer
                // division.
                offset = offset / 2;
                outRect.right = offset;
            }
        } else if (isLast) {
            if (this.orientation == 1) {
                outRect.top = this.spacing;
                offset = this.includeEdges ? this.spacing : 0;
                outRect.bottom = offset;
            } else {
                offset = this.spacing;
                offset = offset / 2;
                outRect.left = offset;
                offset = this.includeEdges ? this.spacing : 0;
                outRect.right = offset;
            }
        } else if (this.orientation == 1) {
            outRect.top = this.spacing;
            outRect.bottom = 0;
        } else {
            offset = this.spacing;
            offset = offset / 2;
            outRect.left = offset;
            outRect.right = offset;
        }

    }

    public SpacingItemDecoration(int orientation, int spacing, boolean includeEdges) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.includeEdges = includeEdges;
    }

    public final int orientation;
    public final int spacing;
    public final boolean includeEdges;


}
