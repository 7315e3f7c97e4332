/*
 * Turns a horizontal ViewPager into a vertical one by swapping touch coordinates and moving pages
 * with a transformer. Any direction other than "VERTICAL" leaves plain sideways paging.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The reader's page pager. In "VERTICAL" direction pages change by swiping up and down; in
 * "HORIZONTAL" direction by swiping sideways.
 */
class DirectionalViewpager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** Same callbacks as ViewPager's, under the reader's name. */
    interface OnPageChangeListener : ViewPager.OnPageChangeListener

    private var direction = "VERTICAL"

    /**
     * Touch swapping follows the direction from the start, but the vertical transformer is
     * installed only here. setDirection must therefore be called for pages to move up and down.
     */
    fun setDirection(direction: String) {
        this.direction = direction
        if (isVertical()) {
            setPageTransformer(true, VerticalPageTransformer())
            overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            setPageTransformer(false, null)
        }
    }

    fun getDirection(): String = direction

    /**
     * Clears every listener first, so any added elsewhere through addOnPageChangeListener are
     * dropped.
     */
    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        clearOnPageChangeListeners()
        addOnPageChangeListener(listener)
    }

    private fun isVertical() = direction == "VERTICAL"

    // Vertical paging: the touch is handed to the pager with x and y swapped
    private fun swapXY(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        if (width > 0 && height > 0) {
            // Scales y across the width and x across the height. In a 1000x2000 view, (250, 1000)
            // becomes (500, 500), and swapping again restores (250, 1000).
            event.setLocation(event.y / height * width, event.x / width * height)
        }
        return event
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isVertical()) return super.onInterceptTouchEvent(ev)
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swaps back so that the children see the original coordinates when the pager doesn't
        // intercept.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isVertical()) return super.onTouchEvent(ev)
        return super.onTouchEvent(swapXY(ev))
    }

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            if (position < -1 || position > 1) {
                page.alpha = 0f
            } else {
                page.alpha = 1f
                // translationX cancels the pager's sideways offset and translationY stacks pages
                // vertically. At position 0.5 a page moves half its width left and half its height
                // down.
                page.translationX = page.width * -position
                page.translationY = page.height * position
            }
        }
    }
}
