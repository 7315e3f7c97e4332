/*
 * Stores and reads rows of the BookData table for the BookDao interface, using the database passed
 * to the constructor. Writes go through an INSERT OR REPLACE adapter that binds each BookData
 * field to one of 22 columns, turning thumbnails into text and nullable Booleans into 1, 0 or
 * NULL, and getBookData maps a row back the same way. getBookData is the coroutine form, and
 * getBookById blocks on it. The list, insert, favorite and delete methods each build a task object
 * around this DAO and call it on the caller's thread. The database, adapter and statements are
 * public so those task classes can share them.
 */
package app.book.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.util.ThumbnailConverter;
import kotlin.coroutines.Continuation;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class BookDao2 implements BookDao {
	/**
	 * Used in both directions, toJson in bind and toThumbnailList in getBookData, so the stored
	 * text must be in the format this one converter reads back.
	 */
	public final ThumbnailConverter thumbnailConverter = new ThumbnailConverter();
	/**
	 * Shared by every statement, query and task of this DAO; public so task classes in this
	 * package, such as InsertBookTask, can open transactions on it.
	 */
	public final v1.w.k database;
	/**
	 * Public so InsertBookTask can run it inside its own transaction.
	 */
	public final EntityInsertionAdapter<BookData> insertionAdapter;
	/**
	 * Two placeholders: the favorite flag is bound first, then the id.
	 */
	public final v1.w.v updateFavoriteStatement;
	public final SharedSQLiteStatement updateDownloadedStatement;
	/**
	 * One placeholder, the id of the row to delete.
	 */
	public final v1.w.v deleteStatement;

	public BookDao2(v1.w.k database) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter<BookData>(database) {
			// Parameter n is bound to the n-th column named in createQuery, 22 in all, so adding
			// or reordering a column means changing both together.
			@Override
			public void bind(SupportSQLiteStatement stmt, BookData value) {
				stmt.bindLong(1, value.getId());
				// Null text is bound as SQL NULL explicitly; the same check repeats for every text
				// column below.
				if (value.getName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getName());
				}
				if (value.getDescription() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getDescription());
				}
				if (value.getTitle() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getTitle());
				}
				if (value.getPostStatus() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getPostStatus());
				}
				if (value.getPostType() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getPostType());
				}
				// A null result from the converter is stored as NULL, like the other nullable
				// columns.
				String thumbnails = BookDao2.this.thumbnailConverter.toJson(value.getThumbnails());
				if (thumbnails == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, thumbnails);
				}
				// A nullable Boolean keeps three states: true is stored as 1, false as 0 and null
				// as NULL, so getBookData can give back null rather than false; columns 20 to 22
				// use the same mapping.
				Integer favoriteValue = value.isFavorite() == null ? null : (value.isFavorite() ? 1 : 0);
				if (favoriteValue == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindLong(8, favoriteValue);
				}
				if (value.getViewCount() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getViewCount());
				}
				if (value.getTrendingViewCount() == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.getTrendingViewCount());
				}
				if (value.getGujTitle() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.getGujTitle());
				}
				if (value.getSubtitleDescription() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getSubtitleDescription());
				}
				if (value.getPublication_date() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getPublication_date());
				}
				if (value.getReleaseDate() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.getReleaseDate());
				}
				if (value.getCreateDate() == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.getCreateDate());
				}
				if (value.getCreateDateGMT() == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.getCreateDateGMT());
				}
				if (value.getModifiedDate() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.getModifiedDate());
				}
				if (value.getModifiedDateGMT() == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, value.getModifiedDateGMT());
				}
				if (value.getFile() == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.getFile());
				}
				Integer manualIndexValue = value.isManualIndex() == null ? null : (value.isManualIndex() ? 1 : 0);
				if (manualIndexValue == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindLong(20, manualIndexValue);
				}
				Integer downloadedValue = value.isDownloaded() == null ? null : (value.isDownloaded() ? 1 : 0);
				if (downloadedValue == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindLong(21, downloadedValue);
				}
				Integer audioValue = value.isAudio() == null ? null : (value.isAudio() ? 1 : 0);
				if (audioValue == null) {
					stmt.bindNull(22);
				} else {
					stmt.bindLong(22, audioValue);
				}
			}

			// With OR REPLACE, SQLite deletes a row that breaks a uniqueness constraint with the
			// new one and then inserts, so a conflicting insert overwrites instead of failing.
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `BookData` (`id`,`name`,`description`,`title`,`postStatus`,`postType`,`thumbnails`,`isFavorite`,`viewCount`,`trendingViewCount`,`gujTitle`,`subtitleDescription`,`publication_date`,`releaseDate`,`createDate`,`createDateGMT`,`modifiedDate`,`modifiedDateGMT`,`file`,`isManualIndex`,`isDownloaded`,`isAudio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		updateFavoriteStatement = new v1.w.v(database) {
			@Override
			public String c() {
				return "UPDATE BookData SET isFavorite = ? WHERE id = ?";
			}
		};
		new AtomicBoolean(false);
		updateDownloadedStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "UPDATE BookData SET isDownloaded = ? WHERE file LIKE ?";
			}
		};
		deleteStatement = new v1.w.v(database) {
			@Override
			public String c() {
				return "DELETE FROM BookData WHERE id = ?";
			}
		};
	}

	/**
	 * Sets isDownloaded on the rows whose file matches and returns how many rows changed. The
	 * match uses LIKE, so % and _ inside file act as wildcards, and SQLite's default LIKE ignores
	 * ASCII case: a file of "%" matches every row with a non-null file. A null file binds NULL,
	 * which LIKE never matches, so the result is then 0.
	 */
	public int updateDownloadedByFile(boolean isDownloaded, String file) {
		database.assertNotSuspendingTransaction();
		// The statement is shared, so it must go back through release; the finally block does that
		// even when the update throws.
		SupportSQLiteStatement stmt = updateDownloadedStatement.acquire();
		stmt.bindLong(1, isDownloaded ? 1 : 0);
		if (file == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, file);
		}
		// setTransactionSuccessful is reached only if executeUpdateDelete returns normally;
		// endTransaction in finally closes the transaction either way.
		database.beginTransaction();
		int updated;
		try {
			updated = stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			updateDownloadedStatement.release(stmt);
		}
		return updated;
	}

	/**
	 * Follows the suspend-function calling convention: it returns either the BookData or Kotlin's
	 * suspension marker, and the continuation is resumed with the result later. The false flag
	 * means the read is not wrapped in a transaction. The result is null when no row has this id.
	 */
	public Object getBookData(long id, Continuation<? super BookData> continuation) {
		// The query carries one bound argument and is released inside call, so this Callable can
		// run its query only once.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM BookData where id = ?", 1);
		statement.bindLong(1, id);
		return CoroutinesRoom.execute(database, false, new Callable<BookData>() {
			@Override
			public BookData call() {
				Cursor cursor = DBUtil.query(BookDao2.this.database, statement, false, null);
				BookData book;
				try {
					int idIndex = v1.b.k.k.e.K(cursor, "id");
					int nameIndex = v1.b.k.k.e.K(cursor, "name");
					int descriptionIndex = v1.b.k.k.e.K(cursor, "description");
					int titleIndex = v1.b.k.k.e.K(cursor, "title");
					int postStatusIndex = v1.b.k.k.e.K(cursor, "postStatus");
					int postTypeIndex = v1.b.k.k.e.K(cursor, "postType");
					int thumbnailsIndex = v1.b.k.k.e.K(cursor, "thumbnails");
					int isFavoriteIndex = v1.b.k.k.e.K(cursor, "isFavorite");
					int viewCountIndex = v1.b.k.k.e.K(cursor, "viewCount");
					int trendingViewCountIndex = v1.b.k.k.e.K(cursor, "trendingViewCount");
					int gujTitleIndex = v1.b.k.k.e.K(cursor, "gujTitle");
					int subtitleDescriptionIndex = v1.b.k.k.e.K(cursor, "subtitleDescription");
					int publicationDateIndex = v1.b.k.k.e.K(cursor, "publication_date");
					int releaseDateIndex = v1.b.k.k.e.K(cursor, "releaseDate");
					int createDateIndex = v1.b.k.k.e.K(cursor, "createDate");
					int createDateGMTIndex = v1.b.k.k.e.K(cursor, "createDateGMT");
					int modifiedDateIndex = v1.b.k.k.e.K(cursor, "modifiedDate");
					int modifiedDateGMTIndex = v1.b.k.k.e.K(cursor, "modifiedDateGMT");
					int fileIndex = v1.b.k.k.e.K(cursor, "file");
					int isManualIndexIndex = v1.b.k.k.e.K(cursor, "isManualIndex");
					int isDownloadedIndex = v1.b.k.k.e.K(cursor, "isDownloaded");
					int isAudioIndex = v1.b.k.k.e.K(cursor, "isAudio");
					// Only the first row is read; an empty cursor leaves book null.
					if (cursor.moveToFirst()) {
						long bookId = cursor.getLong(idIndex);
						String name = cursor.getString(nameIndex);
						String description = cursor.getString(descriptionIndex);
						String title = cursor.getString(titleIndex);
						String postStatus = cursor.getString(postStatusIndex);
						String postType = cursor.getString(postTypeIndex);
						String thumbnailsText = cursor.getString(thumbnailsIndex);
						List<Thumbnail> thumbnails = BookDao2.this.thumbnailConverter.toThumbnailList(thumbnailsText);
						// isNull is checked first because getInt alone cannot tell NULL from 0;
						// any nonzero value reads as true, so 1 gives true, 0 false and NULL null.
						Integer favoriteValue = cursor.isNull(isFavoriteIndex) ? null : cursor.getInt(isFavoriteIndex);
						Boolean isFavorite = favoriteValue == null ? null : favoriteValue != 0;
						String viewCount = cursor.getString(viewCountIndex);
						String trendingViewCount = cursor.getString(trendingViewCountIndex);
						String gujTitle = cursor.getString(gujTitleIndex);
						String subtitleDescription = cursor.getString(subtitleDescriptionIndex);
						String publicationDate = cursor.getString(publicationDateIndex);
						String releaseDate = cursor.getString(releaseDateIndex);
						String createDate = cursor.getString(createDateIndex);
						String createDateGMT = cursor.getString(createDateGMTIndex);
						String modifiedDate = cursor.getString(modifiedDateIndex);
						String modifiedDateGMT = cursor.getString(modifiedDateGMTIndex);
						String file = cursor.getString(fileIndex);
						Integer manualIndexValue = cursor.isNull(isManualIndexIndex) ? null : cursor.getInt(isManualIndexIndex);
						Boolean isManualIndex = manualIndexValue == null ? null : manualIndexValue != 0;
						Integer downloadedValue = cursor.isNull(isDownloadedIndex) ? null : cursor.getInt(isDownloadedIndex);
						Boolean isDownloaded = downloadedValue == null ? null : downloadedValue != 0;
						Integer audioValue = cursor.isNull(isAudioIndex) ? null : cursor.getInt(isAudioIndex);
						Boolean isAudio = audioValue == null ? null : audioValue != 0;
						book = new BookData(bookId, name, description, title, postStatus, postType, thumbnails, isFavorite,
								viewCount, trendingViewCount, gujTitle, subtitleDescription, publicationDate, releaseDate,
								createDate, createDateGMT, modifiedDate, modifiedDateGMT, file, isManualIndex, isDownloaded,
								isAudio);
					} else {
						book = null;
					}
				} finally {
					// Closing the cursor and releasing the query also happen when reading a column
					// throws.
					cursor.close();
					statement.release();
				}
				return book;
			}
		}, continuation);
	}

	// Blocking forms of the DAO methods the book screens call from their coroutines.
	/** Runs getBookData to completion; the query itself runs on Room's executor. */
	@Override
	public BookData getBookById(long id) {
		// runBlocking holds the calling thread until getBookData completes; the lambda returns
		// Object, so the BookData, or null for a missing id, needs this cast.
		try {
			return (BookData) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
					(scope, continuation) -> getBookData(id, continuation));
		} catch (InterruptedException e) {
			// Catching the InterruptedException clears the thread's interrupt flag, so it is set
			// again for callers further up; the exception is then rethrown unchecked, since
			// getBookById declares no checked exceptions.
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Binds the literal "granth" as postType and calls the task directly, so the query runs on the
	 * calling thread; the result is cast unchecked to a list of BookData.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<BookData> readAllGranthData() {
		v1.w.s query = v1.w.s.g("SELECT * FROM BookData where postType = ?", 1);
		query.bindString(1, "granth");
		return (List<BookData>) new BookDataSecondQueryTask(this, query).call();
	}

	/**
	 * Same as readAllGranthData, with "product" bound as postType.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<BookData> readAllProductData() {
		v1.w.s query = v1.w.s.g("SELECT * FROM BookData where postType = ?", 1);
		query.bindString(1, "product");
		return (List<BookData>) new BookDataSecondQueryTask(this, query).call();
	}

	/**
	 * Calls InsertBookTask on the calling thread: one transaction around one INSERT OR REPLACE.
	 */
	@Override
	public void insert(BookData book) {
		new InsertBookTask(this, book).call();
	}

	/**
	 * Runs the task synchronously on the calling thread.
	 */
	@Override
	public void updateFavoriteStatus(boolean isFavorite, long id) {
		new BookFavoriteUpdateTask(this, isFavorite, id).call();
	}

	/**
	 * Runs the task synchronously on the calling thread.
	 */
	@Override
	public void deleteReadingById(long id) {
		new BookDeleteByIdTask(this, id).call();
	}
}
