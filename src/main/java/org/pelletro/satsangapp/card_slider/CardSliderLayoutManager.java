/*
 * Lays a horizontal row of equal-width cards out from one pixel scroll offset, and gives each
 * laid-out card to the view updater with its distance, in card widths, from the active slot. Both
 * layout passes and scrolls first clamp scrollOffset to the range 0 to (itemCount - 1) *
 * cardWidth. They then call fill, which scraps every attached view and rebuilds the run from one
 * card before the active one to just past the right edge. The active position is the scroll offset
 * rounded to the nearest card. That position also sets the smooth-scroll direction and picks the
 * view getCenterView returns.
 */
package org.pelletro.satsangapp.card_slider;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cardslider.CardSliderItemTransformer;
import app.cardslider.CardSliderSmoothScroller;

/**
 * Lays cards out in a row: the active card sits in the slot from activeCardLeft to activeCardRight,
 * cards already passed shrink and fade to its left, and the next cards stack behind its right
 * edge. The view updater (CardSliderItemTransformer) gives each card its scale, alpha and shift from
 * its offset, in card widths, to the active slot. Horizontal scrolling moves the row; the snap
 * helper settles it on one card.
 */
public class CardSliderLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Places one card from its offset to the active slot (0 = active, negative = passed). */
    public interface ViewUpdater {
        void onLayoutManagerInitialized(CardSliderLayoutManager layoutManager);

        void updateView(View view, float offset);
    }

    /**
     * Set once in the constructor. activeCardRight and activeCardCenter are derived from cardWidth
     * and activeCardLeft only there, so changing these fields later leaves them stale.
     * maxScrollOffset and getActiveCardPosition read cardWidth on every call.
     */
    public int cardWidth;
    public int activeCardLeft;
    public int activeCardRight;
    public int activeCardCenter;
    public float cardsGap;

    private final Context context;
    /**
     * Created with the manager and told about it only at the end of the constructor, once the
     * geometry fields hold their values.
     */
    private final ViewUpdater viewUpdater = new CardSliderItemTransformer();
    /** How far the row has been scrolled, in pixels; card i's left edge is activeCardLeft + i * cardWidth - scrollOffset. */
    private int scrollOffset;

    public CardSliderLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a screen 1080 px wide at density 3 this gives cardWidth 648, activeCardLeft 48,
        // activeCardRight 696 and activeCardCenter 48 + 324 = 372.
        this.cardWidth = (int) (metrics.widthPixels * 0.6f);
        this.activeCardLeft = (int) (16 * metrics.density);
        this.cardsGap = 12 * metrics.density;
        this.activeCardRight = activeCardLeft + cardWidth;
        this.activeCardCenter = activeCardLeft + (activeCardRight - activeCardLeft) / 2;
        // Called last so the updater reads the finished slot geometry.
        viewUpdater.onLayoutManagerInitialized(this);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // The width here never reaches the card, because fill measures every child with an exact
        // cardWidth spec.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and scrollOffset keeps its old value; the next
        // layout that has items clamps it.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Clamped again because the item count can shrink between scrolls: 10 cards at offset 5832
        // (9 * 648) dropping to 3 cards gives a maximum of 1296.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScrollOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns only the distance actually moved: at offset 1200 with maximum 1296, dx = 200
        // moves and reports 96, which tells RecyclerView the end was reached.
        int target = Math.max(0, Math.min(scrollOffset + dx, maxScrollOffset()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Puts the card at that position exactly in the active slot, clamped to the valid range;
        // the layout pass this requests runs fill.
        scrollOffset = Math.max(0, Math.min(position * cardWidth, maxScrollOffset()));
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CardSliderSmoothScroller scroller = new CardSliderSmoothScroller(this, context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters. A target before the active card gives -1 (scroll left); the
        // active card itself and anything after it give +1.
        return new PointF(targetPosition < getActiveCardPosition() ? -1f : 1f, 0f);
    }

    /** The card in the active slot, or NO_POSITION when there are no cards. */
    public int getActiveCardPosition() {
        // The cardWidth check keeps the division below from dividing by zero on a very narrow
        // display.
        if (getItemCount() == 0 || cardWidth == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Rounds to the nearest card: with cardWidth 648, offset 323 gives (323 + 324) / 648 = 0
        // and offset 324 gives 1. The min keeps the result within the item count.
        return Math.min(getItemCount() - 1, (scrollOffset + cardWidth / 2) / cardWidth);
    }

    /** The view of the active card, or null when it is not laid out. */
    public View getCenterView() {
        int position = getActiveCardPosition();
        // Null also when the active card is not attached, for example before the first layout
        // pass.
        return position == RecyclerView.NO_POSITION ? null : findViewByPosition(position);
    }

    /** getDecoratedLeft */
    public int G(View view) {
        return getDecoratedLeft(view);
    }

    /** getDecoratedRight */
    public int J(View view) {
        return getDecoratedRight(view);
    }

    /** getItemCount */
    public int M() {
        return getItemCount();
    }

    /** getPosition */
    public int V(View view) {
        return getPosition(view);
    }

    /** The active card's position (as getActiveCardPosition). */
    public int j1() {
        return getActiveCardPosition();
    }

    private int maxScrollOffset() {
        // One card width for each card after the first, and 0 for an empty or single-item list.
        return Math.max(0, (getItemCount() - 1) * cardWidth);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every pass starts from nothing: attached views go to scrap, the visible ones are
        // re-added from the recycler, and whatever is still in scrap is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Starts one card before the active one so the passed card on its left is still laid out:
        // offset 1296 with width 648 starts at position 1. Math.max(1, …) keeps the division
        // defined when cardWidth is 0.
        int first = Math.max(0, scrollOffset / Math.max(1, cardWidth) - 1);
        for (int position = first; position < getItemCount(); position++) {
            int left = activeCardLeft + position * cardWidth - scrollOffset;
            // Cards that start up to one card width past the right edge are still added; the loop
            // stops at the first card beyond that.
            if (left > getWidth() + cardWidth) {
                break;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, getPaddingTop(), left + cardWidth, getPaddingTop() + Math.max(0, height));
            // At scrollOffset 972 with width 648, card 1 has left = 48 + 648 - 972 = -276, so
            // offset -0.5; card 2 has left 372, so offset 0.5.
            viewUpdater.updateView(view, (left - activeCardLeft) / (float) cardWidth);
        }
        // Iterates a copy because recycleView takes each holder out of the scrap list being read.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
