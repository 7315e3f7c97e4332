/*
 * Turns a tap on one popup option into an action on the FolioWebView, chosen by the number
 * initViewTextSelection passes in. Share, search and copy dismiss the popup and tell the page
 * which view id was tapped; the page returns it through onTextSelectionItemClicked. Highlight,
 * note and correction options go through applyHighlight. Codes 3 and 4 swap between the highlight
 * row and the colour row without dismissing the popup.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.core.base.reader.R

import org.pelletro.satsangapp.bookreader.model.HighlightImpl

/**
 * Action codes 0 to 13 are handled; any other code throws when clicked.
 */
internal class SelectionOptionClickListener(
        private val action: Int,
        private val webView: FolioWebView
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // v.id is sent so that the page can pass it back to onTextSelectionItemClicked, which
            // compares it with the option ids.
            0 -> { // Share
                webView.dismissPopupWindow()

                webView.loadUrl("javascript:onTextSelectionItemClicked(" + v.id + ")")
            }
            1 -> { // Search
                webView.dismissPopupWindow()

                webView.loadUrl("javascript:onTextSelectionItemClicked(" + v.id + ")")
            }
            2 -> { // Correction
                webView.dismissPopupWindow()
                webView.applyHighlight(HighlightImpl.HighlightStyle.Correction, false, "correction")
            }
            3 -> { // Expand Color Options
                webView.viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_highlight_options)?.visibility = View.GONE
                webView.viewTextSelection.findViewById<LinearLayout>(R.id.text_selection_ll_color_options)?.visibility = View.VISIBLE
            }
            4 -> { // Collapse Color Options
                webView.viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_highlight_options)?.visibility = View.VISIBLE
                webView.viewTextSelection.findViewById<LinearLayout>(R.id.text_selection_ll_color_options)?.visibility = View.GONE
            }
            // Code 5 creates a yellow highlight through highlightSelection. Codes 6 to 10 only
            // change the style through setHighlightStyle.
            5 -> { // Yellow highlight
                webView.applyHighlight(HighlightImpl.HighlightStyle.Yellow, false, "highlight")
            }
            6 -> { // Yellow highlight
                webView.applyHighlight(HighlightImpl.HighlightStyle.Yellow, true)
            }
            7 -> { // Green highlight
                webView.applyHighlight(HighlightImpl.HighlightStyle.Green, true)

            }
            8 -> { //  Blue highlight
                webView.applyHighlight(HighlightImpl.HighlightStyle.Blue, true)
            }
            9 -> { // Pink highlight
                webView.applyHighlight(HighlightImpl.HighlightStyle.Pink, true)
            }
            10 -> { // Underline highlight
                webView.applyHighlight(HighlightImpl.HighlightStyle.Underline, true)
            }
            11 -> { // Note (Yellow) Highlight
                webView.dismissPopupWindow()
                webView.applyHighlight(HighlightImpl.HighlightStyle.Yellow, false, "note")
            }
            // The page clears the selection first and then deletes the tapped highlight; the same
            // action serves both unhighlight and remove note.
            12 -> { // UnHighlight && Remove Note
                webView.dismissPopupWindow()

                webView.loadUrl("javascript:clearSelection()")
                webView.loadUrl("javascript:deleteThisHighlight()")
            }
            13 -> { // Copy
                webView.dismissPopupWindow()

                webView.loadUrl("javascript:onTextSelectionItemClicked(" + v.id + ")")
            }
            else -> throw NullPointerException()
        }
    }
}
