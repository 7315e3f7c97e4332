/*
 * Each script call is posted to the UI thread, where the pager's views live. A page-change
 * listener keeps isScrolling in step with the swipe state.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pager laid over a page's web view in horizontal reading: one empty page per column the page
 * script reports, so swipes move the web view one column at a time.
 */
class WebViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var horizontalPageCount = 0
        private set

    /** True while a swipe is moving between columns. */
    var isScrolling = false
        private set

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                isScrolling = state != SCROLL_STATE_IDLE
            }
        })
    }

    @JavascriptInterface
    fun setHorizontalPageCount(horizontalPageCount: Int) {
        // The count changes at once, but the new adapter is set only when the posted block runs on
        // the UI thread.
        this.horizontalPageCount = horizontalPageCount
        post {
            // Each call builds a new adapter, which replaces the old one and all its columns.
            adapter = ColumnAdapter(horizontalPageCount)
        }
    }

    @JavascriptInterface
    fun setCurrentPage(pageIndex: Int) {
        // Jumps to the column without animation.
        post { setCurrentItem(pageIndex, false) }
    }

    private class ColumnAdapter(private val count: Int) : PagerAdapter() {
        override fun getCount(): Int = count

        /**
         * instantiateItem returns the view itself, so the two match by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View(container.context)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
