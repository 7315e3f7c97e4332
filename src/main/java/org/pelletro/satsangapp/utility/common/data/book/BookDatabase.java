package org.pelletro.satsangapp.utility.common.data.book;

import app.book.dao.BookIndexDao;
import app.book.dao.BookContentDao;
import app.book.dao.BookDataDao;
import app.book.dao.BookCorrectionTypeDao;
import app.book.dao.BookDao;

import v1.w.k;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * BookDatabase Implementation for Room ORM DB
 * This is created as an abstract extending RoomDatabase to provide access to all the book DAOs (Data Access Objects)
 * */
public abstract class BookDatabase extends k {
    public static BookDatabase ins;
    public static final BookDatabase.Companion Companion = new BookDatabase.Companion(null);

    /**
     * The accessor names differ from their return types. Favorite, for example, returns
     * BookContentDao, so pick by return type.
     */
    public abstract BookContentDao favoriteDao();

    public abstract BookCorrectionTypeDao bookmarkDao();

    public abstract BookDao readingDao();

    public abstract BookIndexDao downloadDao();

    public abstract BookDataDao progressDao();

    /**
     * Has no members; its constructor ignores the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    // Members the book screens call: the one open database and the other three DAO accessors.
    /** The open database, shared by every caller; set here or by the callers that build it. */
    public static BookDatabase database;

    public abstract app.book.dao.BookHighlightDao getBookHighlightDao();

    public abstract app.book.dao.BookCacheDao bookAudioDao();

    public abstract app.book.dao.BookCorrectionDao getBookCorrectionDao();

    /** Opens the encrypted book database once (key from DbKeyProvider) and reuses it. */
    public static synchronized BookDatabase getInstance(android.content.Context context) {
        if (database == null) {
            char[] passphrase = app.audio.util.DbKeyProvider.INSTANCE.getDatabaseKey(context, "DATABASE_KEY_PLACEHOLDER".toCharArray());
            database = androidx.room.Room.databaseBuilder(context.getApplicationContext(), BookDatabase.class, "master-app-book-encrypted.db")
                    .openHelperFactory(new net.sqlcipher.database.SupportFactory(net.sqlcipher.database.SQLiteDatabase.getBytes(passphrase)))
                    .build();
        }
        return database;
    }
}
