/*
 * A SeekBar that swaps width and height when sizing and measuring, and turns its drawing a quarter
 * turn.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar drawn upright, beside a page, showing how far the page is scrolled.
 */
class VerticalSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Passing the sizes swapped makes the bar lay its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(c: Canvas) {
        c.rotate(90f)
        // After the 90-degree turn the drawing lies outside the view; shifting it by the width
        // brings it back into view.
        c.translate(0f, -width.toFloat())
        super.onDraw(c)
    }
}
