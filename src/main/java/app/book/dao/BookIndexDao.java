package app.book.dao;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookIndexData;

/**
 * BookIndexData rows; BookIndexDaoImpl implements it through its callables.
 */
public interface BookIndexDao {
    void insert(List<BookIndexData> indexList);

    List<BookIndexData> getBookIndexList(int bookId);

    /** Removes every index row of the book. */
    void delete(int bookId);
}
