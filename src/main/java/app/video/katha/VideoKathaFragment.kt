/*
 * Builds the katha home screen from many horizontal lists. onActivityCreated gives each list a
 * layout and spacing and links the header views to VideoKathaClickListener codes. It then calls
 * loadSections, which starts the section queries and observes each result with viewLifecycleOwner.
 * Results go into the adapters and into setSectionVisibility. Every view lookup goes through
 * findCachedView, whose cache onDestroyView clears. Adapter callbacks play an item with a
 * section's track list as the queue, open a detail screen through AppUtils.navigateToVideoDetail,
 * or show MoreBottomSheetFragment. Two AppConfig flags trigger a one-time redirect once loading
 * has begun.
 */
package app.video.katha

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.ui.BottomSheetArgs
import app.album.ui.ListSpacingDecoration
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.audio.album.list.CategoryListAdapter
import app.audio.album.list.FeaturedRectangleAdapter
import app.audio.album.list.TrackAlbumAdapter2
import app.audio.util.AppConfig
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.audio.util.TrackMappers
import app.book.callback.ActionCallback
import app.book.callback.BooleanStateCallback
import app.book.callback.CategoryPersonCallback
import app.book.callback.FeaturedCallback as FeaturedItemCallback
import app.book.callback.PlayerStateCallback
import app.book.callback.TrackAlbumObjectCallback
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl
import app.res.strings.StringResources
import app.res.strings.ViewIds
import app.ui.sheet.MoreBottomSheetFragment
import app.video.api.ApiCallback
import app.video.api.VideoApiService
import app.video.api.VideoRepository
import b2.m0
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.utility.common.model.CategoryPersonData
import org.pelletro.satsangapp.utility.common.model.FeaturedData
import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import unnamed.VideoKathaClickListener

/**
 * Katha home screen made of many horizontal sections. Each section starts with a shimmer
 * placeholder and is then shown or hidden by setSectionVisibility according to the count its
 * result reports. ResponseObserver and TabResponseObserver fill the sections: each section's
 * adapter plays the track list its observer stores beside it.
 */
class VideoKathaFragment : Fragment() {


    /**
     * The dialog is created on first use, which needs an attached context. The featured callbacks
     * share this one dialog. onFeaturedAdded and onFeaturedUpdated show it, and their results and
     * every outcome of the playlist lookup dismiss it.
     */
    private val progressDialog by lazy {
        ProgressDialog(
            requireContext(),
            )
    }

    /**
     * Nullable; when it is null, the redirects in onActivityCreated navigate without pausing the
     * player.
     */
    var playerController: PlayerStateCallback? = null
    lateinit var videoKathaViewModel: VideoListViewModel
    /**
     * Holds the last non-empty recently played list from the DAO. A later empty result leaves this
     * value unchanged.
     */
    var recentlyPlayedList: List<RecentlyPlayed>? = null

    // Track lists handed to the player as the queue of each section
    var categoryTracks: List<TrackAlbumData> = ArrayList()
    var kirtanTracks: List<TrackAlbumData> = ArrayList()
    var aakhyanoTracks: List<TrackAlbumData> = ArrayList()
    var trendingTracks: List<TrackAlbumData> = ArrayList()
    var allAlbumTracks: List<TrackAlbumData> = ArrayList()
    var allVideoTracks: List<TrackAlbumData> = ArrayList()
    var shortVideoTracks: List<TrackAlbumData> = ArrayList()
    var presentationTracks: List<TrackAlbumData> = ArrayList()
    var kathaTracks: List<TrackAlbumData> = ArrayList()
    var albumTracks: List<TrackAlbumData> = ArrayList()
    var featuredTracks: List<TrackAlbumData> = ArrayList()
    var charitraTracks: List<TrackAlbumData> = ArrayList()
    var oratorTracks: List<TrackAlbumData> = ArrayList()
    var authorTracks: List<TrackAlbumData> = ArrayList()
    var trendingVideoTracks: List<TrackAlbumData> = ArrayList()

    /**
     * The name of the id parameter chooses the destination: id1 here, id6 for authors, id7 for
     * orators. The full person goes along as JSON; for a null item the id is null and Gson writes
     * the text null.
     */
    var personAdapter = CategoryListAdapter(object : CategoryPersonCallback {
        override fun onPersonSelected(data: CategoryPersonData?) {
            AppUtils.navigateToVideoDetail(
                requireView(),
                id1 = data?.id,
                data = Gson().toJson(data),
            )
        }
    })

    var authorAdapter = CategoryListAdapter(object : CategoryPersonCallback {
        override fun onPersonSelected(data: CategoryPersonData?) {
            AppUtils.navigateToVideoDetail(
                requireView(),
                id6 = data?.id,
                data = Gson().toJson(data),
            )
        }
    })

    var oratorAdapter = CategoryListAdapter(object : CategoryPersonCallback {
        override fun onPersonSelected(data: CategoryPersonData?) {
            AppUtils.navigateToVideoDetail(
                requireView(),
                id7 = data?.id,
                data = Gson().toJson(data),
            )
        }
    })

    /**
     * The featured row: a video plays, an album opens its detail screen and a playlist is looked
     * up and opened as the playlist of its entity type.
     */
    var featuredController = FeaturedRectangleAdapter(object : FeaturedItemCallback {
        // Fetches the katha by the featured item's id and plays it under "katha", with no queue
        // argument.
        override fun onFeaturedAdded(data: FeaturedData?) {
            // The dialog is made non-cancelable after it is shown. Both settings apply to the
            // showing dialog, so back presses and outside touches cannot close it before dismiss.
            progressDialog.setMessage("Please Wait...")
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            if (data != null) {
                // The observer is tied to the fragment's own lifecycle rather than
                // viewLifecycleOwner. The result must be a Response and dataObject a
                // TrackAlbumData or null, or the casts throw.
                videoKathaViewModel.fetchKatha(data.id).observe(this@VideoKathaFragment, Observer<Any?> { result ->
                    val response = result as Response<*>?
                    progressDialog.dismiss()
                    // Checked in order: a track wins, then an error code or body, then a network
                    // failure. If none is set, the dialog simply closes.
                    val track = response?.dataObject as TrackAlbumData?
                    if (track != null) {
                        AppUtils.playTrack(requireView(), "katha", track)
                    } else if (response?.errorCode != null || response?.errorBody != null) {
                        Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                    } else if (response?.failure != null) {
                        Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }

        // Same flow as onFeaturedAdded, but the fetched album opens its detail screen instead of
        // playing.
        override fun onFeaturedUpdated(data: FeaturedData?) {
            progressDialog.setMessage("Please Wait...")
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            if (data != null) {
                videoKathaViewModel.fetchKathaAlbum(data.id).observe(this@VideoKathaFragment, Observer<Any?> { result ->
                    val response = result as Response<*>?
                    progressDialog.dismiss()
                    val album = response?.dataObject as TrackAlbumData?
                    if (album != null) {
                        // The album id goes under id2, the same key that trendingAdapter uses.
                        AppUtils.navigateToVideoDetail(
                            requireView(),
                            id2 = album.id,
                            data = Gson().toJson(album),
                        )
                    } else if (response?.errorCode != null || response?.errorBody != null) {
                        Toast.makeText(context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                    } else if (response?.failure != null) {
                        Toast.makeText(context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }

        // Both remaining callbacks do nothing and return null, as their Void? return type
        // requires.
        override fun onFeaturedSelected(data: FeaturedData?): Void? = null

        override fun onFeaturedAccepted(data: FeaturedData?, action: ActionCallback?): Void? = null

        // Looks the featured item up as a playlist. This path never shows the dialog, yet every
        // outcome dismisses it; dismissing a dialog that is not showing has no effect.
        override fun onFeaturedRemoved(data: FeaturedData?) {
            if (data != null) {
                AudioRepository.INSTANCE.fetchPlaylist(data.id, object : ApiResponseListener<TrackOrAlbumResponse> {
                    override fun onSuccess(response: TrackOrAlbumResponse?, message: String?) {
                        progressDialog.dismiss()
                        // The reply can arrive after the view has gone. requireView would throw
                        // then, so the result is dropped.
                        if (view == null) return
                        // Nothing happens unless the playlist came back with at least one entity
                        // type.
                        if (response?.data != null && !response.data?.entityType.isNullOrEmpty()) {
                            // The first entity type decides which playlist screen opens
                            val entityType = response.data?.entityType?.firstOrNull()?.lowercase()
                            if (entityType != null) {
                                // Navigation passes the featured item's id, not an id from the
                                // reply, together with the whole reply data as JSON. Any type
                                // other than the four listed does nothing.
                                when (entityType) {
                                    "kirtan" -> AppUtils.navigateToVideoDetail(
                                        requireView(),
                                        id12 = data.id,
                                        data = Gson().toJson(response.data),
                                    )
                                    "dhun" -> AppUtils.navigateToVideoDetail(
                                        requireView(),
                                        id17 = data.id,
                                        data = Gson().toJson(response.data),
                                    )
                                    "katha" -> AppUtils.navigateToVideoDetail(
                                        requireView(),
                                        id5 = data.id,
                                        data = Gson().toJson(response.data),
                                    )
                                    "other" -> AppUtils.navigateToVideoDetail(
                                        requireView(),
                                        id21 = data.id,
                                        data = Gson().toJson(response.data),
                                    )
                                }
                            }
                        }
                    }

                    // Failures and error replies only close the dialog; no message is shown.
                    override fun onFailure(throwable: Throwable) {
                        progressDialog.dismiss()
                    }

                    override fun onError(code: Int, errorBody: m0?) {
                        progressDialog.dismiss()
                    }
                })
            }
        }
    })

    /**
     * Recently played items use VideoMenuActionListener: the recently played list is the queue.
     */
    var recentlyPlayedAdapter = TrackAlbumAdapter2(false, VideoMenuActionListener())

    /**
     * A section adapter that plays a tapped item with the section's track list as the queue. All
     * sections tag playback with "katha".
     */
    inner class SectionPlayListener(private val tracks: () -> List<TrackAlbumData>) : TrackAlbumObjectCallback {
        // tracks() runs at tap time, so the queue is whatever the field holds then, not what it
        // held when the adapter was built.
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
            AppUtils.playTrack(requireView(), "katha", data, tracks())
        }

        // This menu gets no favourite callback, unlike the recently played menu in
        // VideoMenuActionListener.
        override fun onObjectChanged(item: Any?) {
            showMoreMenu(parentFragmentManager, item, requireView())
        }
    }

    /**
     * A section adapter whose items open a detail screen instead of playing; navigate passes the
     * item's id under the section's key.
     */
    inner class SectionDetailListener(private val navigate: (TrackAlbumData?) -> Unit) : TrackAlbumObjectCallback {
        /**
         * Items here do not play; navigate receives the tapped item, which may be null.
         */
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
            navigate(data)
        }

        /**
         * Opens the same more menu as SectionPlayListener.
         */
        override fun onObjectChanged(item: Any?) {
            showMoreMenu(parentFragmentManager, item, requireView())
        }
    }

    /**
     * These adapters are built while the fragment itself is constructed and live as long as the
     * fragment instance, across view recreation. Each queue is the field returned by its lambda.
     */
    var categoryAdapter = TrackAlbumAdapter2(false, SectionPlayListener { categoryTracks })
    var playlistAdapter = TrackAlbumAdapter2(false, SectionPlayListener { authorTracks })
    var kirtanAdapter = TrackAlbumAdapter2(false, SectionPlayListener { oratorTracks })
    var gyanDharaAdapter = TrackAlbumAdapter2(false, SectionPlayListener { kirtanTracks })
    var aakhyanoAdapter = TrackAlbumAdapter2(false, SectionPlayListener { albumTracks })
    var featuredAdapter = TrackAlbumAdapter2(false, SectionPlayListener { featuredTracks })
    var trendingVideosAdapter = TrackAlbumAdapter2(false, SectionPlayListener { trendingVideoTracks })
    var allAlbumsAdapter = TrackAlbumAdapter2(false, SectionPlayListener { charitraTracks })
    var allVideosAdapter = TrackAlbumAdapter2(false, SectionPlayListener { presentationTracks })
    var shortVideosAdapter = TrackAlbumAdapter2(false, SectionPlayListener { trendingTracks })
    var presentationAdapter = TrackAlbumAdapter2(false, SectionPlayListener { allAlbumTracks })
    var aajKiMangAdapter = TrackAlbumAdapter2(false, SectionPlayListener { allVideoTracks })
    var charitraDharaAdapter = TrackAlbumAdapter2(false, SectionPlayListener { shortVideoTracks })
    var kathaAdapter = TrackAlbumAdapter2(false, SectionPlayListener { kathaTracks })

    // The albums, the two pravachan sections and kirtan vivechan open a detail screen instead of
    // playing. Each passes the item's id under its own key: album, collection, playlist or the
    // kirtan vivechan list.
    var trendingAdapter = TrackAlbumAdapter2(false, SectionDetailListener { data ->
        AppUtils.navigateToVideoDetail(requireView(), id2 = data?.id, data = Gson().toJson(data))
    })
    var pravachanBySantoBhaktoAdapter = TrackAlbumAdapter2(false, SectionDetailListener { data ->
        AppUtils.navigateToVideoDetail(requireView(), id23 = data?.id, data = Gson().toJson(data))
    })
    var gunanuvadAdapter = TrackAlbumAdapter2(false, SectionDetailListener { data ->
        AppUtils.navigateToVideoDetail(requireView(), id4 = data?.id, data = Gson().toJson(data))
    })
    var pravachanAdapter = TrackAlbumAdapter2(false, SectionDetailListener { data ->
        AppUtils.navigateToVideoDetail(requireView(), id5 = data?.id, data = Gson().toJson(data))
    })

    /**
     * Callback for the recently played row only. Unlike the other sections, its menu carries a
     * VideoFavoriteListener, so a favourite change reaches RecentlyPlayedSaver.
     */
    inner class VideoMenuActionListener : TrackAlbumObjectCallback {
        override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
            // The recently played list is the play queue; before it has loaded, the item plays
            // alone.
            AppUtils.playTrack(requireView(), "katha", data, recentlyPlayedList?.let { TrackMappers.toTrackAlbumDataList(it.toList()) })
        }

        override fun onObjectChanged(data: Any?) {
            // The item is passed to the listener as it is; only VideoFavoriteListener checks its
            // type.
            MoreBottomSheetFragment(data, 0, "katha", null, null, null, BottomSheetArgs(requireView(), "katha"), VideoFavoriteListener(data)).show(parentFragmentManager, "more_menu_bottom_sheet")
        }

        // Holds the item the menu was opened for; the sheet reports the new favourite state
        // through onStateUpdated.
        inner class VideoFavoriteListener(val data: Any?): BooleanStateCallback {
            override fun onStateUpdated(isFavorite: Boolean) {
                // Anything other than a TrackAlbumData, including null, is ignored.
                if(data!= null && data is TrackAlbumData) {
                    // The flag is set on the item itself before conversion, so the RecentlyPlayed
                    // built next carries the new value.
                    data.isFavorite = isFavorite
                    val track = TrackMappers.toRecentlyPlayed(data,"katha")
                    // Without an attached context nothing is saved.
                    context?.let {
                        // GlobalScope keeps the write running on the IO dispatcher even if the
                        // fragment goes away; nothing here cancels it.
                        GlobalScope.launch(Dispatchers.IO) {
                            RecentlyPlayedSaver(it, track, this@VideoFavoriteListener, isFavorite).invoke(this)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(app.R.layout.fragment_video_katha, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.title = getString(StringResources.header_video_title)

        // Scoped to this fragment, so the same VideoListViewModel instance comes back after a
        // configuration change.
        videoKathaViewModel = ViewModelProvider(this).get(VideoListViewModel::class.java)

        // Each section list follows this pattern: a spacing decoration sized from the _12sdp
        // dimension, a horizontal LinearLayoutManager, and shimmer placeholder rows until
        // setSectionVisibility hides them. This first lookup also fills findCachedView's cache for
        // the id.
        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_category)?.let {
            // getDimension returns pixels as a float and toInt drops the fraction, so 18.75
            // becomes 18. The value is passed as the decoration's spacing argument.
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            // The placeholder rows stay until hideShimmerAdapter is called for this section.
            it.showShimmerAdapter()
        }

        // The featured list gets its adapter, featuredController, only when the featured response
        // is observed.
        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_featured)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }


        // recentlyPlayedAdapter is attached only when the DAO returns a non-empty list. Until then
        // the placeholder stays or the section is hidden.
        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_played)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        // No adapter is set in this block; the placeholder fills the list until the section's
        // result is handled.
        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_trending)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_short_videos)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_streamed_katha)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_orators)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_albums)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_videos)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_presentation)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aaj_ki_mang)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_charitra_dhara)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_santo_bhakto)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gunanuvad)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_pu_guruji)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gyan_dhara)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aakhyano)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_kirtan_vivechan)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_playlists)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_authors)?.let {
            val spanCount = resources.getDimension(app.R.dimen._12sdp).toInt()
            it.addItemDecoration(ListSpacingDecoration(0, spanCount, true))
            it.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                ),
            )
            it.showShimmerAdapter()
        }

        // Set click listeners for headers (Category)
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_category)?.setOnClickListener {
            // The title, the count label and the image of a header all open the same screen, so
            // the three listeners stay in step.
            navigateToCategory()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_category)?.setOnClickListener {
            navigateToCategory()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_category)?.setOnClickListener {
            navigateToCategory()
        }

        // Recently Played
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_recently_played)?.setOnClickListener {
            // The recently played header opens its own list, separate from the row built from the
            // DAO below.
            navigateToRecentlyPlayed()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_recently_played)?.setOnClickListener {
            navigateToRecentlyPlayed()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_recently_played)?.setOnClickListener {
            navigateToRecentlyPlayed()
        }

        // Trending
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_trending)?.setOnClickListener {
            navigateToTrending()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_trending)?.setOnClickListener {
            navigateToTrending()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_trending)?.setOnClickListener {
            navigateToTrending()
        }

        // Recently Streamed Katha
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_recently_streamed_katha)?.setOnClickListener {
            navigateToRecentlyStreamedKatha()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_recently_streamed_katha)?.setOnClickListener {
            navigateToRecentlyStreamedKatha()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_recently_streamed_katha)?.setOnClickListener {
            navigateToRecentlyStreamedKatha()
        }

        // Short Videos
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_short_videos)?.setOnClickListener {
            navigateToShortVideos()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_short_videos)?.setOnClickListener {
            navigateToShortVideos()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_short_videos)?.setOnClickListener {
            navigateToShortVideos()
        }

        // All Albums
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_all_albums)?.setOnClickListener {
            navigateToAllAlbums()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_all_albums)?.setOnClickListener {
            navigateToAllAlbums()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_all_albums)?.setOnClickListener {
            navigateToAllAlbums()
        }

        // All Videos
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_all_videos)?.setOnClickListener {
            navigateToAllVideos()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_all_videos)?.setOnClickListener {
            navigateToAllVideos()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_all_videos)?.setOnClickListener {
            navigateToAllVideos()
        }

        // Presentation
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_presentation)?.setOnClickListener {
            navigateToPresentation()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_presentation)?.setOnClickListener {
            navigateToPresentation()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_presentation)?.setOnClickListener {
            navigateToPresentation()
        }

        // Aaj Ki Mang
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_aaj_ki_mang)?.setOnClickListener {
            navigateToAajKiMang()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_aaj_ki_mang)?.setOnClickListener {
            navigateToAajKiMang()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_aaj_ki_mang)?.setOnClickListener {
            navigateToAajKiMang()
        }

        // Charitra Dhara
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_charitra_dhara)?.setOnClickListener {
            navigateToCharitraDhara()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_charitra_dhara)?.setOnClickListener {
            navigateToCharitraDhara()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_charitra_dhara)?.setOnClickListener {
            navigateToCharitraDhara()
        }

        // Pravachan By Santo Bhakto
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_pravachan_by_santo_bhakto)?.setOnClickListener {
            navigateToPravachanBySantoBhakto()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_pravachan_by_santo_bhakto)?.setOnClickListener {
            navigateToPravachanBySantoBhakto()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_pravachan_by_santo_bhakto)?.setOnClickListener {
            navigateToPravachanBySantoBhakto()
        }

        // Gunanuvad
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_gunanuvad)?.setOnClickListener {
            navigateToGunanuvad()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_gunanuvad)?.setOnClickListener {
            navigateToGunanuvad()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_gunanuvad)?.setOnClickListener {
            navigateToGunanuvad()
        }

        // Pravachan By Pu Guruji
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_pravachan_by_pu_guruji)?.setOnClickListener {
            navigateToPravachanByPuGuruji()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_pravachan_by_pu_guruji)?.setOnClickListener {
            navigateToPravachanByPuGuruji()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_pravachan_by_pu_guruji)?.setOnClickListener {
            navigateToPravachanByPuGuruji()
        }

        // Gyan Dhara
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_gyan_dhara)?.setOnClickListener {
            navigateToGyanDhara()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_gyan_dhara)?.setOnClickListener {
            navigateToGyanDhara()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_gyan_dhara)?.setOnClickListener {
            navigateToGyanDhara()
        }

        // Aakhyano
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_aakhyano)?.setOnClickListener {
            navigateToAakhyano()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_aakhyano)?.setOnClickListener {
            navigateToAakhyano()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_aakhyano)?.setOnClickListener {
            navigateToAakhyano()
        }

        // Kirtan Vivechan
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_kirtan_vivechan)?.setOnClickListener {
            navigateToKirtanVivechan()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_kirtan_vivechan)?.setOnClickListener {
            navigateToKirtanVivechan()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_kirtan_vivechan)?.setOnClickListener {
            navigateToKirtanVivechan()
        }

        // Playlists
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_playlists)?.setOnClickListener {
            navigateToPlaylists()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_playlists)?.setOnClickListener {
            navigateToPlaylists()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_playlists)?.setOnClickListener {
            navigateToPlaylists()
        }

        // Authors
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_authors)?.setOnClickListener {
            navigateToAuthors()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_authors)?.setOnClickListener {
            navigateToAuthors()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_authors)?.setOnClickListener {
            navigateToAuthors()
        }

        // Orators
        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_orators)?.setOnClickListener {
            navigateToOrators()
        }

        findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_orators)?.setOnClickListener {
            navigateToOrators()
        }

        findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_orators)?.setOnClickListener {
            navigateToOrators()
        }

        // Runs after every list has its layout manager and placeholder, so results are never shown
        // in an unconfigured list.
        this.loadSections()

        // Checked once loading has started. The flag is cleared before navigating so that coming
        // back here does not redirect again, and the player is paused first.
        if (AppConfig.streamingEnabled) {
            AppConfig.streamingEnabled = false
            playerController?.onPause2()

            AppUtils.navigateToVideoDetail(
                requireView(),
                flag3 = true,
            )
        }

        // Same pattern for downloads, under flag39. If both flags are set, both navigations run,
        // streaming first.
        if (AppConfig.downloadsEnabled) {
            AppConfig.downloadsEnabled = false
            playerController?.onPause2()

            AppUtils.navigateToVideoDetail(
                requireView(),
                flag39 = true,
            )
        }
    }

    /**
     * Keyed only by view id. Cleared in onDestroyView, so a new view never gets views from an old
     * one.
     */
    private val viewCache = hashMapOf<Int, View?>()

    fun <T : View> findCachedView(id: Int, root: View? = view): T? {
        // getOrPut treats a stored null as missing, so an id that was not found is looked up again
        // next time. T is not reified, so the cast checks only View, and a wrong type argument
        // fails where the caller uses the result. Once an id is cached, the root is ignored.
        return viewCache.getOrPut(id) { root?.findViewById(id) } as? T
    }

    private fun loadSections() {
        // A new holder per request. The category callback writes into it and ResponseObserver(0,
        // ...) reads it; page 1 with 15 items.
        val categoryLivedata = v1.q.r<Any>()
        VideoRepository.INSTANCE.getKathaCategories(
            1,
            15,
            null,
            null,
            app.video.katha.CategoryPersonCallback(categoryLivedata),
        )

        categoryLivedata.observe(
            viewLifecycleOwner,
            ResponseObserver(0, this@VideoKathaFragment),
        )

        val featuredResponseLivedata = v1.q.r<Any>()
        val featuredListener = FeaturedCallback(featuredResponseLivedata)
        // The API service is created lazily on first use
        if (VideoRepository.videoApiService == null) {
            synchronized(VideoApiService::class) {
                VideoRepository.videoApiService = VideoApiService.Companion.create()
            }
        }
        // Throws the same exception type as reading an unset lateinit property.
        val videoApiService = VideoRepository.videoApiService
            ?: throw UninitializedPropertyAccessException("lateinit property videoApiService has not been initialized")
        // The first argument is the SHA1 of the base URL joined with a fixed path. Page 1 with
        // size Int.MAX_VALUE asks for the whole featured list in one page.
        videoApiService.getFeaturedKathas(
            EncryptionUtil.SHA1("${AppUtils.baseUrl}_PelleTro_/sb/v1/video/kathas/featured"),
            1,
            Int.MAX_VALUE,
            false,
            true,
        ).enqueue(ApiCallback(featuredListener))

        // featuredController is set as the adapter on every emission, before the empty check, so
        // even an empty result leaves it attached.
        featuredResponseLivedata.observe(viewLifecycleOwner, Observer<Any?> { result ->
            val response = result as Response<*>?
            findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_featured)?.setAdapter(featuredController)
            val featuredList = ArrayList<FeaturedData>()
            val data = response?.data
            if (!data.isNullOrEmpty()) {
                // Only items with a post type, an entity type, an image and a title are shown
                for (item in data as List<FeaturedData>) {
                    // Duplicates, judged by equals, are skipped and the first occurrence is kept.
                    if (!featuredList.contains(item)) {
                        if (!item.postType.isNullOrEmpty() &&
                            !item.entityType.isNullOrEmpty() &&
                            item.featuredImage != null &&
                            !item.title.isNullOrEmpty()
                        ) {
                            featuredList.add(item)
                        }
                    }
                }
                try {
                    // If FeaturedOrderComparator throws, the filtered list is shown unsorted
                    // instead.
                    val sortedData = featuredList.sortedWith(FeaturedOrderComparator())
                    featuredController.submitList(sortedData)
                    // Visibility follows the server's count, not the number of items that passed
                    // the filter.
                    setSectionVisibility("featured", response?.count)
                } catch (error: Exception) {
                    featuredController.submitList(featuredList)
                    setSectionVisibility("featured", response?.count)
                }
            } else {
                // Null or empty data hides the featured section.
                setSectionVisibility("featured", null)
            }
        })

        // The DAO must be a RecentlyPlayedDaoImpl or the cast throws; only entries of the "katha"
        // type are queried.
        val recentLiveData = (videoKathaViewModel.videoDao as RecentlyPlayedDaoImpl).findRecentlyPlayed("katha")
        recentLiveData.observe(viewLifecycleOwner) { t ->
            val recentData = t as? List<RecentlyPlayed>
            // An empty list hides the section but keeps the adapter contents and
            // recentlyPlayedList from the last non-empty result.
            if (recentData.isNullOrEmpty()) {
                setSectionVisibility(
                    "recently_played",
                    null,
                )
            } else {
                // The count passed is the list size, so any non-empty list shows the section.
                setSectionVisibility(
                    "recently_played",
                    recentData.size.toString(),
                )

                val recyclerView = findCachedView<ShimmerRecyclerView>(
                    ViewIds.video_katha_recycler_view_recently_played,
                )
                recyclerView?.setAdapter(recentlyPlayedAdapter)

                recentlyPlayedAdapter.submitList(
                    TrackMappers.toTrackAlbumDataList(recentData),
                )

                // Kept as the play queue for VideoMenuActionListener.
                recentlyPlayedList = recentData
            }
        }

        val recentCount = (videoKathaViewModel.videoDao as RecentlyPlayedDaoImpl).countRecentlyPlayed("katha")
        // Only positive counts are written; a zero leaves whatever the count label showed before.
        recentCount.observe(viewLifecycleOwner) { t ->
            val countData = t as? Int
            if (countData != null && countData > 0) {
                (findCachedView<MaterialTextView>(
                    ViewIds.video_katha_text_view_count_header_recently_played,
                ))?.setText(countData.toString())
            }
        }

        val trendingLivedata = v1.q.r<Any>()
        // Called with INSTANCE as its first argument; page 1 of 15, sorted by trending_view_count
        // in descending order.
        VideoRepository.getKathas(
            VideoRepository.INSTANCE,
            null,
            null,
            null,
            null,
            1,
            15,
            "trending_view_count",
            "desc",
            TrackAlbumCallback(trendingLivedata),
            0,
        )

        // TabResponseObserver indices used here: 11 trending, 12 Short Katha Clips, 13 all albums,
        // 14 katha albums, 0 unfiltered albums, 1 to 7 the AppConfig category ids, and 8 to 10 the
        // type queries. They are numbered apart from ResponseObserver's 0, 1 and 2.
        trendingLivedata.observe(viewLifecycleOwner, TabResponseObserver(11, this))
        // The view model's fetch results are observed directly; each asks for page 1 of 15, sorted
        // by release_date in descending order.
        videoKathaViewModel.fetchAlbums("Short Katha Clips", 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(12, this))
        videoKathaViewModel.fetchAllAlbums(1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(13, this))

        val oratorResponseLivedata = v1.q.r<Any>()
        // Orators and authors use the same person request and differ only in the type string and
        // the ResponseObserver index, 2 and 1.
        VideoRepository.INSTANCE.getDhunPersons(
            "orator",
            1,
            15,
            null,
            null,
            app.video.katha.CategoryPersonCallback(oratorResponseLivedata),
        )

        // This holder is not shared with any other request, so only orator results reach
        // ResponseObserver(2, ...).
        oratorResponseLivedata.observe(viewLifecycleOwner, ResponseObserver(2, this))

        val albumsLivedata = v1.q.r<Any>()
        VideoRepository.INSTANCE.getKathaAlbums(
            null,
            null,
            null,
            1,
            15,
            "release_date",
            "desc",
            TrackAlbumCallback(
                albumsLivedata
            )
        )

        // This direct repository call and the view model call below both ask for albums sorted by
        // release date, but they go to different observers, 14 and 0.
        albumsLivedata.observe(viewLifecycleOwner, TabResponseObserver(14, this))
        videoKathaViewModel.fetchAlbums(null, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(0, this))
        // One query per category id from AppConfig.CategoryIds.CategoryIdValues, with indices 1 to
        // 7 in call order.
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.presentationId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(1, this))
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.aajKiMangId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(2, this))
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.charitraDharaId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(3, this))
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.pravachanBySantoBhaktoId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(4, this))
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.gunanuvadId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(5, this))
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.pravachanByPuGurujiId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(6, this))
        videoKathaViewModel.fetchAlbumsByKatha(AppConfig.CategoryIds.CategoryIdValues.gyanDharaId, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(7, this))
        // Type "katha" with the subtype "Aakhyan" here, "Kirtan Vivechan" next, and null for no
        // subtype filter last.
        videoKathaViewModel.fetchAlbumsByType("katha", "Aakhyan", 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(8, this))
        videoKathaViewModel.fetchAlbumsByType("katha", "Kirtan Vivechan", 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(9, this))
        videoKathaViewModel.fetchAlbumsByType("katha", null, 1, 15, "release_date", "desc")
            .observe(viewLifecycleOwner, TabResponseObserver(10, this))

        val authorResponseLivedata = v1.q.r<Any>()
        VideoRepository.INSTANCE.getDhunPersons(
            "author",
            1,
            15,
            null,
            null,
            app.video.katha.CategoryPersonCallback(authorResponseLivedata),
        )

        // Authors are requested last, but their section is shown whenever their result arrives.
        authorResponseLivedata.observe(viewLifecycleOwner, ResponseObserver(1, this))
    }

    private fun showMoreMenu(fm: FragmentManager, item: Any?, view: View) {
        // The last argument is null, so this menu reports no favourite changes.
        MoreBottomSheetFragment(item, 0, "katha", null, null, null, BottomSheetArgs(view, "katha"), null)
            .show(fm, "more_menu_bottom_sheet")
    }

    fun setSectionVisibility(section: String, count: String?) {
        // A null, non-numeric, zero or negative count hides the section. Example: "15" shows it,
        // while "abc" parses to null, becomes 0 and hides it.
        val sectionCount = count?.toLongOrNull() ?: 0L
        val visibility = if (sectionCount > 0) View.VISIBLE else View.GONE

        // Each known key sets the visibility of its list and header views, then hides the
        // placeholder whichever way that went. featured and recently_streamed_katha have only a
        // list and a title. "savarnu_chintan" changes nothing, and an unknown key leaves the
        // placeholder running.
        when (section) {
            "category" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_category))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_category))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_category))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_category))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_category))?.hideShimmerAdapter()
            }
            "featured" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_featured))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_featured))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_featured))?.hideShimmerAdapter()
            }
            "recently_played" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_played))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_recently_played))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_recently_played))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_recently_played))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_played))?.hideShimmerAdapter()
            }
            "trending" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_trending))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_trending))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_trending))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_trending))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_trending))?.hideShimmerAdapter()
            }
            "recently_streamed_katha" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_streamed_katha))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_recently_streamed_katha))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_recently_streamed_katha))?.hideShimmerAdapter()
            }
            "short_videos" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_short_videos))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_short_videos))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_short_videos))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_short_videos))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_short_videos))?.hideShimmerAdapter()
            }
            "all_albums" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_albums))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_all_albums))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_all_albums))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_all_albums))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_albums))?.hideShimmerAdapter()
            }
            "all_videos" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_videos))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_all_videos))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_all_videos))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_all_videos))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_all_videos))?.hideShimmerAdapter()
            }
            "presentation" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_presentation))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_presentation))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_presentation))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_presentation))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_presentation))?.hideShimmerAdapter()
            }
            "aaj_ki_mang" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aaj_ki_mang))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_aaj_ki_mang))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_aaj_ki_mang))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_aaj_ki_mang))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aaj_ki_mang))?.hideShimmerAdapter()
            }
            "charitra_dhara" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_charitra_dhara))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_charitra_dhara))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_charitra_dhara))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_charitra_dhara))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_charitra_dhara))?.hideShimmerAdapter()
            }
            "pravachan_by_santo_bhakto" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_santo_bhakto))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_pravachan_by_santo_bhakto))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_pravachan_by_santo_bhakto))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_pravachan_by_santo_bhakto))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_santo_bhakto))?.hideShimmerAdapter()
            }
            "gunanuvad" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gunanuvad))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_gunanuvad))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_gunanuvad))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_gunanuvad))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gunanuvad))?.hideShimmerAdapter()
            }
            "pravachan_by_pu_guruji" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_pu_guruji))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_pravachan_by_pu_guruji))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_pravachan_by_pu_guruji))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_pravachan_by_pu_guruji))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_pravachan_by_pu_guruji))?.hideShimmerAdapter()
            }
            "gyan_dhara" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gyan_dhara))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_gyan_dhara))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_gyan_dhara))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_gyan_dhara))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_gyan_dhara))?.hideShimmerAdapter()
            }
            "aakhyano" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aakhyano))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_aakhyano))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_aakhyano))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_aakhyano))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_aakhyano))?.hideShimmerAdapter()
            }
            "kirtan_vivechan" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_kirtan_vivechan))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_kirtan_vivechan))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_kirtan_vivechan))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_kirtan_vivechan))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_kirtan_vivechan))?.hideShimmerAdapter()
            }
            "playlists" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_playlists))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_playlists))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_playlists))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_playlists))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_playlists))?.hideShimmerAdapter()
            }
            "savarnu_chintan" -> {
            }
            "authors" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_authors))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_authors))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_authors))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_authors))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_authors))?.hideShimmerAdapter()
            }
            "orators" -> {
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_orators))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_header_orators))?.visibility = visibility
                (findCachedView<AppCompatImageView>(ViewIds.video_katha_image_view_header_orators))?.visibility = visibility
                (findCachedView<MaterialTextView>(ViewIds.video_katha_text_view_count_header_orators))?.visibility = visibility
                (findCachedView<ShimmerRecyclerView>(ViewIds.video_katha_recycler_view_orators))?.hideShimmerAdapter()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment kept on the back stack can get a new view later; clearing stops
        // findCachedView from returning views of the destroyed one.
        viewCache.clear()
    }

    // Header click handlers
    private fun navigateToCategory() {
        // Header codes rise by 3 from section to section in this order, from 0 for category to 54
        // for orators. VideoKathaClickListener is called directly with a null view.
        VideoKathaClickListener(0, this).onClick(null)
    }

    private fun navigateToRecentlyPlayed() {
        VideoKathaClickListener(3, this).onClick(null)
    }

    private fun navigateToTrending() {
        VideoKathaClickListener(6, this).onClick(null)
    }

    private fun navigateToRecentlyStreamedKatha() {
        VideoKathaClickListener(9, this).onClick(null)
    }

    private fun navigateToShortVideos() {
        VideoKathaClickListener(12, this).onClick(null)
    }

    private fun navigateToAllAlbums() {
        VideoKathaClickListener(15, this).onClick(null)
    }

    private fun navigateToAllVideos() {
        VideoKathaClickListener(18, this).onClick(null)
    }

    private fun navigateToPresentation() {
        VideoKathaClickListener(21, this).onClick(null)
    }

    private fun navigateToAajKiMang() {
        VideoKathaClickListener(24, this).onClick(null)
    }

    private fun navigateToCharitraDhara() {
        VideoKathaClickListener(27, this).onClick(null)
    }

    private fun navigateToPravachanBySantoBhakto() {
        VideoKathaClickListener(30, this).onClick(null)
    }

    private fun navigateToGunanuvad() {
        VideoKathaClickListener(33, this).onClick(null)
    }

    private fun navigateToPravachanByPuGuruji() {
        VideoKathaClickListener(36, this).onClick(null)
    }

    private fun navigateToGyanDhara() {
        VideoKathaClickListener(39, this).onClick(null)
    }

    private fun navigateToAakhyano() {
        VideoKathaClickListener(42, this).onClick(null)
    }

    private fun navigateToKirtanVivechan() {
        VideoKathaClickListener(45, this).onClick(null)
    }

    private fun navigateToPlaylists() {
        VideoKathaClickListener(48, this).onClick(null)
    }

    private fun navigateToAuthors() {
        VideoKathaClickListener(51, this).onClick(null)
    }

    private fun navigateToOrators() {
        VideoKathaClickListener(54, this).onClick(null)
    }

}
