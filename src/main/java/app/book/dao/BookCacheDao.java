package app.book.dao;

/**
 * Declares no methods, so callers reach the adapters through BookCacheDaoImpl.
 */
public interface BookCacheDao {
}
