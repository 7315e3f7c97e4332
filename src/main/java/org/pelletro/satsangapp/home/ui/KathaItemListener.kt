/*
 * Handles item events from the home katha list. An added item saves the whole katha list as the
 * player playlist, then opens the player at that item's index. A removed item opens the more-menu
 * bottom sheet. An updated item is inserted into the download database on IO, and its audio file
 * is downloaded.
 */
package org.pelletro.satsangapp.home.ui

import android.content.Context
import android.net.Uri
import androidx.navigation.findNavController
import app.audio.download.AudioNavigation
import app.audio.download.DownloadUtil
import app.audio.download.PreferenceStore
import app.audio.moremenu.AudioMoreMenu
import app.book.callback.TrackAlbumEventCallback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

internal class KathaItemListener(private val fragment: HomeFragment) : TrackAlbumEventCallback {

    override fun onTrackAlbumAdded(it : TrackAlbumData?){
        fragment.context?.let {context->
            val dataJsonString= Gson().toJson(fragment.audioKathaList)
            // The shared editor is created lazily on first use
            if(PreferenceStore.editor==null){
                PreferenceStore.editor=context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            }
            // Writes the full list rather than one item, so the player can step through every
            // katha from the chosen position.
            PreferenceStore.editor!!.putString("audio_plater_playlist",dataJsonString).commit()
        }
        val view=fragment.requireView()
        // indexOf uses equals and returns -1 if the item is not in the list, and that -1 goes into
        // the URI unchanged.
        val position=fragment.audioKathaList.indexOf(it)
        view.findNavController().navigate(Uri.parse("audio://audio_player/$position/katha"))
    }

    override fun onTrackAlbumRemoved(it  : TrackAlbumData?){
        val fragmentManager=fragment.parentFragmentManager
        AudioMoreMenu(false,it,0,fragment.requireView(),"audio","katha").show(fragmentManager,"up_next_menu_bottom_sheet")
    }

    override fun onTrackAlbumUpdated(it : TrackAlbumData?){
        // A null item or a null audioFile ends the call without a database insert or a download.
        if(it==null) return
        it.audioFile?.let {audio ->
            val audioTrackEntity=AudioNavigation.INSTANCE.toAudioTrackInfo(it,"katha")

            // Room rejects main-thread queries by default, so the insert runs on IO.
            // The application context is taken here, so it stays valid after the fragment detaches.
            val context=fragment.requireContext().applicationContext
            GlobalScope.launch(Dispatchers.IO) {
                AudioDatabase.getInstance(context).downloadDao().insertAudio(audioTrackEntity)
            }

            // The download starts right after the insert is launched, without waiting for it to
            // finish.
            AudioNavigation.INSTANCE.download(fragment.requireContext(),audio,it,DownloadUtil.instance.getDownloadManager(fragment.requireContext()),DownloadUtil.instance.getDownloadTracker(fragment.requireContext()),false)
        }
    }

}
