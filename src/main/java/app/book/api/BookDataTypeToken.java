/*
 * Gives BookDataCallback the BookData parse Type through its b field.
 */
package app.book.api;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class BookDataTypeToken extends w1.i.d.d0.a<BookData> {
}
