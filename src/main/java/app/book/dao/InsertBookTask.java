/*
 * Runs one BookData insert through BookDao2's insertion adapter inside a database transaction,
 * marked successful only if the insert returns, and gives Kotlin's Unit as the Callable result.
 */
package app.book.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public class InsertBookTask implements Callable {
	public final BookDao2 dao;
	public final BookData book;

	public InsertBookTask(BookDao2 dao, BookData book) {
		this.dao = dao;
		this.book = book;
	}

	@Override
	public Object call() {
		dao.database.beginTransaction();
		try {
			dao.insertionAdapter.insert(book);
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
		}
		return Unit.INSTANCE;
	}
}
