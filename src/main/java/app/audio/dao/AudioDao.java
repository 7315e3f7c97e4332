package app.audio.dao;

/**
 * Declares no methods, so a reference of this type exposes no queries.
 */
public interface AudioDao {
}
