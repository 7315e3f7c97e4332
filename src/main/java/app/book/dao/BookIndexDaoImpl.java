/*
 * Writes, reads and deletes BookIndexData rows, which carry a book id, an optional parent index
 * id, a name and sequence strings. The constructor prepares an insertion adapter and a shared
 * delete statement. Each DAO method wraps this object in a callable and runs it at once on the
 * calling thread. getBookIndexList is the one read: it builds and binds a query that its callable
 * maps and then releases.
 */
package app.book.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.pelletro.satsangapp.utility.common.model.book.BookIndexData;

public final class BookIndexDaoImpl implements BookIndexDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<BookIndexData> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public BookIndexDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<BookIndexData>(database) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE binds the id as given. A row that clashes with a stored one on a
            // unique key replaces it.
            return "INSERT OR REPLACE INTO `BookIndexData` (`id`,`bookId`,`parentIndexId`,`completeIndexName`,`indexSeqNo`,`fullIndexSeqNo`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BookIndexData data) {
            // Placeholders bind in column order: 1 id, 2 bookId, 3 parentIndexId, 4
            // completeIndexName, 5 indexSeqNo, 6 fullIndexSeqNo. Absent fields bind SQL NULL, and
            // the Integer ids bind as longs.
            statement.bindLong(1, data.getId());
            if (data.getBookId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, data.getBookId().intValue());
            }

            if (data.getParentIndexId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, data.getParentIndexId().intValue());
            }

            if (data.getCompleteIndexName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, data.getCompleteIndexName());
            }

            if (data.getIndexSeqNo() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, data.getIndexSeqNo());
            }

            if (data.getFullIndexSeqNo() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, data.getFullIndexSeqNo());
            }

         }
      };
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // BookIndexDeleteCallable binds the book id as this statement's only argument.
            return "DELETE FROM BookIndexData WHERE bookId = ?";
         }
      };
   }

   // Blocking forms of the DAO methods, run through the callables.
   @Override
   public void insert(java.util.List<BookIndexData> indexList) {
      // The whole list goes into one transaction, so a failure on any element stores none of them.
      new BookIndexInsertCallable(this, indexList).call();
   }

   @Override
   @SuppressWarnings("unchecked")
   public java.util.List<BookIndexData> getBookIndexList(int bookId) {
      // The query is acquired with one argument slot, matching its single placeholder. Rows come
      // back sorted by fullIndexSeqNo.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM BookIndexData where bookId = ? order by fullIndexSeqNo", 1);
      query.bindLong(1, bookId);
      // The cast is unchecked because call returns Object. It always returns an ArrayList of
      // BookIndexData, which is empty when the book has no rows.
      return (java.util.List<BookIndexData>) new BookIndexQueryCallable(this, query).call();
   }

   @Override
   public void delete(int bookId) {
      // Rows whose bookId is NULL never match, so they survive every delete.
      new BookIndexDeleteCallable(this, bookId).call();
   }
}
