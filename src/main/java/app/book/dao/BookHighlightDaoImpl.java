/*
 * Persists and queries highlight and bookmark rows of the single SQLite table BookHighlightData,
 * translating between its twelve columns and BookHighlightData objects. The constructor builds
 * reusable statement holders on the shared __db. Write methods borrow a holder's statement, bind
 * arguments and run it between __db.c(), __db.k() and __db.f(). Read methods bind a fresh query,
 * walk the cursor and rebuild one object per row with explicit null checks. Every suspend form
 * except upsertHighlights hands a Callable to v1.w.b.a, passing true for writes and false for
 * reads, and the blocking overloads at the end drive most of those forms through await.
 */
package app.book.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData;

/**
 * Every suspend-style method takes a trailing continuation and returns Object, which is the value
 * handed back by v1.w.b.a or, for upsertHighlights, by I0; the same interface also declares the
 * blocking overloads that follow await.
 */
public final class BookHighlightDaoImpl implements BookHighlightDao {
   /**
    * The one database handle shared by every holder built in the constructor and by every query
    * below; it is final and never replaced, so all reads and writes of this class go through the
    * same instance.
    */
   public final v1.w.k __db;
   /**
    * Holder reused by insert; its SQL is INSERT OR REPLACE, so a row that collides on a unique or
    * primary key is deleted and the new values inserted in its place rather than the insert
    * failing.
    */
   public final v1.w.e<BookHighlightData> __insertAdapter;
   /**
    * Holder reused by insertIgnoreAll; same columns and bindings as __insertAdapter, but a row
    * that collides on a key is skipped and the stored row kept unchanged.
    */
   public final v1.w.e<BookHighlightData> __insertIgnoreAdapter;
   /**
    * Holder reused by updateHighlight; it picks the target row by the object's id column.
    */
   public final v1.w.d<BookHighlightData> __updateAdapter;
   /**
    * Fixed-SQL holders created once and reused on every call; each method fetches the statement
    * with a() and passes it back to d() inside a finally block, after f(), whether or not the
    * statement threw.
    */
   public final v1.w.v __updateSyncStatusByHighlightIdStatement;
   /**
    * The one holder here whose SQL changes two columns at once, keyed by rangy instead of by
    * highlightId.
    */
   public final v1.w.v __updateSyncStatusByRangyStatement;
   public final v1.w.v __deleteByHighlightIdStatement;
   public final v1.w.v __deleteByRangyStatement;
   public final v1.w.v __deleteByBookIdStatement;

   /**
    * Wires every holder to the given database; each anonymous subclass supplies its SQL through
    * c() and, for entity holders, its per-object bindings through e(). No value is bound here, so
    * every holder starts with its placeholders unset.
    */
   public BookHighlightDaoImpl(v1.w.k __db) {
      this.__db = __db;
      this.__insertAdapter = new v1.w.e<BookHighlightData>(__db) {
         public String c() {
            // The column list fixes the placeholder positions e() uses: id is 1, highlightId 2,
            // through indexName 12. nullif(?, 0) sends NULL instead of 0 for id, so an object
            // whose id is 0 is inserted without an explicit id and SQLite can assign one if id is
            // the integer primary key; an id of 7 is written as 7 and, on collision, replaces
            // stored row 7.
            return "INSERT OR REPLACE INTO `BookHighlightData` (`id`,`highlightId`,`bookId`,`highlightedContent`,`type`,`pageNumber`,`contentId`,`pageId`,`rangy`,`note`,`onlineSyncStatus`,`indexName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds one object into all twelve placeholders in column order. Each boxed field takes
         // the null branch to bindNull, otherwise its value is bound; Integer fields widen to
         // long, so a pageNumber of 12 binds as 12L, while a null pageNumber stores SQL NULL
         // rather than 0.
         public void e(v1.y.a.f statement, BookHighlightData value) {
            // getId goes straight to bindLong with no null branch, unlike every other field; it is
            // the nullif in the SQL, not this line, that turns 0 into NULL.
            statement.bindLong(1, value.getId());
            if (value.getHighlightId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)value.getHighlightId());
            }

            if (value.getBookId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)value.getBookId());
            }

            // Text columns use bindString in the non-null branch; highlightedContent, type, rangy,
            // note and indexName all follow this shape.
            if (value.getHighlightedContent() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getHighlightedContent());
            }

            if (value.getType() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getType());
            }

            if (value.getPageNumber() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)value.getPageNumber());
            }

            if (value.getContentId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)value.getContentId());
            }

            if (value.getPageId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)value.getPageId());
            }

            if (value.getRangy() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getRangy());
            }

            if (value.getNote() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getNote());
            }

            // onlineSyncStatus is stored as an integer, and a null status is kept as NULL, which
            // matters for the != filter in getRangysByPageIdAndBookIdExcludingSyncStatus.
            if (value.getOnlineSyncStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)value.getOnlineSyncStatus());
            }

            if (value.getIndexName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getIndexName());
            }

         }
      };
      this.__insertIgnoreAdapter = new v1.w.e<BookHighlightData>(__db) {
         public String c() {
            // Identical column list and nullif handling to the insert holder; only the conflict
            // clause differs, so a row matching an existing key is left as it was and the new
            // values are dropped.
            return "INSERT OR IGNORE INTO `BookHighlightData` (`id`,`highlightId`,`bookId`,`highlightedContent`,`type`,`pageNumber`,`contentId`,`pageId`,`rangy`,`note`,`onlineSyncStatus`,`indexName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void e(v1.y.a.f statement, BookHighlightData value) {
            // Binding mirrors __insertAdapter's e() position for position; a column added to one
            // holder must be added to the insert, insert-ignore and update holders and to every
            // read mapping, or placeholders and values fall out of step.
            statement.bindLong(1, value.getId());
            if (value.getHighlightId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)value.getHighlightId());
            }

            if (value.getBookId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)value.getBookId());
            }

            if (value.getHighlightedContent() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getHighlightedContent());
            }

            if (value.getType() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getType());
            }

            if (value.getPageNumber() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)value.getPageNumber());
            }

            if (value.getContentId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)value.getContentId());
            }

            if (value.getPageId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)value.getPageId());
            }

            if (value.getRangy() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getRangy());
            }

            if (value.getNote() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getNote());
            }

            if (value.getOnlineSyncStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)value.getOnlineSyncStatus());
            }

            if (value.getIndexName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getIndexName());
            }

         }
      };
      this.__updateAdapter = new v1.w.d<BookHighlightData>(__db) {
         public String c() {
            // Thirteen placeholders: twelve SET values in the same order as the insert columns,
            // then the WHERE id. OR ABORT makes a constraint failure back out only this
            // statement's changes and raise an error.
            return "UPDATE OR ABORT `BookHighlightData` SET `id` = ?,`highlightId` = ?,`bookId` = ?,`highlightedContent` = ?,`type` = ?,`pageNumber` = ?,`contentId` = ?,`pageId` = ?,`rangy` = ?,`note` = ?,`onlineSyncStatus` = ?,`indexName` = ? WHERE `id` = ?";
         }

         public void e(v1.y.a.f statement, BookHighlightData value) {
            // Positions 1 to 12 are bound exactly as in the insert holders, including the
            // unconditional id.
            statement.bindLong(1, value.getId());
            if (value.getHighlightId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)value.getHighlightId());
            }

            if (value.getBookId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)value.getBookId());
            }

            if (value.getHighlightedContent() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getHighlightedContent());
            }

            if (value.getType() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getType());
            }

            if (value.getPageNumber() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)value.getPageNumber());
            }

            if (value.getContentId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)value.getContentId());
            }

            if (value.getPageId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)value.getPageId());
            }

            if (value.getRangy() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getRangy());
            }

            if (value.getNote() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getNote());
            }

            if (value.getOnlineSyncStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)value.getOnlineSyncStatus());
            }

            if (value.getIndexName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getIndexName());
            }

            // The same id fills the WHERE clause, so SET id = ? writes back the value it matched
            // on; the update rewrites the other columns of that row and never moves it to another
            // id. For id 5, row 5 is overwritten; with no row 5, nothing changes.
            statement.bindLong(13, value.getId());
         }
      };
      this.__updateSyncStatusByHighlightIdStatement = new v1.w.v(__db) {
         public String c() {
            // Changes onlineSyncStatus on every row that shares the highlightId, not just one;
            // nothing here enforces that highlightId is unique.
            return "UPDATE BookHighlightData SET onlineSyncStatus = ? WHERE highlightId = ?";
         }
      };
      this.__updateSyncStatusByRangyStatement = new v1.w.v(__db) {
         public String c() {
            // Placeholder order is status, highlightId, rangy, and
            // updateSyncStatusAndHighlightIdByRangy binds in that order; every row with that rangy
            // receives both new values.
            return "UPDATE BookHighlightData SET onlineSyncStatus = ?, highlightId = ? WHERE rangy = ?";
         }
      };
      this.__deleteByHighlightIdStatement = new v1.w.v(__db) {
         public String c() {
            // Removes every row carrying the highlightId; deleteByHighlightId returns how many
            // rows that was.
            return "DELETE FROM BookHighlightData WHERE highlightId = ?";
         }
      };
      this.__deleteByRangyStatement = new v1.w.v(__db) {
         public String c() {
            // Equality on rangy; a bound NULL matches nothing here, because NULL = NULL is not
            // true in SQL.
            return "DELETE FROM BookHighlightData WHERE rangy = ?";
         }
      };
      this.__deleteByBookIdStatement = new v1.w.v(__db) {
         public String c() {
            // Removes all highlights and bookmarks of one book with a single statement.
            return "DELETE FROM BookHighlightData WHERE bookId = ?";
         }
      };
      new AtomicBoolean(false);
   }

   @Override
   public Object upsertHighlights(final List<BookHighlightData> data, r1.w.d<? super r1.s> continuation) {
      // Work is handed to v1.b.k.k.e.I0 with __db rather than to v1.w.b.a; no SQL for the upsert
      // appears in this class.
      return v1.b.k.k.e.I0(this.__db, new r1.y.b.l<r1.w.d<? super r1.s>, Object>() {
         public final Object e(r1.w.d<? super r1.s> p1) {
            // The lambda's body passes this DAO, the list and its own continuation p1 on to
            // r1.a.a.a.t0.m.j1.a.M.
            return r1.a.a.a.t0.m.j1.a.M(BookHighlightDaoImpl.this, data, p1);
         }
      }, continuation);
   }

   @Override
   public Object deleteByHighlightId(final int hightlightId, r1.w.d<? super Integer> continuation) {
      // Passes true, as every write in this class does; the reads pass false.
      return v1.w.b.a(this.__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            // The shared holder's statement is fetched before the bracket, and the int id is
            // widened to long for binding.
            v1.y.a.f _stmt = BookHighlightDaoImpl.this.__deleteByHighlightIdStatement.a();
            _stmt.bindLong(1, (long)hightlightId);
            // c() runs before the try, k() only after executeUpdateDelete returns normally, and
            // f() on every path; a thrown exception therefore skips k() but still reaches f() and
            // the return of the statement through d().
            BookHighlightDaoImpl.this.__db.c();

            Integer _result;
            try {
               // Holds the number of rows removed; a highlightId with no rows gives 0.
               _result = _stmt.executeUpdateDelete();
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
               // Runs after f(), whether the delete returned or threw.
               BookHighlightDaoImpl.this.__deleteByHighlightIdStatement.d(_stmt);
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object updateSyncStatusByHighlightId(final int status, final int highlightId, r1.w.d<? super r1.s> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<r1.s>() {
         public r1.s call() throws Exception {
            v1.y.a.f _stmt = BookHighlightDaoImpl.this.__updateSyncStatusByHighlightIdStatement.a();
            // Status goes to position 1 and highlightId to 2, matching the SET-then-WHERE order of
            // the SQL; swapping them would update the wrong rows without any error.
            _stmt.bindLong(1, (long)status);
            _stmt.bindLong(2, (long)highlightId);
            BookHighlightDaoImpl.this.__db.c();

            try {
               // The affected-row count is discarded, so callers cannot tell whether zero or many
               // rows changed.
               _stmt.executeUpdateDelete();
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
               BookHighlightDaoImpl.this.__updateSyncStatusByHighlightIdStatement.d(_stmt);
            }

            // The same r1.s.a is returned by every method here whose result type is r1.s.
            return r1.s.a;
         }
      }, continuation);
   }

   @Override
   public Object updateSyncStatusAndHighlightIdByRangy(final int status, final String rangy, final int highlightId, r1.w.d<? super r1.s> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<r1.s>() {
         public r1.s call() throws Exception {
            v1.y.a.f _stmt = BookHighlightDaoImpl.this.__updateSyncStatusByRangyStatement.a();
            // Rangy goes third because it is the WHERE value; with a null rangy bindNull is used
            // and, since rangy = NULL is never true, no row is changed.
            _stmt.bindLong(1, (long)status);
            _stmt.bindLong(2, (long)highlightId);
            if (rangy == null) {
               _stmt.bindNull(3);
            } else {
               _stmt.bindString(3, rangy);
            }

            BookHighlightDaoImpl.this.__db.c();

            try {
               // A rangy with no matching row still returns normally; the count is ignored.
               _stmt.executeUpdateDelete();
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
               BookHighlightDaoImpl.this.__updateSyncStatusByRangyStatement.d(_stmt);
            }

            return r1.s.a;
         }
      }, continuation);
   }

   @Override
   public Object deleteByRangy(final String rangy, r1.w.d<? super Integer> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            v1.y.a.f _stmt = BookHighlightDaoImpl.this.__deleteByRangyStatement.a();
            // A null rangy binds NULL, which no row equals, so the delete removes nothing.
            if (rangy == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, rangy);
            }

            BookHighlightDaoImpl.this.__db.c();

            Integer _result;
            try {
               // Several rows can share a rangy, so this count can be greater than 1.
               _result = _stmt.executeUpdateDelete();
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
               BookHighlightDaoImpl.this.__deleteByRangyStatement.d(_stmt);
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object deleteByBookId(final int bookId, r1.w.d<? super r1.s> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<r1.s>() {
         public r1.s call() throws Exception {
            v1.y.a.f _stmt = BookHighlightDaoImpl.this.__deleteByBookIdStatement.a();
            // The whole book's rows go in one statement; k() is reached only if that single delete
            // returns.
            _stmt.bindLong(1, (long)bookId);
            BookHighlightDaoImpl.this.__db.c();

            try {
               // The count is discarded; a book with no rows completes the same way as one with
               // many.
               _stmt.executeUpdateDelete();
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
               BookHighlightDaoImpl.this.__deleteByBookIdStatement.d(_stmt);
            }

            return r1.s.a;
         }
      }, continuation);
   }

   @Override
   public Object insert(final BookHighlightData highlightData, r1.w.d<? super Long> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<Long>() {
         public Long call() throws Exception {
            // Unlike the statement-based writes, this method never calls a() or d() itself; it
            // hands the object to the holder's h() inside the c()/k()/f() bracket.
            BookHighlightDaoImpl.this.__db.c();

            long _result;
            try {
               // _result is the long from h(), boxed to Long on return.
               _result = BookHighlightDaoImpl.this.__insertAdapter.h(highlightData);
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object insertIgnoreAll(final List<BookHighlightData> highlightData, r1.w.d<? super List<Long>> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<List<Long>>() {
         public List<Long> call() throws Exception {
            // One bracket wraps the whole list, so k() is reached only after every item was
            // inserted without an exception; a failure on item 3 leaves k() unreached for items 1
            // and 2 as well.
            BookHighlightDaoImpl.this.__db.c();

            List<Long> _result;
            try {
               v1.w.e<BookHighlightData> adapter = BookHighlightDaoImpl.this.__insertIgnoreAdapter;
               // A single statement is fetched once and reused for every item in the list.
               v1.y.a.f _stmt = adapter.a();
               try {
                  // Capacity equals the input size; an empty list yields an empty result and runs
                  // no insert, yet still reaches k().
                  _result = new ArrayList<>(highlightData.size());
                  int index = 0;
                  for (BookHighlightData item : highlightData) {
                     // e() rebinds all twelve positions on each pass, so no value from the
                     // previous item carries over.
                     adapter.e(_stmt, item);
                     // Results line up with input order: for items A, B, C, index 0 holds A's
                     // value, 1 holds B's and 2 holds C's; add at the current end acts as a plain
                     // append.
                     _result.add(index, _stmt.executeInsert());
                     index++;
                  }
               } finally {
                  // Reached whether or not an insert threw, before k() on success.
                  adapter.d(_stmt);
               }
               BookHighlightDaoImpl.this.__db.k();
            } finally {
               BookHighlightDaoImpl.this.__db.f();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object updateHighlight(final BookHighlightData highlightData, r1.w.d<? super Integer> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            // The bracket opens before the statement is fetched, so every step below sits inside
            // it.
            BookHighlightDaoImpl.this.__db.c();

            try {
               v1.w.d<BookHighlightData> adapter = BookHighlightDaoImpl.this.__updateAdapter;
               v1.y.a.f _stmt = adapter.a();
               int updated;
               try {
                  // Binds all thirteen placeholders for this object, the id twice.
                  adapter.e(_stmt, highlightData);
                  updated = _stmt.executeUpdateDelete();
               } catch (Throwable t) {
                  adapter.d(_stmt);
                  throw t;
               }
               // release the shared statement so it can be reused
               if (_stmt == adapter.c) {
                  // On the success path this flag reset takes the place of d(); it runs only when
                  // _stmt is the same object as the holder's c field.
                  adapter.a.set(false);
               }
               // _result equals the number of rows updated, 0 when no row has the object's id.
               int _result = updated + 0;
               // k() comes after the update and its release, immediately before the return.
               BookHighlightDaoImpl.this.__db.k();
               return _result;
            } finally {
               BookHighlightDaoImpl.this.__db.f();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(final List<BookHighlightData> highlightsForDeleting, r1.w.d<? super r1.s> continuation) {
      return v1.w.b.a(this.__db, true, new Callable<r1.s>() {
         public r1.s call() throws Exception {
            BookHighlightDaoImpl.this.__db.c();

            try {
               // A new holder with delete-by-id SQL is created on each call instead of being kept
               // in a field like the others.
               v1.w.d<BookHighlightData> adapter = new v1.w.d<BookHighlightData>(BookHighlightDaoImpl.this.__db) {
                  public String c() {
                     return "DELETE FROM `BookHighlightData` WHERE `id` = ?";
                  }

                  public void e(v1.y.a.f statement, BookHighlightData value) {
                     // Only the id is bound; every other field of the object is ignored when
                     // choosing the row to remove.
                     statement.bindLong(1, value.getId());
                  }
               };
               v1.y.a.f _stmt = adapter.a();
               try {
                  // One delete per item under the single bracket; an object whose id has no row
                  // deletes nothing and raises no error, and an empty list runs no delete yet
                  // still reaches k().
                  for (BookHighlightData item : highlightsForDeleting) {
                     adapter.e(_stmt, item);
                     _stmt.executeUpdateDelete();
                  }
               } finally {
                  // The statement is passed back even when a delete throws, before the outer
                  // finally runs f().
                  adapter.d(_stmt);
               }
               BookHighlightDaoImpl.this.__db.k();
               return r1.s.a;
            } finally {
               BookHighlightDaoImpl.this.__db.f();
            }
         }
      }, continuation);
   }

   @Override
   public Object getNotedHighlightsByBook(int bookId, r1.w.d<? super List<BookHighlightData>> continuation) {
      // The second argument, 1, equals the number of ? in the SQL, as with every query here (0 or
      // 3 elsewhere). SQLite reads the double-quoted "" and "book_mark" as string literals when no
      // column has those names, so this keeps rows with non-empty note and type other than
      // book_mark; a NULL note or NULL type drops the row, since comparisons with NULL are never
      // true.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where bookId = ? and note != \"\" and type != \"book_mark\" ", 1);
      // bookId is widened to long for binding, as with every int argument in this class.
      _statement.bindLong(1, (long)bookId);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            // The cursor opened here is closed in the finally below on every path.
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               // The position of each named column is fetched once, before the loop, and reused
               // for every row.
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // Sized from the cursor's row count; zero rows give an empty list, never null.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  // id is read without a null check, matching its unconditional binding on insert.
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  // Integer columns check isNull first, so a stored NULL becomes a null Integer
                  // instead of 0, while a stored 42 becomes 42.
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  // Text columns are read with getString directly, with no isNull branch.
                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  // Constructor arguments follow the column order of the insert SQL; a reordering
                  // would not be caught by the compiler where types agree, since pageNumber,
                  // contentId and pageId are all Integer.
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               // The cursor is closed and h() called on the query object on every path, including
               // a failure while mapping a row.
               _cursor.close();
               _statement.h();
            }

            return _result;
         }
      };
      // false marks this as a read; the Callable above does all the work.
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getNotedNonBookmarkHighlights(r1.w.d<? super List<BookHighlightData>> continuation) {
      // Same filter as getNotedHighlightsByBook but across all books, hence no placeholder and 0
      // as the count.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where note != \"\" and type != \"book_mark\" ", 0);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // Sized from the cursor count, so no matching rows give an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  // The row mapping below is the same as in the per-book query; a column change
                  // must be made in each copy of it.
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               // Runs after the cursor is closed, even when mapping threw.
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getNotedHighlightsWithoutNoteByBook(int bookId, r1.w.d<? super List<BookHighlightData>> continuation) {
      // note == "" keeps only rows whose note is exactly empty text. With getNotedHighlightsByBook
      // this splits a book's non-bookmark rows, except those with a NULL note, which neither query
      // returns: for notes "", "x" and NULL, only the "" row comes back here.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where bookId = ? and note == \"\" and type != \"book_mark\" ", 1);
      _statement.bindLong(1, (long)bookId);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // Same per-row mapping as the other list queries.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               // The query object is handed to h() right after the cursor closes.
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getBookmarks(r1.w.d<? super List<BookHighlightData>> continuation) {
      // Only rows whose type equals book_mark; a NULL type is excluded, and the query takes no
      // placeholders.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where type == \"book_mark\" ", 0);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // An empty list when no bookmark exists.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getBookmarksByBook(int bookId, r1.w.d<? super List<BookHighlightData>> continuation) {
      // type == book_mark is the inverse of the != filter in the note queries, but a row with a
      // NULL type satisfies neither.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where bookId = ? and type == \"book_mark\" ", 1);
      // bookId binds to the only placeholder, before the Callable is built.
      _statement.bindLong(1, (long)bookId);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getHighlightsWithoutNote(r1.w.d<? super List<BookHighlightData>> continuation) {
      // All books, empty-note, non-bookmark rows; the whole-library counterpart of
      // getNotedHighlightsWithoutNoteByBook, with the same exclusion of NULL notes.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where note == \"\" and type != \"book_mark\" ", 0);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // An empty result is an empty list, never null.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object findByRangy(String rangy, r1.w.d<? super BookHighlightData> continuation) {
      // Only the first matching row is mapped; the SQL has no ORDER BY, so when several rows share
      // a rangy the query does not fix which one is returned.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData WHERE rangy = ?", 1);
      // A null rangy binds NULL, which no row equals, so the result is null.
      if (rangy == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, rangy);
      }

      Callable<BookHighlightData> _callable = new Callable<BookHighlightData>() {
         public BookHighlightData call() throws Exception {
            v1.w.k _db = BookHighlightDaoImpl.this.__db;
            Cursor _cursor = v1.w.z.b.b(_db, _statement, false, null);

            // Stays null when the cursor has no row.
            BookHighlightData _result = null;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // moveToFirst is false when nothing matched; the mapping is then skipped and null
               // returned.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  _result = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            // Either one rebuilt object or null.
            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object findBookHighlightByRangy(String rangy, r1.w.d<? super BookHighlightData> continuation) {
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData where rangy = ?", 1);
      // No null branch here, unlike findByRangy: a null rangy goes straight into bindString. The
      // SQL matches findByRangy apart from the case of where.
      _statement.bindString(1, rangy);
      Callable<BookHighlightData> _callable = new Callable<BookHighlightData>() {
         public BookHighlightData call() throws Exception {
            v1.w.k _db = BookHighlightDaoImpl.this.__db;
            Cursor _cursor = v1.w.z.b.b(_db, _statement, false, null);

            BookHighlightData _result = null;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // As in findByRangy, any rows after the first are ignored.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  _result = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            // null when no row carries this rangy.
            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object findIdByRangy(String rangy, r1.w.d<? super Long> continuation) {
      // Selects only id, so the cursor has a single column at position 0.
      final v1.w.s _statement = v1.w.s.g("SELECT id FROM BookHighlightData WHERE rangy = ?", 1);
      if (rangy == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, rangy);
      }

      Callable<Long> _callable = new Callable<Long>() {
         public Long call() throws Exception {
            v1.w.k _db = BookHighlightDaoImpl.this.__db;
            Cursor _cursor = v1.w.z.b.b(_db, _statement, false, null);

            try {
               Long _result;
               // Both checks are needed: moveToFirst fails when nothing matched, and isNull is
               // true when the matched row's id is NULL; either case yields null rather than 0.
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getLong(0);
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               _cursor.close();
               _statement.h();
            }
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getRangysByPageIdAndBookIdExcludingSyncStatus(int pageId, int bookId, int status, r1.w.d<? super List<String>> continuation) {
      // Three placeholders in the order pageId, bookId, status, bound in that order below. != also
      // drops rows whose onlineSyncStatus is NULL: for status 1 and rows holding 0, 1 and NULL,
      // only the row with 0 is returned.
      final v1.w.s _statement = v1.w.s.g("SELECT rangy FROM BookHighlightData WHERE pageId = ? and bookId = ? and onlineSyncStatus != ?", 3);
      _statement.bindLong(1, (long)pageId);
      _statement.bindLong(2, (long)bookId);
      _statement.bindLong(3, (long)status);
      Callable<List<String>> _callable = new Callable<List<String>>() {
         public List<String> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<String> _result;
            try {
               // An empty list when no row passes the three conditions.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  // Position 0 is rangy, the only selected column; one string is added per row,
                  // duplicates included.
                  _result.add(_cursor.getString(0));
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getById(long id, r1.w.d<? super BookHighlightData> continuation) {
      // id is already a long, so it is bound without widening.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData WHERE id = ?", 1);
      _statement.bindLong(1, id);
      Callable<BookHighlightData> _callable = new Callable<BookHighlightData>() {
         public BookHighlightData call() throws Exception {
            v1.w.k _db = BookHighlightDaoImpl.this.__db;
            Cursor _cursor = v1.w.z.b.b(_db, _statement, false, null);

            BookHighlightData _result = null;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // At most one object is built; the result is null when no row has this id.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  _result = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
               }
            } finally {
               _cursor.close();
               _statement.h();
            }

            return _result;
         }
      };
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   @Override
   public Object getAllHighlights(r1.w.d<? super List<BookHighlightData>> continuation) {
      // No WHERE or ORDER BY: every highlight and bookmark, in whatever order SQLite returns them.
      final v1.w.s _statement = v1.w.s.g("SELECT * FROM BookHighlightData", 0);
      Callable<List<BookHighlightData>> _callable = new Callable<List<BookHighlightData>>() {
         public List<BookHighlightData> call() throws Exception {
            Cursor _cursor = v1.w.z.b.b(BookHighlightDaoImpl.this.__db, _statement, false, null);

            List<BookHighlightData> _result;
            try {
               int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
               int _cursorIndexOfHighlightId = v1.b.k.k.e.K(_cursor, "highlightId");
               int _cursorIndexOfBookId = v1.b.k.k.e.K(_cursor, "bookId");
               int _cursorIndexOfHighlightedContent = v1.b.k.k.e.K(_cursor, "highlightedContent");
               int _cursorIndexOfType = v1.b.k.k.e.K(_cursor, "type");
               int _cursorIndexOfPageNumber = v1.b.k.k.e.K(_cursor, "pageNumber");
               int _cursorIndexOfContentId = v1.b.k.k.e.K(_cursor, "contentId");
               int _cursorIndexOfPageId = v1.b.k.k.e.K(_cursor, "pageId");
               int _cursorIndexOfRangy = v1.b.k.k.e.K(_cursor, "rangy");
               int _cursorIndexOfNote = v1.b.k.k.e.K(_cursor, "note");
               int _cursorIndexOfOnlineSyncStatus = v1.b.k.k.e.K(_cursor, "onlineSyncStatus");
               int _cursorIndexOfIndexName = v1.b.k.k.e.K(_cursor, "indexName");
               // Capacity equals the total row count of the table at query time.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpHighlightId;
                  if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                     _tmpHighlightId = null;
                  } else {
                     _tmpHighlightId = _cursor.getInt(_cursorIndexOfHighlightId);
                  }

                  Integer _tmpBookId;
                  if (_cursor.isNull(_cursorIndexOfBookId)) {
                     _tmpBookId = null;
                  } else {
                     _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  }

                  String _tmpHighlightedContent = _cursor.getString(_cursorIndexOfHighlightedContent);
                  String _tmpType = _cursor.getString(_cursorIndexOfType);
                  Integer _tmpPageNumber;
                  if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                     _tmpPageNumber = null;
                  } else {
                     _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                  }

                  Integer _tmpContentId;
                  if (_cursor.isNull(_cursorIndexOfContentId)) {
                     _tmpContentId = null;
                  } else {
                     _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                  }

                  Integer _tmpPageId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                     _tmpPageId = null;
                  } else {
                     _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
                  }

                  String _tmpRangy = _cursor.getString(_cursorIndexOfRangy);
                  String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                  Integer _tmpOnlineSyncStatus;
                  if (_cursor.isNull(_cursorIndexOfOnlineSyncStatus)) {
                     _tmpOnlineSyncStatus = null;
                  } else {
                     _tmpOnlineSyncStatus = _cursor.getInt(_cursorIndexOfOnlineSyncStatus);
                  }

                  String _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
                  BookHighlightData _item = new BookHighlightData(_tmpId, _tmpHighlightId, _tmpBookId, _tmpHighlightedContent, _tmpType, _tmpPageNumber, _tmpContentId, _tmpPageId, _tmpRangy, _tmpNote, _tmpOnlineSyncStatus, _tmpIndexName);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               // h() runs last, after the cursor is closed.
               _statement.h();
            }

            return _result;
         }
      };
      // Read flag false, as for every query in this class.
      return v1.w.b.a(this.__db, false, _callable, continuation);
   }

   // Blocking forms: each runs its suspend form to completion on the calling thread (the query
   // itself runs on Room's executor).
   @SuppressWarnings("unchecked")
   private static <T> T await(r1.y.b.l<r1.w.d<? super T>, Object> suspendForm) {
      // runBlocking blocks the calling thread until the lambda's work completes, so calling any
      // overload below on a thread that must stay responsive stalls it for the whole query. The
      // result is cast to T unchecked, so a wrong T fails only where the caller uses the value.
      // upsertHighlights, deleteAll, getById and findIdByRangy have no blocking overload.
      try {
         // The lambda invokes the suspend form with a continuation made by r1.w.d.of from
         // runBlocking's own.
         return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                 (scope, continuation) -> suspendForm.e(r1.w.d.of(continuation)));
      } catch (InterruptedException e) {
         // The interrupt flag is set again before wrapping, so code higher up can still see the
         // interruption; the call then fails with IllegalStateException instead of returning a
         // value.
         Thread.currentThread().interrupt();
         throw new IllegalStateException(e);
      }
   }

   @Override
   public BookHighlightData findByRangy(String rangy) {
      // Resolves to the two-argument findByRangy and returns null when no row has this rangy, as
      // that form does.
      return await(c -> findByRangy(rangy, c));
   }

   @Override
   public BookHighlightData findBookHighlightByRangy(String rangy) {
      // A null rangy reaches bindString unguarded here as well.
      return await(c -> findBookHighlightByRangy(rangy, c));
   }

   @Override
   public Long insert(BookHighlightData highlightData) {
      // Returns the boxed long from the insert holder's h().
      return await(c -> insert(highlightData, c));
   }

   @Override
   public List<Long> insertIgnoreAll(List<BookHighlightData> highlightData) {
      // The returned list follows the input order, one entry per item.
      return await(c -> insertIgnoreAll(highlightData, c));
   }

   @Override
   public Integer updateHighlight(BookHighlightData highlightData) {
      // Number of rows updated, 0 when the object's id has no row.
      return await(c -> updateHighlight(highlightData, c));
   }

   @Override
   public Integer deleteByHighlightId(int highlightId) {
      // The count of rows removed for this highlightId.
      return await(c -> deleteByHighlightId(highlightId, c));
   }

   @Override
   public Integer deleteByRangy(String rangy) {
      // A null rangy deletes nothing.
      return await(c -> deleteByRangy(rangy, c));
   }

   @Override
   public r1.s deleteByBookId(int bookId) {
      // Returns r1.s.a once the delete has run.
      return await(c -> deleteByBookId(bookId, c));
   }

   @Override
   public r1.s updateSyncStatusByHighlightId(int status, int highlightId) {
      // Arguments keep the suspend form's order: status first, then highlightId.
      return await(c -> updateSyncStatusByHighlightId(status, highlightId, c));
   }

   @Override
   public r1.s updateSyncStatusAndHighlightIdByRangy(int status, String rangy, int highlightId) {
      // Parameters arrive as status, rangy, highlightId, while the SQL binds status, highlightId,
      // rangy; the suspend form does that reordering.
      return await(c -> updateSyncStatusAndHighlightIdByRangy(status, rangy, highlightId, c));
   }

   @Override
   public List<BookHighlightData> getNotedHighlightsByBook(int bookId) {
      // An empty list when the book has no noted non-bookmark rows.
      return await(c -> getNotedHighlightsByBook(bookId, c));
   }

   @Override
   public List<BookHighlightData> getNotedNonBookmarkHighlights() {
      // Spans every book; empty when no row has a non-empty note.
      return await(c -> getNotedNonBookmarkHighlights(c));
   }

   @Override
   public List<BookHighlightData> getNotedHighlightsWithoutNoteByBook(int bookId) {
      // Returns only rows whose note is exactly empty text.
      return await(c -> getNotedHighlightsWithoutNoteByBook(bookId, c));
   }

   @Override
   public List<BookHighlightData> getHighlightsWithoutNote() {
      // Rows with a NULL note are absent here too.
      return await(c -> getHighlightsWithoutNote(c));
   }

   @Override
   public List<BookHighlightData> getBookmarks() {
      // Bookmarks across all books.
      return await(c -> getBookmarks(c));
   }

   @Override
   public List<BookHighlightData> getBookmarksByBook(int bookId) {
      // Bookmarks of one book only.
      return await(c -> getBookmarksByBook(bookId, c));
   }

   @Override
   public List<BookHighlightData> getAllHighlights() {
      // Loads the whole table into memory at once.
      return await(c -> getAllHighlights(c));
   }

   @Override
   public List<String> getRangysByPageIdAndBookIdExcludingSyncStatus(int pageId, int bookId, int status) {
      // Returns rangy strings only, not whole objects; rows with a NULL sync status are left out.
      return await(c -> getRangysByPageIdAndBookIdExcludingSyncStatus(pageId, bookId, status, c));
   }
}
