/*
 * Builds a home screen of content sections (stories, featured media, a live stream preview, recent
 * video and audio katha, recently uploaded videos, blogs, books and magazines) and routes taps on
 * them to players, detail screens and bottom sheets. onActivityCreated gets the view models,
 * starts the download service, registers the download listener and the progress receiver, and sets
 * up each RecyclerView before it calls observeData. observeData starts every request and observes
 * the results. Each observer merges the response by id into a list field, submits a copy to its
 * adapter and lets setSectionVisibility show or hide the section from a count. The featured
 * adapter's callbacks share one blocking progress dialog and dispatch on post type and entity type
 * to choose the fetch and the destination. onResume repeats observeData while five of the adapters
 * are still empty, and onDestroyView and onDestroy undo the listener and the receiver
 * registration.
 */
package org.pelletro.satsangapp.home.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.offline.DownloadService
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.pelletro.satsangapp.audio.R as AudioR
import app.audio.dhun.AudioViewModel as AudioDhunViewModel
import app.audio.katha.AudioViewModel as AudioKathaViewModel
import app.audio.album.AudioViewModel as AudioKirtanViewModel
import app.audio.other.AudioViewModel as AudioOtherViewModel
import org.pelletro.satsangapp.audio.player.AudioDownloadService
import app.audio.download.AudioNavigation
import app.audio.download.DownloadTracker
import app.audio.download.DownloadUtil
import app.ui.decoration.ListSpacingItemDecoration
import org.pelletro.satsangapp.blog.R as BlogR
import app.blog.list.BlogViewModel
import app.blog.list.rectangle.RectangleViewModel
import app.book.allmagazine.BookViewModel
import app.book.utils.BookUtils
import org.pelletro.satsangapp.home.R as HomeR
import o.a.a.j.api.ApiServiceHolder
import o.a.a.j.api.HomeApiService
import o.a.a.j.api.RetryingApiCallback
import o.a.a.j.home.FeaturedDataListener
import o.a.a.j.home.FeaturedListCallback
import o.a.a.j.home.FeaturedOrderComparator
import o.a.a.j.home.FeaturedViewModel as HomeViewModel
import o.a.a.j.home.TrackResponseCallback
import o.a.a.j.home.TrackClickListener
import unnamed.NavigationClickListener
import app.home.spacing.SpacingItemDecoration
import org.pelletro.satsangapp.home.model.CustomStoryInfo
import org.pelletro.satsangapp.home.model.StoriesDataDetail
import app.home.stories.StoriesAdapter
import app.audio.album.list.AudioListAdapter
import app.audio.album.list.BlogListAdapter
import app.audio.album.list.BookAdapter
import app.audio.album.list.FeaturedAdapter
import app.audio.album.list.MagazineAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.ui.sheet.MoreBottomSheetFragment as MoreMenuBottomSheet
import app.book.api.BookDataCallback
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse
import app.book.callback.BookDataTransferCallback
import app.book.callback.ActionCallback as BookDownloadListener
import app.book.callback.FeaturedCallback
import app.book.callback.TrackAlbumObjectCallback
import app.book.callback.BooleanCallback
import app.book.callback.PlayerStateCallback
import org.pelletro.satsangapp.utility.common.model.BlogDetailData
import org.pelletro.satsangapp.utility.common.model.FeaturedData
import org.pelletro.satsangapp.utility.common.model.FeaturedResponse
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import org.pelletro.satsangapp.utility.common.model.book.BookData
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.book.viewmodel.AllBooksViewModel
import app.audio.util.EncryptionUtil
import org.pelletro.satsangapp.utility.util.Utils
import app.audio.util.AppConfig
import app.audio.util.AppUtils
import org.pelletro.satsangapp.video.R as VideoR
import app.video.api.VideoApiService
import app.video.api.VideoRepository
import app.video.katha.TrackAlbumCallback
import app.util.Helpers
import app.video.dhun.VideoViewModel as VideoDhunViewModel
import app.video.katha.VideoListViewModel
import app.video.kirtan.VideoViewModel as VideoKirtanViewModel
import app.album.ui.BottomSheetArgs as VideoMoreMenuListener
import app.video.other.VideoViewModel as VideoOtherViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fragment adds itself to the download tracker's listeners in onActivityCreated and removes
 * itself in onDestroyView, so its download callbacks are registered for as long as the view
 * exists.
 */
class HomeFragment : v1.n.d.m(), DownloadTracker.DownloadUpdateListener {
    /**
     * Rebuilt from scratch at the start of every observeData call and refilled by the stories
     * observer, in a fixed category order.
     */
    lateinit var listStoryInfo: ArrayList<CustomStoryInfo>
    /**
     * Only read behind an isInitialized check in onResume, so the fragment works when nothing
     * assigns it.
     */
    lateinit var onBottomNavigationVisibilityListener: PlayerStateCallback
    /**
     * All of these lateinit view models are assigned in onActivityCreated before observeData runs.
     * Reading any of them earlier, for example from an adapter callback fired before that point,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    lateinit var videoKathaViewModel: VideoListViewModel
    lateinit var videoKirtanViewModel: VideoKirtanViewModel
    lateinit var videoDhunViewModel: VideoDhunViewModel
    lateinit var videoOtherViewModel: VideoOtherViewModel
    lateinit var audioKathaViewModel: AudioKathaViewModel
    lateinit var audioKirtanViewModel: AudioKirtanViewModel
    lateinit var audioDhunViewModel: AudioDhunViewModel
    lateinit var audioOtherViewModel: AudioOtherViewModel
    lateinit var allBooksViewModel: AllBooksViewModel
    lateinit var blogAllViewModel: RectangleViewModel
    lateinit var allMagazinesViewModel: BookViewModel
    /**
     * Lazy because requireContext only works once the fragment is attached. One dialog instance is
     * shared by all featured callbacks, so a second tap while a request is pending shows the same
     * dialog again. Whichever observer answers first dismisses it.
     */
    val progressDialog by lazy {
        ProgressDialog(requireContext())
    }
    var storiesAdapter = StoriesAdapter()
    /**
     * These lists keep their contents across repeated observer calls. New responses are merged
     * into them by id, and the adapters always receive a toList copy, so each submitted list is a
     * new instance.
     */
    var videoKathaList: MutableList<TrackAlbumData?> = mutableListOf()
    var audioKathaList: MutableList<TrackAlbumData?> = mutableListOf()
    var recentlyUploadedList: MutableList<TrackAlbumData?> = mutableListOf()
    /**
     * Filled by the unpaged blog fetch in observeData and replaced on every response. It is the
     * source of the id list the blog reader swipes through.
     */
    val blogDetailsList: MutableList<BlogDetailData?> = mutableListOf()
    var allBooksList: MutableList<BookData?> = mutableListOf()
    var allMagazinesList: MutableList<BookData?> = mutableListOf()
    /**
     * Built lazily on the first blog click from blogDetailsList and never rebuilt afterwards. If
     * blogDetailsList is still empty at that click, this list stays empty and the build is tried
     * again on the next click.
     */
    val blogIdList: MutableList<Long> = mutableListOf()

    /**
     * Callbacks for taps on featured items. Selected opens a blog, Added opens a single video or
     * audio track or a web page, Accepted opens a magazine or book sheet, Updated opens an album,
     * and Removed opens a playlist. Every branch reads postType and, where needed, the first
     * entityType entry.
     */
    var featuredMediaAdapter = FeaturedAdapter(object : FeaturedCallback {
        // Navigates to the blog reader with a one-element id list, so the reader has nothing to
        // swipe to. Items without an id are ignored.
        override fun onFeaturedSelected(data: FeaturedData?): Void? {
            if (data?.id != null) {
                val blogIds = mutableListOf<Long?>()
                blogIds.add(data?.id)
                view?.let {
                    // The list is interpolated with its toString. For id 12 the path segment
                    // becomes [12] followed by /12, so the reader receives both the list and the
                    // id to open.
                    it.findNavController()
                        .navigate(Uri.parse("bookReader://blog_reader_swipe/$blogIds/${data.id}"))
                }
            }
            // The interface declares a Void? result, so null is the only value that can be
            // returned.
            return null
        }

        // Handles featured posts of type video, audio and page. The dialog is shown before any
        // checks so it appears at once, and each resolved branch dismisses it either right away or
        // inside its observer.
        override fun onFeaturedAdded(data: FeaturedData?) {
            progressDialog.setMessage("Please Wait...")
            progressDialog.show()
            // Not cancelable and not closable by an outside tap, so the user waits until an
            // observer or an early exit dismisses the dialog.
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            val postType = data?.postType
            if (data == null || postType == null) return
            when (postType) {
                "video" -> {
                    val id = data.id
                    // dismiss returns Unit, which this Unit function can return, so this line
                    // closes the dialog and leaves in one step.
                    if (data.entityType.isNullOrEmpty()) return progressDialog.dismiss()
                    // Only the first entity type is used, lowercased with the root locale so
                    // matching does not depend on the device language. For example, ["Kirtan",
                    // "Dhun"] selects the kirtan branch.
                    val entityType = data.entityType?.first()?.lowercase(Locale.ROOT) ?: return progressDialog.dismiss()
                    // Both values are declared without initializers. Each branch of the following
                    // when either assigns both of them or returns, which lets the single observe
                    // call after the when compile.
                    val trackLiveData: LiveData<Response<TrackAlbumData>>
                    val trackObserver: Observer<Response<TrackAlbumData>>
                    when (entityType) {
                        "kirtan" -> {
                            trackLiveData = videoKirtanViewModel.fetchKirtan(id)
                            // Every track observer follows the same order. It dismisses the dialog
                            // first, then opens the player on data, shows a generic error toast on
                            // an error code or body, or shows a connectivity toast on a failure. A
                            // response with none of these only closes the dialog.
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openVideoPlayer(requireView(), "kirtan", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "dhun" -> {
                            trackLiveData = videoDhunViewModel.loadDhun(id)
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openVideoPlayer(requireView(), "dhun", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "katha" -> {
                            trackLiveData = videoKathaViewModel.fetchKatha(id)
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openVideoPlayer(requireView(), "katha", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "other" -> {
                            trackLiveData = videoOtherViewModel.getOtherVideo(id)
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openVideoPlayer(requireView(), "other", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> return progressDialog.dismiss()
                    }
                    // The fragment itself is the lifecycle owner here, not viewLifecycleOwner. The
                    // observer stays active until the fragment is destroyed rather than until its
                    // view is.
                    trackLiveData.observe(this@HomeFragment, trackObserver)
                }
                "audio" -> {
                    val id = data.id
                    if (data.entityType.isNullOrEmpty()) return progressDialog.dismiss()
                    // Uses the same first-entry, root-locale rule as the video branch.
                    val entityType = data.entityType?.first()?.lowercase(Locale.ROOT) ?: return progressDialog.dismiss()
                    val trackLiveData: LiveData<Response<TrackAlbumData>>
                    val trackObserver: Observer<Response<TrackAlbumData>>
                    when (entityType) {
                        "kirtan" -> {
                            // Audio tracks go through the audio view models and open the audio
                            // player instead of the video player. The result handling is otherwise
                            // the same as for video.
                            trackLiveData = audioKirtanViewModel.fetchKirtan(id)
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openAudioPlayer(requireView(), "kirtan", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "dhun" -> {
                            trackLiveData = audioDhunViewModel.fetchDhun(id)
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openAudioPlayer(requireView(), "dhun", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "katha" -> {
                            trackLiveData = audioKathaViewModel.getKatha(id)
                            trackObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openAudioPlayer(requireView(), "katha", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "other" -> {
                            // Unlike the other entity types, this branch observes its own LiveData
                            // directly and returns, so the shared observe call below is skipped.
                            val otherTrackResponse = audioOtherViewModel.getAudioTrack(id)
                            otherTrackResponse.observe(this@HomeFragment, Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.openAudioPlayer(requireView(), "other", response.dataObject)
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            })
                            return
                        }
                        else -> return progressDialog.dismiss()
                    }
                    // This line is reached only for kirtan, dhun and katha, because every other
                    // branch has already returned.
                    trackLiveData.observe(this@HomeFragment, trackObserver)
                }
                "page" -> {
                    // Pages need no network call, so the dialog is closed before navigating. An
                    // empty URL or a detached view only closes it.
                    progressDialog.dismiss()
                    val rootView = view
                    if (!data.externalUrl.isNullOrEmpty() && rootView != null) {
                        // Uri.encode escapes characters such as slashes, so the whole URL stays
                        // one path segment of the deep link. For example, a/b becomes a%2Fb.
                        rootView.findNavController()
                            .navigate(Uri.parse("page://web_view/" + Uri.encode(data.externalUrl)))
                    }
                }
            }
        }

        // Handles featured posts of type product and granth. Product opens a magazine detail sheet
        // and granth opens a book detail sheet. Here the error toasts use string resources instead
        // of literals. A null item or post type returns null without closing the dialog.
        override fun onFeaturedAccepted(data: FeaturedData?, iBookDownloadListener: BookDownloadListener): Void? {
            progressDialog.setMessage("Please Wait...")
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            val postType = data?.postType
            if (data != null && postType != null) {
                when (postType) {
                    "product" -> {
                        val id = data.id
                        // The magazine response carries its payload one level deeper, so the sheet
                        // receives dataObject.data rather than dataObject.
                        allMagazinesViewModel.fetchMagazine(id).observe(this@HomeFragment, Observer { response ->
                            progressDialog.dismiss()
                            if (response?.dataObject != null) {
                                BookUtils.showMagazineDetail(response.dataObject?.data, parentFragmentManager)
                            } else if (response?.errorCode != null || response?.errorBody != null) {
                                Toast.makeText(context, getString(HomeR.string.api_error_message), Toast.LENGTH_SHORT).show()
                            } else if (response?.failure != null) {
                                Toast.makeText(context, getString(HomeR.string.api_failure_message), Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                    "granth" -> {
                        val id = data.id
                        // A holder that BookDataCallback fills and that is then observed below.
                        // The request goes straight through AudioRepository rather than through a
                        // view model.
                        val bookResponse = v1.q.r<Response<BookData>>()
                        // The callback is cast to the listener type that fetchBook expects for an
                        // EncryptedBookResponse. The parsed result reaches bookResponse through
                        // the callback.
                        AudioRepository.INSTANCE.fetchBook(
                            id,
                            BookDataCallback(id, bookResponse) as ApiResponseListener<EncryptedBookResponse>
                        )
                        bookResponse.observe(this@HomeFragment, Observer { response ->
                            progressDialog.dismiss()
                            if (response?.dataObject != null) {
                                // The caller's BookDownloadListener is passed on as onError, so
                                // the sheet reports back to the adapter that triggered this
                                // callback.
                                BookUtils.showBookDetailSheet(
                                    response.dataObject,
                                    parentFragmentManager,
                                    requireView(),
                                    "book",
                                    onError = iBookDownloadListener
                                )
                            } else if (response?.errorCode != null || response?.errorBody != null) {
                                Toast.makeText(context, getString(HomeR.string.api_error_message), Toast.LENGTH_SHORT).show()
                            } else if (response?.failure != null) {
                                Toast.makeText(context, getString(HomeR.string.api_failure_message), Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                    else -> progressDialog.dismiss()
                }
            }
            return null
        }

        // Handles featured posts of type video-album and audio-album, opening the matching album
        // detail screen with the album serialized to JSON.
        override fun onFeaturedUpdated(data: FeaturedData?) {
            progressDialog.setMessage("Please Wait...")
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            val postType = data?.postType
            if (data == null || postType == null) return
            // Assigned in each branch that does not return, which is what allows the single
            // observe call at the end.
            val albumLiveData: LiveData<Response<TrackAlbumData>>
            val albumObserver: Observer<Response<TrackAlbumData>>
            when (postType) {
                "video-album" -> {
                    val id = data.id
                    if (data.entityType.isNullOrEmpty()) return progressDialog.dismiss()
                    val entityType = data.entityType?.first()?.lowercase(Locale.ROOT) ?: return progressDialog.dismiss()
                    when (entityType) {
                        "kirtan" -> {
                            albumLiveData = videoKirtanViewModel.fetchKirtanAlbum(id)
                            albumObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    // The album id goes into a named argument that belongs to its
                                    // entity type, and the whole album is passed as Gson JSON so
                                    // the detail screen can render it without another request.
                                    Utils.navigateToDetails(
                                        requireView(),
                                        videoKirtanAlbumId = response.dataObject?.id,
                                        jsonData = Gson().toJson(response.dataObject)
                                    )
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "dhun" -> {
                            // Video dhun and other albums have no destination here, so the tap
                            // only closes the dialog.
                            progressDialog.dismiss()
                            return
                        }
                        "katha" -> {
                            albumLiveData = videoKathaViewModel.fetchKathaAlbum(id)
                            albumObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    Utils.navigateToDetails(
                                        requireView(),
                                        videoKathaAlbumId = response.dataObject?.id,
                                        jsonData = Gson().toJson(response.dataObject)
                                    )
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "other" -> {
                            progressDialog.dismiss()
                            return
                        }
                        else -> return progressDialog.dismiss()
                    }
                }
                "audio-album" -> {
                    val id = data.id
                    if (data.entityType.isNullOrEmpty()) return progressDialog.dismiss()
                    val entityType = data.entityType?.first()?.lowercase(Locale.ROOT) ?: return progressDialog.dismiss()
                    when (entityType) {
                        "kirtan" -> {
                            albumLiveData = audioKirtanViewModel.fetchAlbum(id)
                            albumObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    // navigateToAudioDetail takes a long positional argument list.
                                    // Each audio album type puts its id in a different slot and
                                    // passes its own integer constant with it. When changing a
                                    // branch, keep its slot and its constant together as they
                                    // appear.
                                    AudioNavigation.navigateToAudioDetail(
                                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, response.dataObject?.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        Gson().toJson(response.dataObject), -8194, 1
                                    )
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "dhun" -> {
                            albumLiveData = audioDhunViewModel.fetchDhunAlbum(id)
                            albumObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    AudioNavigation.navigateToAudioDetail(
                                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, response.dataObject?.id, null, null, null, null, null, null, null, null, null, null,
                                        Gson().toJson(response.dataObject), -4194306, 1
                                    )
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "katha" -> {
                            albumLiveData = audioKathaViewModel.getKathaAlbum(id)
                            albumObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    AudioNavigation.navigateToAudioDetail(
                                        AudioNavigation.INSTANCE, requireView(), null, null, response.dataObject?.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        Gson().toJson(response.dataObject), -10, 1
                                    )
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        "other" -> {
                            albumLiveData = audioOtherViewModel.getOtherAlbums(id)
                            albumObserver = Observer { response ->
                                progressDialog.dismiss()
                                if (response?.dataObject != null) {
                                    AudioNavigation.navigateToAudioDetail(
                                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, response.dataObject?.id, null, null, null, null,
                                        Gson().toJson(response.dataObject), -268435458, 1
                                    )
                                } else if (response?.errorCode != null || response?.errorBody != null) {
                                    Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                                } else if (response?.failure != null) {
                                    Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> return progressDialog.dismiss()
                    }
                }
                else -> return progressDialog.dismiss()
            }
            // Only kirtan and katha video albums and all four audio album types reach this call.
            // Every other path has already returned.
            albumLiveData.observe(this@HomeFragment, albumObserver)
        }

        // Handles featured playlists. This method does not show the dialog, but each listener
        // below dismisses it on success, failure and error. Any other post type returns before a
        // request is made.
        override fun onFeaturedRemoved(data: FeaturedData?) {
            val postType = data?.postType
            if (data == null || postType == null) return
            val playlistCallback: ApiResponseListener<TrackOrAlbumResponse>
            when (postType) {
                "video-playlist" -> {
                    playlistCallback = object : ApiResponseListener<TrackOrAlbumResponse> {
                        override fun onSuccess(response: TrackOrAlbumResponse?, message: String?) {
                            progressDialog.dismiss()
                            // The entity type is read from the fetched playlist, not from the
                            // featured item. The playlist id, however, still comes from data.id.
                            if (response?.data?.entityType.isNullOrEmpty()) return
                            val entityType = response?.data?.entityType?.first()?.lowercase(Locale.ROOT) ?: return
                            when (entityType) {
                                "kirtan" -> Utils.navigateToDetails(
                                    requireView(),
                                    kirtanPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                                "dhun" -> Utils.navigateToDetails(
                                    requireView(),
                                    dhunPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                                "katha" -> Utils.navigateToDetails(
                                    requireView(),
                                    kathaPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                                "other" -> Utils.navigateToDetails(
                                    requireView(),
                                    otherPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            progressDialog.dismiss()
                        }

                        override fun onError(code: Int, errorBody: b2.m0?) {
                            progressDialog.dismiss()
                        }
                    }
                }
                "audio-playlist" -> {
                    playlistCallback = object : ApiResponseListener<TrackOrAlbumResponse> {
                        override fun onSuccess(response: TrackOrAlbumResponse?, message: String?) {
                            progressDialog.dismiss()
                            if (response?.data?.entityType.isNullOrEmpty()) return
                            val entityType = response?.data?.entityType?.first()?.lowercase(Locale.ROOT) ?: return
                            when (entityType) {
                                "kirtan" -> Utils.navigateToDetails(
                                    requireView(),
                                    kirtanPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                                "dhun" -> Utils.navigateToDetails(
                                    requireView(),
                                    dhunPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                                "katha" -> AudioNavigation.navigateToAudioDetail(
                                        AudioNavigation.INSTANCE, requireView(), null, null, null, null, null, null, null, null, null, null, null, null, data.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        Gson().toJson(response.data), -8194, 1
                                    )
                                "other" -> Utils.navigateToDetails(
                                    requireView(),
                                    otherPlaylistId = data.id,
                                    jsonData = Gson().toJson(response.data)
                                )
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            progressDialog.dismiss()
                        }

                        override fun onError(code: Int, errorBody: b2.m0?) {
                            progressDialog.dismiss()
                        }
                    }
                }
                else -> return
            }
            // One request serves both playlist kinds. Only the listener chosen above decides where
            // the result leads.
            AudioRepository.INSTANCE.fetchPlaylist(data.id, playlistCallback)
        }
    })

    /**
     * The first argument is false, as it is for the recently uploaded list. Selection opens the
     * video player with the whole videoKathaList, and the overflow action opens the more menu for
     * katha.
     */
    var videoKathaAdapter = TrackAlbumAdapter2(false, object : TrackAlbumObjectCallback {
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData) {
            Utils.openVideoPlayer(requireView(), "katha", data, videoKathaList)
        }

        override fun onObjectChanged(item: Any?) {
            val fragmentManager = parentFragmentManager
            val rootView = requireView()
            // The menu receives the item, 0, katha and -1L, and it gets a VideoMoreMenuListener
            // bound to this view so its actions can navigate from here.
            MoreMenuBottomSheet(item, 0, "katha", -1L, null, null, VideoMoreMenuListener(rootView, "katha"), null)
                .show(fragmentManager, "more_menu_bottom_sheet")
        }
    })

    /**
     * internal, so code elsewhere in the module can reach it. It is the adapter that the download
     * receiver and onDownloadUpdated refresh.
     */
    internal var audioKathaAdapter = AudioListAdapter(KathaItemListener(this), "katha")

    var recentlyUploadedAdapter = TrackAlbumAdapter2(false, object : TrackAlbumObjectCallback {
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData) {
            // Always opens the player as katha, with recentlyUploadedList passed along as the
            // list.
            Utils.openVideoPlayer(requireView(), "katha", data, recentlyUploadedList)
        }

        override fun onObjectChanged(item: Any?) {
            val fragmentManager = parentFragmentManager
            val rootView = requireView()
            // Unlike the katha list, the menu gets no category and no id here.
            MoreMenuBottomSheet(item, 0, null, null, null, null, VideoMoreMenuListener(rootView, null), null)
                .show(fragmentManager, "more_menu_bottom_sheet")
        }
    })

    /**
     * Opens the blog reader with the ids of all loaded blogs plus the tapped id. A null id is
     * ignored.
     */
    var latestBlogsAdapter = BlogListAdapter(object : BlogListAdapter.OnBlogClickListener {
        override fun onBlogClick(id: Long?) {
            if (id != null) {
                // Collect the ids of all loaded blogs once, for swiping in the reader
                if (blogIdList.isEmpty()) {
                    for (blog in blogDetailsList) {
                        if (blog != null) {
                            blogIdList.add(blog.id)
                        }
                    }
                }
                view?.let {
                    it.findNavController()
                        .navigate(Uri.parse("bookReader://blog_reader_swipe/$blogIdList/$id"))
                }
            }
        }
    }, false, false, 0)

    /**
     * The final true is passed on to BookAdapter. The more-menu action opens the book more menu,
     * and the other action opens the book detail sheet.
     */
    var booksAdapter = BookAdapter(object : BookDataTransferCallback {
        override fun onBookAccepted(data: BookData?, iBookDownloadListener: BookDownloadListener) {
            if (data != null) {
                BookUtils.showBookMoreMenu(
                    parentFragmentManager,
                    data,
                    requireView(),
                    onError = iBookDownloadListener
                )
            }
        }

        override fun onBookRejected(data: BookData?, iBookDownloadListener: BookDownloadListener) {
            data?.id
            // No null check here, so a null book is handed to showBookDetailSheet as it is.
            BookUtils.showBookDetailSheet(
                data,
                parentFragmentManager,
                requireView(),
                "book",
                onError = iBookDownloadListener
            )
        }
    }, true)

    /**
     * The explicit type is required because the listener refers to magazinesAdapter inside its own
     * initializer, and Kotlin cannot infer a type for that recursive reference.
     */
    var magazinesAdapter: MagazineAdapter = MagazineAdapter(object : MagazineAdapter.MagazineListener {
        override fun onBookMenu(book: BookData?) {
            if (book != null) {
                BookUtils.showMagazineMoreMenu(parentFragmentManager, book, object : BooleanCallback {
                    override fun onToggled(downloaded: Boolean) {
                        // The adapter's copy of this magazine is updated after the more menu
                        // reports a change in its favourite state.
                        magazinesAdapter.updateFavorite(book, downloaded)
                    }
                })
            }
        }

        override fun onBookDownload(data: BookData?) {
            data?.id
            // Opens the magazine detail sheet with the tapped item, null included.
            BookUtils.showMagazineDetail(data, parentFragmentManager)
        }
    }, true)

    /**
     * Lazy because it needs a context. It is first touched in onActivityCreated, when the listener
     * is added, and again in onDestroyView.
     */
    val downloadManager by lazy { DownloadUtil.instance.getDownloadTracker(requireContext()) }

    /**
     * Receives DownloadProgressBroadcastEvent from the local broadcast manager between
     * onActivityCreated and onDestroy, and forwards the URL and progress to the audio katha
     * adapter.
     */
    val downloadProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val progress = intent?.getStringExtra("downloadUrl")
            // A missing extra yields -1. The float is truncated by toInt, so 42.7 becomes 42 and
            // the missing case becomes -1.
            val downloadProgress = intent?.getFloatExtra("downloadProgress", -1f)
            audioKathaAdapter.updateDownloadProgress(progress, downloadProgress?.toInt())
        }
    }

    /**
     * Finds the audio katha rows whose audioFile equals the value read from the download, then
     * re-reads each row's stored status and refreshes only those rows.
     */
    override fun onDownloadUpdated(download: w1.i.a.b.k1.j) {
        val changedTracks = audioKathaAdapter.currentList.filter { track ->
            track.audioFile == download.a?.a_5
        }
        for (track in changedTracks) {
            // Status is looked up with the track's file and id. It stays null when the fragment
            // has no context.
            val downloadStatus = context?.let { DownloadUtil.instance.getDownloadStatus(it, track.audioFile, track.id) }
            // For this status, the assignment and refresh are posted through a coroutine that
            // switches to the main thread, and the loop moves on at once. Every other status is
            // applied right away on the calling thread.
            if (downloadStatus?.a == "Start Download") {
                GlobalScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        track.exoDownloadState = downloadStatus?.a
                        audioKathaAdapter.refreshAudioFile(track.audioFile)
                    }
                }
                continue
            }
            track.exoDownloadState = downloadStatus?.a
            audioKathaAdapter.refreshAudioFile(track.audioFile)
        }
    }

    private fun setSectionVisibility(section: String, count: String?) {
        // A count that is null, not a number or not positive hides the section. For example, 3
        // shows it, while 0 and abc hide it.
        val visibility = if ((count?.toLongOrNull() ?: 0L) > 0L) View.VISIBLE else View.GONE
        // An unknown section name changes nothing. The recommended, live streaming and latest news
        // cases only toggle visibility and do not stop a shimmer.
        when (section) {
            "stories" -> {
                home_material_text_view_stories?.visibility = visibility
                home_recycler_view_stories?.visibility = visibility
                home_recycler_view_stories?.hideShimmerAdapter()
            }
            "recently_streamed_video_katha" -> {
                home_relative_layout_recently_streamed_video_katha_header?.visibility = visibility
                home_recycler_view_recently_streamed_video_katha?.visibility = visibility
                home_recycler_view_recently_streamed_video_katha?.hideShimmerAdapter()
            }
            "recommended_for_you" -> {
                home_material_text_view_recommended_for_you?.visibility = visibility
                home_recycler_view_recommended_for_you?.visibility = visibility
            }
            "recently_uploaded_video" -> {
                home_relative_layout_recently_uploaded_video_header?.visibility = visibility
                home_recycler_view_recently_uploaded?.visibility = visibility
                home_recycler_view_recently_uploaded?.hideShimmerAdapter()
            }
            "magazine" -> {
                home_relative_layout_magazine_header?.visibility = visibility
                home_recycler_view_magazine?.visibility = visibility
                home_recycler_view_magazine?.hideShimmerAdapter()
            }
            "live_streaming" -> {
                home_material_text_view_live_streaming?.visibility = visibility
                frame_live_Streaming?.visibility = visibility
            }
            "books" -> {
                home_relative_layout_books_header?.visibility = visibility
                home_recycler_view_books?.visibility = visibility
                home_recycler_view_books?.hideShimmerAdapter()
            }
            "latest_news" -> {
                home_relative_layout_latest_news_header?.visibility = visibility
                home_recycler_view_latest_news?.visibility = visibility
            }
            "latest_blogs" -> {
                home_relative_layout_latest_blogs_header?.visibility = visibility
                home_recycler_view_latest_blogs?.visibility = visibility
                home_recycler_view_latest_blogs?.hideShimmerAdapter()
            }
            "featured_media" -> {
                home_material_text_view_featured_media?.visibility = visibility
                home_recycler_featured_media?.visibility = visibility
                home_recycler_featured_media?.hideShimmerAdapter()
            }
            "recently_streamed_audio_katha" -> {
                home_relative_layout_recently_streamed_audio_katha_header?.visibility = visibility
                home_recycler_view_recently_streamed_audio_katha?.visibility = visibility
                home_recycler_view_recently_streamed_audio_katha?.hideShimmerAdapter()
            }
        }
    }

    // Thumbnail of the first story without a video, else the given drawable as a resource uri
    private fun getThumbnailUrl(list: List<StoriesDataDetail>, drawableId: Int): String? {
        // Returns the first thumbnail of the first story without a video id. For example, for
        // [video story, image story with thumbnails] it returns the image story's original
        // thumbnail.
        for (detail in list) {
            if (detail.videoId.isNullOrEmpty() && !detail.thumbnails.isNullOrEmpty()) {
                return detail.thumbnails?.first()?.original
            }
        }
        // Otherwise it falls back to an android.resource URI built from the drawable's package,
        // type and entry name, such as a drawable/story_satsang path. The result is null when the
        // fragment has no context.
        return context?.let {
            Uri.parse(
                "android.resource://" + it.resources.getResourcePackageName(drawableId) + "/" +
                    it.resources.getResourceTypeName(drawableId) + "/" +
                    it.resources.getResourceEntryName(drawableId)
            ).toString()
        }
    }

    /**
     * Shows the live frame and loads a thumbnail derived from the track's video id. The
     * placeholder and error image are the same drawable.
     */
    private fun showLivePreview(track: TrackAlbumData) {
        frame_live_Streaming?.visibility = View.VISIBLE
        track.videoId?.let { youtubeId ->
            val thumbnailUrl = "https://img.youtube.com/vi/$youtubeId/0.jpg"
            context?.let {
                ivYoutubeLivePreview?.let { imageView ->
                    Glide.with(it)
                        .load(thumbnailUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(HomeR.drawable.login_background)
                        .error(HomeR.drawable.login_background)
                        .into(imageView)
                }
            }
        }
        // The click listener is attached even when videoId is null and no thumbnail was requested.
        ivYoutubeLivePreview?.setOnClickListener(TrackClickListener(this, track))
    }

    /**
     * Starts every home section request and registers the observers. Most use viewLifecycleOwner,
     * but the unpaged blog fetch and the books fetch observe with the activity. It can run more
     * than once, because onResume calls it again while the adapters are empty.
     */
    fun observeData() {
        listStoryInfo = ArrayList()

        // The section is toggled from the response count before the list is built, so a count of 0
        // hides it even if data is present.
        homeViewModel.fetchStories().observe(viewLifecycleOwner, Observer { response ->
            setSectionVisibility("stories", response?.count)

            // When data is empty, the previous stories list is kept and nothing new is submitted.
            val data = response?.data?.size ?: 0
            if (data > 0) {
                listStoryInfo.clear()
                // Only the first data element is used. Categories are appended in the fixed order
                // 1 to 4, and empty ones are skipped, so ids can have gaps. For example, an empty
                // satsang list gives ids 1, 3 and 4.
                response?.data?.get(0)?.let { storiesData ->
                    // Add Daily Darshan first
                    storiesData.dailydarshan?.let { dailyDarshan ->
                        if (dailyDarshan.isNotEmpty()) {
                            listStoryInfo.add(
                                CustomStoryInfo(
                                    1,
                                    "Daily Darshan",
                                    getThumbnailUrl(dailyDarshan, HomeR.drawable.story_daily_darshan),
                                    dailyDarshan
                                )
                            )
                        }
                    }

                    // Add Satsang second
                    storiesData.satsang?.let { satsang ->
                        if (satsang.isNotEmpty()) {
                            listStoryInfo.add(
                                CustomStoryInfo(
                                    2,
                                    "Satsang",
                                    getThumbnailUrl(satsang, HomeR.drawable.story_satsang),
                                    satsang
                                )
                            )
                        }
                    }

                    // Add Pu Guruji third
                    storiesData.puguruji?.let { puGuruji ->
                        if (puGuruji.isNotEmpty()) {
                            listStoryInfo.add(
                                CustomStoryInfo(
                                    3,
                                    "Pu Guruji",
                                    getThumbnailUrl(puGuruji, HomeR.drawable.story_pu_guruji),
                                    puGuruji
                                )
                            )
                        }
                    }

                    // Add Upcoming Events fourth
                    storiesData.event?.let { event ->
                        if (event.isNotEmpty()) {
                            listStoryInfo.add(
                                CustomStoryInfo(
                                    4,
                                    "Upcoming Events",
                                    getThumbnailUrl(event, HomeR.drawable.story_upcoming_event),
                                    event
                                )
                            )
                        }
                    }

                    // The same listStoryInfo instance is submitted on every update, and it is then
                    // cleared and refilled in place.
                    storiesAdapter.submitList(listStoryInfo)
                }
            }
        })

        // Request featured media
        val featuredListener = FeaturedDataListener(homeViewModel)
        // FeaturedDataListener receives the parsed result for homeViewModel, which then emits it
        // through featured, the LiveData observed below.
        val featuredApiListener = FeaturedListCallback(featuredListener)
        // Creates the shared service if none exists yet, inside a lock on the HomeApiService
        // class. The elvis throw below only fires if the holder is still null after that.
        if (ApiServiceHolder.service == null) {
            synchronized(HomeApiService::class) {
                ApiServiceHolder.service = HomeApiService.factory.createService()
            }
        }
        val homeApiService = ApiServiceHolder.service
            ?: throw UninitializedPropertyAccessException("lateinit property homeApiService has not been initialized")
        // The request header is the SHA1 hash of the shared header string joined with the endpoint
        // path. Each endpoint hashes its own path the same way.
        val featuredHeader = EncryptionUtil.SHA1("${Utils.HEADER_STRING}_ExampleOrg_/sb/v1/featured")
        // The result does not come back here. It flows through RetryingApiCallback and
        // FeaturedListCallback into homeViewModel.featured.
        homeApiService.fetchFeatured(featuredHeader).N(RetryingApiCallback<FeaturedResponse>(featuredApiListener, 0, 2))

        homeViewModel.featured.observe(viewLifecycleOwner, Observer { response ->
            if (response.isNullOrEmpty()) {
                setSectionVisibility("featured_media", null)
            } else {
                // Keep distinct items that have a post type, an image and a title
                val filteredList = ArrayList<FeaturedData>()
                for (item in response) {
                    // The filter drops repeats by equals and drops items missing a post type, an
                    // image or a title. For example, [A, A, B without title] becomes [A].
                    if (!filteredList.contains(item) && !item.postType.isNullOrEmpty() &&
                        item.featuredImage != null && !item.title.isNullOrEmpty()
                    ) {
                        filteredList.add(item)
                    }
                }
                // Visibility follows the filtered size, so a response in which every item is
                // filtered out hides the section.
                setSectionVisibility("featured_media", filteredList.size.toString())
                // If FeaturedOrderComparator throws while sorting, the unsorted filtered list is
                // shown instead.
                try {
                    featuredMediaAdapter.submitList(filteredList.sortedWith(FeaturedOrderComparator()))
                } catch (e: Exception) {
                    featuredMediaAdapter.submitList(filteredList)
                }
            }
        })

        // Observe live video details
        val liveVideoResponse = v1.q.r<Response<TrackAlbumData>>()
        // TrackResponseCallback puts the live video response into liveVideoResponse, which is
        // observed below.
        val trackAlbumDataCallback = TrackResponseCallback(liveVideoResponse)
        if (ApiServiceHolder.service == null) {
            synchronized(HomeApiService::class) {
                ApiServiceHolder.service = HomeApiService.factory.createService()
            }
        }
        val liveApiService = ApiServiceHolder.service
            ?: throw UninitializedPropertyAccessException("lateinit property homeApiService has not been initialized")
        val liveVideoHeader = EncryptionUtil.SHA1("${Utils.HEADER_STRING}_ExampleOrg_/sb/v1/video/live")
        liveApiService.fetchLiveVideo(liveVideoHeader).N(RetryingApiCallback<TrackOrAlbumResponse>(trackAlbumDataCallback, 0, 2))
        // A response without a data object hides the live section. A present one shows it by
        // passing 1 as the count.
        liveVideoResponse.observe(viewLifecycleOwner, Observer { response ->
            val liveVideo = response?.dataObject
            if (liveVideo != null) {
                setSectionVisibility("live_streaming", "1")
                showLivePreview(liveVideo)
            } else {
                setSectionVisibility("live_streaming", null)
            }
        })

        // Requests video katha albums with the arguments 1, 15, release_date and desc. The adapter
        // is attached inside the observer, so the shimmer set in onActivityCreated stays until the
        // first response arrives.
        videoKathaViewModel.fetchAlbums(null, 1, 15, "release_date", "desc").observe(viewLifecycleOwner, Observer { response ->
            home_recycler_view_recently_streamed_video_katha?.adapter = videoKathaAdapter
            val data = response?.data
            if (!data.isNullOrEmpty()) {
                // The ids are captured before merging. Known ids are replaced in place and unknown
                // ones are appended. For example, [1, 2] merged with [2', 3] gives [1, 2', 3]. An
                // id repeated within one response is appended each time, since the snapshot does
                // not contain it.
                val oldTrackIds = videoKathaList.map { it?.id }
                for (track in data) {
                    if (!oldTrackIds.contains(track.id)) {
                        videoKathaList.add(track)
                    } else {
                        videoKathaList[oldTrackIds.indexOf(track.id)] = track
                    }
                }
            }
            // Submitted even when data is empty, and the count still decides visibility.
            videoKathaAdapter.submitList(videoKathaList.toList())
            setSectionVisibility("recently_streamed_video_katha", response?.count)
        })

        // Uses the id from AppConfig's recent audio id holder with the arguments 1, 3,
        // release_date and desc. It merges by id in the same way as the video list.
        audioKathaViewModel.searchTrackAlbums(AppConfig.RecentAudioIds.RecentAudioIdHolder.recentlyStreamedAudioKathaId, 1, 3, "release_date", "desc")
            .observe(viewLifecycleOwner, Observer { response ->
                home_recycler_view_recently_streamed_audio_katha?.adapter = audioKathaAdapter
                val data = response?.data
                if (!data.isNullOrEmpty()) {
                    val oldTrackIds = audioKathaList.map { it?.id }
                    for (track in data) {
                        if (!oldTrackIds.contains(track.id)) {
                            audioKathaList.add(track)
                        } else {
                            audioKathaList[oldTrackIds.indexOf(track.id)] = track
                        }
                    }
                }

                // Stamps each track with its stored download state before the list is submitted,
                // so the rows show it on first bind. Null tracks get a null status.
                for (track in audioKathaList) {
                    val downloadStatus = context?.let { DownloadUtil.instance.getDownloadStatus(it, track?.audioFile, track?.id) }
                    // As in onDownloadUpdated, this status is applied later on the main thread and
                    // followed by a per-file refresh, while the loop continues.
                    if (downloadStatus?.a == "Start Download") {
                        GlobalScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                track?.exoDownloadState = downloadStatus?.a
                                audioKathaAdapter.refreshAudioFile(track?.audioFile)
                            }
                        }
                        continue
                    }
                    track?.exoDownloadState = downloadStatus?.a
                }
                audioKathaAdapter.submitList(audioKathaList.toList())

                setSectionVisibility("recently_streamed_audio_katha", response?.count)
            })

        // Videos published during the last seven days
        val calendar = Calendar.getInstance()
        // Calendar handles month and year boundaries when seven days are subtracted. The result is
        // formatted as yyyy-MM-dd and sent as the lower date bound.
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val afterDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        val recentVideosResponse = v1.q.r<Response<TrackAlbumData>>()
        val recentVideosListener = TrackAlbumCallback(recentVideosResponse)
        val videoApiService = VideoRepository.INSTANCE.getApiService()
        // Sends the request with the arguments 1, 15, yt_publish_at and desc. TrackAlbumCallback
        // then writes the response into recentVideosResponse.
        Helpers.registerCallbackFromTrack(recentVideosListener, 0, 2, videoApiService.getVideos(
            EncryptionUtil.SHA1("${Utils.HEADER_STRING}_ExampleOrg_/sb/v1/videos"),
            afterDate,
            1,
            15,
            "yt_publish_at",
            "desc"
        ))
        // Merged by id into recentlyUploadedList, the same way as the katha lists.
        recentVideosResponse.observe(viewLifecycleOwner, Observer { response ->
            val data = response?.data
            if (!data.isNullOrEmpty()) {
                val oldTrackIds = recentlyUploadedList.map { it?.id }
                for (track in data) {
                    if (!oldTrackIds.contains(track.id)) {
                        recentlyUploadedList.add(track)
                    } else {
                        recentlyUploadedList[oldTrackIds.indexOf(track.id)] = track
                    }
                }
            }
            recentlyUploadedAdapter.submitList(recentlyUploadedList.toList())
            setSectionVisibility("recently_uploaded_video", response?.count)
        })

        // Requests the latest blogs with the arguments 1 and 2 and submits the response as it is,
        // without merging.
        blogAllViewModel.fetchBlogs(-1L, -1L, false, false, "null", null, null, null, 1, 2).observe(viewLifecycleOwner, Observer { response ->
            latestBlogsAdapter.submitList(response?.data)
            setSectionVisibility("latest_blogs", response?.count)
        })

        // This second fetch passes true and Int.MAX_VALUE, and it is observed with the activity's
        // lifecycle. It only fills blogDetailsList, which the blog click handler reads for the
        // swipe ids.
        activity?.let { activity ->
            blogAllViewModel.fetchBlogs(-1L, -1L, false, false, "null", true, null, null, 1, Int.MAX_VALUE).observe(activity, Observer { response ->
                blogDetailsList.clear()
                response?.data?.let { blogDetailsList.addAll(it) }
            })
        }

        // Fetch books data
        GlobalScope.launch(Dispatchers.IO) {
            // Stored books are merged into allBooksList before the network request starts, so
            // cached entries get their positions first.
            getAllBooksDataFromDB()
            withContext(Dispatchers.Main) {
                // The network fetch uses the arguments false, 15, 1, title and asc, and it is
                // observed with the activity's lifecycle.
                activity?.let { activity ->
                    allBooksViewModel.fetchBooks(false, 15, 1, "title", "asc").observe(activity, Observer { response ->
                        if (response?.data != null) {
                            // A known id takes the new object but keeps the stored isDownloaded
                            // flag. For example, cached book 5 marked downloaded stays downloaded
                            // after a response that says false.
                            val oldBookIds = allBooksList.map { it?.id }
                            val data = response.data
                            if (!data.isNullOrEmpty()) {
                                for (book in data) {
                                    if (!oldBookIds.contains(book.id)) {
                                        allBooksList.add(book)
                                    } else {
                                        // Keep the download flag of the stored entry
                                        book.isDownloaded = allBooksList[oldBookIds.indexOf(book.id)]?.isDownloaded ?: false
                                        allBooksList[oldBookIds.indexOf(book.id)] = book
                                    }
                                }
                            }
                            booksAdapter.submitList(allBooksList.toList())
                        }
                        // Visibility follows the merged list size, so stored books alone keep the
                        // section visible even if the response has no data.
                        setSectionVisibility("books", allBooksList.size.toString())
                    })
                }
            }
        }

        // Fetch magazine data
        GlobalScope.launch(Dispatchers.IO) {
            // Same order as books: stored magazines are merged first, then the fetch runs on the
            // main thread.
            getAllMagazinesDataFromDB()
            withContext(Dispatchers.Main) {
                // Skips the fetch if the view is gone by the time the database read finishes,
                // since viewLifecycleOwner cannot be read without a view.
                if (view == null) return@withContext
                allMagazinesViewModel.fetchMagazines(false, 1, 15).observe(viewLifecycleOwner, Observer { response ->
                    if (response?.data != null) {
                        val oldBookIds = allMagazinesList.map { it?.id }
                        val data = response.data
                        if (!data.isNullOrEmpty()) {
                            for (magazine in data) {
                                if (!oldBookIds.contains(magazine.id)) {
                                    allMagazinesList.add(magazine)
                                } else {
                                    // Keep the download flag of the stored entry
                                    magazine.isDownloaded = allMagazinesList[oldBookIds.indexOf(magazine.id)]?.isDownloaded ?: false
                                    allMagazinesList[oldBookIds.indexOf(magazine.id)] = magazine
                                }
                            }
                        }
                        magazinesAdapter.submitList(allMagazinesList.toList())
                    }
                    // As with books, stored magazines alone are enough to show the section.
                    setSectionVisibility("magazine", allMagazinesList.size.toString())
                })
            }
        }
    }

    /**
     * Reads stored books and merges them by id into allBooksList. Unlike the network merge, a
     * matching entry is replaced outright with no flag carried over. An empty result changes
     * nothing.
     */
    suspend fun getAllBooksDataFromDB() {
        val booksList = allBooksViewModel.getBooksFromDB()

        if (booksList.isNotEmpty()) {
            val oldBookIds = allBooksList.map { it?.id }
            // Merge stored books into the current list
            booksList.forEach { newBook ->
                if (!oldBookIds.contains(newBook.id)) {
                    allBooksList.add(newBook)
                } else {
                    // Update existing entry
                    allBooksList[oldBookIds.indexOf(newBook.id)] = newBook
                }
            }
        }
    }

    /**
     * Does the same as the book version for magazines, using allMagazinesViewModel and
     * allMagazinesList.
     */
    suspend fun getAllMagazinesDataFromDB() {
        val booksList = allMagazinesViewModel.getMagazinesFromDB()
        if (booksList.isNotEmpty()) {
            val oldBookIds = allMagazinesList.map { it?.id }

            // Merge stored magazines into the current list
            booksList.forEach { newBook ->
                if (!oldBookIds.contains(newBook.id)) {
                    allMagazinesList.add(newBook)
                } else {
                    // Update existing entry
                    allMagazinesList[oldBookIds.indexOf(newBook.id)] = newBook
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK is handled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val returnedList = data?.getSerializableExtra("statusInfo") as List<CustomStoryInfo>
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reports this fragment to its host activity as soon as it is attached.
        activity?.onAttachFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(HomeR.layout.fragment_home, container, false)
    }

    /**
     * Setup order matters here. The view models must exist before observeData runs, and the
     * RecyclerViews need their layout managers before any observer submits data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.title = getString(HomeR.string.main_activity_title)
        // ViewModelProvider(this) scopes every view model to the fragment, so the instances
        // survive view recreation but not the fragment itself.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        videoKathaViewModel = ViewModelProvider(this).get(VideoListViewModel::class.java)
        videoKirtanViewModel = ViewModelProvider(this).get(VideoKirtanViewModel::class.java)
        videoDhunViewModel = ViewModelProvider(this).get(VideoDhunViewModel::class.java)
        videoOtherViewModel = ViewModelProvider(this).get(VideoOtherViewModel::class.java)
        audioKathaViewModel = ViewModelProvider(this).get(AudioKathaViewModel::class.java)
        audioKirtanViewModel = ViewModelProvider(this).get(AudioKirtanViewModel::class.java)
        audioDhunViewModel = ViewModelProvider(this).get(AudioDhunViewModel::class.java)
        audioOtherViewModel = ViewModelProvider(this).get(AudioOtherViewModel::class.java)
        blogAllViewModel = ViewModelProvider(this).get(RectangleViewModel::class.java)
        ViewModelProvider(this).get(BlogViewModel::class.java)
        allBooksViewModel = ViewModelProvider(this).get(AllBooksViewModel::class.java)
        allMagazinesViewModel = ViewModelProvider(this).get(BookViewModel::class.java)

        try {
            activity?.let { DownloadService.start(it, AudioDownloadService::class.java) }
        } catch (e: IllegalStateException) {
            // The service may not be started from the background, start it in the foreground instead
            activity?.let { DownloadService.startForeground(it, AudioDownloadService::class.java) }
        }

        // Paired with the removal in onDestroyView. Each view creation adds the fragment once
        // more.
        downloadManager.listeners.add(this)

        home_recycler_view_stories?.let {
            // Spacing comes from the _10sdp dimension of the audio module, turned into whole
            // pixels with toInt.
            val space = requireContext().resources.getDimension(AudioR.dimen._10sdp).toInt()
            it.addItemDecoration(ListSpacingItemDecoration(0, space, true))
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = storiesAdapter
            it.showShimmerAdapter()
        }
        home_recycler_featured_media?.let {
            val space = requireContext().resources.getDimension(VideoR.dimen._12sdp).toInt()
            it.addItemDecoration(SpacingItemDecoration(0, space, true))
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = featuredMediaAdapter
            it.showShimmerAdapter()
        }
        // Set layout manager for RecyclerView (Recently streamed videos)
        home_recycler_view_recently_streamed_video_katha?.let {
            val space = requireContext().resources.getDimension(VideoR.dimen._12sdp).toInt()
            it.addItemDecoration(SpacingItemDecoration(0, space, true))
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Shimmer animation for list that has not yet called API
            it.showShimmerAdapter()
        }
        // Disabling change animations lets the frequent per-row download refreshes rebind in place
        // without a crossfade. This list's adapter is only set in the katha observer.
        home_recycler_view_recently_streamed_audio_katha?.let {
            (home_recycler_view_recently_streamed_audio_katha?.itemAnimator as? SimpleItemAnimator)
                ?.supportsChangeAnimations = false
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Shimmer animation for list that has not yet called API
            it.showShimmerAdapter()
        }

        home_recycler_view_recently_uploaded?.let {
            val space = requireContext().resources.getDimension(VideoR.dimen._12sdp).toInt()
            it.addItemDecoration(SpacingItemDecoration(0, space, true))
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = recentlyUploadedAdapter
            // Shimmer animation for list that has not yet called API
            it.showShimmerAdapter()
        }

        // Set layout manager & adapter for RecyclerView (latest Blogs)
        home_recycler_view_latest_blogs?.let {
            val space = requireContext().resources.getDimension(BlogR.dimen._8sdp).toInt()
            it.addItemDecoration(ListSpacingItemDecoration(LinearLayoutManager.VERTICAL, space, true))
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.adapter = latestBlogsAdapter
            // Shimmer animation for list that has not yet called API
            it.showShimmerAdapter()
        }

        // Set layout manager & adapter for RecyclerView (Books)
        home_recycler_view_books?.let {
            val space = requireContext().resources.getDimension(HomeR.dimen._12sdp).toInt()
            it.addItemDecoration(SpacingItemDecoration(0, space, true))
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = booksAdapter
            // Shimmer animation for list that has not yet called API
            it.showShimmerAdapter()
        }

        // Set layout manager & adapter for RecyclerView (Magazine)
        home_recycler_view_magazine?.let {
            val space = requireContext().resources.getDimension(HomeR.dimen._12sdp).toInt()
            it.addItemDecoration(SpacingItemDecoration(0, space, true))
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = magazinesAdapter
            // Shimmer animation for list that has not yet called API
            it.showShimmerAdapter()
        }

        // Registered against the activity's context and unregistered in onDestroy, so progress
        // updates keep arriving while the view is torn down and recreated.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    downloadProgressReceiver,
                    IntentFilter("DownloadProgressBroadcastEvent")
                )
        }

        // Each header passes a different index, 0 to 5, to NavigationClickListener along with this
        // fragment.
        home_relative_layout_recently_streamed_audio_katha_header?.setOnClickListener(NavigationClickListener(0, this))
        home_relative_layout_recently_streamed_video_katha_header?.setOnClickListener(NavigationClickListener(1, this))
        home_relative_layout_recently_uploaded_video_header?.setOnClickListener(NavigationClickListener(2, this))
        home_relative_layout_latest_blogs_header?.setOnClickListener(NavigationClickListener(3, this))
        home_relative_layout_books_header?.setOnClickListener(NavigationClickListener(4, this))
        home_relative_layout_magazine_header?.setOnClickListener(NavigationClickListener(5, this))

        // Called last, after all view models, adapters and layout managers are in place.
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Asks the host to show the bottom navigation, but only when the listener has been set.
        if (::onBottomNavigationVisibilityListener.isInitialized) {
            onBottomNavigationVisibilityListener.onProgress(View.VISIBLE)
        }

        // Reload only when nothing has been loaded yet
        if (featuredMediaAdapter.currentList.size == 0 && storiesAdapter.currentList.size == 0 &&
            audioKathaAdapter.currentList.size == 0 && videoKathaAdapter.currentList.size == 0 &&
            recentlyUploadedAdapter.currentList.size == 0
        ) {
            // Runs again only when the featured, stories, audio katha, video katha and recently
            // uploaded adapters all still hold nothing. Blogs, books and magazines are not part of
            // the check.
            observeData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration from onActivityCreated, so onDownloadUpdated no longer reaches
        // views that are gone.
        downloadManager.listeners.remove(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onActivityCreated. It casts the activity to
        // AppCompatActivity to get a context.
        LocalBroadcastManager.getInstance(activity as AppCompatActivity).unregisterReceiver(downloadProgressReceiver)
    }
}
