/*
 * Shows one paged list of video albums or playlists and opens the one tapped. onViewCreated turns
 * the segment flags into kathaAlbums, kirtanAlbums or playlistEntityType and builds the adapter.
 * onActivityCreated sets up the grid and calls loadData, which either reads the stored search list
 * or requests the current page; both paths end in showPage. showPage merges new items into items
 * by id, records totalCount and marks the list loaded once items covers it. page, isLoading and
 * isLoaded are shared with AlbumScrollListener, which is handed this fragment.
 */
package org.pelletro.satsangapp.video.ui.list.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.album.detail.AlbumDetailCallback
import app.album.detail.AlbumLiveDataHolder
import app.album.ui.GridSpacingDecoration
import app.audio.album.list.TrackAlbumAdapter2
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.book.callback.TrackAlbumObjectCallback
import app.trackalbum.AlbumScrollListener
import app.video.api.ApiCallback
import app.video.api.VideoRepository
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * Two-column grid of video albums or playlists, 15 a page, loading more as the user scrolls
 * (AlbumScrollListener). Which list it shows comes from the flags of
 * video://video_list_album/...; with isVideoSearchPlaylist it shows the albums or playlists of a
 * video search, stored under "video_search_playlist" by NavigationHelper.saveSearchPlaylist.
 * Tapping an item opens its videos in the video list (video://video_detail/...).
 */
class VideoListAlbumFragment : Fragment() {
    /**
     * Becomes true once every counted item is held, and at once for search results.
     */
    var isLoaded: Boolean? = false
    /**
     * True from the moment a request is sent until its response is observed.
     */
    var isLoading = false
    /**
     * One-based; AlbumScrollListener increments it before each further load.
     */
    var page = 1
    /**
     * The count from the response, or the search list's size; 0 when it is missing or not a
     * number.
     */
    var totalCount = 0
    val items = mutableListOf<TrackAlbumData>()

    var kathaAlbums = false
    var kirtanAlbums = false
    var playlistEntityType: String? = null
    var isVideoSearchPlaylist = false

    lateinit var albumAdapter: TrackAlbumAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_list_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // The graph names the flags by position (segment1..15, as NavigationHelper.navigateToAlbumList
        // builds them): 1 katha albums, 2 aakhyano, 4 kirtan albums, 5 kirtan darshan albums, 6/7/8/10
        // katha/kirtan/dhun/other playlists, 9 dhun albums, 11 other albums, 12 shibir and mahotsav,
        // 13 video books, 14 kirtan vivechan.
        fun flag(n: Int) = args?.getBoolean("segment$n") == true
        kathaAlbums = flag(1) || flag(2) || flag(14)
        kirtanAlbums = flag(4) || flag(5)
        // Several flags share a type: 8 and 9 both give dhun, and 10 to 13 give other. With no
        // album flag and no playlist flag, loadData falls back to katha playlists.
        playlistEntityType = when {
            flag(6) -> "katha"
            flag(7) -> "kirtan"
            flag(8) || flag(9) -> "dhun"
            flag(10) || flag(11) || flag(12) || flag(13) -> "other"
            else -> null
        }
        // When true, loadData ignores the segment flags and the page number.
        isVideoSearchPlaylist = args?.getBoolean("searchPlaylist") == true

        // Both callbacks open the item; a changed object that is not TrackAlbumData opens nothing.
        albumAdapter = TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                openAlbum(data)
            }

            override fun onObjectChanged(data: Any?) {
                openAlbum(data as? TrackAlbumData)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.title = getString(R.string.header_video_title)
        // onActivityCreated runs after onViewCreated, so the lateinit albumAdapter is already set
        // when it is attached below.
        val recyclerView = requireView().findViewById<ShimmerRecyclerView>(R.id.video_list_album_recycler_view)
        val spacing = (12 * resources.displayMetrics.density).toInt()
        recyclerView.addItemDecoration(GridSpacingDecoration(2, spacing, true))
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = albumAdapter
        recyclerView.showShimmerAdapter()
        requireView().findViewById<MaterialButton>(R.id.video_list_album_material_button_retry).setOnClickListener {
            loadData()
        }
        requireView().findViewById<NestedScrollView>(R.id.video_list_album_nested_scroll_view)
            .viewTreeObserver.addOnScrollChangedListener(AlbumScrollListener(this))
        loadData()
    }

    fun loadData() {
        if (isVideoSearchPlaylist) {
            // The search results were stored by NavigationHelper.saveSearchPlaylist; there is only
            // this one page.
            val json = AppPreferences.getPreferences(requireContext()).getString("video_search_playlist", null)
            // A missing key gives null, which showPage treats like an empty result, showing the
            // no-records message.
            val list: List<TrackAlbumData>? = json?.let {
                Gson().fromJson(it, object : TypeToken<List<TrackAlbumData>>() {}.type)
            }
            // Set here because showPage's own test can miss: with duplicate ids, items ends up
            // smaller than the size it is given.
            isLoaded = true
            showPage(list, list?.size ?: 0)
            return
        }
        val service = VideoRepository.INSTANCE.apiService
        isLoading = true
        val holder = AlbumLiveDataHolder()
        val date = AppUtils.getTodayDate()
        // Each request sends the SHA-1 of today's date joined to its endpoint path, so the value
        // changes daily and differs per endpoint; every call asks for the current page, 15 items,
        // newest release date first.
        when {
            kathaAlbums -> service.getKathaAlbums(EncryptionUtil.SHA1("${date}_ExampleOrg_/sb/v1/video/katha-albums"),
                null, null, null, page, 15, "release_date", "desc")
            kirtanAlbums -> service.getKirtanAlbums(EncryptionUtil.SHA1("${date}_ExampleOrg_/sb/v1/video/kirtan-albums"),
                null, null, null, null, page, 15, "release_date", "desc")
            else -> service.getPlaylists(EncryptionUtil.SHA1("${date}_ExampleOrg_/sb/v1/video/playlists"),
                playlistEntityType ?: "katha", null, page, 15, "release_date", "desc")
        }.enqueue(ApiCallback(AlbumDetailCallback(holder)))
        holder.liveData.observe(viewLifecycleOwner) { response ->
            isLoading = false
            // Success means all three error fields are null; a null response passes too, and
            // showPage then gets no data and a count of 0.
            if (response?.errorCode == null && response?.errorBody == null && response?.failure == null) {
                showPage(response?.data, response?.count?.toIntOrNull() ?: 0)
            } else {
                requireView().findViewById<ProgressBar>(R.id.video_list_album_progress_bar)?.visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.video_list_album_material_button_retry)?.visibility = View.VISIBLE
                requireView().findViewById<MaterialTextView>(R.id.video_list_album_material_text_view_error)?.apply {
                    visibility = View.VISIBLE
                    // With errorCode and errorBody both null, only failure was set, which picks
                    // api_failure_message; any code or body picks api_error_message.
                    text = getString(if (response?.errorCode == null && response?.errorBody == null) R.string.api_failure_message else R.string.api_error_message)
                }
            }
        }
    }

    private fun showPage(data: List<TrackAlbumData>?, count: Int) {
        val view = view ?: return
        totalCount = count
        view.findViewById<MaterialButton>(R.id.video_list_album_material_button_retry)?.visibility = View.GONE
        view.findViewById<MaterialTextView>(R.id.video_list_album_material_text_view_error)?.visibility = View.GONE
        if (!data.isNullOrEmpty()) {
            // Each new item is checked against all held ids, so an item that reappears on a later
            // page is added only once.
            data.forEach { item -> if (items.none { it.id == item.id }) items.add(item) }
            albumAdapter.submitList(items)
            albumAdapter.notifyDataSetChanged()
            view.findViewById<ShimmerRecyclerView>(R.id.video_list_album_recycler_view)?.hideShimmerAdapter()
        } else if (items.isEmpty()) {
            view.findViewById<ShimmerRecyclerView>(R.id.video_list_album_recycler_view)?.hideShimmerAdapter()
            view.findViewById<MaterialTextView>(R.id.video_list_album_material_text_view_error)?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.error_message_no_records)
            }
        }
        // Example: a count of 40 after pages of 15, 15 and 10 gives 40 items, so loading stops and
        // the progress bar hides; a count of 0 stops loading after the first page.
        if (totalCount <= items.size) {
            isLoaded = true
            view.findViewById<ProgressBar>(R.id.video_list_album_progress_bar)?.visibility = View.GONE
        }
    }

    /**
     * Albums open their videos by album id, playlists by playlist id, each by entity type.
     */
    private fun openAlbum(data: TrackAlbumData?) {
        data ?: return
        // The whole item travels as JSON in data, beside exactly one id argument chosen below.
        val json = Gson().toJson(data)
        // On a playlist screen, every item counts as a playlist, whatever its postType.
        val isPlaylist = data.postType?.contains("playlist") == true || playlistEntityType != null
        // The item's first entity type, lower-cased, decides first, so a first entry Dhun gives
        // dhun. Without one, the screen's playlist type decides, then kirtan for kirtan albums and
        // katha otherwise.
        val entityType = data.entityType?.firstOrNull()?.lowercase()
            ?: playlistEntityType ?: if (kirtanAlbums) "kirtan" else "katha"
        val view = requireView()
        if (isPlaylist) {
            when (entityType) {
                "kirtan" -> AppUtils.navigateToVideoDetail(view, id12 = data.id, data = json)
                "dhun" -> AppUtils.navigateToVideoDetail(view, id17 = data.id, data = json)
                "other" -> AppUtils.navigateToVideoDetail(view, id21 = data.id, data = json)
                else -> AppUtils.navigateToVideoDetail(view, id5 = data.id, data = json)
            }
        } else {
            when (entityType) {
                "kirtan" -> AppUtils.navigateToVideoDetail(view, id9 = data.id, data = json)
                "dhun" -> AppUtils.navigateToVideoDetail(view, id18 = data.id, data = json)
                "other" -> AppUtils.navigateToVideoDetail(view, id22 = data.id, data = json)
                else -> AppUtils.navigateToVideoDetail(view, id2 = data.id, data = json)
            }
        }
    }
}
