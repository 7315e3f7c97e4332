/*
 * Static holders for the reader's current title, book, content, id and thumbnail list, all null
 * until other code assigns them.
 */
package app.audio.util;

import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookContentData;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class ReaderState {
	public static String currentTitle;
	public static BookData currentBook;
	public static BookContentData currentContent;
	public static Long currentId;
	public static ArrayList<Thumbnail> currentThumbnails;
}
