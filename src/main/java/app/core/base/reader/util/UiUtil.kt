/*
 * Formats an Android Rect as JSON for the page script and copies text to the system clipboard.
 */
package app.core.base.reader.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect

/** Reader page helpers: a rect in the page script's DOMRect form, and copying the selection. */
object UiUtil {
    /**
     * Example: Rect(10, 20, 110, 70) gives x 10, y 20, width 100, height 50, top 20, right 110,
     * bottom 70, left 10.
     */
    fun rectToDOMRectJson(rect: Rect): String =
        "{\"x\": ${rect.left}, \"y\": ${rect.top}, \"width\": ${rect.width()}, \"height\": ${rect.height()}, " +
            "\"top\": ${rect.top}, \"right\": ${rect.right}, \"bottom\": ${rect.bottom}, \"left\": ${rect.left}}"

    fun copyToClipboard(context: Context, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with the label "copy", and it replaces whatever the clipboard
        // held.
        clipboard.setPrimaryClip(ClipData.newPlainText("copy", text))
    }
}
