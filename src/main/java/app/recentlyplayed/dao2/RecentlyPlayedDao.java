package app.recentlyplayed.dao2;

/**
 * Declares no methods; callers use the public methods of RecentlyPlayedDaoImpl directly.
 */
public interface RecentlyPlayedDao {
}
