package app.book.dao;

/**
 * Declares no members. The book tasks use BookDao_Impl directly.
 */
public interface BookDao {
}
