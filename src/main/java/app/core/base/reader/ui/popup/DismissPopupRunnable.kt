/*
 * Wraps a single popup dismissal in a Runnable, so it can be posted to a handler and run later on
 * that handler's thread.
 */
package app.core.base.reader.ui.popup

import org.pelletro.satsangapp.bookreader.ui.view.FolioWebView

/** Closes the text-selection popup of a web view whose selection left the viewport. */
class DismissPopupRunnable(private val webView: FolioWebView) : Runnable {
    override fun run() {
        webView.dismissPopupWindow()
    }
}
