/*
 * Renders one content page of a book or blog in a FolioWebView and is the bridge between that
 * page's scripts and the Android side. onCreateView reads the arguments, wraps the content in an
 * HTML shell and loads it. FolioWebViewClient.onPageFinished then runs the page scripts in turn to
 * apply transliteration, direction, alignment, stored highlights and the last-read position. Page
 * scripts call back through the JavascriptInterface methods to report highlights, bookmarks, audio
 * positions, heights and images, and through alert messages to report counts. EventBus events
 * trigger reloads, index rewinds and style changes, and the shared companion field moduleType
 * decides which branch every method takes.
 */
package app.bookreader.notes

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import b2.m0
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.pelletro.satsangapp.bookreader.model.HighlightImpl
import org.pelletro.satsangapp.bookreader.model.event.MediaOverlayHighlightStyleEvent
import org.pelletro.satsangapp.bookreader.model.event.MediaOverlayPlayPauseEvent
import org.pelletro.satsangapp.bookreader.model.event.MediaOverlaySpeedEvent
import org.pelletro.satsangapp.bookreader.model.event.ReloadDataEvent
import org.pelletro.satsangapp.bookreader.model.event.RewindIndexEvent
import org.pelletro.satsangapp.bookreader.model.event.UpdateHighlightEvent
import org.pelletro.satsangapp.bookreader.model.locators.SearchLocator
import org.pelletro.satsangapp.bookreader.model.sqlite.HighLightTable
import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.bookreader.ui.activity.ImageViewerActivity
import org.pelletro.satsangapp.bookreader.ui.view.FolioWebView
import org.pelletro.satsangapp.bookreader.ui.view.LoadingView
import org.pelletro.satsangapp.bookreader.ui.view.VerticalSeekbar
import org.pelletro.satsangapp.bookreader.ui.view.WebViewPager
import org.pelletro.satsangapp.utility.common.model.SearchTextLocator
import org.pelletro.satsangapp.utility.common.model.book.BookContentData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse
import app.ids.R
import app.audio.util.AppConfig
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.bookreader.activity.coroutines.FolioPageCallbacks
import app.book.util.AppUtil
import app.audio.util.EncryptionUtil
import app.book.util.HighlightHelper
import app.reader.correction.CorrectionFormLoader
import app.book.util.HighlightListener
import app.book.util.ReaderHtmlUtil
import app.book.viewmodel.BookDetailViewModel
import app.bookreader.api.ApiCallback
import app.bookreader.api.ApiResponseListener
import app.bookreader.api.BookHighlights
import app.bookreader.api.BookReaderApiService
import java.util.regex.Pattern

/**
 * Implements HighlightListener, so other reader parts can push rangy strings into this page, jump
 * to a highlight or step to a search match through the overrides near the end.
 */
class FolioPageFragment : Fragment(), HighlightListener {
    companion object {
        val TAG = FolioPageFragment::class.java.simpleName
        /**
         * Held in the companion, so one value is shared by every instance in the process.
         * newInstance resets it to book. Any code that switches it to blog must do so before the
         * fragment's view is created, because onCreateView picks the argument keys from it.
         */
        var moduleType: String = "book"
        /**
         * Packs the page index, book id, content HTML, content id and full index name under the
         * keys onCreateView reads back. Only the book keys are written here.
         */
        @JvmStatic
        fun newInstance(
            index: Int,
            bookId: String,
            bookContent: BookContentData
        ): FolioPageFragment {
            FolioPageFragment.moduleType = "book"
            val args = Bundle().apply {
                putInt("BUNDLE_PAGE_INDEX", index)
                putString("bookId", bookId)
                putString("book_content", bookContent.content)
                putLong("contentId", bookContent.id)
                putString("content_complete_index_name", bookContent.completeIndexName)

            }

            return FolioPageFragment().apply {
                arguments = args
            }
        }
    }

    var bookId: String? = null
    var content: String? = null
    /**
     * Stays -1 until onCreateView copies it from the arguments.
     */
    var contentId: Long = -1
    /**
     * Position of this page in the reader's pager. isCurrentPage compares it with the host's
     * getPageCount, and it is stored as pageId and as the fallback contentId of last-read entries.
     */
    var pageIndex: Int = -1
    var completeIndexName: String? = null
    /**
     * Parsed copy of the stored last-read list: a JSON array of objects with bookId, contentId and
     * rangy. It is reloaded from preferences before each read or update, so it never acts as the
     * only copy.
     */
    var lastReadLocators: JsonArray = JsonArray()
    /**
     * Receives the document height that blog pages report through resize. postValue is used
     * because bridge calls arrive on a WebView background thread, not the main thread.
     */
    val mbdEbookFragmentLiveData = MutableLiveData<Float>()

    var highlightViewModel: BookDetailViewModel? = null
    /**
     * Page position captured in onStop or reload while this fragment is the current page. It is
     * used as the contentId of a saved last-read locator in preference to pageIndex, and written
     * into the saved state by onDestroy.
     */
    private var savedPageIndex: Int? = null
    /**
     * Last Bundle handed to onSaveInstanceState, kept so onDestroy can add the captured page index
     * to it.
     */
    private var savedState: Bundle? = null
    private var rootView: View? = null
    var loadingView: LoadingView? = null
    private var scrollSeekbar: VerticalSeekbar? = null
    @JvmField
    var webView: FolioWebView? = null
    private var webViewPager: WebViewPager? = null
    private var pagesLeftText: TextView? = null
    private var minutesLeftText: TextView? = null
    var highlightClass: String? = null
    var folioActivityCallbackRef: FolioPageCallbacks? = null
    var searchLocator: SearchLocator? = null
    private var htmlContent: String? = null
    /**
     * Page count the page script reports as a digits-only alert message.
     */
    private var horizontalPageCount: Int = 0
    private var transliterationEnabled: Boolean = false
    /**
     * Rangy string loaded for this page from the highlight store, without the last-read part. It
     * is sent back as oldRangy when a new highlight is created, and replaced by the raw selection
     * rangy after a successful save.
     */
    var lastRangy: String = ""
    /**
     * Highlight id waiting to be scrolled to, set by goToHighlight or by the page script.
     * onPageFinished uses it once this page is current and loaded.
     */
    private var highlightIdToGoTo: String? = null
    private var savedInstanceState: Bundle? = null
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    private val webViewClient = FolioWebViewClient()
    private val webChromeClient = FolioWebChromeClient()

    /**
     * The provider is scoped to this fragment, so the highlightHandler lookup in onCreateView gets
     * the same BookDetailViewModel instance that is stored here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        highlightViewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.savedInstanceState = savedInstanceState
        // Keeps a typed reference to the host so isCurrentPage, onStop, onDestroy and link
        // handling can query it. It stays null for any other host, and then isCurrentPage treats
        // the page count as 0.
        if (activity is FolioPageCallbacks) {
            val folioActivityCallback: FolioPageCallbacks = activity as FolioPageCallbacks
            this.folioActivityCallbackRef = folioActivityCallback
        }
        // Registered here and unregistered in onDestroyView, so reload, rewind and style events
        // reach only fragments that still have a view.
        EventBus.getDefault().register(this)
        if (FolioPageFragment.moduleType == "book") {
            this.bookId = requireArguments().getString("bookId")
            this.pageIndex = requireArguments().getInt("BUNDLE_PAGE_INDEX")
            this.content = requireArguments().getString("book_content")
            this.contentId = requireArguments().getLong("contentId")
            this.completeIndexName = requireArguments().getString("content_complete_index_name")
            // Only a search locator saved by onSaveInstanceState is restored. Every other value is
            // read from the arguments again each time the view is created.
            this.searchLocator = savedInstanceState?.getParcelable("BUNDLE_SEARCH_LOCATOR")
        } else if (FolioPageFragment.moduleType == "blog") {
            this.content = requireArguments().getString("blog_content")
            this.contentId = requireArguments().getLong("contentId")

        }

        // Book pages start with the Normal media-overlay class. styleChanged replaces it when the
        // user picks another style.
        if (FolioPageFragment.moduleType == "book") {
            this.highlightClass =
                HighlightImpl.HighlightStyle.classForStyle(HighlightImpl.HighlightStyle.Normal)
        }

        val v = inflater.inflate(R.layout.folio_page_fragment, container, false)
        this.rootView = v
        this.pagesLeftText = v.findViewById<View>(R.id.pagesLeft) as TextView
        this.minutesLeftText = v.findViewById<View>(R.id.minutesLeft) as TextView
        this.loadingView = v.findViewById(R.id.loadingView)


        this.scrollSeekbar = v.findViewById<View>(R.id.scrollSeekbar) as VerticalSeekbar
        // Tints the seekbar's progress drawable with the theme accent colour. SRC_IN keeps the
        // drawable's shape and replaces its colour.
        scrollSeekbar?.getProgressDrawable()?.setColorFilter(
            resources.getColor(R.color.default_theme_accent_color),
            PorterDuff.Mode.SRC_IN
        )

        // Both fade animations get empty listeners, which onDestroyView clears again.
        this.fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein)

        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        this.fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout)

        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // The web view and its pager both live inside webViewLayout. The pager is exposed to
        // scripts further down under WebViewPager.
        val mainView = rootView?.findViewById<FrameLayout>(R.id.webViewLayout)
        this.webView = mainView?.findViewById(R.id.folioWebView)
        webView?.parentFragment = this

        this.webViewPager = mainView?.findViewById(R.id.webViewPager)
        if (activity is FolioPageCallbacks) {
            webView?.let { folioWebView ->
                // Set up the web view for text selection and highlighting
                folioWebView.folioActivityCallback = activity as FolioPageCallbacks
                folioWebView.module = FolioPageFragment.moduleType
                folioWebView.uiHandler = Handler()
                val displayMetrics = folioWebView.resources.displayMetrics
                folioWebView.displayMetrics = displayMetrics
                // A missing DisplayMetrics leaves the density at zero.
                folioWebView.density = displayMetrics?.density ?: 0.0f
                // The host's direction picks the horizontal or vertical gesture listener once,
                // when the view is created.
                folioWebView.gestureDetector =
                    if (folioWebView.folioActivityCallback.getDirection() == "HORIZONTAL") {
                        GestureDetectorCompat(
                            folioWebView.context,
                            folioWebView.HorizontalGestureListener()
                        )
                    } else {
                        GestureDetectorCompat(
                            folioWebView.context,
                            folioWebView.VerticalGestureListener()
                        )
                    }
                folioWebView.highlightHandler =
                    ViewModelProvider(folioWebView.parentFragment).get(BookDetailViewModel::class.java)
                folioWebView.initViewTextSelection()

                // The correction form is inflated without a parent and measured with unspecified
                // specs, so its natural size is known before it is placed over the text.
                val correctionOverlay =
                    LayoutInflater.from(folioWebView.context)
                        .inflate(R.layout.book_correction_form, null)
                folioWebView.viewCorrectionForm = correctionOverlay

                correctionOverlay.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )

                // The correction form loader runs on the IO dispatcher, so creating the view does
                // not wait for it.
                GlobalScope.launch(Dispatchers.IO) {
                    CorrectionFormLoader(folioWebView).invoke()
                }
            }
        }


        webView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> }

        webView?.settings?.javaScriptEnabled = true
        webView?.setVerticalScrollBarEnabled(false)
        webView?.settings?.allowFileAccess = true
        webView?.setHorizontalScrollBarEnabled(false)
        // The fragment is exposed under two names. Page scripts call window.Highlight.resize and
        // processHTML, and other bridge methods are reached under FolioPageFragment; both names
        // point to this same object.
        webView?.addJavascriptInterface(this, "Highlight")
        webView?.addJavascriptInterface(this, "FolioPageFragment")
        webView?.addJavascriptInterface(webViewPager, "WebViewPager")
        webView?.addJavascriptInterface(loadingView, "LoadingView")
        webView?.addJavascriptInterface(webView, "FolioWebView")

        // Only the host type actually present is exposed, so a given page has either the
        // FolioActivity name or the BlogReaderSwipeActivity name, never both.
        if (activity is FolioActivity) {
            webView?.addJavascriptInterface(activity as FolioActivity, "FolioActivity")
        } else if (activity is BlogReaderSwipeActivity) {
            webView?.addJavascriptInterface(
                activity as BlogReaderSwipeActivity,
                "BlogReaderSwipeActivity"
            )
        }

        webView?.setScrollListener(object : FolioWebView.ScrollListener {
            override fun onScrollPosition(topY: Int) {
            }
        })

        webView?.setWebViewClient(webViewClient)
        webView?.setWebChromeClient(webChromeClient)


        webView?.settings?.setDefaultTextEncodingName("utf-8")

        // The content is pasted raw between the wrappers. The body class book-body or blog-body
        // and the entry-content wrapper are what the styles and scripts see. The outer div is the
        // one onPageFinished later reads through getElementsByTagName('div')[0].
        if (FolioPageFragment.moduleType == "book") {
            htmlContent = "<!DOCTYPE html>\n" +
                    "<html>" +
                    "<head></head>" +
                    "<body class=\"book-body\">\n" +
                    "  <div>\n" +
                    "        <div>\n" +
                    content +
                    "        </div>\n" +
                    "  </div>\n" +
                    "</body>\n" +
                    "</html>"
        } else if (FolioPageFragment.moduleType == "blog") {
            htmlContent =
                "<!DOCTYPE html>\n" +
                        "<html>" +
                        "<head></head>" +
                        "<body class=\"blog-body\">\n" +
                        "  <div>\n" +
                        "        <div class = \"entry-content\">\n" +
                        content +
                        "        </div>\n" +
                        "  </div>\n" +
                        "</body>\n" +
                        "</html>"
        }

        // Must come after htmlContent is set. Loading finishes asynchronously, and setup continues
        // in FolioWebViewClient.onPageFinished.
        this.loadHtmlContent()

        return rootView
    }


    /**
     * When this page is the one showing, the captured position goes into the last saved state.
     * Unless the activity is finishing or no position was captured, the host's page index is then
     * set again from the host's own page count.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (isCurrentPage()) {
            savedState?.putSerializable("BUNDLE_READ_LOCATOR_CONFIG_CHANGE", savedPageIndex)
            if (this.activity != null && !requireActivity().isFinishing && savedPageIndex != null) {
                folioActivityCallbackRef?.let {
                    it.setPageIndex(
                        it.getPageCount()
                    )
                }
            }
        }
        // Releases the WebView's native resources; the view is not used again by this fragment's
        // lifecycle.
        webView?.destroy()
    }

    /**
     * Clears the animation listeners and drops the EventBus subscription before the view is torn
     * down, so event handlers stop reaching this fragment's web view.
     */
    override fun onDestroyView() {
        fadeInAnimation?.setAnimationListener(null)
        fadeOutAnimation?.setAnimationListener(null)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Called by the page script with the rangy of a highlight to remove. The deletion is handed to
     * the IO dispatcher, which keeps the bridge thread free. highlightType is not read.
     */
    @JavascriptInterface
    fun deleteThisHighlight(rangy: String?, highlightType: String) {

        GlobalScope.launch(Dispatchers.IO) {
            highlightViewModel?.let {
                it.deleteByRangy(rangy.toString())
            }
        }
    }

    /**
     * Handles loading for the page. It answers favicon requests locally, runs the setup sequence
     * once the HTML has loaded, and keeps all link navigation out of the WebView.
     */
    private inner class FolioWebViewClient : WebViewClient() {

        @SuppressLint("NewApi")
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            if (!request.isForMainFrame) {
                val url = request.url.path
                if (url != null && (url.endsWith("/favicon.ico"))) {
                    try {
                        return WebResourceResponse("image/png", null, null)
                    } catch (e: Exception) {
                        Log.e(TAG, "shouldInterceptRequest failed", e)
                    }
                }
            }
            return null
        }

        /**
         * Older-API variant. The whole URL is lowercased and matched with contains, so
         * /FAVICON.ICO matches here, while the path check above is case-sensitive.
         */
        @SuppressWarnings("deprecation")
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            if (url.lowercase().contains("/favicon.ico")) {
                try {
                    return WebResourceResponse("image/png", null, null)
                } catch (e: Exception) {
                    Log.e(TAG, "shouldInterceptRequest failed", e)
                }

            }
            return null
        }

        /**
         * Runs the page setup in order. First the first-load hook, then the per-module
         * preferences, compatibility check and reading time. Next come the module-specific
         * scripts, stored highlights and toolbar text. Last, it hides the loading view that reload
         * shows.
         */
        override fun onPageFinished(view: WebView, url: String) {

            // callOnFirstLoad runs before any other script so the page is initialised before it is
            // adjusted.
            webView?.loadUrl("javascript:callOnFirstLoad()")
            var lastReadRangy = ""
            var textDirection = "VERTICAL"
            var textAlign = "default"
            if (FolioPageFragment.moduleType == "blog") {
                // The blog page reports its full scroll height to the Highlight bridge, and resize
                // forwards that height to mbdEbookFragmentLiveData.
                webView?.loadUrl("javascript:window.Highlight.resize(document.body.scrollHeight)")
                transliterationEnabled = context?.let {
                    AppPreferences.getPreferences(it)
                        .getBoolean("blog_config_transliteration", false)
                } == true

            } else if (FolioPageFragment.moduleType == "book") {
                // Reads the book transliteration preference. A missing context counts as off.
                transliterationEnabled = context?.let {
                    AppPreferences.isBookTransliteration(
                        it
                    )
                } == true
                context?.let {
                    AppPreferences.getBookDirection(it)?.let { direction -> textDirection = direction }
                }

                // The stored last-read list is parsed only when it is not empty. Otherwise
                // whatever lastReadLocators already holds is used.
                val bookLastReadLocator = context?.let { AppPreferences.getBookLastReadLocator(it) }
                if (bookLastReadLocator != null && bookLastReadLocator.isNotEmpty()) {
                    lastReadLocators =
                        Gson().fromJson(bookLastReadLocator, JsonArray::class.java)
                }
                context?.let {
                    AppPreferences.getPreferences(it).getString(
                        "book_config_alignment",
                        "default"
                    )?.let { alignment -> textAlign = alignment }
                }
            }
            webView?.loadUrl("javascript:checkCompatMode()")
            // The result of getReadingTime comes back as an alert, which
            // FolioWebChromeClient.onJsAlert intercepts instead of showing a dialog.
            webView?.loadUrl("javascript:alert(getReadingTime())")
            if (FolioPageFragment.moduleType == "book") {
                // With transliteration on, the page text is converted and highlights are hidden.
                // setRangyHighlights also sends nothing in this mode.
                if (transliterationEnabled == true) {
                    webView?.loadUrl("javascript:gujUnicodeConverterBook()")
                    webView?.loadUrl("javascript:hideHighlight()")
                }
                if (textDirection == "HORIZONTAL") {
                    webView?.loadUrl("javascript:initHorizontalDirection()")
                }
                // Stored highlights are read off the main thread and applied back on it, because
                // WebView calls such as loadUrl must run on the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    // Pick the stored last-read rangy of this book
                    for (n in 0 until lastReadLocators.size()) {
                        val book = lastReadLocators.get(n).asJsonObject
                        // When several entries share this bookId, the last one wins.
                        if (book.get("bookId").asString == bookId.toString() && book.has("rangy")) {
                            lastReadRangy = book.get("rangy").asString ?: ""
                        }
                    }
                    // getRangyForPage gives this page's stored highlights as one rangy string. It
                    // is copied into lastRangy before the last-read part is appended.
                    var rangy: String? = highlightViewModel?.let {
                        HighlightHelper.getRangyForPage(pageIndex, bookId?.toInt(), it)
                    }
                    rangy?.let { lastRangy = it }
                    // Both parts are joined with a pipe and sent in one setHighlights call.
                    // Example: a page rangy type:textContent|A plus a last-read rangy B gives
                    // type:textContent|A|B.
                    if (rangy != null && rangy.isNotEmpty()) {
                        if (lastReadRangy != "") {
                            rangy = rangy + "|" + lastReadRangy
                        }
                        withContext(Dispatchers.Main) {
                            setRangyHighlights(rangy ?: "")
                            // Sends the outer div's inner HTML back to the Highlight bridge,
                            // wrapped in head tags, after the highlights have been applied.
                            webView?.loadUrl("javascript:window.Highlight.processHTML('<head>'+document.getElementsByTagName('div')[0].innerHTML+'</head>');")
                            // A highlight jump requested before loading finished is carried out
                            // here, and only on the current page.
                            if (highlightIdToGoTo != null && isCurrentPage()) {
                                webView?.loadUrl(
                                    String.format(getString(R.string.go_to_highlight), highlightIdToGoTo)
                                )
                            }
                        }
                    } else if (lastReadRangy != "" && isCurrentPage()) {
                        rangy = "type:textContent|" + lastReadRangy
                        withContext(Dispatchers.Main) {
                            setRangyHighlights(rangy ?: "")
                            webView?.loadUrl("javascript:window.Highlight.processHTML('<head>'+document.getElementsByTagName('div')[0].innerHTML+'</head>');")
                            if (highlightIdToGoTo != null && isCurrentPage()) {
                                webView?.loadUrl(
                                    String.format(getString(R.string.go_to_highlight), highlightIdToGoTo)
                                )
                            }
                        }
                    }
                    // Only the current page reports its first bookmark. The id reaches the host's
                    // searchQueryLiveData through onReceiveFirstBookmarkId.
                    if (isCurrentPage()) {
                        withContext(Dispatchers.Main) {
                            webView?.loadUrl("javascript:getFirstBookmarkedId()")
                        }
                    }
                }
                // The alignment preference defaults to default and is passed as a quoted script
                // argument.
                webView?.loadUrl(String.format("javascript:onChangeTextAlign('%s')", textAlign))
                webView?.loadUrl("javascript:addTooltipClass()")
                // The current fragment is fetched from the pager adapter instead of assuming it is
                // this one, because neighbouring pages also finish loading and run this code.
                if (activity is FolioActivity) {
                    val folioActivity = activity as FolioActivity
                    val currentFragment =
                        folioActivity.pagerAdapter?.getItem(folioActivity.currentPageIndex) as FolioPageFragment?
                    if (currentFragment != null) {
                        // Clear the highlight class on the neighbouring pages
                        if (folioActivity.currentPageIndex == 0) {
                            (folioActivity.pagerAdapter?.getItem(folioActivity.currentPageIndex + 1) as FolioPageFragment?)
                                ?.webView?.loadUrl("javascript:removeHighlightClass()")
                        } else if (folioActivity.pagerAdapter?.count == folioActivity.currentPageIndex + 1) {
                            (folioActivity.pagerAdapter?.getItem(folioActivity.currentPageIndex - 1) as FolioPageFragment?)
                                ?.webView?.loadUrl("javascript:removeHighlightClass()")
                        } else {
                            (folioActivity.pagerAdapter?.getItem(folioActivity.currentPageIndex - 1) as FolioPageFragment?)
                                ?.webView?.loadUrl("javascript:removeHighlightClass()")
                            (folioActivity.pagerAdapter?.getItem(folioActivity.currentPageIndex + 1) as FolioPageFragment?)
                                ?.webView?.loadUrl("javascript:removeHighlightClass()")
                        }
                        // The appbar title shows the current fragment's full index name, whichever
                        // page has just finished loading.
                        folioActivity.findViewById<MaterialTextView?>(R.id.book_reader_appbar_text_view_index_name)
                            ?.text = currentFragment.completeIndexName
                        // The page counter is written here only when the first page is current.
                        // Example: with 12 entries in contentList it reads 1 of 12.
                        if (folioActivity.currentPageIndex == 0) {
                            val pageText = "1 of " + folioActivity.contentList.size
                            folioActivity.findViewById<MaterialTextView?>(R.id.book_reader_appbar_text_view_page)
                                ?.text = pageText
                        }
                    }
                }
            } else if (FolioPageFragment.moduleType == "blog") {
                // Blog transliteration converts the text with the blog converter. Highlights are
                // not hidden on blog pages.
                if (transliterationEnabled == true) {
                    webView?.loadUrl("javascript:gujUnicodeConverterBlog()")
                }
                webView?.loadUrl(String.format("javascript:onChangeTextAlign('%s')", textAlign))
            }
            // Ends the setup by hiding the loader, including the one reload shows.
            loadingView?.hide()
        }

        /**
         * Always returns true, so the WebView never navigates away from the loaded page. An empty
         * URL is dropped. Any other URL opens through a VIEW intent only when the host's
         * isPageLoaded accepts it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.isEmpty()) {
                true
            } else {
                if (folioActivityCallbackRef?.isPageLoaded(url) == true) {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                }
                true
            }
        }
    }

    /**
     * Serves as a message channel from the page: alerts carry values back to this fragment, and
     * console messages are consumed.
     */
    private inner class FolioWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Pages that are not visible skip all handling and report the alert as handled, so no
            // dialog appears.
            if (!isVisible) {
                return true
            }
            // Digits-only messages are page counts. TextUtils.isDigitsOnly is true for an empty
            // string, and toInt then throws NumberFormatException, so an empty alert sets
            // horizontalPageCount to 0. A number too large for Int ends the same way.
            if (TextUtils.isDigitsOnly(message)) {
                try {
                    horizontalPageCount = message.toInt()
                } catch (exception: NumberFormatException) {
                    horizontalPageCount = 0
                }
            } else if (!Pattern.compile("[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}")
                    .matcher(message).matches() && message != "undefined"
            ) {
                isCurrentPage()
            }
            // Confirming the result and returning true means the WebView never shows its own alert
            // dialog.
            result.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView, progress: Int) {

        }

        /**
         * Returning true for these levels marks each message as handled by the app, so the WebView
         * does not log it itself. Any other level returns false and falls back to the default
         * handling.
         */
        override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
            super.onConsoleMessage(cm)
            val msg = "${cm.message()} [${cm.sourceId()}:${cm.lineNumber()}]"
            return when (cm.messageLevel()) {
                ConsoleMessage.MessageLevel.LOG,
                ConsoleMessage.MessageLevel.DEBUG,
                ConsoleMessage.MessageLevel.TIP,
                ConsoleMessage.MessageLevel.WARNING,
                ConsoleMessage.MessageLevel.ERROR -> true
                else -> false
            }
        }

    }

    /**
     * Stores the id sent by the page as the highlight to jump to; onPageFinished later uses it.
     * The style argument is not read.
     */
    @JavascriptInterface
    fun getUpdatedHighlightId(rangy: String?, style: String) {
        GlobalScope.launch(Dispatchers.IO) {
            highlightIdToGoTo = rangy
        }
    }

    /**
     * Answers the page script synchronously. The result can be true only when the host type
     * matches AppConfig.mediaType and a player is found. Example: a FolioActivity host while
     * mediaType is blog returns false without consulting any player.
     */
    @JavascriptInterface
    fun isAudioPlaying(): Boolean {
        var isPlaying = false;
        if ((activity is FolioActivity) && (AppConfig.mediaType == "book")) {
            val player = (activity as FolioActivity).audioService?.getPlayer()
            if (player != null) {
                isPlaying = player.v()
            }
            return isPlaying
        } else if ((activity is BlogReaderSwipeActivity) && (AppConfig.mediaType == "blog")) {
            try {


                // On a blog host, the first fragment in supportFragmentManager is cast to
                // BlogReaderFolioFragment to reach its audio service. Any exception, including a
                // failed cast, leaves the answer false.
                val adapter =
                    (activity as BlogReaderSwipeActivity).supportFragmentManager
                if (adapter.fragments.size > 0) {

                    val fragment =
                        (activity as BlogReaderSwipeActivity).supportFragmentManager.fragments.get(0) as BlogReaderFolioFragment
                    val player = fragment.audioService?.getPlayer()
                    if (player != null) {
                        isPlaying = player.v()
                    }
                }

            } catch (exception: Exception) {

            }
            return isPlaying
        } else {
            return isPlaying;
        }
    }

    /**
     * Passes a position sent by the page to the host's player as a Long, only when isPlaying was
     * set from the player. A null position becomes 1000.
     */
    @JavascriptInterface
    fun onReceiveAudioTime(currentPosition: String?) {
        if ((activity is FolioActivity)) {
            val folioActivity = activity as FolioActivity
            var isPlaying = false
            var mTime = currentPosition ?: "1000"
            val player = folioActivity.audioService?.getPlayer()
            if (player != null) {
                isPlaying = player.v()
            }
            if (isPlaying) {
                folioActivity.audioService?.getPlayer()?.J(mTime.toLong())
            }
        } else if ((activity is BlogReaderSwipeActivity)) {
            val blogActivity = activity as BlogReaderSwipeActivity
            var isPlaying = false
            var mTime = currentPosition ?: "1000"


            try {


                // On a blog host, the target fragment is found from the pager's current item
                // through the adapter's weak reference, which is null or empty once that fragment
                // is gone. Lookup errors are caught and ignored.
                val adapter = blogActivity.adapter
                val fragmentList = blogActivity.allBlogIds
                val pager = blogActivity.viewPager
                val currentItem =
                    fragmentList[pager.getCurrentItem()]
                val weakReference =
                    adapter.getFragmentRef(currentItem)
                if (weakReference != null) {
                    val frag = weakReference.get()
                    if (frag != null) {
                        val player = frag.audioService?.getPlayer()
                        if (player != null) {
                            isPlaying = player.v()
                        }
                        if (isPlaying) {
                            frag.audioService?.getPlayer()?.J(mTime.toLong())
                        }
                    }
                }

            } catch (exception: Exception) {
                exception.localizedMessage
            }

        }
    }

    /**
     * Forwards the page's first bookmark id to the FolioActivity host. postValue is needed because
     * bridge methods run on a WebView background thread. The cast requires a FolioActivity host.
     */
    @JavascriptInterface
    fun onReceiveFirstBookmarkId(id: String) {
        (activity as FolioActivity).searchQueryLiveData.postValue(id)
    }

    /**
     * Entry point for a selection made in the page. rangy is a JSON object with rangy, content and
     * color, and highlightType picks one of three paths: correction report, last-read locator
     * save, or a new stored highlight. A null rangy does nothing.
     */
    @JavascriptInterface
    fun onReceiveHighlights(rangy: String?, highlightType: String) {
        var json: JSONObject
        if (rangy != null) {
            val oldRangy = lastRangy
            json = JSONObject(rangy.toString())
            // The page's previous rangy is attached as oldRangy, so every receiver of this JSON
            // sees what the page held before the new selection.
            json.put("oldRangy", lastRangy)
            val mRangy = json.getString("rangy")
            val mTextContent = json.getString("content")
            val mColor = json.getString("color")
            // Corrections are not stored here. The JSON and the available correction types go to
            // CorrectionBottomSheetFragment.
            if (highlightType == "correction") {
                GlobalScope.launch(Dispatchers.IO) {
                    val highlight = json.toString()
                    val fragmentManager = activityFragmentManager
                    val correctionTypes = context?.let {
                        AppUtil.getBookCorrectionTypes(it)
                    }
                    CorrectionBottomSheetFragment(
                        highlight,
                        this@FolioPageFragment,
                        correctionTypes
                    ).show(
                        fragmentManager,
                        "correction_bottom_sheet"
                    )
                }
            } else if (highlightType == "last_read_locator") {
                // The rangy is a pipe-separated list. Each locator entry splits on dollar signs,
                // with field 3 naming the type and field 2 a numeric index. Example:
                // type:textContent|x$1$12$last_read_locator|x$4$30$last_read_locator gives
                // maxRangy x$4$30$last_read_locator, because 30 is larger than 12.
                val splitRangyList: List<String> = mRangy.split("|")
                var maxRangyIndex = -1
                var maxRangy = ""
                // Keep the last-read locator with the highest index
                splitRangyList.forEach {
                    if (!it.startsWith("type:textContent", true)) {
                        val locator = it.split("$")
                        if (locator.size > 3 && locator[3] == "last_read_locator") {
                            if (locator[2].toInt() > maxRangyIndex) {
                                maxRangyIndex = locator[2].toInt()
                                maxRangy = it
                            }
                        }
                    }
                }
                // The list is read again from preferences, so entries saved by other pages since
                // onPageFinished are kept.
                var myLockers: String? = ""
                if (context != null)
                    myLockers = context?.let {
                        AppPreferences.getBookLastReadLocator(
                            it
                        )
                    }

                if (myLockers != null && myLockers.isNotEmpty()) {
                    lastReadLocators =
                        Gson().fromJson(myLockers, JsonArray::class.java)
                }
                var idx = -1

                // The last entry with this bookId is the one updated, which matches the entry
                // onPageFinished reads.
                for (i in 0 until lastReadLocators.size()) {
                    val item = lastReadLocators.get(i)
                    if (item.asJsonObject["bookId"].asString == bookId.toString()) {
                        idx = i
                    }
                }
                var myLastRangy: String = ""
                // For an existing entry, contentId and rangy are overwritten in place, and the
                // whole list is saved back as JSON.
                if (idx > -1) {

                    lastReadLocators.get(idx).asJsonObject.addProperty(
                        "contentId",
                        savedPageIndex ?: pageIndex
                    )

                    lastReadLocators.get(idx).asJsonObject.addProperty("rangy", maxRangy)
                    AppPreferences.setBookLastReadLocator(
                        AppUtils.instance.context,
                        Gson().toJson(lastReadLocators)
                    )
                    myLastRangy =
                        lastReadLocators.get(idx).asJsonObject.get("contentId")?.asString ?: ""
                } else {
                    // With no entry for this book yet, a new object is appended and the list is
                    // saved. Example: an empty list with bookId 7 and savedPageIndex 3 becomes one
                    // entry with bookId 7, contentId 3 and the chosen rangy.
                    val jo = JsonObject()
                    jo.addProperty("bookId", bookId.toString())
                    jo.addProperty("contentId", savedPageIndex ?: pageIndex)
                    jo.addProperty("rangy", maxRangy)
                    lastReadLocators.add(jo)
                    AppPreferences.setBookLastReadLocator(
                        AppUtils.instance.context,
                        Gson().toJson(lastReadLocators)
                    )
                    myLastRangy = lastReadLocators.size().toString()
                }
            } else {
                // Notes are stored with highlight as the rangy type, and the note sheet opens
                // after the save. buildRangyString combines the new rangy with oldRangy.
                val constructedRangy = if (highlightType == "note") {
                    HighlightHelper.buildRangyString(mRangy, oldRangy, "highlight")
                } else {
                    HighlightHelper.buildRangyString(mRangy, oldRangy, highlightType)
                }
                // The record starts with zero ids. highlightId and onlineSyncStatus are filled in
                // by the request callback before the local save.
                val highlight = BookHighlightData(
                    0L,
                    0,
                    bookId?.toInt() ?: 0,
                    mTextContent,
                    mColor,
                    pageIndex,
                    contentId.toInt(),
                    pageIndex,
                    constructedRangy,
                    "",
                    1,
                    completeIndexName
                )
                // Nothing is posted or saved once the fragment is detached.
                if (activity != null) {

                    // Online, the highlight is posted first and saved locally from whichever
                    // callback fires. Offline, it is saved at once with onlineSyncStatus 1. Either
                    // way the local insert happens.
                    if (AppUtils.instance.isInternetAvailable() == true) {
                        val listHighlightData = listOf(highlight)
                        val highlightRequest = BookHighlightRequest(listHighlightData)
                        val callback = object : ApiResponseListener<BookHighlightResponse> {

                            override fun onSuccess(response: BookHighlightResponse?, header: String?) {
                                val bookHighlightResponse = response
                                // onlineSyncStatus becomes 0, with the server id, only when
                                // success is 1 and the first data entry lists at least one
                                // success. Every other outcome stores 1.
                                if (bookHighlightResponse != null && bookHighlightResponse.success == 1) {
                                    val successData = bookHighlightResponse.data?.firstOrNull()?.success
                                    if (successData != null && successData.isNotEmpty()) {
                                        highlight.onlineSyncStatus = 0
                                        highlight.highlightId = successData[0].id
                                    } else {
                                        highlight.onlineSyncStatus = 1
                                    }
                                } else {
                                    highlight.onlineSyncStatus = 1
                                }
                                saveHighlight(
                                    json,
                                    highlightType,
                                    constructedRangy,
                                    mRangy,
                                    highlight
                                )
                            }

                            override fun onErrorResponse(errorCode: Int, response: m0?) {
                                highlight.onlineSyncStatus = 1
                                saveHighlight(
                                    json,
                                    highlightType,
                                    constructedRangy,
                                    mRangy,
                                    highlight
                                )
                            }

                            override fun onFailure(throwable: Throwable?) {
                                throwable.toString()
                                highlight.onlineSyncStatus = 1
                                saveHighlight(
                                    json,
                                    highlightType,
                                    constructedRangy,
                                    mRangy,
                                    highlight
                                )
                            }
                        }

                        // The shared API service is created once on first use, under a lock on the
                        // BookReaderApiService class.
                        if (BookHighlights.bookReaderApiService == null) {
                            synchronized(BookReaderApiService::class) {
                                BookHighlights.bookReaderApiService =
                                    BookReaderApiService.Factory.INSTANCE.createService()
                            }
                        }
                        val service = BookHighlights.bookReaderApiService
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property bookReaderApiService has not been initialized"
                            )
                        // The URL argument is the EncryptionUtil.SHA1 result of the request key
                        // prefix joined with the bulk highlights path.
                        val bookCreateHighlightsURL = EncryptionUtil.SHA1(
                            AppUtils.instance.getRequestKeyPrefix() + "_ExampleApp_/sb/v1/ebooks/highlights/bulk"
                        )
                        service.createBookHighlights(bookCreateHighlightsURL, highlightRequest)
                            .N(ApiCallback<BookHighlightResponse>(callback))

                    } else {
                        highlight.onlineSyncStatus = 1
                        saveHighlight(
                            json,
                            highlightType,
                            constructedRangy,
                            mRangy,
                            highlight
                        )
                    }
                }
            }
        }
    }

    /**
     * Inserts the highlight through the view model's DAO on the IO dispatcher. An id above zero
     * means the row was stored. Only then does the JSON get id and pageId, and the follow-up UI
     * runs on the main thread.
     */
    fun saveHighlight(
        jObject: JSONObject,
        highlightType: String,
        rangyHighlightElement: String,
        rangy: String,
        highlight: BookHighlightData
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val highlightId = highlightViewModel?.highlightDao?.insert(highlight)
            if (highlightId != null && highlightId > 0) {
                // lastRangy takes the raw selection rangy, so the next new highlight on this page
                // sends it as oldRangy.
                lastRangy = rangy
                jObject.put("id", highlightId)
                jObject.put("pageId", pageIndex)

                withContext(Dispatchers.Main) {
                    when (highlightType) {
                        "note" -> {
                            // The note sheet needs a numeric book id. With a null bookId the block
                            // returns and no sheet is shown.
                            val noteBookId = bookId?.toLong() ?: return@withContext
                            NoteBottomSheetFragment(
                                noteBookId,
                                jObject.toString(),
                                this@FolioPageFragment,
                                false
                            ).show(
                                activityFragmentManager,
                                "note_bottom_sheet"
                            )
                        }
                        "book_mark" -> {
                            // Bookmarks only confirm with a toast and publish the built rangy to
                            // the host's searchQueryLiveData. Plain highlights show nothing after
                            // saving.
                            Toast.makeText(AppUtils.instance.context, "Bookmark added.", Toast.LENGTH_SHORT).show()
                            (activity as? FolioActivity)?.searchQueryLiveData?.value =
                                rangyHighlightElement
                        }
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHighlight(event: UpdateHighlightEvent) {
        GlobalScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Changes a highlight's note text and style through HighLightTable. Returns null when the view
     * model has not been set up yet.
     */
    suspend fun updateHighlight(
        highlightId: String?,
        noteText: String?,
        highlightWithNote: Int,
    ): BookHighlightData? {
        val bookDetailViewModel = highlightViewModel ?: return null
        return HighLightTable.updateHighlightStyle(
            highlightId,
            noteText,
            highlightWithNote,
            bookDetailViewModel,
        )
    }

    /**
     * Captures the page position while this page is showing, for onDestroy and for the last-read
     * locator save.
     */
    override fun onStop() {
        super.onStop()

        if (isCurrentPage()) {
            savedPageIndex = folioActivityCallbackRef?.getPageCount()
        }
    }

    /**
     * Captures the position first, then, only while the fragment is added, reloads the page. The
     * chain is: close the selection popup, reset selection, tint and show the loader, and load
     * again; onPageFinished hides the loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reload(reloadDataEvent: ReloadDataEvent) {
        if (isCurrentPage()) {
            savedPageIndex = folioActivityCallbackRef?.getPageCount()
        }

        if (isAdded) {
            // to hide popup handlers
            webView?.dismissPopupWindow()

            webView?.initViewTextSelection()

            loadingView?.let {
                app.book.util.ViewUtils.tintDrawable(
                    it.resources.getColor(R.color.colorPrimary),
                    it.progressBar.indeterminateDrawable
                )
            }
            loadingView?.show()
            loadHtmlContent()
        }
    }

    fun loadHtmlContent() {
        try {
            if (content != null) {
                // Night mode stays null when there is no context. Font size and line spacing fall
                // back to 1.
                val isNightModeEnabled: Boolean? = if (moduleType == "book") {
                    context?.let { AppPreferences.isBookNightMode(it) }
                } else {
                    context?.let { AppPreferences.isBlogNightMode(it) }
                }
                val fontSize: Int = if (moduleType == "book") {
                    context?.let {
                        AppPreferences.getPreferences(it)
                            .getInt("book_config_font_size", 1)
                    } ?: 1
                } else {
                    context?.let {
                        AppPreferences.getPreferences(it)
                            .getInt("blog_config_font_size", 1)
                    } ?: 1
                }
                val lineSpacing: Int = if (moduleType == "book") {
                    context?.let {
                        AppPreferences.getPreferences(it)
                            .getInt("book_config_line_spacing", 1)
                    } ?: 1
                } else {
                    context?.let {
                        AppPreferences.getPreferences(it)
                            .getInt("blog_config_line_spacing", 1)
                    } ?: 1
                }
                val mimeType = getString(R.string.html_mime_type)
                webView?.loadDataWithBaseURL(
                    "file:///android_asset/",
                    ReaderHtmlUtil.buildVideoDetailUriHtml(
                        webView?.context,
                        htmlContent,
                        isNightModeEnabled,
                        fontSize,
                        lineSpacing
                    ),
                    mimeType, "UTF-8", null
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Only the current page rewinds its index, so an event broadcast to all pages affects one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetCurrentIndex(resetIndex: RewindIndexEvent) {
        if (isCurrentPage()) {
            webView?.loadUrl("javascript:rewindCurrentIndex()")
        }
    }

    /**
     * Seekbar jumps call highlightTextFromAudioPlayer and timer ticks call highlightTextWithAudio.
     * Any other source is ignored, and the time is passed as a quoted string.
     */
    fun highlightAudioText(audioTime: String, from: String) {
        if (from == "seekbar") {
            webView?.loadUrl(String.format("javascript:highlightTextFromAudioPlayer('%s')", audioTime))
        } else if (from == "timer") {
            webView?.loadUrl(String.format("javascript:highlightTextWithAudio('%s')", audioTime))
        }
    }

    /**
     * eng runs the in-page conversion scripts, and book pages also hide their highlights. guj
     * reloads from content, which rebuilds the page without the conversion. Other codes do
     * nothing.
     */
    fun changeLanguage(language: String) {
        if (language == "eng") {
            if (FolioPageFragment.moduleType == "book") {
                webView?.loadUrl("javascript:gujUnicodeConverterBook()")
                webView?.loadUrl("javascript:hideHighlight()")
            } else if (FolioPageFragment.moduleType == "blog") {
                webView?.loadUrl("javascript:gujUnicodeConverterBlog()")
            }
        } else if (language == "guj") {
            loadHtmlContent()
        }
    }

    /**
     * Keeps a reference to outState so onDestroy can add the captured page index, and stores the
     * search locator that onCreateView restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        savedState = outState
        outState.putParcelable("BUNDLE_SEARCH_LOCATOR", searchLocator)
    }

    /**
     * True when the fragment is added and the host's getPageCount equals pageIndex. Without a
     * callback the count is 0, so only page 0 counts. Example: a count of 3 matches only the
     * fragment with pageIndex 3.
     */
    private fun isCurrentPage(): Boolean {
        return isAdded && (folioActivityCallbackRef?.getPageCount()
            ?: 0) == pageIndex
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pauseButtonClicked(event: MediaOverlayPlayPauseEvent) {
    }

    /**
     * Opens a tapped image in ImageViewerActivity, with the URL under the imageURL extra.
     */
    @JavascriptInterface
    fun onReceiveImageURL(url: String?) {
        startActivity(
            android.content.Intent(activity, ImageViewerActivity::class.java).putExtra(
                "imageURL", url
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun speedChanged(event: MediaOverlaySpeedEvent) {
    }

    /**
     * Called from the blog page's script with document.body.scrollHeight.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        mbdEbookFragmentLiveData.postValue(height)
    }

    @JavascriptInterface
    fun processHTML(html: String) {
    }

    /**
     * Maps the style's ordinal 0, 1 and 2 to the dotted-underline, text-colour and normal classes.
     * Another ordinal or a null style keeps the previous class, which is still sent to the page
     * through the setmediaoverlaystyle template.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun styleChanged(event: MediaOverlayHighlightStyleEvent) {
        if (isAdded) {
            event.style?.let {
                when (it.ordinal) {
                    0 -> this.highlightClass =
                        HighlightImpl.HighlightStyle.classForStyle(HighlightImpl.HighlightStyle.DottetUnderline)
                    1 -> this.highlightClass =
                        HighlightImpl.HighlightStyle.classForStyle(HighlightImpl.HighlightStyle.TextColor)
                    2 -> this.highlightClass =
                        HighlightImpl.HighlightStyle.classForStyle(HighlightImpl.HighlightStyle.Normal)
                }
            }
            webView?.loadUrl(
                String.format(getString(R.string.setmediaoverlaystyle), this.highlightClass)
            )
        }
    }

    /**
     * Forwards a page count computed by the page script to the FolioWebView.
     */
    @JavascriptInterface
    fun setHorizontalPageCount(horizontalPageCount: Int) {
        webView?.let {
            it.setHorizontalPageCount(horizontalPageCount)
        }
    }

    @JavascriptInterface
    fun storeLastReadCfi(cfi: String) {
    }

    /**
     * Only writes the message to the log under the MarkClick tag.
     */
    @JavascriptInterface
    fun showToast(toast: String) {
        Log.d("MarkClick", toast)
    }

    /**
     * Sends a rangy string to the page's ssReader.setHighlights, for book pages only. The typeof
     * guard keeps the call harmless before the script defines ssReader. The transliteration flag
     * is read again first, and nothing is sent while it is on.
     */
    override fun setRangyHighlights(rangy: String) {
        if (FolioPageFragment.moduleType == "book") {
            transliterationEnabled = context?.let { AppPreferences.isBookTransliteration(it) } == true
            if (transliterationEnabled != true) {
                webView?.loadUrl(
                    String.format(
                        "javascript:if(typeof ssReader !== \"undefined\"){ssReader.setHighlights('%s');}",
                        rangy
                    )
                )
            }
        }
    }

    /**
     * Stores the id first. If this is the current page and no load is showing, it shows the
     * loader, jumps now and clears the id; otherwise onPageFinished uses the stored id after
     * loading.
     */
    override fun goToHighlight(highlightId: String) {
        this@FolioPageFragment.highlightIdToGoTo = highlightId
        if (this.isCurrentPage()) {
            if (loadingView != null && loadingView?.visibility != View.VISIBLE) {
                loadingView?.show()
                webView?.loadUrl(String.format(getString(R.string.go_to_highlight), highlightId))
                highlightIdToGoTo = null
            }
        }
    }

    /**
     * Clears old matches, starts a search for the locator's text and steps forward index times to
     * reach the wanted match. Example: index 2 calls findNext twice. The loader is shown only when
     * not already visible.
     */
    override fun highlightSearchResult(searchTextLocator: SearchTextLocator, index: Int) {
        if (loadingView != null && loadingView?.visibility != View.VISIBLE) {
            loadingView?.show()
        }
        with(webView) {
            this?.clearMatches()
            this?.findAllAsync(searchTextLocator.hightlight)
            for (i in 0 until index) {
                this?.findNext(true)
            }
        }
        loadingView?.hide()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so the note
     * and correction sheets can only be shown from an attached fragment.
     */
    val activityFragmentManager: FragmentManager
        get() = requireActivity().supportFragmentManager

}
