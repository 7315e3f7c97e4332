package app.book.dao;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

/**
 * BookData rows; BookDao2 implements it through the book tasks.
 */
public interface BookDao {
    BookData getBookById(long id);

    List<BookData> readAllGranthData();

    List<BookData> readAllProductData();

    void insert(BookData book);

    void updateFavoriteStatus(boolean isFavorite, long id);

    void deleteReadingById(long id);
}
