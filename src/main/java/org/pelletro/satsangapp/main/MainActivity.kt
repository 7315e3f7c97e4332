/*
 * Builds the main screen in onCreate and connects it to the navigation controller, the bound audio
 * service and two broadcast receivers. onStart binds AudioPlayerService and starts the mini-player
 * timer, and onStop undoes both. Once connected, a player listener redraws the mini player through
 * updateMiniPlayer on every track or play-state change. Views are found through
 * findCachedViewById, which also searches the drawer header and remembers every hit. Routing from
 * intents, stored notifications and in-app broadcasts goes to the extension functions routeExtras,
 * routeNotification and routeNavigation, which use navController and the dialogs and so need
 * onCreate to have run.
 */
package org.pelletro.satsangapp.main

import android.app.ProgressDialog
import android.content.BroadcastReceiver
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.BooleanListener
import app.base.BaseActivity
import app.book.callback.PlayerStateCallback
import app.book.viewmodel.AllBooksViewModel
import app.main.callbacks.AlwaysFalseSupplier
import app.main.callbacks.BooleanSupplierAdapter
import app.main.callbacks.BottomNavListener
import app.main.callbacks.MiniPlayerProgressTimer
import app.main.callbacks.NoOpDestinationListener
import app.main.callbacks.NoOpSwipeListener
import app.main.callbacks.UpdatePromptCallback
import app.main.callbacks.UserNameCallback
import app.network.ApiClient
import app.ui.sheet.NotificationBottomSheet
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.home.model.CustomStoryInfo
import org.pelletro.satsangapp.home.model.StoriesDataDetail
import org.pelletro.satsangapp.main.aboutapp.AboutAppActivity
import org.pelletro.satsangapp.main.aboutus.AboutUsActivity
import org.pelletro.satsangapp.main.contactus.ContactUsActivity
import org.pelletro.satsangapp.main.nointernet.NoInternetFragment
import org.pelletro.satsangapp.main.profile.ProfileActivity
import org.pelletro.satsangapp.main.settings.SettingsActivity
import org.pelletro.satsangapp.radio.RadioActivity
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
class MainActivity : BaseActivity(), NotificationBottomSheet.NotificationListener {

    /**
     * Both dialogs are non-cancelable and built in onCreate. The routing functions show one of
     * them while an item is fetched, and the companion getters read them, so neither may be used
     * before onCreate.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var mLoadingDialog: ProgressDialog

    var storiesList = ArrayList<CustomStoryInfo>()

    /**
     * Set when the service connects and cleared when it disconnects; callers must handle null.
     */
    @JvmField
    var audioPlayerService: AudioPlayerService? = null
    lateinit var allBooksViewModel: AllBooksViewModel

    /**
     * Created on first lookup and kept for the activity's lifetime; recreate() builds a new
     * instance with an empty cache.
     */
    private var viewCache: HashMap<Int, View>? = null
    private lateinit var navHostFragment: NavHostFragment
    internal lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val serviceConnection = ServiceConnectionHandler()
    /**
     * Tells onStop whether there is a connection to unbind, because unbindService on a connection
     * that is not bound throws.
     */
    private var serviceBound = false
    private lateinit var miniPlayerProgressTimer: MiniPlayerProgressTimer
    private val networkStatusReceiver = NetworkStatusReceiver()

    /**
     * The screens outside the main navigation name the next screen here. An activity (audio
     * player, video player, blog reader) opens at once; the navigation's fragments and sheets
     * change only while this screen is in front, so those wait until it is back.
     */
    private val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Types 1, 4 and 8 run at once. Every other value, including a missing navType (read
            // as 0), is held by launchWhenResumed until this activity is resumed.
            when (intent.getIntExtra("navType", 0)) {
                1, 4, 8 -> routeNavigation(intent)
                else -> lifecycleScope.launchWhenResumed { routeNavigation(intent) }
            }
        }
    }

    /**
     * Binds the audio service for the mini player; also the source the mini player's click
     * listeners read the activity from.
     */
    inner class ServiceConnectionHandler : ServiceConnection {
        val mainActivity: MainActivity = this@MainActivity

        /**
         * Kept as a single instance so onStop can remove the same listener that onServiceConnected
         * added.
         */
        val playerListener = object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                updateMiniPlayer()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                updateMiniPlayer()
            }
        }

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            audioPlayerService = (iBinder as AudioPlayerService.LocalBinder).getService()
            serviceBound = true
            // The listener is added before the first redraw, so later track and play-state changes
            // keep the mini player current.
            audioPlayerService?.getPlayer()?.addListener(playerListener)
            // Draws the current state now, because the listener reports only later changes.
            updateMiniPlayer()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            audioPlayerService = null
            serviceBound = false
            // With the service gone there is no player to show, so the mini player is hidden
            // directly.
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

        // Scoped to this activity, so fragments that ask the activity's ViewModelProvider for
        // AllBooksViewModel get this same instance.
        allBooksViewModel = ViewModelProvider(this).get(AllBooksViewModel::class.java)

        setSupportActionBar(findViewById(R.id.material_toolbar_home))
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
        navController = navHostFragment.navController
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_home)
        // The four destinations in the set are top level: the toolbar shows the drawer icon there
        // instead of an up arrow, and up from them opens the drawer.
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
        // The drawer is closed before the item is handled, whether the item opens an activity, the
        // share chooser or a destination.
        navigationView.setNavigationItemSelectedListener { item ->
            drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemSelected(item)
        }
        // Each view gets its own action number for MainMenuClickListener. A view that is in
        // neither the layout nor the drawer header is skipped by the safe call.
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
        // The stored name is shown first. It is refreshed from the server only when a session
        // token is stored; without a token no request is made.
        AppPreferences.getSessionToken(this)?.let {
            ApiClient.fetchUser(it, UserNameCallback(this) as app.network.ApiResponseListener<org.pelletro.satsangapp.model.UserResponse>)
        }

        // Mini player
        findCachedViewById(R.id.audio_mini_player_card)?.setOnClickListener(MiniPlayerClickListener(0, serviceConnection))
        // The listeners get the connection rather than the service, because the service is bound
        // only later, in onStart.
        findCachedViewById(R.id.audio_mini_player_play)?.setOnClickListener(MiniPlayerClickListener(1, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_pause)?.setOnClickListener(MiniPlayerClickListener(2, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_next)?.setOnClickListener(MiniPlayerClickListener(3, serviceConnection))
        findCachedViewById(R.id.audio_mini_player_previous)?.setOnClickListener(MiniPlayerClickListener(4, serviceConnection))
        (findCachedViewById(R.id.swipe_layout_audio_mini_player) as SwipeLayout?)?.swipeListener = NoOpSwipeListener()
        // Created once here; onStart starts it and onStop cancels it, so it runs only while the
        // screen is visible.
        miniPlayerProgressTimer = MiniPlayerProgressTimer(this, 60_000L, 1_000L)

        // Network state: the no-internet screen while offline
        networkStatusReceiver.networkListener = object : BooleanListener {
            override fun onValueChanged(value: Boolean) {
                // Only the offline case navigates, and not when the no-internet screen is already
                // current, so repeated offline broadcasts don't stack copies of it.
                if (!value && navController.currentDestination?.id != R.id.nav_no_internet) {
                    navController.navigate(R.id.nav_no_internet)
                }
            }
        }
        // Registered in onCreate and unregistered in onDestroy, so it stays active while the
        // activity exists, including in the background.
        @Suppress("DEPRECATION")
        registerReceiver(networkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Receives only broadcasts sent through LocalBroadcastManager with this exact action name.
        LocalBroadcastManager.getInstance(this).registerReceiver(navigationReceiver, IntentFilter("video_detail_navigation"))

        // Runs on every creation, each recreate() included.
        checkVersion()
        enqueueWorkers()
        // The launching intent is routed last, after navController and the dialogs that routing
        // uses have been set.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity is routed the same way as the one that
        // created it.
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not already running, so the mini player
        // can appear as soon as the screen is visible.
        bindService(Intent(this, AudioPlayerService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        miniPlayerProgressTimer.start()
    }

    override fun onStop() {
        super.onStop()
        miniPlayerProgressTimer.cancel()
        // The player listener is removed before unbinding so the service's player no longer calls
        // back into a stopped screen.
        if (serviceBound) {
            audioPlayerService?.getPlayer()?.removeListener(serviceConnection.playerListener)
            unbindService(serviceConnection)
            serviceBound = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Stores the current time under last_used_time_in_millis each time the screen comes to the
        // front.
        saveLastUsedTime()
        // The settings screen raises the flag when a language other than the one it opened with was picked
        if (app.audio.util.AppConfig.cacheEnabled) {
            // The flag is cleared before recreate() so the new instance's onResume does not
            // recreate again.
            app.audio.util.AppConfig.cacheEnabled = false
            recreate()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navigationReceiver)
        // Wrapped because unregisterReceiver throws IllegalArgumentException when the receiver is
        // not registered.
        try {
            unregisterReceiver(networkStatusReceiver)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is NoInternetFragment) {
            // NoInternetFragment controls the bottom navigation through onProgress, whose value is
            // set directly as a visibility (VISIBLE, INVISIBLE or GONE); the other callbacks do
            // nothing here.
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
        // Both menus are inflated into the same toolbar menu, notification items first.
        menuInflater.inflate(R.menu.menu_notification, menu)
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The notification item is a sheet over the current screen, not a destination of the graph
        if (item.itemId == R.id.nav_notification) {
            NotificationBottomSheet().show(supportFragmentManager, "notification_bottom_sheet")
            return true
        }
        // Any other item navigates to the graph destination with the same id; if none matches, the
        // superclass handles it.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)
    }

    /** A tapped row of the notification list: the sheet closes and the row's item opens. */
    override fun onNotificationDataChanged(notification: Any?) {
        (supportFragmentManager.findFragmentByTag("notification_bottom_sheet") as? NotificationBottomSheet)?.dismiss()
        (notification as? String)?.let { routeNotification(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first goes through the app bar configuration, which opens the drawer on top-level
        // screens.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun progressDialog(): ProgressDialog = mProgressDialog

    fun findCachedViewById(id: Int): View? {
        // The map is created on the first lookup.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            // The drawer header is not laid out yet while the activity starts, so it is searched too
            view = findViewById(id)
                ?: findViewById<NavigationView>(R.id.navigation_view)?.getHeaderView(0)?.findViewById(id)
            // Only hits are cached, so a missed id is searched again on the next call, for example
            // once the header exists.
            if (view != null) cache[id] = view
        }
        return view
    }

    /** The story group's thumbnail: the first picture story's image, else the group's drawable. */
    fun buildStoryList(list: List<StoriesDataDetail>, drawableId: Int): String? {
        // A picture story has no video id and at least one thumbnail. The first one in list order
        // wins, and its first thumbnail's original image is returned, or null if that field is
        // null.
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
        // Activities and the share chooser are handled here and report true; any other item is
        // treated as a navigation destination.
        when (item.itemId) {
            R.id.nav_profile -> startActivity(Intent(this, ProfileActivity::class.java))
            R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.nav_about_us -> startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.nav_about_app -> startActivity(Intent(this, AboutAppActivity::class.java))
            R.id.nav_contact_us -> startActivity(Intent(this, ContactUsActivity::class.java))
            R.id.nav_radio -> startActivity(Intent(this, RadioActivity::class.java))
            R.id.nav_share_app -> {
                // The share text ends with a store page built from this app's package name.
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
        // Reads the service on every call; before it connects both values are null and the mini
        // player is hidden.
        val player = audioPlayerService?.getPlayer()
        val playlist = audioPlayerService?.getPlaylist()
        // Without the mini-player view in the layout, nothing is drawn.
        val miniPlayer = findCachedViewById(R.id.swipe_layout_audio_mini_player) ?: return
        // Hidden when there is no player, the playlist is missing or empty, or the player is idle
        // with nothing prepared.
        if (player == null || playlist.isNullOrEmpty() || player.playbackState == Player.STATE_IDLE) {
            miniPlayer.visibility = View.GONE
            return
        }
        miniPlayer.visibility = View.VISIBLE
        // getOrNull returns null when the player's index has no matching playlist entry, so the
        // title and thumbnail request get null instead of throwing.
        val track = playlist.getOrNull(player.currentMediaItemIndex)
        (findCachedViewById(R.id.audio_mini_player_title) as MaterialTextView?)?.let {
            it.text = track?.title
            it.isSelected = true
        }
        (findCachedViewById(R.id.audio_mini_player_thumbnail) as AppCompatImageView?)?.let {
            // A missing thumbnail makes Glide load null, which ends in the error drawable.
            Glide.with(this).load(track?.thumbnails?.firstOrNull()?.original)
                .placeholder(R.drawable.login_background)
                .error(R.drawable.login_background)
                .into(it)
        }
        // Play and pause follow playWhenReady rather than isPlaying, so while the player buffers
        // the pause button is already shown.
        findCachedViewById(R.id.audio_mini_player_pause)?.visibility = if (player.playWhenReady) View.VISIBLE else View.INVISIBLE
        findCachedViewById(R.id.audio_mini_player_play)?.visibility = if (player.playWhenReady) View.INVISIBLE else View.VISIBLE
        (findCachedViewById(R.id.audio_mini_player_progress_bar) as ProgressBar?)?.max = 100
    }

    private fun versionName(): String {
        return try {
            // Shown as empty text when the package info has no version name or cannot be read.
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** Asks the server whether this version must be updated (UpdatePromptCallback shows the prompt). */
    private fun checkVersion() {
        // The deprecated versionCode is read and widened to Long; a failed lookup sends null to
        // the server.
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
        // Only the one-time preference pull waits for a network connection; the daily request has
        // no constraints.
        val connected = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // A new one-time request is enqueued on every creation. The periodic one is unique by
        // name, and KEEP leaves an existing schedule as it is.
        workManager.enqueue(
            OneTimeWorkRequest.Builder(GetUserPreferenceWorker::class.java).setConstraints(connected).build()
        )
        workManager.enqueueUniquePeriodicWork(
            "user_inactive_worker", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(UserInactiveWorker::class.java, 1, TimeUnit.DAYS).build()
        )
    }

    private fun saveLastUsedTime() {
        // AppPrefs is shared static state; if nothing has opened its preferences yet, they are
        // opened here with the package name as the file name.
        if (AppPrefs.sharedPreferences == null) {
            AppPrefs.sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }
        AppPrefs.sharedPreferences?.edit()?.putLong("last_used_time_in_millis", System.currentTimeMillis())?.apply()
    }

    /** Opens the item the extras of SplashActivity (share links) or a notification name (MainRouting.kt). */
    private fun handleIntent(intent: Intent?) {
        routeExtras(intent)
    }

    companion object {
        /**
         * Static accessors for Java callers. They read lateinit fields, so they throw
         * UninitializedPropertyAccessException if called before onCreate.
         */
        @JvmStatic
        fun getProgressDialog(activity: MainActivity): ProgressDialog = activity.mProgressDialog

        @JvmStatic
        fun getLoadingDialog(activity: MainActivity): ProgressDialog = activity.mLoadingDialog

        /** The drawer header's picture and name: close the drawer and open the profile. */
        @JvmStatic
        fun handleMenuSelection(activity: MainActivity) {
            // The drawer is closed first so it is shut when the profile screen returns.
            activity.findViewById<DrawerLayout>(R.id.drawer_layout_home)?.closeDrawer(GravityCompat.START)
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }
}
