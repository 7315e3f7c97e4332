package app.book.dao;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookTippaniData;

/**
 * BookTippaniData rows; BookTippaniDao_Impl implements it through the tippani tasks.
 */
public interface BookDataDao {
    void insert(List<BookTippaniData> tippaniList);

    /** Removes every tippani row of the book. */
    void delete(int bookId);
}
