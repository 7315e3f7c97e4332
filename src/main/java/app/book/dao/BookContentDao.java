package app.book.dao;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

/**
 * BookContentData rows; BookContentDaoImpl implements it through its callables.
 */
public interface BookContentDao {
    void insert(List<BookContentData> contents);

    /** Removes every content row of the book. */
    void delete(int bookId);
}
