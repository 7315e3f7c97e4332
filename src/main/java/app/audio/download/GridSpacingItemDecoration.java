/*
 * Gives each grid cell left and right offsets from its column (adapter position modulo spanCount)
 * so that neighbouring cells end up spacing apart. With includeEdge, the outer edges, the first
 * row's top and every cell's bottom also get spacing.
 */
package app.audio.download;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        r1.y.c.j.f(outRect, "outRect");
        r1.y.c.j.f(view, "view");
        r1.y.c.j.f(parent, "parent");
        r1.y.c.j.f(state, "state");
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        outRect.set(0, 0, 0, 0);
        if (this.includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 30, 20, 10 and
            // right 10, 20, 30, so each inner gap is 10+20 or 20+10, which is 30.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        } else {
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Without edges, only rows after the first get a top offset.
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }

    }
}
