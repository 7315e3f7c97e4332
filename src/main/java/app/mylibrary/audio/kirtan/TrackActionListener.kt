/*
 * Handles per-track events from the kirtan library list: downloading a track, opening the audio
 * player, and showing a menu that can remove a track. A download saves the track's info to the
 * Room audio database on an IO coroutine. It starts the download on the calling thread, so the two
 * steps run in no fixed order. The inner callbacks passed to the menu either edit the fragment's
 * tracks list and adapter or reload that list.
 */
package app.mylibrary.audio.kirtan

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.room.Room
import app.audio.download.AudioNavigation
import app.audio.download.DownloadUtil
import app.audio.util.AppPreferences
import app.audio.dao.AudioTrackDaoImpl2
import app.audio.moremenu.AudioMoreMenu
import app.book.callback.TrackAlbumEventCallback
import app.book.callback.TrackAlbumRemoveCallback
import app.book.callback.TrackAlbumSelectCallback
import app.res.drawable2.StringResources
import app.res.drawable2.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class TrackActionListener(private val fragment: MyLibraryAudioKirtanFragment) : TrackAlbumEventCallback {

    override fun onTrackAlbumUpdated(data: TrackAlbumData?) {
        val trackId = data?.audioFile
        // Both data and its audioFile must be non-null; otherwise nothing is saved or downloaded.
        if (data != null && trackId != null) {
            val trackAlbumData = AudioNavigation.INSTANCE.toAudioTrackInfo(data, "kirtan")
            val ctx = fragment.requireContext().applicationContext
            GlobalScope.launch(Dispatchers.IO) {
                // The database is built once and then shared through AudioDatabase.instance.
                if (AudioDatabase.instance == null) {
                    // Opens master-app-audio.db with the migrations from 1 to 2 and from 2 to 3,
                    // so an older database file is upgraded.
                    AudioDatabase.instance = Room.databaseBuilder(ctx, AudioDatabase::class.java, "master-app-audio.db")
                        .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3)
                        .build()
                }
                val audioDb = AudioDatabase.instance ?: throw UninitializedPropertyAccessException("database")
                // Save the track info in the database
                (audioDb.downloadDao() as AudioTrackDaoImpl2).insertAudio(trackAlbumData)
            }
            AudioNavigation.INSTANCE.download(
                    fragment.requireContext(),
                    trackId,
                    data,
                    DownloadUtil.instance.getDownloadManager(fragment.requireContext()),
                    DownloadUtil.instance.getDownloadTracker(fragment.requireContext()),
                    false)
        }
    }

    override fun onTrackAlbumAdded(data: TrackAlbumData?) {
        val context = fragment.context
        context?.apply {
            val gson = Gson()
            // The whole tracks list is serialized, so the index computed below refers to a
            // position in this stored list.
            val json: String = gson.toJson(fragment.tracks)
            val editor = AppPreferences.getEditor(this)
            editor.putString("audio_plater_playlist", json).commit()
        }
        val view = fragment.requireView()
        // indexOf yields -1 when data is not in tracks. For the third track, the navigated path
        // carries 2 followed by kirtan.
        val index = fragment.tracks.indexOf(data)
        view.findNavController().navigate(Uri.parse("audio://audio_player/" + index + '/' + "kirtan"))
    }

    override fun onTrackAlbumRemoved(data: TrackAlbumData?) {
        val fragmentManager = fragment.parentFragmentManager
        // The menu is given TrackRemovalCallback to drop an item locally and ReloadCallback to
        // rebuild the list after a deletion.
        AudioMoreMenu(false, data, 0, fragment.requireView(), "audio", "kirtan", null, null,
                TrackRemovalCallback(), ReloadCallback(), null)
            .show(fragmentManager, "up_next_menu_bottom_sheet")
    }

    inner class ReloadCallback : TrackAlbumRemoveCallback {
        override fun onTrackAlbumDeleted(trackAlbumData: TrackAlbumData?) {
            // Rebuilds the fragment's track list through setupTracksList whenever the menu reports
            // a deletion.
            this@TrackActionListener.fragment.setupTracksList()
        }
    }

    inner class TrackRemovalCallback : TrackAlbumSelectCallback {
        override fun onTrackAlbumClicked(trackAlbumData: TrackAlbumData) {
            // The item is removed from tracks in place and the same list object is resubmitted.
            // notifyDataSetChanged then forces a redraw, because the adapter may treat an
            // identical list as unchanged.
            fragment.tracks.remove(trackAlbumData)
            fragment.myLibraryAudioKirtanAdapter.submitList(fragment.tracks)
            fragment.myLibraryAudioKirtanAdapter.notifyDataSetChanged()
            // When the last track is gone, the error text in the kirtan layout is shown and set to
            // the no-records message. If the view is absent, the null-checked calls skip both
            // steps.
            if (fragment.tracks.isNullOrEmpty()) {
                fragment.view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_kirtan)
                    ?.findViewById<MaterialTextView>(ViewIds.my_library_kirtan_material_text_view_error)
                    ?.visibility = View.VISIBLE
                fragment.view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_kirtan)
                    ?.findViewById<MaterialTextView>(ViewIds.my_library_kirtan_material_text_view_error)
                    ?.text = fragment.getString(StringResources.no_records_audio_tracks)
            }
        }

    }

}
