// Stand-in for RangeSeekBar (com.jaygoo.widget 3.x, not served): a plain two-thumb range view.
// It keeps the range and both values, draws the track, thumbs and indicator texts, moves the nearer
// thumb on touch and reports to the w1.j.a.a listener. h = setRange, g = setProgress and u = the
// minimum interval, as the code names them.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import w1.j.a.a;

public class RangeSeekBar extends View {
    /** Minimum distance between the two values. */
    public float u;

    private float min = 0f;
    private float max = 100f;
    private final SeekBar left = new SeekBar(this);
    private final SeekBar right = new SeekBar(this);
    private a listener;
    private SeekBar touched;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read here, while the library's RangeSeekBar takes its range, mode,
     * steps, colours and thumb drawables from attrs.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        right.value = max;
    }

    public void setOnRangeChangedListener(a listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    /** setRange(min, max, minInterval): the values are kept inside the new range. */
    public void h(float min, float max, float minInterval) {
        if (max <= min) throw new IllegalArgumentException("setRange() max must be greater than min");
        this.min = min;
        this.max = max;
        this.u = minInterval;
        g(left.value, right.value);
    }

    /** setProgress(leftValue, rightValue) */
    public void g(float leftValue, float rightValue) {
        float l = Math.max(min, Math.min(leftValue, rightValue));
        float r = Math.min(max, Math.max(leftValue, rightValue));
        if (r - l < u) {
            r = Math.min(max, l + u);
            l = Math.max(min, r - u);
        }
        left.value = l;
        right.value = r;
        if (listener != null) listener.a(this, l, r, false);
        invalidate();
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - trackStart());
    }

    private float xOf(float value) {
        return trackStart() + (value - min) / (max - min) * trackWidth();
    }

    private float valueAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / trackWidth()));
        return min + fraction * (max - min);
    }

    /** As tall as the thumbs and the texts above them (wrap_content), not the whole height offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 5) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // There are always two thumbs, and values are never snapped to steps, unlike the
                // library's single mode and step settings.
                touched = Math.abs(x - xOf(left.value)) <= Math.abs(x - xOf(right.value)) ? left : right;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.c(this, touched == left);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched == null) return false;
                float v = valueAt(x);
                if (touched == left) left.value = Math.max(min, Math.min(v, right.value - u));
                else right.value = Math.min(max, Math.max(v, left.value + u));
                if (listener != null) listener.a(this, left.value, right.value, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touched == null) return false;
                boolean isLeft = touched == left;
                touched = null;
                if (listener != null) listener.b(this, isLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackStart() + trackWidth(), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(left.value), cy, xOf(right.value), cy, paint);
        paint.setTextSize(thumbRadius * 1.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (SeekBar bar : new SeekBar[]{left, right}) {
            float x = xOf(bar.value);
            canvas.drawCircle(x, cy, thumbRadius, paint);
            String text = bar.F != null ? bar.F : String.valueOf((int) bar.value);
            canvas.drawText(text, x, cy - thumbRadius * 1.5f, paint);
        }
    }
}
