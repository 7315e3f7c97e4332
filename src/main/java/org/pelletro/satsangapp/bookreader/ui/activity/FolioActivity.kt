/*
 * Runs the book reader screen. It reads the saved reader preferences (night mode, transliteration,
 * text direction, alignment, font size and line spacing), builds the toolbar, the reader config
 * popup and the bottom bars, and controls a pager of FolioPageFragment pages by loading
 * javascript: URLs into their web views. A page's audio plays through AudioPlayerService:
 * loadAndPlayAudio stores a one-track playlist in preferences, then starts and binds the service,
 * and PlayerServiceConnection registers player listeners that keep the mini player in step and
 * move the pager on when the listener sees state 4. Results from SearchActivity and from the
 * highlight list move the pager and ask the page to highlight. On destroy, the last read position
 * of each book is kept as a JSON array in preferences, and a local close broadcast makes other
 * readers relaunch themselves with CLEAR_TOP and SINGLE_TOP so they can finish.
 */
package org.pelletro.satsangapp.bookreader.ui.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.warkiz.widget.IndicatorSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.bookreader.model.DisplayUnit
import org.pelletro.satsangapp.bookreader.model.HighlightImpl
import app.bookindex.BookContentPagerAdapter
import app.bookindex.SectionPagerAdapter
import app.bookreader.notes.FolioPageFragment
import org.pelletro.satsangapp.bookreader.ui.fragment.MediaControllerFragment
import org.pelletro.satsangapp.bookreader.ui.view.DirectionalViewpager
import org.pelletro.satsangapp.bookreader.ui.view.FolioAppBarLayout
import app.book.util.AppUtil
import app.book.util.ViewUtils
import app.api.service.AudioRepository
import org.pelletro.satsangapp.utility.common.model.ActivityRequest
import org.pelletro.satsangapp.utility.common.model.SearchTextLocator
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.book.BookContentData
import app.audio.util.AppConfig
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import unnamed.FolioClickListener
import unnamed.ReaderConfigClickListener2
import unnamed.ReaderConfigSwitchListener
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.audio.download.DownloadCallback
import app.reader.ViewIds
import w1.i.a.b.m1.n0
import w1.i.a.b.o1.h
import w1.i.a.b.q0
import w1.i.a.b.s
import app.reader.StringRes
import app.reader.DrawableIds
import app.reader.MenuIds
import app.reader.ColorRes
import app.reader.LayoutIds
import app.reader.StyleIds
import app.bookreader.activity.coroutines.AudioProgressTimer
import app.bookreader.activity.coroutines.FolioBrightnessListener
import app.bookreader.activity.coroutines.FolioConfigCoroutine
import app.bookreader.activity.coroutines.FolioPageCallbacks
import app.bookreader.activity.coroutines.FolioPageSeekListener
import app.bookreader.activity.coroutines.FolioScrollSpeedListener
import app.bookreader.activity.coroutines.NoOpClickListener
import app.bookreader.activity.coroutines.SelectContentCoroutine

class FolioActivity : AppCompatActivity(), FolioPageCallbacks,
    View.OnSystemUiVisibilityChangeListener {
	companion object {
		val TAG: String = FolioActivity::class.java.simpleName
		/**
		 * Action of the local close broadcast, and also of the intent this activity sends to
		 * itself. onResume and onNewIntent compare the current intent's action against it to
		 * decide whether to finish.
		 */
		private const val ACTION_CLOSE_FOLIOREADER =
			"org.pelletro.masterapp.bookreader.action.CLOSE_FOLIOREADER"

		@JvmStatic
		fun getReaderConfigViewStatic(activity: FolioActivity): View = activity.viewReaderConfig

		@JvmStatic
		fun sendJsToPages(activity: FolioActivity, functionName: String, value: String) =
			activity.callJsFunction(functionName, value)

		@JvmStatic
		fun stopAudioStatic(activity: FolioActivity) = activity.stopAudio()

		@JvmStatic
		fun storeLastReadLocators(activity: FolioActivity) = activity.storeLastReadLocators()
	}

	/**
	 * Set only through setPageIndex, which this class calls with currentPageIndex.
	 * storeLastReadLocators writes it as the book's contentId, so it holds a pager position.
	 */
	@JvmField
	var lastReadContentId: Int? = null
	private var savedState: Bundle? = null
	private var restoredState: Bundle? = null
	private var mediaController: MediaControllerFragment? = null
	private var dataBundle: Bundle? = null
	/**
	 * Last query returned by SearchActivity. It is saved across recreation under
	 * BUNDLE_SAVE_SEARCH_QUERY and handed back to SearchActivity when search opens again.
	 */
	private var searchQuery: CharSequence? = null
	@JvmField
	var searchLocator: SearchTextLocator? = null
	private var displayMetrics: DisplayMetrics? = null
	/**
	 * Density from the real display metrics, or 0 when displayMetrics is null. The unit
	 * conversions in getViewportRect, getPageNumber and getPageHeight divide by it.
	 */
	private var density = 0f
	/**
	 * Null until the first onResume, true after onResume and false after onStop. onNewIntent
	 * finishes the activity only when it is not true.
	 */
	private var isResumed: Boolean? = null
	/**
	 * Importance of the first running app process, captured by closeReceiver. onNewIntent also
	 * moves the task to the back only when it equals 400.
	 */
	private var processImportance = 0
	/**
	 * Content of the reader config popup, inflated in onCreate. It must be set before
	 * getReaderConfigViewStatic or the config menu item touch it, or lateinit throws.
	 */
	lateinit var viewReaderConfig: View
	@JvmField
	var audioPlayerService: AudioPlayerService? = null
	/**
	 * Alias for audioPlayerService, used by the service connection and its inner listeners.
	 */
	var audioService: AudioPlayerService?
		get() = audioPlayerService
		set(value) {
			audioPlayerService = value
		}
	// Set once the page's audio has ended and the pager moved on; cleared when a page's audio starts
	var pageAdvanced = false
	private var pendingAudioStart = false
	private var pendingRefresh = false
	/**
	 * Stored when the menu is created. updateBookmarkIcon returns early until then.
	 */
	private var optionsMenu: Menu? = null
	@JvmField
	var audioCountDownTimer: CountDownTimer? = null
	/**
	 * Derived from searchQueryLiveData. It decides whether the bookmark menu item creates a
	 * bookmark or deletes the one stored in highlightRangy.
	 */
	private var isBookmarkedPage = false
	/**
	 * Last value from searchQueryLiveData. The bookmark item passes it to deleteThisHighlight when
	 * the page is already bookmarked.
	 */
	var highlightRangy: String? = null
	/**
	 * Set to true before each bindService call. stopAudio unbinds only while it is true and then
	 * sets it back to false.
	 */
	private var isServiceBound = false
	/**
	 * Height of the navigation bar area, computed in onCreate only when the real display height
	 * differs from the visible frame. showSystemUI uses it as the bottom margin of the play-audio
	 * bar and the mini player, and hideSystemUI sets those margins to 0.
	 */
	private var bottomInset = 0
	@JvmField
	var isNightMode = false
	@JvmField
	var isTransliteration = false
	@JvmField
	var pageViewPager: DirectionalViewpager? = null
	private var actionBar: ActionBar? = null
	var appDirection: String? = null
	var appBarLayout: FolioAppBarLayout? = null
	var toolbar: MaterialToolbar? = null
	/**
	 * True whenever the last system UI visibility callback reported a nonzero value, or when it is
	 * restored from saved state. It decides the insets in the viewport methods and which of
	 * showSystemUI or hideSystemUI refreshPage calls.
	 */
	var isDistractionFree = false
	// Audio is not started for the page selected while the pager is being set up
	var audioSuppressed = false
	// A page selection is waiting for the pager to be laid out
	var pageSelectedPending = false
	/**
	 * Created in onCreate on the main thread. onPostCreate posts hideSystemUI to it.
	 */
	private var uiHandler: Handler? = null
	// Listeners currently registered on the audio player by this activity
	private var playerSetupListener: q0.a? = null
	/**
	 * Both listeners are kept so they can be removed in onDestroy, and removed again before a new
	 * one is added on reconnect, so they don't pile up on the player.
	 */
	private var playerStateListener: q0.a? = null

	/**
	 * Records the pager position that storeLastReadLocators later persists. onDestroy and
	 * storeLastReadLocators call it with currentPageIndex right before saving.
	 */
	override final fun setPageIndex(index: Int) {
		lastReadContentId = index
	}
	/**
	 * Create options menu
	 *
	 * @param menu menu
	 * @return boolean
	 */
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(MenuIds.menu_main, menu)
		optionsMenu = menu
		val itemSearch = menu.findItem(ViewIds.itemSearch)
		// Search is always shown, while the TTS item below is tinted like the others and then
		// hidden.
		itemSearch.isVisible = true
		var color = resources.getColor(ColorRes.colorPrimary)
		ViewUtils.tintDrawable(color, menu.findItem(ViewIds.itemSearch).icon)
		color = resources.getColor(ColorRes.colorPrimary)
		val itemConfig = menu.findItem(ViewIds.itemConfig)
		itemConfig.icon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
		color = resources.getColor(ColorRes.colorPrimary)
		val itemTts = menu.findItem(ViewIds.itemTts)
		itemTts.icon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
		val itemTts1 = menu.findItem(ViewIds.itemTts)
		itemTts1.isVisible = false
		// Every emission resets the bookmark state. Any value that is not exactly the empty
		// string, null included, marks the page as bookmarked, and the value is kept as
		// highlightRangy so the bookmark item can delete it later.
		searchQueryLiveData.observe(this, Observer<String?> { s ->
			isBookmarkedPage = s != ""
			highlightRangy = s
			updateBookmarkIcon(isBookmarkedPage)
		})
		return true
	}

	/**
	 * Hide system ui
	 */
	fun hideSystemUI() {
		val decorView: View = window.decorView
		// Immersive fullscreen that also lays content out behind the status and navigation bars.
		// With LAYOUT_STABLE, the content area keeps its size when the bars come back.
		decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
				or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				or View.SYSTEM_UI_FLAG_FULLSCREEN
				or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
		// The play-audio bar and the mini player lose their bottom margin because no navigation
		// bar is shown under them, and showSystemUI puts bottomInset back. Both views must exist
		// inside a ConstraintLayout, or the non-null cast throws.
		var layoutParams: ConstraintLayout.LayoutParams =
			findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.layoutParams as ConstraintLayout.LayoutParams
		layoutParams.bottomMargin = 0
		findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.layoutParams = layoutParams
		layoutParams =
			findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.layoutParams as ConstraintLayout.LayoutParams
		layoutParams.bottomMargin = 0
		findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.layoutParams = layoutParams
		// Both bottom bars are hidden in immersive mode, and showSystemUI decides again which of
		// them return.
		findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.visibility = View.GONE
		findViewCached(ViewIds.book_reader_appbar_cl_page_seek_bar)?.visibility = View.GONE
	}

	/**
	 * On post create
	 *
	 * @param savedInstanceState saved instance state
	 */
	override protected fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// Reapplies immersive mode on a later main-loop turn when the restored state was
		// distraction-free. uiHandler is assigned in onCreate, so it already exists here.
		if (isDistractionFree) uiHandler?.post { hideSystemUI() }
	}

	/**
	 * On save instance state
	 *
	 * @param outState out state
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// A reference to the outgoing bundle is kept. The three keys below are read back in
		// onCreate when the activity is recreated.
		savedState = outState
		outState.putBoolean("BUNDLE_DISTRACTION_FREE_MODE", isDistractionFree)
		outState.putBundle("DATA_BUNDLE", dataBundle)
		outState.putCharSequence("BUNDLE_SAVE_SEARCH_QUERY", searchQuery)
	}

	override fun onSystemUiVisibilityChange(visibility: Int) {
		// Any nonzero flag, for example SYSTEM_UI_FLAG_FULLSCREEN alone, counts as
		// distraction-free and hides the action bar. A value of 0 shows the action bar again.
		isDistractionFree = visibility != 0
		val bar = actionBar
		if (bar != null) {
			if (isDistractionFree) {
				bar.hide()
			} else {
				bar.show()
			}
		}
	}

	/**
	 * Show system ui
	 */
	fun showSystemUI() {
		val decorView: View = window.decorView
		// Only the layout flags remain, so the bars become visible while the content keeps drawing
		// behind them.
		decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
		// The play-audio bar is hidden while the player's d() returns 3. Otherwise it is shown
		// when the book has content, and its play button appears only when the current content has
		// a non-empty audioPath.
		val player = audioPlayerService?.getPlayer()
		val isPlaying = if (player != null) player.d() == 3 else false
		if (isPlaying) {
			findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.visibility = View.GONE
		} else if (contentList.isNotEmpty()) {
			findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.visibility =
				View.VISIBLE
			// contentList is indexed by currentPageIndex, so this relies on pager positions and
			// list positions lining up.
			if (contentList[currentPageIndex].audioPath != null && contentList[currentPageIndex].audioPath!!.isNotEmpty()) {
				findViewCached(ViewIds.book_reader_appbar_ll_play_audio_btn)?.visibility =
					View.VISIBLE
			} else {
				findViewCached(ViewIds.book_reader_appbar_ll_play_audio_btn)?.visibility =
					View.GONE
			}
		} else findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.visibility =
			View.GONE
		// The page seek bar always returns here, whatever the audio state is.
		findViewCached(ViewIds.book_reader_appbar_cl_page_seek_bar)?.visibility = View.VISIBLE
		// Restores the navigation bar margin only when onCreate measured one. For example, a
		// bottomInset of 126 puts both bars 126 px above the bottom edge.
		if (bottomInset > 0) {
			var layoutParams: ConstraintLayout.LayoutParams =
				findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.layoutParams as ConstraintLayout.LayoutParams
			layoutParams.bottomMargin = bottomInset
			findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.layoutParams =
				layoutParams
			layoutParams =
				findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.layoutParams as ConstraintLayout.LayoutParams
			layoutParams.bottomMargin = bottomInset
			findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.layoutParams = layoutParams
		}
	}

	/**
	 * Service connection
	 */
	private val audioServiceConnection = PlayerServiceConnection()

	/**
	 * Starts audio for the current page. On the IO dispatcher it finds the page fragment, matches
	 * its contentId against contentList, stores a one-track playlist and then, on the main thread,
	 * starts and binds the player service. If the matched content has no audioPath, a toast is
	 * shown instead, and if there is no page or no matching content it returns without feedback.
	 */
	fun loadAndPlayAudio() {
		GlobalScope.launch(Dispatchers.IO) {
			val page =
				pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment? ?: return@launch
			val pageId: Long = page.contentId
			val itemList =
				contentList.filter { it.id.toLong() == pageId }
			if (itemList.isEmpty()) return@launch
			val element = itemList.first()
			element.audioPath?.let {
				val thumbnails = AppUtil.getBookThumbnails(applicationContext, bookId)
				// The content's completeIndexName is passed twice, the book thumbnails once and
				// the audio path once. Every other argument is an empty string, null, -1 or false.
				val item = TrackAlbumData(
					-1L,
					element.completeIndexName,
					"",
					"",
					"",
					element.completeIndexName,
					"",
					"",
					"",
					"",
					null,
					-1,
					thumbnails,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					"",
					it,
					"",
					"",
					"",
					"",
					"",
					"",
					false,
					null,
					null,
					null,
					null,
					null,
					null,
					null
				)
				val audioItems = listOf<TrackAlbumData>(item)
				val items = mutableListOf<TrackAlbumData?>()
				items.add(audioItems[0])
				val context: Context? = applicationContext
				if (context != null) {
					val jsonItems = Gson().toJson(items)
					// commit() writes synchronously on this IO thread, so the playlist is stored
					// before the service is started below.
					AppPreferences.getEditor(context).putString("audio_plater_playlist", jsonItems).commit()
				}
				withContext(Dispatchers.Main) {
					AppConfig.mediaType = "book"
					// Clearing pageAdvanced lets PlayerStateListener advance the pager once for
					// this new track.
					pageAdvanced = false
					val intent = Intent(
						this@FolioActivity,
						AudioPlayerService::class.java
					)
					intent.putExtra("position", 0)
					intent.putExtra("entityType", "granth")
					// The ExoPlayer Util helper starts the service as a foreground service on API
					// 26 and later, and uses startService on older versions.
					Util.startForegroundService(this@FolioActivity, intent)
					// The flag is set before binding so that stopAudio unbinds this connection
					// later. onServiceConnected then registers the player listeners.
					isServiceBound = true
					bindService(
						Intent(
							this@FolioActivity,
							AudioPlayerService::class.java
						),
						audioServiceConnection, Context.BIND_AUTO_CREATE
					)
				}
			}
				?: withContext(Dispatchers.Main) {
					Toast.makeText(
						applicationContext,
						getString(StringRes.audio_not_available),
						Toast.LENGTH_LONG
					).show()
				}
		}
	}

	/**
	 * Clear the search locator of every loaded page and of the pages' saved states
	 */
	fun clearSearch() {
		val fragments = pagerAdapter?.fragments
		if (fragments != null) {
			for (i in 0 until fragments.size) {
				val fragment = fragments[i] as FolioPageFragment?
				if (fragment != null) {
					// Each loaded page clears its selection through the javascript held in the
					// callClearSelection string resource and drops its search locator.
					fragment.webView?.loadUrl(fragment.getString(StringRes.callClearSelection))
					fragment.searchLocator = null
				}
			}
		}
		val adapter = pagerAdapter
		// The saved states are read by reflection only once and cached in adapter.savedStates. If
		// the field cannot be read, the exception is logged and savedStates stays null, so only
		// the loaded pages are cleared.
		val savedStates: ArrayList<Fragment.SavedState?>? = if (adapter != null) {
			if (adapter.savedStates == null) {
				try {
					// The saved states are kept in a private field of FragmentStatePagerAdapter
					val declaredField = FragmentStatePagerAdapter::class.java.getDeclaredField("mSavedState")
					declaredField.isAccessible = true
					@Suppress("UNCHECKED_CAST")
					adapter.savedStates =
						declaredField.get(adapter) as ArrayList<Fragment.SavedState?>?
				} catch (e: Exception) {
					Log.e("f", "-> ", e)
				}
			}
			adapter.savedStates
		} else {
			null
		}
		if (savedStates != null) {
			for (i in 0 until savedStates.size) {
				// Removing the locator from each saved bundle means that a page recreated from
				// that state finds no BUNDLE_SEARCH_LOCATOR value.
				val bundle = BookContentPagerAdapter.getSavedStateBundle(savedStates[i])
				bundle?.putParcelable("BUNDLE_SEARCH_LOCATOR", null)
			}
		}
	}

	/**
	 * Call a javascript function with the given value on the current page and its neighbours
	 *
	 * @param functionName javascript function name
	 * @param value value passed to the function
	 */
	fun callJsFunction(functionName: String, value: String) {
		// Direction is read again from preferences on each call, so a change stored by the config
		// popup applies immediately.
		textDirection = AppPreferences.getBookDirection(applicationContext) ?: "VERTICAL"
		// For example, functionName onChangeFontSize with value 3 produces
		// javascript:onChangeFontSize('3').
		val jsCall = "javascript:$functionName('%s')"
		// Only font size and line spacing changes, and only in HORIZONTAL mode, are followed by
		// initHorizontalDirection on each page that received the call.
		val reInitLayout = textDirection == "HORIZONTAL" &&
				(functionName == "onChangeFontSize" || functionName == "onChangeLineSpace")
		// Neighbouring pages get the call too, so they already match when swiped to. The first
		// page updates only the next page, the last only the previous, and any other both. For
		// example, with 5 pages and index 4, count equals index + 1, so pages 3 and 4 are updated.
		if (currentPageIndex == 0) {
			(pagerAdapter?.getItem(currentPageIndex + 1) as FolioPageFragment?)?.webView
				?.loadUrl(String.format(jsCall, value))
			if (reInitLayout) {
				(pagerAdapter?.getItem(currentPageIndex + 1) as FolioPageFragment?)?.webView
					?.loadUrl("javascript:initHorizontalDirection()")
			}
		} else if (pagerAdapter != null && pagerAdapter!!.count == currentPageIndex + 1) {
			(pagerAdapter?.getItem(currentPageIndex - 1) as FolioPageFragment?)?.webView
				?.loadUrl(String.format(jsCall, value))
			if (reInitLayout) {
				(pagerAdapter?.getItem(currentPageIndex - 1) as FolioPageFragment?)?.webView
					?.loadUrl("javascript:initHorizontalDirection()")
			}
		} else {
			(pagerAdapter?.getItem(currentPageIndex - 1) as FolioPageFragment?)?.webView
				?.loadUrl(String.format(jsCall, value))
			(pagerAdapter?.getItem(currentPageIndex + 1) as FolioPageFragment?)?.webView
				?.loadUrl(String.format(jsCall, value))
			if (reInitLayout) {
				(pagerAdapter?.getItem(currentPageIndex + 1) as FolioPageFragment?)?.webView
					?.loadUrl("javascript:initHorizontalDirection()")
				(pagerAdapter?.getItem(currentPageIndex - 1) as FolioPageFragment?)?.webView
					?.loadUrl("javascript:initHorizontalDirection()")
			}
		}
		(pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?)?.webView
			?.loadUrl(String.format(jsCall, value))
		if (reInitLayout) {
			(pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?)?.webView
				?.loadUrl("javascript:initHorizontalDirection()")
		}
	}

	/**
	 * Store the last read content of this book in the saved locators
	 */
	fun storeLastReadLocators() {
		// Syncs lastReadContentId with the pager position before it is written below.
		setPageIndex(currentPageIndex)
		val locatorJson = AppPreferences.getBookLastReadLocator(applicationContext)
		var lastReadLocator = JsonArray()
		if (locatorJson != null && locatorJson.isNotEmpty()) {
			lastReadLocator = Gson().fromJson(locatorJson, JsonArray::class.java)
		}
		var configBookIndex = -1
		for (n in 0 until lastReadLocator.size()) {
			val book = lastReadLocator.get(n).asJsonObject
			// The comparison is between strings because entries are written with
			// bookId.toString().
			if (book.get("bookId").asString == bookId.toString()) {
				configBookIndex = n
			}
		}
		if (configBookIndex > -1) {
			lastReadLocator.get(configBookIndex).asJsonObject.addProperty("contentId", lastReadContentId)
			lastReadLocator.get(configBookIndex).asJsonObject.addProperty("rangy", "")
			AppPreferences.setBookLastReadLocator(
				AppUtils.instance.getAppContext(),
				Gson().toJson(lastReadLocator)
			)
		} else {
			val book = JsonObject()
			book.addProperty("bookId", bookId.toString())
			book.addProperty("contentId", lastReadContentId)
			book.addProperty("rangy", "")
			lastReadLocator.add(book)
			AppPreferences.setBookLastReadLocator(
				AppUtils.instance.getAppContext(),
				Gson().toJson(lastReadLocator)
			)
		}
	}

	/**
	 * Update the audio mini player with the current track and page position
	 */
	fun updateMiniPlayer() {
		// Returns early while no service is bound or its playlist is empty. Otherwise the title
		// and thumbnail come from the playlist entry at the player's currentWindowIndex.
		val service = audioPlayerService
		if (service == null || service.getPlaylist().isEmpty()) return
		val player = audioPlayerService?.getPlayer() ?: return
		val index = player.currentWindowIndex
		val data = audioPlayerService?.getPlaylist()?.get(index)
		(findViewCached(ViewIds.book_reader_audio_mini_player_title) as MaterialTextView?)?.text =
			data?.title
		(findViewCached(ViewIds.book_reader_audio_mini_player_title) as MaterialTextView?)?.isSelected =
			true
		// The first thumbnail's original image is loaded, with the login background drawable used
		// as preview, placeholder and error image. The catch keeps a failed cast or load from
		// stopping the button updates below.
		try {
			if (data?.thumbnails?.isNotEmpty() == true) {
				Glide.with(applicationContext)
					.load(data?.thumbnails?.firstOrNull()?.original)
					.thumbnail(Glide.with(this).load(DrawableIds.login_background).centerCrop())
					.centerCrop()
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(DrawableIds.login_background)
					.error(DrawableIds.login_background)
					.into(findViewCached(ViewIds.book_reader_audio_mini_player_thumbnail) as AppCompatImageView)
			} else {
				Glide.with(applicationContext)
					.load(DrawableIds.login_background)
					.centerCrop()
					.into(findViewCached(ViewIds.book_reader_audio_mini_player_thumbnail) as AppCompatImageView)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// The previous and next buttons follow the pager position, not the playlist. For example,
		// with 10 pages and index 9, previous is enabled and next is disabled.
		if (currentPageIndex == 0) {
			(findViewCached(ViewIds.book_reader_audio_mini_player_previous) as AppCompatImageView?)?.isEnabled =
				false
			(findViewCached(ViewIds.book_reader_audio_mini_player_next) as AppCompatImageView?)?.isEnabled =
				true
		} else if (pagerAdapter != null && pagerAdapter!!.count == currentPageIndex + 1) {
			(findViewCached(ViewIds.book_reader_audio_mini_player_previous) as AppCompatImageView?)?.isEnabled =
				true
			(findViewCached(ViewIds.book_reader_audio_mini_player_next) as AppCompatImageView?)?.isEnabled =
				false
		} else {
			(findViewCached(ViewIds.book_reader_audio_mini_player_next) as AppCompatImageView?)?.isEnabled =
				true
			(findViewCached(ViewIds.book_reader_audio_mini_player_previous) as AppCompatImageView?)?.isEnabled =
				true
		}
		// Disabled buttons are tinted colorShadow and enabled ones colorPrimary, matching the
		// states set just above.
		val previous =
			findViewCached(ViewIds.book_reader_audio_mini_player_previous) as AppCompatImageView?
		val previousColor =
			if (previous != null && !previous.isEnabled) ColorRes.colorShadow else ColorRes.colorPrimary
		(findViewCached(ViewIds.book_reader_audio_mini_player_previous) as AppCompatImageView?)?.setColorFilter(
			ContextCompat.getColor(this, previousColor), PorterDuff.Mode.SRC_IN
		)
		val next = findViewCached(ViewIds.book_reader_audio_mini_player_next) as AppCompatImageView?
		val nextColor =
			if (next != null && !next.isEnabled) ColorRes.colorShadow else ColorRes.colorPrimary
		(findViewCached(ViewIds.book_reader_audio_mini_player_next) as AppCompatImageView?)?.setColorFilter(
			ContextCompat.getColor(this, nextColor), PorterDuff.Mode.SRC_IN
		)
	}

	/**
	 * Stop the audio and hide the mini player
	 */
	fun stopAudio() {
		// q(false) is called on the player before any view work, so it still runs if a view lookup
		// below throws.
		audioPlayerService?.getPlayer()?.q(false)
		try {
			// The regular bottom bar replaces the mini player, and the current page's audio
			// highlighting is stopped through javascript.
			findViewCached(ViewIds.book_reader_appbar_cl_bottom)?.visibility = View.VISIBLE
			findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.visibility = View.GONE
			(pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?)?.webView
				?.loadUrl("javascript:stopHighlightingAtAudio()")
			// The service is unbound only when this activity marked it bound. An exception from
			// unbinding is printed, and the flag is cleared either way.
			if (isServiceBound) {
				try {
					unbindService(audioServiceConnection)
				} catch (e: Exception) {
					e.printStackTrace()
				}
				isServiceBound = false
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Builds a rectangle in pixels from the window insets and the screen size, then converts it
	 * according to the unit's ordinal: 0 keeps pixels, 1 divides by the truncated density, 2
	 * divides by the real density and rounds up, and any other value throws. displayMetrics must
	 * already have been filled by onCreate.
	 */
	override fun getViewportRect(unit: DisplayUnit): Rect {
		var rect: Rect? = null
		// From API 23 the insets come from the app bar's root window insets, and when no insets
		// are available the result is an all-zero rectangle. Below API 23 the rectangle starts at
		// zero.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val insets: WindowInsets? = appBarLayout?.rootWindowInsets
			if (insets != null) {
				rect = Rect(
					insets.systemWindowInsetLeft,
					insets.systemWindowInsetTop,
					insets.systemWindowInsetRight,
					insets.systemWindowInsetBottom
				)
			}
		} else {
			rect = Rect(0, 0, 0, 0)
		}
		// Left is the left inset (0 in distraction-free mode). Top is getPageNumber in pixels.
		// Right is the screen width minus the right inset, or the full width in distraction-free
		// mode. Bottom is the screen height minus getPageHeight.
		if (rect != null) {
			if (isDistractionFree) {
				rect.left = 0
			}
			rect.top = getPageNumber(DisplayUnit.PX)
			rect.right =
				if (isDistractionFree) displayMetrics!!.widthPixels else displayMetrics!!.widthPixels - rect.right
			rect.bottom = displayMetrics!!.heightPixels - getPageHeight(DisplayUnit.PX)
		}
		val result = rect ?: Rect(0, 0, 0, 0)
		when (unit.ordinal) {
			0 -> {
			}
			// Example with density 2.75 and left 30 px: ordinal 1 divides by 2 to give 15, while
			// ordinal 2 gives ceil(10.9) = 11.
			1 -> {
				result.left /= density.toInt()
				result.top /= density.toInt()
				result.right /= density.toInt()
				result.bottom /= density.toInt()
			}
			2 -> {
				result.left =
					Math.ceil((result.left / density).toDouble()).toInt()
				result.top =
					Math.ceil((result.top / density).toDouble()).toInt()
				result.right =
					Math.ceil((result.right / density).toDouble()).toInt()
				result.bottom =
					Math.ceil((result.bottom / density).toDouble()).toInt()
			}
			else -> {
				throw IllegalArgumentException(
					"-> Illegal argument -> unit = $unit"
				)
			}
		}
		return result
	}

	/**
	 * Returns the height above the page: the status bar plus the action bar, or only the status
	 * bar when there is no action bar, and 0 in distraction-free mode.
	 */
	override fun getPageNumber(unit: DisplayUnit): Int {
		var statusBarHeightOrZero = 0
		if (!isDistractionFree) {
			val statusBarHeight: Int = statusBarHeight
			val bar: ActionBar? = actionBar
			if (bar == null) {
				statusBarHeightOrZero = statusBarHeight
			} else {
				statusBarHeightOrZero = statusBarHeight + bar.height
			}
		}
		when (unit.ordinal) {
			0 -> {
			}
			// Example: 63 px + 147 px = 210 px at density 2.625, which truncates to 2, so the
			// result is 105. Ordinal 2, which getViewportRect accepts, throws here.
			1 -> statusBarHeightOrZero /= density.toInt()
			else -> throw IllegalArgumentException(
				"-> Illegal argument -> unit = $unit"
			)
		}
		return statusBarHeightOrZero
	}

	/**
	 * The app bar's navigationBarHeight in pixels, or 0 in distraction-free mode or when
	 * appBarLayout is not set. Units are handled the same way as in getPageNumber.
	 */
	override fun getPageHeight(unit: DisplayUnit): Int {
		var height = 0
		if (!isDistractionFree) {
			val layout: FolioAppBarLayout? = appBarLayout
			if (layout != null) {
				height = layout.navigationBarHeight
			}
		}
		when (unit.ordinal) {
			0 -> {
			}
			1 -> height /= density.toInt()
			else -> throw IllegalArgumentException(
				"-> Illegal argument -> unit = $unit"
			)
		}
		return height
	}

	/**
	 * Action on activity result
	 *
	 * @param requestCode request code
	 * @param resultCode result code
	 * @param intent data
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		// A cancelled search (result code 0) changes nothing. Any other result keeps the returned
		// query, but the pager moves only for ITEM_SELECTED.
		if (requestCode == RequestCode.SEARCH.code) {
			if (resultCode == 0) return
			if (intent != null) {
				searchQuery = intent
					.getCharSequenceExtra("BUNDLE_SAVE_SEARCH_QUERY")
			}
			if (resultCode != SearchActivity.ResultCode.ITEM_SELECTED.code) return
			if (intent != null) {
				searchLocator = intent.getParcelableExtra("EXTRA_SEARCH_ITEM")
			}
			var position: String? = null
			if (intent != null) {
				position = intent.getStringExtra("SEARCH_POSITION")
			}
			if (position == null) {
				position = ""
			}
			if (pageViewPager == null) return
			// Jumps to the locator's page_id, or 0 without a locator, and asks that page to
			// highlight the match at SEARCH_POSITION. A position that is not an integer skips the
			// highlight. The locator is then cleared so it does not apply again.
			currentPageIndex = searchLocator?.page_id ?: 0
			pageViewPager?.currentItem = currentPageIndex
			val fragment: FolioPageFragment = getCurrentPageFragment() ?: return
			if (searchLocator != null) {
				position.toIntOrNull()?.let { fragment.highlightSearchResult(searchLocator!!, it) }
			}
			searchLocator = null
		} else if ((requestCode == RequestCode.CONTENT_HIGHLIGHT.code) && (resultCode == -1) && ((intent != null) && intent.hasExtra(
				"type"
			))
		) {
			val type = intent.getStringExtra("type")
			if (type == "chapter_selected") {
				intent.getStringExtra("selected_chapter_position")
			} else if (type == "highlight_selected") {
				// A selected highlight moves the pager to its page number and scrolls the page to
				// its rangy, or to an empty rangy when it has none.
				val item =
					intent.getParcelableExtra<HighlightImpl?>("highlight_item")
				item?.let { highlightImpl ->
					currentPageIndex = highlightImpl.getPageNumber()
					pageViewPager?.currentItem = currentPageIndex
					getCurrentPageFragment()?.goToHighlight(highlightImpl.getRangy() ?: "")
				}
			}
		}
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val context: Context = applicationContext
		// Preferences are read before setTheme and setContentView, because the theme and the
		// config popup are built from them.
		isNightMode = AppPreferences.isBookNightMode(context)
		isTransliteration = AppPreferences.isBookTransliteration(context)
		textDirection = AppPreferences.getBookDirection(context) ?: "VERTICAL"
		fontAlignment = AppPreferences.getPreferences(context)
			.getString("book_config_alignment", "default")
			?: "default"
		// Font size and line spacing levels default to 1, and the popup shows them one higher, so
		// level 1 is displayed as 2.
		fontSizeLevel = AppPreferences.getPreferences(context).getInt("book_config_font_size", 1)
		lineSpacingLevel =
			AppPreferences.getPreferences(context).getInt("book_config_line_spacing", 1)
		appDirection =
			AppPreferences.getBookLastReadLocator(applicationContext)
		// The theme must be set before setContentView to apply to the inflated layout.
		setTheme(if (isNightMode) StyleIds.FolioNightTheme else StyleIds.FolioDayTheme)
		setContentView(LayoutIds.folio_activity)
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
		uiHandler = Handler()
		// The real metrics include the system bars. getViewportRect uses their width and height as
		// the full screen size.
		val display: Display = windowManager.defaultDisplay
		displayMetrics = resources.displayMetrics
		display.getRealMetrics(displayMetrics)
		density = displayMetrics?.density ?: 0f
		// Registered here and unregistered in onDestroy, so a close broadcast reaches this reader
		// for its whole lifetime.
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(closeReceiver, IntentFilter(ACTION_CLOSE_FOLIOREADER))
		window.decorView.setOnSystemUiVisibilityChangeListener(this)
		// Running both calls leaves the layout flags in place with the bars visible. contentList
		// is still empty at this point, so showSystemUI hides the play-audio bar.
		hideSystemUI()
		showSystemUI()
		isDistractionFree =
			savedInstanceState != null && savedInstanceState.getBoolean(
			"BUNDLE_DISTRACTION_FREE_MODE")
		val visibleFrame = Rect()
		val realMetrics = DisplayMetrics()
		window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
		windowManager.defaultDisplay.getRealMetrics(realMetrics)
		// A mismatch means something occupies the bottom of the screen outside the visible frame.
		// For example, a real height of 2400 with a visible frame from 0 to 2274 differs, so
		// ViewUtils supplies the inset and it becomes the bars' bottom margin.
		if (realMetrics.heightPixels != visibleFrame.top + visibleFrame.height()) {
			bottomInset = ViewUtils.getBottomInset(applicationContext)
			if (bottomInset > 0) {

				var layoutParams: ConstraintLayout.LayoutParams =
					findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.layoutParams as ConstraintLayout.LayoutParams
				layoutParams.bottomMargin = bottomInset
				findViewCached(ViewIds.book_reader_appbar_cl_play_audio)?.layoutParams =
					layoutParams
				layoutParams =
					findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.layoutParams as ConstraintLayout.LayoutParams
				layoutParams.bottomMargin = bottomInset
				findViewCached(ViewIds.book_reader_appbar_rl_audio_mini)?.layoutParams = layoutParams
			}
		}
		restoredState = savedInstanceState
		if (savedInstanceState != null) {
			dataBundle = savedInstanceState.getBundle("DATA_BUNDLE")
			searchQuery =
					savedInstanceState.getCharSequence("BUNDLE_SAVE_SEARCH_QUERY")
		}
		findViewCached(ViewIds.book_reader_app_bar)?.visibility = View.VISIBLE
		// The id comes from the launching intent and is -1 when the extra is absent.
		bookId = intent.getLongExtra("bookId", -1L)
		AppUtil.resultCount = bookId.toInt()

		// The book name is read on IO and written into the drawer header on the main thread.
		GlobalScope.launch(Dispatchers.IO) {
			bookName = AppUtil.getBookName(applicationContext, bookId) ?: ""
			withContext(Dispatchers.Main) {
				(findViewCached(ViewIds.book_reader_nav_tv_book_name) as? MaterialTextView)?.text =
					bookName
			}
		}
		// Posts a view-activity record for this book through AudioRepository.
		val activityRequest = ActivityRequest(
			bookId,
			"granth",
			"other",
			"view",
			"Reading book id $bookId - name - $bookName @ ${System.currentTimeMillis()}"
		)

		AudioRepository.INSTANCE.postActivity(activityRequest)

		val metrics = DisplayMetrics()
		windowManager.defaultDisplay.getMetrics(metrics)

		// Inflated without a parent so it can become the content of a PopupWindow. The auto-scroll
		// speed bar starts disabled.
		viewReaderConfig = layoutInflater
			.inflate(LayoutIds.reader_config, null)
		val readerConfigSeekBar: IndicatorSeekBar =
			viewReaderConfig.findViewById(ViewIds.reader_config_auto_scrolling_seek_bar)
		readerConfigSeekBar.isEnabled = false
		viewReaderConfig.findViewById<View?>(ViewIds.reader_config_view_5)?.visibility = View.VISIBLE
		viewReaderConfig.findViewById<Switch?>(ViewIds.reader_config_switch_transliteration)?.visibility =
			View.VISIBLE
		viewReaderConfig.findViewById<View?>(ViewIds.reader_config_view_6)?.visibility = View.VISIBLE
		viewReaderConfig.findViewById<Switch?>(ViewIds.reader_config_switch_scrolling_view)?.visibility =
			View.VISIBLE
		viewReaderConfig.findViewById<ConstraintLayout?>(ViewIds.reader_config_cl_font_align)?.visibility =
			View.VISIBLE
		viewReaderConfig.findViewById<ConstraintLayout?>(ViewIds.reader_config_cl_line_space)?.visibility =
			View.VISIBLE
		viewReaderConfig.findViewById<View?>(ViewIds.reader_config_view_7)?.visibility = View.VISIBLE
		viewReaderConfig.findViewById<Switch?>(ViewIds.reader_config_switch_auto_scroll)?.visibility =
			View.VISIBLE
		(viewReaderConfig.findViewById(ViewIds.reader_config_img_cycle) as? ImageView)?.visibility =
			View.VISIBLE
		(viewReaderConfig.findViewById(ViewIds.reader_config_img_two_wheeler) as? ImageView)?.visibility =
			View.VISIBLE
		viewReaderConfig.findViewById<View?>(ViewIds.reader_config_auto_scrolling_seek_bar)?.visibility =
			View.VISIBLE
		// The brightness slider starts at the system SCREEN_BRIGHTNESS setting, or at 0 when the
		// setting cannot be read.
		val screenBrightness: Int = Settings.System.getInt(
			this@FolioActivity.contentResolver,
			Settings.System.SCREEN_BRIGHTNESS, 0
		)
		(viewReaderConfig
			.findViewById(ViewIds.reader_config_brightness_seek_bar) as? IndicatorSeekBar)
			?.setProgress(screenBrightness.toFloat())
		(viewReaderConfig
			.findViewById(ViewIds.reader_config_switch_scrolling_view) as? Switch)?.isChecked =
			textDirection == "VERTICAL"
		viewReaderConfig.findViewById<Switch>(ViewIds.reader_config_switch_transliteration)
			?.isChecked = isTransliteration
		// Colours the saved alignment's label and button. An unknown value highlights none of
		// them.
		when (fontAlignment) {
			"justify-left" -> {
				(viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_align_justify) as? MaterialTextView)?.setTextColor(
					ContextCompat.getColor(applicationContext, ColorRes.colorPrimary))
				(viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_justify) as? ImageButton)?.setColorFilter(
					ContextCompat.getColor(applicationContext, ColorRes.colorPrimary))
			}
			"default" -> {
				(viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_align_default) as? MaterialTextView)?.setTextColor(
					ContextCompat.getColor(applicationContext, ColorRes.colorPrimary))
				(viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_default) as? ImageButton)?.setImageResource(
						DrawableIds.ic_format_align_default_selected)
			}
			"left" -> {
				(viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_align_left) as? MaterialTextView)?.setTextColor(
					ContextCompat.getColor(applicationContext, ColorRes.colorPrimary))
				(viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left) as? ImageButton)?.setColorFilter(
					ContextCompat.getColor(applicationContext, ColorRes.colorPrimary))
			}
		}
		viewReaderConfig.findViewById<Switch>(ViewIds.reader_config_switch_auto_scroll)?.isEnabled =
			textDirection == "VERTICAL"
		val color: Int = ContextCompat.getColor(applicationContext, ColorRes.light_grey_color)
		// At most one button is greyed, checked in this order: font size 0, font size 4 or more,
		// line spacing 0, line spacing 4 or more.
		if (fontSizeLevel == 0) {
			viewReaderConfig.findViewById<ImageButton>(ViewIds.reader_config_img_btn_font_small)?.isClickable = false
			viewReaderConfig.findViewById<ImageButton>(ViewIds.reader_config_img_btn_font_small)?.isEnabled = false
			viewReaderConfig.findViewById<ImageButton>(ViewIds.reader_config_img_btn_font_small)?.setColorFilter(
				ContextCompat.getColor(applicationContext, ColorRes.grey_color))
		} else if (fontSizeLevel >= 4) {
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_font_big)?.isClickable = false
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_font_big)?.isEnabled = false
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_font_big)?.setColorFilter(
				ContextCompat.getColor(applicationContext, ColorRes.grey_color))
		} else if (lineSpacingLevel == 0) {
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_less_line_space)?.isClickable =
				false
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_less_line_space)?.isEnabled = false
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_less_line_space)?.setColorFilter(
				ContextCompat.getColor(applicationContext, ColorRes.grey_color))
		} else if (lineSpacingLevel >= 4) {
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_more_line_space)?.isClickable =
				false
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_more_line_space)?.isEnabled = false
			viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_more_line_space)?.setColorFilter(
				ContextCompat.getColor(applicationContext, ColorRes.grey_color))
		}
		viewReaderConfig.findViewById<MaterialTextView?>(ViewIds.reader_config_text_view_font_size)?.text =
			(fontSizeLevel + 1).toString()
		viewReaderConfig.findViewById<MaterialTextView?>(ViewIds.reader_config_text_view_line_space)?.text =
			(lineSpacingLevel + 1).toString()
		setTheme(if (isNightMode) StyleIds.FolioNightTheme else StyleIds.FolioDayTheme)
		// With Long.MAX_VALUE as the total and 1000 ms ticks, the timer effectively ticks until it
		// is cancelled.
		audioCountDownTimer = AudioProgressTimer(
			this@FolioActivity,
			Long.MAX_VALUE, 1000
		)
		title = ""
		findViewCached(ViewIds.book_appbar_Layout)?.visibility = View.VISIBLE
		appBarLayout = findViewById(ViewIds.book_appbar_Layout)
		toolbar = findViewById(ViewIds.book_reader_toolbar)
		// After this, supportActionBar is the toolbar's action bar. getPageNumber and
		// onSystemUiVisibilityChange use it.
		setSupportActionBar(toolbar)
		actionBar = supportActionBar
		val navigationIcon: Drawable? = getDrawable(DrawableIds.ic_bookreader_drawer)
		ViewUtils.tintDrawable(resources.getColor(ColorRes.colorPrimary), navigationIcon)
		toolbar?.navigationIcon = navigationIcon
		if (isNightMode) {
			actionBar?.setBackgroundDrawable(
				ColorDrawable(ContextCompat.getColor(this, ColorRes.black))
			)
			toolbar?.setTitleTextColor(
				ContextCompat.getColor(this, ColorRes.night_title_text_color)
			)
		} else {
			actionBar?.setBackgroundDrawable(
				ColorDrawable(ContextCompat.getColor(this, ColorRes.white))
			)
			toolbar?.setTitleTextColor(
				ContextCompat.getColor(this, ColorRes.black)
			)
		}
		// Night mode uses black. Day mode takes the theme's navigationBarColor and falls back to
		// white.
		val navigationBarColor: Int = if (isNightMode) {
			ContextCompat.getColor(this, ColorRes.black)
		} else {
			val attrsArray = intArrayOf(
				android.R.attr.navigationBarColor
			)
			val styledAttributes = theme.obtainStyledAttributes(attrsArray)
			styledAttributes.getColor(0, ContextCompat.getColor(this, ColorRes.white))
		}
		window.navigationBarColor = navigationBarColor
		val layoutParams = findViewCached(ViewIds.book_reader_appbar_cl_content_info)?.layoutParams
		// The content info bar is made as tall as the status bar plus the action bar, so it lines
		// up with the toolbar area.
		layoutParams?.height = getTopBarHeight()
		findViewCached(ViewIds.book_reader_appbar_cl_content_info)?.layoutParams = layoutParams
		findViewCached(ViewIds.book_reader_appbar_cl_content_info)?.invalidate()
		findViewCached(ViewIds.book_reader_appbar_cl_content_info)?.requestLayout()
		val contentInfoBookName: MaterialTextView? =
			findViewCached(ViewIds.book_reader_appbar_text_view_book_name) as MaterialTextView?
		contentInfoBookName?.text = bookName
		Log.v(TAG, "-> initMediaController")
		val fragmentManager = supportFragmentManager
		// After recreation, the MediaControllerFragment already in the manager is reused by tag. A
		// new one is created otherwise and is only added when the TTS item is chosen.
		mediaController =
			fragmentManager.findFragmentByTag(MediaControllerFragment.TAG) as MediaControllerFragment?
		if (mediaController == null) {
			mediaController = MediaControllerFragment()
		}

		// The integer given to each listener selects that listener's action inside its own class,
		// so the button-to-code pairing exists only in these lines.
		viewReaderConfig.findViewById<ImageButton>(ViewIds.reader_config_img_btn_font_small)
			.setOnClickListener(ReaderConfigClickListener2(2, this))
		viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_font_big)
			?.setOnClickListener(ReaderConfigClickListener2(3, this))
		viewReaderConfig.findViewById<ImageButton>(ViewIds.reader_config_img_btn_less_line_space).setOnClickListener(
			ReaderConfigClickListener2(4, this))
		viewReaderConfig.findViewById<ImageButton?>(ViewIds.reader_config_img_btn_more_line_space)?.setOnClickListener(
			ReaderConfigClickListener2(5, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_switch_transliteration) as? Switch)?.setOnCheckedChangeListener(
			ReaderConfigSwitchListener(1, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_switch_scrolling_view) as? Switch)?.setOnCheckedChangeListener(
			ReaderConfigSwitchListener(2, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_btn_black_bg) as? ImageButton)?.setOnClickListener(
			ReaderConfigClickListener2(6, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_btn_white_bg) as? ImageButton)?.setOnClickListener(
			ReaderConfigClickListener2(7, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_default) as? ImageButton)?.setOnClickListener(
			ReaderConfigClickListener2(8, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left) as? ImageButton)?.setOnClickListener(
			ReaderConfigClickListener2(0, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_justify) as? ImageButton)?.setOnClickListener(
			ReaderConfigClickListener2(1, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_switch_auto_scroll) as? Switch)?.setOnCheckedChangeListener(
			ReaderConfigSwitchListener(0, this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_brightness_seek_bar) as? IndicatorSeekBar)?.setOnSeekChangeListener(
			FolioBrightnessListener(this))
		(viewReaderConfig.findViewById(ViewIds.reader_config_auto_scrolling_seek_bar) as? IndicatorSeekBar)?.setOnSeekChangeListener(
			FolioScrollSpeedListener(this))
		// Locked closed, the drawer cannot be swiped open. It opens only through the home item and
		// closes through its back image.
		var interceptData: DrawerLayout? = (findViewCached(ViewIds.drawer_layout_reader) as? DrawerLayout)
		interceptData?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		findViewCached(ViewIds.book_reader_appbar_ll_play_audio_btn)?.setOnClickListener(
			FolioClickListener(0, this))
		findViewCached(ViewIds.book_reader_appbar_page_index_seek_bar)?.let {
			(it as? IndicatorSeekBar)?.setOnSeekChangeListener(FolioPageSeekListener(this))
		}
		(findViewCached(ViewIds.book_reader_rl_audio_mini_player_thumbnail) as RelativeLayout).setOnClickListener(
			NoOpClickListener.INSTANCE)
		(findViewCached(ViewIds.leftDelete) as AppCompatImageView).setOnClickListener(
			FolioClickListener(1, this))
		(findViewCached(ViewIds.rightDelete) as AppCompatImageView).setOnClickListener(
			FolioClickListener(2, this))
		try {
			GlobalScope.launch(Dispatchers.IO) { FolioConfigCoroutine(this@FolioActivity).invoke() }
		} catch (e: Exception) {
		}
		// loadNextFragment posts true from the JavaScript bridge. This observer then moves the
		// pager one page forward on the main thread, but only while the activity is at least
		// started.
		pageAdvanceLiveData.observe(this, Observer<Boolean> { value ->
			value?.let {
				if(it) {
					pageViewPager?.run { currentItem = currentPageIndex + 1 }
				}
			}
		})
	}

	/**
	 * On options item selected
	 *
	 * @param item item
	 * @return boolean
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The drawer opens with a spinner and no adapter. SectionPagerAdapter is then built on IO
		// and attached 250 ms later on the main thread, after which the tabs show again.
		// navTabIndex is reset to 0, so the first tab is selected each time.
		if (item.itemId == android.R.id.home) {
			val progressBar: ProgressBar? = findViewCached(ViewIds.book_reader_progress_bar) as? ProgressBar
			progressBar?.visibility = View.VISIBLE
			val tabLayout: TabLayout? = findViewCached(ViewIds.book_reader_nav_tab_layout) as? TabLayout
			tabLayout?.visibility = View.GONE
			val viewPager: ViewPager2? = findViewCached(ViewIds.book_reader_nav_view_pager) as? ViewPager2
			viewPager?.adapter = null
			val drawerLayout: DrawerLayout? =
				findViewCached(ViewIds.drawer_layout_reader) as? DrawerLayout
			drawerLayout?.openDrawer(GravityCompat.START)
			GlobalScope.launch(Dispatchers.IO) {
				val sectionPagerAdapter = SectionPagerAdapter(
					supportFragmentManager,
					(findViewCached(ViewIds.book_reader_nav_tab_layout) as TabLayout?)?.tabCount,
					lifecycle,
					bookId.toInt()
				)
				navTabIndex = 0
				withContext(Dispatchers.Main) {
					val page = pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?
					page?.webView?.dismissPopupWindow()
					val tabLayouts: TabLayout? =
						findViewCached(ViewIds.book_reader_nav_tab_layout) as? TabLayout
					if (tabLayouts != null) {
						tabLayouts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
							override fun onTabSelected(tab: TabLayout.Tab) {
								val viewPagers: ViewPager2? =
									findViewCached(ViewIds.book_reader_nav_view_pager) as? ViewPager2
								// Tab taps drive the nav pager, and swiping it is turned off
								// below, so tabs are the only way to change sections.
								viewPagers?.currentItem = tab.getPosition()
								val viewPager4: ViewPager2? =
									findViewCached(ViewIds.book_reader_nav_view_pager) as? ViewPager2
								navTabIndex = viewPager4?.currentItem ?: 0
							}

							override fun onTabUnselected(tab: TabLayout.Tab) {}
							override fun onTabReselected(tab: TabLayout.Tab) {}
						})
					}
					val imageButton: AppCompatImageView? = findViewCached(ViewIds.book_reader_nav_image_view_back) as AppCompatImageView?
					imageButton?.setOnClickListener { _: View -> (findViewCached(ViewIds.drawer_layout_reader) as? DrawerLayout)?.close() }
					val tabLayout1: TabLayout? =
						findViewCached(ViewIds.book_reader_nav_tab_layout) as? TabLayout
					tabLayout1?.getTabAt(navTabIndex)?.select()
					hideSystemUI()
					Handler().postDelayed({
						val viewPager1: ViewPager2? =
							findViewCached(ViewIds.book_reader_nav_view_pager) as? ViewPager2
						viewPager1?.setAdapter(sectionPagerAdapter)
						val viewPager2: ViewPager2? =
							findViewCached(ViewIds.book_reader_nav_view_pager) as? ViewPager2
						viewPager2?.setUserInputEnabled(false)
						val loader: ProgressBar? =
							findViewCached(ViewIds.book_reader_progress_bar) as? ProgressBar
						loader?.visibility = View.GONE
						val tabLayout11: TabLayout? =
							findViewCached(ViewIds.book_reader_nav_tab_layout) as? TabLayout
						tabLayout11?.visibility = View.VISIBLE
					}, 250L)
				}
			}
			return true
		} else if (item.itemId == ViewIds.itemSearch) {
			// Search is refused while transliteration is on, and a toast explains why.
			if (!isTransliteration) {
				val intent1 = Intent(this, SearchActivity::class.java)
				intent1.putExtra("BUNDLE_SPINE_SIZE", contentList.size)
				intent1.putExtra("DATA_BUNDLE", dataBundle)
				intent1.putExtra("BUNDLE_SAVE_SEARCH_QUERY", searchQuery)
				intent1.putExtra("BOOK_ID", bookId)
				startActivityForResult(intent1, RequestCode.SEARCH.code)
			} else {
				Toast.makeText(
					applicationContext, getString(StringRes.feature_not_allow_on_transliteration),
					Toast.LENGTH_LONG
				).show()
			}
			return true
		} else if (item.itemId == ViewIds.itemConfig) {
			// The popup is measured first so that the -2 (WRAP_CONTENT) width and height follow
			// its content.
			viewReaderConfig.measure(
				View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED
			)
			popupWindow =
				PopupWindow(viewReaderConfig, -2, -2)
			popupWindow.isClippingEnabled = false
			popupWindow.contentView = viewReaderConfig
			popupWindow.isOutsideTouchable = true
			popupWindow.isFocusable = true
			val metrics = DisplayMetrics()
			windowManager.defaultDisplay.getMetrics(metrics)
			// Example: width 1080 px and density 2.75 give 288 dp = 792 px, plus 35 makes 827, so
			// the popup's left edge is at x 253 and its top is 10 px above the bottom of the top
			// bar.
			val moveX: Int =
				metrics.widthPixels - ((288 * applicationContext.resources.displayMetrics.density).toInt() + 35)
			val moveY = getTopBarHeight() - 10
			popupWindow.showAtLocation(viewReaderConfig, 0, moveX, moveY)
			return true
		} else if (item.itemId == ViewIds.itemTts) {
			// Shows the media controller dialog again if it is already added, otherwise adds it.
			// The TTS item is hidden in onCreateOptionsMenu.
			val controller = mediaController
			if (controller != null) {
				val fm = supportFragmentManager
				Log.v(MediaControllerFragment.TAG, "-> show")
				controller.visible = true
				if (controller.isAdded) {
					controller.dialog?.show()
				} else {
					controller.show(fm, MediaControllerFragment.TAG)
				}
			}
			return true
		} else if (item.itemId == ViewIds.itemBookmark) {
			// When the page is not bookmarked, the page's ssReader, if defined, is asked to create
			// a bookmark for contentId and bookId. Otherwise the highlight stored as
			// highlightRangy is deleted with type book_mark.
			if (!isBookmarkedPage) {
				val page = pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?
				page?.webView?.let {
					String.format("javascript:if(typeof ssReader !== \"undefined\"){ssReader.createBookMark('%d', '%d');}", page.contentId.toInt(), page.bookId?.toInt()).also { s ->
						val format = s
						it.loadUrl(format)
					}
				}
			} else if (highlightRangy != null) {
				val page = pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?
				page?.deleteThisHighlight(
					highlightRangy!!, "book_mark"
				)
			}
		} else if (item.itemId == ViewIds.itemPlayAudio) {
			AppConfig.mediaType = "book"
			// Only connectivity and the presence of content are checked here. A null audioPath
			// still reaches loadAndPlayAudio, which shows the audio-not-available toast.
			if (AppUtils.instance.isInternetAvailable()) {
				if (contentList.isNotEmpty() && contentList[currentPageIndex].audioPath != "") {
					loadAndPlayAudio()
					audioCountDownTimer?.start()
				}
			} else {
				Toast.makeText(
					applicationContext, getString(StringRes.no_internet_connection), Toast.LENGTH_LONG
				).show()
			}
		}
		// The bookmark and play-audio branches fall through to here and return the superclass
		// result.
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Update bookmark icon
	 *
	 * @param isBookmark is bookmark
	 */
	@SuppressLint("UseCompatLoadingForDrawables")
	fun updateBookmarkIcon(isBookmark: Boolean) {
		if (optionsMenu == null) return
		// The bookmark item is taken as the first item of menu_main, and its icon switches between
		// filled and outline.
		val item = optionsMenu?.getItem(0) ?: return
		if (isBookmark) {
			item.icon = ContextCompat.getDrawable(
				applicationContext, DrawableIds.ic_bookmark_black_18dp
			)
		} else {
			item.icon = ContextCompat.getDrawable(
				applicationContext, DrawableIds.ic_bookmark_border_black_18dp
			)
		}
	}

	/**
	 * On resume
	 */
	override fun onResume() {
		super.onResume()
		isResumed = true
		// A close intent seen on resume finishes the activity. The bind below still runs.
		if (ACTION_CLOSE_FOLIOREADER == intent.action) {
			finish()
		}
		// Binds on every resume, and BIND_AUTO_CREATE creates the service when it is not running.
		// onServiceConnected replaces earlier player listeners rather than adding more.
		isServiceBound = true
		bindService(
			Intent(
				this,
				AudioPlayerService::class.java
			), audioServiceConnection,
			Context.BIND_AUTO_CREATE
		)
	}

	/**
	 * On destroy
	 */
	override fun onDestroy() {
		super.onDestroy()
		// Removes this activity's listeners from the player so the service does not keep calling
		// into the destroyed activity.
		audioService?.getPlayer()?.let { player ->
			playerSetupListener?.let { player.removeListener(it) }
			playerStateListener?.let { player.removeListener(it) }
		}
		playerSetupListener = null
		playerStateListener = null
		setPageIndex(currentPageIndex)
		// Only book audio is stopped, so other media started elsewhere keeps playing.
		if (AppConfig.mediaType == "book") stopAudio()
		storeLastReadLocators()
		val localBroadcastManager = LocalBroadcastManager.getInstance(this)
		localBroadcastManager.unregisterReceiver(localReceiver)
		localBroadcastManager.unregisterReceiver(closeReceiver)
		// When the activity is really finishing, other open readers are told to close. This
		// instance has already unregistered closeReceiver, so it ignores its own broadcast.
		if (isFinishing) {
			localBroadcastManager.sendBroadcast(Intent(ACTION_CLOSE_FOLIOREADER))
		}
	}

	/**
	 * On new intent
	 *
	 * @param intent intent
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Replacing the intent lets onResume see the close action too when the activity is resumed
		// next.
		setIntent(intent)
		val action: String? = getIntent().action
		if (action != null) {
			if (action == ACTION_CLOSE_FOLIOREADER) {
				// Finishes here only while not resumed. A resumed instance finishes in onResume,
				// which follows with the same intent.
				if (isResumed == null || isResumed == false) {
					finish()
					if (400 == processImportance) {
						moveTaskToBack(true)
					}
				}
			}
		}
	}

	/**
	 * On stop
	 */
	override fun onStop() {
		super.onStop()
		isResumed = false
	}

	/**
	 * VERTICAL or HORIZONTAL. It is read from preferences in onCreate and callJsFunction and
	 * replaced by applyDirectionChange.
	 */
	@JvmField
	var textDirection = "VERTICAL"
	@JvmField
	var fontAlignment = "default"
	/**
	 * onCreate treats 0 and 4 as the limits when greying the font size buttons.
	 */
	@JvmField
	var fontSizeLevel = 1
	@JvmField
	var lineSpacingLevel = 1

	/**
	 * Interface request code
	 */
	enum class RequestCode(val code: Int) {
		CONTENT_HIGHLIGHT(77), SEARCH(101)
	}

	// Cache of views looked up by id
	private var viewCache: HashMap<Int, View?>? = null

	/**
	 * Looks a view up once and keeps it for the activity's lifetime. A null result is stored too,
	 * but because it is null it is looked up again on the next call.
	 */
	fun findViewCached(resId: Int): View? {
		if (viewCache == null) {
			viewCache = HashMap()
		}
		var view: View? = viewCache!![resId]
		if (view == null) {
			view = findViewById(resId)
			viewCache!![resId] = view
		}
		return view
	}

	override fun getDirection(): String {
		return textDirection
	}

	var navTabIndex = 0
	/**
	 * Pager position, used as an index into both the adapter and contentList. Search and highlight
	 * results set it, and setPageIndex persists it.
	 */
	@JvmField
	var currentPageIndex = 0
	@JvmField
	var pagerAdapter: BookContentPagerAdapter? = null
	var lastReadPageId: Int = 0

	override fun getCurrentPageIndex(): Int {
		return currentPageIndex
	}

	/**
	 * -1 until onCreate reads the intent extra.
	 */
	var bookId: Long = -1
	var bookName = ""

	/**
	 * Contents of the book
	 */
	@JvmField
	var contentList: MutableList<BookContentData> = ArrayList()

	/**
	 * Popup window for the reader config
	 */
	@JvmField
	var popupWindow = PopupWindow()
	@JvmField
	var popupWidth = 120

	// Moves to the next page when auto scroll reaches the end
	private val pageAdvanceLiveData = MutableLiveData<Boolean>()

	/**
	 * Each value posted here updates the bookmark state through the observer set in
	 * onCreateOptionsMenu.
	 */
	val searchQueryLiveData = MutableLiveData<String?>()

	override fun getPageCount(): Int {
		return currentPageIndex
	}
	/**
	 * When a page exposes this through addJavascriptInterface, the call arrives on a background
	 * thread, so postValue is used. The observer in onCreate then moves the pager.
	 */
	@JavascriptInterface
	fun loadNextFragment() {
		pageAdvanceLiveData.postValue(true)
	}
	override fun isPageLoaded(pageName: String): Boolean {
		return false
	}

	/**
	 * Close receiver
	 */
	private val closeReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			intent.action?.let { Log.v(TAG, "-> closeBroadcastReceiver -> onReceive -> $it") }
			if (intent.action != null && intent.action == ACTION_CLOSE_FOLIOREADER) {
				try {
					val activityManager =
						context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
					val runningAppProcessInfo =
						activityManager.runningAppProcesses
					// If runningAppProcesses is null or empty, the exception is logged and
					// processImportance keeps its earlier value.
					processImportance = runningAppProcessInfo[0].importance
				} catch (e: Exception) {
					Log.e(TAG, "-> ", e)
				}
				val folioActivityIntent = Intent(
					applicationContext,
					FolioActivity::class.java
				)
				folioActivityIntent.flags =
					Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
				folioActivityIntent.action = ACTION_CLOSE_FOLIOREADER
				startActivity(folioActivityIntent)
			}
		}
	}

	/**
	 * Local receiver
	 */
	@JvmField
	val localReceiver: SearchClearReceiver = SearchClearReceiver(this)

	/**
	 * Uses the pager's currentItem rather than currentPageIndex, and returns null while the
	 * adapter or pager is not set.
	 */
	fun getCurrentPageFragment(): FolioPageFragment? {
		val adapter = pagerAdapter ?: return null
		val pager = pageViewPager ?: return null
		return adapter.getItem(pager.currentItem) as FolioPageFragment
	}

	/**
	 * Change direction
	 *
	 * @param newDirection direction
	 */
	fun changeDirection(newDirection: String) {
		// The direction change runs on IO, and applyDirectionChange moves to the main thread only
		// for the pager updates.
		GlobalScope.launch(Dispatchers.IO) { applyDirectionChange(newDirection) }
	}

	suspend fun selectContent(id: Int) {
		SelectContentCoroutine(this, id).run()
	}

	/**
	 * Open highlight
	 *
	 * @param highlightRangy highlight rangy
	 * @param highlightId highlight id
	 */
	fun openHighlight(highlightRangy: String, highlightId: Int) {
		(findViewCached(ViewIds.drawer_layout_reader) as? DrawerLayout)?.close()
		showSystemUI()
		GlobalScope.launch(Dispatchers.IO) { SelectHighlightCoroutine(this@FolioActivity, highlightId, highlightRangy).invoke() }
	}

	/**
	 * Get status bar height
	 *
	 * @return status bar height
	 */
	val statusBarHeight: Int
		get() {
		// Uses the platform dimen status_bar_height, or 0 when the resource is not found.
		val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
		return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
	}

	/**
	 * Refresh page
	 */
	override fun refreshPage() {

		// Switches modes: distraction-free shows the system UI, and otherwise it is hidden.
		if (isDistractionFree) {
			showSystemUI()
		} else hideSystemUI()
	}

	/**
	 * Status bar height plus the theme's actionBarSize in pixels. For example, a 63 px status bar
	 * and a 147 px action bar size give 210.
	 */
	fun getTopBarHeight(): Int {
		val tv = TypedValue()
		var actionBarHeight = 0
		if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) actionBarHeight =
			TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
		val rectangle = Rect()
		window.decorView.getWindowVisibleDisplayFrame(rectangle)
		return statusBarHeight + actionBarHeight
	}

	/**
	 * Open search with the given query
	 *
	 * @param query query
	 */
	override fun showFootnote(query: String) {
		// Opens search with the selected text as both the saved query and the selected-text query.
		// The result comes back through the SEARCH branch of onActivityResult.
		val intent = Intent(this, SearchActivity::class.java)
		intent.putExtra("BUNDLE_SPINE_SIZE", contentList.size)
		intent.putExtra("DATA_BUNDLE", dataBundle)
		intent.putExtra("BUNDLE_SAVE_SEARCH_QUERY", query)
		intent.putExtra("SEARCH_QUERY_BY_SELECTED_TEXT", query)
		intent.putExtra("BOOK_ID", bookId)
		startActivityForResult(intent, RequestCode.SEARCH.code)
	}

	/**
	 * Forwards to shareContent, with pageId as productId and contentId as productPageNo.
	 */
	override fun saveReadingPosition(pageId: Long, pageName: String, contentId: Long, contentName: String) {
		val appUtils = AppUtils.instance
		appUtils.shareContent(
			appUtils.getAppContext(),
			contentName,
			pageName,
			productId = pageId,
			productPageNo = contentId
		)
	}


	/**
	 * Rebuilds the whole adapter from freshly loaded contents, while currentPageIndex is kept so
	 * the same position is shown in the new direction.
	 */
	private suspend fun applyDirectionChange(direction: String) {
		// 1. Update internal state
		textDirection = direction

		// 2. Load the book contents
		contentList = AppUtil.getBookContents(applicationContext, bookId.toInt()).toMutableList()

		// 3. Re-initialize the Adapter
		pagerAdapter = BookContentPagerAdapter(supportFragmentManager, bookId.toString(), contentList)

		// 4. Notify UI (Must happen on Main Thread)
		withContext(Dispatchers.Main) {
			pageViewPager?.setDirection(direction)
			pageViewPager?.adapter = pagerAdapter

			// 5. Restore current reading position
			pageViewPager?.setCurrentItem(currentPageIndex)
		}
	}

	/**
	 * On connect it keeps the service, refreshes the mini player when a download finishes, wires
	 * the mini seek bar, registers a PlayerSetupListener, sets play or pause from the player and
	 * starts the progress timer. On disconnect it stops the timer and drops the service.
	 */
	inner class PlayerServiceConnection() : ServiceConnection {
		/**
		 * Its H callback refreshes the mini player, wires its four buttons and replaces the
		 * PlayerStateListener, so state updates begin only after H has run.
		 */
		inner class PlayerSetupListener() : q0.a {
			/**
			 * Its w callback shows pause or play according to playWhenReady, makes sure the mini
			 * player is visible, and advances the pager when playbackState is 4.
			 */
			inner class PlayerStateListener() : q0.a {
				override fun w(playWhenReady: Boolean, playbackState: Int) {
					try {
						val playerPauseButton = findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)
						val playerPlayButton = findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)
						// Both buttons must be found. If either lookup fails, neither is changed.
						if (playWhenReady) {
							playerPauseButton?.let{ pause ->
								playerPlayButton?.let { play ->
									pause.visibility = View.VISIBLE
									play.visibility = View.INVISIBLE
								}
							}
						} else {
							playerPauseButton?.let{ pause ->
								playerPlayButton?.let { play ->
									pause.visibility = View.INVISIBLE
									play.visibility = View.VISIBLE
								}
							}
						}

						val playerView = findViewById<RelativeLayout>(ViewIds.book_reader_appbar_rl_audio_mini)
						if (playerView.visibility != View.VISIBLE) {
								playerView?.visibility = View.VISIBLE
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}

					// 4: playback ended, move on to the next page once
					if (playbackState == 4 && !pageAdvanced) {
						// The flag is set before the pager moves, so a repeated state 4 for the
						// same track cannot skip a second page. loadAndPlayAudio clears it for the
						// next track.
						pageAdvanced = true
						pageViewPager?.setCurrentItem(currentPageIndex + 1)
						audioCountDownTimer?.cancel()
					}
				}
			}
			/**
			 * H binds action 0 to the play view, 1 to pause, 2 to previous and 3 to next.
			 */
			inner class MiniPlayerClickListener(
				private val action: Int
			) : View.OnClickListener {
				override fun onClick(view: View?) {
					when (action) {
						0 -> {
						findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.visibility =
							View.VISIBLE
						findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.visibility =
							View.INVISIBLE
						// Calls q(true) on the player, shows pause instead of play and restarts
						// the progress timer. Action 1 does the reverse with q(false) and cancels
						// the timer.
						audioService?.getPlayer()?.q(true)
						audioCountDownTimer?.start()
					}
						1 -> {
							findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.visibility =
								View.INVISIBLE
							findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.visibility =
								View.VISIBLE
							audioService?.getPlayer()?.q(false)
							audioCountDownTimer?.cancel()
						}
						2 -> {
							// Previous does nothing on the first page. Next does nothing on the
							// last, for example index 7 of 8 pages.
							if (currentPageIndex != 0) {
								pageViewPager?.setCurrentItem(currentPageIndex - 1)
							}
						}
						3 -> {
							if (pagerAdapter?.count != currentPageIndex + 1) {
								pageViewPager?.setCurrentItem(currentPageIndex + 1)
							}
						}
					}

				}

			}

			/**
			 * Runs on each H callback. Because the earlier state listener is removed first, at
			 * most one PlayerStateListener from this activity is attached at a time.
			 */
			override fun H(trackGroups: n0, trackSelections: h) {
				updateMiniPlayer()

				findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)
					?.setOnClickListener(MiniPlayerClickListener(0))
				findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)
					?.setOnClickListener(MiniPlayerClickListener(1))
				findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_previous)
					?.setOnClickListener(MiniPlayerClickListener(2))
				findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_next)
					?.setOnClickListener(MiniPlayerClickListener(3))

				// Register the state listener on the player
				audioService?.getPlayer()?.let { player ->
					playerStateListener?.let { player.removeListener(it) }
					val stateListener = PlayerStateListener()
					playerStateListener = stateListener
					player.addListener(stateListener)
				}
			}
		}

		/**
		 * The seek bar runs from 0 to 100 (max set in onServiceConnected), and only user drags
		 * seek. For example, progress 25 on a 200000 ms duration gives 50000, which is passed to
		 * J. For book media, the page is then asked to highlight text at the formatted value of
		 * H().
		 */
		inner class MiniPlayerSeekListener() : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				if (fromUser) {
					audioService?.getPlayer()?.let { player ->
						val newPosition = (progress * player.getDuration()) / 100
						audioService?.getPlayer()?.J(newPosition)
					}
					// Live update during seeking
					if(AppConfig.mediaType == "book") {
						val pos = audioService?.getPlayer()?.H() ?: -1L
						val timestamp = AppUtils.formatTime(pos)

						val fragment = pagerAdapter?.getItem(currentPageIndex) as FolioPageFragment?
						fragment?.highlightAudioText(timestamp, from = "seekbar")
					}
				}
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {

			}

			override fun onStopTrackingTouch(seekBar: SeekBar?) {}
		}

		override fun onServiceConnected(
			componentName: ComponentName,
			iBinder: IBinder
		) {
			// The cast needs the service's LocalBinder, meaning a service in this same process.
			val localBinder = iBinder as AudioPlayerService.LocalBinder
			audioService = localBinder.getService()
			// When a download finishes, the mini player is refreshed with the new playlist data.
			audioService?.setOnDownloadComplete(object : DownloadCallback {
				override fun onComplete() {
					updateMiniPlayer()
				}
			})

			// Setup seekbar listener
			val seekBar = findViewById<AppCompatSeekBar>(ViewIds.book_reader_audio_mini_player_seek_bar)
			seekBar?.max = 100
			seekBar?.setOnSeekBarChangeListener(MiniPlayerSeekListener())

			// Register the setup listener on the player
			audioService?.getPlayer()?.let { player ->
				playerSetupListener?.let { player.removeListener(it) }
				val setupListener = PlayerSetupListener()
				playerSetupListener = setupListener
				player.addListener(setupListener)
			}

			// 3: player ready
			val isPlaying = audioService?.getPlayer()?.d() == 3
			// When d() is 3, the mini player is shown and refreshed if it was hidden, and the
			// pause button is visible. Otherwise play is visible and the mini player keeps its
			// current visibility.
			if (isPlaying) {
				findViewById<RelativeLayout>(ViewIds.book_reader_appbar_rl_audio_mini).let{
					if(it?.visibility != View.VISIBLE)  {
						findViewById<RelativeLayout>(ViewIds.book_reader_appbar_rl_audio_mini)?.visibility = View.VISIBLE  // Show player when audio is playing or paused
						updateMiniPlayer()
					}
				}

				findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.let{ pause ->
					findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.let { play ->
						pause.visibility = View.VISIBLE
						play.visibility = View.INVISIBLE
					}
				}
			} else {
				findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_pause)?.let{ pause ->
					findViewById<AppCompatImageView>(ViewIds.book_reader_audio_mini_player_play)?.let { play ->
						pause.visibility = View.INVISIBLE
						play.visibility = View.VISIBLE
					}
				}
			}
			// The timer starts on every connection, whatever the player state.
			audioCountDownTimer?.start()
		}

		/**
		 * Android calls this when the service's connection is lost unexpectedly, not after
		 * unbindService. The timer stops and the service reference is dropped.
		 */
		override fun onServiceDisconnected(componentName: ComponentName) {
			audioCountDownTimer?.cancel()
			audioService = null
		}
	}
}
