/*
 * Routes a click from a track's more-menu to one of eleven actions chosen by actionId, casting
 * host to AudioMoreMenu and reading its audio, sourceType, entityType, data and fromQueue state.
 * Playlist removal and the add-to-playlist picker go through playListModel, with callback,
 * listener and observer objects built around that same menu. Sharing and offline deletion need the
 * context from m(). Navigation actions call V0() first, then open a detail screen through
 * AudioNavigation. Queue actions insert into audioPlayerService, and downloading first checks the
 * system write-settings permission.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.album.list.PlaylistAdapter
import app.audio.download.AudioNavigation
import app.audio.download.RemoveDownloadJob
import app.audio.moremenu.AudioMoreMenu
import app.audio.moremenu.PlaylistSelectListener
import app.audio.moremenu.PlaylistsObserver
import app.audio.moremenu.RemovePlaylistCallback
import app.audio.util.AppUtils
import app.res.AppLayouts
import app.res.StringResources
import app.res.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * host is typed Any but cast to AudioMoreMenu inside every branch, so any other host type raises
 * ClassCastException on click.
 */
class TrackActionListener(val actionId: Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An actionId outside 0 to 10 reaches the else branch, which throws NullPointerException.
        when (actionId) {
            // Action 0 only does something when sourceType is "audio"; for any other sourceType
            // the click has no effect.
            0 -> {
                (host as AudioMoreMenu).apply {
                    when (sourceType) {
                        "audio" -> {
                            // In a "collection" the track is removed from the current playlist;
                            // for every other entity type a picker is prepared for adding it to a
                            // playlist.
                            when (entityType) {
                                "collection" -> {
                                    //collection audio remove
                                    audio?.also { audio ->
                                        playListId?.let { playlistId ->
                                            if (playlistId != -1L) {
                                                // Removal needs non-null audio and playListId, and
                                                // playListId must not be -1L; a playListId of -1L
                                                // makes the click do nothing.
                                                playListModel.removeFromPlayList(
                                                    playlistId,
                                                    audio.id,
                                                    RemovePlaylistCallback(this@apply)
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    //add audio to playlist
                                    audio?.also {
                                        // The progress dialog is shown before the picker is built
                                        // and made non-cancelable right after show(), so back
                                        // presses and outside touches cannot close it.
                                        progressDialog.setMessage("Please Wait...")
                                        progressDialog.show()
                                        progressDialog.setCancelable(false)
                                        progressDialog.setCanceledOnTouchOutside(false)
                                        // The picker layout is inflated without a parent and given
                                        // to the dialog builder; the built dialog is stored in
                                        // alertDialog but is not shown here.
                                        val dialogView =
                                            View.inflate(E0(), AppLayouts.dialog_playlist, null)
                                        val dialogBuilder =
                                            v1.b.k.g.a(E0())
                                        dialogBuilder.b(dialogView)
                                        alertDialog = dialogBuilder.a()
                                        // The adapter is stored in audioController, and its
                                        // selection listener wraps this menu, so later code on the
                                        // menu can reach the same adapter instance.
                                        audioController = PlaylistAdapter(PlaylistSelectListener(this@apply))
                                        // A vertical, non-reversed LinearLayoutManager is set on
                                        // the list before the adapter is attached.
                                        dialogView.findViewById<RecyclerView>(ViewIds.dialog_playlist_recycler_view)
                                            .layoutManager =
                                            LinearLayoutManager(E0(), RecyclerView.VERTICAL, false)
                                        dialogView.findViewById<RecyclerView>(ViewIds.dialog_playlist_recycler_view)
                                            .adapter = audioController
                                        // Playlist data is requested only when a connection is
                                        // reported; offline, the progress dialog is dismissed at
                                        // once and no observer is registered.
                                        val internetStatus = AppUtils.isInternetAvailable()
                                        if (internetStatus) {
                                            audioController?.q(null)
                                            // The "audio" playlists are observed with C0() as the
                                            // owner through an observer wrapping this menu;
                                            // return@also skips the dismiss below, so on this path
                                            // the progress dialog stays up.
                                            playListModel.getAllPlaylistData("audio").observe(
                                                C0(),
                                                PlaylistsObserver<Any>(this@apply)
                                            )
                                            return@also
                                        }
                                        progressDialog.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Sharing runs only if m() returns a context and both entityType and sourceType are
            // non-null; the track id is passed as storyId.
            1 -> {
                (host as AudioMoreMenu).apply {
                    //audio share option
                    m()?.also {
                        if (entityType == null || sourceType == null) return@also
                        AppUtils.shareContent(
                            it, audio.title.toString(),
                            sourceType,
                            entityType,
                            storyId = audio.id
                        )
                    }
                }
            }
            // Offline removal launches RemoveDownloadJob on Dispatchers.IO in GlobalScope without
            // waiting for it.
            2 -> {
                (host as AudioMoreMenu).apply {
                    //remove audio in offline
                    val contxt = m()
                    contxt?.also {
                        val trackAlbumData = audio
                        // The download manager is fetched with the same context that is handed to
                        // the job.
                        val downloadManager = app.audio.download.DownloadUtil.instance.getDownloadManager(it)
                        // delete the downloaded track in the background
                        GlobalScope.launch(
                            Dispatchers.IO,
                            block = RemoveDownloadJob(trackAlbumData, it, downloadManager, null) as suspend CoroutineScope.() -> Unit
                        )
                        // The toast is shown right after the launch, so it appears before the
                        // deletion completes and whatever its outcome.
                        Toast.makeText(it, it.getString(StringResources.track_deleted_successfully), Toast.LENGTH_SHORT).show()
                    }
                    // Unlike the deletion, this callback and V0() run even when m() returned null.
                    favoriteHelper?.onTrackAlbumDeleted(audio)
                    this.V0()
                }
            }
            // Action 3 opens the detail screen by the track's own id, passing audio itself through
            // w1.i.d.j().h.
            3 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    // Navigation needs anchorView; if it is null, V0() has already run but nothing
                    // opens.
                    anchorView?.also {
                        AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, it, audio.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, w1.i.d.j().h(audio), -4, 1)
                    }
                }
            }
            4 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    anchorView?.also {
                        // Working on a copy keeps audio unchanged while the copy's name is
                        // replaced with the author value.
                        val obj = audio.copy(name = audio.name, thumbnails = audio.thumbnails)
                        try {
                            // A null author leaves the copied name null; if r1.v.f.j throws, the
                            // name falls back to an empty string.
                            obj.name = audio.author?.let { r1.v.f.j(it) }
                        } catch (e: Exception) {
                            obj.name = ""
                        }
                        // The author id goes in the slot after the five nulls that follow the
                        // view; only the name is guarded by the try, so an exception from
                        // converting authorId is not caught.
                        AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, it, null, null, null, null, null, audio.authorId?.let { r1.v.f.j(it) }, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, w1.i.d.j().h(obj), -66, 1)
                    }
                }
            }
            5 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    anchorView?.also {
                        // Same pattern as the author action, with orator in the name and oratorId
                        // in the next slot.
                        val obj2 = audio.copy(name = audio.name, thumbnails = audio.thumbnails)
                        try {
                            // A null orator leaves the name null; a conversion failure sets it to
                            // an empty string.
                            obj2.name = audio.orator?.let { r1.v.f.j(it) }
                        } catch (e: Exception) {
                            obj2.name = ""
                        }
                        AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, it, null, null, null, null, null, null, audio.oratorId?.let { r1.v.f.j(it) }, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, w1.i.d.j().h(obj2), -130, 1)
                    }
                }
            }
            6 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    // Only "kirtan" and "dhun" navigate by singer; they put singerId in different
                    // argument slots and pass different constants, and any other entity type only
                    // runs V0().
                    if (entityType == "kirtan") {
                        anchorView?.also {
                            val obj3 = audio.copy(name = audio.name, thumbnails = audio.thumbnails)
                            try {
                                // A null singer gives a null name; a conversion failure gives an
                                // empty string.
                                obj3.name = audio.singer?.let { r1.v.f.j(it) }
                            } catch (e: Exception) {
                                obj3.name = ""
                            }
                            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, it, null, null, null, null, null, null, null, null, null, null, null, null, null, null, audio.singerId?.let { r1.v.f.j(it) }, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, w1.i.d.j().h(obj3), -32770, 1)
                        }
                    } else {
                        if (entityType == "dhun") {
                            anchorView?.also {
                                val obj4 = audio.copy(name = audio.name, thumbnails = audio.thumbnails)
                                try {
                                    // Same name rule as the "kirtan" branch, with the copy kept
                                    // separate.
                                    obj4.name = audio.singer?.let { r1.v.f.j(it) }
                                } catch (e: Exception) {
                                    obj4.name = ""
                                }
                                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, it, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, audio.singerId?.let { r1.v.f.j(it) }, null, null, null, null, null, null, null, null, null, w1.i.d.j().h(obj4), -8388610, 1)
                            }
                        }
                    }
                }
            }
            7 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    anchorView?.also {
                        // Same pattern as the author action, with lyricist and lyricistId.
                        val obj5 = audio.copy(name = audio.name, thumbnails = audio.thumbnails)
                        try {
                            obj5.name = audio.lyricist?.let { r1.v.f.j(it) }
                        } catch (e: Exception) {
                            obj5.name = ""
                        }
                        AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, it, null, null, null, null, null, null, null, null, null, null, null, null, null, audio.lyricistId?.let { r1.v.f.j(it) }, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, w1.i.d.j().h(obj5), -16386, 1)
                    }
                }
            }
            8 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    // The whole data list is queued only when it is an ArrayList and fromQueue is
                    // exactly true, so a null fromQueue counts as false. Otherwise only the single
                    // track from audio is added.
                    if (data is ArrayList<*> && fromQueue == true) {
                        // Insertion index is p() + 1 of the player, whether the whole list or the
                        // single track is added.
                        audioPlayerService.addAudioList(audioPlayerService.getPlayer().p() + 1, data as ArrayList<TrackAlbumData>)
                    } else audioPlayerService.addAudio(audio, audioPlayerService.getPlayer().p() + 1)
                }
            }
            9 -> {
                (host as AudioMoreMenu).apply {
                    this.V0()
                    // Same queue rule as action 8: the full data list only when it is an ArrayList
                    // and fromQueue is true.
                    if (data is ArrayList<*> && fromQueue == true) {
                        // The playlist size is used as the index, so the tracks are appended; with
                        // an empty playlist the index is 0.
                        audioPlayerService.addAudioList(audioPlayerService.getPlaylist().size, data as ArrayList<TrackAlbumData>)
                    } else audioPlayerService.addAudio(audio, audioPlayerService.getPlaylist().size)
                }
            }
            // From API 23 on, downloadAudio() runs only once Settings.System.canWrite is true;
            // below API 23 the download starts directly.
            10 -> {
                (host as AudioMoreMenu).apply {
                    //check write settings permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Host is cast a second time through this@TrackActionListener to get the
                        // context for the permission check.
                        if (!Settings.System.canWrite((this@TrackActionListener.host as AudioMoreMenu).j())) {
                            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                            // The settings screen is targeted at this app's package through a
                            // "package:" uri built from j().
                            intent.data = Uri.parse("package:" + j()?.packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // The intent is started with request code 1001 and return@apply skips
                            // downloadAudio(), so the download does not start on this click.
                            T0(intent, 1001)
                            return@apply
                        }
                    }
                    // Reached when permission is already granted or the platform is older than API
                    // 23.
                    downloadAudio()

                }
            }
            else -> throw NullPointerException()
        }
    }
}
