package app.recentlyplayed.dao2;

/**
 * Declares no methods; callers use the public methods of RecentlyPlayedDaoImpl directly.
 */
public interface RecentlyPlayedDao {
    /** insertTask (suspend): stores one recently played row. */
    Object insertTask(org.pelletro.satsangapp.utility.common.model.RecentlyPlayed recentlyPlayed, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
