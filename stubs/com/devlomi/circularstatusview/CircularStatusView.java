// Stand-in for CircularStatusView (com.devlomi.circularstatusview, not served): a ring cut into
// portions, one per story, each drawn in the common colour or the colour set for its index.
// e = the portion count and h = the per-index colour map, as the code names them.
package com.devlomi.circularstatusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import java.util.HashMap;

public class CircularStatusView extends View {
    /** Number of portions. */
    public int e = 1;
    /** Colour per portion index, over the common colour. */
    public final HashMap<Integer, Integer> h = new HashMap<>();

    private int portionsColor = 0xFF888888;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;

    public CircularStatusView(Context context) {
        this(context, null);
    }

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring width is fixed at two density-independent pixels and no portion attributes are
        // read from attrs in this stub, unlike the library, which takes width, spacing, colour and
        // count from XML attributes.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setPortionsCount(int count) {
        e = count;
        invalidate();
    }

    public int getPortionsCount() {
        return e;
    }

    /** One colour for every portion; earlier per-index colours are dropped. */
    public void setPortionsColor(int color) {
        portionsColor = color;
        h.clear();
        invalidate();
    }

    public void setPortionColorForIndex(int index, int color) {
        if (index > e - 1) throw new IllegalArgumentException("Index is Bigger than the count!");
        h.put(index, color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = strokeWidth / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        int count = Math.max(1, e);
        float gap = count > 1 ? 6f : 0f;
        float sweep = 360f / count;
        for (int k = 0; k < count; k++) {
            Integer color = h.get(k);
            paint.setColor(color != null ? color : portionsColor);
            canvas.drawArc(oval, -90 + k * sweep + gap / 2, sweep - gap, false, paint);
        }
    }
}
