/*
 * Builds a bottom-sheet menu of actions for one audio track and picks which rows appear from the
 * track, its entity type, the source type and whether it was opened from the queue. onViewCreated
 * resolves the track, derives a lowercase entity type, sets row visibility and labels, and wires
 * each row to a TrackActionListener with its own code or to FavoriteClickListener. onCreateView
 * binds the player service, and its connection callback may enable or disable the play-next and
 * queue rows; onDestroyView unbinds it. downloadAudio asks for storage permission when needed and
 * is re-entered from the permission or settings result. It then copies the file on an AsyncTask
 * and opens the audio trimmer with the saved path before closing the sheet.
 */
package app.audio.moremenu

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale

import app.R
import app.audio.album.list.PlaylistAdapter
import app.book.callback.BooleanStateCallback
import app.book.callback.TrackAlbumRemoveCallback
import app.book.callback.TrackAlbumSaveCallback
import app.book.callback.TrackAlbumSelectCallback
import app.res.AppColors
import app.res.DrawableIds
import app.audio.download.DownloadUtil

import org.pelletro.satsangapp.audio.player.AudioPlayerService
import org.pelletro.satsangapp.audio.ui.audiotrimmer.AudioTrimmerActivity1
import org.pelletro.satsangapp.utility.common.model.AddToPlayListRequest
import org.pelletro.satsangapp.utility.common.model.ListPlayListData
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

import unnamed.TrackActionListener

class AudioMoreMenu(
        // The defaults are only what a sheet the system restores is made with; onCreate closes it.
        var fromQueue: Boolean? = null,
        var data: Any? = null,
        var position: Int? = null,
        val anchorView: View? = null,
        val sourceType: String? = null,
        var entityType: String? = null,
        val playListId: Long? = null,
        @JvmField val shareHelper: TrackAlbumSaveCallback? = null,
        @JvmField val playNextHandler: TrackAlbumSelectCallback? = null,
        val favoriteHelper: TrackAlbumRemoveCallback? = null,
       @JvmField val ringtoneHelper: BooleanStateCallback? = null

): w1.i.a.d.s.e() {

    companion object {
        // Opens the bottom sheet fully expanded
        object ExpandSheetListener : DialogInterface.OnShowListener {
            /**
             * Runs each time the dialog is shown. It finds the sheet's container by the material
             * library's design_bottom_sheet id and sets its behavior to expanded, so the sheet
             * opens at full height rather than its peek height. The casts require a
             * BottomSheetDialog that already holds that container.
             */
            override fun onShow(di: DialogInterface?) {
                val dialog = di as BottomSheetDialog

                val bottomSheet = dialog.findViewById<View>(app.R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Static bridge for Java callers; reading audio before onViewCreated has set it throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getAudio(menu: AudioMoreMenu): TrackAlbumData = menu.audio

        /**
         * Static bridge that lets Java code reach the private addAudioToPlayList.
         */
        @JvmStatic
        fun addAudioToPlayList(menu: AudioMoreMenu, listId: Long?) = menu.addAudioToPlayList(listId)
    }

    /**
     * The track the menu acts on, assigned in onViewCreated from data; the row rules,
     * addAudioToPlayList and downloadAudio all read it.
     */
    lateinit var audio: TrackAlbumData
    @JvmField var audioController:PlaylistAdapter? = null

    /**
     * Assigned when the bound service connects; reading it earlier throws.
     */
    lateinit var audioPlayerService:AudioPlayerService
    /**
     * Kept so onDestroyView unbinds the same connection object that onCreateView bound.
     */
    private var serviceConnection: ServiceConnection? = null

    @JvmField var playLists:List<ListPlayListData> = mutableListOf()
    @JvmField val playListModel = MyPlayListModel()
    /**
     * Built on first read with requireContext, so that first read must happen while the fragment
     * is attached; DownloadTask shows its own dialog, not this one.
     */
    val progressDialog by lazy { ProgressDialog(requireContext()) }
    @JvmField var alertDialog: v1.b.k.g? = null
    /**
     * Fetched from DownloadUtil on first read, which likewise needs an attached fragment.
     */
    val downloadTracker by lazy { DownloadUtil.instance.getDownloadTracker(requireContext()) }


    /**
     * Does nothing when listId is null. Otherwise it sends the current track's id to that playlist
     * through playListModel, with a PlaylistActionCallback holding this sheet for the reply. audio
     * must already be set.
     */
    private fun addAudioToPlayList(listId: Long?) {
        if (listId != null) {
            playListModel.addToPlayList(listId, AddToPlayListRequest(audio.id), PlaylistActionCallback(this))
        }
    }

    /**
     * Puts the layout in the dialog, expands it on show through ExpandSheetListener, and lets a
     * tap outside the sheet close it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(View.inflate(context, app.R.layout.fragment_audio_more_menu, null))
        dialog.setOnShowListener(ExpandSheetListener)
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // data decides how audio is found, and only a single TrackAlbumData shows the favourite
        // row, with its icon and label chosen from isFavorite. For a list, position must be
        // non-null and in range, or the cast or index throws. Any other data leaves audio unset,
        // and the reads below throw.
        when (data) {
            is TrackAlbumData -> {
                audio = data as TrackAlbumData
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_add_to_my_favorite)?.visibility = VISIBLE
                if (audio.isFavorite) {
                    view.findViewById<AppCompatImageView>(app.R.id.bs_img_add_to_my_favorite)?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite_added))
                    view.findViewById<MaterialTextView>(app.R.id.bs_txt_add_to_my_favorite)?.text =
                            getString(app.R.string.menu_remove_from_my_favorite)

                } else {
                    view.findViewById<AppCompatImageView>(app.R.id.bs_img_add_to_my_favorite)?.setImageDrawable(resources.getDrawable(app.R.drawable.ic_favorite))
                    view.findViewById<MaterialTextView>(app.R.id.bs_txt_add_to_my_favorite)?.text =
                            getString(app.R.string.menu_add_to_my_favorite)
                }
            }

            is ArrayList<*> -> {
                audio = position?.let { (data as ArrayList<TrackAlbumData>)[it] } as TrackAlbumData}
            }
        // An entityType given by the caller wins; otherwise the track's entityType list is joined
        // with the default ", " separator. Example: ["Katha"] gives "katha", while ["Kirtan",
        // "Dhun"] gives "kirtan, dhun", which matches none of the checks below, so every go-to row
        // except album stays hidden.
        entityType = entityType?.lowercase(Locale.getDefault()) ?: audio.entityType?.joinToString()?.lowercase(Locale.getDefault())


        // The remove-download row shows only for the two exoDownloadState strings "Downloaded" and
        // "Pause Download". Each go-to row below needs both a non-empty id and a matching type:
        // katha for author and orator, kirtan or dhun for singer, and kirtan for lyricist.
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_remove_download)?.visibility = if (audio.exoDownloadState != "Downloaded" && audio.exoDownloadState != "Pause Download") GONE else VISIBLE
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_go_to_author)?.visibility = if (audio.authorId.isNullOrEmpty() || entityType != "katha") GONE else VISIBLE
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_go_to_orator)?.visibility = if (audio.oratorId.isNullOrEmpty() || entityType != "katha") GONE else VISIBLE
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_go_to_singer)?.visibility = if (audio.singerId.isNullOrEmpty() || (entityType != "kirtan" && entityType != "dhun")) GONE else VISIBLE
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_go_to_lyricist)?.visibility = if (audio.lyricistId.isNullOrEmpty() || entityType != "kirtan") GONE else VISIBLE

        // Share needs a known entity type other than collection and is hidden for a list opened
        // from the queue. A null fromQueue counts as not from the queue here and in the playlist
        // row below.
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_share)?.visibility = if ((entityType != null) && (data !is ArrayList<*>|| fromQueue != true) && entityType != "collection") VISIBLE else GONE

        //playlist add
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_add_to_my_playlist)?.visibility = if (data is ArrayList<*>&& fromQueue == true) GONE else VISIBLE

        //ringtone
        view.findViewById<LinearLayoutCompat>(app.R.id.layout_set_as_ringtone)?.visibility = VISIBLE

        // Runs after the rules above and can override them: album and playlist sources hide five
        // rows whatever was set before. Any other value, null included, leaves play-next and
        // add-to-queue as the layout sets them. Under "audio", a collection turns the playlist row
        // into a remove entry.
        when(sourceType) {
            "audio" -> {
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_play_next)?.visibility = VISIBLE
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_add_to_play_queue)?.visibility = VISIBLE
                if(entityType == "collection") {
                    view.findViewById<MaterialTextView>(app.R.id.bs_txt_add_to_my_playlist)?.text =
                            getString(app.R.string.menu_remove_from_my_playlist)
                    view.findViewById<AppCompatImageView>(app.R.id.bs_img_add_to_my_playlist)?.setImageDrawable(resources.getDrawable(DrawableIds.ic_remove_from_playlist))
                }
            }
            "audio-album" ,"audio-playlist" -> {
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_play_next)?.visibility = GONE
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_add_to_play_queue)?.visibility = GONE
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_add_to_my_playlist)?.visibility = GONE
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_set_as_ringtone)?.visibility = GONE
                view.findViewById<LinearLayoutCompat>(app.R.id.layout_remove_download)?.visibility = GONE
            }

        }




        (view.findViewById(app.R.id.layout_remove_download) as LinearLayoutCompat).setOnClickListener(TrackActionListener(
            2,
            this
        ))
        (view.findViewById(app.R.id.layout_go_to_album) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                3,
                this
            )
        )
        (view.findViewById(app.R.id.layout_go_to_author) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                4,
                this
            )
        )
        (view.findViewById(app.R.id.layout_go_to_orator) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                5,
                this
            )
        )
        (view.findViewById(app.R.id.layout_go_to_singer) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                6,
                this
            )
        )
        (view.findViewById(app.R.id.layout_go_to_lyricist) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                7,
                this
            )
        )

        (view.findViewById(app.R.id.layout_play_next) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                8,
                this
            )
        )

        (view.findViewById(app.R.id.layout_add_to_play_queue) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                9,
                this
            )
        )
        (view.findViewById(app.R.id.layout_set_as_ringtone) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                10,
                this
            )
        )
        (view.findViewById(app.R.id.layout_add_to_my_playlist) as LinearLayoutCompat).setOnClickListener(
            TrackActionListener(
                0,
                this
            )
        )
        (view.findViewById(app.R.id.layout_add_to_my_favorite) as LinearLayoutCompat).setOnClickListener(FavoriteClickListener(this))
        (view.findViewById(app.R.id.layout_share) as LinearLayoutCompat?)?.setOnClickListener(
            TrackActionListener(
                1,
                this
            )
        )
    }

    /**
     * A result for request 1001 restarts downloadAudio only on Android M or later, and only when
     * Settings.System.canWrite now reports that the app may change system settings; any other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(activity)) {
            downloadAudio()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, app.R.style.AppBottomSheetDialogTheme);
        // A sheet the system restores (rotation, process restore) is made without its track and
        // anchor, so it is closed.
        if (savedInstanceState != null) dismiss()
    }
    /**
     * Binds the player service each time the view is created. BIND_AUTO_CREATE creates the service
     * if it is not running, and onDestroyView undoes the bind.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        // The connection callback arrives after this method returns, and does nothing to the
        // entries once the view is gone. When the player reports 3 and the early return is skipped, both entries
        // are enabled and recoloured. Otherwise they are disabled.
        requireActivity().bindService(Intent(requireContext(), AudioPlayerService::class.java), object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                        // The cast requires the binder to be the service's LocalBinder, which
                        // holds only for a service running in this process.
                        audioPlayerService = (iBinder as AudioPlayerService.LocalBinder).getService()
                        val player = audioPlayerService.getPlayer()
                        val isReady = player.d() == 3
                        // While the player is ready, only a non-queue list keeps these entries adjustable
                        if (isReady && (data !is ArrayList<*> || fromQueue != false)) return
                        // Trace: a single track with the player ready returns early and leaves the
                        // rows as they were. A list with fromQueue false and the player ready
                        // enables both rows. With the player not ready, both rows are disabled
                        // whatever data is. A null fromQueue passes the != false test, so it
                        // returns early just as true does.
                        this@AudioMoreMenu.view?.findViewById<LinearLayoutCompat>(app.R.id.layout_play_next)?.let {
                            it.setViewsEnabled(isReady, requireContext())
                        }
                        this@AudioMoreMenu.view?.findViewById<LinearLayoutCompat>(app.R.id.layout_add_to_play_queue)
                            ?.let {
                            it.setViewsEnabled(isReady, requireContext())
                            }
                }

            // Nothing is reset on disconnect, so audioPlayerService keeps its last value.
            override fun onServiceDisconnected(componentName: ComponentName) {
            }

        }.also { serviceConnection = it }, Context.BIND_AUTO_CREATE)
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(app.R.layout.fragment_audio_more_menu, container, false)

    }

    /**
     * Unbinds before super and clears the field, so a second call does nothing.
     */
    override fun onDestroyView() {
        serviceConnection?.let { activity?.unbindService(it) }
        serviceConnection = null
        super.onDestroyView()
    }

    /**
     * Returns true on every path that doesn't throw, including no context, a permission request
     * and a started task. False means an exception while starting, since download failures happen
     * later on the background thread. Without WRITE_EXTERNAL_STORAGE it asks with request code 57,
     * and onRequestPermissionsResult calls back in once that is granted.
     */
    fun downloadAudio(): Boolean {
        return try {
            if (context == null) return true
            if (ContextCompat.checkSelfPermission(context as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 57)
                true
            } else {
                // activity is null when the fragment is detached; then nothing starts and the call
                // still returns true.
                val downloadTask = activity?.let { DownloadTask(it,this) }

                if (downloadTask == null) true else {
                // The URL goes first and the title second, the order in which doInBackground reads
                // them.
                downloadTask.execute(audio.audioFile, audio.title)
                true }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * onPreExecute shows a blocking progress dialog on the main thread and doInBackground writes
     * the file. onPostExecute closes the dialog and, on success, opens the trimmer and dismisses
     * the sheet. The task holds the activity and the sheet until it finishes.
     */
    private class DownloadTask(private val activity: Activity,private val fragment:AudioMoreMenu) : AsyncTask<String?, Int?, String?>() {
        private var filePath = ""
        private val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(activity) }
        /**
         * Assigned only after a full copy, so onPostExecute uses isInitialized as its success
         * test.
         */
        private lateinit var downloadedFile: File

        override fun onPreExecute() {
            super.onPreExecute()
            val pd = progressDialog.value
            pd.setMessage("Downloading...")
            pd.show()
            // Not cancelable, so a back press or outside tap can't close it before onPostExecute
            // does.
            pd.setCancelable(false)
            pd.setCanceledOnTouchOutside(false)
        }

        override fun doInBackground(vararg strings: String?): String? {
            try {
                val url = URL(strings[0])
                // A null title becomes the text "null" through toString.
                val audioName = strings[1].toString()
                // The extension is whatever follows the last '.' in the URL: ".../track.mp3" gives
                // "mp3".
                val extension = strings[0]?.split('.')?.last()
                val conn = url.openConnection()
                conn.connect()
                // getting file length
                conn.contentLength
                // Files go to a fixed folder under the external storage root; mkdirs just returns
                // false when the folder already exists.
                val mediaStorageDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "SatsangApp/Audio")
                mediaStorageDir.mkdirs()
                // Example: title "Bhajan" with extension "mp3" gives Bhajan.mp3 in that folder.
                val outputFile = File(mediaStorageDir, "${audioName}.$extension")
                // The canonical path must stay inside the folder. A title such as "../x" throws
                // here, the catch below runs, and nothing is written.
                if (!outputFile.canonicalPath.startsWith(mediaStorageDir.canonicalPath + File.separator)) {
                    throw IllegalArgumentException("Invalid file name")
                }
                filePath = outputFile.path
                // input stream to read file
                val input = BufferedInputStream(url.openStream())
                // Output stream to write file
                val output = FileOutputStream(filePath)
                // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends
                // the loop.
                val data = ByteArray(1024)
                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                publishProgress(100)
                // flushing output
                output.flush()
                // closing streams
                output.close()
                input.close()
                // Set last, after both streams are closed, so any earlier failure leaves it unset.
                downloadedFile = File(filePath)
            } catch (e: Exception) {
                // Any failure, including the name check, is only logged; the task still finishes
                // and onPostExecute finds no file.
                e.printStackTrace()
                publishProgress(0)
            }
            // The result is always null; onPostExecute decides from downloadedFile instead.
            return null
        }

        override fun onProgressUpdate(vararg progresses: Int?) {
            super.onProgressUpdate(*progresses)
            for (progress in progresses) {
            }
        }

        /**
         * Runs on the main thread. The dialog closes whatever happened, but on failure the sheet
         * stays open.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            progressDialog.value.dismiss()
            if (!this::downloadedFile.isInitialized) return

            val intent = Intent(activity, AudioTrimmerActivity1::class.java)
            // The absolute path goes to the trimmer in the "filePath" extra.
            intent.putExtra("filePath", downloadedFile.absolutePath)
            activity.startActivity(intent)
            fragment.dismiss()
        }
    }

    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<out String>, grantResults: IntArray ) {
        when (requestCode) {
            57 -> {
                // Code 57 matches the request in downloadAudio. The download is retried only when
                // the first result is granted; a denial, or an empty result such as a cancelled
                // request, does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) downloadAudio()
            }
        }
    }

    /**
     * Sets enabled on this view and every descendant, and gives every AppCompatImageView and
     * MaterialTextView child the colorShadow colour whatever enabled is, so enabling doesn't
     * restore the original colours. SRC_IN keeps each icon's shape but fills it with that one
     * colour.
     */
    private fun View.setViewsEnabled(enabled: Boolean, context: Context) {
        isEnabled = enabled
        if (this is ViewGroup) {
            for (childIndex in 0 until childCount) {
                when(getChildAt(childIndex)) {
                    is AppCompatImageView -> {
                        val shadowColor = ContextCompat.getColor(context, AppColors.colorShadow)
                        (getChildAt(childIndex) as AppCompatImageView).setColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
                    }
                }
                when(getChildAt(childIndex)) {
                    is MaterialTextView -> {
                        val shadowColor = ContextCompat.getColor(context, AppColors.colorShadow)
                        (getChildAt(childIndex) as MaterialTextView).setTextColor(shadowColor)
                    }
                }
                // Recurses into every child, so rows nested in further groups are reached; leaf
                // views only get enabled set.
                getChildAt(childIndex).setViewsEnabled(enabled, context)
            }
        }
    }

    /** The sheet's view with this id, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
