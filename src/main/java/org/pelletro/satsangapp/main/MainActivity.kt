package org.pelletro.satsangapp.main

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.api.service.AudioRepository
import app.audio.other.TrackOrAlbumListener
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.BooleanListener
import app.audio.util.EncryptionUtil
import app.base.BaseActivity
import app.book.callback.PlayerStateCallback
import app.book.viewmodel.AllBooksViewModel
import app.main.callbacks.AlbumDetailAltCallback
import app.main.callbacks.AlbumDetailCallback
import app.main.callbacks.AlbumDetailObserver
import app.main.callbacks.AlbumDetailSecondCallback
import app.main.callbacks.AlbumNavCallback
import app.main.callbacks.AlwaysFalseSupplier
import app.main.callbacks.AudioKathaCallback
import app.main.callbacks.BookDataCallback
import app.main.callbacks.BooleanSupplierAdapter
import app.main.callbacks.BottomNavListener
import app.main.callbacks.DhunPlaylistCallback
import app.main.callbacks.DhunRaagaCallback
import app.main.callbacks.DhunTrackCallback
import app.main.callbacks.KathaObserver
import app.main.callbacks.KathaPlaylistCallback
import app.main.callbacks.KirtanCallback
import app.main.callbacks.KirtanObserver
import app.main.callbacks.KirtanPlaylistCallback
import app.main.callbacks.MiniPlayerProgressTimer
import app.main.callbacks.NoOpDestinationListener
import app.main.callbacks.NoOpSwipeListener
import app.main.callbacks.OtherPlaylistCallback
import app.main.callbacks.OtherTrackCallback
import app.main.callbacks.ProgressAlbumCallback
import app.main.callbacks.StoriesResponseObserver
import app.main.callbacks.TrackAlbumResponseObserver
import app.main.callbacks.TrackNavCallback
import app.main.callbacks.TrackNavFavouriteCallback
import app.main.callbacks.TrackNavPlaylistCallback
import app.main.callbacks.TrackNavRetryCallback
import app.main.callbacks.UpdatePromptCallback
import app.main.callbacks.UserNameCallback
import app.main.callbacks.bookOpenCoroutine
import app.network.ApiClient
import app.util.Helpers
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import o.a.a.j.home.FeaturedViewModel
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.home.model.CustomStoryInfo
import org.pelletro.satsangapp.home.model.StoriesData
import org.pelletro.satsangapp.home.model.StoriesDataDetail
import org.pelletro.satsangapp.main.aboutapp.AboutAppActivity
import org.pelletro.satsangapp.main.aboutus.AboutUsActivity
import org.pelletro.satsangapp.main.contactus.ContactUsActivity
import org.pelletro.satsangapp.main.nointernet.NoInternetFragment
import org.pelletro.satsangapp.main.profile.ProfileActivity
import org.pelletro.satsangapp.main.settings.SettingsActivity
import org.pelletro.satsangapp.radio.RadioActivity
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.book.BookData
import org.pelletro.satsangapp.utility.common.model.book.IndividualBookResponse
import org.pelletro.satsangapp.utility.common.workmanager.GetUserPreferenceWorker
import org.pelletro.satsangapp.utility.common.workmanager.UserInactiveWorker
import org.pelletro.satsangapp.utility.util.NetworkStatusReceiver
import org.pelletro.satsangapp.utility.util.SwipeLayout
import prefs.AppPrefs
import unnamed.MainMenuClickListener
import java.util.concurrent.TimeUnit

/**
 * The main screen: drawer, toolbar, the navigation host with its bottom navigation, and the audio
 * mini player. It also routes the item a share link or a notification named (extras passed on by
 * SplashActivity) to that item's screen.
 */
class MainActivity : BaseActivity() {

    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var mLoadingDialog: ProgressDialog

    @JvmField
    var audioPlayerService: AudioPlayerService? = null
    lateinit var allBooksViewModel: AllBooksViewModel
    var storiesList = ArrayList<CustomStoryInfo>()

    private var viewCache: HashMap<Int, View>? = null
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val serviceConnection = ServiceConnectionHandler()
    private var serviceBound = false
    private lateinit var miniPlayerProgressTimer: MiniPlayerProgressTimer
    private val networkStatusReceiver = NetworkStatusReceiver()

    /**
     * Binds the audio service for the mini player; also the source the mini player's click
     * listeners read the activity from.
     */
    inner class ServiceConnectionHandler : ServiceConnection {
        val mainActivity: MainActivity = this@MainActivity

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            audioPlayerService = (iBinder as AudioPlayerService.LocalBinder).getService()
            serviceBound = true
            audioPlayerService?.getPlayer()?.addListener(object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    updateMiniPlayer()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    updateMiniPlayer()
                }
            })
            updateMiniPlayer()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            audioPlayerService = null
            serviceBound = false
            findViewById<View>(R.id.swipe_layout_audio_mini_player)?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setMessage("Please Wait...")
        mProgressDialog.setCancelable(false)
        mLoadingDialog = ProgressDialog(this)
        mLoadingDialog.setMessage("Loading...")
        mLoadingDialog.setCancelable(false)

        allBooksViewModel = Helpers.getActivityViewModel(
            this, AllBooksViewModel::class.java, "ViewModelProvider(this).get(AllBooksViewModel::class.java)"
        ) as AllBooksViewModel

        setSupportActionBar(findViewById(R.id.material_toolbar_home))
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
        navController = navHostFragment.navController
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_home)
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.nav_home, R.id.nav_audio, R.id.nav_video, R.id.nav_my_library)
        ).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener(BooleanSupplierAdapter(AlwaysFalseSupplier.INSTANCE))
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(NoOpDestinationListener.INSTANCE)

        // Bottom navigation: selection navigates; reselecting an item goes back to its top
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view_home)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        bottomNavigationView.setOnNavigationItemReselectedListener(BottomNavListener(this, navHostFragment))

        // Drawer: menu entries, header with the user's name, footer links
        val navigationView = findViewById<NavigationView>(R.id.navigation_view)
        navigationView.setNavigationItemSelectedListener { item ->
            drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemSelected(item)
        }
        findCachedViewById(R.id.image_view_profile_pic)?.setOnClickListener(MainMenuClickListener(2, this))
        findCachedViewById(R.id.text_view_user_name)?.setOnClickListener(MainMenuClickListener(3, this))
        findCachedViewById(R.id.text_view_privacy_policy)?.setOnClickListener(MainMenuClickListener(0, this))
        findCachedViewById(R.id.text_view_terms_and_conditions)?.setOnClickListener(MainMenuClickListener(1, this))
        findCachedViewById(R.id.image_view_instagram)?.setOnClickListener(MainMenuClickListener(4, this))
        findCachedViewById(R.id.image_view_twitter)?.setOnClickListener(MainMenuClickListener(5, this))
        findCachedViewById(R.id.image_view_facebook)?.setOnClickListener(MainMenuClickListener(6, this))
        findCachedViewById(R.id.image_view_youtube)?.setOnClickListener(MainMenuClickListener(7, this))
        findCachedViewById(R.id.image_view_whatsapp)?.setOnClickListener(MainMenuClickListener(8, this))
        (findCachedViewById(R.id.text_view_version) as MaterialTextView?)?.text = "Version " + versionName()
        (findCachedViewById(R.id.text_view_user_name) as MaterialTextView?)?.text = AppPreferences.getUserName(this)
        AppPreferences.getSessionToken(this)?.let {
            ApiClient.fetchUser(it, UserNameCallback(this) as app.network.ApiResponseListener<org.pelletro.satsangapp.model.UserResponse>)
        }

        // Mini player
        findCachedViewById(R.id.audio_mini_player_card)?.setOnClickListener(MiniPlayerClickListener(0, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_play)?.setOnClickListener(MiniPlayerClickListener(1, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_pause)?.setOnClickListener(MiniPlayerClickListener(2, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_next)?.setOnClickListener(MiniPlayerClickListener(3, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_previous)?.setOnClickListener(MiniPlayerClickListener(4, serviceConnection))
        (findCachedViewById(R.id.swipe_layout_audio_mini_player) as SwipeLayout?)?.swipeListener = NoOpSwipeListener()
        miniPlayerProgressTimer = MiniPlayerProgressTimer(this, 60_000L, 1_000L)

        // Network state: the no-internet screen while offline
        networkStatusReceiver.networkListener = object : BooleanListener {
            override fun onValueChanged(value: Boolean) {
                if (!value && navController.currentDestination?.id != R.id.nav_no_internet) {
                    navController.navigate(R.id.nav_no_internet)
                }
            }
        }
        @Suppress("DEPRECATION")
        registerReceiver(networkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        checkVersion()
        enqueueWorkers()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        bindService(Intent(this, AudioPlayerService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        miniPlayerProgressTimer.start()
    }

    override fun onStop() {
        super.onStop()
        miniPlayerProgressTimer.cancel()
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
    }

    override fun onResume() {
        super.onResume()
        saveLastUsedTime()
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(networkStatusReceiver)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is NoInternetFragment) {
            fragment.onBottomNavigationVisibilityListener = object : PlayerStateCallback {
                override fun onLoadStarted() {}
                override fun onLoadFinished() {}
                override fun onPause2() {}
                override fun onStop() {}
                override fun onProgress(value: Int) {
                    findViewById<View>(R.id.bottom_navigation_view_home)?.visibility = value
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notification, menu)
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun progressDialog(): ProgressDialog = mProgressDialog

    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            // The drawer header is not laid out yet while the activity starts, so it is searched too
            view = findViewById(id)
                ?: findViewById<NavigationView>(R.id.navigation_view)?.getHeaderView(0)?.findViewById(id)
            if (view != null) cache[id] = view
        }
        return view
    }

    /** The story group's thumbnail: the first picture story's image, else the group's drawable. */
    fun buildStoryList(list: List<StoriesDataDetail>, drawableId: Int): String? {
        for (detail in list) {
            if (detail.videoId.isNullOrEmpty() && !detail.thumbnails.isNullOrEmpty()) {
                return detail.thumbnails?.first()?.original
            }
        }
        return Uri.parse(
            "android.resource://" + resources.getResourcePackageName(drawableId) + "/" +
                resources.getResourceTypeName(drawableId) + "/" +
                resources.getResourceEntryName(drawableId)
        ).toString()
    }

    private fun onDrawerItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_profile -> startActivity(Intent(this, ProfileActivity::class.java))
            R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.nav_about_us -> startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.nav_about_app -> startActivity(Intent(this, AboutAppActivity::class.java))
            R.id.nav_contact_us -> startActivity(Intent(this, ContactUsActivity::class.java))
            R.id.nav_radio -> startActivity(Intent(this, RadioActivity::class.java))
            R.id.nav_share_app -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_app_text) + "\nhttps://play.google.com/store/apps/details?id=" + packageName
                )
                startActivity(Intent.createChooser(shareIntent, getString(R.string.menu_item_share_app)))
            }
            else -> return NavigationUI.onNavDestinationSelected(item, navController)
        }
        return true
    }

    private fun updateMiniPlayer() {
        val player = audioPlayerService?.getPlayer()
        val playlist = audioPlayerService?.getPlaylist()
        val miniPlayer = findCachedViewById(R.id.swipe_layout_audio_mini_player) ?: return
        if (player == null || playlist.isNullOrEmpty() || player.playbackState == Player.STATE_IDLE) {
            miniPlayer.visibility = View.GONE
            return
        }
        miniPlayer.visibility = View.VISIBLE
        val track = playlist.getOrNull(player.currentMediaItemIndex)
        (findCachedViewById(R.id.audio_mini_player_title) as MaterialTextView?)?.let {
            it.text = track?.title
            it.isSelected = true
        }
        (findCachedViewById(R.id.audio_mini_player_thumbnail) as AppCompatImageView?)?.let {
            Glide.with(this).load(track?.thumbnails?.firstOrNull()?.original)
                .placeholder(R.drawable.login_background)
                .error(R.drawable.login_background)
                .into(it)
        }
        findCachedViewById(R.id.audio_mini_player_pause)?.visibility = if (player.playWhenReady) View.VISIBLE else View.INVISIBLE
        findCachedViewById(R.id.audio_mini_player_play)?.visibility = if (player.playWhenReady) View.INVISIBLE else View.VISIBLE
        (findCachedViewById(R.id.audio_mini_player_progress_bar) as ProgressBar?)?.max = 100
    }

    private fun versionName(): String {
        return try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** Asks the server whether this version must be updated (UpdatePromptCallback shows the prompt). */
    private fun checkVersion() {
        val versionCode = try {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        ApiClient.checkVersion(
            versionCode, "mobileapp", "android",
            Build.MANUFACTURER + " - " + Build.MODEL,
            Build.VERSION.SDK_INT.toString() + " - " + Build.VERSION.RELEASE,
            UpdatePromptCallback(this) as app.network.ApiResponseListener<w1.i.d.r>
        )
    }

    /** The workers nothing else starts: preferences are pulled once a session starts, and the inactivity reminder is checked daily. */
    private fun enqueueWorkers() {
        val workManager = WorkManager.getInstance(applicationContext)
        val connected = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        workManager.enqueue(
            OneTimeWorkRequest.Builder(GetUserPreferenceWorker::class.java).setConstraints(connected).build()
        )
        workManager.enqueueUniquePeriodicWork(
            "user_inactive_worker", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(UserInactiveWorker::class.java, 1, TimeUnit.DAYS).build()
        )
    }

    private fun saveLastUsedTime() {
        if (AppPrefs.sharedPreferences == null) {
            AppPrefs.sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }
        AppPrefs.sharedPreferences?.edit()?.putLong("last_used_time_in_millis", System.currentTimeMillis())?.apply()
    }

    /**
     * Opens the item named by the extras SplashActivity (share links) or a notification passes on:
     * a story, blog, book (or one of its pages), product, or an audio/video track, album, playlist,
     * category or raaga. Anything else stays on the home screen.
     */
    private fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        val postType = extras.getString("postType")
        val entityType = extras.getString("entityType")
        val entitySubType = extras.getString("entitySubType")
        val postId = extras.getSerializable("postId") as Long?
        val storyId = extras.getString("storyId")
        val blogId = extras.getString("blogId")
        val bookId = extras.getString("bookId")
        val productId = extras.getString("productId")
        val contentId = extras.getString("contentId")
        try {
            when {
                storyId != null -> {
                    mProgressDialog.show()
                    val featuredViewModel = Helpers.getActivityViewModel(
                        this, FeaturedViewModel::class.java, "ViewModelProvider(this).get(FeaturedViewModel::class.java)"
                    ) as FeaturedViewModel
                    featuredViewModel.fetchStories().observe(this, StoriesResponseObserver<Response<StoriesData>>(this, storyId.toLong()))
                }
                blogId != null -> navController.navigate(Uri.parse("bookReader://blog_reader_swipe/[$blogId]/$blogId"))
                bookId != null -> openBook(bookId.toLong(), contentId?.toLong() ?: -1L)
                productId != null -> openProduct(productId.toLong())
                postType != null && entityType != null && postId != null && postId > 0L ->
                    openPost(postType, entityType.lowercase(), entitySubType, postId)
            }
        } catch (e: NumberFormatException) {
            // A malformed id opens nothing
        }
    }

    private fun openBook(bookId: Long, folioNo: Long) {
        mProgressDialog.show()
        val liveData = v1.q.r<Response<BookData>>()
        AudioRepository.INSTANCE.fetchBook(
            bookId,
            app.book.api.BookDataCallback(bookId, liveData)
                as app.api.service.ApiResponseListener<org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse>
        )
        liveData.observe(this, Observer { response ->
            mProgressDialog.dismiss()
            if (response?.dataObject != null) {
                lifecycleScope.launch { bookOpenCoroutine(this@MainActivity, bookId, folioNo, response) }
            }
        })
    }

    private fun openProduct(productId: Long) {
        mProgressDialog.show()
        val liveData = v1.q.r<Response<IndividualBookResponse>>()
        val api = "products/satsangsevak/$productId"
        AudioRepository.INSTANCE.getAudioApiService()
            .getSatsangSevakBook(EncryptionUtil.SHA1(AppUtils.getHeaderString() + "_ExampleOrg_/sb/v1/" + api), productId)
            .N(app.api.service.RetryingCallback(object : app.api.service.ApiResponseListener<IndividualBookResponse> {
                override fun onSuccess(response: IndividualBookResponse?, total_records: String?) {
                    liveData.h(Response(dataObject = response, count = total_records))
                }

                override fun onFailure(throwable: Throwable) {
                    liveData.h(Response(failure = throwable))
                }

                override fun onError(code: Int, errorBody: b2.m0?) {
                    liveData.h(Response(errorCode = code, errorBody = errorBody?.h()))
                }
            }, 0, 2))
        liveData.observe(this, BookDataCallback<Any?>(this))
    }

    private fun trackOrAlbum(api: String, call: (String) -> d2.d<*>): LiveData<Response<TrackAlbumData>> {
        val liveData = v1.q.r<Response<TrackAlbumData>>()
        @Suppress("UNCHECKED_CAST")
        (call(EncryptionUtil.SHA1(AppUtils.getHeaderString() + "_ExampleOrg_/sb/v1/" + api)) as d2.d<Any>)
            .N(app.api.service.RetryingCallback(TrackOrAlbumListener(liveData), 0, 2))
        return liveData
    }

    private fun openPost(postType: String, entityType: String, subType: String?, id: Long) {
        val service = AudioRepository.INSTANCE.getAudioApiService()
        val progress: Observer<Any?>?
        val loading: Observer<Any?>?
        val data: LiveData<Response<TrackAlbumData>>
        if (subType != null) {
            // audio|video / entity / category|raaga / id
            loading = when ("$postType/$entityType/$subType") {
                "audio/katha/category" -> AudioKathaCallback<Any?>(this)
                "audio/kirtan/category" -> KirtanCallback<Any?>(this)
                "audio/dhun/raaga" -> DhunRaagaCallback<Any?>(this)
                "video/kirtan/category" -> AlbumDetailObserver<Any?>(this)
                else -> return
            }
            progress = null
            data = when ("$postType/$entityType/$subType") {
                "audio/katha/category" -> trackOrAlbum("audio/kathas/categories/$id") { service.getAudioKathaCategory(it, id) }
                "audio/kirtan/category" -> trackOrAlbum("audio/kirtans/categories/$id") { service.getAudioKirtanCategory(it, id) }
                "audio/dhun/raaga" -> trackOrAlbum("audio/dhuns/raagas/$id") { service.getAudioDhunRaaga(it, id) }
                else -> trackOrAlbum("video/kirtans/categories/$id") { service.getVideoKirtanCategory(it, id) }
            }
        } else {
            when (postType) {
                // A track or album of audio: fetched by id whatever its kind
                "audio", "audio-album" -> {
                    data = trackOrAlbum("audio/$id") { service.getAudioTrack(it, id) }
                    if (postType == "audio") {
                        progress = when (entityType) {
                            "katha" -> KathaPlaylistCallback<Any?>(this, entityType, id)
                            "kirtan" -> KirtanPlaylistCallback<Any?>(this, entityType, id)
                            "dhun" -> DhunPlaylistCallback<Any?>(this, entityType, id)
                            "other" -> OtherPlaylistCallback<Any?>(this, entityType, id)
                            else -> return
                        }
                        loading = null
                    } else {
                        loading = when (entityType) {
                            "katha" -> TrackNavCallback<Any?>(this, entityType, id)
                            "kirtan" -> TrackNavRetryCallback<Any?>(this, entityType, id)
                            "dhun" -> TrackNavFavouriteCallback<Any?>(this, entityType, id)
                            "other" -> TrackNavPlaylistCallback<Any?>(this, entityType, id)
                            else -> return
                        }
                        progress = null
                    }
                }
                "video" -> {
                    when (entityType) {
                        "katha" -> {
                            data = videoListViewModel().fetchKatha(id)
                            progress = KathaObserver<Any?>(this, entityType, id); loading = null
                        }
                        "kirtan" -> {
                            data = videoKirtanViewModel().fetchKirtan(id)
                            progress = KirtanObserver<Any?>(this, entityType, id); loading = null
                        }
                        "dhun" -> {
                            data = videoDhunViewModel().loadDhun(id)
                            loading = DhunTrackCallback<Any?>(this, entityType, id); progress = null
                        }
                        "other" -> {
                            data = videoOtherViewModel().getOtherVideo(id)
                            loading = OtherTrackCallback<Any?>(this, entityType, id); progress = null
                        }
                        else -> return
                    }
                }
                "video-album" -> {
                    loading = null
                    when (entityType) {
                        "katha" -> {
                            data = videoListViewModel().fetchKathaAlbum(id)
                            progress = AlbumDetailCallback<Any?>(this, entityType, id)
                        }
                        "kirtan" -> {
                            data = videoKirtanViewModel().fetchKirtanAlbum(id)
                            progress = ProgressAlbumCallback<Any?>(this, entityType, id)
                        }
                        "dhun" -> {
                            data = videoDhunViewModel().loadAlbum(id)
                            progress = AlbumDetailAltCallback<Any?>(this, entityType, id)
                        }
                        "other" -> {
                            data = videoOtherViewModel().getOtherAlbumDetail(id)
                            progress = AlbumDetailSecondCallback<Any?>(this, entityType, id)
                        }
                        else -> return
                    }
                }
                "audio-playlist", "video-playlist" -> {
                    data = trackOrAlbum("playlists/$id") { service.getPlaylist(it, id) }
                    progress = if (postType == "audio-playlist") AlbumNavCallback<Any?>(this) else TrackAlbumResponseObserver<Any?>(this, entityType)
                    loading = null
                }
                else -> return
            }
        }
        if (progress != null) {
            mProgressDialog.show()
            data.observe(this, progress)
        } else if (loading != null) {
            mLoadingDialog.show()
            data.observe(this, loading)
        }
    }

    private fun videoListViewModel() = Helpers.getActivityViewModel(
        this, app.video.katha.VideoListViewModel::class.java, "ViewModelProvider(this).get(VideoListViewModel::class.java)"
    ) as app.video.katha.VideoListViewModel

    private fun videoKirtanViewModel() = Helpers.getActivityViewModel(
        this, app.video.kirtan.VideoViewModel::class.java, "ViewModelProvider(this).get(VideoViewModel::class.java)"
    ) as app.video.kirtan.VideoViewModel

    private fun videoDhunViewModel() = Helpers.getActivityViewModel(
        this, app.video.dhun.VideoViewModel::class.java, "ViewModelProvider(this).get(VideoViewModel::class.java)"
    ) as app.video.dhun.VideoViewModel

    private fun videoOtherViewModel() = Helpers.getActivityViewModel(
        this, app.video.other.VideoViewModel::class.java, "ViewModelProvider(this).get(VideoViewModel::class.java)"
    ) as app.video.other.VideoViewModel

    companion object {
        @JvmStatic
        fun getProgressDialog(activity: MainActivity): ProgressDialog = activity.mProgressDialog

        @JvmStatic
        fun getLoadingDialog(activity: MainActivity): ProgressDialog = activity.mLoadingDialog

        /** The drawer header's picture and name: close the drawer and open the profile. */
        @JvmStatic
        fun handleMenuSelection(activity: MainActivity) {
            activity.findViewById<DrawerLayout>(R.id.drawer_layout_home)?.closeDrawer(GravityCompat.START)
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }
}
