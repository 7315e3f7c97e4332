/*
 * Shows a full-height bottom sheet of actions for a single track or album. The caller passes
 * either the item itself or a list plus a position, along with an optional content type and
 * callbacks. onViewCreated resolves that input into trackData and settles the content type, then
 * shows or hides each row from the item's ids and types. It also gives every row a click listener
 * that holds this fragment. Those listeners and Java callers reach back through the companion
 * accessors and addTrackToPlayList, so trackData is usable only after onViewCreated has run.
 */
package app.ui.sheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import app.audio.album.list.PlaylistAdapter
import app.book.callback.BooleanStateCallback
import app.book.callback.TrackAlbumSaveCallback
import app.book.callback.TrackAlbumSelectCallback
import org.pelletro.satsangapp.utility.common.model.AddToPlayListRequest
import org.pelletro.satsangapp.utility.common.model.ListPlayListData
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import unnamed.PlaylistActionClickListener
import java.util.Locale

class MoreBottomSheetFragment(
    // The defaults are only what a sheet the system restores is made with; onCreate closes it.
    var argument: Any? = null,
    var position: Int? = null,
    @JvmField var contentType: String? = null,
    @JvmField val playlistId: Long? = null,
    @JvmField val sourceRequest: TrackAlbumSaveCallback? = null,
    @JvmField val sourceOptions: TrackAlbumSelectCallback? = null,
    @JvmField val listener: TrackAlbumActionListener? = null,
    @JvmField val sourceFlags: BooleanStateCallback? = null,
) : BottomSheetDialogFragment() {

    @JvmField var alertDialog: v1.b.k.g? = null
    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var trackData: TrackAlbumData
    @JvmField var adapter: PlaylistAdapter? = null
    /**
     * Starts empty and is owned by this sheet; the shown code never fills it.
     */
    @JvmField var playLists: MutableList<ListPlayListData> = mutableListOf()
    /**
     * A single model per sheet, used by addTrackToPlayList to send the add request.
     */
    @JvmField val playListModel: MyPlayListModel = MyPlayListModel()
    /**
     * Built on first access, so the fragment must already be attached to an activity by then.
     */
    val progressDialog by lazy { ProgressDialog(requireActivity()) }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {

        View.inflate(context, R.layout.fragment_more_generic, null).also {
            dialog.setContentView(it)
        }
        // Without this listener the sheet would open at its peeked height rather than fully
        // expanded.
        dialog.setOnShowListener(ExpandOnShowListener)

        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (argument) {

            is TrackAlbumData -> {
                // The icon and label chosen below follow isFavorite, so the row offers to remove a
                // favorite item and to add a non-favorite one.
                trackData = argument as TrackAlbumData

                requireView().findViewById<LinearLayoutCompat>(R.id.layout_add_to_my_favorite)?.visibility =
                    View.VISIBLE
                if (trackData.isFavorite) {
                    requireView().findViewById<AppCompatImageView>(R.id.bs_img_add_to_my_favorite)
                        ?.setImageDrawable(resources.getDrawable(R.drawable.ic_favorite_added))
                    requireView().findViewById<MaterialTextView>(R.id.bs_txt_add_to_my_favorite)?.text =
                        getString(R.string.menu_remove_from_my_favorite)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.bs_img_add_to_my_favorite)
                        ?.setImageDrawable(resources.getDrawable(R.drawable.ic_favorite))
                    requireView().findViewById<MaterialTextView>(R.id.bs_txt_add_to_my_favorite)?.text =
                        getString(R.string.menu_add_to_my_favorite)
                }
            }

            is ArrayList<*> -> {
                // A missing position or element fails the cast, as an unusable argument.
                trackData = position?.let { (argument as ArrayList<TrackAlbumData?>)[it] } as TrackAlbumData
            }
        }

        // A supplied type wins; otherwise the first entry of entityType is used, and both are
        // lowercased. For example, "Katha" becomes "katha", which the checks below need because
        // they compare exact lowercase strings.
        contentType = contentType?.lowercase(Locale.getDefault())
            ?: trackData.entityType?.firstOrNull()?.lowercase(Locale.getDefault())

        // Author and orator rows need both a non-empty id and the type "katha"; a blank id hides
        // the row even for katha.
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_author)?.visibility =
            if (trackData.authorId.isNullOrEmpty() || contentType != "katha") View.GONE else View.VISIBLE

        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_orator)?.visibility =
            if (trackData.oratorId.isNullOrEmpty() || contentType != "katha") {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Singer accepts two types. For example, "dhun" with singerId and lyricistId both set
        // shows the singer row but hides the lyricist row, because lyricist needs "kirtan".
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_singer)?.visibility =
            if (trackData.singerId.isNullOrEmpty() || (contentType != "kirtan" && contentType != "dhun")) {
                View.GONE
            } else {
                View.VISIBLE
            }

        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_lyricist)?.visibility =
            if (trackData.lyricistId.isNullOrEmpty() || contentType != "kirtan") View.GONE else View.VISIBLE

        // For a collection, the playlist row keeps its place but turns into a removal action, with
        // matching text and icon.
        if (contentType == "collection") {
            requireView().findViewById<MaterialTextView>(R.id.bs_txt_add_to_my_playlist)?.text =
                getString(R.string.menu_remove_from_my_playlist)
            requireView().findViewById<AppCompatImageView>(R.id.bs_img_add_to_my_playlist)
                ?.setImageDrawable(resources.getDrawable(R.drawable.ic_remove_from_playlist))
        }

        // A null type (no supplied type and no entityType entry) hides sharing, as does
        // "collection".
        if (contentType != null && contentType != "collection") {
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_share)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_share)?.visibility =
                View.GONE
        }

        // Video playlists and albums cannot be added to a playlist, so that row is hidden for them
        // whatever the content type.
        when (trackData.postType) {
            "video-playlist", "video-album" -> {
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_add_to_my_playlist)?.visibility =
                    View.GONE
            }

            else -> {
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_add_to_my_playlist)?.visibility =
                    View.VISIBLE
            }
        }

        // Each row's listener gets its own code (0 to 7) together with this fragment, so one
        // listener class can tell the rows apart and read trackData through the companion.
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_author)
            ?.setOnClickListener(PlaylistActionClickListener(0, this))
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_orator)
            ?.setOnClickListener(PlaylistActionClickListener(1, this))
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_singer)
            ?.setOnClickListener(PlaylistActionClickListener(2, this))
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_go_to_lyricist)
            ?.setOnClickListener(PlaylistActionClickListener(3, this))

        requireView().findViewById<LinearLayoutCompat>(R.id.layout_play_next)
            ?.setOnClickListener(PlaylistActionClickListener(4, this))
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_add_to_play_queue)
            ?.setOnClickListener(PlaylistActionClickListener(5, this))
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_add_to_my_playlist)
            .setOnClickListener(PlaylistActionClickListener(6, this))

        // Favorite is the only row with its own listener class rather than a coded
        // PlaylistActionClickListener.
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_add_to_my_favorite)
            ?.setOnClickListener(FavoriteClickListener(this))
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_share)
            ?.setOnClickListener(PlaylistActionClickListener(7, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its item and
        // listener, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_generic, container, false)
    }

    /**
     * Opens the bottom sheet fully expanded once the dialog is shown.
     */
    object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            // The cast assumes the dialog is a BottomSheetDialog; design_bottom_sheet is the
            // library's container whose behavior is set to expanded.
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A null id sends nothing. Otherwise the request carries only the id of the current trackData,
     * and the result goes to a callback that wraps this fragment.
     */
    fun addTrackToPlayList(playlistId: Long?) {
        playlistId?.let {
            playListModel.addToPlayList(
                playlistId,
                AddToPlayListRequest(trackData.id),
                PlaylistChangeCallbackU(this)
            )
        }
    }

    /**
     * If the dialog was never shown, the lazy property creates it here just to dismiss it.
     */
    fun hideProgressDialog() = progressDialog.dismiss()

    /**
     * Returns null when the view is not created yet or the id is not in the layout.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** show, under the name the Java callers use */
    fun c1(manager: v1.n.d.a0, tag: String?) = show(manager, tag)

    companion object {
        @JvmStatic fun getTrackData(fragment: MoreBottomSheetFragment) = fragment.trackData

        @JvmStatic fun addTrackToPlayList(fragment: MoreBottomSheetFragment, playlistId: Long?) = fragment.addTrackToPlayList(playlistId)
    }
}
