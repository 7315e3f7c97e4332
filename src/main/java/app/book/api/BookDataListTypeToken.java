/*
 * Gives BookDataListCallback the List<? extends BookData> parse Type through b.
 */
package app.book.api;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class BookDataListTypeToken extends w1.i.d.d0.a<List<? extends BookData>> {
}
