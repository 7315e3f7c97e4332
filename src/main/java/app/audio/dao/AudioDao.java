package app.audio.dao;

/**
 * Declares no methods, so a reference of this type exposes no queries.
 */
public interface AudioDao {

    // Called by the reminder screens (implemented by AudioTrackDaoImpl2).
    void insertAudio(org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo audioTrackInfo);
}
