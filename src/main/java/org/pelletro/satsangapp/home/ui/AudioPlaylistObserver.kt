/*
 * Handles the response for one featured audio item. The progress dialog is dismissed first. If a
 * data object is present, it is stored as the shared player playlist, and the app navigates to the
 * audio player for the id that f.j returns for the featured entity type. Otherwise an error code
 * or body shows a generic toast, and a failure shows a connectivity toast.
 */
package org.pelletro.satsangapp.home.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.audio.download.PreferenceStore
import com.google.gson.Gson
import org.pelletro.satsangapp.utility.common.model.FeaturedData
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import r1.v.f

internal class AudioPlaylistObserver(private val fragment : HomeFragment,private val featuredData : FeaturedData) : Observer<Any?> {

    override fun onChanged(value: Any?){
        @Suppress("UNCHECKED_CAST")
        val response=value as Response<TrackAlbumData>?
        HomeFragment.getProgressDialog(fragment).dismiss()
        val data=response?.dataObject
        if(data!=null){
            fragment.context?.let {context->
                val dataJsonString=Gson().toJson(listOf(data))
                // The shared editor is created lazily on first use
                if(PreferenceStore.editor==null){
                    PreferenceStore.editor=context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                }
                // commit writes synchronously, so the playlist is stored before the player is
                // opened below.
                PreferenceStore.editor!!.putString("audio_plater_playlist",dataJsonString).commit()
            }
            featuredData.entityType?.let {et->
                f.j(et)?.let {resolvedId->
                    val view=fragment.requireView()
                    val actualUri=Uri.parse("audio://audio_player/0/$resolvedId")
                    view.findNavController().navigate(actualUri) }
            }

        } else if(response?.errorCode!=null || response?.errorBody!=null){
            Toast.makeText(fragment.context, "Oops!! Something went wrong", Toast.LENGTH_SHORT).show()
        } else if(response?.failure!=null){
            Toast.makeText(fragment.context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
        }
    }

}
