/*
 * Tints drawables in place and reads the navigation bar height from the platform's own dimension
 * resource.
 */
package app.book.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

/** Small view helpers of the readers: icon tinting and the navigation bar's height. */
object ViewUtils {
    @JvmStatic
    fun tintDrawable(color: Int, drawable: Drawable?) {
        // mutate() gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource. A null drawable does nothing.
        drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    @JvmStatic
    fun setIconColor(color: Int, drawable: Drawable?) = tintDrawable(color, drawable)

    /** Height in pixels of the navigation bar at the bottom of the screen, 0 when it has none. */
    @JvmStatic
    fun getBottomInset(context: Context): Int {
        // getIdentifier yields 0 when the platform has no dimen of that name. Any value that is
        // found is returned as is.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
