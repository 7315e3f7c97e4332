/*
 * Gives BookDetailCallback the BookDetail parse Type through its b field.
 */
package app.book.api;

import org.pelletro.satsangapp.utility.common.model.book.BookDetail;

public final class BookDetailTypeToken extends w1.i.d.d0.a<BookDetail> {
}
