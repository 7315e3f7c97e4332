/*
 * Records the bottom system-window inset each time insets are dispatched, and still lets
 * AppBarLayout handle them.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import com.google.android.material.appbar.AppBarLayout

/**
 * The reader's app bar; it keeps the height of the navigation bar below the page.
 */
class FolioAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * The value is 0 until the first insets arrive, and only this class can change it.
     */
    var navigationBarHeight = 0
        private set

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        navigationBarHeight = insets.systemWindowInsetBottom
        return super.onApplyWindowInsets(insets)
    }
}
