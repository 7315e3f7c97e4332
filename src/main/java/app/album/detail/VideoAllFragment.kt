/*
 * Shows every video in a two-column grid and loads them page by page. onViewCreated builds the
 * adapter, and onActivityCreated attaches it, registers ScrollLoadListener and the retry listener,
 * and loads page 1. Each loadVideos call enqueues one request and observes a fresh LiveData. The
 * response is merged into videos by id, or it switches the error views. isLoading, page and
 * totalCount are shared with ScrollLoadListener, which decides when the next page is due.
 */
package app.album.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.album.list.TrackAlbumAdapter2
import app.book.callback.TrackAlbumObjectCallback
import app.ui.sheet.MoreBottomSheetFragment
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil
import app.main.core.video.R
import app.video.api.ApiCallback
import app.video.api.VideoRepository
import app.album.ui.BottomSheetArgs
import app.album.ui.GridSpacingDecoration
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class VideoAllFragment : Fragment() {
    lateinit var videoAllViewModel: DhunViewModel
    lateinit var videoAllAdapter: TrackAlbumAdapter2
    /**
     * True from the start of loadVideos until its response is observed; no further page is
     * requested while it is set.
     */
    var isLoading = false
    /**
     * Page index sent with each request, starting at 1; ScrollLoadListener increments it before
     * calling loadVideos.
     */
    var page = 1
    /**
     * The server's count for the whole list; 0 when the response has no count.
     */
    var totalCount = 0
    /**
     * All loaded videos across pages; this list is also the play queue.
     */
    val videos = mutableListOf<TrackAlbumData>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.title = getString(R.string.header_video_title)

        videoAllViewModel = ViewModelProvider(this).get(DhunViewModel::class.java)
        val recyclerView = requireView().findViewById<ShimmerRecyclerView>(R.id.video_all_recycler_view)

        val spacingInPixels = resources.getDimension(R.dimen._12sdp).toInt()
        recyclerView.addItemDecoration(GridSpacingDecoration(2, spacingInPixels, true))
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // videoAllAdapter is created in onViewCreated, which runs before onActivityCreated, so the
        // lateinit is already set here.
        recyclerView.adapter = videoAllAdapter
        recyclerView.showShimmerAdapter()

        requireView().findViewById<MaterialButton>(R.id.video_all_material_button_retry).setOnClickListener(RetryClickListener(this))

        requireView()?.findViewById<NestedScrollView>(R.id.video_all_nested_scroll_view)
            ?.viewTreeObserver
            ?.addOnScrollChangedListener(ScrollLoadListener(this))

        loadVideos()
    }

    fun loadVideos() {
        // Set before enqueueing, so scroll events during the request cannot start another one.
        isLoading = true
        // Each call gets a new holder, so every page has its own LiveData and its own observer.
        val liveDataHolder = AlbumLiveDataHolder()
        val detailCallback = AlbumDetailCallback(liveDataHolder)

        // Requests page `page` with 15 items. The first argument is a SHA1 hash of today's date
        // joined with fixed text.
        VideoRepository.INSTANCE.apiService.getVideosPage(EncryptionUtil.SHA1("${AppUtils.getTodayDate()}_ExampleOrg_/sb/v1/videos"),"1970-01-01",page,15).enqueue(ApiCallback(detailCallback))
        liveDataHolder.liveData.observe(viewLifecycleOwner,{ response ->
            isLoading = false
            // Success means no error code, error body or failure; a null response also passes
            // these checks.
            if (response?.errorCode == null && response?.errorBody == null && response?.failure == null) {
                requireView().findViewById<ProgressBar>(R.id.video_all_progress_bar)?.visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.video_all_material_button_retry)?.visibility = View.GONE
                requireView().findViewById<MaterialTextView>(R.id.video_all_material_text_view_error)?.visibility = View.GONE
                val radios = response?.data
                totalCount = response.count?.toInt() ?: 0
                if (!radios.isNullOrEmpty())
                {
                    // The ids are taken before the merge, so every lookup uses the positions from
                    // before this page's appends.
                    val idList = videos.map { it.id } as MutableList<Long>
                    // Known ids are replaced in place, new ones are appended
                    radios.forEach { data ->
                        if(!idList.contains(data.id)) {
                            videos.add(data)
                        } else {
                            videos[idList.indexOf(data.id)] = data
                        }
                    }
                    // The same videos list is passed every time; notifyDataSetChanged makes all
                    // rows rebind after the merge.
                    videoAllAdapter.submitList(videos)
                    videoAllAdapter.notifyDataSetChanged()
                    requireView()?.findViewById<ShimmerRecyclerView>(R.id.video_all_recycler_view)?.hideShimmerAdapter()
                } else if (videos.isEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.video_all_progress_bar)?.visibility = View.GONE
                    requireView().findViewById<MaterialTextView>(R.id.video_all_material_text_view_error)?.visibility = View.VISIBLE
                    requireView().findViewById<MaterialTextView>(R.id.video_all_material_text_view_error)?.text = getString(R.string.error_message_no_records)
                }
                // Example: a count of 40 after pages of 15, 15 and 10 gives videos.size 40, so the
                // spinner hides.
                if(response.count?.toInt() == videos.size) {
                    requireView().findViewById<ProgressBar>(R.id.video_all_progress_bar)?.visibility = View.GONE
                }
            } else {
                requireView().findViewById<ProgressBar>(R.id.video_all_progress_bar)?.visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.video_all_material_button_retry)?.visibility = View.VISIBLE
                requireView().findViewById<MaterialTextView>(R.id.video_all_material_text_view_error)?.visibility = View.VISIBLE
                // api_failure_message is used when only failure is set; api_error_message when an
                // error code or body came back.
                requireView().findViewById<MaterialTextView>(R.id.video_all_material_text_view_error)?.text = getString(if (response?.errorCode == null && response?.errorBody == null) R.string.api_failure_message else R.string.api_error_message)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_video_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap plays the item with all loaded videos as the queue, under its first entity type,
        // or "other" when it has none.
        videoAllAdapter = TrackAlbumAdapter2(true, object: TrackAlbumObjectCallback {
            override fun onTrackAlbumObjectSelected(data: TrackAlbumData?) {
                AppUtils.playTrack(requireView(),data?.entityType?.firstOrNull() ?: "other",data,videos)
            }
            override fun onObjectChanged(data: Any?) {
                    // The item must be a TrackAlbumData; otherwise the cast throws.
                    MoreBottomSheetFragment(data, 0, (data as TrackAlbumData).entityType?.firstOrNull() ?: "other", null, null, null,
                        BottomSheetArgs(requireView(),data.entityType?.firstOrNull() ?: "other"), null
                    ).show(parentFragmentManager, "more_menu_bottom_sheet")
            }
        })
    }
}
