package app.recentlyplayed.dao;

/**
 * The recently-played DAO of the video database (RecentlyPlayedDaoImpl).
 */
public interface ContentCallback {

    int setFavorite(long id, boolean favourite);

    void insert(org.pelletro.satsangapp.utility.common.model.RecentlyPlayed played);
}
