/*
 * Posts itself again through the web view's uiHandler until two checks in a row see the same
 * scroll offsets. Only then does it replace the popup, so the popup is placed at a position that
 * no longer moves.
 */
package app.core.base.reader.ui.popup

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import org.pelletro.satsangapp.bookreader.ui.view.FolioWebView

/**
 * Shows the text-selection popup at the web view's popupRect once the page has stopped moving:
 * while the scroll position still differs from the one last saved, it saves the new one and
 * checks again 100 ms later.
 */
class ShowPopupRunnable(private val webView: FolioWebView) : Runnable {
    override fun run() {
        if (webView.savedScrollX == webView.scrollX && webView.savedScrollY == webView.scrollY) {
            // The old window is dismissed before a new one is built, so only one selection popup
            // is ever on screen.
            webView.popupWindow.dismiss()
            webView.popupWindow = PopupWindow(
                webView.viewTextSelection,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With clipping off, the popup may extend past the screen edges when popupRect lies
            // near them.
            webView.popupWindow.isClippingEnabled = false
            // NO_GRAVITY makes popupRect's left and top act as plain offsets from the window's
            // top-left corner.
            webView.popupWindow.showAtLocation(webView, Gravity.NO_GRAVITY, webView.popupRect.left, webView.popupRect.top)
        } else {
            webView.savedScrollX = webView.scrollX
            webView.savedScrollY = webView.scrollY
            // popupDelayCount goes up once per retry. This runnable never reads it.
            webView.popupDelayCount++
            webView.uiHandler.postDelayed(this, 100)
        }
    }
}
