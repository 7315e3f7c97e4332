/*
 * Reuses all of the Katha screen's behaviour and overrides only what differs. Setting kind to
 * "other" changes the API category to "Other", the offline database queries, and the navigation
 * slot an album id is passed in. The ids point into this screen's own layout. Each listener
 * factory returns a new instance bound to this fragment whenever the base class asks for one.
 */
package app.library.audio.scroll

import android.view.View
import android.view.ViewTreeObserver
import app.library.katha.scroll.MyLibraryAudioKathaFragment
import app.res.drawable2.LayoutResources
import app.res.drawable2.ViewIds
import com.google.android.material.chip.ChipGroup
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * My Library > Audio > Other: the user's other-audio favourites, the Katha tab's screen with the
 * "other" kind, its own views and its own listeners.
 */
class MyLibraryAudioOtherFragment : MyLibraryAudioKathaFragment() {
    override val kind = "other"
    override val layoutId = LayoutResources.fragment_my_library_audio_other
    override val rootId = ViewIds.fragment_my_library_audio_other
    override val chipGroupId = ViewIds.my_library_audio_other_chip_group
    override val tracksChipId = ViewIds.my_library_audio_other_chip_audio_tracks
    override val albumsChipId = ViewIds.my_library_audio_other_chip_albums
    override val playlistsChipId = ViewIds.my_library_audio_other_chip_playlists
    override val recyclerId = ViewIds.my_library_audio_other_recycler_view
    override val progressId = ViewIds.my_library_audio_other_progress_bar

    override fun chipGroupListener(): ChipGroup.OnCheckedChangeListener = AudioOtherChipGroupListener(this)
    override fun retryListener(): View.OnClickListener = AudioOtherChipClickListener(this)
    override fun albumsScrollListener(): ViewTreeObserver.OnScrollChangedListener = OtherAudioScrollListener(this)
    override fun playlistsScrollListener(): ViewTreeObserver.OnScrollChangedListener = OtherMediaScrollListener(this)
    /**
     * applyDownloadState uses this for rows reported as "Start Download", so rows here go through
     * DownloadStatusUpdater instead of the Katha updater. It gets a TracksDataCallback for this
     * fragment, the track and a null last argument.
     */
    override fun downloadStateUpdate(track: TrackAlbumData?): r1.y.b.p<*, *, *> = DownloadStatusUpdater(TracksDataCallback(this), track, null)
}
