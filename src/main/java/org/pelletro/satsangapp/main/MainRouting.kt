/*
 * Turns three kinds of input into screens: launch-intent extras, a stored notification's JSON, and
 * navType broadcasts. routeNotification rebuilds extras from the JSON and calls routeExtras.
 * routeExtras checks the ids in a fixed order and passes books, products and posts to openBook,
 * openProduct and openPost. Each of these starts a request, shows the progress or loading dialog
 * and observes the resulting LiveData with an observer from app.main.callbacks. Track, album,
 * playlist and category requests all go through trackOrAlbum, which hashes the header string, a
 * fixed prefix and the API path into the first argument and wraps the call in a RetryingCallback.
 */
package org.pelletro.satsangapp.main

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.service.AudioRepository
import app.audio.download.AudioNavigation
import app.audio.other.TrackOrAlbumListener
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.book.utils.BookUtils
import app.main.callbacks.AlbumDetailAltCallback
import app.main.callbacks.AlbumDetailCallback
import app.main.callbacks.AlbumDetailObserver
import app.main.callbacks.AlbumDetailSecondCallback
import app.main.callbacks.AlbumNavCallback
import app.main.callbacks.AudioKathaCallback
import app.main.callbacks.BookDataCallback
import app.main.callbacks.DhunPlaylistCallback
import app.main.callbacks.DhunRaagaCallback
import app.main.callbacks.DhunTrackCallback
import app.main.callbacks.KathaObserver
import app.main.callbacks.KathaPlaylistCallback
import app.main.callbacks.KirtanCallback
import app.main.callbacks.KirtanObserver
import app.main.callbacks.KirtanPlaylistCallback
import app.main.callbacks.OtherPlaylistCallback
import app.main.callbacks.OtherTrackCallback
import app.main.callbacks.ProgressAlbumCallback
import app.main.callbacks.StoriesResponseObserver
import app.main.callbacks.TrackAlbumResponseObserver
import app.main.callbacks.TrackNavCallback
import app.main.callbacks.TrackNavFavouriteCallback
import app.main.callbacks.TrackNavPlaylistCallback
import app.main.callbacks.TrackNavRetryCallback
import app.main.callbacks.bookOpenCoroutine
import app.ui.decoration.BlogNavigator
import com.google.gson.Gson
import kotlinx.coroutines.launch
import o.a.a.j.home.FeaturedViewModel
import org.json.JSONObject
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.home.model.StoriesData
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.book.BookData
import org.pelletro.satsangapp.utility.common.model.book.IndividualBookResponse

// The main screen's routing of the item a share link or a notification names (extras passed on by
// SplashActivity) to that item's screen.

/**
 * Opens the item named by the extras SplashActivity (share links) or a notification passes on:
 * a story, blog, book (or one of its pages), product, or an audio/video track, album, playlist,
 * category or raaga. Anything else stays on the home screen.
 */
internal fun MainActivity.routeExtras(intent: Intent?) {
    // An intent without extras opens nothing.
    val extras = intent?.extras ?: return
    val postType = extras.getString("postType")
    val entityType = extras.getString("entityType")
    val entitySubType = extras.getString("entitySubType")
    // Read as a Serializable Long, which is how routeNotification stores it; a null post id skips
    // the post branch.
    val postId = extras.getSerializable("postId") as Long?
    val storyId = extras.getString("storyId")
    val blogId = extras.getString("blogId")
    val bookId = extras.getString("bookId")
    val productId = extras.getString("productId")
    val contentId = extras.getString("contentId")
    try {
        // The first id present wins, in the order story, blog, book, product, post. For example,
        // extras with both bookId and productId open only the book.
        when {
            storyId != null -> {
                // The dialog is shown before the stories are fetched, and StoriesResponseObserver
                // receives the story id already parsed to Long.
                progressDialog().show()
                val featuredViewModel = ViewModelProvider(this).get(FeaturedViewModel::class.java)
                featuredViewModel.fetchStories().observe(this, StoriesResponseObserver<Response<StoriesData>>(this, storyId.toLong()))
            }
            // The blog id appears twice in the deep link, once in brackets and once as the last
            // segment.
            blogId != null -> navController.navigate(Uri.parse("bookReader://blog_reader_swipe/[$blogId]/$blogId"))
            // contentId, when present, is passed as the page to open; without it -1 is passed.
            bookId != null -> openBook(bookId.toLong(), contentId?.toLong() ?: -1L)
            productId != null -> openProduct(productId.toLong())
            // A post needs a type, an entity and a positive id. Only entityType is lowercased, so
            // "Katha" and "katha" route alike but postType must match exactly.
            postType != null && entityType != null && postId != null && postId > 0L ->
                openPost(postType, entityType.lowercase(), entitySubType, postId)
        }
    } catch (e: NumberFormatException) {
        // A malformed id opens nothing
    }
}

/**
 * Opens a stored notification's item (a row tapped in the notification list) as its push does:
 * the push's data under the extras' names, then the same routing; a link post opens its page.
 */
internal fun MainActivity.routeNotification(notification: String) {
    val data = JSONObject(notification)
    // Link posts open in whatever app handles ACTION_VIEW for the URL and never reach routeExtras.
    if (data.optString("post_type") == "URLRedirection") {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.optString("externalUrl"))))
        return
    }
    // The null fallbacks leave absent fields as missing extras, so the null checks in routeExtras
    // apply. post_id goes through toLongOrNull, so a missing or non-numeric id becomes null.
    routeExtras(Intent().putExtra("postType", data.optString("post_type", null))
        .putExtra("postId", data.optString("post_id").toLongOrNull())
        .putExtra("entityType", data.optString("entity_type", null))
        .putExtra("entitySubType", data.optString("entity_sub_type", null))
        .putExtra("contentId", data.optString("content_id", null))
        .putExtra("storyId", data.optString("story_id", null))
        .putExtra("bookId", data.optString("book_id", null))
        .putExtra("productId", data.optString("product_id", null))
        .putExtra("blogId", data.optString("blog_id", null)))
}

/**
 * Opens the screen a "video_detail_navigation" broadcast names (screens outside the main
 * navigation send it: the video player, the blog reader, detail sheets). navType 1: the stored
 * audio playlist at a position; 2: an audio album or playlist; 3: a video album, playlist or
 * person; 4: the stored video playlist; 5: a blog list; 6: a book; 7: a product; 8: a blog.
 * Ids not sent are -1.
 */
internal fun MainActivity.routeNavigation(intent: Intent) {
    val extras = intent.extras ?: return
    // Every id is read as a Long; a value put under the key as another type is not returned and
    // also reads as -1.
    fun id(key: String) = extras.getLong(key, -1L)
    val data = extras.getString("data")
    // The audio and blog navigators take this host view instead of the controller.
    val host = findViewById<View>(R.id.nav_host_fragment_home)
    when (extras.getInt("navType")) {
        1 -> AppUtils.playAudio(extras.getInt("position"), extras.getString("entityType"))
        // Most positional arguments are null; only the katha album, playlist, kirtan album, dhun
        // albums and other album ids and data are filled in.
        2 -> AudioNavigation.navigateToAudioDetail(
            AudioNavigation.INSTANCE, host, null, null, id("kathaAlbumId"), null, null, null, null, null, null,
            null, null, id("playlistId"), id("kirtanAlbumId"), null, null, null, null, null, null, null, null,
            id("dhunAllAlbums"), null, null, null, null, null, id("otherAlbumId"), null, null, null, null, data, 0, 0
        )
        3 -> AppUtils.navigateToVideoDetail(
            navController, id2 = id("kathaAlbumId"), id5 = id("kathaPlaylists"), id6 = id("kathaAuthorId"),
            id7 = id("kathaOratorId"), id9 = id("kirtanDarshanAlbumId"), id10 = id("kirtanSingerId"),
            id11 = id("kirtanLyricist"), id12 = id("kirtanPlaylists"), id13 = id("dhunSingerId"),
            id17 = id("dhunPlaylistsId"), id21 = id("otherPlaylistsId"), data = data
        )
        4 -> AppUtils.navigateToVideoPlayer(navController, extras.getString("entityType"))
        // When absent, blogSearchKeyword becomes the four-letter text "null", not a null
        // reference.
        5 -> BlogNavigator.`navigateToTopicDetails$default`(
            BlogNavigator.INSTANCE, host, id("blogCategoryId"), id("blogAuthorId"), extras.getBoolean("allBlogs"),
            extras.getBoolean("favoriteBlogs"), extras.getBoolean("isBlogSearch"),
            extras.getString("blogSearchKeyword") ?: "null", data, 0
        )
        // A missing bookData makes Gson return null, so nothing opens; otherwise contentId, or -1,
        // is the page.
        6 -> Gson().fromJson(extras.getString("bookData"), BookData::class.java)?.let { book ->
            lifecycleScope.launch { bookOpenCoroutine(this@routeNavigation, book.id, id("contentId"), Response(dataObject = book)) }
        }
        // Unlike type 6, a missing bookBooksData is not checked and reaches showMagazineDetail as
        // null.
        7 -> BookUtils.showMagazineDetail(Gson().fromJson(extras.getString("bookBooksData"), BookData::class.java), supportFragmentManager)
        8 -> navController.navigate(Uri.parse("bookReader://blog_reader_swipe/[${id("blogId")}]/${id("blogId")}"))
    }
}

private fun MainActivity.openBook(bookId: Long, folioNo: Long) {
    // The dialog stays up until the first response arrives, success or not; only a response with a
    // data object opens the book.
    progressDialog().show()
    val liveData = v1.q.r<Response<BookData>>()
    // This BookDataCallback is the app.book.api one, which writes the fetched book into liveData;
    // openProduct uses the app.main.callbacks class of the same name.
    AudioRepository.INSTANCE.fetchBook(
        bookId,
        app.book.api.BookDataCallback(bookId, liveData)
            as app.api.service.ApiResponseListener<org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse>
    )
    // The observer is bound to this activity's lifecycle and is removed when the activity is
    // destroyed.
    liveData.observe(this, Observer { response ->
        progressDialog().dismiss()
        if (response?.dataObject != null) {
            lifecycleScope.launch { bookOpenCoroutine(this@openBook, bookId, folioNo, response) }
        }
    })
}

private fun MainActivity.openProduct(productId: Long) {
    progressDialog().show()
    val liveData = v1.q.r<Response<IndividualBookResponse>>()
    // This path also goes into the hashed first argument, the same scheme trackOrAlbum uses.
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
    // The app.main.callbacks BookDataCallback receives every Response posted above.
    liveData.observe(this, BookDataCallback<Any?>(this))
}

/**
 * Callers give only the API path and the service method; for example "playlists/42" for playlist
 * 42. The lambda receives the hash built from the header string, the fixed prefix and that path.
 */
private fun MainActivity.trackOrAlbum(api: String, call: (String) -> d2.d<*>): LiveData<Response<TrackAlbumData>> {
    val liveData = v1.q.r<Response<TrackAlbumData>>()
    @Suppress("UNCHECKED_CAST")
    (call(EncryptionUtil.SHA1(AppUtils.getHeaderString() + "_ExampleOrg_/sb/v1/" + api)) as d2.d<Any>)
        .N(app.api.service.RetryingCallback(TrackOrAlbumListener(liveData), 0, 2))
    return liveData
}

private fun MainActivity.openPost(postType: String, entityType: String, subType: String?, id: Long) {
    val service = AudioRepository.INSTANCE.getAudioApiService()
    // Each branch fills exactly one of progress and loading, and that choice decides which dialog
    // is shown at the end. An unknown combination returns before anything is fetched or shown.
    val progress: Observer<Any?>?
    val loading: Observer<Any?>?
    val data: LiveData<Response<TrackAlbumData>>
    // With a sub-type, only four keys are known. For example, audio, kirtan and category form
    // "audio/kirtan/category", which is fetched from audio/kirtans/categories/<id>.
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
        // The else branch is reached only for "video/kirtan/category", because every other key has
        // already returned above.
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
                // Both audio and audio-album fetch through getAudioTrack with the path audio/<id>;
                // they differ only in observer and dialog.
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
                // Video posts come from the activity-scoped view model of each entity, not from
                // trackOrAlbum.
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
                // Every video album uses the progress dialog.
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
                // Audio and video playlists share one endpoint; only the observer differs, and the
                // video one also gets the entity type.
                data = trackOrAlbum("playlists/$id") { service.getPlaylist(it, id) }
                progress = if (postType == "audio-playlist") AlbumNavCallback<Any?>(this) else TrackAlbumResponseObserver<Any?>(this, entityType)
                loading = null
            }
            else -> return
        }
    }
    // The dialog is shown before observing because a view-model LiveData may already hold a value
    // and deliver it at once.
    if (progress != null) {
        progressDialog().show()
        data.observe(this, progress)
    } else if (loading != null) {
        MainActivity.getLoadingDialog(this).show()
        data.observe(this, loading)
    }
}

/**
 * Each of these helpers returns the activity-scoped instance, so repeated posts share one view
 * model and its LiveData.
 */
private fun MainActivity.videoListViewModel() = ViewModelProvider(this).get(app.video.katha.VideoListViewModel::class.java)

private fun MainActivity.videoKirtanViewModel() = ViewModelProvider(this).get(app.video.kirtan.VideoViewModel::class.java)

private fun MainActivity.videoDhunViewModel() = ViewModelProvider(this).get(app.video.dhun.VideoViewModel::class.java)

private fun MainActivity.videoOtherViewModel() = ViewModelProvider(this).get(app.video.other.VideoViewModel::class.java)
