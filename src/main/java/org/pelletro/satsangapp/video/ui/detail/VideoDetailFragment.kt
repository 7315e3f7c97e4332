/*
 * A video list screen that is configured by one of many launch arguments naming a content family
 * (katha, kirtan, dhun, other), a category, person, album, playlist, collection or search result.
 * onViewCreated reads those arguments and builds the adapters. onActivityCreated obtains the view
 * models, runs setupHeader to set the title, thumbnail, buttons and sort order, then starts the
 * first load through setupScrollListener. loadVideos merges each page into the shared videos list,
 * and the scroll listener requests further pages using pageNumber, totalCount and isLoading.
 * Tapping an item opens the player with the whole list under the family that launched the screen.
 */
package org.pelletro.satsangapp.video.ui.detail

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import b2.m0
import app.audio.album.list.TrackAlbumAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.ui.sheet.MoreBottomSheetFragment
import app.book.callback.TrackAlbumSaveCallback
import app.book.callback.TrackAlbumObjectCallback
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import org.pelletro.satsangapp.utility.common.model.CategoryPersonData
import org.pelletro.satsangapp.utility.common.model.ListPlayListData
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.Thumbnail
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import app.audio.util.AppUtils
import app.audio.util.TrackMappers
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed
import app.audio.util.AppConfig.CategoryIds.CategoryIdValues
import app.video.api.VideoRepository
import app.album.repository.TrackAlbumRepository
import app.album.repository.TrackAlbumViewModel
import app.album.repository.TrackAlbumLoadCallbackA
import app.album.repository.TrackAlbumLoadCallbackB
import app.album.repository.VideoSearchLoadCallback
import app.audio.util.EncryptionUtil
import app.util.Helpers
import org.pelletro.satsangapp.utility.util.Utils
import app.album.repository.ProgressHideRunnable1
import app.album.repository.PlayAllVisibilityRunnable
import app.album.repository.SabhaNumberTitleComparator
import app.album.repository.SortOptionClickListener
import app.album.repository.FavoriteClickListener
import app.album.repository.AnalyticsClickListener
import app.album.ui.BottomSheetArgs
import app.ui.sheet.SortByBottomSheet
import app.album.ui.ListSpacingDecoration
import app.video.dhun.VideoViewModel as DhunViewModel
import app.video.katha.VideoListViewModel
import app.video.kirtan.VideoViewModel as KirtanViewModel
import app.video.other.VideoViewModel as OtherViewModel
import java.util.ArrayList
import java.util.Locale

/**
 * Screen showing one selected video list with header, favourite, share, sort and Play All
 * controls. Almost all state lives in public fields so helper listeners and runnables built with
 * `this` (SortOptionClickListener, FavoriteClickListener, ProgressHideRunnable1 and others) can
 * read and change it.
 */
class VideoDetailFragment : v1.n.d.m() {

    /**
     * Search text shown as the title in search mode and sent to searchVideos; null is sent as an
     * empty string.
     */
    @JvmField var videoSearchKeyword: String? = null
    /**
     * JSON of the item that opened the screen, or of the result array in search mode; setupHeader,
     * the share type and the search list all parse it with Gson.
     */
    @JvmField var trackAlbumJson: String? = null
    @JvmField var sortByFragment: SortByBottomSheet? = null

    /**
     * True from the moment loadVideos starts a network request until its result arrives; the
     * scroll listener will not request another page while it is set.
     */
    @JvmField var isLoading = false
    /**
     * Favourite state for the header icon, first taken from the launch JSON and then replaced by
     * the server's answer when contentId is known.
     */
    @JvmField var isFavorite = false
    /**
     * Total number of items the server reports for the current list (or the local count for
     * recently played); the scroll listener keeps paging while it is larger than videos.size.
     */
    @JvmField var totalCount = 0

    /**
     * Created in onActivityCreated; touching any of these before then throws, because they are
     * lateinit.
     */
    lateinit var videoDetailViewModel: TrackAlbumViewModel
    lateinit var videoKathaViewModel: VideoListViewModel
    lateinit var videoKirtanViewModel: KirtanViewModel
    lateinit var videoDhunViewModel: DhunViewModel
    lateinit var videoOtherViewModel: OtherViewModel

    /**
     * The grid adapter shows the main list; the related adapter feeds the horizontal list under
     * it, and both are attached to their RecyclerViews in setupHeader.
     */
    lateinit var videoDetailAdapter: TrackAlbumAdapter2
    lateinit var relatedAdapter: TrackAlbumAdapter
    /**
     * Created on first use, because requireContext() only works once the fragment is attached;
     * used for the blocking "Please Wait..." dialog of search taps and closed by playAllVideos.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

    /**
     * Screen selectors: -1 marks an unused id and false an unused flag. The cascades in the tap
     * handler, setupHeader and loadVideos each act on the first selector they find set, so a
     * launch is expected to set just one.
     */
    @JvmField var kathaCategoryId: Long? = -1
    @JvmField var kathaRecentlyPlayed: Boolean? = false
    @JvmField var kathaTrending: Boolean? = false
    @JvmField var kathaRecentlyStreamed: Boolean? = false
    @JvmField var kathaShortVideos: Boolean? = false
    @JvmField var kathaAlbumId: Long? = -1
    @JvmField var kathaAllVideos: Boolean? = false
    @JvmField var kathaPresentation: Boolean? = false
    @JvmField var kathaAajKiMang: Boolean? = false
    @JvmField var kathaCharitraDhara: Boolean? = false
    @JvmField var kathaPravachanBySantoBhakto: Boolean? = false
    @JvmField var kathaGunanuvad: Boolean? = false
    @JvmField var kathaPravachanByPuGuruji: Boolean? = false
    @JvmField var kathaGyanDhara: Boolean? = false
    @JvmField var kathaAakhyano: Long? = -1
    @JvmField var kathaSavarNuChintan: Boolean? = false
    @JvmField var kathaKirtanVivechan: Long? = -1
    @JvmField var kathaPlaylists: Long? = -1
    @JvmField var kathaAuthorId: Long? = -1
    @JvmField var kathaOratorId: Long? = -1

    @JvmField var kirtanCategoryId: Long? = -1
    @JvmField var kirtanRecentlyPlayed: Boolean? = false
    @JvmField var kirtanTrending: Boolean? = false
    @JvmField var kirtanDarshan: Boolean? = false
    @JvmField var kirtanDarshanAlbumId: Long? = -1
    @JvmField var kirtanDhunKirtanJukebox: Boolean? = false
    @JvmField var kirtanKirtanSahDhyan: Boolean? = false
    @JvmField var kirtanSingerId: Long? = -1
    @JvmField var kirtanLyricist: Long? = -1
    @JvmField var kirtanAvanavaUtsavo: Boolean? = false
    @JvmField var kirtanPlaylists: Long? = -1
    @JvmField var kirtanAll: Boolean? = false

    @JvmField var dhunRecentlyPlayed: Boolean? = false
    @JvmField var dhunSingerId: Long? = -1
    @JvmField var dhunCategoriesId: Long? = -1
    @JvmField var dhunOcassionsId: Long? = -1
    @JvmField var dhunMoodsId: Long? = -1
    @JvmField var dhunPlaylistsId: Long? = -1
    @JvmField var dhunTrending: Boolean? = false
    @JvmField var dhunAll: Boolean? = false
    @JvmField var dhunAlbumId: Long? = -1

    @JvmField var otherRecentlyPlayed: Boolean? = false
    @JvmField var other3dAnimation: Boolean? = false
    @JvmField var otherDailyDarshan: Boolean? = false
    @JvmField var otherShibirMahotsavId: Long? = -1
    @JvmField var otherYatraPravas: Boolean? = false
    @JvmField var otherShortClips: Boolean? = false
    @JvmField var otherChandanNaVagha: Boolean? = false
    @JvmField var otherCulturalProgram: Boolean? = false
    @JvmField var otherHindolaUtsav: Boolean? = false
    @JvmField var otherAbhishekDarshan: Boolean? = false
    @JvmField var otherTelefilms: Boolean? = false
    @JvmField var otherUtsavs: Boolean? = false
    @JvmField var otherVideoBooksId: Long? = -1
    @JvmField var otherSavdhani: Boolean? = false
    @JvmField var otherInstrumental: Boolean? = false
    @JvmField var otherPlaylistsId: Long? = -1
    @JvmField var otherTrending: Boolean? = false
    @JvmField var otherAlbumId: Long? = -1

    /**
     * collectionId selects a user playlist, which is loaded through AudioRepository; isVideoSearch
     * switches the screen to show a passed-in result array instead of fetching pages.
     */
    @JvmField var collectionId: Long? = -1
    @JvmField var isVideoSearch: Boolean? = false
    @JvmField var recentlyUploadedVideos: Boolean? = false
    @JvmField var categoryType: String? = null

    /**
     * 1-based page index for paged requests; the scroll listener increments it before each further
     * load, and Retry reloads the current value.
     */
    @JvmField var pageNumber = 1
    /**
     * The items shown, in display order. Pages are merged into it by id, and the album sort
     * replaces it with a new list, so nothing should keep a reference to an older instance.
     */
    @JvmField var videos: MutableList<TrackAlbumData?> = ArrayList()
    /**
     * Sort state sent with every paged request; setupHeader changes orderBy and order for trending
     * and some other lists, and album results switch them to title ascending.
     */
    @JvmField var defaultSortKey = "newest"
    @JvmField var orderBy = "release_date"
    @JvmField var order = "desc"
    /**
     * Identifies the opened item for the favourite fetch; -1 means no item, and that fetch is then
     * skipped. contentType stays "post" unless setupHeader marks a category or a person list.
     */
    @JvmField var contentId: Long = -1
    @JvmField var contentType: String = "post"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; views are looked up later through findCachedViewById, so
        // nothing here may depend on them.
        return inflater.inflate(app.R.layout.fragment_video_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a non-null arguments bundle, Bundle.getLong returns 0 and getBoolean returns false
        // for an absent key, so the -1 fallback applies only when there are no arguments at all. A
        // caller must therefore put -1 under every id key it leaves unused, because any other
        // value, 0 included, counts as selected in the cascades below.
        kathaCategoryId = arguments?.getLong("kathaCategoryId") ?: -1L
        kathaRecentlyPlayed = arguments?.getBoolean("kathaRecentlyPlayed") ?: false
        kathaTrending = arguments?.getBoolean("kathaTrending") ?: false
        kathaRecentlyStreamed = arguments?.getBoolean("kathaRecentlyStreamed") ?: false
        kathaShortVideos = arguments?.getBoolean("kathaShortVideos") ?: false
        kathaAlbumId = arguments?.getLong("kathaAlbumId") ?: -1L
        kathaAllVideos = arguments?.getBoolean("kathaAllVideos") ?: false
        kathaPresentation = arguments?.getBoolean("kathaPresentation") ?: false
        kathaAajKiMang = arguments?.getBoolean("kathaAajKiMang") ?: false
        kathaCharitraDhara = arguments?.getBoolean("kathaCharitraDhara") ?: false
        kathaPravachanBySantoBhakto = arguments?.getBoolean("kathaPravachanBySantoBhakto") ?: false
        kathaGunanuvad = arguments?.getBoolean("kathaGunanuvad") ?: false
        kathaPravachanByPuGuruji = arguments?.getBoolean("kathaPravachanByPuGuruji") ?: false
        kathaGyanDhara = arguments?.getBoolean("kathaGyanDhara") ?: false
        kathaAakhyano = arguments?.getLong("kathaAakhyano") ?: -1L
        kathaSavarNuChintan = arguments?.getBoolean("kathaSavarNuChintan") ?: false
        kathaKirtanVivechan = arguments?.getLong("kathaKirtanVivechan") ?: -1L
        kathaPlaylists = arguments?.getLong("kathaPlaylists") ?: -1L
        kathaAuthorId = arguments?.getLong("kathaAuthorId") ?: -1L
        kathaOratorId = arguments?.getLong("kathaOratorId") ?: -1L
        kirtanCategoryId = arguments?.getLong("kirtanCategoryId") ?: -1L
        kirtanRecentlyPlayed = arguments?.getBoolean("kirtanRecentlyPlayed") ?: false
        kirtanTrending = arguments?.getBoolean("kirtanTrending") ?: false
        kirtanDarshan = arguments?.getBoolean("kirtanDarshan") ?: false
        kirtanDarshanAlbumId = arguments?.getLong("kirtanDarshanAlbumId") ?: -1L
        kirtanDhunKirtanJukebox = arguments?.getBoolean("kirtanDhunKirtanJukebox") ?: false
        kirtanKirtanSahDhyan = arguments?.getBoolean("kirtanKirtanSahDhyan") ?: false
        kirtanSingerId = arguments?.getLong("kirtanSingerId") ?: -1L
        kirtanLyricist = arguments?.getLong("kirtanLyricist") ?: -1L
        kirtanAvanavaUtsavo = arguments?.getBoolean("kirtanAvanavaUtsavo") ?: false
        kirtanPlaylists = arguments?.getLong("kirtanPlaylists") ?: -1L
        kirtanAll = arguments?.getBoolean("kirtanAll") ?: false
        dhunRecentlyPlayed = arguments?.getBoolean("dhunRecentlyPlayed") ?: false
        dhunSingerId = arguments?.getLong("dhunSingerId") ?: -1L
        dhunCategoriesId = arguments?.getLong("dhunCategoriesId") ?: -1L
        dhunOcassionsId = arguments?.getLong("dhunOcassionsId") ?: -1L
        dhunMoodsId = arguments?.getLong("dhunMoodsId") ?: -1L
        dhunPlaylistsId = arguments?.getLong("dhunPlaylistsId") ?: -1L
        dhunTrending = arguments?.getBoolean("dhunTrending") ?: false
        dhunAll = arguments?.getBoolean("dhunAll") ?: false
        dhunAlbumId = arguments?.getLong("dhunAlbumId") ?: -1L
        otherRecentlyPlayed = arguments?.getBoolean("otherRecentlyPlayed") ?: false
        other3dAnimation = arguments?.getBoolean("other3dAnimation") ?: false
        otherDailyDarshan = arguments?.getBoolean("otherDailyDarshan") ?: false
        otherShibirMahotsavId = arguments?.getLong("otherShibirMahotsavId") ?: -1L
        otherYatraPravas = arguments?.getBoolean("otherYatraPravas") ?: false
        otherShortClips = arguments?.getBoolean("otherShortClips") ?: false
        otherChandanNaVagha = arguments?.getBoolean("otherChandanNaVagha") ?: false
        otherCulturalProgram = arguments?.getBoolean("otherCulturalProgram") ?: false
        otherHindolaUtsav = arguments?.getBoolean("otherHindolaUtsav") ?: false
        otherAbhishekDarshan = arguments?.getBoolean("otherAbhishekDarshan") ?: false
        otherTelefilms = arguments?.getBoolean("otherTelefilms") ?: false
        otherUtsavs = arguments?.getBoolean("otherUtsavs") ?: false
        otherVideoBooksId = arguments?.getLong("otherVideoBooksId") ?: -1L
        otherSavdhani = arguments?.getBoolean("otherSavdhani") ?: false
        otherInstrumental = arguments?.getBoolean("otherInstrumental") ?: false
        otherPlaylistsId = arguments?.getLong("otherPlaylistsId") ?: -1L
        otherTrending = arguments?.getBoolean("otherTrending") ?: false
        otherAlbumId = arguments?.getLong("otherAlbumId") ?: -1L
        collectionId = arguments?.getLong("collectionId") ?: -1L
        isVideoSearch = arguments?.getBoolean("isVideoSearch") ?: false
        // No fallback here: a missing keyword stays null, shows an empty title, and is turned into
        // "" only when the search request is built.
        videoSearchKeyword = arguments?.getString("videoSearchKeyword")
        recentlyUploadedVideos = arguments?.getBoolean("recentlyUploadedVideos") ?: false
        // '?' characters arrive replaced by a placeholder in the passed JSON
        val json = arguments?.getString("data", null)?.replace("q_w_e_r_t_y_u_i_o_p", "?")
        trackAlbumJson = json
        // A serialised null arrives as the four-character text "null"; treating it as absent makes
        // setupHeader skip JSON parsing and sends the share type to its "video-playlist" default.
        if (json == "null") {
            trackAlbumJson = null
        }

        // Callbacks from grid items: a tap opens the player or, in search mode, fetches the tapped
        // item first; the other callback opens the item's options sheet.
        videoDetailAdapter = TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
            // The search-mode LiveData below is observed with the fragment rather than
            // viewLifecycleOwner, and this suppression silences the lint check for that.
            @SuppressLint("FragmentLiveDataObserve")
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                // Chooses the player type from the selector family that launched the screen. A set
                // katha selector fails this test and falls through to the final openPlayer with
                // "katha"; each nested test passes only when its whole family is unused. Example:
                // kirtanSingerId = 7 with every katha selector unused passes here, fails the next
                // test and opens the player as "kirtan".
                if (kathaCategoryId == -1L && kathaRecentlyPlayed != true && kathaTrending != true &&
                    kathaShortVideos != true && kathaAlbumId == -1L && kathaAllVideos != true &&
                    kathaPresentation != true && kathaAajKiMang != true && kathaCharitraDhara != true &&
                    kathaPravachanBySantoBhakto != true && kathaGunanuvad != true &&
                    kathaPravachanByPuGuruji != true && kathaGyanDhara != true && kathaAakhyano == -1L &&
                    kathaSavarNuChintan != true && kathaKirtanVivechan == -1L && kathaPlaylists == -1L &&
                    kathaAuthorId == -1L && kathaOratorId == -1L && kathaRecentlyStreamed != true
                ) {
                    if (kirtanCategoryId == -1L && kirtanRecentlyPlayed != true && kirtanTrending != true &&
                        kirtanDarshan != true && kirtanDarshanAlbumId == -1L && kirtanDhunKirtanJukebox != true &&
                        kirtanKirtanSahDhyan != true && kirtanSingerId == -1L && kirtanLyricist == -1L &&
                        kirtanAvanavaUtsavo != true && kirtanPlaylists == -1L && kirtanAll != true
                    ) {
                        // Reached only when no katha or kirtan selector is set; any set dhun
                        // selector skips to the "dhun" openPlayer below.
                        if (dhunSingerId == -1L && dhunRecentlyPlayed != true && dhunTrending != true &&
                            dhunOcassionsId == -1L && dhunCategoriesId == -1L && dhunMoodsId == -1L &&
                            dhunPlaylistsId == -1L && dhunAll != true && dhunAlbumId == -1L
                        ) {
                            // This group also covers recentlyUploadedVideos and collectionId, so
                            // recently uploaded lists and user collections open the player as
                            // "other".
                            if (recentlyUploadedVideos != true && other3dAnimation != true &&
                                otherRecentlyPlayed != true && otherDailyDarshan != true &&
                                otherShibirMahotsavId == -1L && otherYatraPravas != true &&
                                otherShortClips != true && otherChandanNaVagha != true &&
                                otherCulturalProgram != true && otherHindolaUtsav != true &&
                                otherAbhishekDarshan != true && otherTelefilms != true && otherUtsavs != true &&
                                otherVideoBooksId == -1L && otherSavdhani != true && otherInstrumental != true &&
                                otherPlaylistsId == -1L && otherTrending != true && otherAlbumId == -1L &&
                                collectionId == -1L
                            ) {
                                // Only reached when no selector at all is set. Outside search mode
                                // the tap does nothing; in search mode the tapped result is loaded
                                // again by its entity type before anything opens.
                                if (isVideoSearch == true) {
                                    // The dialog cannot be cancelled by Back or by an outside
                                    // touch, so the user waits for the fetch. It is closed at the
                                    // fallback below; on the fetch paths it stays up for the
                                    // observer that is passed the item.
                                    progressDialog.setMessage("Please Wait...")
                                    progressDialog.show()
                                    progressDialog.setCancelable(false)
                                    progressDialog.setCanceledOnTouchOutside(false)
                                    if (data != null) {
                                        if (!data.entityType.isNullOrEmpty()) {
                                            // entityType is a collection and only its first entry
                                            // decides the route. It is lowercased with Locale.ROOT
                                            // so the match does not depend on the device language,
                                            // where for example a Turkish locale would change how
                                            // "I" is lowercased.
                                            val entityType = data.entityType?.firstOrNull()?.lowercase(Locale.ROOT)
                                            when (entityType) {
                                                "kirtan" -> {
                                                    // Each entity type loads the full item through its
                                                    // own view model and hands the LiveData to a
                                                    // TrackResponseObserver tagged 1 for kirtan, 2 for
                                                    // dhun, 0 for katha and 3 for other. The return
                                                    // skips the fallback toast.
                                                    videoKirtanViewModel.fetchKirtan(data.id)
                                                        .observe(this@VideoDetailFragment, TrackResponseObserver(1, this@VideoDetailFragment, data))
                                                    return
                                                }
                                                "dhun" -> {
                                                    videoDhunViewModel.loadDhun(data.id)
                                                        .observe(this@VideoDetailFragment, TrackResponseObserver(2, this@VideoDetailFragment, data))
                                                    return
                                                }
                                                "katha" -> {
                                                    videoKathaViewModel.fetchKatha(data.id)
                                                        .observe(this@VideoDetailFragment, TrackResponseObserver(0, this@VideoDetailFragment, data))
                                                    return
                                                }
                                                "other" -> {
                                                    videoOtherViewModel.getOtherVideo(data.id)
                                                        .observe(this@VideoDetailFragment, TrackResponseObserver(3, this@VideoDetailFragment, data))
                                                    return
                                                }
                                            }
                                        }
                                        // Reached when entityType is null, empty or none of the
                                        // four known values: the dialog is closed and a short
                                        // toast is shown. A null tapped item skips even this, and
                                        // the dialog stays up.
                                        progressDialog.dismiss()
                                        Toast.makeText(context, "Entity Type -> NA", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                return
                            }
                            // Opens the player with the tapped item and the whole loaded list as
                            // its queue; the unchecked cast to a non-null element list assumes
                            // videos holds no null entries.
                            AppUtils.instance.openPlayer(requireView(), "other", data, videos as List<TrackAlbumData>)
                            return
                        }
                        AppUtils.instance.openPlayer(requireView(), "dhun", data, videos as List<TrackAlbumData>)
                        return
                    }
                    AppUtils.instance.openPlayer(requireView(), "kirtan", data, videos as List<TrackAlbumData>)
                    return
                }
                AppUtils.instance.openPlayer(requireView(), "katha", data, videos as List<TrackAlbumData>)
            }

            // Opens the options sheet for one item. The callback handed to the sheet removes the
            // item it reports from the shown list, so actions there update this screen without a
            // reload.
            override fun onObjectChanged(item: Any?) {
                val fragmentManager = parentFragmentManager
                val rootView = requireView()
                val type = categoryType
                val playlistCollectionId = collectionId
                val removedListener = object : TrackAlbumSaveCallback {
                    override fun onTrackAlbumSaved(data: TrackAlbumData?) {
                        // The item is removed by equality, and the same list object is submitted
                        // again; notifyDataSetChanged then forces a full rebind whatever
                        // submitList does with an unchanged list object.
                        videos.remove(data)
                        videoDetailAdapter.submitList(videos)
                        videoDetailAdapter.notifyDataSetChanged()
                        // When the last item goes, Play All and the related section are hidden
                        // because nothing is left to play or relate to.
                        if (videos.size <= 0) {
                            findCachedViewById<MaterialButton>(app.R.id.video_detail_app_compat_image_view_play_all)?.visibility =
                                View.GONE
                            findCachedViewById<LinearLayoutCompat>(app.R.id.video_detail_linear_layout_related)?.visibility =
                                View.GONE
                        }
                    }
                }
                // The sheet receives the item, the list's categoryType and collectionId, and the
                // removal callback; the root view and type are also wrapped in BottomSheetArgs.
                MoreBottomSheetFragment(
                    item, 0, type, playlistCollectionId, removedListener, null,
                    BottomSheetArgs(rootView, type), null
                ).show(fragmentManager, "more_menu_bottom_sheet")
            }
        })
        // Adapter for the horizontal list under the grid; setupHeader attaches it to
        // recycler_vid_bottom.
        relatedAdapter = TrackAlbumAdapter(TrackActionHandler(this), ProductActionListener())
    }

    /**
     * Runs after onViewCreated, so the arguments and adapters are ready. It gets the view models,
     * builds the header, wires the buttons and finally starts loading.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes every view model to this fragment, so they outlive view
        // recreation; the recently-played branches of loadVideos read their videoDao.
        videoDetailViewModel = ViewModelProvider(this).get(TrackAlbumViewModel::class.java)
        videoKathaViewModel = ViewModelProvider(this).get(VideoListViewModel::class.java)
        videoKirtanViewModel = ViewModelProvider(this).get(KirtanViewModel::class.java)
        videoDhunViewModel = ViewModelProvider(this).get(DhunViewModel::class.java)
        videoOtherViewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // Must run before the lines below: it sets contentId, categoryType and the sort fields
        // that the favourite fetch, the share type and the first page request all read.
        setupHeader()
        val id = contentId
        // contentId stays -1 for recently played, trending, all-items, search and similar lists,
        // so no favourite lookup is made for them.
        if (id != -1L)
            // The favourite state comes with the item itself.
            AudioRepository.INSTANCE.fetchTrackOrAlbum(id, FavoriteStatusCallback(this@VideoDetailFragment))
        findCachedViewById<AppCompatImageView>(app.R.id.ic_back)?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)
            ?.setOnClickListener(SortOptionClickListener(this))
        // Retry calls loadVideos with the current pageNumber and the normal page size, so only the
        // page that failed is requested again.
        findCachedViewById<MaterialButton>(app.R.id.video_detail_material_button_retry)!!.setOnClickListener {
            loadVideos(false)
        }
        findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)!!.setOnClickListener(
            FavoriteClickListener(this)
        )
        // Play All: recently played lists open the player at once; other lists first fetch a page
        // of 200 (50 when trending) at the current pageNumber and open the player once it is
        // merged.
        findCachedViewById<MaterialButton>(app.R.id.video_detail_app_compat_image_view_play_all)!!.setOnClickListener { loadVideos(true) }
        // Picks the share content type. An album or Shibir/Mahotsav id gives "video-album"; no
        // playlist-like selector gives "video"; otherwise the launch item's postType is used.
        // Example: kathaPlaylists = 12 with JSON whose postType is "" gives "video-playlist",
        // while a null postType passes null through.
        val shareType = if (kathaAlbumId == -1L && kirtanDarshanAlbumId == -1L && dhunAlbumId == -1L &&
            otherAlbumId == -1L && otherShibirMahotsavId == -1L
        ) {
            if (kathaAakhyano == -1L && kathaSavarNuChintan != true && kathaKirtanVivechan == -1L &&
                kathaPlaylists == -1L && kirtanPlaylists == -1L && dhunPlaylistsId == -1L &&
                otherPlaylistsId == -1L && dhunOcassionsId == -1L && dhunCategoriesId == -1L &&
                dhunMoodsId == -1L && otherVideoBooksId == -1L && otherYatraPravas != true &&
                otherChandanNaVagha != true && otherCulturalProgram != true && otherAbhishekDarshan != true &&
                otherHindolaUtsav != true && otherTelefilms != true && otherUtsavs != true && otherSavdhani != true
            ) {
                "video"
            } else if (trackAlbumJson != null) {
                // Parsed again here rather than reused from setupHeader; the same JSON holds a
                // TrackAlbumData for these selectors.
                val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                if (data?.postType?.isEmpty() == true) "video-playlist" else data?.postType
            } else {
                "video-playlist"
            }
        } else {
            "video-album"
        }
        findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)!!.setOnClickListener(
            AnalyticsClickListener(this, shareType)
        )
        // Registers paging on scroll and starts the first load, so it comes last, after the header
        // has settled orderBy and order.
        setupScrollListener()
    }

    override fun onResume() {
        super.onResume()
        // Handler() binds to the calling thread's looper, which is the main thread here; the
        // action bar is hidden 100 ms after resume instead of at once, and the safe cast skips
        // hosts that are not AppCompatActivity.
        Handler().postDelayed({
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
        }, 100L)
    }

    /**
     * Resets the window's system UI flags to stable layout with a light status bar and shows the
     * action bar hidden in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * The action bar is shown again as soon as the view goes, even if the fragment itself lives
     * on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).supportActionBar?.show()
        // Drops the stored scroll listener so it cannot call loadVideos against a destroyed view.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        // Cached views belong to the old hierarchy; clearing the cache makes the next view lookups
        // resolve against a new one.
        viewCache?.clear()
    }

    /**
     * Lookup cache keyed by view id; created on first use and cleared in onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Kept so onDestroyView can unregister the listener added in setupScrollListener.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedViewById(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(id)
            viewCache!![id] = cachedView
        }
        // The cast is unchecked, so asking for the wrong type fails with ClassCastException where
        // the caller uses the view, not here.
        return cachedView as T?
    }

    /**
     * Loads one page of the selected list into videos, or with fromPlayAll fetches a large page
     * and then opens the player. Recently played lists come from the local DAO; every other list
     * is fetched through a new TrackAlbumRepository whose result is observed below.
     */
    fun loadVideos(fromPlayAll: Boolean = false) {
        // Recently played lists are read from the local database instead of the server. With Play
        // All the already loaded list is played at once; otherwise the DAO's LiveData for "katha"
        // is observed for the life of the view.
        if (kathaRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            (videoKathaViewModel.videoDao as RecentlyPlayedDaoImpl).findRecentlyPlayed("katha")
                .observe(viewLifecycleOwner, object : Observer<List<RecentlyPlayed>> {
                    // Runs on every change to the stored rows. Rows are mapped to TrackAlbumData
                    // and only those not already in videos (by equality) are appended, so repeated
                    // emissions do not add duplicates.
                    override fun onChanged(list: List<RecentlyPlayed>) {
                        val items = if (list != null) TrackMappers.toTrackAlbumDataList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        // totalCount equals the local count. With 12 rows, totalCount = 12 =
                        // videos.size, so the scroll listener never requests a page 2 for these
                        // lists.
                        totalCount = videos.size
                        // ProgressHideRunnable1 runs once the adapter has taken the list.
                        videoDetailAdapter.submitList(videos, ProgressHideRunnable1(this@VideoDetailFragment))
                    }
                })
            return
        }
        // Same local-database flow as the katha branch above, read for type "kirtan".
        if (kirtanRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            (videoKirtanViewModel.videoDao as RecentlyPlayedDaoImpl).findRecentlyPlayed("kirtan")
                .observe(viewLifecycleOwner, object : Observer<List<RecentlyPlayed>> {
                    override fun onChanged(list: List<RecentlyPlayed>) {
                        val items = if (list != null) TrackMappers.toTrackAlbumDataList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, ProgressHideRunnable1(this@VideoDetailFragment))
                    }
                })
            return
        }
        // Same local-database flow, read for type "dhun".
        if (dhunRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            (videoDhunViewModel.videoDao as RecentlyPlayedDaoImpl).findRecentlyPlayed("dhun")
                .observe(viewLifecycleOwner, object : Observer<List<RecentlyPlayed>> {
                    override fun onChanged(list: List<RecentlyPlayed>) {
                        val items = if (list != null) TrackMappers.toTrackAlbumDataList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, ProgressHideRunnable1(this@VideoDetailFragment))
                    }
                })
            return
        }
        // Same local-database flow, read for type "other".
        if (otherRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            (videoOtherViewModel.videoDao as RecentlyPlayedDaoImpl).findRecentlyPlayed("other")
                .observe(viewLifecycleOwner, object : Observer<List<RecentlyPlayed>> {
                    override fun onChanged(list: List<RecentlyPlayed>) {
                        val items = if (list != null) TrackMappers.toTrackAlbumDataList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, ProgressHideRunnable1(this@VideoDetailFragment))
                    }
                })
            return
        }
        // Trending lists are limited to 50 items
        val perPage = if (fromPlayAll) {
            // Play All asks for up to 200 items in a single page, or 50 on trending lists, where
            // isTypeAllowed is false.
            if (isTypeAllowed()) 200 else 50
        } else {
            // Ordinary pages hold 15. With the page-4 trim in the observer, trending lists stop at
            // 3 × 15 + 5 = 50 items.
            15
        }
        // Set before the request so the scroll listener cannot start a second page while this one
        // is in flight; the result observer clears it.
        isLoading = true
        // Request inputs are copied now, so later changes to these fields do not affect this
        // request.
        val json = trackAlbumJson
        val keyword = videoSearchKeyword ?: ""
        val page = pageNumber
        // A new repository is created per call, and its result is observed below, so each load has
        // its own result stream and its own observer.
        val repository = TrackAlbumRepository()
        // Exactly one request starts, for the first selector in this order that is set. Album,
        // collection and search requests take no page or size, so later pages fetch the same
        // content again and rely on the merge by id. If no selector matches, nothing is requested,
        // the observer never fires and isLoading stays true.
        when {
            // Reached only through Retry or Play All, since setupScrollListener neither calls
            // loadVideos nor pages in search mode. The keyword falls back to "".
            isVideoSearch == true ->
                VideoRepository.INSTANCE.searchVideos(keyword, 250, VideoSearchLoadCallback(repository))
            (kathaCategoryId ?: -1L) != -1L ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, kathaCategoryId ?: -1L, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            // Trending, recently streamed and all-videos send the same unfiltered katha request;
            // they differ only in orderBy and order, which setupHeader changes for trending alone.
            kathaTrending == true ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            kathaRecentlyStreamed == true ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            // Fixed katha subsets are selected by the text tag in the second argument, not by an
            // id.
            kathaShortVideos == true ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, "Short Katha Clips", null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kathaAlbumId ?: -1L) != -1L ->
                VideoRepository.INSTANCE.getKathaAlbumKathas(kathaAlbumId ?: -1L, TrackAlbumLoadCallbackA(repository))
            // Same unfiltered katha request as trending, sorted by the defaults release_date and
            // desc.
            kathaAllVideos == true ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            // Fixed categories use ids from CategoryIdValues. The selected JSON, the page and the
            // sort order go to the repository with them.
            kathaPresentation == true ->
                repository.loadTrackAlbum(CategoryIdValues.presentationId, json, page, perPage, orderBy, order)
            kathaAajKiMang == true ->
                repository.loadTrackAlbum(CategoryIdValues.aajKiMangId, json, page, perPage, orderBy, order)
            kathaCharitraDhara == true ->
                repository.loadTrackAlbum(CategoryIdValues.charitraDharaId, json, page, perPage, orderBy, order)
            kathaPravachanBySantoBhakto == true ->
                repository.loadTrackAlbum(CategoryIdValues.pravachanBySantoBhaktoId, json, page, perPage, orderBy, order)
            kathaGunanuvad == true ->
                repository.loadTrackAlbum(CategoryIdValues.gunanuvadId, json, page, perPage, orderBy, order)
            kathaPravachanByPuGuruji == true ->
                repository.loadTrackAlbum(CategoryIdValues.pravachanByPuGurujiId, json, page, perPage, orderBy, order)
            kathaGyanDhara == true ->
                repository.loadTrackAlbum(CategoryIdValues.gyanDharaId, json, page, perPage, orderBy, order)
            (kathaAakhyano ?: -1L) != -1L ->
                repository.loadTrackAlbum(kathaAakhyano ?: -1L, json, page, perPage, orderBy, order)
            // Savarnu Chintan is fetched by text tag; setupHeader sets release_date descending for
            // it.
            kathaSavarNuChintan == true ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, "Savarnu Chintan", null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kathaKirtanVivechan ?: -1L) != -1L ->
                repository.loadTrackAlbum(kathaKirtanVivechan ?: -1L, json, page, perPage, orderBy, order)
            (kathaPlaylists ?: -1L) != -1L ->
                repository.loadTrackAlbum(kathaPlaylists ?: -1L, json, page, perPage, orderBy, order)
            (kathaAuthorId ?: -1L) != -1L ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, null, null, kathaAuthorId ?: -1L, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kathaOratorId ?: -1L) != -1L ->
                VideoRepository.getKathas(VideoRepository.INSTANCE, null, null, kathaOratorId ?: -1L, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kirtanCategoryId ?: -1L) != -1L ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, null, kirtanCategoryId ?: -1L, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            // Unfiltered kirtan request; setupHeader has set trending_view_count descending for
            // this list.
            kirtanTrending == true ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            // Kirtan subsets use text tags in the second argument, as the katha ones do.
            kirtanDarshan == true ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, "Kirtan Darshan", null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kirtanDarshanAlbumId ?: -1L) != -1L ->
                VideoRepository.INSTANCE.getKirtanAlbumKirtans(
                    kirtanDarshanAlbumId ?: -1L, TrackAlbumLoadCallbackA(repository)
                )
            kirtanKirtanSahDhyan == true ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, "Kirtan Sah Dhyan", null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            kirtanDhunKirtanJukebox == true ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, "jukebox", null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kirtanSingerId ?: -1L) != -1L ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, null, null, kirtanSingerId ?: -1L, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (kirtanLyricist ?: -1L) != -1L ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, null, null, null, kirtanLyricist ?: -1L, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            // Fixed kirtan category, loaded through the repository with its CategoryIdValues id
            // and the launch JSON.
            kirtanAvanavaUtsavo == true ->
                repository.loadTrackAlbum(CategoryIdValues.kirtanAvnavaUtsavoId, json, page, perPage, orderBy, order)
            (kirtanPlaylists ?: -1L) != -1L ->
                repository.loadTrackAlbum(kirtanPlaylists ?: -1L, json, page, perPage, orderBy, order)
            // Unfiltered kirtan request with the default sort.
            kirtanAll == true ->
                VideoRepository.getKirtans(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (dhunSingerId ?: -1L) != -1L ->
                VideoRepository.getDhuns(VideoRepository.INSTANCE, null, dhunSingerId ?: -1L, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (dhunCategoriesId ?: -1L) != -1L ->
                repository.loadTrackAlbum(dhunCategoriesId ?: -1L, json, page, perPage, orderBy, order)
            // Unfiltered dhun request; setupHeader set trending_view_count descending.
            dhunTrending == true ->
                VideoRepository.getDhuns(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (dhunOcassionsId ?: -1L) != -1L ->
                repository.loadTrackAlbum(dhunOcassionsId ?: -1L, json, page, perPage, orderBy, order)
            (dhunMoodsId ?: -1L) != -1L ->
                repository.loadTrackAlbum(dhunMoodsId ?: -1L, json, page, perPage, orderBy, order)
            (dhunPlaylistsId ?: -1L) != -1L ->
                repository.loadTrackAlbum(dhunPlaylistsId ?: -1L, json, page, perPage, orderBy, order)
            // Unfiltered dhun request with the default sort.
            dhunAll == true ->
                VideoRepository.getDhuns(VideoRepository.INSTANCE, null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository), 0)
            (dhunAlbumId ?: -1L) != -1L ->
                VideoRepository.INSTANCE.getDhunAlbumTracks(dhunAlbumId ?: -1L, TrackAlbumLoadCallbackA(repository))
            // getOthers takes a category id as its first argument and a text tag as its fourth;
            // fixed categories use the first, named subsets the fourth.
            other3dAnimation == true ->
                VideoRepository.INSTANCE.getOthers(CategoryIdValues.animation3dId, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            // Daily Darshan is selected by tag, and setupHeader set orderBy to create_date for it.
            otherDailyDarshan == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, "daily-darshan", page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            (otherShibirMahotsavId ?: -1L) != -1L ->
                repository.loadTrackAlbum(otherShibirMahotsavId ?: -1L, json, page, perPage, orderBy, order)
            otherYatraPravas == true ->
                VideoRepository.INSTANCE.getOthers(CategoryIdValues.yatraPravasId, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherShortClips == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, "Short Clips", page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherChandanNaVagha == true ->
                VideoRepository.INSTANCE.getOthers(CategoryIdValues.chandanNaVaghaId, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherCulturalProgram == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, "Cultural Program", page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherHindolaUtsav == true ->
                VideoRepository.INSTANCE.getOthers(CategoryIdValues.hindolaUtsavId, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherAbhishekDarshan == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, "Abhishek", page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherTelefilms == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, "telefilms", page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherUtsavs == true ->
                VideoRepository.INSTANCE.getOthers(CategoryIdValues.utsavsId, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            (otherVideoBooksId ?: -1L) != -1L ->
                repository.loadTrackAlbum(otherVideoBooksId ?: -1L, json, page, perPage, orderBy, order)
            otherSavdhani == true ->
                VideoRepository.INSTANCE.getOthers(CategoryIdValues.savdhaniId, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            otherInstrumental == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, "Instrumental", page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            (otherPlaylistsId ?: -1L) != -1L ->
                repository.loadTrackAlbum(otherPlaylistsId ?: -1L, json, page, perPage, orderBy, order)
            // Unfiltered others request; with trending sort order from setupHeader it yields the
            // trending list.
            otherTrending == true ->
                VideoRepository.INSTANCE.getOthers(null, null, null, null, page, perPage, orderBy, order, TrackAlbumLoadCallbackA(repository))
            (otherAlbumId ?: -1L) != -1L ->
                VideoRepository.INSTANCE.getOtherAlbumOthers(otherAlbumId ?: -1L, TrackAlbumLoadCallbackA(repository))
            (collectionId ?: -1L) != -1L ->
                AudioRepository.INSTANCE.fetchPlaylistItems(collectionId ?: -1L, TrackAlbumLoadCallbackB(repository))
            // The videos call is built directly on the API service, with EncryptionUtil.SHA1
            // applied to a string made from Utils.HEADER_STRING and the videos path as its first
            // argument, then handed to Helpers.registerCallbackFromTrack with the usual callback.
            recentlyUploadedVideos == true ->
                Helpers.registerCallbackFromTrack(
                    TrackAlbumLoadCallbackA(repository), 0, 2, VideoRepository.INSTANCE.getApiService().getVideos(
                        EncryptionUtil.SHA1("${Utils.HEADER_STRING}_ExampleOrg_/sb/v1/videos"),
                        "1970-01-01", page, perPage, orderBy, order
                    )
                )
        }
        // Observes only the repository made for this call, with viewLifecycleOwner, so a destroyed
        // view stops receiving results.
        repository.trackAlbumResult.observe(viewLifecycleOwner, object : Observer<Response<TrackAlbumData>?> {
            override fun onChanged(response: Response<TrackAlbumData>?) {
                // Cleared for success, failure and error alike, so a failed page can be retried by
                // scrolling or by the Retry button.
                isLoading = false
                // Three outcomes: an errorCode or errorBody means a server error
                // (api_error_message), a failure means the request itself failed
                // (api_failure_message), and neither means success.
                if (response?.errorCode == null && response?.errorBody == null) {
                    if (response?.failure == null) {
                        findCachedViewById<MaterialButton>(app.R.id.video_detail_material_button_retry)?.visibility = View.GONE
                        findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.visibility =
                            View.GONE
                        var data: List<TrackAlbumData>? = response?.data
                        // totalCount takes the server's full count, not the page size; a missing
                        // count becomes 0, which stops further paging.
                        totalCount = response!!.count?.toInt() ?: 0
                        // Trending lists stop at 50 items: on page 4, which holds items 46 to 60,
                        // only the first 5 are kept. Example: 45 items already loaded plus 15
                        // received, trimmed to 5, gives 50.
                        if (!isTypeAllowed() && pageNumber == 4 && !fromPlayAll && data != null &&
                            data.isNotEmpty() && data.size >= 5
                        ) {
                            data = data.subList(0, 5)
                        }
                        if (data != null && data.isNotEmpty()) {
                            // Ids are read before the loop. A received item whose id is already
                            // shown replaces that entry in place; others are appended, so
                            // reloading a page refreshes items without duplicating them.
                            val ids = videos.map { it?.id }
                            for (item in data) {
                                // Trending lists accept no more than 50 items; the rest of the
                                // page is dropped.
                                if (!isTypeAllowed() && videos.size >= 50) {
                                    break
                                }
                                if (!ids.contains(item.id)) {
                                    videos.add(item)
                                    continue
                                }
                                videos[ids.indexOf(item.id)] = item
                            }
                            // Play All opens the player right after merging, before the album
                            // re-sort below, so the player gets the list in merge order.
                            if (fromPlayAll) {
                                playAllVideos()
                            }
                            // Album lists: items with a sabha number first, then the rest
                            if (kathaAlbumId != -1L || kirtanDarshanAlbumId != -1L || dhunAlbumId != -1L ||
                                otherAlbumId != -1L
                            ) {
                                // Album lists are split into items with a non-empty sabhaNumber
                                // and items without one, and each part is sorted by
                                // SabhaNumberTitleComparator (mode 0 for the first part, 1 for the
                                // second).
                                val withSabhaNumber = ArrayList<TrackAlbumData>()
                                val withoutSabhaNumber = ArrayList<TrackAlbumData>()
                                for (item in videos) {
                                    if (item != null) {
                                        if (!item.sabhaNumber.isNullOrEmpty()) {
                                            withSabhaNumber.add(item)
                                            continue
                                        }
                                        withoutSabhaNumber.add(item)
                                    }
                                }
                                // A new list object replaces videos; the adapter and later code
                                // see this instance, not the merged one.
                                videos = ArrayList()
                                if (withSabhaNumber.size > 0) {
                                    videos.addAll(withSabhaNumber.sortedWith(SabhaNumberTitleComparator<TrackAlbumData>(0)))
                                }
                                if (withoutSabhaNumber.size > 0) {
                                    videos.addAll(withoutSabhaNumber.sortedWith(SabhaNumberTitleComparator<TrackAlbumData>(1)))
                                }
                                // After an album load the sort switches to title ascending, so
                                // further requests and the sort state match the order shown.
                                defaultSortKey = "nameAsc"
                                orderBy = "title"
                                order = "asc"
                            }
                            // PlayAllVisibilityRunnable runs after the adapter takes the list;
                            // notifyDataSetChanged forces a full rebind because the list object
                            // can be the same one submitted before.
                            videoDetailAdapter.submitList(videos, PlayAllVisibilityRunnable(this@VideoDetailFragment))
                            videoDetailAdapter.notifyDataSetChanged()
                        } else if (videos.isNullOrEmpty()) {
                            findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)?.visibility = View.GONE
                            findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.visibility =
                                View.VISIBLE
                            findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.text =
                                getString(app.R.string.error_message_no_records)
                            findCachedViewById<MaterialButton>(app.R.id.video_detail_app_compat_image_view_play_all)?.visibility =
                                View.GONE
                        }
                        // Hides the progress bar once everything is loaded. Example: count 40 with
                        // 40 items shown hides it; at 30 of 40 it stays for the next page.
                        val count = response.count
                        if (count != null && count.toInt() == videos.size) {
                            findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)?.visibility = View.GONE
                        }
                        return
                    }
                    // Request failure: the progress bar is hidden and Retry with the failure
                    // message is shown, while already loaded items stay.
                    findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)?.visibility = View.GONE
                    findCachedViewById<MaterialButton>(app.R.id.video_detail_material_button_retry)?.visibility = View.VISIBLE
                    findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.visibility =
                        View.VISIBLE
                    findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.text =
                        getString(app.R.string.api_failure_message)
                } else {
                    // Server error: the same controls are shown with the API error text.
                    findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)?.visibility = View.GONE
                    findCachedViewById<MaterialButton>(app.R.id.video_detail_material_button_retry)?.visibility = View.VISIBLE
                    findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.visibility =
                        View.VISIBLE
                    findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.text =
                        getString(app.R.string.api_error_message)
                }
            }
        })
    }

    /**
     * Sets up the header for the first selector that is set: title, thumbnail, favourite flag, the
     * visible sort, favourite and share buttons, contentId and contentType, categoryType and any
     * sort override. It then attaches both RecyclerViews and fetches the favourite state for fixed
     * categories. Runs once, from onActivityCreated, before the first load.
     */
    fun setupHeader() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        view?.findViewById<RadioGroup>(app.R.id.bottom_sheet_sort_by_radio_group)
        // In search mode none of these branches runs; the keyword becomes the title and
        // categoryType stays null.
        if (isVideoSearch != true) {
            when {
                // Category lists parse the launch JSON as CategoryPersonData (name, thumbnails,
                // favourite). Sort and share are shown but the favourite button is not;
                // contentType "category" lets share and favourites address the category.
                kathaCategoryId != -1L -> {
                    contentType = "category"
                    contentId = kathaCategoryId ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                // Recently played sets no contentId, so no favourite fetch happens; it uses a
                // bundled thumbnail and shows no sort, favourite or share button.
                kathaRecentlyPlayed == true -> {
                    setTitle(getString(app.R.string.header_recently_played_title))
                    loadThumbnail(app.R.drawable.thumbnail_recently_played)
                    categoryType = "katha"
                }
                // Trending lists are sorted by trending_view_count descending; loadVideos reads
                // these fields, which is why this must run before the first load.
                kathaTrending == true -> {
                    setTitle(getString(app.R.string.header_trending_title))
                    loadThumbnail(app.R.drawable.thumbnail_trending)
                    categoryType = "katha"
                    orderBy = "trending_view_count"
                    order = "desc"
                }
                kathaRecentlyStreamed == true -> {
                    setTitle(getString(app.R.string.header_recently_streamed_video_katha_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                }
                kathaShortVideos == true -> {
                    setTitle(getString(app.R.string.header_short_katha_clips_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                // Albums parse the launch JSON as TrackAlbumData for title, artwork and favourite,
                // show all three header buttons, and use the album id as contentId for the
                // favourite fetch.
                kathaAlbumId != -1L -> {
                    contentId = kathaAlbumId ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data?.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaAllVideos == true -> {
                    setTitle(getString(app.R.string.header_all_videos_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                // Fixed categories have no launch JSON: the title comes from resources and
                // contentId from CategoryIdValues, so the favourite state is fetched from the
                // server later in this method.
                kathaPresentation == true -> {
                    contentId = CategoryIdValues.presentationId
                    setTitle(getString(app.R.string.header_presentation_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaAajKiMang == true -> {
                    contentId = CategoryIdValues.aajKiMangId
                    setTitle(getString(app.R.string.header_aaj_ki_mang_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaCharitraDhara == true -> {
                    contentId = CategoryIdValues.charitraDharaId
                    setTitle(getString(app.R.string.header_charitra_dhara_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaPravachanBySantoBhakto == true -> {
                    contentId = CategoryIdValues.pravachanBySantoBhaktoId
                    setTitle(getString(app.R.string.header_pravachan_by_santo_bhakto_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaGunanuvad == true -> {
                    contentId = CategoryIdValues.gunanuvadId
                    setTitle(getString(app.R.string.header_gunanuvad_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaPravachanByPuGuruji == true -> {
                    contentId = CategoryIdValues.pravachanByPuGurujiId
                    setTitle(getString(app.R.string.header_pravachan_by_pu_guruji_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaGyanDhara == true -> {
                    contentId = CategoryIdValues.gyanDharaId
                    setTitle(getString(app.R.string.header_gyan_dhara_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaAakhyano != -1L -> {
                    contentId = kathaAakhyano ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                // Sort is reset to release_date descending, the same as the defaults, before the
                // first load.
                kathaSavarNuChintan == true -> {
                    setTitle(getString(app.R.string.header_savar_nu_chintan_title))
                    loadThumbnail(app.R.drawable.login_background)
                    categoryType = "katha"
                    orderBy = "release_date"
                    order = "desc"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kathaKirtanVivechan != -1L -> {
                    contentId = kathaKirtanVivechan ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaPlaylists != -1L -> {
                    contentId = kathaPlaylists ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                // Person lists set contentType to the person's role ("author" here, and "orator",
                // "singer" or "lyricist" below) and parse the JSON as CategoryPersonData.
                kathaAuthorId != -1L -> {
                    contentType = "author"
                    contentId = kathaAuthorId ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaOratorId != -1L -> {
                    contentType = "orator"
                    contentId = kathaOratorId ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanCategoryId != -1L -> {
                    contentType = "category"
                    contentId = kirtanCategoryId ?: -1L
                    categoryType = "kirtan"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanRecentlyPlayed == true -> {
                    setTitle(getString(app.R.string.header_recently_played_title))
                    loadThumbnail(app.R.drawable.thumbnail_recently_played)
                    categoryType = "kirtan"
                }
                kirtanTrending == true -> {
                    setTitle(getString(app.R.string.header_trending_title))
                    loadThumbnail(app.R.drawable.thumbnail_trending)
                    categoryType = "kirtan"
                    orderBy = "trending_view_count"
                    order = "desc"
                }
                kirtanDarshan == true -> {
                    setTitle(getString(app.R.string.header_kirtan_darshan_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                // Unlike the other album branches, a null parse result is tolerated here through
                // the safe calls.
                kirtanDarshanAlbumId != -1L -> {
                    contentId = kirtanDarshanAlbumId ?: -1L
                    categoryType = "kirtan"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data?.thumbnails)
                        isFavorite = data?.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanDhunKirtanJukebox == true -> {
                    setTitle(getString(app.R.string.header_kirtan_jukebox_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kirtanKirtanSahDhyan == true -> {
                    setTitle(getString(app.R.string.header_kirtan_sah_dhyan_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kirtanSingerId != -1L -> {
                    contentType = "singer"
                    contentId = kirtanSingerId ?: -1L
                    categoryType = "kirtan"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanLyricist != -1L -> {
                    contentType = "lyricist"
                    contentId = kirtanLyricist ?: -1L
                    categoryType = "kirtan"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanAvanavaUtsavo == true -> {
                    contentId = CategoryIdValues.kirtanAvnavaUtsavoId
                    setTitle(getString(app.R.string.header_utsav_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanPlaylists != -1L -> {
                    contentId = kirtanPlaylists ?: -1L
                    categoryType = "kirtan"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanAll == true -> {
                    setTitle(getString(app.R.string.header_all_kirtans_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                dhunRecentlyPlayed == true -> {
                    setTitle(getString(app.R.string.header_recently_played_title))
                    loadThumbnail(app.R.drawable.thumbnail_recently_played)
                    categoryType = "dhun"
                }
                dhunSingerId != -1L -> {
                    contentType = "singer"
                    contentId = dhunSingerId ?: -1L
                    categoryType = "dhun"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, CategoryPersonData::class.java)
                        setTitle(data?.name)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite ?: false
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                dhunCategoriesId != -1L -> {
                    contentId = dhunCategoriesId ?: -1L
                    categoryType = "dhun"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                }
                dhunTrending == true -> {
                    setTitle(getString(app.R.string.header_trending_title))
                    loadThumbnail(app.R.drawable.thumbnail_trending)
                    categoryType = "dhun"
                    orderBy = "trending_view_count"
                    order = "desc"
                }
                dhunOcassionsId != -1L -> {
                    contentId = dhunOcassionsId ?: -1L
                    categoryType = "dhun"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                dhunMoodsId != -1L -> {
                    contentId = dhunMoodsId ?: -1L
                    categoryType = "dhun"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                dhunPlaylistsId != -1L -> {
                    contentId = dhunPlaylistsId ?: -1L
                    categoryType = "dhun"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                dhunAll == true -> {
                    setTitle(getString(app.R.string.header_all_dhuns_title))
                    loadThumbnails(null)
                    categoryType = "dhun"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                dhunAlbumId != -1L -> {
                    contentId = dhunAlbumId ?: -1L
                    categoryType = "dhun"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data?.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherRecentlyPlayed == true -> {
                    setTitle(getString(app.R.string.header_recently_played_title))
                    loadThumbnail(app.R.drawable.thumbnail_recently_played)
                    categoryType = "other"
                }
                other3dAnimation == true -> {
                    contentId = CategoryIdValues.animation3dId
                    setTitle(getString(app.R.string.header_3d_animation_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                // Daily Darshan sorts by create_date and keeps the default descending order.
                otherDailyDarshan == true -> {
                    setTitle(getString(app.R.string.header_daily_darshan_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    orderBy = "create_date"
                }
                otherShibirMahotsavId != -1L -> {
                    contentId = otherShibirMahotsavId ?: -1L
                    categoryType = "other"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherYatraPravas == true -> {
                    contentId = CategoryIdValues.yatraPravasId
                    setTitle(getString(app.R.string.header_yatra_pravas_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherShortClips == true -> {
                    setTitle(getString(app.R.string.header_short_clips_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                }
                otherChandanNaVagha == true -> {
                    contentId = CategoryIdValues.chandanNaVaghaId
                    setTitle(getString(app.R.string.header_chandan_na_vagha_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherCulturalProgram == true -> {
                    setTitle(getString(app.R.string.header_cultural_program_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherHindolaUtsav == true -> {
                    contentId = CategoryIdValues.hindolaUtsavId
                    setTitle(getString(app.R.string.header_hindola_utsav_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherAbhishekDarshan == true -> {
                    setTitle(getString(app.R.string.header_abhishek_darshan_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherTelefilms == true -> {
                    setTitle(getString(app.R.string.header_telefilms_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherUtsavs == true -> {
                    contentId = CategoryIdValues.utsavsId
                    setTitle(getString(app.R.string.header_utsavs_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherVideoBooksId != -1L -> {
                    contentId = otherVideoBooksId ?: -1L
                    categoryType = "other"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherSavdhani == true -> {
                    contentId = CategoryIdValues.savdhaniId
                    setTitle(getString(app.R.string.header_savdhani_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                    orderBy = "create_date"
                }
                otherInstrumental == true -> {
                    setTitle(getString(app.R.string.header_instrumental_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherPlaylistsId != -1L -> {
                    contentId = otherPlaylistsId ?: -1L
                    categoryType = "other"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherTrending == true -> {
                    setTitle(getString(app.R.string.header_trending_title))
                    loadThumbnail(app.R.drawable.thumbnail_trending)
                    categoryType = "other"
                    orderBy = "trending_view_count"
                    order = "desc"
                }
                otherAlbumId != -1L -> {
                    contentId = otherAlbumId ?: -1L
                    categoryType = "other"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                // Collections parse the JSON as ListPlayListData for the title only; no contentId
                // or header buttons are set, and the thumbnail is the default background.
                collectionId != -1L -> {
                    categoryType = "collection"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, ListPlayListData::class.java)
                        setTitle(data?.collectionName)
                        loadThumbnails(null)
                    }
                }
                // Recently uploaded videos are sorted by yt_publish_at, still descending.
                recentlyUploadedVideos == true -> {
                    setTitle(getString(app.R.string.header_recently_uploaded_video_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    orderBy = "yt_publish_at"
                }
            }
        } else {
            // Search mode titles the screen with the keyword and uses the default background
            // image.
            findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_title)?.text = videoSearchKeyword
            loadThumbnails(null)
        }
        // Draws the favourite icon from the launch JSON state; server answers may redraw it later.
        findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)?.setImageDrawable(
            resources.getDrawable(if (isFavorite) app.R.drawable.ic_favorite_added else app.R.drawable.ic_favorite)
        )
        // Main list: a two-column grid with spacing from the _12sdp dimension. The decoration is
        // added on each call, so this method must run once per view.
        val recyclerView = findCachedViewById<RecyclerView>(app.R.id.video_detail_recycler_view)!!
        val gridSpacing = requireContext().resources.getDimension(app.R.dimen._12sdp).toInt()
        recyclerView.addItemDecoration(ListSpacingDecoration(2, gridSpacing, true))
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = videoDetailAdapter
        // Related list: a horizontal row with the same spacing, fed by relatedAdapter.
        val relatedRecyclerView = findCachedViewById<RecyclerView>(app.R.id.recycler_vid_bottom)!!
        val relatedSpacing = requireContext().resources.getDimension(app.R.dimen._12sdp).toInt()
        relatedRecyclerView.addItemDecoration(ListSpacingDecoration(0, relatedSpacing, true))
        relatedRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        relatedRecyclerView.adapter = relatedAdapter
        // Only an empty string hides Share; a null categoryType, as in search mode, leaves it as
        // the layout set it.
        if (categoryType?.isEmpty() == true) {
            findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_share)?.visibility = View.GONE
        }
        // Fixed categories have no launch JSON with a favourite flag, so their state is asked from
        // the server for contentId; onActivityCreated also asks for it, and either answer redraws
        // the icon the same way.
        if (kathaCharitraDhara == true || kathaAajKiMang == true || kathaPravachanBySantoBhakto == true ||
            kathaGunanuvad == true || kathaPravachanByPuGuruji == true || kathaGyanDhara == true ||
            kathaGunanuvad == true || kathaPresentation == true || kirtanAvanavaUtsavo == true ||
            otherUtsavs == true || otherHindolaUtsav == true || other3dAnimation == true ||
            otherChandanNaVagha == true || otherYatraPravas == true
        ) {
            AudioRepository.INSTANCE.fetchTrackOrAlbum(contentId, object : ApiResponseListener<TrackOrAlbumResponse> {
                override fun onSuccess(response: TrackOrAlbumResponse?, message: String?) {
                    val data = response?.data
                    // Only an answer carrying data with isFavorite true marks the item favourite;
                    // null data counts as not favourite. Failures and errors leave the icon as
                    // drawn.
                    if (data != null && data.isFavorite) {
                        isFavorite = true
                        findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)
                            ?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite_added))
                    } else {
                        isFavorite = false
                        findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)
                            ?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite))
                    }
                }

                override fun onFailure(throwable: Throwable) {
                }

                override fun onError(code: Int, errorBody: m0?) {
                }
            })
        }
    }

    /**
     * Registers the paging listener and starts the first load. Outside search mode it requests
     * page 1; in search mode it shows the result array from the launch JSON and never pages.
     */
    fun setupScrollListener() {
        val listener = ViewTreeObserver.OnScrollChangedListener addOnScrollChangedListener@{
                try {
                    // The last child's bottom edge is the end of the scrollable content; a missing
                    // scroll view makes this cast throw, which the catch below absorbs.
                    val lastChild = findCachedViewById<NestedScrollView>(app.R.id.video_detail_nested_scroll_view)
                        ?.let { it.getChildAt(it.childCount - 1) } as View
                    val scrollView = findCachedViewById<NestedScrollView>(app.R.id.video_detail_nested_scroll_view)!!
                    // diff is how far the content's end lies below the visible bottom. Example:
                    // bottom 3000, height 1800, scrollY 900 gives 300.
                    val diff = lastChild.bottom - (scrollView.height + scrollView.scrollY)
                    val layoutHeight =
                        findCachedViewById<LinearLayoutCompat>(app.R.id.video_detail_linear_layout_related)!!.measuredHeight
                    val pbHeight = findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)!!.measuredHeight
                    // Loading starts this many pixels before the end, covering the related section
                    // and progress bar. Example: 150 + 48 + 100 = 298, so with diff 300 nothing
                    // loads yet and two more pixels of scroll trigger page 2.
                    val threshold = layoutHeight + pbHeight + 100
                    if (isTypeAllowed()) {
                        // Normal lists page while the server's total exceeds what is shown;
                        // isLoading stops a second request while one is in flight.
                        if (isVideoSearch == false && diff <= threshold && !isLoading && totalCount > videos.size) {
                            pageNumber++
                            loadVideos()
                            return@addOnScrollChangedListener
                        }
                        // The progress bar stays while more items remain or on the first page; it
                        // is hidden only once everything is shown.
                        if (totalCount > videos.size || pageNumber == 1) {
                            return@addOnScrollChangedListener
                        }
                    } else {
                        // Trending lists page only until 50 items are shown, whatever the server's
                        // total.
                        if (isVideoSearch == false && diff <= threshold && !isLoading && 50 > videos.size) {
                            pageNumber++
                            loadVideos()
                            return@addOnScrollChangedListener
                        }
                        if (50 > videos.size) {
                            return@addOnScrollChangedListener
                        }
                    }
                    findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)?.visibility = View.GONE
                } catch (_: Exception) {
                }
            }
        // Stored so onDestroyView can remove it.
        scrollChangedListener = listener
        findCachedViewById<NestedScrollView>(app.R.id.video_detail_nested_scroll_view)?.viewTreeObserver
            ?.addOnScrollChangedListener(listener)
        if (isVideoSearch == false) {
            loadVideos(false)
        } else {
            findCachedViewById<MaterialButton>(app.R.id.video_detail_material_button_retry)?.visibility = View.GONE
            findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_error)?.visibility = View.GONE
            findCachedViewById<ProgressBar>(app.R.id.video_detail_progress_bar)?.visibility = View.GONE
            // In search mode the launch JSON holds the results as an array, which becomes the
            // whole list; the error views and progress bar are hidden because no request is made.
            val items = Gson().fromJson(trackAlbumJson, Array<TrackAlbumData>::class.java)
            videos = ArrayList()
            for (item in items) {
                videos.add(item)
            }
            videoDetailAdapter.submitList(videos)
            videoDetailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Opens the player with no selected item and the loaded list as queue, under the current
     * categoryType; lists over 200 items are cut with subList before being passed. It also closes
     * the progress dialog if it is showing.
     */
    fun playAllVideos() {
        AppUtils.instance.openPlayer(
            requireView(), categoryType, null,
            (if (videos.size > 200) videos.subList(0, 199) else videos) as List<TrackAlbumData>
        )
        progressDialog.dismiss()
        // Warns with a toast that not everything was queued when the server holds more than 200
        // items; trending lists are excluded because they stop at 50.
        if (totalCount > 200 && isTypeAllowed())
            context?.let {
                Toast.makeText(
                    it,
                    getString(app.R.string.toast_message_play_all),
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    /**
     * Shows a bundled drawable, centre-cropped, as the header image.
     */
    fun loadThumbnail(resId: Int) {
        Glide.with(requireContext()).load(resId).centerCrop()
            .into(findCachedViewById<AppCompatImageView>(app.R.id.img_sub)!!)
    }

    /**
     * Shows the first thumbnail's large image with the login background as a quick thumbnail,
     * placeholder and error image, cached on disk; a null or empty list shows the background
     * alone.
     */
    fun loadThumbnails(list: List<Thumbnail>?) {
        val request = if (list?.isNotEmpty() == true) {
            Glide.with(requireContext()).load(list.firstOrNull()?.large)
                .thumbnail(Glide.with(requireContext()).load(app.R.drawable.login_background).centerCrop())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(app.R.drawable.login_background)
                .error(app.R.drawable.login_background)
        } else {
            Glide.with(requireContext()).load(app.R.drawable.login_background).centerCrop()
        }
        request.into(findCachedViewById<AppCompatImageView>(app.R.id.img_sub)!!)
    }

    /**
     * Selecting the title view lets a marquee-ellipsized title scroll, if the layout sets that
     * ellipsize mode.
     */
    fun setTitle(title: String?) {
        findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_title)?.text = title
        findCachedViewById<MaterialTextView>(app.R.id.video_detail_material_text_view_title)?.isSelected = true
    }

    /**
     * False for any trending list. Those lists are capped at 50 items, use 50-item Play All pages,
     * and skip the over-200 toast.
     */
    private fun isTypeAllowed() = kathaTrending != true && kirtanTrending != true &&
            dhunTrending != true && otherTrending != true

    /**
     * Shows the favourite state of the selection as the server reports it; a failed request leaves
     * the icon as drawn.
     */
    class FavoriteStatusCallback(val fragment: VideoDetailFragment) : ApiResponseListener<TrackOrAlbumResponse> {
        override fun onSuccess(response: TrackOrAlbumResponse?, message: String?) {
            // Only an exact true marks the item favourite; a null response or data counts as not
            // favourite.
            fragment.isFavorite = response?.data?.isFavorite == true
            fragment.findCachedViewById<AppCompatImageView>(app.R.id.video_detail_app_compat_image_view_favorite)
                ?.setImageDrawable(fragment.resources.getDrawable(
                    if (fragment.isFavorite) app.R.drawable.ic_favorite_added else app.R.drawable.ic_favorite))
        }

        override fun onFailure(throwable: Throwable) {
        }

        override fun onError(code: Int, errorBody: m0?) {
        }
    }
}
