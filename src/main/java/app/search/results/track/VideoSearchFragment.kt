/*
 * Shows video search results in three two-column grid sections (short video tracks, albums,
 * playlists), each previewing at most four entries from the VideoSearchData passed in the
 * arguments under "data". onActivityCreated gets the category ViewModels, sets up the grids and
 * header click listeners, filters each result list, submits the preview to its adapter and calls
 * updateSection to show or hide that section. A tapped track or album is fetched through the
 * ViewModel matching its entity type. The LiveData that comes back is watched by TrackOpenObserver
 * or AlbumDetailObserver, which dismiss the shared progress dialog and then play the item or
 * navigate to it. A tapped playlist is fetched straight from AudioRepository and navigated to from
 * its own LiveData.
 */
package app.search.results.track

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.book.callback.TrackAlbumObjectCallback
import app.audio.album.list.TrackAlbumAdapter2
import app.api.service.ApiResponseListener
import app.api.service.AudioRepository
import app.ui.sheet.MoreBottomSheetFragment
import app.audio.util.AppUtils
import app.audio.download.GridSpacingItemDecoration
import app.video.katha.VideoListViewModel as VideoKathaViewModel
import app.video.kirtan.VideoViewModel as VideoKirtanViewModel
import app.video.dhun.VideoViewModel as VideoDhunViewModel
import app.video.other.VideoViewModel as VideoOtherViewModel
import app.album.ui.BottomSheetArgs
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import org.pelletro.satsangapp.search.search.model.video.VideoSearchData
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse

class VideoSearchFragment : v1.n.d.m(){

    private lateinit var videoSearchViewModel : TrackSearchViewModel
    private lateinit var videoKathaViewModel: VideoKathaViewModel
    private lateinit var videoKirtanViewModel : VideoKirtanViewModel
    private lateinit var videoDhunViewModel: VideoDhunViewModel
    private lateinit var videoOtherViewModel : VideoOtherViewModel
    /**
     * Read from the arguments near the end of onActivityCreated. The header click listeners read
     * this field when they are clicked, so they get the value set later even though they are
     * created earlier.
     */
    private var searchData : VideoSearchData? = null
    /**
     * Lazy because the adapters below are built while the fragment is constructed, when
     * requireContext would throw. The dialog is created on the first tap and then shared by both
     * observer classes, which dismiss it.
     */
    private val progressDialog by lazy { ProgressDialog(requireContext()) }
    /**
     * Holds the preview currently submitted to the video track adapter: the first four filtered
     * tracks, or all of them if there are four or fewer.
     */
    private var visibleVideoTracks: MutableList<TrackAlbumData?> = mutableListOf()


    /**
     * Adapter for the short video tracks grid. A tap shows a blocking progress dialog, hides the
     * keyboard and starts a fetch chosen by entity type. TrackOpenObserver handles the result.
     */
    @Suppress("DEPRECATION")
    private val videoTracksAdapter: TrackAlbumAdapter2 =
        TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                progressDialog.setMessage("Please Wait...")
                progressDialog.show()
                progressDialog.setCancelable(false)
                progressDialog.setCanceledOnTouchOutside(false)
                // Hides the keyboard only when the activity has a focused view with a window token
                // and a context is available.
                activity?.currentFocus?.windowToken?.let {
                    it1 -> context?.let { AppUtils.instance.hideKeyboardDelayed(it, it1) } }
                if (data == null)
                    return
                if (!data.entityType.isNullOrEmpty()) {
                    // Routes on the first entry of entityType, lowercased. Each branch observes
                    // its ViewModel's LiveData with the fragment itself as owner. It passes a kind
                    // code that the observer turns back into a category: 0 katha, 1 kirtan, 2
                    // dhun, 3 other.
                    when (data.entityType?.firstOrNull()?.lowercase()) {
                        "katha" -> {
                            videoKathaViewModel.fetchKatha(data.id)
                                .observe(this@VideoSearchFragment, TrackOpenObserver(0, this@VideoSearchFragment, data))
                        }
                        "kirtan" -> {
                            videoKirtanViewModel.fetchKirtan(data.id)
                                .observe(this@VideoSearchFragment, TrackOpenObserver(1, this@VideoSearchFragment, data))
                        }
                        "dhun" -> {
                            videoDhunViewModel.loadDhun(data.id)
                                .observe(this@VideoSearchFragment, TrackOpenObserver(2, this@VideoSearchFragment, data))
                        }
                        "other" -> {
                            videoOtherViewModel.getOtherVideo(data.id)
                                .observe(this@VideoSearchFragment, TrackOpenObserver(3, this@VideoSearchFragment, data))
                        }
                        else -> {
                            // An unrecognised type gets no fetch, so nothing else would close the
                            // dialog. It is dismissed here and a toast is shown.
                            progressDialog.dismiss()
                            Toast.makeText(context, "Entity Type -> NA", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            // The overflow action on an item opens MoreBottomSheetFragment on the parent fragment
            // manager under the tag "more_menu_bottom_sheet". The current view is passed in
            // BottomSheetArgs.
            override fun onObjectChanged(obj: Any?) {
                val fragmentManager = parentFragmentManager
                MoreBottomSheetFragment(obj, 0, null, null, null, null, BottomSheetArgs(requireView(), null), null)
                    .show(fragmentManager, "more_menu_bottom_sheet")
            }
        })

    /**
     * Adapter for the albums grid. It matches the track adapter, but fetches album details and
     * hands them to AlbumDetailObserver. It does not hide the keyboard.
     */
    @Suppress("DEPRECATION")
    private val albumsAdapter: TrackAlbumAdapter2 =
        TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                progressDialog.setMessage("Please Wait...")
                progressDialog.show()
                progressDialog.setCancelable(false)
                progressDialog.setCanceledOnTouchOutside(false)
                if (data == null)
                    return
                if (!data.entityType.isNullOrEmpty()) {
                    // Same kind codes as the track adapter: 0 katha, 1 kirtan, 2 dhun, 3 other.
                    // Each code selects a different id argument when the observer navigates.
                    when (data.entityType?.firstOrNull()?.lowercase()) {
                        "katha" -> {
                            videoKathaViewModel.fetchKathaAlbum(data.id)
                                .observe(this@VideoSearchFragment, AlbumDetailObserver(0, this@VideoSearchFragment, data))
                        }
                        "kirtan" -> {
                            videoKirtanViewModel.fetchKirtanAlbum(data.id)
                                .observe(this@VideoSearchFragment, AlbumDetailObserver(1, this@VideoSearchFragment, data))
                        }
                        "dhun" -> {
                            videoDhunViewModel.loadAlbum(data.id)
                                .observe(this@VideoSearchFragment, AlbumDetailObserver(2, this@VideoSearchFragment, data))
                        }
                        "other" -> {
                            videoOtherViewModel.getOtherAlbumDetail(data.id)
                                .observe(this@VideoSearchFragment, AlbumDetailObserver(3, this@VideoSearchFragment, data))
                        }
                        else -> {
                            // An unknown type only closes the dialog. Unlike the track adapter, no
                            // toast is shown.
                            progressDialog.dismiss()
                        }
                    }
                }
            }

            override fun onObjectChanged(obj: Any?) {
                val fragmentManager = parentFragmentManager
                MoreBottomSheetFragment(obj, 0, null, null, null, null, BottomSheetArgs(requireView(), null), null)
                    .show(fragmentManager, "more_menu_bottom_sheet")
            }
        })

    /**
     * Adapter for the playlists grid. Unlike the other two adapters, it shows no progress dialog
     * and uses no ViewModel.
     */
    private val playlistsAdapter: TrackAlbumAdapter2 =
        TrackAlbumAdapter2(true, object : TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                // Playlist details are loaded straight from the repository
                val playlistDetail = MutableLiveData<Response<TrackAlbumData>>()
                // A null item falls back to id 0L. Each tap creates a new LiveData and attaches a
                // new observer to it.
                AudioRepository.INSTANCE.fetchPlaylist(data?.id ?: 0L, object : ApiResponseListener<TrackOrAlbumResponse> {
                    override fun onSuccess(response: TrackOrAlbumResponse?, total_records: String?) {
                        // The listener uses postValue, so it may be called from any thread and the
                        // value is still delivered on the main thread. On success the payload and
                        // total_records go into the second and third Response slots.
                        playlistDetail.postValue(Response(null, response?.data, total_records, null, null, null))
                    }
                    // A transport failure carries only the throwable. It ends up in the slot that
                    // the observer reads as failure.
                    override fun onFailure(throwable: Throwable) {
                        playlistDetail.postValue(Response(null, null, null, null, null, throwable))
                    }
                    // An HTTP error carries the status code and the error body text. Everything
                    // else stays null.
                    override fun onError(code: Int, errorBody: b2.m0?) {
                        playlistDetail.postValue(Response(null, null, null, code, errorBody?.h(), null))
                    }
                })
                // The lifecycle owner is this fragment's view, so delivery follows the view's
                // lifecycle.
                playlistDetail.observe(viewLifecycleOwner, Observer { response ->
                    val detail = response?.dataObject
                    // Navigates only when a detail with a non-empty entity type came back. A
                    // failed response, or a type outside the four handled, does nothing and gives
                    // no user message.
                    if (detail != null && !detail.entityType.isNullOrEmpty()) {
                        when (detail.entityType?.firstOrNull()?.lowercase()) {
                            "kirtan" -> AppUtils.instance.navigateToVideoDetail(
                                requireView(), id12 = detail.id, data = Gson().toJson(detail))
                            "dhun" -> AppUtils.instance.navigateToVideoDetail(
                                requireView(), id17 = detail.id, data = Gson().toJson(detail))
                            "katha" -> AppUtils.instance.navigateToVideoDetail(
                                requireView(), id5 = detail.id, data = Gson().toJson(detail))
                            "other" -> AppUtils.instance.navigateToVideoDetail(
                                requireView(), id21 = detail.id, data = Gson().toJson(detail))
                        }
                    }
                })
            }

            override fun onObjectChanged(obj: Any?) {
                val fragmentManager = parentFragmentManager
                MoreBottomSheetFragment(obj, 0, null, null, null, null, BottomSheetArgs(requireView(), null), null)
                    .show(fragmentManager, "more_menu_bottom_sheet")
            }
        })

    // Observer for album detail results
    private class AlbumDetailObserver(
        private val kind: Int,
        private val owner: VideoSearchFragment,
        private val data: TrackAlbumData
    ) : Observer<Any?> {
        // Runs when the album detail LiveData emits. The dialog is dismissed on every emission,
        // whether it succeeded or failed.
        override fun onChanged(it: Any?) {
            val response = it as Response<*>?
            owner.progressDialog.dismiss()
            // A payload that is not TrackAlbumData is handled like a failed call.
            val obj = response?.dataObject as? TrackAlbumData
            if (obj != null) {
                val view = owner.requireView()
                val id = obj.id
                val json = Gson().toJson(obj)
                // The kind code picks which named id argument carries the album id: 0 uses id2, 1
                // uses id9, 2 uses id18 and 3 uses id22. The whole object is sent along as JSON.
                // Any other kind does nothing.
                when (kind) {
                    0 -> AppUtils.instance.navigateToVideoDetail(view, id2 = id, data = json)
                    1 -> AppUtils.instance.navigateToVideoDetail(view, id9 = id, data = json)
                    2 -> AppUtils.instance.navigateToVideoDetail(view, id18 = id, data = json)
                    3 -> AppUtils.instance.navigateToVideoDetail(view, id22 = id, data = json)
                }

            } else {
                val errorCode = response?.errorCode
                val errorBody = response?.errorBody
                val failure = response?.failure
                // An HTTP error code or body takes priority over a thrown failure. A response with
                // neither shows no toast.
                if (errorCode != null || errorBody != null) {
                    Toast.makeText(owner.context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                }else if (failure != null){
                    Toast.makeText(owner.context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Observer for track open results
    private class TrackOpenObserver(
        private val kind: Int,
        private val owner: VideoSearchFragment,
        private val data: TrackAlbumData
    ) : Observer<Any?> {
        /**
         * Runs when the track LiveData emits. It dismisses the dialog and, if a TrackAlbumData
         * came back, plays it under the category string for its kind code.
         */
        override fun onChanged(it: Any?) {
            val response = it as Response<*>?
            owner.progressDialog.dismiss()
            val obj = response?.dataObject as? TrackAlbumData
            if (obj != null) {
                // Kind 0 plays as "katha", 1 as "kirtan", 2 as "dhun", and 3 or any other value as
                // "other".
                AppUtils.instance.playTrack(owner.requireView(), when (kind) {
                    0 -> "katha"
                    1 -> "kirtan"
                    2 -> "dhun"
                    3 -> "other"
                    else -> "other"
                }, obj)
            } else {
                // Error handling matches AlbumDetailObserver: an error code or body shows a
                // generic toast, otherwise a failure shows a connectivity toast.
                val errorCode = response?.errorCode
                val errorBody = response?.errorBody
                val failure = response?.failure
                if (errorCode != null || errorBody != null) {
                    Toast.makeText(owner.context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
                }else if (failure != null){
                    Toast.makeText(owner.context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Runs once the view exists, so requireView is valid throughout. The steps run in this order:
     * ViewModels, grid setup, click listeners, and only then the search data.
     */
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every ViewModel is scoped to this fragment. The adapters' tap handlers rely on these
        // lateinit fields being set before any tap can happen.
        videoSearchViewModel = ViewModelProvider(this).get(TrackSearchViewModel::class.java)
        videoKathaViewModel = ViewModelProvider(this).get(VideoKathaViewModel::class.java)
        videoKirtanViewModel = ViewModelProvider(this).get(VideoKirtanViewModel::class.java)
        videoDhunViewModel = ViewModelProvider(this).get(VideoDhunViewModel::class.java)
        videoOtherViewModel = ViewModelProvider(this).get(VideoOtherViewModel::class.java)

        // Each grid has two columns with a spacing decoration from the _12sdp dimension. The final
        // true argument is passed to GridSpacingItemDecoration for all three grids.
        requireView().findViewById<RecyclerView>(app.search.R.id.search_video_recycler_view_all_albums).run {
            addItemDecoration(GridSpacingItemDecoration(2,requireContext().resources.getDimension(app.search.R.dimen._12sdp).toInt(), true))
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        requireView().findViewById<RecyclerView>(app.search.R.id.search_video_recycler_view_playlists).run {
            addItemDecoration(GridSpacingItemDecoration(2,requireContext().resources.getDimension(app.search.R.dimen._12sdp).toInt(), true))
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        requireView().findViewById<RecyclerView>(app.search.R.id.search_video_recycler_view_video_tracks).run {
            addItemDecoration(GridSpacingItemDecoration(2,requireContext().resources.getDimension(app.search.R.dimen._12sdp).toInt(), true))
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // The search field lives in the parent fragment's layout
        val searchView = parentFragment?.view?.findViewById<SearchView>(app.search.R.id.etSearch)

        // All four controls of the video tracks header submit the query "short_videos" to the
        // parent's SearchView. If the parent layout has no etSearch view, these taps do nothing.
        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_header_video_tracks).setOnClickListener {
            searchView?.setQuery("short_videos", true)
        }

        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_count_header_video_tracks).setOnClickListener {
            searchView?.setQuery("short_videos", true)
        }

        requireView().findViewById<AppCompatImageView>(app.search.R.id.search_video_image_view_header_video_tracks).setOnClickListener {
            searchView?.setQuery("short_videos", true)
        }

        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_see_all_video_tracks).setOnClickListener {
            searchView?.setQuery("short_videos", true)
        }

        // The playlist header controls open playlist_list_fragment. They pass the header
        // "Playlists" and the full, unfiltered search data under "playlist".
        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_header_playlist).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Playlists")
            bundle.putParcelable("playlist",searchData)
            findNavController().navigate(app.search.R.id.playlist_list_fragment, bundle)
        }

        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_count_header_playlists).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Playlists")
            bundle.putParcelable("playlist",searchData)
            findNavController().navigate(app.search.R.id.playlist_list_fragment, bundle)
        }

        requireView().findViewById<AppCompatImageView>(app.search.R.id.search_video_image_view_header_playlists).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Playlists")
            bundle.putParcelable("playlist",searchData)
            findNavController().navigate(app.search.R.id.playlist_list_fragment, bundle)
        }

        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_see_all_playlist).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Playlists")
            bundle.putParcelable("playlist",searchData)
            findNavController().navigate(app.search.R.id.playlist_list_fragment, bundle)
        }

        // The album header controls open album_list_fragment. They pass the header "Albums" and
        // the full search data under "album".
        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_header_all_albums).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Albums")
            bundle.putParcelable("album",searchData)
            findNavController().navigate(app.search.R.id.album_list_fragment, bundle)
        }

        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_count_header_all_albums).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Albums")
            bundle.putParcelable("album",searchData)
            findNavController().navigate(app.search.R.id.album_list_fragment, bundle)
        }

        requireView().findViewById<AppCompatImageView>(app.search.R.id.search_video_image_view_header_all_albums).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Albums")
            bundle.putParcelable("album",searchData)
            findNavController().navigate(app.search.R.id.album_list_fragment, bundle)
        }
        requireView().findViewById<MaterialTextView>(app.search.R.id.search_video_text_view_sell_all_albums).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("header","Albums")
            bundle.putParcelable("album",searchData)
            findNavController().navigate(app.search.R.id.album_list_fragment, bundle)
        }

        // With no "data" argument the let block is skipped. The progress bar is left as it is and
        // the sections keep their layout visibility.
        searchData = arguments?.getParcelable<VideoSearchData>("data")
        searchData?.let {

            // Search data is present, so the loading indicator is hidden before the sections are
            // filled.
            requireView().findViewById<ProgressBar?>(app.search.R.id.video_search_progress_bar)?.visibility = View.GONE

            requireView().findViewById<RecyclerView?>(app.search.R.id.search_video_recycler_view_video_tracks)
                ?.adapter = videoTracksAdapter

            // Resolve tracks for visible list
            val allTracks = mutableListOf<TrackAlbumData>()
            if (!searchData?.video.isNullOrEmpty()) {
                for (track in searchData!!.video!!) {
                    // An entry is kept only if it has a postType, an entityType and a title, and
                    // is not already in the list. Repeats are found with the data class's equals.
                    // For example, five raw videos with one repeat and one untitled leave three.
                    if (!allTracks.contains(track) && !track.postType.isNullOrEmpty() && !track.entityType.isNullOrEmpty() && !track.title.isNullOrEmpty()) {
                        allTracks.add(track)
                    }
                }
            }

            // The header count shows every valid track, not only the four shown in the grid.
            val trackCount = allTracks.size
            requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_count_header_video_tracks)?.text =
                trackCount.toString()

            // Shows the first four entries. For example, 7 valid tracks submit 4 items while the
            // header reads 7.
            allTracks.also { list -> val some = if (list.size > 4) list.subList(0, 4) else list
                visibleVideoTracks = some.toMutableList<TrackAlbumData?>()
                videoTracksAdapter.submitList(visibleVideoTracks) }
            // Shows or hides the section based on the full count.
            updateSection("short_videos", trackCount)

            requireView().findViewById<RecyclerView?>(app.search.R.id.search_video_recycler_view_all_albums)
                ?.adapter = albumsAdapter

            // Resolve albums for visible list
            val allAlbums = mutableListOf<TrackAlbumData>()
            // Albums use the same postType, entityType and title checks as tracks.
            if (!searchData?.albums.isNullOrEmpty()) {
                for (album in searchData!!.albums!!) {
                    if (!allTracks.contains(album) && !album.postType.isNullOrEmpty() && !album.entityType.isNullOrEmpty() && !album.title.isNullOrEmpty()) {
                        allAlbums.add(album)
                    }
                }
            }
            val albumCount = allAlbums.size
            requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_count_header_all_albums)?.text =
                albumCount.toString()

            // The album preview is capped at four, as for tracks.
            allAlbums.also { list -> val some = if (list.size > 4) list.subList(0, 4) else list
                albumsAdapter.submitList(some) }
            updateSection("all_albums", albumCount)

            requireView().findViewById<RecyclerView?>(app.search.R.id.search_video_recycler_view_playlists)
                ?.adapter = playlistsAdapter

            // Resolve playlists for visible list
            val allPlaylists = mutableListOf<TrackAlbumData>()
            // Playlists go through the same filter and the same four-item cap.
            if (!searchData?.playlists.isNullOrEmpty()) {
                for (playlist in searchData!!.playlists!!) {
                    if (!allTracks.contains(playlist) && !playlist.postType.isNullOrEmpty() && !playlist.entityType.isNullOrEmpty() && !playlist.title.isNullOrEmpty()) {
                        allPlaylists.add(playlist)
                    }
                }
            }
            val playlistCount = allPlaylists.size
            requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_count_header_playlists)?.text =
                playlistCount.toString()

            allPlaylists.also { list -> val some = if (list.size > 4) list.subList(0, 4) else list
                playlistsAdapter.submitList(some) }
            // Playlists are shown and hidden under the key "recently_streamed_katha".
            updateSection("recently_streamed_katha", playlistCount)
        }
    }

    /**
     * Sets the visibility of one section's grid, header, count and icon from count. The see-all
     * link appears only when count is above 4, that is, when the grid is showing a trimmed
     * preview.
     */
    private fun updateSection(key: String, count: Int) {
        // Zero or a negative count hides the whole section. For example, 0 albums hides the album
        // grid and its header.
        val isEmpty = count <= 0
        val viewVisibility = if (isEmpty) View.GONE else View.VISIBLE

        // The first section with results hides the progress bar if it is still visible. Empty
        // sections leave it alone.
        if (!isEmpty) {
            val progress = requireView().findViewById<ProgressBar?>(app.search.R.id.video_search_progress_bar)
            if (progress?.visibility == View.VISIBLE) {
                requireView().findViewById<ProgressBar?>(app.search.R.id.video_search_progress_bar)?.visibility = View.GONE
            }
        }

        // Unknown keys change nothing. Only the three keys used in onActivityCreated are handled.
        when (key) {
            "short_videos" -> {
                requireView().findViewById<RecyclerView?>(app.search.R.id.search_video_recycler_view_video_tracks)?.visibility =
                    viewVisibility
                requireView().findViewById<MaterialTextView?>(app.search.R.id.search_video_text_view_header_video_tracks)?.visibility =
                    viewVisibility
                requireView().findViewById<MaterialTextView?>(app.search.R.id.search_video_text_view_count_header_video_tracks)?.visibility =
                    viewVisibility
                requireView().findViewById<ImageView?>(app.search.R.id.search_video_image_view_header_video_tracks)?.visibility =
                    viewVisibility
                // With 5 tracks, the header and grid are visible and see-all is visible. With
                // exactly 4, see-all is gone.
                requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_see_all_video_tracks)?.visibility =
                    if (count > 4) View.VISIBLE else View.GONE
            }
            "all_albums" -> {
                requireView().findViewById<RecyclerView?>(app.search.R.id.search_video_recycler_view_all_albums)?.visibility =
                    viewVisibility
                requireView().findViewById<MaterialTextView?>(app.search.R.id.search_video_text_view_header_all_albums)?.visibility =
                    viewVisibility
                requireView().findViewById<MaterialTextView?>(app.search.R.id.search_video_text_view_count_header_all_albums)?.visibility =
                    viewVisibility
                requireView().findViewById<ImageView?>(app.search.R.id.search_video_image_view_header_all_albums)?.visibility =
                    viewVisibility
                // Same rule for albums: see-all appears only when there are more than four.
                requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_sell_all_albums)?.visibility =
                    if (count > 4) View.VISIBLE else View.GONE
            }
            "recently_streamed_katha" -> {
                requireView().findViewById<RecyclerView?>(app.search.R.id.search_video_recycler_view_playlists)?.visibility =
                    viewVisibility
                requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_header_playlist)?.visibility =
                    viewVisibility
                requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_count_header_playlists)?.visibility =
                    viewVisibility
                requireView().findViewById<ImageView?>(app.search.R.id.search_video_image_view_header_playlists)?.visibility =
                    viewVisibility
                // Same rule for playlists.
                requireView().findViewById<TextView?>(app.search.R.id.search_video_text_view_see_all_playlist)?.visibility =
                    if (count > 4) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Inflates fragment_video_search without attaching it to the container. All view lookups above
     * depend on IDs in this layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(app.search.R.layout.fragment_video_search, container, false)
    }
}
