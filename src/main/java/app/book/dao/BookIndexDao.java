package app.book.dao;

/**
 * Declares no methods, so callers reach the adapters through BookIndexDaoImpl.
 */
public interface BookIndexDao {
}
