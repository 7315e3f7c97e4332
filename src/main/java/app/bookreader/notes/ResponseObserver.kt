/*
 * Observes the page height in CSS pixels and converts it to device pixels for the content holder's
 * height.
 */
package app.bookreader.notes

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * Sizes the blog page's content holder to the height the page script reports (in CSS pixels), so
 * the whole blog text scrolls with the title, tags and lists around it.
 */
class ResponseObserver(
    private val activity: Activity,
    private val holder: BlogReaderFolioFragment.ParentFragmentHolder
) : Observer<Float> {

    override fun onChanged(value: Float) {
        val fragmentHolder = holder.getFragment().lLFragmentHolder
        // A view with no layout params yet is left as it is.
        val params = fragmentHolder.layoutParams ?: return
        // Example: 600 CSS px at density 2.75 gives 1650 px. Any fraction is truncated.
        params.height = (value * activity.resources.displayMetrics.density).toInt()
        // The params are set back onto the view so the new height takes effect in the next layout.
        fragmentHolder.layoutParams = params
    }
}
