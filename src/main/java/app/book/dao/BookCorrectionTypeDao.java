/*
 * Declares no methods; BookCorrectionTypeDao_Impl implements it.
 */
package app.book.dao;

public interface BookCorrectionTypeDao {
}
