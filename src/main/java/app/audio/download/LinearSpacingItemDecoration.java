/*
 * Spaces the items of a single line. With spanCount 1 it sets top and bottom offsets; with any
 * other value it sets left and right. The first item, the last item (by adapter position) and the
 * rest are handled separately, and includeEdge decides whether the ends get spacing against the
 * parent.
 */
package app.audio.download;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public LinearSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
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
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        boolean isFirstItem = position == 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, item is the Boolean false, so no position counts as last; otherwise the
        // last position is the item count minus one.
        Object item = adapter != null ? adapter.getItemCount() - 1 : false;
        boolean isLastItem = item instanceof Integer ? position == (Integer) item : false;
        if (isFirstItem) {
            if (this.spanCount == 1) {
                outRect.top = this.includeEdge ? this.spacing : 0;
                outRect.bottom = isLastItem && this.includeEdge ? this.spacing : 0;
            } else {
                outRect.left = this.includeEdge ? this.spacing : 0;
                outRect.right = this.spacing / 2;
            }
        } else if (isLastItem) {
            if (this.spanCount == 1) {
                outRect.top = this.spacing;
                int bottomSpacing = this.spacing;

                outRect.bottom = this.includeEdge ? bottomSpacing : 0;
            } else {
                outRect.left = this.spacing / 2;
                outRect.right = this.includeEdge ? this.spacing : 0;
            }
        } else if (this.spanCount == 1) {
            // Middle items of a single column take only a top offset, so each gap comes from the
            // lower of the two items.
            outRect.top = this.spacing;
            outRect.bottom = 0;
        } else {
            // Half on each side gives a full gap between two middle items: spacing 24 gives 12 and
            // 12. An odd value loses one pixel to integer division, so 25 also gives 12 and 12.
            outRect.left = this.spacing / 2;
            outRect.right = this.spacing / 2;
        }

    }
}
