/*
 * A single shared no-op click listener. Attaching it makes a view clickable without giving it any
 * action.
 */
package app.bookreader.notes

import android.view.View

/**
 * Takes clicks on a view that does nothing on click, so they do not reach the views behind it.
 */
object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
