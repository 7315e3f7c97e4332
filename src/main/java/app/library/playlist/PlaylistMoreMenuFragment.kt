/*
 * Shows a bottom-sheet menu for one playlist with play next, add to queue, and a remove row in
 * place of add-to-playlist. For audio, onCreateView binds the audio player service. When it
 * connects, the two queue rows are shown and, if the player is not ready, disabled and greyed
 * through applyEnabledAndTint. For video, onStart hides those rows. The binding made in
 * onCreateView is undone in onDestroyView. Clicks go to listener objects that are given this
 * fragment.
 */
package app.library.playlist

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.book.callback.ListPlayListSelectCallback
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.synthetic.main.fragment_my_playlist_more_menu.*
import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.utility.common.model.ListPlayListData
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class PlaylistMoreMenuFragment(
    // The defaults are only what a sheet the system restores is made with; onCreate closes it.
    @JvmField var listPlayListData: ListPlayListData = ListPlayListData(0, "", "", "", null),
    @JvmField val mediaType: String? = null,
    @JvmField val listener: ListPlayListSelectCallback? = null
) : w1.i.a.d.s.e() {
    @JvmField val playlistModel = MyPlayListModel()
    /**
     * Assigned only when the service connects. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioPlayerService: AudioPlayerService
    /**
     * Kept so onDestroyView can unbind. It stays null when mediaType is not audio, so nothing is
     * unbound then.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Built on first use, which needs the fragment attached because requireContext throws
     * otherwise.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext())
    }

    @JvmField var trackAlbums: List<TrackAlbumData> = mutableListOf()


    override fun setupDialog(
        dialog: Dialog,
        style: Int
    ) {
        dialog.setContentView(
            View.inflate(
                context,
                app.R.layout.fragment_my_playlist_more_menu,
                null
            )
        )
        // Each time the sheet is shown, it opens fully expanded rather than at its peek height.
        dialog.setOnShowListener(ExpandOnShowListener)
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        // Pairs with the bind in onCreateView, which runs again whenever the view is recreated.
        // Clearing the field stops a second unbind of the same connection.
        serviceConnection?.let { requireActivity().unbindService(it) }
        serviceConnection = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Author, orator, singer, lyricist and share rows are hidden. The add-to-playlist row is
        // relabelled with the remove text and cancel icon.
        layout_go_to_author?.visibility = View.GONE
        layout_go_to_orator?.visibility = View.GONE
        layout_go_to_singer?.visibility = View.GONE
        layout_go_to_lyricist?.visibility = View.GONE

        layout_share?.visibility = View.GONE
        bs_txt_add_to_my_playlist?.text = getString(app.R.string.menu_remove_my_playlist)
        bs_img_add_to_my_playlist?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_cancel))

        // Each click listener is given this fragment.
        layout_play_next.setOnClickListener(PlayNextClickListener(this@PlaylistMoreMenuFragment))
        layout_add_to_play_queue.setOnClickListener(AppendQueueClickListener(this@PlaylistMoreMenuFragment))

        layout_add_to_my_playlist.setOnClickListener(
            DeletePlaylistClickListener(
                this@PlaylistMoreMenuFragment
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            app.R.style.AppBottomSheetDialogTheme
        )
        // A sheet the system restores (rotation, process restore) is made without its playlist
        // and listener, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is asynchronous. onServiceConnected runs on the main thread after the view below
        // has been returned, so the rows are reached through nullable synthetic lookups.
        if (mediaType == "audio") {
            // BIND_AUTO_CREATE starts the service if it is not already running.
            requireActivity().bindService(Intent(requireContext(), AudioPlayerService::class.java),
                object : ServiceConnection {
                    override fun onServiceConnected(
                        componentName: ComponentName,
                        iBinder: IBinder
                    ) {

                        // The cast only holds for a service that hands back its LocalBinder.
                        audioPlayerService = (iBinder as AudioPlayerService.LocalBinder).getService()

                        val player = audioPlayerService.getPlayer()
                        // Only STATE_READY counts as ready. Idle, buffering and ended players all
                        // lead to the rows being disabled.
                        val isReady = player.playbackState == Player.STATE_READY
                        layout_play_next?.visibility = View.VISIBLE
                        layout_add_to_play_queue?.visibility = View.VISIBLE

                        // The rows are disabled here but never re-enabled, because this check runs
                        // once per connection.
                        if (!isReady) {
                            layout_play_next.applyEnabledAndTint(
                                isReady,
                                context = requireContext()
                            )
                            layout_add_to_play_queue.applyEnabledAndTint(
                                isReady,
                                context = requireContext()
                            )
                        }
                    }

                    // Nothing is cleared on disconnect, so audioPlayerService keeps referring to
                    // the last service.
                    override fun onServiceDisconnected(componentName: ComponentName) {

                    }
                }.also { serviceConnection = it }, Context.BIND_AUTO_CREATE
            )
        }

        return inflater.inflate(
            app.R.layout.fragment_my_playlist_more_menu,
            container,
            false
        )

    }

    /**
     * Sets the enabled state on this view and, through recursion, on every descendant. Image and
     * text children get the colorShadow colour whatever the enabled value is. A null receiver does
     * nothing.
     */
    fun View?.applyEnabledAndTint(
        enabled: Boolean,
        context: Context
    ) {
        // Apply enable/disable
        this?.isEnabled = enabled

        // Tint image and text children, then walk down the hierarchy
        if (this is ViewGroup) {
            // Example: a row holding an icon and a label tints both, then recurses into each. As
            // leaves, those recursive calls only set their enabled state.
            for (i in 0 until childCount) {
                if (getChildAt(i) is AppCompatImageView) {
                    val color = ContextCompat.getColor(context, app.R.color.colorShadow)
                    (getChildAt(i) as AppCompatImageView).setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                if (getChildAt(i) is MaterialTextView) {
                    val color = ContextCompat.getColor(context, app.R.color.colorShadow)
                    (getChildAt(i) as MaterialTextView).setTextColor(color)
                }
                getChildAt(i).applyEnabledAndTint(enabled, context)
            }
        }
    }

    object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            // The casts need a BottomSheetDialog that contains Material's design_bottom_sheet
            // FrameLayout. Any other dialog throws ClassCastException.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after the view exists. Video menus never bind the service, so this is what removes
        // the two queue rows for them.
        if (mediaType == "video") {
            layout_play_next?.visibility = View.GONE
            layout_add_to_play_queue?.visibility = View.GONE
        }
    }

}
