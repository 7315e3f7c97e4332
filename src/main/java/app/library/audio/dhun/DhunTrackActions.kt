/*
 * Handles actions from the dhun track list: opening the player at a track, showing the
 * more-options sheet and downloading a track. Playing saves the fragment's trackList to
 * preferences before navigating. The sheet's callbacks either edit trackList in place or reload it
 * through setupTrackList. Downloading records the track in the Room database on a background
 * coroutine while the download starts on the calling thread.
 */
package app.library.audio.dhun

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import app.audio.download.AudioNavigation
import app.audio.download.DownloadUtil
import app.audio.util.AppPreferences
import app.audio.dao.AudioTrackDaoImpl2
import androidx.room.Room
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

class DhunTrackActions(
    private val fragment: MyLibraryAudioDhunFragment
) : TrackAlbumEventCallback {

    override fun onTrackAlbumAdded(data: TrackAlbumData?) {
        fragment.context?.apply {
            // commit() writes synchronously, so the saved list is in place before the navigation
            // below.
            AppPreferences.getEditor(this).putString("audio_plater_playlist", Gson().toJson(fragment.trackList)).commit()
        }
        val view = fragment.requireView()
        val index = fragment.trackList.indexOf(data)
        // Open the player at the selected track through its deep link
        view.findNavController().navigate(Uri.parse("audio://audio_player/$index/dhun"))
    }

    override fun onTrackAlbumRemoved(data: TrackAlbumData?) {
        AudioMoreMenu(
            false,
            data,
            0,
            fragment.requireView(),
            "audio",
            "dhun",
            null,
            null,
            object : TrackAlbumSelectCallback {
                override fun onTrackAlbumClicked(data: TrackAlbumData) {
                    fragment.trackList.remove(data)
                    // The same list object is resubmitted after the removal, so
                    // notifyDataSetChanged forces a full rebind.
                    fragment.myLibraryAudioDhunAdapter.submitList(fragment.trackList)
                    fragment.myLibraryAudioDhunAdapter.notifyDataSetChanged()
                    // When the last track is removed, the error text is shown with the no-records
                    // message instead of an empty list.
                    if (fragment.trackList.isEmpty()) {
                        fragment.view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)?.visibility =
                            View.VISIBLE
                        fragment.view?.findViewById<ConstraintLayout>(ViewIds.fragment_my_library_audio_dhun)
                            ?.findViewById<MaterialTextView>(ViewIds.my_library_material_text_view_error)?.text =
                            fragment.getString(StringResources.no_records_audio_tracks)

                    }
                }
            },
            object : TrackAlbumRemoveCallback {
                override fun onTrackAlbumDeleted(data: TrackAlbumData?) {
                    // Rebuilds the list through the fragment instead of editing it locally.
                    fragment.setupTrackList()
                }
            }, null).show(
            fragment.parentFragmentManager,
            "up_next_menu_bottom_sheet"
        )
    }

    override fun onTrackAlbumUpdated(data: TrackAlbumData?) {
        if (data != null && data.audioFile != null) {
            val audioTrackInfo = AudioNavigation.INSTANCE.toAudioTrackInfo(data, "dhun")
            // Taken here because requireContext throws once the fragment is detached, which could
            // happen before the IO block runs.
            val context = fragment.requireContext().applicationContext
            GlobalScope.launch(Dispatchers.IO) {
                // Builds the shared database on first use, with migrations from version 1 to 2 and
                // from 2 to 3.
                if (AudioDatabase.instance == null) {
                    AudioDatabase.instance = Room.databaseBuilder(context, AudioDatabase::class.java, "master-app-audio.db")
                        .addMigrations(AudioDatabase.MIGRATION_1_2, AudioDatabase.MIGRATION_2_3).build()
                }
                (AudioDatabase.instance.downloadDao() as AudioTrackDaoImpl2).insertAudio(audioTrackInfo)
            }
            // Starts right away and doesn't wait for the database insert above to finish.
            AudioNavigation.INSTANCE.download(
                fragment.requireContext(),
                data.audioFile,
                data,
                DownloadUtil.instance.getDownloadManager(fragment.requireContext()),
                DownloadUtil.instance.getDownloadTracker(fragment.requireContext()),
                false
            )
        }
    }
}
