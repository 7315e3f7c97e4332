/*
 * Plays a list of story pages one at a time inside a host container, with a row of segment
 * progress bars whose timers move the pages forward. The constructor inflates the layout, adds
 * itself to the passed container, wires the close, download and share buttons and builds one
 * SegmentProgressBar per item. show() puts the page at currentIndex on screen, fills the earlier
 * bars, zeroes the later ones and starts the current bar's timer. When a bar finishes,
 * PagerTimeListener calls showNext(), which moves forward until the list runs out and then calls
 * finishStory(), which tells the callback to reset. Touches on the left and right strips go
 * through a GestureDetector: a tap steps back or forward, a press pauses, and a long press hides
 * the overlay until the finger lifts. A web player inside the current page, when there is one, is
 * paused or resumed through JavaScript calls alongside the bars.
 */
package app.ellemex.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.R
import app.home.player.StoriesPagerFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.devlomi.circularstatusview.CircularStatusView
import com.google.android.material.textview.MaterialTextView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * The view adds itself to passedInContainerView while it is being constructed, so creating one is
 * enough to put it on screen. The order of ellemexViewList sets both the page order and the bar
 * order, and backgroundRes is passed to every bar.
 */
class StoryView(
    context: Context,
    @JvmField var fragment: StoriesPagerFragment,
    private var ellemexViewList: List<EllemexViewItem>,
    private val passedInContainerView: ViewGroup,
    private var ellemexCallback: StoryViewCallback,
    private var backgroundRes: Int
) : ConstraintLayout(context) {

    /**
     * Holds one bar per list item, in list order, so progressBars[i] times ellemexViewList[i];
     * most methods index both lists with currentIndex.
     */
    val progressBars = mutableListOf<SegmentProgressBar>()
    /**
     * Holds the index of the page being shown; show() resets it to 0 when it is at or past the end
     * of the list.
     */
    @JvmField var currentIndex = 0
    lateinit var view: View
    private var webView: WebView? = null
    /**
     * Gates the playVideo and pauseVideo calls to the web player. It starts true and nothing in
     * this class changes it, so only outside code can enable those two calls.
     */
    var isPreparing: Boolean = true

    lateinit var gestureDetector: GestureDetector
    /**
     * Only show() assigns this. showNext() checks whether it is initialized, but the button
     * listeners and pauseOrResume read it directly, and reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentView: View
    private var isPaused: Boolean = false
    /**
     * This request code is passed to ActivityCompat.requestPermissions when the download asks for
     * storage access; the result goes to the activity, not to this view.
     */
    val permissionRequestCode = 1001

    init {
        // Because this view is passed as the root, the inflated children are attached to it and
        // the returned view is this view itself, so view.findViewById searches this layout.
        view = View.inflate(context, R.layout.progress_story_view, this)
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        gestureDetector = GestureDetector(context, GestureListener())

        // A single listener serves both strips and tells them apart by v.id.
        val touchListener = StoryTouchListener()
        view.findViewById<FrameLayout>(R.id.leftLay).setOnTouchListener(touchListener)
        view.findViewById<FrameLayout>(R.id.rightLay).setOnTouchListener(touchListener)

        setLayoutParams(layoutParams)

        passedInContainerView.addView(this)

        view.findViewById<AppCompatImageView>(R.id.ivCloseVideo)
            .setOnClickListener { view.findViewById<View>(R.id.loaderProgressbar).visibility = View.GONE; finishStory() }
        view.findViewById<AppCompatImageView>(R.id.ivDownloadImage)
            .setOnClickListener { downloadImage(currentView.contentDescription.toString()) }

        view.findViewById<AppCompatImageView>(R.id.ivShareImage)
            .setOnClickListener {
                // The text comes from the textView of the item at currentIndex, not from
                // currentView.
                val storyText = ellemexViewList.get(currentIndex)
                    .view.findViewById<MaterialTextView>(R.id.textView).text.toString()
                // Sharing is done only for stories with non-empty text whose current view is an
                // ImageView with a drawable.
                val drawable = (currentView as? ImageView)?.drawable
                if (storyText.isNotEmpty() && drawable != null) {
                    shareImageAndText(storyText, drawable.toBitmap())
                }
            }
        // Each item's durationInSeconds sets the length of its bar, and the bars are added to the
        // indicator row from left to right.
        ellemexViewList.forEachIndexed { index, item ->
            val progressBar = SegmentProgressBar(
                context,
                index,
                item.durationInSeconds,
                PagerTimeListener(),
                backgroundRes
            )
            progressBars.add(progressBar)
            view.findViewById<LinearLayoutCompat>(R.id.linearProgressIndicatorLay).addView(progressBar)
        }
    }


    /**
     * A pause acts only when not already paused, so repeated pause calls do nothing more. A resume
     * always brings back the overlay buttons, the progress row and the current page's status ring,
     * image and text, which undoes onLongPress. It restarts playback only when the paused flag was
     * set.
     */
    fun pauseOrResume(pause: Boolean) {
        try {
            if (pause) {
                if (!isPaused) {
                    isPaused = !isPaused
                    pauseStory(false)
                }
            } else {
                view.findViewById<AppCompatImageView>(R.id.ivCloseVideo)?.setVisibility(View.VISIBLE)
                view.findViewById<AppCompatImageView>(R.id.ivShareImage)?.setVisibility(View.VISIBLE)
                val fav = view.findViewById<AppCompatImageView>(R.id.ivDownloadImage)
                // The download button is shown only for pages tagged "ImageStory".
                if (currentView.tag == "ImageStory") {
                    fav?.visibility = VISIBLE
                } else {
                    fav?.visibility = GONE
                }

                view.findViewById<LinearLayoutCompat>(R.id.linearProgressIndicatorLay)?.setVisibility(View.VISIBLE)
                (ellemexViewList.get(currentIndex)
                    .view.findViewById<CircularStatusView>(R.id.circular_status_view))
                    .setVisibility(View.VISIBLE)
                (ellemexViewList.get(currentIndex)
                    .view.findViewById<AppCompatImageView>(R.id.image_view)).setVisibility(View.VISIBLE)
                (ellemexViewList.get(currentIndex)
                    .view.findViewById<MaterialTextView>(R.id.textView)).visibility = View.VISIBLE
                if (isPaused) {
                    isPaused = !isPaused
                    resumeStory()
                }
            }
        } catch (e: Exception) {
            // Any failure here, such as an uninitialized currentView, is only printed.
            e.printStackTrace()
        }
    }

fun downloadImage(imageUrl: String)
{
    val result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    // Either of the two storage permissions is enough to start the save.
    if (result == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED) {
        // Launch download.
        Glide.with(context).asBitmap().load(imageUrl).into(object: CustomTarget<Bitmap>()
        {
            // Glide delivers the decoded bitmap on the main thread. It is compressed as JPEG at
            // quality 60 into memory, then written to a file named with the current time in
            // milliseconds, inside a folder under the external storage root.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val bitmap = resource as Bitmap
                val fileName: String = "Satsang_" + System.currentTimeMillis()
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
                val directory = File(Environment.getExternalStorageDirectory().toString() + File.separator + "SatsangApp/Images")
                // have the object build the directory structure, if needed.
                directory.mkdirs()
                val fo = File(directory.toString() + File.separator + fileName + ".png")
                try {
                    fo.createNewFile()
                    val fileOutputStream = FileOutputStream(fo)
                    fileOutputStream.write(bytes.toByteArray())
                    fileOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A write failure returns before the toast and the media scan, so the user
                    // sees nothing.
                    return
                }
                Toast.makeText(context, "Image saved to "+fo.absoluteFile,Toast.LENGTH_SHORT).show()
                val file: File? = fo.absoluteFile
                if (file != null) {
                    // The broadcast asks the media scanner to index the new file so it shows up in
                    // gallery apps.
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file)))
                }
            }
            // These callbacks are left empty because the bitmap is used only inside
            // onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadStarted(errorDrawable: Drawable?) {
            }
        })
    } else {
        // Request for permission.
        if (fragment != null) {
            // This branch only asks for the permissions and does not start the download.
            fragment?.activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        }
    }
}
    /**
     * Pauses the web player and calls onReset on the callback, then cancels every bar's animator
     * and sets it to 100, so all segments look complete.
     */
    fun finishStory()
    {
        pauseWebPlayback()
        ellemexCallback.onReset()
        progressBars.forEach {
            it.progressAnimator.cancel()
            it.setProgress(100)
        }
    }
    /**
     * When currentView is not the item at currentIndex, for example after setCurrentIndexToShow,
     * that item is shown without moving the index. Otherwise the index goes up by one. With 3
     * items and index 2 showing, the index becomes 3, which is not below the size, so
     * finishStory() runs.
     */
    fun showNext() {
        if (!::currentView.isInitialized) return
        pauseWebPlayback()
        try {
            if (currentView != ellemexViewList.get(currentIndex).view) {
                show()
            } else {
                currentIndex++
                if (ellemexViewList.size > currentIndex) {
                    show()
                } else {
                    finishStory()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // An index that is out of range, such as a negative one, ends the story instead of
            // crashing.
            finishStory()
        }
    }

    /**
     * Only sets the index. Nothing is displayed until show() or showNext() runs, and showNext()
     * then shows this index because currentView no longer matches it.
     */
    fun setCurrentIndexToShow(index: Int) {
        currentIndex = index
    }

    /**
     * Passing true also shows the loading spinner, which resumeStory hides. The index check skips
     * the bar and video calls when no page is current.
     */
    fun pauseStory(bufring: Boolean) {
        if (bufring)
            view.findViewById<ProgressBar>(R.id.loaderProgressbar)?.setVisibility(View.VISIBLE)
        if (currentIndex < progressBars.size) {
            progressBars[currentIndex].progressAnimator.pause()
            if (ellemexViewList.get(currentIndex).view is VideoView)
                (ellemexViewList.get(currentIndex).view as VideoView).pause()
            "mWebView=" + webView + "  isPreparing=" + isPreparing

            pauseWebPlayback()
        }
    }

    /**
     * The bar's animator is resumed only when its completed flag is set. The video restarts if the
     * page is a VideoView. The web player gets setAutoPlay(true) whenever it exists, and playVideo
     * only when isPreparing is false.
     */
    fun resumeStory() {

        view.findViewById<ProgressBar>(R.id.loaderProgressbar)?.setVisibility(View.GONE)
        if (currentIndex < progressBars.size) {
            val segmentProgressBar = progressBars[currentIndex]
            if (segmentProgressBar.completed) {
                segmentProgressBar.progressAnimator.resume()
            }
            if (ellemexViewList.get(currentIndex).view is VideoView)
                (ellemexViewList.get(currentIndex).view as VideoView).start()

            val activity: Activity? = fragment.activity
            // Check if the Fragment is still attached to an Activity
            if (activity != null) {
                // loadUrl is posted to the UI thread through the fragment's activity; when the
                // fragment is detached, the web player is not touched.
                activity.runOnUiThread(object : Runnable {
                    public override fun run() {
                        if (webView != null)
                            webView!!.loadUrl("javascript:setAutoPlay(true)")
                        if (webView != null && !isPreparing) {
                            if (webView != null)

                                webView!!.loadUrl("javascript:playVideo( )")
                        }
                    }
                })
            }
        }
    }

    /**
     * Example with 4 bars and currentIndex 2: bars 0 and 1 are set to 100 and cancelled, bar 3 is
     * set to 0 and cancelled, and bar 2 is started. At index 0 the first loop is skipped, and at
     * the last index the second loop is skipped.
     */
    fun show() {

        if (currentIndex >= ellemexViewList.size)
            currentIndex = 0
        view.findViewById<ProgressBar>(R.id.loaderProgressbar)?.setVisibility(View.GONE)
        //if this is not the first progress bar
        if (currentIndex != 0) {
            // At index -1, bar 0 is first filled, and then the second loop zeroes every bar from 0
            // upward.
            val prev_index = max(0, currentIndex - 1)
            for (i in 0..prev_index) {
                //make sure the previous progress bars are filled
                progressBars[i].setProgress(100)
                progressBars[i].progressAnimator.cancel()
            }
        }
        //fill future progress bars with zero
        if (currentIndex != progressBars.size - 1) {
            for (i in currentIndex + 1 until progressBars.size) {
                progressBars[i].setProgress(0)
                progressBars[i].progressAnimator.cancel()
            }
        }

        // This is reached if the index has been set to -1. The bars are reset, but the
        // displayed view and the callback are left as they are.
        if (currentIndex == -1)
            return

        currentView = ellemexViewList.get(currentIndex).view
        progressBars[currentIndex].start()
        // The callback is told about the new page before that page is attached to the container.
        ellemexCallback.onViewAdded(currentView, this, currentIndex)
        // Both containers are emptied first, so only the new page remains. This also detaches
        // currentView when the same page is shown again, since addView throws if the child already
        // has a parent.
        view.findViewById<LinearLayoutCompat>(R.id.youtube_player_container).removeAllViews()
        view.findViewById<LinearLayoutCompat>(R.id.currentlyDisplayedView).removeAllViews()
        Log.e("CurrentView", "TAG" + currentView.tag)
        if (currentView.tag == "ImageStory") {
            (view.findViewById<AppCompatImageView>(R.id.ivDownloadImage)).setVisibility(VISIBLE)
        } else {
            view.findViewById<AppCompatImageView>(R.id.ivDownloadImage).setVisibility(GONE)
        }
        view.findViewById<AppCompatImageView>(R.id.ivCloseVideo)?.setVisibility(View.VISIBLE)
        view.findViewById<AppCompatImageView>(R.id.ivShareImage)?.setVisibility(View.VISIBLE)
        view.findViewById<LinearLayoutCompat>(R.id.linearProgressIndicatorLay)?.setVisibility(View.VISIBLE)
        (ellemexViewList.get(currentIndex)
            .view.findViewById<CircularStatusView>(R.id.circular_status_view)).setVisibility(View.VISIBLE
        )
        (ellemexViewList.get(currentIndex)
            .view.findViewById<AppCompatImageView>(R.id.image_view)).setVisibility(View.VISIBLE)
        (ellemexViewList.get(currentIndex)
            .view.findViewById<MaterialTextView>(R.id.textView)).visibility = View.VISIBLE
        // This is null when the page has no mWebView, and then the JavaScript calls do nothing.
        webView = currentView.findViewById(R.id.mWebView)
        view.findViewById<LinearLayoutCompat>(R.id.currentlyDisplayedView).addView(currentView)
        // A weight of 1 with MATCH_PARENT makes the page fill the linear container.
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            1f
        )
        if (currentView is ImageView) {
            (currentView as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            (currentView as ImageView).adjustViewBounds = true
        }
        currentView.layoutParams = layoutParams
    }

    /**
     * The finished index passed in is ignored and currentIndex is used instead. Any index below
     * the size goes to showNext(), which handles the end of the list. With 3 items, the last bar
     * finishing at index 2 moves the index to 3 and ends the story.
     */
    inner class PagerTimeListener : TimeWatcher {
        override fun onSegmentFinished(index: Int) {
            if (currentIndex + 1 <= ellemexViewList.size)
                showNext()
            else if (currentIndex >= ellemexViewList.size)
                finishStory()
        }
    }

    inner class StoryTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            try {
                // Every event goes to the gesture detector. Only the UP of a tap falls through to
                // the left and right navigation below.
                val tapped = gestureDetector.onTouchEvent(event)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Every touch-down pauses the story unless the gesture detector consumes the
                    // event.
                    if (!tapped) {
                        pauseStory(false)
                    }
                    return true
                } else if (event.action != MotionEvent.ACTION_UP || !tapped) {
                    // A touch that ends without a tap, such as a long press, resumes playback.
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        // pauseStory(false) at DOWN does not set isPaused, so pauseOrResume(false)
                        // only restores the overlay. resumeStory() is called to actually restart
                        // the bar and the players.
                        pauseOrResume(false)
                        resumeStory()
                    }
                    return true
                }


                when (v.id) {
                    R.id.leftLay -> {
                        // Example at index 2: bar 1 is cancelled, the index becomes 1, and show()
                        // fills bar 0, zeroes bars 2 and up, and restarts bar 1. At index 0, page
                        // 0 is shown again from the start.
                        progressBars[if (currentIndex > 0) currentIndex - 1 else currentIndex].progressAnimator.cancel()
                        if (currentIndex <= 0) {
                            currentIndex = 0
                            show()
                            return false
                        }

                        currentIndex--
                        show()
                        return false
                    }

                    R.id.rightLay -> {
                        // If the index is past the last bar, it is clamped to the last page.
                        // Otherwise the current bar is paused and showNext() moves forward.
                        progressBars[currentIndex].progressAnimator.cancel()
                        if (currentIndex > progressBars.size - 1) {
                            currentIndex = progressBars.size - 1
                            show()
                            return false
                        }

                        if (progressBars.size > currentIndex) {
                            pauseStory(false)
                            showNext()
                            return false
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }
    }

    /**
     * onSingleTapUp marks a tap for StoryTouchListener. onLongPress hides the buttons, the
     * progress row and the current page's status ring, image and text, leaving only the content
     * visible until pauseOrResume(false) restores them on UP.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            view.findViewById<AppCompatImageView>(R.id.ivCloseVideo)?.setVisibility(View.GONE)
            view.findViewById<AppCompatImageView>(R.id.ivShareImage)?.setVisibility(View.GONE)
            view.findViewById<AppCompatImageView>(R.id.ivDownloadImage)?.setVisibility(View.GONE)

            view.findViewById<LinearLayoutCompat?>(R.id.linearProgressIndicatorLay)?.setVisibility(View.GONE)
            (ellemexViewList.get(currentIndex).view.findViewById<CircularStatusView>(R.id.circular_status_view)).setVisibility(View.GONE)
            (ellemexViewList.get(currentIndex).view.findViewById<AppCompatImageView>(R.id.image_view)).setVisibility(View.GONE)
            (ellemexViewList.get(currentIndex).view.findViewById<MaterialTextView>(R.id.textView)).setVisibility(View.GONE)
        }
    }

    /** Shares the story's text with its picture, through the apps that take an image and text. */
    fun shareImageAndText(text: String, bitmap: Bitmap) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // insertImage saves the bitmap to the shared image store and returns its URI as a string,
        // or null on failure. In that case only the text is shared.
        val path = android.provider.MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Satsang_" + System.currentTimeMillis(), text)
        if (path != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        } else {
            intent.type = "text/plain"
        }
        // The chooser lets the user pick the target app for the intent.
        context.startActivity(Intent.createChooser(intent, "Share using"))
    }

    /**
     * Mirrors the web part of resumeStory: setAutoPlay(false) whenever a web player exists, and
     * pauseVideo only when isPreparing is false, posted to the UI thread and skipped when the
     * fragment has no activity.
     */
    fun pauseWebPlayback() {
        val activity: Activity? = fragment.activity
        // Check if the Fragment is still attached to an Activity
        if (activity != null) {
            activity.runOnUiThread(object : Runnable {
                public override fun run() {
                    if (webView != null)
                        webView!!.loadUrl("javascript:setAutoPlay(false)")
                    if (webView != null && !isPreparing) {
                        if (webView != null)

                            webView!!.loadUrl("javascript:pauseVideo( )")
                    }
                }
            })
        }
    }
}
