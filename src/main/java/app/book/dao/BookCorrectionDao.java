package app.book.dao;

/**
 * Declares no methods. BookCorrectionDao_Impl implements it.
 */
public interface BookCorrectionDao {
}
