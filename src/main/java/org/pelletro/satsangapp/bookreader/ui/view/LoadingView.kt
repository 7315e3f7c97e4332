/*
 * A centered indeterminate spinner in a frame, whose visibility the page's JavaScript can switch.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Spinner shown over a page while it loads; the page script can show and hide it too.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Added during construction, so the spinner exists as soon as the view does.
     */
    val progressBar: ProgressBar = ProgressBar(context).also {
        it.isIndeterminate = true
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * WebView calls bridge methods on its own background thread, so the visibility change is
     * posted to the UI thread.
     */
    @JavascriptInterface
    fun show() {
        post { visibility = View.VISIBLE }
    }

    @JavascriptInterface
    fun hide() {
        post { visibility = View.GONE }
    }
}
