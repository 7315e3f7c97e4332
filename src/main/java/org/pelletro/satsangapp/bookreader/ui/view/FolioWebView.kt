/*
 * Hosts a reader page in a WebView and replaces the system text-selection toolbar with its own
 * popup of highlight, note, copy, share, search and correction options. It also exposes Kotlin
 * methods that the page's JavaScript can call. A selection rectangle reaches setSelectionRect in
 * one of two ways: the action-mode callbacks ask the page through getSelectionRect(), or the page
 * calls setSelectionRect or onHighlightSelectionRect directly. setSelectionRect converts the
 * rectangle to pixels, places popupRect, and posts showTextSelectionPopup, which schedules
 * ShowPopupRunnable 100 ms later. Popup taps go through SelectionOptionClickListener back into
 * applyHighlight or loadUrl calls into the page, and dismissPopupWindow resets the popup each
 * time. The lateinit fields (module, uiHandler, folioActivityCallback, parentFragment,
 * gestureDetector, viewTextSelection) must be set before the methods that read them run.
 */
package org.pelletro.satsangapp.bookreader.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import com.google.android.material.textview.MaterialTextView

import app.book.viewmodel.BookDetailViewModel
import app.audio.util.AppPreferences
import app.core.base.reader.R
import app.bookreader.activity.coroutines.FolioPageCallbacks
import app.bookreader.notes.FolioPageFragment
import app.bookreader.notes.NoteBottomSheetFragment
import app.bookreader.notes.TooltipBottomSheetFragment
import app.core.base.reader.ui.popup.DismissPopupRunnable
import app.core.base.reader.ui.popup.ShowPopupRunnable
import app.book.util.AppUtil
import app.book.util.HighlightHelper
import app.core.base.reader.util.UiUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.pelletro.satsangapp.bookreader.model.DisplayUnit
import org.pelletro.satsangapp.bookreader.model.HighlightImpl

class FolioWebView : WebView, AdapterView.OnItemSelectedListener {
    companion object {
        val TAG: String = FolioWebView::class.java.simpleName

        /**
         * Dismisses any popup that is showing and records the current scroll offsets. It then
         * schedules a fresh ShowPopupRunnable on uiHandler 100 ms later. The runnable is posted
         * from the main thread because JavaScript interface calls arrive on other threads.
         */
        internal fun showTextSelectionPopup(webView: FolioWebView) {
            webView.popupWindow.dismiss()
            webView.savedScrollX = webView.scrollX
            webView.savedScrollY = webView.scrollY

            val bottomInset = app.book.util.ViewUtils.getBottomInset(webView.context)
            // In the blog module the popup is pinned to x = 0. Its bottom is set to the bottom
            // inset only when there is one: an inset of 48 px gives bottom 48. The book module's
            // rectangle from setSelectionRect is used unchanged.
            if (webView.module == "blog") {
                webView.popupRect.left = 0
                if (bottomInset > 0) {
                    webView.popupRect.bottom = bottomInset
                }
            }
            webView.popupRunnable = ShowPopupRunnable(webView)
            webView.uiHandler.removeCallbacks(webView.popupRunnable)
            // Resets the counter, which dismissPopupWindow also zeroes, so each new request starts
            // from 0.
            webView.popupDelayCount = 0
            // Once destroy has run, no new popup is ever scheduled.
            if (!webView.destroyed) {
                webView.uiHandler.postDelayed(webView.popupRunnable, 100)
            }
        }
    }

    /**
     * Selects behaviour in several places. "book" and "blog" pick the night-mode preference and
     * which selection options are visible. Any other value gives the day theme and leaves the
     * options untouched.
     */
    lateinit var module: String
    /**
     * Set to USER by the gesture listeners and to PROGRAMMATIC by scrollTo. onScrollChanged reads
     * it once and then sets it back to null.
     */
    var scrollSource: ScrollSource? = null
    private var horizontalPageCount: Int = 0
    /**
     * Assigned on the main thread by setHorizontalPageCount. onTouchEvent checks that it is
     * initialized before forwarding events to it.
     */
    lateinit var webViewPager: WebViewPager
    /**
     * Main-thread handler that carries popup, dismiss and refresh work posted from JavaScript
     * interface threads. It must be set before the page calls into this view.
     */
    lateinit var uiHandler: Handler
    lateinit var folioActivityCallback: FolioPageCallbacks
    lateinit var displayMetrics: DisplayMetrics
    /**
     * Pixels per page unit. onLayout and setSelectionRect scale by it, so it has to be set before
     * layout or any selection.
     */
    var density: Float = 0.toFloat()
    private var scrollListener: ScrollListener? = null

    /**
     * A single popup reused for every selection. It is dismissed before each new show and on
     * destroy.
     */
    internal var popupWindow = PopupWindow()
    /**
     * Popup position and size in pixels. setSelectionRect computes it for the book module, and
     * showTextSelectionPopup adjusts it for the blog module.
     */
    internal val popupRect = Rect()
    internal var popupDelayCount: Int = 0
    private var popupRunnable: Runnable? = null

    /**
     * The last selection rectangle in pixels. If the same rectangle arrives again, repositioning
     * is skipped. dismissPopupWindow resets it to an empty Rect, so the next selection is always
     * positioned.
     */
    private var currentSelectionRect = Rect()
    private var selectionCallback: SelectionActionModeCallback? = null
    private var selectionCallback2: SelectionActionModeCallback2? = null
    private var actionMode: ActionMode? = null
    /**
     * Height of the selection handle drawable. It is added below the selection so a popup placed
     * underneath does not cover the handle.
     */
    private var selectionHandleHeight: Int = 0
    private var destroyed: Boolean = false

    lateinit var gestureDetector: GestureDetectorCompat
    /**
     * A copy of the latest down event, taken in HorizontalGestureListener.onDown.
     */
    private var lastDownEvent: MotionEvent? = null
    private var overlayView: View? = null
    private var lastTouchAction: Int = 0
    internal var savedScrollY: Int = 0
    internal var savedScrollX: Int = 0

    /**
     * The inflated popup content. Only initViewTextSelection creates it, so every method that
     * looks up option views depends on that call having run first.
     */
    lateinit var viewTextSelection: View
        private set
    /**
     * When this is null, onHighlightSelectionRect only switches the popup rows and never positions
     * or shows the popup.
     */
    var highlightHandler: BookDetailViewModel? = null
    /**
     * Page width in pixels, rounded up to a whole number of units. The fling snap multiplies it by
     * the pager's current item to get the x offset.
     */
    var pageWidth: Float = 0.toFloat()
    var pageWidthUnits: Int = 0
    /**
     * Source of bookId, contentId, searchLocator and the fragment manager used by the bottom
     * sheets. It must be set before scrolling, selection or tooltip callbacks run.
     */
    lateinit var parentFragment: FolioPageFragment
    /** The correction form shown over the page; CorrectionFormLoader fills its type spinner. */
    lateinit var viewCorrectionForm: View

    enum class ScrollSource {
        USER, PROGRAMMATIC
    }

    /**
     * Receives the new top scroll offset on each scroll change, before the superclass handles that
     * change.
     */
    interface ScrollListener {
        fun onScrollPosition(topY: Int)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Ignores the caller's callback and starts the mode with SelectionActionModeCallback. It then
     * finishes the mode at once, so no system toolbar remains on screen. Finishing triggers that
     * callback's onDestroyActionMode, which dismisses the popup. The returned mode is already
     * finished.
     */
    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        selectionCallback = SelectionActionModeCallback()
        actionMode = super.startActionMode(selectionCallback)
        if (actionMode != null) {
            actionMode!!.finish()
        }

        return actionMode
    }

    /**
     * The typed variant does the same with SelectionActionModeCallback2, which clears the menu and
     * asks the page for the selection rectangle.
     */
    @TargetApi(23)
    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        selectionCallback2 = SelectionActionModeCallback2()
        actionMode = super.startActionMode(selectionCallback2, type)
        if (actionMode != null) {
            actionMode!!.finish()
        }

        return actionMode
    }

    /**
     * Inflates the popup with the day or night theme for the module, measures it and applies
     * updateTextSelectionOptions. It then wires each option to a SelectionOptionClickListener
     * whose number picks the action. module and density must be set first. Options absent from the
     * layout are skipped by the safe calls.
     */
    internal fun initViewTextSelection() {
        val density = ContextCompat.getDrawable(context, R.drawable.abc_text_select_handle_middle_mtrl_dark)
        // If the handle drawable cannot be loaded, the height falls back to 24 units scaled by
        // density: 24 × 2.0 = 48 px.
        selectionHandleHeight = density?.intrinsicHeight ?: (24f * this.density).toInt()

        // get correct night mode
        val isNightMode: Boolean
        // "book" and "blog" read separate night-mode preferences. Any other module uses the day
        // theme.
        when (module) {
            "book" -> isNightMode = AppPreferences.isBookNightMode(context)
            "blog" -> isNightMode = AppPreferences.isBlogNightMode(context)
            else -> isNightMode = false
        }

        val contextThemeWrapper: Context
        contextThemeWrapper = if (isNightMode) {
            ContextThemeWrapper(context, R.style.FolioNightTheme)
        } else {
            ContextThemeWrapper(context, R.style.FolioDayTheme)
        }
        val li = LayoutInflater.from(contextThemeWrapper)
        viewTextSelection = li.inflate(R.layout.text_selection, null)
        // Measuring unconstrained gives the popup's natural measuredWidth and measuredHeight,
        // which setSelectionRect uses for placement.
        viewTextSelection.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        updateTextSelectionOptions()


        // The numbers passed below are SelectionOptionClickListener's action codes. This text
        // option uses 5, which applies a yellow highlight, while the yellow image uses 6, which
        // sets the style only.
        val llFavoriteOptions = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_highlight)
        llFavoriteOptions?.setOnClickListener(SelectionOptionClickListener(5, this@FolioWebView))

        val imgFavoriteHighlightYellowOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_yellow_highlight)
        imgFavoriteHighlightYellowOption?.setOnClickListener(SelectionOptionClickListener(6, this@FolioWebView))

        val imgFavoriteHighlightGreenOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_green_highlight)
        imgFavoriteHighlightGreenOption?.setOnClickListener(SelectionOptionClickListener(7, this@FolioWebView))

        val imgFavoriteHighlightBlueOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_blue_highlight)
        imgFavoriteHighlightBlueOption?.setOnClickListener(SelectionOptionClickListener(8, this@FolioWebView))

        val imgFavoriteHighlightPinkOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_pink_highlight)
        imgFavoriteHighlightPinkOption?.setOnClickListener(SelectionOptionClickListener(9, this@FolioWebView))

        val imgFavoriteHighlightUnderlineOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_underline_highlight)
        imgFavoriteHighlightUnderlineOption?.setOnClickListener(SelectionOptionClickListener(10, this@FolioWebView))

        val llYellowLearning = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_note)
        llYellowLearning?.setOnClickListener(SelectionOptionClickListener(11, this@FolioWebView))

        val unHighlightWord = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)
        unHighlightWord?.setOnClickListener(SelectionOptionClickListener(12, this@FolioWebView))

        val copyToClipboard = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_copy)
        copyToClipboard?.setOnClickListener(SelectionOptionClickListener(13, this@FolioWebView))

        val shareToOption = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_share)
        shareToOption?.setOnClickListener(SelectionOptionClickListener(0, this@FolioWebView))

        val searchWord = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_search)
        searchWord?.setOnClickListener(SelectionOptionClickListener(1, this@FolioWebView))

        val correction = viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_correction)
        correction?.setOnClickListener(SelectionOptionClickListener(2, this@FolioWebView))

        val imgViewAllColorsOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_all_highlight)
        imgViewAllColorsOption?.setOnClickListener(SelectionOptionClickListener(3, this@FolioWebView))

        val imgCloseColorsOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_close_color_options)
        imgCloseColorsOption?.setOnClickListener(SelectionOptionClickListener(4, this@FolioWebView))
    }

    /**
     * Resets the popup to the default layout for the module. Blog hides the second common row and
     * the highlight row. Book always shows share and copy. With transliteration off, book shows
     * the highlight and note options and hides the colour row, the all-colours button, unhighlight
     * and edit note. With transliteration on, book hides both rows as blog does. Other modules
     * change nothing. This runs at init and on every dismiss, which undoes the changes made by
     * onHighlightSelectionRect and the expand/collapse options.
     */
    fun updateTextSelectionOptions() {
        var imgViewAllColorsOption: ConstraintLayout? = null
        when (module) {
            "blog" -> {
                viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_common_options_2)?.visibility = View.GONE
                imgViewAllColorsOption = viewTextSelection.findViewById(R.id.text_selection_ll_highlight_options)
                imgViewAllColorsOption?.visibility = View.GONE
            }
            "book" -> {
                viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_share)?.visibility = View.VISIBLE
                viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_copy)?.visibility = View.VISIBLE
                if (!AppPreferences.isBookTransliteration(context)) {
                    viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_highlight_options)?.visibility = View.VISIBLE
                    viewTextSelection.findViewById<View>(R.id.text_selection_view_divider_2)?.visibility = View.VISIBLE
                    viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_common_options_2)?.visibility = View.VISIBLE
                    viewTextSelection.findViewById<LinearLayout>(R.id.text_selection_ll_color_options)?.visibility = View.GONE
                    viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_all_highlight)?.visibility = View.GONE
                    viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_highlight)?.visibility = View.VISIBLE
                    viewTextSelection.findViewById<View>(R.id.text_selection_view_favorite)?.visibility = View.VISIBLE
                    viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)?.visibility = View.GONE
                    // Restores the label, which onHighlightSelectionRect may have switched to
                    // remove_note.
                    viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)?.setText(this.resources.getString(R.string.unHighlight))
                    viewTextSelection.findViewById<View>(R.id.text_selection_view_unHighlight)?.visibility = View.GONE
                    viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_note)?.visibility = View.VISIBLE
                    viewTextSelection.findViewById<View>(R.id.text_selection_view_note)?.visibility = View.GONE
                    viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_edit_note)?.visibility = View.GONE
                    viewTextSelection.findViewById<View>(R.id.text_selection_view_edit_note)?.visibility = View.GONE
                } else {
                    viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_common_options_2)?.visibility = View.GONE
                    imgViewAllColorsOption = viewTextSelection.findViewById(R.id.text_selection_ll_highlight_options)
                    imgViewAllColorsOption?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The destroyed flag is set after dismissing. From then on showTextSelectionPopup posts
     * nothing.
     */
    override fun destroy() {
        super.destroy()
        dismissPopupWindow()
        destroyed = true
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val item = adapterView?.toString() ?: ""
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    /**
     * Rounds the width up to whole units and converts back to pixels. For example, 1081 px at
     * density 2.0 gives 540.5, which rounds up to 541 units and back to 1082 px.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        pageWidthUnits = Math.ceil((measuredWidth / density).toDouble()).toInt()
        pageWidth = pageWidthUnits.toFloat() * density
    }

    /**
     * In horizontal mode every event goes to the pager first and then to the gesture detector. If
     * the detector consumes the event, the WebView's own handling is skipped. Until the pager is
     * set, only the WebView handles events. In any other direction, or before the callback is set,
     * events go through dispatchGestureTouch. A null event returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        lastTouchAction = event.action
        if (::folioActivityCallback.isInitialized && folioActivityCallback.direction == "HORIZONTAL") {
            if (::webViewPager.isInitialized) {
                webViewPager.dispatchTouchEvent(event)
                if (this.gestureDetector.onTouchEvent(event)) {
                    return true
                }
            }
            return super.onTouchEvent(event)
        } else {
            return dispatchGestureTouch(event)
        }
    }

    /**
     * The detector is fed only so its listeners can mark scrollSource. Its result is ignored, and
     * the WebView handles the event unconditionally.
     */
    fun dispatchGestureTouch(currentEvent: MotionEvent): Boolean {
        if (::gestureDetector.isInitialized) {
            gestureDetector.onTouchEvent(currentEvent)
        }
        return super.onTouchEvent(currentEvent)
    }

    /**
     * The source is set after the scroll, so it stays PROGRAMMATIC until the next onScrollChanged
     * consumes it.
     */
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        this.scrollSource = ScrollSource.PROGRAMMATIC
    }

    /**
     * Only a change marked USER by the gesture listeners clears the fragment's searchLocator.
     * Every change consumes the mark by setting it to null, so one mark covers one change.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        scrollListener?.onScrollPosition(t)
        super.onScrollChanged(l, t, oldl, oldt)

        if (this.scrollSource === ScrollSource.USER) {
            parentFragment.searchLocator = null
        }
        this.scrollSource = null
    }

    /**
     * Acts only when FolioPageFragment.moduleType is "book"; otherwise it just dismisses the
     * popup. Without styleOnly it calls ssReader.highlightSelection with the style's CSS class,
     * contentId, bookId and highlightType, and the guard skips the call if ssReader is undefined.
     * With styleOnly it passes only the class to setHighlightStyle. The popup is dismissed
     * afterwards in both cases.
     */
    fun applyHighlight(style: HighlightImpl.HighlightStyle, styleOnly: Boolean, highlightType: String = "highlight") {
        val activity = this.parentFragment

        when (FolioPageFragment.moduleType) {
            "book" -> if (!styleOnly) {
                activity.webView
                        ?.loadUrl(String.format("javascript:if(typeof ssReader !== \"undefined\"){ssReader.highlightSelection('%s', '%d', '%d', '%s');}",
                                HighlightImpl.HighlightStyle.classForStyle(style),
                                activity.contentId.toInt(),
                                activity.bookId?.toInt(),
                                highlightType))
            } else {
                activity.webView
                        ?.loadUrl(String.format("javascript:setHighlightStyle('%s')", HighlightImpl.HighlightStyle.classForStyle(style)))
            }
        }
        dismissPopupWindow()
    }

    /**
     * The page passes a DisplayUnit name. A name that is not an enum constant makes valueOf throw.
     * The viewport is returned as DOMRect-style JSON.
     */
    @JavascriptInterface
    fun getViewportRect(unitString: String): String {
        return UiUtil.rectToDOMRectJson(folioActivityCallback.getViewportRect(DisplayUnit.valueOf(unitString)))
    }

    @JavascriptInterface
    fun getDirection(): String {
        return folioActivityCallback.direction
    }

    @JavascriptInterface
    fun getTopDistraction(unitString: String): Int {
        return folioActivityCallback.getPageNumber(DisplayUnit.valueOf(unitString))
    }

    @JavascriptInterface
    fun getBottomDistraction(unitString: String): Int {
        return folioActivityCallback.getPageHeight(DisplayUnit.valueOf(unitString))
    }

    /**
     * JavaScript interface calls arrive off the main thread, so the refresh is posted to
     * uiHandler.
     */
    @JavascriptInterface
    fun toggleSystemUI() {
        uiHandler.post { folioActivityCallback.refreshPage() }
    }

    @JavascriptInterface
    fun getCurrentScrollIntervalId(scrollId: Int) {
        AppUtil.sessionCount = scrollId
    }

    /**
     * Called by the page for a tapped existing highlight. It shows the highlight row with the
     * all-colours button and collapses the colour row. An IO coroutine then looks up the highlight
     * by its rangy string; with no match, nothing is positioned or shown. Both branches hide the
     * highlight and note options and then position the popup through setSelectionRect on the main
     * thread. Edit note and unhighlight are offered only when transliteration is off.
     */
    @JavascriptInterface
    fun onHighlightSelectionRect(left: Int, top: Int, right: Int, bottom: Int, selectedHighlightRangy: String) {
        val llSelectionOptions = viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_highlight_options)
        llSelectionOptions?.visibility = View.VISIBLE

        val llColorOptions = viewTextSelection.findViewById<LinearLayout>(R.id.text_selection_ll_color_options)
        llColorOptions?.visibility = View.GONE
        val imgViewAllColorsOption = viewTextSelection.findViewById<ImageView>(R.id.text_selection_img_all_highlight)
        imgViewAllColorsOption?.visibility = View.VISIBLE

        val highlightHandler = this.highlightHandler
        if (highlightHandler != null) {
            GlobalScope.launch(Dispatchers.IO) {
                val highlightImpl = highlightHandler.getHighlightByRangy(selectedHighlightRangy)
                if (highlightImpl == null) return@launch
                val highlightJson = HighlightHelper.toJsonObject(highlightImpl)
                val isTransliteration = AppPreferences.isBookTransliteration(context)
                // An empty or null note counts as no note, so the remove button keeps the
                // unHighlight label. Otherwise it becomes remove_note.
                if (highlightImpl.note == "" || highlightImpl.note == null) {
                    withContext(Dispatchers.Main) {
                        viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_highlight)?.visibility = View.GONE
                        viewTextSelection.findViewById<View>(R.id.text_selection_view_favorite)?.visibility = View.GONE
                        viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_note)?.visibility = View.GONE
                        viewTextSelection.findViewById<View>(R.id.text_selection_view_note)?.visibility = View.GONE
                        if (!isTransliteration) {
                            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)?.text = this@FolioWebView.resources.getString(R.string.unHighlight)
                            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)?.visibility = View.VISIBLE
                            viewTextSelection.findViewById<View>(R.id.text_selection_view_unHighlight)?.visibility = View.VISIBLE
                            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_edit_note)?.visibility = View.VISIBLE
                            viewTextSelection.findViewById<View>(R.id.text_selection_view_edit_note)?.visibility = View.VISIBLE
                        }
                        setSelectionRect(left, top, right, bottom)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        if (!isTransliteration) {
                            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)?.visibility = View.VISIBLE
                            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_unHighlight)?.text = this@FolioWebView.resources.getString(R.string.remove_note)
                            viewTextSelection.findViewById<View>(R.id.text_selection_view_unHighlight)?.visibility = View.VISIBLE
                            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_edit_note)?.visibility = View.VISIBLE
                            viewTextSelection.findViewById<View>(R.id.text_selection_view_edit_note)?.visibility = View.VISIBLE
                        }
                        viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_highlight)?.visibility = View.GONE
                        viewTextSelection.findViewById<View>(R.id.text_selection_view_favorite)?.visibility = View.GONE
                        viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_note)?.visibility = View.GONE
                        viewTextSelection.findViewById<View>(R.id.text_selection_view_note)?.visibility = View.GONE
                        setSelectionRect(left, top, right, bottom)
                    }
                }
                // The edit-note handler is replaced on each lookup, so it always carries the most
                // recently found highlight's JSON. Without a bookId the sheet is skipped, but the
                // page is still told which item was clicked.
                withContext(Dispatchers.Main) {
                    viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_edit_note)?.setOnClickListener {
                        dismissPopupWindow()
                        val bookId = parentFragment.bookId
                        if (bookId != null) {
                            NoteBottomSheetFragment(bookId.toLong(), highlightJson.toString(), parentFragment, true)
                                    .show(parentFragment.activityFragmentManager, "note_bottom_sheet")
                        }

                        this@FolioWebView.loadUrl("javascript:onTextSelectionItemClicked(" + it.id + ")")
                    }
                }
            }
        }
    }

    /**
     * Scales the page's unit rectangle by density: left 100 at density 2.0 becomes 200 px. A
     * selection outside the viewport posts DismissPopupRunnable. A changed selection in the book
     * module is repositioned, and an unchanged one keeps the previous popupRect. In every case
     * showTextSelectionPopup is posted at the end.
     */
    @JavascriptInterface
    fun setSelectionRect(left: Int, top: Int, right: Int, bottom: Int) {
        val selectionRect = Rect()
        selectionRect.left = (left * density).toInt()
        selectionRect.top = (top * density).toInt()
        selectionRect.right = (right * density).toInt()
        selectionRect.bottom = (bottom * density).toInt()
        val isTransliteration = AppPreferences.isBookTransliteration(context)
        // With transliteration on, only share and copy stay visible. The highlight row and the
        // second common row are hidden.
        if (isTransliteration) {
            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_share)?.visibility = View.VISIBLE
            viewTextSelection.findViewById<MaterialTextView>(R.id.text_selection_tv_copy)?.visibility = View.VISIBLE
            viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_common_options_2)?.visibility = View.GONE
            viewTextSelection.findViewById<ConstraintLayout>(R.id.text_selection_ll_highlight_options)?.visibility = View.GONE
        }
        val viewportRect = folioActivityCallback.getViewportRect(DisplayUnit.PX)
        if (!Rect.intersects(viewportRect, selectionRect)) {
            uiHandler.post(DismissPopupRunnable(this))
        } else if (currentSelectionRect != selectionRect) {
            currentSelectionRect = selectionRect

            // The same offset is added to both candidate areas: window, above the selection, and
            // screen, below it.
            val pageTopOffset = folioActivityCallback.currentPageIndex - 25
            val window = Rect(viewportRect)
            // window spans from the viewport top to 8 units above the selection. screen spans from
            // the selection bottom plus the handle height to the viewport bottom.
            window.bottom = currentSelectionRect.top - (8f * density).toInt() + pageTopOffset

            val screen = Rect(viewportRect)
            screen.top = currentSelectionRect.bottom + selectionHandleHeight + pageTopOffset

            viewTextSelection.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (module == "book") {
                popupRect.left = viewportRect.left
                popupRect.top = screen.top
                popupRect.right = popupRect.left + viewTextSelection.measuredWidth
                popupRect.bottom = popupRect.top + viewTextSelection.measuredHeight

                var selectionTop: Int
                // The popup goes below the selection if it fits there. Otherwise it goes above,
                // ending where the space above ends. If neither fits, it is centred vertically on
                // the selection: with popup height 200, selection top 500 and selection height 40,
                // the top is 500 − (200 − 40) / 2 = 420.
                if (screen.contains(popupRect)) {
                    selectionTop = screen.top
                } else {
                    popupRect.top = window.top
                    popupRect.bottom = popupRect.top + viewTextSelection.measuredHeight
                    if (window.contains(popupRect)) {
                        selectionTop = window.bottom - popupRect.height()
                    } else {
                        selectionTop = (viewTextSelection.measuredHeight - currentSelectionRect.height()) / 2
                        selectionTop = currentSelectionRect.top - selectionTop
                    }
                }

                // Centres the popup horizontally on the selection. With popup width 600, selection
                // left 300 and selection width 200, the popup left is 300 − 200 = 100.
                val selectionLeft = (viewTextSelection.measuredWidth - currentSelectionRect.width()) / 2
                val popupLeft = currentSelectionRect.left - selectionLeft
                popupRect.offsetTo(popupLeft, selectionTop)

                // If the popup runs off the left, it shifts right to x 0 and keeps its width. If
                // it runs off the right, both edges move left by the overflow: a right edge of
                // 1200 against a viewport right of 1080 moves 120 px.
                if (popupRect.left < viewportRect.left) {
                    popupRect.right = 0 - popupRect.left + popupRect.right
                    popupRect.left = 0
                }
                if (popupRect.right > viewportRect.right) {
                    val offset = popupRect.right - viewportRect.right
                    popupRect.left = popupRect.left - offset
                    popupRect.right = popupRect.right - offset
                }
            }
        }

        uiHandler.post { showTextSelectionPopup(this@FolioWebView) }
    }

    @JavascriptInterface
    fun isPopupShowing(): Boolean {
        return popupWindow.isShowing
    }

    /**
     * Returns whether the popup was showing at call time. The page can also call this, so the
     * dismiss runs directly on the main thread and is posted from any other thread. It then clears
     * the cached selection, cancels a pending ShowPopupRunnable, zeroes the delay counter and
     * restores the default option layout.
     */
    @JavascriptInterface
    fun dismissPopupWindow(): Boolean {
        val rv = popupWindow.isShowing
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            popupWindow.dismiss()
        } else {
            uiHandler.post { popupWindow.dismiss() }
        }
        currentSelectionRect = Rect()
        if (::uiHandler.isInitialized) {
            uiHandler.removeCallbacks(popupRunnable)
        }
        popupDelayCount = 0
        updateTextSelectionOptions()
        return rv
    }

    /**
     * The page calls this after a copy, share or search tap, passing the selected text.
     * clearSelection is posted because WebView calls belong on the main thread. Copy puts the text
     * on the clipboard and shows a toast. Share passes the text to saveReadingPosition with bookId
     * (−1 when null), "granth-content" and contentId. Search passes the text to showFootnote. Any
     * other id only clears the selection.
     */
    @JavascriptInterface
    fun onTextSelectionItemClicked(id: Int, selectionString: String?) {
        uiHandler.post {
            this@FolioWebView.loadUrl("javascript:clearSelection()")
        }
        if (id == R.id.text_selection_tv_copy) {
            UiUtil.copyToClipboard(context, selectionString)
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        if (id == R.id.text_selection_tv_share) {
            folioActivityCallback.saveReadingPosition(parentFragment.bookId?.toLong() ?: -1L,
                    "granth-content",
                    parentFragment.contentId,
                    selectionString.toString())
        }
        if (id == R.id.text_selection_tv_search) {
            folioActivityCallback.showFootnote(selectionString)
        }
    }

    /**
     * tooltipId must parse as a Long, or toLong throws. A null bookId is sent as −1.
     */
    @JavascriptInterface
    fun onTooltipSelected(tooltipId: String, tooltip: String) {
        TooltipBottomSheetFragment(tooltipId.toLong(), tooltip, parentFragment.bookId?.toInt() ?: -1)
                .show(parentFragment.activityFragmentManager, "tippani_bottom_sheet")
    }

    fun getWebViewHeight(): Int {
        return measuredHeight
    }

    /**
     * contentHeight is in CSS pixels. Multiplying by scale and flooring gives screen pixels: 1000
     * × 2.625 = 2625.
     */
    fun getContentHeightVal(): Int {
        return Math.floor((contentHeight * scale).toDouble()).toInt()
    }

    /**
     * Stores the count, then finds WebViewPager in the parent view on the main thread. The field
     * is read inside the posted block, so if a second call lands before the first block runs, both
     * blocks pass the newer count.
     */
    fun setHorizontalPageCount(horizontalPageCount: Int) {
        this.horizontalPageCount = horizontalPageCount
        uiHandler.post {
            val rootView = this@FolioWebView.parent as View
            webViewPager = rootView.findViewById(R.id.webViewPager)
            webViewPager.setHorizontalPageCount(this@FolioWebView.horizontalPageCount)
        }
    }

    fun setScrollListener(scrollListener: ScrollListener) {
        this.scrollListener = scrollListener
    }

    /**
     * Gesture handling for horizontal paging. It marks user scrolls and snaps the page after a
     * fling.
     */
    inner class HorizontalGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * onTouchEvent skips the WebView's own handling when the detector returns true. The down
         * event is therefore passed to the WebView here so it still sees the start of the gesture.
         */
        override fun onDown(event: MotionEvent?): Boolean {
            lastDownEvent = MotionEvent.obtain(event)
            super@FolioWebView.onTouchEvent(event)
            return true
        }

        /**
         * If the pager has settled, the view scrolls to the pager's current page after 100 ms:
         * item 3 with pageWidth 1082 gives x 3246. Returning true keeps the WebView from applying
         * its own fling.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // Snap to the current page once the pager is no longer scrolling
            if (!webViewPager.isScrolling) {
                uiHandler.postDelayed({
                    scrollTo(Math.ceil((webViewPager.currentItem * pageWidth).toDouble()).toInt(), 0)
                }, 100L)
            }
            scrollSource = ScrollSource.USER
            return true
        }

        /**
         * Returns false so the WebView still scrolls the content itself.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            scrollSource = ScrollSource.USER
            return false
        }
    }

    /**
     * Only marks flings and scrolls as user input. Returning false leaves all handling to the
     * WebView.
     */
    inner class VerticalGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            scrollSource = ScrollSource.USER
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            scrollSource = ScrollSource.USER
            return false
        }
    }

    /**
     * onCreateActionMode returns true so the mode starts. onPrepareActionMode asks the page for
     * the selection rectangle and routes it to setSelectionRect; it returns false because the menu
     * is not changed. Destroying the mode dismisses the popup.
     */
    private inner class SelectionActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val webView = this@FolioWebView
            webView.evaluateJavascript("javascript:getSelectionRect()", object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    // evaluateJavascript delivers its result as JSON text, and a null JavaScript
                    // result arrives as the string "null". Both mean there is no selection to
                    // place.
                    if (value == null || value == "null") {
                        return
                    }

                    val json = JSONObject(value)

                    setSelectionRect(json.getInt("left"),
                            json.getInt("top"),
                            json.getInt("right"),
                            json.getInt("bottom"))
                }
            })
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            dismissPopupWindow()
        }
    }

    /**
     * Clearing the menu leaves the floating toolbar with no items. onGetContentRect requests the
     * rectangle asynchronously and leaves outRect unchanged, so the custom popup does the
     * positioning.
     */
    @TargetApi(23)
    private inner class SelectionActionModeCallback2 : ActionMode.Callback2() {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.clear()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            dismissPopupWindow()
        }

        override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
            val webView = this@FolioWebView
            webView.evaluateJavascript("javascript:getSelectionRect()", object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    if (value == null || value == "null") {
                        return
                    }

                    val json = JSONObject(value)

                    setSelectionRect(json.getInt("left"),
                            json.getInt("top"),
                            json.getInt("right"),
                            json.getInt("bottom"))
                }
            })
        }
    }

}
