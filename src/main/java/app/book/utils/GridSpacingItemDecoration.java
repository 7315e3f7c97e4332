package app.book.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads the spacing so every column ends up the same width. This only holds if each item
 * occupies a single span.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first, so any side not set below stays 0.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero, or this throws ArithmeticException.
        int column = position % spanCount;
        // Split the spacing between neighbouring columns so every column gets the same width
        if (includeEdge) {
            // With spacing 12 over 3 columns, left/right come out 12/4, 8/8, 4/12, so each inner
            // gap sums to 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same example without edges: 0/8, 4/4, 8/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
