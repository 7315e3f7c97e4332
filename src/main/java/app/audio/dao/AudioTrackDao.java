package app.audio.dao;

/**
 * Declares no methods; insert and findByTypeAndEntity exist only on AudioTrackDaoImpl.
 */
public interface AudioTrackDao {
}
