/*
 * Builds one page of a stories viewer. The page reads a list of users' story infos and a position
 * from its arguments. It turns the chosen user's entries into video, image or text views, each
 * with a display time in seconds, and hands them to a StoryView. The StoryViewCallback runs as
 * each item appears. A video item loads an HTML player into a WebView, whose script reports state
 * back through StoryJsBridge. An image item stays paused until StoryImageListener sees its Glide
 * load end. After the last item, the host ViewPager moves on or the activity closes. The host must
 * be a StoriesActivity.
 */
package app.home.player

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textview.MaterialTextView
import app.home.R as HomeR
import app.ellemex.view.EllemexViewItem
import app.ellemex.view.StoryView
import app.ellemex.view.StoryViewCallback
import org.pelletro.satsangapp.home.model.CustomStoryInfo
import org.pelletro.satsangapp.home.ui.stories.StoriesActivity
import java.net.URLEncoder

/**
 * One page of the stories ViewPager, holding the stories of the user at position. onCreateView
 * must run before any callback, because it sets storiesActivity, storyInfo and storyView.
 */
class StoriesPagerFragment : v1.n.d.m() {

    /**
     * Set in onCreateView to userStatusList[position]. The callback, the JS bridge and the
     * permission handler index its listStories with the StoryView item index.
     */
    var storyInfo: CustomStoryInfo? = null
    /**
     * Index of this page in both the ViewPager and userStatusList. It is used to step to the
     * neighbouring pages and to check whether this page is still the current one.
     */
    private var position = 0
    private var storyView: StoryView? = null

    @JvmField var playerView: PlayerView? = null
    @JvmField var mediaHelper: w1.i.a.e.a.d? = null
    /**
     * Set by a cast in onCreateView and read through getStoriesActivity. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storiesActivity: StoriesActivity
    /**
     * Points to the WebView of the most recent video item shown. Each new video item replaces it.
     */
    @JvmField var webView: WebView? = null
    /**
     * Stays false until the first onPause, so the first onResume does not resume the story. After
     * any pause, every later onResume resumes it.
     */
    private var wasStopped = false
    @JvmField var autoPlayEnabled = true

    private var tag = "ViewPagerFragment"
    /**
     * Index of the last item handled by onViewAdded, with -1 meaning none yet. Seeing index 0
     * again while this is already 0 is read as a backward tap on the first item.
     */
    private var lastAnimationIndex = -1

    /**
     * Deserialized from the "statusInfo" argument in onCreateView. Entries may be null, and this
     * page only uses the entry at position.
     */
    lateinit var userStatusList: List<CustomStoryInfo?>

    /**
     * Request code 1 resumes the paused story. Any other code is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 ->
                storyView?.resumeStory()
        }
    }

    /**
     * Inflates the image-story layout with no parent. It loads the user's avatar
     * (storyInfo.resId), circle-cropped, using login_background as thumbnail, placeholder and
     * error image. It also sets the user name and the given description. The story picture itself
     * is loaded later, into ivStory, by onViewAdded when the item is shown.
     */
    fun createImageStoryView(description: String?): View {
      val   view  = LayoutInflater.from(activity)
            .inflate(HomeR.layout.custom_story_imageview, null)

        // The avatar is only requested when storyInfo is set; with null, the image view keeps its
        // layout default.
        storyInfo?.let {
            val builder = Glide.with(view.context).load(it.resId)
                .thumbnail(Glide.with(view.context).load(HomeR.drawable.login_background).circleCrop())

            builder.circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(HomeR.drawable.login_background)
                .error(HomeR.drawable.login_background)
                .into(view.findViewById<View>(HomeR.id.image_view) as AppCompatImageView)


        }

        (view.findViewById<View>(HomeR.id.textView) as MaterialTextView?)?.text = storyInfo?.name



        (view.findViewById<View>(HomeR.id.tvDescription) as MaterialTextView?)?.text =
            description
        (view.findViewById<View>(HomeR.id.ivCloseImageView) as AppCompatImageView).setOnClickListener {
            // The listener is attached, but the button is hidden just below, so it can only act if
            // that visibility is changed.
            activity?.onBackPressed()
        }
        (view.findViewById<View>(HomeR.id.ivCloseImageView) as AppCompatImageView?)?.visibility =
            View.GONE

        // Labels the view as an image item.
        view.tag = "ImageStory"
        return view
    }

    // Restarts the story and skips forward to the item at indexToStart.
    fun startView(indexToStart: Int) {
        // Cleared first so that redisplaying item 0 is not taken as a backward tap that jumps to
        // the previous page.
        lastAnimationIndex = -1
        storyView?.show()
        // Example: with indexToStart 2, show() runs and then showNext() runs twice. With 0 or a
        // negative value the loop is skipped and the story starts at its first item.
        for (i in 0 until indexToStart) {
            storyView?.showNext()
        }
    }


    /**
     * Reads the arguments, builds one view per story entry in listStories order, and creates the
     * StoryView with a callback that drives loading, paging and seen flags. It returns the
     * inflated page layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Throws ClassCastException if the host activity is not a StoriesActivity.
        storiesActivity = activity as StoriesActivity
        val view = inflater.inflate(HomeR.layout.fragment_view_pager, container, false)

        // Must be assigned before the StoryView is created, because it is passed to the StoryView
        // constructor as the container.
        constraintLayout = view.findViewById(HomeR.id.container)
        // This is an unchecked cast. If arguments or "statusInfo" are missing, casting null to the
        // non-null List throws.
        userStatusList =
            arguments?.getSerializable("statusInfo") as List<CustomStoryInfo?>

        // Defaults to 0. An index outside userStatusList makes the next line throw
        // IndexOutOfBoundsException.
        position = arguments?.getInt("position", 0) ?: 0
        storyInfo = userStatusList[position]
        // Items are added in the same order as listStories, so item i normally comes from entry i.
        val storyViewItem: MutableList<EllemexViewItem> = ArrayList()
        // With a null or empty listStories, the StoryView receives an empty item list.
        if (storyInfo?.listStories?.isNotEmpty() == true) {
            storyInfo?.listStories?.forEach {

                // A non-empty videoId wins over thumbnails and description, and the entry becomes
                // a web video item.
                if (!it.videoId.isNullOrEmpty()) {
                    // Inflated with a null parent. The WebView inside is only set up later, in
                    // onViewAdded, when the item is shown.
                    val view1 = LayoutInflater.from(activity).inflate(
                        HomeR.layout.custom_story_web_view, null
                    )



                    // Inside this block, `it` refers to storyInfo and shadows the story entry of
                    // the outer forEach.
                    storyInfo?.let {
                        Glide.with(view1.context).load(it.resId)
                            .thumbnail(
                                Glide.with(view1.context).load(HomeR.drawable.login_background).circleCrop()
                            )
                            .circleCrop()
                            .placeholder(HomeR.drawable.login_background)
                            .error(HomeR.drawable.login_background)
                            .into(view1.findViewById<View>(HomeR.id.image_view) as AppCompatImageView)

                    }

                    // The close button gets a back action, but it is hidden two statements later.
                    view1.findViewById<AppCompatImageView>(HomeR.id.ivCloseVideo)
                        .setOnClickListener {
                            activity?.onBackPressed()
                        }
                    (view1.findViewById<View>(HomeR.id.textView) as MaterialTextView?)?.text =
                        storyInfo?.name

                    (view1.findViewById<View>(HomeR.id.ivCloseVideo) as ImageView?)?.visibility =
                        View.GONE
                    // Starts with a 60-second duration. StoryJsBridge replaces it with the video's
                    // length on the first play event.
                    storyViewItem.add(
                        EllemexViewItem(
                            view1, 60, storyInfo
                        )
                    )

                } else {
                    // Description plus thumbnails gives an image item with a caption, shown for 5
                    // seconds.
                    if (!it.description.isNullOrEmpty()
                        && !it.thumbnails.isNullOrEmpty()
                    ) {

                        storyViewItem.add(
                            EllemexViewItem(
                                createImageStoryView(it.description),
                                5, storyInfo
                            )
                        )

                    } else if (!it.thumbnails.isNullOrEmpty()) {


                        // Thumbnails alone give an image item with an empty caption, also shown
                        // for 5 seconds.
                        storyViewItem.add(
                            EllemexViewItem(
                                createImageStoryView(""),
                                5, storyInfo
                            )
                        )
                    } else {
                        // With no video and no thumbnails, only a non-null description makes a
                        // text item. An entry with a null description adds nothing.
                        it.description?.let { it1 ->

                            val view = LayoutInflater.from(activity)
                                .inflate(HomeR.layout.custom_story_textview, null)

                            // Here too `it` is storyInfo. The avatar loads with the same options
                            // as in createImageStoryView.
                            storyInfo?.let {
                                val builder =
                                    Glide.with(view.context).load(it.resId)
                                        .thumbnail(
                                            Glide.with(view.context).load(HomeR.drawable.login_background).circleCrop()
                                        )

                                // DiskCacheStrategy.ALL keeps both the source and the transformed
                                // avatar on disk, for reuse across pages.
                                builder.circleCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(HomeR.drawable.login_background)
                                    .error(HomeR.drawable.login_background)
                                    .into(view.findViewById<View>(HomeR.id.image_view) as AppCompatImageView)


                            }
                            (view.findViewById<View>(HomeR.id.textView) as MaterialTextView?)?.text =
                                storyInfo?.name

                            (view.findViewById<View>(HomeR.id.tvStory) as TextView?)?.text =
                                it1
                            (view.findViewById<View>(HomeR.id.ivCloseTextView) as AppCompatImageView).setOnClickListener {
                                // This button is hidden right after, like the close buttons of the
                                // other item types.
                                activity?.onBackPressed()
                            }


                            (view.findViewById<View>(HomeR.id.ivCloseTextView) as AppCompatImageView).visibility =
                                View.GONE

                            // Text items run for a fixed 5 seconds, with nothing to load.
                            storyViewItem.add(
                                EllemexViewItem(
                                    view,
                                    5, storyInfo
                                )
                            )
                        }

                    }
                }

            }
        }


        // Passes this fragment, the items, the container and the callback, plus a drawable
        // resource.
        storyView = StoryView(
            requireContext(),
            this,
            storyViewItem
            ,
            constraintLayout,
            object : StoryViewCallback {
                // Pauses playback on the main thread, then goes to the next user's page. On the
                // last page it closes the activity instead. Example: with 4 pages, position 2
                // moves the pager to 3, while position 3 fails 3 < 3 and calls onBackPressed.
                override fun onReset() {
                    // Posted rather than run inline, so it executes on the main thread after this
                    // callback returns.
                    Handler(Looper.getMainLooper()).post(PlayerPauseRunnable(this@StoriesPagerFragment))
                    if (position < getStoriesActivity(this@StoriesPagerFragment).pagerAdapter.count - 1) {
                        getStoriesActivity(this@StoriesPagerFragment).findViewById<ViewPager>(HomeR.id.view_pager_stories)?.let {
                            it.currentItem = position + 1
                        }

                    } else {
                        getStoriesActivity(this@StoriesPagerFragment).onBackPressed()
                    }

                }

                // Called with the view, the StoryView and the index of the item being shown. It
                // updates seen flags, then starts loading for video and image items.
                override fun onViewAdded(view: View, ellemex: StoryView, index: Int) {
                    // Going back from the first item of a story moves to the previous user's story.
                    var lastClicked: Boolean? = null
                    // Index 0 arriving while the last handled index is also 0 means the first item
                    // was shown again, which is read as a backward tap.
                    if (lastAnimationIndex == 0 && index == 0) {
                        // Moves to the previous page when one exists. On the first page, position
                        // 0, nothing moves and lastClicked is false.
                        lastClicked = if (this@StoriesPagerFragment.position > 0) {
                            getStoriesActivity(this@StoriesPagerFragment).findViewById<ViewPager>(HomeR.id.view_pager_stories)
                                ?.let {
                                    it.currentItem = position - 1
                                }
                            true


                        } else {
                            false
                        }
                    }
                    // After jumping back, this page is paused through onPause, which also sets
                    // wasStopped so the story resumes if the page is resumed.
                    if (lastClicked == true) {
                        onPause()

                    } else {

                        // allSeen is true only if every entry is seen. all() gives true for an
                        // empty list, and a null list also falls back to true.
                        val activity = getStoriesActivity(this@StoriesPagerFragment)
                        val allSeen = activity.userStatusList[position]?.listStories?.all {
                            it.isSeen
                        } ?: true
                        activity.userStatusList[position]?.allSeen = allSeen

                        // The same flag is recomputed on this page's own storyInfo.
                        storyInfo?.allSeen = storyInfo?.listStories?.all {
                            it.isSeen
                        } ?: true

                        // Saved before the early returns below, so the backward-tap check sees the
                        // latest index on every path.
                        lastAnimationIndex = index

                        // Reads the entry at index directly. This assumes item index and
                        // listStories index match.
                        if (storyInfo?.listStories?.get(index)?.videoId.isNullOrBlank().not()) {

                            // Holds the progress bar until the bridge reports the first play
                            // event. isPreparing tells the bridge that the next play event should
                            // set the duration.
                            ellemex.pauseStory(true)
                            ellemex.isPreparing = true
                            val videoId = storyInfo?.listStories?.get(index)?.videoId

                            // Looked up inside this item's view, so each video item configures its
                            // own WebView.
                            webView = view.findViewById(HomeR.id.mWebView)
                            webView?.webChromeClient = WebChromeClient()
                            webView?.settings?.builtInZoomControls = true
                            // JavaScript is needed for the player page. Removing the gesture
                            // requirement lets the page's playVideo call start without a tap.
                            webView?.settings?.javaScriptEnabled = true
                            webView?.settings?.mediaPlaybackRequiresUserGesture = false
                            // The page's script calls Android.onPlayerStateChange, so this name
                            // must match the object name used in the HTML. The bridge is bound to
                            // this item's index.
                            webView?.addJavascriptInterface(
                                StoryJsBridge(this@StoriesPagerFragment, ellemex, index),
                                "Android"
                            )

                            // Replaces any earlier client on this WebView.
                            webView?.webViewClient = PauseWebViewClient()

                            // YouTube IFrame player page; CUSTOM_ID is replaced with the video id.
                            val htmlPage: String? = videoId?.let { id ->
                                ("<!DOCTYPE html>\n" +
                                        "<html>\n" +
                                        " <style type=\"text/css\">\n" +
                                        "        html, body {\n" +
                                        "            height: 100%;\n" +
                                        "            width: 100%;\n" +
                                        "            margin: 0;\n" +
                                        "            padding: 0;\n" +
                                        "            background-color: #000000;\n" +
                                        "            overflow: hidden;\n" +
                                        "            position: fixed;\n" +
                                        "        }\n" +
                                        "    </style>\n" +
                                        "<body>\n" +
                                        "    <!-- 1. The <iframe> (and video player) will replace this <div> tag. -->\n" +
                                        "    <div id=\"player\"></div>\n" +
                                        "\n" +
                                        "    <script>\n" +
                                        "        // 2. This code loads the IFrame Player API code asynchronously.\n" +
                                        "        var tag = document.createElement('script');\n" +
                                        "\n" +
                                        "        tag.src = \"https://www.youtube.com/iframe_api\";\n" +
                                        "        var firstScriptTag = document.getElementsByTagName('script')[0];\n" +
                                        "        firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);\n" +
                                        "\n" +
                                        "        // 3. This function creates an <iframe> (and YouTube player)\n" +
                                        "        //    after the API code downloads.\n" +
                                        "        var player;\n" +
                                        "\n" +
                                        " var autoPlay=true;\n" +
                                        "        function onYouTubeIframeAPIReady() {\n" +
                                        "            console.log(\"onYouTubeIframeAPIReady\")\n" +
                                        "            player = new YT.Player('player', {\n" +
                                        "                height: '100%',\n" +
                                        "                width: '100%',\n" +
                                        "                videoId: 'CUSTOM_ID',\n" +
                                        "                events: {\n" +
                                        "                    'onReady': onPlayerReady,\n" +
                                        "                    'onStateChange': onPlayerStateChange,\n" +
                                        "                    'onPlaybackQualityChange': onPlaybackQualityChange,\n" +
                                        "                    'onPlaybackRateChange': onPlaybackRateChange,\n" +
                                        "                    'onError': onError\n" +
                                        "                },\n" +
                                        "                playerVars: {\n" +
                                        "                    'autoplay': 0,\n" +
                                        "                    'controls': 0,\n" +
                                        "                    'rel': 0,\n" +
                                        "                    'fs': 0\n" +
                                        "                },\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        // 4. The API will call this function when the video player is ready.\n" +
                                        "        function onPlayerReady(event) {\n" +
                                        "            console.log(\"onPlayerReady\")\n" +
                                        "            console.log(event)\n" +
                                        "            if(autoPlay)\n" +
                                        "\n" +
                                        "            event.target.playVideo();\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        // 5. The API calls this function when the player's state changes.\n" +
                                        "        //    The function indicates that when playing a video (state=1),\n" +
                                        "        //    the player should play for six seconds and then stop.\n" +
                                        "        var done = false;\n" +
                                        "\n" +
                                        "        function onPlayerStateChange(data) {\n" +
                                        "                /* if (event.data == YT.PlayerState.PLAYING && !done) {\n" +
                                        "                    // setTimeout(stopVideo, 6000);\n" +
                                        "                    done = true;\n" +
                                        "                } */\n" +
                                        "                Android.onPlayerStateChange(data.data, player.getDuration())\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function onPlaybackQualityChange(data) {\n" +
                                        "            console.log(\"onPlaybackQualityChange\")\n" +
                                        "            console.log(data)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function onPlaybackRateChange(data) {\n" +
                                        "            console.log(\"onPlaybackQualityChange\")\n" +
                                        "            console.log(data)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function onError(data) {\n" +
                                        "            console.log(\"onError\")\n" +
                                        "            console.log(data)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function onApiChange(data) {\n" +
                                        "            console.log(\"onApiChange\")\n" +
                                        "            console.log(data)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "\n" +
                                        "        function setAutoPlay(auto) {\n" +
                                        "            autoPlay=auto;\n" +
                                        "        }\n" +
                                        "        function stopVideo() {\n" +
                                        "            console.log(\"stop\")\n" +
                                        "            player.stopVideo();\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function pauseVideo() {\n" +
                                        "            setAutoPlay(false)\n" +
                                        "            player.pauseVideo();\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function playVideo() {\n" +
                                        "            setAutoPlay(true)\n" +
                                        "            player.playVideo();\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function cueVideoById() {\n" +
                                        "            player.cueVideoById(\"GXA6imZIagQ\", 100)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function cueVideoByIdUsingObject() {\n" +
                                        "            player.cueVideoById({\n" +
                                        "                videoId: \"GXA6imZIagQ\",\n" +
                                        "                startSeconds: 0,\n" +
                                        "                endSeconds: 2000\n" +
                                        "            })\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function loadVideoById() {\n" +
                                        "            player.loadVideoById(\"GXA6imZIagQ\", 100)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function loadVideoByUsingByObject() {\n" +
                                        "            player.loadVideoById({\n" +
                                        "                videoId: \"GXA6imZIagQ\",\n" +
                                        "                startSeconds: 0,\n" +
                                        "                endSeconds: 2000\n" +
                                        "            })\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function cueVideoByUrl() {\n" +
                                        "            player.cueVideoByUrl(\"https://youtu.be/v/832p6nKdw6c?version=3\", 0)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function cueVideoByUrlUsingObject() {\n" +
                                        "            player.cueVideoByUrl({\n" +
                                        "                mediaContentUrl: \"https://youtu.be/v/832p6nKdw6c?version=3\",\n" +
                                        "                startSeconds: 0,\n" +
                                        "                endSeconds: 2000\n" +
                                        "            })\n" +
                                        "        }\n" +
                                        "\n" +
                                        "\n" +
                                        "        function loadVideoByUrl() {\n" +
                                        "            player.loadVideoByUrl(\"https://youtu.be/v/832p6nKdw6c?version=3\", 0)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function loadVideoByUsingByUrl() {\n" +
                                        "            player.loadVideoByUrl({\n" +
                                        "                mediaContentUrl: \"https://youtu.be/v/832p6nKdw6c?version=3\",\n" +
                                        "                startSeconds: 0,\n" +
                                        "                endSeconds: 2000\n" +
                                        "            })\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function seekTo() {\n" +
                                        "            player.seekTo(20, true)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function mute() {\n" +
                                        "            player.mute()\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function unMute() {\n" +
                                        "            player.unMute()\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function isMuted() {\n" +
                                        "            console.log(player.isMuted())\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function setVolume() {\n" +
                                        "            player.setVolume(20)\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function getVolume() {\n" +
                                        "            cnosole.log(player.getVolume())\n" +
                                        "        }\n" +
                                        "\n" +
                                        "        function setSize() {\n" +
                                        "            player.setSize(200, 100)\n" +
                                        "        }\n" +
                                        "    </script>\n" +
                                        "</body>\n" +
                                        "\n" +
                                        "</html>").replace(
                                    "CUSTOM_ID",
                                    // Encoded so the id cannot break out of the script string
                                    URLEncoder.encode(id, "UTF-8")
                                )
                            }
                            webView?.loadDataWithBaseURL(
                                "https://www.youtube.com/",
                                htmlPage,
                                "text/html",
                                "utf-8",
                                null
                            )
                            // Returns early, so the seen-flag work above is the last thing done
                            // for video items.
                            return
                        } else if (storyInfo?.listStories?.get(index)?.thumbnails.isNullOrEmpty().not()) {
                            // Image items stay paused until StoryImageListener resumes them after
                            // the load succeeds or fails.
                            ellemex.pauseStory(true)
                            // Uses the original URL of the first thumbnail. The non-empty check
                            // above guarantees that get(0) exists.
                            val url =
                                this@StoriesPagerFragment.storyInfo?.listStories?.get(index)?.thumbnails?.get(
                                    0
                                )?.original

                            // If the fragment has no context, no load starts, and the story stays
                            // paused from the call above.
                            this@StoriesPagerFragment.context?.let {
                                // The result goes into ivStory of the shown item's view. The
                                // listener gets the same view and StoryView so it can resume
                                // playback.
                                Glide.with(it)
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(
                                        StoryImageListener(
                                            url,
                                            view,
                                            ellemex
                                        )
                                    )
                                    .into(view.findViewById<ImageView>(HomeR.id.ivStory))
                            }
                            return
                        }

                        // Text items reach this point without pausing, so their timer keeps
                        // running.
                        storyInfo?.listStories?.get(index)?.description
                    }

                }
            }, HomeR.drawable.green_lightgrey_drawable

        )


        return view
    }



    override fun onStop() {
        super.onStop()
    }

    /**
     * Marks the page as stopped so onResume resumes the story. onViewAdded also calls this
     * directly after a backward jump.
     */
    override fun onPause() {
        super.onPause()
        wasStopped = true
        storyView?.pauseStory(false)
    }

    /**
     * Only handles the StoryView's own request code. After a grant, it downloads the original
     * image of the item currently shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (storyView != null) {
            if (requestCode == storyView?.permissionRequestCode) {
                // Requires the first two results to be granted. A denial of either one leaves the
                // download undone.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Uses the fragment held by the StoryView and its currentIndex to find the
                    // first thumbnail of the current entry.
                    storyView!!.fragment.storyInfo?.listStories?.get(storyView!!.currentIndex)?.thumbnails?.get(
                        0
                    )?.original?.let {
                        storyView?.downloadImage(it)
                    }
                }
            }

        }
    }


    /**
     * Resumes only after a pause, so the first start is left to the StoryView itself.
     */
    override fun onResume() {
        super.onResume()
        if (wasStopped) {
            storyView?.resumeStory()
        }
    }

    companion object {
        /**
         * Lets StoryJsBridge and the anonymous callback reach the host activity. It throws if
         * onCreateView has not run yet.
         */
        fun getStoriesActivity(fragment: StoriesPagerFragment) = fragment.storiesActivity
    }

    /**
     * The container from fragment_view_pager, handed to StoryView as the area where items are
     * shown.
     */
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Receives player state events from the WebView page. One instance is made for each video item
     * shown and holds that item's index.
     */
    class StoryJsBridge(
        val fragment: StoriesPagerFragment,
        val player: StoryView,
        val index: Int
    ) {
        /**
         * Methods called from JavaScript need this annotation. Such calls do not arrive on the UI
         * thread, which is why every view change below is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun onPlayerStateChange(state: Int, duration: String) {
            getStoriesActivity(fragment).findViewById<ViewPager>(HomeR.id.view_pager_stories).currentItem

            // YouTube player states: 1 playing, 2 paused, 3 buffering
            when (state) {
                // If the activity is gone, runOnUiThread is not reached and the event is dropped.
                1 -> fragment.activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        // A video that starts playing on a page that is no longer current only
                        // clears isPreparing and pauses, so it does not drive an offscreen page.
                        if (getStoriesActivity(fragment)
                                .findViewById<ViewPager>(HomeR.id.view_pager_stories).currentItem != fragment.position
                        ) {
                            player.isPreparing = false
                            player.pauseStory(false)
                        } else if (player.isPreparing) {
                            player.isPreparing = false
                            // Use the video's length as the duration of this story item and restart its progress
                            val newDuration = duration.toFloat().toInt()
                            // Hides this StoryView's loading indicator once playback begins.
                            player.view.findViewById<ProgressBar>(HomeR.id.loaderProgressbar)?.visibility =
                                View.GONE
                            // The progress bar for the item this bridge was created for.
                            val progress = player.progressBars[index]
                            progress.durationSeconds = newDuration
                            // The running animation is cancelled before start(), so the bar
                            // restarts with the new duration.
                            progress.progressAnimator.cancel()
                            progress.start()
                            return
                        } else {
                            // Play events after a pause or buffering simply resume the story
                            // timer.
                            player.resumeStory()
                            return
                        }
                    }
                })
                // Paused (2) or buffering (3) pauses the story, so the timer does not run ahead of
                // the video.
                2, 3 -> fragment.activity?.runOnUiThread {
                    player.pauseStory(
                        false
                    )
                }
            }
        }
    }
}
