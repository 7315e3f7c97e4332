package org.pelletro.satsangapp.home.ui

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.audio.data.AudioDatabase
import app.audio.dao.AudioTrackDaoImpl2
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class HomeFragmentDownloadCoroutine(
    val fragment: HomeFragment,
    val data: TrackAlbumData
) {
    suspend operator fun invoke() {
        val context = fragment.requireContext()
        // Built once on first use and kept in AudioDatabase.instance, so later calls reuse the
        // same instance.
        if (AudioDatabase.instance == null) {
            AudioDatabase.instance = Room.databaseBuilder(context, AudioDatabase::class.java, "master-app-audio.db")
                .addCallback(AudioDatabase.roomCallback)
                .addMigrations(AudioDatabase.migration)
                .build()
        }
        val database = AudioDatabase.instance
            ?: throw UninitializedPropertyAccessException("lateinit property database has not been initialized")
        val dao = database.downloadDao()

        // The lookup is keyed by this track's own id, not the fragment's audioId, which a later
        // track may already have replaced. Any status other than "Download In Queue", including no
        // row for this id, maps to "Start Download".
        data.exoDownloadState = when ((dao as AudioTrackDaoImpl2).findByAudioId(data.id.toInt())?.downloadStatus) {
            "Download In Queue" -> "Download In Queue"
            else -> "Start Download"
        }

        // Runs on the main thread, and only after exoDownloadState above has been set.
        withContext(Dispatchers.Main) { DownloadsChangedCoroutine(this@HomeFragmentDownloadCoroutine).invoke() }
    }

}
