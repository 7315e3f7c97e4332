/*
 * Shows one selected read as a header card with thumbnail, title and subtitle, above a WebView
 * that renders the read's HTML inside a page using bundled CSS and a bridge script. The item comes
 * from SampleReads.selectedRead in onViewCreated, not from fragment arguments. The page height
 * comes back from JavaScript: when the page finishes loading, the client calls into the page, the
 * page calls resize through the "Search" interface, and heightLiveData's observer resizes the
 * WebView so the surrounding layout measures all of its content. The button opens the book list
 * only for published books, and the share icon hands the PDF URL to BookShareHandler.
 */
package org.pelletro.satsangapp.meditation.ui.list.reads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import images.loadUrl
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.utility.common.model.meditation.InterestingReadsData
import state.SampleReads

class ReadsContentFragment : Fragment() {

    private lateinit var wvContent: WebView
    private lateinit var ivBookImage: AppCompatImageView
    private lateinit var tvTitle: MaterialTextView
    private lateinit var tvDesc: MaterialTextView
    private lateinit var mbContinueReading: MaterialButton
    private lateinit var ivShare: AppCompatImageView
    private lateinit var cardView: MaterialCardView

    /**
     * Null until onViewCreated copies the selected read; every later use reads it through safe
     * calls.
     */
    var readData: InterestingReadsData? = null

    /**
     * Carries the page height, in CSS pixels, from the JavaScript bridge to the main thread.
     */
    private val heightLiveData = MutableLiveData<Float>()
    var webView: WebView? = null

    /**
     * Built on the first share tap, so a fragment that never shares never creates one.
     */
    private val bookShareHandler by lazy { BookShareHandler(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_reads_content, container, false)
        wvContent = v.findViewById(R.id.contentWebView)
        ivBookImage = v.findViewById(R.id.bookImage)
        tvTitle = v.findViewById(R.id.titleView)
        tvDesc = v.findViewById(R.id.descView)
        cardView = v.findViewById(R.id.cardView)
        mbContinueReading = v.findViewById(R.id.continueReadingButton)
        ivShare = v.findViewById(R.id.shareBookImageView)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readData = SampleReads.selectedRead

        (activity as? AppCompatActivity)?.apply {
            title = readData?.subtitleGuj
        }

        // Without a selected read the view stays blank, with no content and no listeners.
        readData?.let {

            webView = wvContent
            wvContent.settings.javaScriptEnabled = true
            // Inside let the receiver is still the fragment, so the fragment itself is exposed as
            // "Search" and its resize method can be called from page scripts.
            webView?.addJavascriptInterface(this, "Search")
            // The client is a property set during construction, so it already exists here even
            // though it is declared further down.
            webView?.webViewClient = webViewClient
            webView?.settings?.allowFileAccess = true

            val thumbnailUrl = it.thumbnails?.firstOrNull()?.medium
            ivBookImage.loadUrl(thumbnailUrl)
            tvTitle.text = it.localeTitle ?: ""
            tvDesc.text = it.subtitleGuj ?: ""

            // The content is placed unescaped into the body, so it renders as HTML, while the
            // stylesheet and Bridge.js load from the app's assets.
            val html = """<!DOCTYPE html>
<html><head><link rel="stylesheet" type="text/css" href="file:///android_asset/css/sadgranth_css.css" /><meta name="viewport" content="height=device-height, user-scalable=no" /><script type="text/javascript" src="file:///android_asset/js/Bridge.js"></script></head><body class="book-body">
  <div>
        <div>
${it.content}        </div>
  </div>
</body>
</html>"""

            html.let {
                wvContent.loadDataWithBaseURL(
                    "file:///android_asset/",
                    it,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            heightLiveData.observe(viewLifecycleOwner, Observer { height ->
                (wvContent.layoutParams as ViewGroup.LayoutParams).apply {
                    // Converts CSS pixels to device pixels: a reported 500 at density 2.75 becomes
                    // 1375.
                    this.height = (height.times(resources.displayMetrics.density)).toInt()
                    wvContent.layoutParams = this
                    // The parent must lay out again so the enclosing container picks up the new
                    // height.
                    wvContent.parent.requestLayout()
                }
            })

            // Only an explicit false hides the button; with null it stays visible, and a tap falls
            // into the dialog branch because null is not true.
            if (readData?.isBookPublished==false) {
                mbContinueReading.visibility = View.GONE
            }

            mbContinueReading.setOnClickListener {
                if(readData?.isBookPublished == true) {
                    val direction =
                        ReadsContentFragmentDirections.actionNavigationReadsToNavigationBooklist(
                            readData?.id
                        )
                    findNavController().navigate(direction)
                }else{
                    context?.showMessageDialog(
                        "Book unavailability error",
                        "This book is yet to be published",
                        "OK",
                        { dialog ->
                            dialog.dismiss()
                        },
                        "Cancel",
                        { dialog ->
                            dialog.dismiss()
                        }
                    )
                }
            }
            ivShare.setOnClickListener {
                shareBook()
            }

        }
    }

    // Called from the page's JavaScript through the "Search" interface
    @JavascriptInterface
    fun resize(height: Float) {
        // Bridge calls arrive off the main thread, so the value is posted rather than set
        // directly.
        heightLiveData.postValue(height)
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs only after the page and its scripts have loaded; the script is expected to
            // report back through resize.
            webView?.loadUrl("javascript:docSize.childList()")
        }
    }

    private fun shareBook() {
        // A missing title becomes an empty string, but the PDF URL may be passed as null.
        bookShareHandler.sharePDF(
            readData?.pdfUrl,
            readData?.localeTitle ?: ""
        )
    }
}
