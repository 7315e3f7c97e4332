package app.book.dao;

import org.pelletro.satsangapp.utility.common.model.book.BookCache;

/**
 * BookCache rows; BookCacheDaoImpl implements it through its callables.
 */
public interface BookCacheDao {
    void insert(BookCache cache);

    void deleteByBookId(int bookId);
}
