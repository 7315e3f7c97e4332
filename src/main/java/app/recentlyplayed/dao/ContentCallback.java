package app.recentlyplayed.dao;

/**
 * Marker interface with no methods, so it imposes no contract.
 */
public interface ContentCallback {
}
