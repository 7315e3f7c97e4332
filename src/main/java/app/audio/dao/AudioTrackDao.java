package app.audio.dao;

/**
 * Declares no methods; insert and findByTypeAndEntity exist only on AudioTrackDaoImpl.
 */
public interface AudioTrackDao {
    /** Stores a finished download's track (AudioTrackDaoImpl.insert). */
    void insert(org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo audioInfo);

    // Reads the reminder screens call (see AudioTrackDaoImpl).
    org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo getDownloadedAudio(long id);

    org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo getByAudioId(long audioId);
}
