package app.audio.dao;

/**
 * Declares no methods, so a reference of this type exposes no queries.
 */
public interface AudioDao {
    /** Removes the queued track with this audio file (AudioTrackDaoImpl2.deleteByAudioFile). */
    void deleteByAudioFile(String audioFile);

    /** The first queued track with this download status, or null (AudioTrackDaoImpl2.findByDownloadStatus). */
    org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo findByDownloadStatus(String downloadStatus);

    // Called by the reminder screens (implemented by AudioTrackDaoImpl2).
    void insertAudio(org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo audioTrackInfo);

    /** Empties the download queue (AudioTrackDaoImpl2.deleteAll). */
    void deleteAll();
}
