/*
 * Loads a book's content list into the FolioActivity and then, on the main thread, sets up the
 * reader's page pager: the seek bar and page counter, the audio controls, a page-change listener,
 * the adapter, and finally the starting page. All state lives on the passed activity. contentList,
 * currentPageIndex, pagerAdapter, pageSelectedPending and audioSuppressed are written here and
 * read again later by the listener callbacks. onPageSelected records the new index and raises
 * pageSelectedPending, and onPageScrollStateChanged consumes that flag when scrolling goes idle.
 * The starting page comes from a search locator, then intent extras, then a saved bookshelf entry,
 * and otherwise page 0.
 */
package app.bookreader.activity.coroutines

import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.audio.util.AppConfig
import app.book.util.AppUtil
import app.bookindex.BookContentPagerAdapter
import app.bookreader.notes.FolioPageFragment
import app.reader.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.warkiz.widget.IndicatorSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity
import org.pelletro.satsangapp.bookreader.ui.view.DirectionalViewpager

/** Coroutine that loads book contents, sets up the ViewPager and audio/seek UI. */
class FolioConfigCoroutine(private val activity: FolioActivity) {
    /**
     * Called as an operator on the instance, so callers write instance(). Every result is stored
     * on the activity rather than returned, and a second call rebuilds the adapter and registers
     * the receiver again.
     */
    suspend operator fun invoke() {
        // The content list is replaced before the main-thread block below reads it, so every size
        // and index check there sees this book's pages.
        activity.contentList = AppUtil.getBookContents(activity.applicationContext, activity.bookId.toInt()).toMutableList()


            // View lookups and changes must run on the Android main thread, so the whole setup is
            // switched to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                activity.findViewById<IndicatorSeekBar>(ViewIds.book_reader_appbar_page_index_seek_bar)
                    ?.setMax(activity.contentList.size.toFloat())
                activity.findViewById<MaterialTextView>(ViewIds.book_reader_appbar_text_view_end)?.setText(activity.contentList.size.toString())
                activity.pageViewPager = activity.findViewById(ViewIds.book_reader_folioPageViewPager)
                // The audio bar is shown only when the book has pages. The play button inside it
                // is shown only when the current page's audioPath is neither null nor empty.
                if (activity.contentList.isNotEmpty()) {
                    activity.findViewById<ConstraintLayout>(ViewIds.book_reader_appbar_cl_play_audio)?.visibility =
                        View.VISIBLE
                    if (!activity.contentList.get(activity.currentPageIndex).audioPath.isNullOrEmpty()) {
                        activity.findViewById<LinearLayout>(ViewIds.book_reader_appbar_ll_play_audio_btn)
                            ?.visibility = View.VISIBLE
                    } else {
                        activity.findViewById<LinearLayout>(ViewIds.book_reader_appbar_ll_play_audio_btn)
                            ?.visibility = View.GONE
                    }
                } else {
                    activity.findViewById<ConstraintLayout>(ViewIds.book_reader_appbar_cl_play_audio)?.visibility =
                        View.GONE
                }

                // The listener is attached before the adapter and starting page are set. Its
                // callbacks read activity.pagerAdapter when they run, so they use the adapter
                // created further down.
                activity.pageViewPager?.setOnPageChangeListener(object :
                    DirectionalViewpager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // The auto-scroll switch is read again on every scroll callback, so
                        // changing it takes effect on the next swipe.
                        val isEnabled =
                            FolioActivity.getReaderConfigViewStatic(activity).findViewById<Switch>(ViewIds.reader_config_switch_auto_scroll)?.isChecked == true
                        // Uses currentPageIndex, which onPageSelected keeps updated. The cast
                        // yields null when no matching FolioPageFragment is returned, and then
                        // nothing is done.
                        val fragment =
                            activity.pagerAdapter?.getItem(activity.currentPageIndex) as FolioPageFragment?
                        fragment?.let {
                            if (isEnabled) {
                                FolioActivity.getReaderConfigViewStatic(activity).findViewById<IndicatorSeekBar>(ViewIds.reader_config_auto_scrolling_seek_bar)
                                    ?.isEnabled =
                                    true
                                // stopInterval is sent first whenever the switch is on.
                                // atoScrolling is then sent with popupWidth formatted as a
                                // decimal; a width of 300 gives javascript:atoScrolling('300').
                                fragment.webView?.loadUrl("javascript:stopInterval()")
                                fragment.webView?.loadUrl(
                                    String.format(
                                        "javascript:atoScrolling('%d')",
                                        activity.popupWidth
                                    )
                                )

                            } else {
                                FolioActivity.getReaderConfigViewStatic(activity).findViewById<IndicatorSeekBar>(ViewIds.reader_config_auto_scrolling_seek_bar)
                                    ?.isEnabled =
                                    false
                                // With the switch off, the speed seek bar is disabled and only
                                // stopInterval is sent.
                                fragment.webView?.loadUrl("javascript:stopInterval()")
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // 0 = scroll state idle
                        if (state == 0) {
                            val currentPageId =
                                activity.pageViewPager?.getCurrentItem()
                            // The audio and app-bar handling applies only when AppConfig.mediaType
                            // is exactly "book". The neighbour and current-page handling below
                            // runs in every media type.
                            if (AppConfig.mediaType == "book") {
                                // This branch is taken when the player's v() is not true,
                                // including when there is no service or player, and audio has not
                                // been suppressed.
                                if (!(activity.audioService?.getPlayer()
                                        ?.v() == true) && !activity.audioSuppressed
                                ) {
                                    activity.audioService?.getPlayer()
                                        ?.i(false)
                                    // In distraction-free mode both the audio bar and the page
                                    // seek bar stay hidden. Otherwise the same audio rules as the
                                    // initial setup are applied again, and the seek bar is shown.
                                    if (activity.isDistractionFree) {
                                        activity.findViewById<ConstraintLayout>(ViewIds.book_reader_appbar_cl_play_audio)?.visibility =
                                            View.GONE
                                        activity.findViewById<ConstraintLayout>(ViewIds.book_reader_appbar_cl_page_seek_bar)?.visibility =
                                            View.GONE
                                    } else {
                                        if (activity.contentList.isNotEmpty()) {
                                            activity.findViewById<ConstraintLayout>(
                                                ViewIds.book_reader_appbar_cl_play_audio
                                            )?.visibility = View.VISIBLE

                                            if (!activity.contentList[activity.currentPageIndex].audioPath.isNullOrEmpty()) {
                                                activity.findViewById<LinearLayout>(ViewIds.book_reader_appbar_ll_play_audio_btn)?.visibility =
                                                    View.VISIBLE
                                            } else {
                                                activity.findViewById<LinearLayout>(ViewIds.book_reader_appbar_ll_play_audio_btn)?.visibility =
                                                    View.GONE
                                            }
                                        } else {
                                            activity.findViewById<ConstraintLayout>(
                                                ViewIds.book_reader_appbar_cl_play_audio
                                            )?.visibility = View.GONE
                                        }
                                        activity.findViewById<ConstraintLayout>(
                                            ViewIds.book_reader_appbar_cl_page_seek_bar
                                        )?.visibility = View.VISIBLE
                                    }

                                    // Any exception thrown while hiding the mini audio view is
                                    // caught and ignored, so the page handling below still runs.
                                    try {
                                        activity.findViewById<RelativeLayout>(
                                            ViewIds.book_reader_appbar_rl_audio_mini
                                        )?.visibility =
                                            View.GONE
                                    } catch (_: Exception) {
                                    }
                                } else {
                                    // Only reload audio when a new page was selected since the last idle state.
                                    if (activity.pageSelectedPending) {
                                        // The flags are reset before playback starts. A further
                                        // idle state without a new selection therefore does not
                                        // reload audio.
                                        activity.audioService?.getPlayer()?.i(false)
                                        activity.pageSelectedPending = false
                                        activity.audioSuppressed = false
                                        if (activity.contentList.isNotEmpty()) {
                                            // Audio loads only when the page's audioPath differs
                                            // from the empty string. The countdown timer starts
                                            // right after loadAndPlayAudio.
                                            if (activity.contentList[activity.currentPageIndex].audioPath != "") {
                                                activity.loadAndPlayAudio()
                                                activity.audioCountDownTimer?.start()
                                            }
                                        }
                                    }
                                }
                            }
                            // The neighbours of the settled page are fetched from the adapter. For
                            // currentPageId 5 these are items 4 and 6.
                            val previousFragment: FolioPageFragment? =
                                (currentPageId?.minus(1))?.let { activity.pagerAdapter?.getItem(it) } as FolioPageFragment?

                            previousFragment?.let {
                                // Visibility 0 is View.VISIBLE, so hasLoaded is true when the
                                // loading view is invisible or gone. A missing loading view counts
                                // as 0, which gives false.
                                val hasLoaded = (previousFragment?.loadingView?.visibility ?: 0) != 0
                                if (hasLoaded) {
                                    // The loading view is shown while the previous page is asked
                                    // to scrollToLast. Its popup is dismissed whether or not it
                                    // loaded.
                                    previousFragment?.loadingView?.show()
                                    previousFragment.webView?.loadUrl("javascript:scrollToLast()")
                                }
                                previousFragment?.webView?.dismissPopupWindow()

                            }

                            val nextFragment =
                                (currentPageId?.plus(1))?.let { activity.pagerAdapter?.getItem(it) } as FolioPageFragment?
                            nextFragment?.let {
                                // The same visibility test as for the previous page applies. The
                                // next page is asked to scrollToFirst, and its popup is always
                                // dismissed.
                                val hasLoaded = (nextFragment?.loadingView?.visibility ?: 0) != 0
                                if (hasLoaded) {
                                    nextFragment?.loadingView?.show()
                                    nextFragment.webView?.loadUrl("javascript:scrollToFirst()")
                                }
                                nextFragment?.webView?.dismissPopupWindow()

                            }

                            val currentFragment =
                                currentPageId?.let { activity.pagerAdapter?.getItem(it) } as FolioPageFragment?
                            currentFragment?.let {
                                // The last page is the index size minus one, so a 12-page book
                                // gives 11.
                                val isLastPage =
                                    currentPageId?.equals(activity.contentList.size - 1)

                                // On the first or last page, highlight classes are removed and the
                                // app-bar title is set to the fragment's completeIndexName.
                                if (currentPageId == 0 || isLastPage == true) {
                                    currentFragment.webView?.loadUrl("javascript:removeHighlightClass()")
                                    activity.findViewById<MaterialTextView>(ViewIds.book_reader_appbar_text_view_index_name)
                                        ?.setText(currentFragment.completeIndexName)
                                }
                                // getFirstBookmarkedId is sent to the current page on every idle
                                // state, on any page.
                                currentFragment.webView?.loadUrl("javascript:getFirstBookmarkedId()")

                            }
                        }
                    }

                    // Runs on every page change. It updates the index and the app-bar indicators
                    // only; audio and WebView work waits for the idle state.
                    override fun onPageSelected(position: Int) {
                        // Mark that the user explicitly navigated to a new page.
                        // onPageScrollStateChanged will use this flag to decide whether to reload audio.
                        activity.pageSelectedPending = true
                        activity.currentPageIndex = position
                        activity.findViewById<IndicatorSeekBar>(ViewIds.book_reader_appbar_page_index_seek_bar)
                            ?.setProgress(activity.currentPageIndex.plus(1).toFloat())
                        // The text is one-based: position 2 in a 12-page book shows "3 of 12".
                        val pageNumText =
                            "${activity.currentPageIndex.plus(1)} of ${activity.contentList.size}"

                        activity.findViewById<MaterialTextView>(ViewIds.book_reader_appbar_text_view_page)
                            ?.setText(pageNumText)
                    }
                })
                // The text direction is applied before the adapter is attached.
                activity.pageViewPager?.setDirection(activity.textDirection)
                // A new adapter is built over the freshly loaded contentList and this book's id on
                // each call.
                activity.pagerAdapter = BookContentPagerAdapter(
                    activity.supportFragmentManager,
                    activity.bookId.toString(),
                    activity.contentList
                )
                activity.pageViewPager?.setAdapter(activity.pagerAdapter)
                // A pending search result takes priority over every intent extra and any saved
                // position.
                if (activity.searchLocator != null) {
                    // A missing page_id falls back to page 0.
                    activity.currentPageIndex = activity.searchLocator?.page_id ?: 0
                    activity.pageViewPager?.setCurrentItem(activity.currentPageIndex)
                    // If no current fragment exists yet, the highlight is not applied and the
                    // search result stays pending.
                    val currentPageFragment = activity.getCurrentPageFragment()
                    if (currentPageFragment != null) {
                        activity.searchLocator?.let {
                            // The highlight is applied with 0 as its second argument. The locator
                            // is cleared only after that, so it stays set when no current fragment
                            // exists.
                            currentPageFragment.highlightSearchResult(it, 0)
                        }
                        activity.searchLocator = null
                    }

                } else {
                    // appDirection is parsed as a JSON array of objects that each carry a bookId.
                    // Gson returns null for null or empty input, which leaves folioVideoModel at
                    // -1.
                    val bookshelf =
                        Gson().fromJson(
                            activity.appDirection,
                            JsonArray::class.java
                        )

                    var folioVideoModel = -1

                    if (bookshelf != null) {
                        // The loop does not stop at a match, so the last matching entry wins:
                        // matches at 1 and 4 give 4.
                        for (x in 0 until bookshelf.size()) {
                            val e = bookshelf.get(x)
                            val v = e.asJsonObject
                            val bookId = v.get("bookId")
                            // Ids are compared as strings, because bookId is converted with
                            // toString for the comparison.
                            if (bookId.asString == activity.bookId.toString()) {
                                folioVideoModel = x
                            }
                        }
                    }
                    // Missing extras fall back to -1 for contentId, "NA" for rangy and 0 for
                    // pageNo.
                    val contentId =
                        activity.intent.getLongExtra("contentId", -1)
                    val range =
                        activity.intent.getStringExtra("rangy") ?: "NA"
                    val pageNo =
                        activity.intent.getIntExtra("pageNo", 0)
                    // Only the first matching branch runs. A highlight range beats a content id,
                    // which beats a saved bookshelf entry; otherwise the reader opens at page 0.
                    when {
                        range != "NA" -> {
                            // openHighlight receives both the range string and pageNo.
                            activity.openHighlight(range, pageNo)
                        }

                        contentId != -1L -> {
                            // Open the page holding the given content id
                            activity.lastReadContentId = activity.contentList.indexOfFirst {
                                it.id == contentId
                            }.takeIf { it >= 0 }
                            activity.currentPageIndex = activity.lastReadContentId ?: 0
                            activity.pageViewPager?.setCurrentItem(activity.currentPageIndex)
                        }

                        folioVideoModel > -1 -> {
                            // The saved entry's "contentId" is read as an Int and used directly as
                            // the page index. A missing field or object gives null, and so page 0.
                            activity.lastReadContentId =
                                bookshelf?.get(folioVideoModel)?.asJsonObject?.get("contentId")?.asInt
                                                            //Resuming from saved page id
                            activity.currentPageIndex =
                                activity.lastReadContentId ?: 0
                            activity.pageViewPager?.setCurrentItem(activity.currentPageIndex)
                        }

                        else -> {
                            // With no other source, both lastReadPageId and the current index
                            // start at 0.
                            activity.lastReadPageId = 0
                            activity.currentPageIndex = activity.lastReadPageId
                            activity.pageViewPager?.setCurrentItem(activity.currentPageIndex)

                        }
                    }
                }
                // The receiver is registered for "ACTION_SEARCH_CLEAR" only after the pager,
                // adapter and starting page are set. Each call registers it again.
                LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(
                        activity.localReceiver,
                        IntentFilter("ACTION_SEARCH_CLEAR")
                    )
            }

    }
}
