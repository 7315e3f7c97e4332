package v1.v.e;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stand-in for RecyclerView's SnapHelper under its obfuscated name: a attachToRecyclerView,
 * b calculateDistanceToFinalSnap, c createSnapScroller, d findSnapView, e findTargetSnapPosition;
 * b is also the fling scroller.
 */
public abstract class u extends SnapHelper {
    /** the fling scroller */
    public Scroller b;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        a(recyclerView);
    }

    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            // This makes a new Scroller on every call, even for the RecyclerView already attached,
            // whereas the real SnapHelper returns early and keeps its scroller when the view is
            // unchanged.
            b = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return b(layoutManager, targetView);
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        return c(layoutManager);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return d(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return e(layoutManager, velocityX, velocityY);
    }

    /** calculateDistanceToFinalSnap */
    public abstract int[] b(RecyclerView.LayoutManager layoutManager, View targetView);

    /** createSnapScroller */
    public abstract t c(RecyclerView.LayoutManager layoutManager);

    /** findSnapView */
    public abstract View d(RecyclerView.LayoutManager layoutManager);

    /** findTargetSnapPosition */
    public abstract int e(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
}
