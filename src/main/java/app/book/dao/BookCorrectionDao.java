package app.book.dao;

import org.pelletro.satsangapp.utility.common.model.book.BookCorrection;

/**
 * BookCorrection rows. BookCorrectionDao_Impl implements it.
 */
public interface BookCorrectionDao {
    long insert(BookCorrection correction);
}
