/*
 * Places grid items as rectangles measured in spans, in a grid that is bounded across the scroll
 * axis and unbounded along it. Free space is a list of possibly overlapping rects kept in scroll
 * order. Each newly requested item takes the first free rect that can hold its size, and that area
 * is then cut out of every free rect it touches. Placed rects are cached by item index, so
 * positions depend on the order in which indexes are first requested.
 */
package app.audio.grid;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.pelletro.satsangapp.audio.ui.spannedgridlayoutmanager.SpannedGridLayoutManager;

import r1.i;
import r1.y.c.j;

public class SpanRectCache {

    public final SpannedGridLayoutManager layoutManager;

    public final SpannedGridLayoutManager.Orientation orientation;
    /**
     * Orders by top, then left, when the orientation ordinal is 0, and by left, then top, when it
     * is 1, so sorted free rects follow the order the grid fills; any other ordinal throws.
     */
    public final Comparator<Rect> rectComparator;
    public final Map<Integer, Set<Integer>> linesCache;
    /**
     * Placed rect for each item index, filled by getItemRect.
     */
    public final Map<Integer, Rect> rectsCache;

    /**
     * Regions still open for placement, which may overlap one another; they are re-sorted by
     * rectComparator after each placement.
     */
    public final List<Rect> freeRects;

    public SpanRectCache(SpannedGridLayoutManager spannedGridLayoutManager, SpannedGridLayoutManager.Orientation orientation) {
        Rect rect;
        j.f(spannedGridLayoutManager, "layoutManager");
        j.f(orientation, "orientation");
        this.layoutManager = spannedGridLayoutManager;
        this.orientation = orientation;
        this.rectComparator = new Comparator<Rect>() {
            @Override
            public int compare(Rect rect2, Rect rect3) {
                Rect first = rect2;
                Rect second = rect3;
                int ordinal = SpanRectCache.this.orientation.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        int left = first.left;
                        int otherLeft = second.left;
                        if (left != otherLeft) {
                            return left < otherLeft ? -1 : 1;
                        }
                        if (first.top < second.top) {
                            return -1;
                        }
                    } else {
                        throw new i();
                    }
                } else {
                    int top = first.top;
                    int otherTop = second.top;
                    if (top != otherTop) {
                        return top < otherTop ? -1 : 1;
                    }
                    if (first.left < second.left) {
                        return -1;
                    }
                }
                return 1;
            }
        };
        this.linesCache = new LinkedHashMap();
        this.rectsCache = new LinkedHashMap();
        this.freeRects = new ArrayList();
        // The free area starts as a single rect unbounded along the scroll direction
        if (this.orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            SpannedGridLayoutManager manager = this.layoutManager;
            if (manager == null) {
                throw null;
            }
            rect = new Rect(0, 0, manager.getSpans(), Integer.MAX_VALUE);
        } else {
            SpannedGridLayoutManager manager = this.layoutManager;
            if (manager == null) {
                throw null;
            }
            rect = new Rect(0, 0, Integer.MAX_VALUE, manager.getSpans());
        }
        this.freeRects.add(rect);
    }

    /**
     * Returns the cached rect for index i when one exists, ignoring spanSize in that case;
     * otherwise it places the item, throwing NoSuchElementException when no free rect can hold the
     * size.
     */
    public final Rect getItemRect(int i, SpanSize spanSize) {
        j.f(spanSize, "spanSize");
        Rect rect = this.rectsCache.get(Integer.valueOf(i));
        if (rect == null) {
            j.f(spanSize, "spanSize");
            // Take the first free rect that can hold the span
            Iterator<Rect> it = this.freeRects.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Rect freeRect = (Rect) it.next();
                // The candidate is anchored at the free rect's top-left corner, so the contains
                // test only checks that the free rect is at least width by height spans.
                Rect candidate = new Rect(freeRect.left, freeRect.top, freeRect.left + spanSize.width, freeRect.top + spanSize.height);
                if (freeRect.contains(candidate)) {
                    rect = new Rect(freeRect.left, freeRect.top, candidate.right, candidate.bottom);
                    break;
                }
            }
            // The placed rect is kept for its position and cut out of the free rects, whose
            // leftovers stay sorted along the scroll axis, so the next item takes the next slot.
            this.rectsCache.put(Integer.valueOf(i), rect);
            List<Rect> leftovers = new ArrayList();
            Iterator<Rect> free = this.freeRects.iterator();
            while (free.hasNext()) {
                Rect freeRect = free.next();
                // Each touched free rect is replaced by its strips left of, right of, above and
                // below the placed rect; placing a 2x1 item in free (0,0,4,MAX) on a 4-span
                // vertical grid yields (2,0,4,MAX) and (0,1,4,MAX), plus two empty strips.
                if (Rect.intersects(freeRect, rect)) {
                    free.remove();
                    leftovers.add(new Rect(freeRect.left, freeRect.top, rect.left, freeRect.bottom));
                    leftovers.add(new Rect(rect.right, freeRect.top, freeRect.right, freeRect.bottom));
                    leftovers.add(new Rect(freeRect.left, freeRect.top, freeRect.right, rect.top));
                    leftovers.add(new Rect(freeRect.left, rect.bottom, freeRect.right, freeRect.bottom));
                }
            }
            for (Rect leftover : leftovers) {
                // A strip is dropped when it is empty or already lies inside a rect in the list,
                // including strips added earlier in this loop, so redundant regions do not pile
                // up.
                boolean covered = leftover.isEmpty();
                for (Rect other : this.freeRects) {
                    covered = covered || other.contains(leftover);
                }
                if (!covered) {
                    this.freeRects.add(leftover);
                }
            }
            // Re-sorting puts the earliest slot first, so in the example the next 2x1 item lands
            // at (2,0) on the same row.
            Collections.sort(this.freeRects, this.rectComparator);
        }
        return rect;
    }

    /**
     * Pixel size of one span: the extent across the scroll axis minus padding on both sides,
     * divided by the span count with integer division; a 1080 px wide vertical grid with 20 px
     * padding per side and 4 spans gives 1040 / 4 = 260.
     */
    public final int getAvailableSpace() {
        int size;
        int padding;
        if (this.orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            RecyclerView.LayoutManager manager = this.layoutManager;
            size = manager.getWidth() - manager.getPaddingLeft();
            padding = this.layoutManager.getPaddingRight();
        } else {
            RecyclerView.LayoutManager manager = this.layoutManager;
            size = manager.getHeight() - manager.getPaddingTop();
            padding = this.layoutManager.getPaddingBottom();
        }
        int i = size - padding;
        if (this.layoutManager != null) {
            return i / this.layoutManager.getSpans();
        }
        throw null;
    }
}
