package org.pelletro.satsangapp.video.ui.detail

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import okhttp3.ResponseBody
import org.pelletro.satsangapp.core.R as CoreR
import org.pelletro.satsangapp.utility.base.adapter.RelatedVideoAdapter
import org.pelletro.satsangapp.utility.base.adapter.VideoAdapter
import org.pelletro.satsangapp.utility.base.bottomsheet.MoreMenuBottomSheet
import org.pelletro.satsangapp.utility.base.bottomsheet.SortBottomSheet
import org.pelletro.satsangapp.utility.base.listener.OnItemRemovedListener
import org.pelletro.satsangapp.utility.base.listener.VideoItemListener
import org.pelletro.satsangapp.utility.base.network.ApiResponseListener
import org.pelletro.satsangapp.utility.base.network.UtilityApiClient
import org.pelletro.satsangapp.utility.common.model.CategoryPersonData
import org.pelletro.satsangapp.utility.common.model.ListPlayListData
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.Thumbnail
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.helper.EntityConverter
import org.pelletro.satsangapp.utility.helper.constants.VideoCategoryIds
import org.pelletro.satsangapp.video.R
import org.pelletro.satsangapp.video.network.VideoApiClient
import org.pelletro.satsangapp.video.ui.dhun.VideoDhunViewModel
import org.pelletro.satsangapp.video.ui.katha.VideoKathaViewModel
import org.pelletro.satsangapp.video.ui.kirtan.VideoKirtanViewModel
import org.pelletro.satsangapp.video.ui.other.VideoOtherViewModel
import org.pelletro.satsangapp.video.utils.GridSpacingItemDecoration
import org.pelletro.satsangapp.video.utils.HorizontalSpacingItemDecoration
import org.pelletro.satsangapp.video.utils.MoreMenuActionHandler
import java.util.ArrayList
import java.util.Locale

/**
 * Lists the videos for one selection made through the arguments: a category, album, person,
 * playlist, tag, trending, recently played or search. It pages the list as the user scrolls and
 * opens the player on a tap or on play all.
 */
class VideoDetailFragment : v1.n.d.m() {

    var videoSearchKeyword: String? = null
    var trackAlbumJson: String? = null
    var sortBottomSheet: SortBottomSheet? = null

    var isLoading = false
    var isFavorite = false
    var totalCount = 0

    lateinit var videoDetailViewModel: VideoDetailViewModel
    lateinit var videoKathaViewModel: VideoKathaViewModel
    lateinit var videoKirtanViewModel: VideoKirtanViewModel
    lateinit var videoDhunViewModel: VideoDhunViewModel
    lateinit var videoOtherViewModel: VideoOtherViewModel

    lateinit var videoDetailAdapter: VideoAdapter
    lateinit var relatedAdapter: RelatedVideoAdapter
    /**
     * Created on first use with requireContext, so the first use must happen while the fragment is
     * attached.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

    /**
     * Id arguments use -1 for "not selected". Flag arguments count as selected only when true.
     * More than one may be set; the first one in the checking order decides.
     */
    var kathaCategoryId: Long? = -1
    var kathaRecentlyPlayed: Boolean? = false
    var kathaTrending: Boolean? = false
    var kathaRecentlyStreamed: Boolean? = false
    var kathaShortVideos: Boolean? = false
    var kathaAlbumId: Long? = -1
    var kathaAllVideos: Boolean? = false
    var kathaPresentation: Boolean? = false
    var kathaAajKiMang: Boolean? = false
    var kathaCharitraDhara: Boolean? = false
    var kathaPravachanBySantoBhakto: Boolean? = false
    var kathaGunanuvad: Boolean? = false
    var kathaPravachanByPuGuruji: Boolean? = false
    var kathaGyanDhara: Boolean? = false
    var kathaAakhyano: Long? = -1
    var kathaSavarNuChintan: Boolean? = false
    var kathaKirtanVivechan: Long? = -1
    var kathaPlaylists: Long? = -1
    var kathaAuthorId: Long? = -1
    var kathaOratorId: Long? = -1

    var kirtanCategoryId: Long? = -1
    var kirtanRecentlyPlayed: Boolean? = false
    var kirtanTrending: Boolean? = false
    var kirtanDarshan: Boolean? = false
    var kirtanDarshanAlbumId: Long? = -1
    var kirtanDhunKirtanJukebox: Boolean? = false
    var kirtanKirtanSahDhyan: Boolean? = false
    var kirtanSingerId: Long? = -1
    var kirtanLyricist: Long? = -1
    var kirtanAvanavaUtsavo: Boolean? = false
    var kirtanPlaylists: Long? = -1
    var kirtanAll: Boolean? = false

    var dhunRecentlyPlayed: Boolean? = false
    var dhunSingerId: Long? = -1
    var dhunCategoriesId: Long? = -1
    var dhunOcassionsId: Long? = -1
    var dhunMoodsId: Long? = -1
    var dhunPlaylistsId: Long? = -1
    var dhunTrending: Boolean? = false
    var dhunAll: Boolean? = false
    var dhunAlbumId: Long? = -1

    var otherRecentlyPlayed: Boolean? = false
    var other3dAnimation: Boolean? = false
    var otherDailyDarshan: Boolean? = false
    var otherShibirMahotsavId: Long? = -1
    var otherYatraPravas: Boolean? = false
    var otherShortClips: Boolean? = false
    var otherChandanNaVagha: Boolean? = false
    var otherCulturalProgram: Boolean? = false
    var otherHindolaUtsav: Boolean? = false
    var otherAbhishekDarshan: Boolean? = false
    var otherTelefilms: Boolean? = false
    var otherUtsavs: Boolean? = false
    var otherVideoBooksId: Long? = -1
    var otherSavdhani: Boolean? = false
    var otherInstrumental: Boolean? = false
    var otherPlaylistsId: Long? = -1
    var otherTrending: Boolean? = false
    var otherAlbumId: Long? = -1

    var collectionId: Long? = -1
    var isVideoSearch: Boolean? = false
    var recentlyUploadedVideos: Boolean? = false
    var categoryType: String? = null

    /**
     * Page numbers start at 1. The scroll listener increments this before each further load.
     */
    var pageNumber = 1
    /**
     * Holds every page loaded so far. The adapter, play all and the player queue all read from
     * this list.
     */
    var videos: MutableList<TrackAlbumData?> = ArrayList()
    /**
     * These are the sort defaults. setupHeader replaces them for some selections, and album
     * responses replace them with title ascending.
     */
    var defaultSortKey = "newest"
    var orderBy = "release_date"
    var order = "desc"
    /**
     * -1 means no favourite lookup. setupHeader sets this and contentType for selections that can
     * be marked favourite.
     */
    var contentId: Long = -1
    var contentType: String = "post"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_video_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, and Bundle.getBoolean returns false. The ?:
        // fallback only applies when no arguments bundle is attached at all. Every id compared
        // against -1 later must therefore be put in the bundle as -1 when it is unused. Otherwise
        // a missing id reads as 0 and counts as selected.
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
        videoSearchKeyword = arguments?.getString("videoSearchKeyword")
        recentlyUploadedVideos = arguments?.getBoolean("recentlyUploadedVideos") ?: false
        // '?' characters arrive replaced by a placeholder in the passed JSON
        val json = arguments?.getString("data", null)?.replace("q_w_e_r_t_y_u_i_o_p", "?")
        trackAlbumJson = json
        // A literal "null" string, which is what serialising a null object gives, is treated the
        // same as no JSON. The header and share branches test trackAlbumJson for null before they
        // parse it.
        if (json == "null") {
            trackAlbumJson = null
        }

        videoDetailAdapter = VideoAdapter(true, object : VideoItemListener {
            // These observers use the fragment itself as lifecycle owner, not the view's. They
            // stay registered until the fragment is destroyed, and each tap adds another one.
            @SuppressLint("FragmentLiveDataObserve")
            override fun onItemClick(data: TrackAlbumData?) {
                // Where a tapped item opens is decided by which family of arguments is set. The
                // katha family is checked first, then kirtan, dhun, and finally other, recently
                // uploaded and collection. The first family with any flag true or any id other
                // than -1 decides the player type, and the whole current list is passed as the
                // queue. When no family is set, only the search case below does anything.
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
                        if (dhunSingerId == -1L && dhunRecentlyPlayed != true && dhunTrending != true &&
                            dhunOcassionsId == -1L && dhunCategoriesId == -1L && dhunMoodsId == -1L &&
                            dhunPlaylistsId == -1L && dhunAll != true && dhunAlbumId == -1L
                        ) {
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
                                // A search result carries no family, so its type comes from the
                                // item's own entity type. The matching view model looks the item
                                // up by id, and the observer continues from there. The
                                // non-cancelable progress dialog is shown before that lookup
                                // starts.
                                if (isVideoSearch == true) {
                                    progressDialog.setMessage("Please Wait...")
                                    progressDialog.show()
                                    progressDialog.setCancelable(false)
                                    progressDialog.setCanceledOnTouchOutside(false)
                                    if (data != null) {
                                        if (!data.entityType.isNullOrEmpty()) {
                                            // Only the first entity type is used. It is lowercased
                                            // with Locale.ROOT so that the match against the fixed
                                            // names below does not change with the device locale.
                                            val entityType = data.entityType?.firstOrNull()?.toLowerCase(Locale.ROOT)
                                            when (entityType) {
                                                "kirtan" -> {
                                                    videoKirtanViewModel.getVideoById(data.id)
                                                        .observe(this@VideoDetailFragment, RecentlyPlayedObserver(1, this, data))
                                                    return
                                                }
                                                "dhun" -> {
                                                    videoDhunViewModel.getVideoById(data.id)
                                                        .observe(this@VideoDetailFragment, RecentlyPlayedObserver(2, this, data))
                                                    return
                                                }
                                                "katha" -> {
                                                    videoKathaViewModel.getVideoById(data.id)
                                                        .observe(this@VideoDetailFragment, RecentlyPlayedObserver(0, this, data))
                                                    return
                                                }
                                                "other" -> {
                                                    videoOtherViewModel.getVideoById(data.id)
                                                        .observe(this@VideoDetailFragment, RecentlyPlayedObserver(3, this, data))
                                                    return
                                                }
                                            }
                                        }
                                        // An item with no entity type, or an unrecognised one,
                                        // closes the dialog and shows a toast. The player does not
                                        // open. A null item leaves the dialog open.
                                        progressDialog.dismiss()
                                        Toast.makeText(context, "Entity Type -> NA", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                return
                            }
                            // The tapped item is passed together with the whole current list, so
                            // the player can queue the rest.
                            AppUtils.openPlayer(requireView(), "other", data, videos)
                            return
                        }
                        AppUtils.openPlayer(requireView(), "dhun", data, videos)
                        return
                    }
                    AppUtils.openPlayer(requireView(), "kirtan", data, videos)
                    return
                }
                AppUtils.openPlayer(requireView(), "katha", data, videos)
            }

            // The category and collection id are read when the tap happens. A removal from the
            // menu also takes the item out of this screen's list.
            override fun onMoreClick(item: Any?) {
                val fragmentManager = parentFragmentManager
                val rootView = requireView()
                val type = categoryType
                val playlistCollectionId = collectionId
                val removedListener = object : OnItemRemovedListener {
                    override fun onItemRemoved(data: TrackAlbumData?) {
                        videos.remove(data)
                        // The list is mutated in place and resubmitted as the same object, so the
                        // full refresh is what redraws the grid. When the last item goes, the
                        // play-all button and the related section are hidden with it.
                        videoDetailAdapter.submitList(videos)
                        videoDetailAdapter.notifyDataSetChanged()
                        if (videos.size <= 0) {
                            findViewById<MaterialButton>(R.id.video_detail_app_compat_image_view_play_all)?.visibility =
                                View.GONE
                            findViewById<LinearLayoutCompat>(R.id.video_detail_linear_layout_related)?.visibility =
                                View.GONE
                        }
                    }
                }
                MoreMenuBottomSheet(
                    item, 0, type, playlistCollectionId, removedListener, null,
                    MoreMenuActionHandler(rootView, type), null
                ).show(fragmentManager, "more_menu_bottom_sheet")
            }
        })
        relatedAdapter = RelatedVideoAdapter(RelatedItemClickListener(this), RelatedMoreClickListener())
    }

    /**
     * The view models must exist before setupHeader runs, because the load started from
     * setupScrollListener uses them. setupHeader also sets contentId, contentType and
     * categoryType, which the favourite-status call below reads. So it must run first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        videoDetailViewModel = ViewModelProvider(this).get(VideoDetailViewModel::class.java)
        videoKathaViewModel = ViewModelProvider(this).get(VideoKathaViewModel::class.java)
        videoKirtanViewModel = ViewModelProvider(this).get(VideoKirtanViewModel::class.java)
        videoDhunViewModel = ViewModelProvider(this).get(VideoDhunViewModel::class.java)
        videoOtherViewModel = ViewModelProvider(this).get(VideoOtherViewModel::class.java)

        setupHeader()
        val id = contentId
        // A contentId of -1 means the selection has no favourite target, and no status request is
        // made.
        if (id != -1L)
            UtilityApiClient.getFavoriteStatus(
                id,
                contentType,
                "video",
                categoryType,
                FavoriteStatusCallback(this@VideoDetailFragment)
            )
        findViewById<AppCompatImageView>(R.id.ic_back)?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)
            ?.setOnClickListener(SortOptionClickListener(this))
        // Retry reloads the current page number. It does not advance.
        findViewById<MaterialButton>(R.id.video_detail_material_button_retry)!!.setOnClickListener {
            loadVideos(false)
        }
        findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)!!.setOnClickListener(
            FavoriteClickListener(this)
        )
        // For recently played lists, play all opens the player on the list already held. Every
        // other list first requests the larger page and opens the player once the response
        // arrives.
        findViewById<MaterialButton>(R.id.video_detail_app_compat_image_view_play_all)!!.setOnClickListener { loadVideos(true) }
        // The share type is derived from the selection. An album or shibir id gives "video-album".
        // When no playlist-like selection is set either, the result is "video". Otherwise the
        // postType from the JSON is used, with an empty postType becoming "video-playlist". A null
        // postType passes through as null. With no JSON the result is "video-playlist".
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
                val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                if (data?.postType?.isEmpty() == true) "video-playlist" else data?.postType
            } else {
                "video-playlist"
            }
        } else {
            "video-album"
        }
        findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)!!.setOnClickListener(
            AnalyticsClickListener(this, shareType)
        )
        setupScrollListener()
    }

    /**
     * The action bar is hidden through a delayed post on the current looper, 100 ms after resume.
     * onDestroyView and onDestroy show it again.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed({
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
        }, 100L)
    }

    /**
     * This resets the status bar flags and shows the action bar again on the way out. It casts the
     * activity without a check, so the host must be an AppCompatActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).supportActionBar?.show()
        // Cached views belong to the view being destroyed. Clearing the cache makes a recreated
        // view get fresh lookups.
        viewCache?.clear()
    }

    /**
     * Created on first lookup and cleared with each view, so it never holds views from an old
     * layout.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * View lookups are cached by id. A lookup that found nothing is cached as null and tried again
     * next time. Without a view this returns null. The cast is unchecked, so asking for the wrong
     * type fails at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewById(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(id)
            viewCache!![id] = cachedView
        }
        return cachedView as T?
    }

    /**
     * Recently played lists come from the local dao and are not paged. Every other list is
     * requested from the server, one page per call, and merged into videos.
     */
    fun loadVideos(fromPlayAll: Boolean = false) {
        if (kathaRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            videoKathaViewModel.videoDao.getRecentlyPlayed("katha")
                .observe(viewLifecycleOwner, object : Observer<List<Any>?> {
                    override fun onChanged(list: List<Any>?) {
                        val items = if (list != null) EntityConverter.toTrackAlbumList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, KathaListCommitCallback(this))
                    }
                })
            return
        }
        if (kirtanRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            videoKirtanViewModel.videoDao.getRecentlyPlayed("kirtan")
                .observe(viewLifecycleOwner, object : Observer<List<Any>?> {
                    override fun onChanged(list: List<Any>?) {
                        val items = if (list != null) EntityConverter.toTrackAlbumList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, KirtanListCommitCallback(this))
                    }
                })
            return
        }
        if (dhunRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            videoDhunViewModel.videoDao.getRecentlyPlayed("dhun")
                .observe(viewLifecycleOwner, object : Observer<List<Any>?> {
                    override fun onChanged(list: List<Any>?) {
                        val items = if (list != null) EntityConverter.toTrackAlbumList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, DhunListCommitCallback(this))
                    }
                })
            return
        }
        if (otherRecentlyPlayed == true) {
            if (fromPlayAll) {
                playAllVideos()
                return
            }
            videoOtherViewModel.videoDao.getRecentlyPlayed("other")
                .observe(viewLifecycleOwner, object : Observer<List<Any>?> {
                    override fun onChanged(list: List<Any>?) {
                        val items = if (list != null) EntityConverter.toTrackAlbumList(list) else null
                        for (item in items ?: ArrayList()) {
                            if (!videos.contains(item)) {
                                videos.add(item)
                            }
                        }
                        totalCount = videos.size
                        videoDetailAdapter.submitList(videos, OtherListCommitCallback(this))
                    }
                })
            return
        }
        // Trending lists are limited to 50 items
        val perPage = if (fromPlayAll) {
            if (isTypeAllowed()) 200 else 50
        } else {
            15
        }
        // This flag blocks the scroll listener from asking for another page until the response
        // below clears it.
        isLoading = true
        val json = trackAlbumJson
        val keyword = videoSearchKeyword ?: ""
        val page = pageNumber
        // Each call creates a new repository, and each one gets its own observer tied to the view
        // lifecycle. Observers from earlier pages remain attached to their own repositories.
        val repository = VideoDetailRepository()
        // The first matching branch wins, in the same family order as the tap handling: search,
        // katha, kirtan, dhun, other, collection, recently uploaded. Each listener is given this
        // call's repository, and the result is read from its videoResponse below.
        when {
            // Search is not paged. It asks for a fixed 250 results and ignores the page number and
            // the sort fields.
            isVideoSearch == true ->
                VideoApiClient.searchVideos(keyword, 250, SearchVideosListener(repository))
            (kathaCategoryId ?: -1L) != -1L ->
                VideoApiClient.getKathaVideos(
                    categoryId = kathaCategoryId ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = KathaCategoryVideosListener(repository)
                )
            kathaTrending == true ->
                VideoApiClient.getKathaVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KathaTrendingVideosListener(repository)
                )
            kathaRecentlyStreamed == true ->
                VideoApiClient.getKathaVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KathaRecentlyStreamedVideosListener(repository)
                )
            kathaShortVideos == true ->
                VideoApiClient.getKathaVideos(
                    tag = "Short Katha Clips", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = ShortKathaClipsListener(repository)
                )
            (kathaAlbumId ?: -1L) != -1L ->
                VideoApiClient.getKathaAlbumVideos(kathaAlbumId ?: -1L, KathaAlbumVideosListener(repository))
            kathaAllVideos == true ->
                VideoApiClient.getKathaVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KathaAllVideosListener(repository)
                )
            // Fixed categories use ids from VideoCategoryIds. The selected JSON, the page and the
            // sort order go to the repository with them.
            kathaPresentation == true ->
                repository.getVideosById(VideoCategoryIds.presentationId, json, page, perPage, orderBy, order)
            kathaAajKiMang == true ->
                repository.getVideosById(VideoCategoryIds.aajKiMangId, json, page, perPage, orderBy, order)
            kathaCharitraDhara == true ->
                repository.getVideosById(VideoCategoryIds.charitraDharaId, json, page, perPage, orderBy, order)
            kathaPravachanBySantoBhakto == true ->
                repository.getVideosById(VideoCategoryIds.pravachanBySantoBhaktoId, json, page, perPage, orderBy, order)
            kathaGunanuvad == true ->
                repository.getVideosById(VideoCategoryIds.gunanuvadId, json, page, perPage, orderBy, order)
            kathaPravachanByPuGuruji == true ->
                repository.getVideosById(VideoCategoryIds.pravachanByPuGurujiId, json, page, perPage, orderBy, order)
            kathaGyanDhara == true ->
                repository.getVideosById(VideoCategoryIds.gyanDharaId, json, page, perPage, orderBy, order)
            (kathaAakhyano ?: -1L) != -1L ->
                repository.getVideosById(kathaAakhyano ?: -1L, json, page, perPage, orderBy, order)
            kathaSavarNuChintan == true ->
                VideoApiClient.getKathaVideos(
                    tag = "Savarnu Chintan", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = SavarnuChintanVideosListener(repository)
                )
            (kathaKirtanVivechan ?: -1L) != -1L ->
                repository.getVideosById(kathaKirtanVivechan ?: -1L, json, page, perPage, orderBy, order)
            (kathaPlaylists ?: -1L) != -1L ->
                repository.getVideosById(kathaPlaylists ?: -1L, json, page, perPage, orderBy, order)
            (kathaAuthorId ?: -1L) != -1L ->
                VideoApiClient.getKathaVideos(
                    authorId = kathaAuthorId ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = KathaAuthorVideosListener(repository)
                )
            (kathaOratorId ?: -1L) != -1L ->
                VideoApiClient.getKathaVideos(
                    oratorId = kathaOratorId ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = KathaOratorVideosListener(repository)
                )
            (kirtanCategoryId ?: -1L) != -1L ->
                VideoApiClient.getKirtanVideos(
                    categoryId = kirtanCategoryId ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = KirtanCategoryVideosListener(repository)
                )
            kirtanTrending == true ->
                VideoApiClient.getKirtanVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KirtanTrendingVideosListener(repository)
                )
            kirtanDarshan == true ->
                VideoApiClient.getKirtanVideos(
                    tag = "Kirtan Darshan", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KirtanDarshanVideosListener(repository)
                )
            (kirtanDarshanAlbumId ?: -1L) != -1L ->
                VideoApiClient.getKirtanAlbumVideos(
                    kirtanDarshanAlbumId ?: -1L, KirtanDarshanAlbumVideosListener(repository)
                )
            kirtanKirtanSahDhyan == true ->
                VideoApiClient.getKirtanVideos(
                    tag = "Kirtan Sah Dhyan", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KirtanSahDhyanVideosListener(repository)
                )
            kirtanDhunKirtanJukebox == true ->
                VideoApiClient.getKirtanVideos(
                    tag = "jukebox", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KirtanJukeboxVideosListener(repository)
                )
            (kirtanSingerId ?: -1L) != -1L ->
                VideoApiClient.getKirtanVideos(
                    singerId = kirtanSingerId ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = KirtanSingerVideosListener(repository)
                )
            (kirtanLyricist ?: -1L) != -1L ->
                VideoApiClient.getKirtanVideos(
                    lyricistId = kirtanLyricist ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = KirtanLyricistVideosListener(repository)
                )
            kirtanAvanavaUtsavo == true ->
                repository.getVideosById(VideoCategoryIds.utsavId, json, page, perPage, orderBy, order)
            (kirtanPlaylists ?: -1L) != -1L ->
                repository.getVideosById(kirtanPlaylists ?: -1L, json, page, perPage, orderBy, order)
            kirtanAll == true ->
                VideoApiClient.getKirtanVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = KirtanAllVideosListener(repository)
                )
            (dhunSingerId ?: -1L) != -1L ->
                VideoApiClient.getDhunVideos(
                    singerId = dhunSingerId ?: -1L, page = page, perPage = perPage, orderBy = orderBy,
                    order = order, listener = DhunSingerVideosListener(repository)
                )
            (dhunCategoriesId ?: -1L) != -1L ->
                repository.getVideosById(dhunCategoriesId ?: -1L, json, page, perPage, orderBy, order)
            dhunTrending == true ->
                VideoApiClient.getDhunVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = DhunTrendingVideosListener(repository)
                )
            (dhunOcassionsId ?: -1L) != -1L ->
                repository.getVideosById(dhunOcassionsId ?: -1L, json, page, perPage, orderBy, order)
            (dhunMoodsId ?: -1L) != -1L ->
                repository.getVideosById(dhunMoodsId ?: -1L, json, page, perPage, orderBy, order)
            (dhunPlaylistsId ?: -1L) != -1L ->
                repository.getVideosById(dhunPlaylistsId ?: -1L, json, page, perPage, orderBy, order)
            dhunAll == true ->
                VideoApiClient.getDhunVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = DhunAllVideosListener(repository)
                )
            (dhunAlbumId ?: -1L) != -1L ->
                VideoApiClient.getDhunAlbumVideos(dhunAlbumId ?: -1L, DhunAlbumVideosListener(repository))
            other3dAnimation == true ->
                repository.getVideosById(VideoCategoryIds.animation3dId, json, page, perPage, orderBy, order)
            otherDailyDarshan == true ->
                VideoApiClient.getOtherVideos(
                    tag = "daily-darshan", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = DailyDarshanVideosListener(repository)
                )
            (otherShibirMahotsavId ?: -1L) != -1L ->
                repository.getVideosById(otherShibirMahotsavId ?: -1L, json, page, perPage, orderBy, order)
            otherYatraPravas == true ->
                repository.getVideosById(VideoCategoryIds.yatraPravasId, json, page, perPage, orderBy, order)
            otherShortClips == true ->
                VideoApiClient.getOtherVideos(
                    tag = "Short Clips", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = ShortClipsVideosListener(repository)
                )
            otherChandanNaVagha == true ->
                repository.getVideosById(VideoCategoryIds.chandanNaVaghaId, json, page, perPage, orderBy, order)
            otherCulturalProgram == true ->
                VideoApiClient.getOtherVideos(
                    tag = "Cultural Program", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = CulturalProgramVideosListener(repository)
                )
            otherHindolaUtsav == true ->
                repository.getVideosById(VideoCategoryIds.hindolaUtsavId, json, page, perPage, orderBy, order)
            otherAbhishekDarshan == true ->
                VideoApiClient.getOtherVideos(
                    tag = "Abhishek", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = AbhishekVideosListener(repository)
                )
            otherTelefilms == true ->
                VideoApiClient.getOtherVideos(
                    tag = "telefilms", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = TelefilmsVideosListener(repository)
                )
            otherUtsavs == true ->
                repository.getVideosById(VideoCategoryIds.utsavsId, json, page, perPage, orderBy, order)
            (otherVideoBooksId ?: -1L) != -1L ->
                repository.getVideosById(otherVideoBooksId ?: -1L, json, page, perPage, orderBy, order)
            otherSavdhani == true ->
                repository.getVideosById(VideoCategoryIds.savdhaniId, json, page, perPage, orderBy, order)
            otherInstrumental == true ->
                VideoApiClient.getOtherVideos(
                    tag = "Instrumental", page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = InstrumentalVideosListener(repository)
                )
            (otherPlaylistsId ?: -1L) != -1L ->
                repository.getVideosById(otherPlaylistsId ?: -1L, json, page, perPage, orderBy, order)
            otherTrending == true ->
                VideoApiClient.getOtherVideos(
                    page = page, perPage = perPage, orderBy = orderBy, order = order,
                    listener = OtherTrendingVideosListener(repository)
                )
            (otherAlbumId ?: -1L) != -1L ->
                VideoApiClient.getOtherAlbumVideos(otherAlbumId ?: -1L, OtherAlbumVideosListener(repository))
            (collectionId ?: -1L) != -1L ->
                UtilityApiClient.getCollectionVideos(collectionId ?: -1L, CollectionVideosListener(repository))
            recentlyUploadedVideos == true ->
                VideoApiClient.getRecentlyUploadedVideos(
                    "1970-01-01", page, perPage, orderBy, order, RecentlyUploadedVideosListener(repository)
                )
        }
        repository.videoResponse.observe(viewLifecycleOwner, object : Observer<Response> {
            override fun onChanged(response: Response?) {
                isLoading = false
                // A response with an error code or error body shows the API error message. One
                // with a failure shows the failure message. In both cases the retry button is
                // shown. Only a response with none of these is treated as data.
                if (response?.errorCode == null && response?.errorBody == null) {
                    if (response?.failure == null) {
                        findViewById<MaterialButton>(R.id.video_detail_material_button_retry)?.visibility = View.GONE
                        findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.visibility =
                            View.GONE
                        var data: List<TrackAlbumData>? = response?.data
                        // The server count drives paging. A missing count becomes 0, which stops
                        // further page loads on non-trending lists.
                        totalCount = response!!.count?.toInt() ?: 0
                        // A trending list is capped at 50 items. Pages hold 15 items, so pages 1
                        // to 3 give 45. Page 4 is cut to its first 5 items, which brings the total
                        // to exactly 50. The cut applies only when that page has at least 5 items
                        // and the load is not from play all.
                        if (!isTypeAllowed() && pageNumber == 4 && !fromPlayAll && data != null &&
                            data.isNotEmpty() && data.size >= 5
                        ) {
                            data = data.subList(0, 5)
                        }
                        if (data != null && data.isNotEmpty()) {
                            // The ids are taken once, before the loop. An item whose id is already
                            // listed replaces the old entry in place, keeping its position. A new
                            // id is appended. Since this snapshot is never updated, two items with
                            // the same id in one response are both appended.
                            val ids = videos.map { it?.id }
                            for (item in data) {
                                // For trending lists this stops adding at 50 items, whatever the
                                // page held. Other lists grow without limit.
                                if (!isTypeAllowed() && videos.size >= 50) {
                                    break
                                }
                                if (!ids.contains(item.id)) {
                                    videos.add(item)
                                    continue
                                }
                                videos[ids.indexOf(item.id)] = item
                            }
                            // Play all runs before the album reordering below. The player
                            // therefore receives the merged list in server order, not the list
                            // sorted by sabha number.
                            if (fromPlayAll) {
                                playAllVideos()
                            }
                            // Album lists: items with a sabha number first, then the rest
                            if (kathaAlbumId != -1L || kirtanDarshanAlbumId != -1L || dhunAlbumId != -1L ||
                                otherAlbumId != -1L
                            ) {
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
                                // The field is given a new list rather than cleared. Anything
                                // still holding the old list keeps the old contents.
                                videos = ArrayList()
                                if (withSabhaNumber.size > 0) {
                                    videos.addAll(withSabhaNumber.sortedWith(TrackAlbumComparator(0)))
                                }
                                if (withoutSabhaNumber.size > 0) {
                                    videos.addAll(withoutSabhaNumber.sortedWith(TrackAlbumComparator(1)))
                                }
                                defaultSortKey = "nameAsc"
                                orderBy = "title"
                                order = "asc"
                            }
                            // The same list object is mutated and then submitted again. A list
                            // differ that compares list references would see no change, so a full
                            // refresh follows to force the rows to rebind.
                            videoDetailAdapter.submitList(videos, VideoListCommitCallback(this))
                            videoDetailAdapter.notifyDataSetChanged()
                        } else if (videos.isNullOrEmpty()) {
                            findViewById<ProgressBar>(R.id.video_detail_progress_bar)?.visibility = View.GONE
                            findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.visibility =
                                View.VISIBLE
                            findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.text =
                                getString(R.string.error_message_no_records)
                            findViewById<MaterialButton>(R.id.video_detail_app_compat_image_view_play_all)?.visibility =
                                View.GONE
                        }
                        val count = response.count
                        // The progress bar doubles as the paging footer. It is hidden here only
                        // once the list holds as many items as the server count.
                        if (count != null && count.toInt() == videos.size) {
                            findViewById<ProgressBar>(R.id.video_detail_progress_bar)?.visibility = View.GONE
                        }
                        return
                    }
                    findViewById<ProgressBar>(R.id.video_detail_progress_bar)?.visibility = View.GONE
                    findViewById<MaterialButton>(R.id.video_detail_material_button_retry)?.visibility = View.VISIBLE
                    findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.visibility =
                        View.VISIBLE
                    findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.text =
                        getString(R.string.api_failure_message)
                } else {
                    findViewById<ProgressBar>(R.id.video_detail_progress_bar)?.visibility = View.GONE
                    findViewById<MaterialButton>(R.id.video_detail_material_button_retry)?.visibility = View.VISIBLE
                    findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.visibility =
                        View.VISIBLE
                    findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.text =
                        getString(R.string.api_error_message)
                }
            }
        })
    }

    /**
     * This fills the header for whichever selection is set, using the same first-match order as
     * loading. It also sets contentType, contentId and categoryType, and which of the sort,
     * favourite and share icons appear. Trending, daily darshan, savdhani, savar nu chintan and
     * recently uploaded replace the default sort fields here, before the first load reads them.
     */
    fun setupHeader() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        view?.findViewById<RadioGroup>(R.id.bottom_sheet_sort_by_radio_group)
        if (isVideoSearch != true) {
            when {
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaRecentlyPlayed == true -> {
                    setTitle(getString(R.string.header_recently_played_title))
                    loadThumbnail(R.drawable.thumbnail_recently_played)
                    categoryType = "katha"
                }
                kathaTrending == true -> {
                    setTitle(getString(R.string.header_trending_title))
                    loadThumbnail(R.drawable.thumbnail_trending)
                    categoryType = "katha"
                    orderBy = "trending_view_count"
                    order = "desc"
                }
                kathaRecentlyStreamed == true -> {
                    setTitle(getString(R.string.header_recently_streamed_video_katha_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                }
                kathaShortVideos == true -> {
                    setTitle(getString(R.string.header_short_katha_clips_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kathaAlbumId != -1L -> {
                    contentId = kathaAlbumId ?: -1L
                    categoryType = "katha"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data?.thumbnails)
                        isFavorite = data.isFavorite
                    }
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaAllVideos == true -> {
                    setTitle(getString(R.string.header_all_videos_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kathaPresentation == true -> {
                    contentId = VideoCategoryIds.presentationId
                    setTitle(getString(R.string.header_presentation_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaAajKiMang == true -> {
                    contentId = VideoCategoryIds.aajKiMangId
                    setTitle(getString(R.string.header_aaj_ki_mang_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaCharitraDhara == true -> {
                    contentId = VideoCategoryIds.charitraDharaId
                    setTitle(getString(R.string.header_charitra_dhara_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaPravachanBySantoBhakto == true -> {
                    contentId = VideoCategoryIds.pravachanBySantoBhaktoId
                    setTitle(getString(R.string.header_pravachan_by_santo_bhakto_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaGunanuvad == true -> {
                    contentId = VideoCategoryIds.gunanuvadId
                    setTitle(getString(R.string.header_gunanuvad_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaPravachanByPuGuruji == true -> {
                    contentId = VideoCategoryIds.pravachanByPuGurujiId
                    setTitle(getString(R.string.header_pravachan_by_pu_guruji_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaGyanDhara == true -> {
                    contentId = VideoCategoryIds.gyanDharaId
                    setTitle(getString(R.string.header_gyan_dhara_title))
                    loadThumbnails(null)
                    categoryType = "katha"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kathaSavarNuChintan == true -> {
                    setTitle(getString(R.string.header_savar_nu_chintan_title))
                    loadThumbnail(R.drawable.login_background)
                    categoryType = "katha"
                    orderBy = "release_date"
                    order = "desc"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanRecentlyPlayed == true -> {
                    setTitle(getString(R.string.header_recently_played_title))
                    loadThumbnail(R.drawable.thumbnail_recently_played)
                    categoryType = "kirtan"
                }
                kirtanTrending == true -> {
                    setTitle(getString(R.string.header_trending_title))
                    loadThumbnail(R.drawable.thumbnail_trending)
                    categoryType = "kirtan"
                    orderBy = "trending_view_count"
                    order = "desc"
                }
                kirtanDarshan == true -> {
                    setTitle(getString(R.string.header_kirtan_darshan_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kirtanDarshanAlbumId != -1L -> {
                    contentId = kirtanDarshanAlbumId ?: -1L
                    categoryType = "kirtan"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, TrackAlbumData::class.java)
                        setTitle(data?.title)
                        loadThumbnails(data?.thumbnails)
                        isFavorite = data?.isFavorite ?: false
                    }
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanDhunKirtanJukebox == true -> {
                    setTitle(getString(R.string.header_kirtan_jukebox_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                kirtanKirtanSahDhyan == true -> {
                    setTitle(getString(R.string.header_kirtan_sah_dhyan_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanAvanavaUtsavo == true -> {
                    contentId = VideoCategoryIds.utsavId
                    setTitle(getString(R.string.header_utsav_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                kirtanAll == true -> {
                    setTitle(getString(R.string.header_all_kirtans_title))
                    loadThumbnails(null)
                    categoryType = "kirtan"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                dhunRecentlyPlayed == true -> {
                    setTitle(getString(R.string.header_recently_played_title))
                    loadThumbnail(R.drawable.thumbnail_recently_played)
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                }
                dhunTrending == true -> {
                    setTitle(getString(R.string.header_trending_title))
                    loadThumbnail(R.drawable.thumbnail_trending)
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                dhunAll == true -> {
                    setTitle(getString(R.string.header_all_dhuns_title))
                    loadThumbnails(null)
                    categoryType = "dhun"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherRecentlyPlayed == true -> {
                    setTitle(getString(R.string.header_recently_played_title))
                    loadThumbnail(R.drawable.thumbnail_recently_played)
                    categoryType = "other"
                }
                other3dAnimation == true -> {
                    contentId = VideoCategoryIds.animation3dId
                    setTitle(getString(R.string.header_3d_animation_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherDailyDarshan == true -> {
                    setTitle(getString(R.string.header_daily_darshan_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    // Only the sort field changes here. The order keeps its default, "desc".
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherYatraPravas == true -> {
                    contentId = VideoCategoryIds.yatraPravasId
                    setTitle(getString(R.string.header_yatra_pravas_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherShortClips == true -> {
                    setTitle(getString(R.string.header_short_clips_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                }
                otherChandanNaVagha == true -> {
                    contentId = VideoCategoryIds.chandanNaVaghaId
                    setTitle(getString(R.string.header_chandan_na_vagha_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherCulturalProgram == true -> {
                    setTitle(getString(R.string.header_cultural_program_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherHindolaUtsav == true -> {
                    contentId = VideoCategoryIds.hindolaUtsavId
                    setTitle(getString(R.string.header_hindola_utsav_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherAbhishekDarshan == true -> {
                    setTitle(getString(R.string.header_abhishek_darshan_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherTelefilms == true -> {
                    setTitle(getString(R.string.header_telefilms_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                }
                otherUtsavs == true -> {
                    contentId = VideoCategoryIds.utsavsId
                    setTitle(getString(R.string.header_utsavs_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherSavdhani == true -> {
                    contentId = VideoCategoryIds.savdhaniId
                    setTitle(getString(R.string.header_savdhani_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                    orderBy = "create_date"
                }
                otherInstrumental == true -> {
                    setTitle(getString(R.string.header_instrumental_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                otherTrending == true -> {
                    setTitle(getString(R.string.header_trending_title))
                    loadThumbnail(R.drawable.thumbnail_trending)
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
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_sort)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.VISIBLE
                }
                // Collections leave contentId at -1, so no favourite status is requested for them.
                collectionId != -1L -> {
                    categoryType = "collection"
                    if (trackAlbumJson != null) {
                        val data = Gson().fromJson(trackAlbumJson, ListPlayListData::class.java)
                        setTitle(data?.collectionName)
                        loadThumbnails(null)
                    }
                }
                recentlyUploadedVideos == true -> {
                    setTitle(getString(R.string.header_recently_uploaded_video_title))
                    loadThumbnails(null)
                    categoryType = "other"
                    orderBy = "yt_publish_at"
                }
            }
        } else {
            // A search screen uses the keyword as its title. setTitle is not used here, so the
            // marquee selection is not set.
            findViewById<MaterialTextView>(R.id.video_detail_material_text_view_title)?.text = videoSearchKeyword
            loadThumbnails(null)
        }
        // The first icon reflects isFavorite as read from the passed JSON. The server checks below
        // and in onActivityCreated may replace it later.
        findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)?.setImageDrawable(
            resources.getDrawable(if (isFavorite) R.drawable.ic_favorite_added else R.drawable.ic_favorite)
        )
        val recyclerView = findViewById<RecyclerView>(R.id.video_detail_recycler_view)!!
        // The dimension is in pixels and is truncated to an int. The grid and the horizontal row
        // use the same spacing.
        val gridSpacing = requireContext().resources.getDimension(R.dimen._12sdp).toInt()
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2, gridSpacing, true))
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = videoDetailAdapter
        val relatedRecyclerView = findViewById<RecyclerView>(R.id.recycler_vid_bottom)!!
        val relatedSpacing = requireContext().resources.getDimension(R.dimen._12sdp).toInt()
        relatedRecyclerView.addItemDecoration(HorizontalSpacingItemDecoration(0, relatedSpacing, true))
        relatedRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        relatedRecyclerView.adapter = relatedAdapter
        // Only an empty string hides the share icon. A null categoryType, as on a search screen,
        // leaves the icon's visibility as the layout sets it.
        if (categoryType?.isEmpty() == true) {
            findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_share)?.visibility = View.GONE
        }
        // These fixed categories have no JSON to read a favourite flag from, so the state is
        // fetched from the server by contentId. If that call fails or errors, the icon stays as
        // already drawn.
        if (kathaCharitraDhara == true || kathaAajKiMang == true || kathaPravachanBySantoBhakto == true ||
            kathaGunanuvad == true || kathaPravachanByPuGuruji == true || kathaGyanDhara == true ||
            kathaGunanuvad == true || kathaPresentation == true || kirtanAvanavaUtsavo == true ||
            otherUtsavs == true || otherHindolaUtsav == true || other3dAnimation == true ||
            otherChandanNaVagha == true || otherYatraPravas == true
        ) {
            UtilityApiClient.getTrackOrAlbum(contentId, object : ApiResponseListener<TrackOrAlbumResponse> {
                override fun onSuccess(response: TrackOrAlbumResponse?, message: String?) {
                    val data = response?.data
                    if (data != null && data.isFavorite) {
                        isFavorite = true
                        findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)
                            ?.setImageDrawable(resources.getDrawable(R.drawable.ic_favorite_added))
                    } else {
                        isFavorite = false
                        findViewById<AppCompatImageView>(R.id.video_detail_app_compat_image_view_favorite)
                            ?.setImageDrawable(resources.getDrawable(R.drawable.ic_favorite))
                    }
                }

                override fun onFailure(throwable: Throwable) {
                }

                override fun onError(code: Int, errorBody: ResponseBody?) {
                }
            })
        }
    }

    /**
     * This registers the load-more listener and then starts the first load. The listener goes on
     * the scroll view's tree observer, so it fires on every scroll change.
     */
    fun setupScrollListener() {
        findViewById<NestedScrollView>(R.id.video_detail_nested_scroll_view)?.viewTreeObserver
            ?.addOnScrollChangedListener {
                try {
                    val lastChild = findViewById<NestedScrollView>(R.id.video_detail_nested_scroll_view)
                        ?.let { it.getChildAt(it.childCount - 1) } as View
                    val scrollView = findViewById<NestedScrollView>(R.id.video_detail_nested_scroll_view)!!
                    // diff is how far the end of the content lies below the bottom of the visible
                    // area.
                    val diff = lastChild.bottom - (scrollView.height + scrollView.scrollY)
                    val layoutHeight =
                        findViewById<LinearLayoutCompat>(R.id.video_detail_linear_layout_related)!!.measuredHeight
                    val pbHeight = findViewById<ProgressBar>(R.id.video_detail_progress_bar)!!.measuredHeight
                    // Example: a related section 300 px tall and a progress bar 48 px tall give a
                    // threshold of 448 px. The next page is requested once the content end is
                    // within 448 px of the viewport bottom.
                    val threshold = layoutHeight + pbHeight + 100
                    if (isTypeAllowed()) {
                        // Non-trending lists page on while fewer items are held than the server
                        // count. Search never pages here.
                        if (isVideoSearch == false && diff <= threshold && !isLoading && totalCount > videos.size) {
                            pageNumber++
                            loadVideos()
                            return@addOnScrollChangedListener
                        }
                        // While more items remain, or while still on page 1, the footer progress
                        // bar stays visible.
                        if (totalCount > videos.size || pageNumber == 1) {
                            return@addOnScrollChangedListener
                        }
                    } else {
                        // Trending lists page on until 50 items are held, whatever the server
                        // count says.
                        if (isVideoSearch == false && diff <= threshold && !isLoading && 50 > videos.size) {
                            pageNumber++
                            loadVideos()
                            return@addOnScrollChangedListener
                        }
                        if (50 > videos.size) {
                            return@addOnScrollChangedListener
                        }
                    }
                    findViewById<ProgressBar>(R.id.video_detail_progress_bar)?.visibility = View.GONE
                } catch (_: Exception) {
                }
            }
        // A search screen makes no request. Its results arrive as a JSON array in the arguments
        // and are shown in one go.
        if (isVideoSearch == false) {
            loadVideos(false)
        } else {
            findViewById<MaterialButton>(R.id.video_detail_material_button_retry)?.visibility = View.GONE
            findViewById<MaterialTextView>(R.id.video_detail_material_text_view_error)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.video_detail_progress_bar)?.visibility = View.GONE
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
     * Opens the player on the current list in the current category. Lists of more than 200 items
     * are cut. subList(0, 199) passes indices 0 to 198, so 250 items give 199.
     */
    fun playAllVideos() {
        AppUtils.openPlayer(
            requireView(), categoryType, null,
            if (videos.size > 200) videos.subList(0, 199) else videos
        )
        // The dialog is dismissed on every call, including calls where it was never shown.
        progressDialog.dismiss()
        // The toast appears only for non-trending lists whose server count is above 200.
        if (totalCount > 200 && isTypeAllowed())
            context?.let {
                Toast.makeText(
                    it,
                    getString(CoreR.string.toast_message_play_all),
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    /**
     * Shows a bundled drawable in the header image.
     */
    fun loadThumbnail(resId: Int) {
        Glide.with(requireContext()).load(resId).centerCrop()
            .into(findViewById<AppCompatImageView>(R.id.img_sub)!!)
    }

    /**
     * Loads the large image of the first thumbnail, with the background drawable as thumbnail,
     * placeholder and error image. A null or empty list shows the background drawable alone.
     * DiskCacheStrategy.ALL keeps both the original and the cropped result on disk.
     */
    fun loadThumbnails(list: List<Thumbnail>?) {
        val request = if (list?.isNotEmpty() == true) {
            Glide.with(requireContext()).load(list.firstOrNull()?.large)
                .thumbnail(Glide.with(requireContext()).load(R.drawable.login_background).centerCrop())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.login_background)
                .error(R.drawable.login_background)
        } else {
            Glide.with(requireContext()).load(R.drawable.login_background).centerCrop()
        }
        request.into(findViewById<AppCompatImageView>(R.id.img_sub)!!)
    }

    /**
     * Selecting the title is what lets a marquee-ellipsized TextView scroll long titles.
     */
    fun setTitle(title: String?) {
        findViewById<MaterialTextView>(R.id.video_detail_material_text_view_title)?.text = title
        findViewById<MaterialTextView>(R.id.video_detail_material_text_view_title)?.isSelected = true
    }

    /**
     * False for any trending selection. Trending lists follow the 50-item rules instead of the
     * server count.
     */
    private fun isTypeAllowed() = kathaTrending != true && kirtanTrending != true &&
            dhunTrending != true && otherTrending != true
}
