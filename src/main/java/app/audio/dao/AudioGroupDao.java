/*
 * Declares an empty DAO interface, implemented by AudioGroupDaoImpl.
 */
package app.audio.dao;

public interface AudioGroupDao {
}
