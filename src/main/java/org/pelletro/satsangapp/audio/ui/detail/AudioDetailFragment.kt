/*
 * Handles taps, removals, downloads and menu actions on the audio tracks of a detail list.
 * TrackClickListener keeps a reference to the fragment and reads its state when each callback
 * fires. It stores a playlist as JSON in shared preferences, then navigates to the player route,
 * either straight away or after fetching the track by id in search mode. The editor and the Room
 * database live in static holders (PreferenceStore.editor, AudioDatabase.instance) that are
 * created on first use and then reused. MenuActionListener turns book-like items into navigation
 * broadcasts.
 */
package org.pelletro.satsangapp.audio.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.room.Room
import app.core.main.audio.R
import app.audio.moremenu.AudioMoreMenu
import app.audio.download.AudioNavigation
import app.audio.download.PreferenceStore
import app.book.callback.ActionCallback
import app.book.callback.BooleanStateCallback
import app.book.callback.TrackAlbumDownloadCallback
import app.book.callback.TrackAlbumEventCallback
import app.book.callback.TrackAlbumSaveCallback
import app.audio.util.AppUtils
import app.audio.util.TrackMappers
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.audio.data.AudioDatabase
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class AudioDetailFragment : BaseAudioDetailFragment() {

    /**
     * Reads isAudioSearch, trackList, entityType and the other fragment fields at call time, not
     * when the listener is built, so it sees the fragment's current state.
     */
    class TrackClickListener(private val fragment: AudioDetailFragment) :

        TrackAlbumEventCallback {

        /**
         * In search mode nothing happens unless data is non-null and has a non-empty entityType.
         * The observer is bound to the fragment rather than its view lifecycle, which the lint
         * suppression allows.
         */
        @SuppressLint("FragmentLiveDataObserve")
        override fun onTrackAlbumAdded(data: TrackAlbumData?) {
            if (fragment.isAudioSearch) {
                if (data != null) {
                    if (!data.entityType.isNullOrEmpty()) {
                        // The dialog is made non-cancelable so the user waits until
                        // AudioResponseObserver dismisses it on any response.
                        fragment.progressDialog.setMessage("Please Wait...")
                        fragment.progressDialog.show()
                        fragment.progressDialog.setCancelable(false)
                        fragment.progressDialog.setCanceledOnTouchOutside(false)
                        val id = data.id
                        // Each tap registers a new observer on the LiveData that getAudioTrack
                        // returns.
                        fragment.audioOtherViewModel.getAudioTrack(id).observe(
                            fragment,
                            AudioResponseObserver(this, data)
                        )
                    }
                }

            } else {
                // If the context is null the playlist write is skipped, but navigation below still
                // runs; requireView throws IllegalStateException when the view is gone.
                fragment.context
                    ?.let { context ->
                        val trackListJson = Gson().toJson(fragment.trackList)
                        // The editor is built once and shared; commit writes synchronously, so the
                        // player reads the new playlist after navigation.
                        if (PreferenceStore.editor == null) {
                            PreferenceStore.editor = context
                                .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                                .edit()
                        }
                        PreferenceStore.editor?.putString("audio_plater_playlist", trackListJson)
                            ?.commit()
                    }
                // The first path segment is the position of data in trackList, found by indexOf.
                // An item at position 2 gives audio_player/2/, and an item not in the list gives
                // -1. A null entityType becomes an empty segment.
                fragment.requireView().findNavController().navigate(
                    "audio://audio_player/${fragment.trackList.indexOf(data)}/${fragment.entityType.orEmpty()}".toUri()
                )
            }
        }

        /**
         * Reads dataObject as TrackAlbumData whatever T is; data is the clicked item, which
         * supplies the entity type for the route.
         */
        inner class AudioResponseObserver<T>(
            private val listener: TrackClickListener,
            private val data: TrackAlbumData
        ): Observer<Response<T>?>{
            override fun onChanged(it: Response<T>?) {
                // Dismissed before any branch, so the dialog closes on success and on error alike.
                listener.fragment.progressDialog.dismiss()
                val trackInfoListJson: TrackAlbumData? = it?.dataObject as TrackAlbumData?
                if (trackInfoListJson!= null) {
                    // The stored playlist is replaced by a one-item list, so index 0 in the route
                    // below points at the fetched track.
                    listener.fragment.context
                        ?.let { it1 ->
                            val trackListJson = Gson().toJson(listOf(trackInfoListJson))
                            if (PreferenceStore.editor == null) {
                                PreferenceStore.editor = it1
                                    .getSharedPreferences(it1.packageName, Context.MODE_PRIVATE)
                                    .edit()
                            }
                            PreferenceStore.editor?.putString("audio_plater_playlist", trackListJson)
                                ?.commit()
                        }
                    // The player route uses the entity type of the clicked item
                    data.entityType?.let {
                        // The route uses the first element of the clicked item's entityType,
                        // lowercased with the default locale. If entityType is null or empty, the
                        // playlist is still stored but no navigation happens.
                        it.firstOrNull()
                            ?.let {
                                it.lowercase(Locale.getDefault())
                            }
                            ?.let {
                                listener.fragment.requireView().findNavController().navigate(
                                    "audio://audio_player/0/${it}".toUri()
                                )
                            }
                    }
                } else {
                    // errorCode or errorBody takes priority and gives the generic message. Failure
                    // alone gives the connectivity message. If all three are null, nothing is
                    // shown.
                    if (it?.errorCode != null || it?.errorBody != null)
                        Toast.makeText(
                            listener.fragment.context,
                            "Oops!! Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    else if(it?.failure != null)
                        Toast.makeText(
                            listener.fragment.context,
                            "Please check internet connectivity",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }

        /**
         * In search mode the full track is fetched first and the menu opens from
         * UpNextMenuObserver. Otherwise the menu opens at once with this item.
         */
        override fun onTrackAlbumRemoved(data: TrackAlbumData?) {
            if (fragment.isAudioSearch) {
                if (data != null) {
                    val id = data.id
                    // Observed on the view lifecycle, so a response that arrives after the
                    // fragment's view is gone does not reach UpNextMenuObserver. That observer
                    // calls requireView().
                    fragment.audioOtherViewModel.getAudioTrack(id).observe(
                        fragment.viewLifecycleOwner,
                        UpNextMenuObserver(this)
                    )
                }
            } else {

                // Removal from the menu reaches OnTrackRemovedListener and favorite toggles reach
                // FavoriteChangeListener, both holding this listener.
                AudioMoreMenu(
                    false,
                    data,
                    0,
                    fragment.requireView(),
                    "audio",
                    fragment.entityType,
                    fragment.collectionId,
                    OnTrackRemovedListener(this),
                    null,
                    null,
                    FavoriteChangeListener(this, data)
                ).show(fragment.parentFragmentManager, "up_next_menu_bottom_sheet")
            }
        }

        /**
         * The isPlaying argument carries the new favorite state, stored as 1 for true and 0 for
         * false.
         */
        inner class FavoriteChangeListener(
            private val listener: TrackClickListener,
            private val data: TrackAlbumData?,) : BooleanStateCallback {
            override fun onStateUpdated(isPlaying: Boolean) {
                // The state is persisted only when at least one of the fragment's recently-played
                // flags is set; otherwise the toggle leaves the database untouched.
                if (listener.fragment.kathaRecentlyPlayed || listener.fragment.kirtanRecentlyPlayed || listener.fragment.dhunRecentlyPlayed
                    || listener.fragment.otherRecentlyPlayed || listener.fragment.audioBooksRecentlyPlayed) {
                        // The item is changed in place, so the in-memory list shows the new
                        // favorite state.
                        data?.let { data ->
                            data.isFavorite = isPlaying
                            val audio =  TrackMappers.toRecentlyPlayed(
                                data,
                                listener.fragment.entityType
                            )
                            listener.fragment.context?.let {
                                // The write runs on the IO dispatcher in GlobalScope, so it is not
                                // cancelled when the fragment is destroyed.
                                GlobalScope.launch(Dispatchers.IO) {
                                    (audio?.let {
                                            audio ->
                                        if (AudioDatabase.instance == null) {
                                            // The database is built on first use and kept in
                                            // AudioDatabase.instance, so later callers reuse this
                                            // instance.
                                            AudioDatabase.instance = Room.databaseBuilder(
                                                it,
                                                AudioDatabase::class.java,
                                                "master-app-audio.db"
                                            )
                                                .addMigrations(AudioDatabase.callback)
                                                .addMigrations(AudioDatabase.migration)
                                                .build()
                                        }
                                        // If toRecentlyPlayed returned null, no update runs.
                                        // Otherwise the row with audio.id gets the favorite flag.
                                        AudioDatabase.instance!!
                                            .let { it.recentlyPlayedDao() as app.recentlyplayed.dao2.RecentlyPlayedDaoImpl }.updateFavoriteById(
                                                if (isPlaying) 1 else 0,
                                                audio.id
                                            )
                                    })
                                }
                            }
                        }
                }
            }
        }

        /**
         * Opens the menu for the fetched track, using the first entry of that track's own
         * entityType and passing null for the collection id and all listeners.
         */
        inner class UpNextMenuObserver(private val listener: TrackClickListener) : Observer<Response<TrackAlbumData>?> {
            override fun onChanged(t: Response<TrackAlbumData>?) {
                listener.fragment.progressDialog.dismiss()
                // Uses the same error ordering as AudioResponseObserver: errorCode or errorBody
                // first, then failure, else no message.
                if (t?.dataObject != null) {
                    AudioMoreMenu(
                        false,
                        t.dataObject,
                        0,
                        listener.fragment.requireView(),
                        "audio",
                        t.dataObject?.entityType?.firstOrNull(),
                        null,
                        null,
                        null,
                        null,
                        null
                    ).show(
                        listener.fragment.parentFragmentManager,
                        "up_next_menu_bottom_sheet"
                    )
                } else {
                    if (t?.errorCode != null || t?.errorBody != null)
                        Toast.makeText(
                            listener.fragment.context,
                            "Oops!! Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    else if(t?.failure != null)
                        Toast.makeText(
                            listener.fragment.context,
                            "Please check internet connectivity",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }

        /**
         * Items without an audioFile are ignored entirely.
         */
        override fun onTrackAlbumUpdated(data: TrackAlbumData?) {
            if (data != null && data.audioFile != null) {

                // Insert into DB
                val audioData = AudioNavigation.INSTANCE.toAudioTrackInfo(data, fragment.entityType)
                // The insert runs on IO while the download below starts at once; the download does
                // not wait for the row. The application context is taken here, so it stays valid
                // after the fragment detaches.
                val context = fragment.requireContext().applicationContext
                // The insert runs in the background while the download below starts at once. The
                // download does not wait for the row.
                GlobalScope.launch(Dispatchers.IO) {
                    if (AudioDatabase.instance == null) {
                        AudioDatabase.instance = Room.databaseBuilder(
                            context,
                            AudioDatabase::class.java,
                            "master-app-audio.db"
                        )
                            .addMigrations(AudioDatabase.callback)
                            .addMigrations(AudioDatabase.migration)
                            .build()
                    }
                    // The database is built here as well if no earlier caller has created it.
                    AudioDatabase.instance!!
                        .let { it.downloadDao() as app.audio.dao.AudioTrackDaoImpl2 }.insertAudio(audioData)
                }

                // The download gets the fragment's context, player and audio service.
                AudioNavigation.INSTANCE.download(
                    fragment.requireContext(),
                    data.audioFile,
                    data,
                    fragment.player,
                    fragment.audioService,
                    false
                )
            }

        }

        /**
         * Keeps the list and its controls in step after an item is removed through the more menu.
         */
        inner class OnTrackRemovedListener(
            private val listener: TrackClickListener) : TrackAlbumSaveCallback {
            override fun onTrackAlbumSaved(trackAlbumData: TrackAlbumData?) {
                // remove uses equality, so a null or unmatched item leaves the list as it was.
                listener.fragment.trackList.remove(trackAlbumData)
                // The same list object is submitted again, so notifyDataSetChanged redraws every
                // row whether or not submitList sees a change.
                listener.fragment.adapter.submitList(listener.fragment.trackList)
                listener.fragment.adapter.notifyDataSetChanged()

                // While any item remains, the controls stay visible.
                if (listener.fragment.trackList.size > 0) {
                    return
                }

                // Once the list is empty, the play-all, related, download and stop controls are
                // hidden. If the view is gone, each lookup yields null and nothing changes.
                listener.fragment.view
                    ?.findViewById<MaterialButton>(R.id.audio_katha_category_detail_material_button_play_all)
                    ?.visibility = View.GONE
                listener.fragment.view
                    ?.findViewById<LinearLayoutCompat>(R.id.audio_katha_category_detail_linear_layout_related)
                    ?.visibility = View.GONE
                listener.fragment.view
                    ?.findViewById<ImageView>(R.id.audio_katha_category_detail_image_view_download)
                    ?.visibility = View.GONE
                listener.fragment.view
                    ?.findViewById<FrameLayout>(R.id.audio_katha_category_detail_image_view_stop)
                    ?.visibility = View.GONE
            }
        }
    }

    /**
     * Holds no state; each result is routed through AppUtils broadcasts.
     */
    class MenuActionListener: TrackAlbumDownloadCallback {

        override fun onTrackAlbumAccepted(
            trackAlbumData: TrackAlbumData?,
            actionCallback: ActionCallback
        ) {
            // The item is mapped to book data and its postType decides the target. "granth" opens
            // book content with "book" and -1L, "product" opens the book page, and any other type
            // does nothing.
            if (trackAlbumData != null) {
                if (trackAlbumData.let {
                        TrackMappers.toBookData(it).postType == "granth"
                    }
                ) {
                    AppUtils.instance.broadcastBookContentNavigation(
                        trackAlbumData.let {
                            TrackMappers.toBookData(it)
                        }, "book", -1L
                    )
                } else if (trackAlbumData.let {
                        TrackMappers.toBookData(it).postType == "product"
                    }
                ) {
                    AppUtils.instance.broadcastBookNavigation(
                        trackAlbumData.let {
                            TrackMappers.toBookData(it)
                        }
                    )
                }
            }
        }

        /**
         * A rejected item opens its blog detail by id; null items are ignored.
         */
        override fun onTrackAlbumRejected(trackAlbumData: TrackAlbumData?) {
            if (trackAlbumData != null) {
                AppUtils.instance.broadcastBlogDetailNavigation(
                    trackAlbumData.id)
            }
        }

    }

}
