package app.book.dao;

/**
 * Declares no methods.
 */
public interface BookDataDao {
}
