/*
 * Shows the audio queue as a full-height bottom sheet with the track before the current one, the
 * current track and the tracks after it. onViewCreated reads the stored playlist as JSON from
 * preferences into upNextTracks, bindPrevious and bindNowPlaying fill the fixed rows from it by
 * currentIndex, and the remaining tracks go to a RecyclerView. When nowPlaying is true the
 * previous and now-playing rows are hidden and the whole playlist is listed; when false only
 * tracks after currentIndex are listed. The swipe handler, adapter and item listener share one
 * upNextList instance.
 */
package app.audio.upnext

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.audio.util.AppPreferences
import app.audio.upnext.adapter.UpNextAdapter
import app.audio.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class AudioUpNextDialog(
    // The defaults are only what a sheet the system restores is made with; onCreate closes it.
    @JvmField val listType: String? = null,
    @JvmField var currentIndex: Int? = null,
    @JvmField var nowPlaying: Boolean? = null,
    @JvmField val listener: QueueListener? = null
) : w1.i.a.d.s.e() {
    /**
     * Assigned only when the up-next list is non-empty; as a lateinit, reading it in any other
     * case throws.
     */
    lateinit var upNextAdapter: UpNextAdapter
    /**
     * setStyle has to run here, before the dialog is built, for the bottom sheet theme to take
     * effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, app.R.style.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its queue
        // position and listener, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Passing false leaves attaching the inflated view to the fragment itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(app.R.layout.fragment_audio_up_next, container, false)
    }

    /**
     * The whole stored playlist in stored order; currentIndex indexes into it, and both bind
     * methods read the previous and current tracks from it.
     */
    @JvmField var upNextTracks: ArrayList<TrackAlbumData> = arrayListOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // context is null when the fragment is detached, which gives a null string here.
        val preferencesData: String? =
            context?.let {
                AppPreferences.getPreferences(it).getString("audio_plater_playlist", null)
            }
        // Gson returns null for a null string, so a missing preference yields an empty playlist
        // instead of a crash.
        for (track in Gson().fromJson(preferencesData, Array<TrackAlbumData>::class.java) ?: emptyArray<TrackAlbumData>())
            upNextTracks.add(track)
        // Both bind methods index into upNextTracks, so they must run after it is filled.
        bindPrevious()
        bindNowPlaying()

        // Assigned only inside nowPlaying?.let, so nowPlaying must be non-null here; otherwise the
        // size check below reads an unassigned lateinit and throws.
        lateinit var upNextList: ArrayList<TrackAlbumData>
        nowPlaying?.let {
            if (it) {
                // A new list over the whole playlist, so removing items from the queue list does
                // not remove them from upNextTracks.
                upNextList = ArrayList(upNextTracks)

            } else {
                val currentTrackIndex: Int? = currentIndex
                val list: List<TrackAlbumData> = if (currentTrackIndex != null) {
                    // Example: with five tracks and currentIndex 2, subList(3, 5) gives the tracks
                    // at 3 and 4; with currentIndex 4 it is subList(5, 5), empty, so the
                    // no-content text shows; an index past size - 1 makes subList throw.
                    val startIndex = currentTrackIndex + 1
                    upNextTracks.subList(startIndex, upNextTracks.size)
                } else {
                    emptyList() // Return an empty list instead of null if currentTrackIndex is null
                }
                // subList is a view over upNextTracks; copying it detaches the queue list from the
                // playlist.
                val arrayList: ArrayList<TrackAlbumData> = ArrayList(list)

                upNextList = arrayList

            }

        }
        if (upNextList.size > 0) {
            requireView().findViewById<RecyclerView>(app.R.id.audio_upnext_recycler_view_upnext)?.visibility =
                View.VISIBLE
            requireView().findViewById<MaterialTextView>(app.R.id.audio_upnext_content_no_content)?.visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(app.R.id.audio_upnext_text_view_audio_upnext_clear_queue)?.visibility =
                View.VISIBLE
            val recyclerView: RecyclerView? =
                requireView().findViewById(app.R.id.audio_upnext_recycler_view_upnext)
            if (recyclerView != null) {

                recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // The swipe handler, adapter and item listener all receive this same upNextList
                // object, so a change one of them makes to it is what the others see.
                val swipeCallback = SwipeCallback(
                    recyclerView,
                    this,
                    upNextList

                )
                val touchHelper = ItemTouchHelper(swipeCallback)
                touchHelper.attachToRecyclerView(recyclerView)
                upNextAdapter = UpNextAdapter(
                    listType,
                    upNextList,
                    upNextTracks,
                    UpNextListener(this,  upNextList),
                    nowPlaying,
                    currentIndex
                )
                recyclerView.adapter = upNextAdapter
                upNextAdapter.notifyDataSetChanged()
            }
            // The clear-queue action gets a listener only when there is a queue; the empty branch
            // leaves its visibility as the layout sets it.
            requireView().findViewById<MaterialTextView>(app.R.id.audio_upnext_text_view_audio_upnext_clear_queue)
                .setOnClickListener(
                    ClearQueueClickListener(this)
                )
        } else {
            requireView().findViewById<RecyclerView>(app.R.id.audio_upnext_recycler_view_upnext)?.visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(app.R.id.audio_upnext_content_no_content)?.visibility =
                View.VISIBLE
        }

        // The close button is wired in both branches.
        requireView().findViewById<AppCompatImageView>(app.R.id.recycler_list_item_circle_image_view_thumbnail_close)
            .setOnClickListener(
                CloseClickListener(this)
            )

    }

    /**
     * Sizes the sheet to the full display height and opens it expanded, so the queue does not
     * start half-collapsed.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(
            context, app.R.layout.fragment_audio_up_next, null
        )
        dialog.setContentView(contentView)
        // design_bottom_sheet is the Material container that holds the sheet content; the cast
        // throws if the dialog has no such view.
        val bottomSheet = dialog.findViewById<View>(app.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The display height in pixels becomes the sheet height, for example 2400 on a screen 2400
        // pixels tall.
        val windowHeight = displayMetrics.heightPixels
        layoutParams?.height = windowHeight

        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.dialog?.setCanceledOnTouchOutside(true)
    }


    /**
     * Fills the row for the track before currentIndex, or hides the whole previous section when
     * nowPlaying is true. With currentIndex 0 there is no previous track, so the row is hidden and
     * the no-content text shown, while title, duration and image are still set from null values
     * and the placeholder.
     */
    fun bindPrevious() {
        nowPlaying?.let {
            if (it) {
                requireView().findViewById<MaterialTextView?>(app.R.id.audio_upnext_text_view_header_previous)
                    ?.visibility = View.GONE
                requireView().findViewById<View?>(app.R.id.audio_upnext_recycler_view_previous)?.visibility =
                    View.GONE
                requireView().findViewById<MaterialTextView?>(app.R.id.audio_upnext_previous_content_no_content)
                    ?.visibility = View.GONE
            } else {
                // Get the previous track based on the current index
                val previousPlaying: TrackAlbumData? = currentIndex?.let { index ->
                    if ((index - 1) >= 0) {
                        // Requires currentIndex to be within upNextTracks, since index - 1 is read
                        // directly.
                        upNextTracks[index - 1]
                    } else {
                        null
                    }
                }

                if (previousPlaying == null) {
                    requireView().findViewById<View?>(app.R.id.audio_upnext_recycler_view_previous)?.visibility =
                        View.GONE
                    requireView().findViewById<MaterialTextView?>(app.R.id.audio_upnext_previous_content_no_content)?.visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<View?>(app.R.id.audio_upnext_recycler_view_previous)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView?>(app.R.id.audio_upnext_previous_content_no_content)
                        ?.visibility = View.GONE
                }
                val nowPlayingTitle = previousPlaying?.getDisplayTitle()
                // Kirtan lists and lists without a type show the plain title
                requireView().findViewById<MaterialTextView?>(app.R.id.recycler_list_item_audio_up_next_text_view_title)?.text =
                    if (listType == null || listType == "kirtan") previousPlaying?.title else nowPlayingTitle
                requireView().findViewById<MaterialTextView?>(app.R.id.recycler_list_item_audio_upnext_text_view_sub_title)?.text =
                    AppUtils.instance.formatDuration(previousPlaying?.trackTime)
                (if (previousPlaying?.thumbnails?.isNotEmpty() == true) Glide.with(
                    requireContext()
                ).load(previousPlaying?.thumbnails?.firstOrNull()?.small).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(app.R.drawable.login_background)
                    .error(app.R.drawable.login_background)
                else Glide.with(requireContext()).load(app.R.drawable.login_background).centerCrop()).into(

                    requireView().findViewById<AppCompatImageView>(app.R.id.recycler_list_item_audio_upnext_previous_image_view_thumbnail2)
                )
            }
        }
    }

    /**
     * Fills the current-track row from upNextTracks[currentIndex], or hides the now-playing header
     * and row when nowPlaying is true.
     */
    fun bindNowPlaying() {
        nowPlaying?.let {
            if (it) {
                requireView().findViewById<MaterialTextView?>(app.R.id.audio_upnext_text_view_header_nowplaying)
                    ?.visibility = View.GONE
                requireView().findViewById<View?>(app.R.id.audio_upnext_recycler_view_nowplaying)?.visibility =
                    View.GONE
            } else {
                if (listType == "collection")
                    requireView().findViewById<AppCompatImageView?>(app.R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                        ?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite_added))

                // currentIndex must be a valid index into upNextTracks; a null index leaves the
                // row with empty text and the placeholder image.
                val currentPlaying: TrackAlbumData? =
                    currentIndex?.let { upNextTracks[it] } // Get the current track

                // Kirtan lists and lists without a type show the plain title
                requireView().findViewById<MaterialTextView?>(app.R.id.recycler_list_item_audio_upnext_text_view_title2)?.text =
                    if (listType == null || listType == "kirtan") currentPlaying?.title else currentPlaying?.getDisplayTitle()
                requireView().findViewById<MaterialTextView?>(app.R.id.recycler_list_item_audio_upnext_text_view_sub_title2)?.text =
                    AppUtils.instance.formatDuration(currentPlaying?.trackTime)
                (if (currentPlaying?.thumbnails?.isNotEmpty() == true) Glide.with(
                    requireContext()
                ).load(currentPlaying.thumbnails?.firstOrNull()?.small).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(app.R.drawable.login_background)
                    .error(app.R.drawable.login_background)
                else Glide.with(requireContext()).load(app.R.drawable.login_background).centerCrop()).into(

                    requireView().findViewById<AppCompatImageView>(app.R.id.recycler_list_item_audio_upnext_image_view_thumbnail2)
                )
                // The final icon follows the track's isFavorite flag, checked as true only when it
                // equals true.
                if (currentPlaying?.isFavorite == true)
                    requireView().findViewById<AppCompatImageView?>(app.R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                        ?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite_added))
                else
                    requireView().findViewById<AppCompatImageView?>(app.R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                        ?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite))

                // The listener gets the same TrackAlbumData object held in upNextTracks, so its
                // favorite updates change that object.
                requireView().findViewById<AppCompatImageView>(app.R.id.recycler_list_item_audio_upnext_image_view_favorite2)
                    .setOnClickListener(FavoriteClickListener(currentPlaying, this))

            }
        }

    }

    /** The sheet's view with this id, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
