/*
 * Declares each query and write on BookHighlightData rows in two forms: one taking a continuation,
 * and one returning its result directly. It also carries the body of insertOrUpdate, which upserts
 * a list of highlights by rangy using findIdByRangy, insert and updateHighlight. insertOrUpdate is
 * a resumable state machine whose progress lives in an InsertOrUpdateContinuation. When a DAO call
 * suspends, insertOrUpdate returns the suspended marker and later re-enters at the saved label.
 */
package app.book.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData;

/**
 * BookHighlightData rows. The first group is the suspend form BookHighlightDaoImpl writes (the
 * continuation last, the result or COROUTINE_SUSPENDED returned); the second group is the blocking
 * form the Kotlin callers use from inside their own coroutines.
 */
public interface BookHighlightDao {

    Object upsertHighlights(List<BookHighlightData> data, r1.w.d<? super r1.s> continuation);

    Object deleteByHighlightId(int hightlightId, r1.w.d<? super Integer> continuation);

    Object updateSyncStatusByHighlightId(int status, int highlightId, r1.w.d<? super r1.s> continuation);

    Object updateSyncStatusAndHighlightIdByRangy(int status, String rangy, int highlightId, r1.w.d<? super r1.s> continuation);

    Object deleteByRangy(String rangy, r1.w.d<? super Integer> continuation);

    Object deleteByBookId(int bookId, r1.w.d<? super r1.s> continuation);

    Object insert(BookHighlightData highlightData, r1.w.d<? super Long> continuation);

    Object insertIgnoreAll(List<BookHighlightData> highlightData, r1.w.d<? super List<Long>> continuation);

    Object updateHighlight(BookHighlightData highlightData, r1.w.d<? super Integer> continuation);

    Object deleteAll(List<BookHighlightData> highlightsForDeleting, r1.w.d<? super r1.s> continuation);

    Object getNotedHighlightsByBook(int bookId, r1.w.d<? super List<BookHighlightData>> continuation);

    Object getNotedNonBookmarkHighlights(r1.w.d<? super List<BookHighlightData>> continuation);

    Object getNotedHighlightsWithoutNoteByBook(int bookId, r1.w.d<? super List<BookHighlightData>> continuation);

    Object getBookmarks(r1.w.d<? super List<BookHighlightData>> continuation);

    Object getBookmarksByBook(int bookId, r1.w.d<? super List<BookHighlightData>> continuation);

    Object getHighlightsWithoutNote(r1.w.d<? super List<BookHighlightData>> continuation);

    Object findByRangy(String rangy, r1.w.d<? super BookHighlightData> continuation);

    Object findBookHighlightByRangy(String rangy, r1.w.d<? super BookHighlightData> continuation);

    Object findIdByRangy(String rangy, r1.w.d<? super Long> continuation);

    Object getRangysByPageIdAndBookIdExcludingSyncStatus(int pageId, int bookId, int status, r1.w.d<? super List<String>> continuation);

    Object getById(long id, r1.w.d<? super BookHighlightData> continuation);

    Object getAllHighlights(r1.w.d<? super List<BookHighlightData>> continuation);

    BookHighlightData findByRangy(String rangy);

    BookHighlightData findBookHighlightByRangy(String rangy);

    Long insert(BookHighlightData highlightData);

    List<Long> insertIgnoreAll(List<BookHighlightData> highlightData);

    Integer updateHighlight(BookHighlightData highlightData);

    Integer deleteByHighlightId(int highlightId);

    Integer deleteByRangy(String rangy);

    r1.s deleteByBookId(int bookId);

    r1.s updateSyncStatusByHighlightId(int status, int highlightId);

    r1.s updateSyncStatusAndHighlightIdByRangy(int status, String rangy, int highlightId);

    List<BookHighlightData> getNotedHighlightsByBook(int bookId);

    List<BookHighlightData> getNotedNonBookmarkHighlights();

    List<BookHighlightData> getNotedHighlightsWithoutNoteByBook(int bookId);

    List<BookHighlightData> getHighlightsWithoutNote();

    List<BookHighlightData> getBookmarks();

    List<BookHighlightData> getBookmarksByBook(int bookId);

    List<BookHighlightData> getAllHighlights();

    List<String> getRangysByPageIdAndBookIdExcludingSyncStatus(int pageId, int bookId, int status);

    /** The body of the interface's suspend insertOrUpdate (IBookHighlightDataDao.kt), as Kotlin compiles it. */
    final class DefaultImpls {
        /**
         * Stores each highlight by its rangy: one whose rangy is not stored is inserted, a stored one is
         * updated in its row. A DAO call that suspends resumes here through InsertOrUpdateContinuation.
         */
        @SuppressWarnings("unchecked")
        public static Object insertOrUpdate(BookHighlightDao dao, List<BookHighlightData> highlights, Object completion) {
            InsertOrUpdateContinuation c;
            // A completion that is already this continuation with its top label bit set is a
            // resume: the bit is cleared and a failed result is rethrown. Example: label 1 arrives
            // as 0x80000001, and subtracting Integer.MIN_VALUE leaves 1.
            if (completion instanceof InsertOrUpdateContinuation && (((InsertOrUpdateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                c = (InsertOrUpdateContinuation) completion;
                c.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(c.result);
            } else {
                // Any other completion starts a fresh run. A new continuation wraps the caller's,
                // and the list's iterator is stored in it so the walk survives suspension.
                c = new InsertOrUpdateContinuation(dao, r1.w.d.real((r1.w.d<?>) completion));
                c.spilledObject0 = highlights.iterator();
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // result holds the value the last suspended DAO call resumed with; it is null on a
            // fresh start.
            Object result = c.result;
            // Each pass handles one highlight. Label 0 takes the next one and looks up its id,
            // label 1 inserts or updates it, and labels 2 and 3 drop to default and go back to 0.
            while (true) {
                switch (c.label) {
                    case 0: // the next highlight's stored id (line 85)
                        Iterator<BookHighlightData> rest = (Iterator<BookHighlightData>) c.spilledObject0;
                        if (!rest.hasNext()) {
                            // An empty list, or the end of the iterator, finishes the run with
                            // r1.s.a.
                            return r1.s.a;
                        }
                        BookHighlightData next = rest.next();
                        c.spilledObject1 = next;
                        // label is set before the call, so a resume after suspension lands in case
                        // 1 with the found id as result.
                        c.label = 1;
                        result = c.dao.findIdByRangy(next.getRangy(), r1.w.d.of(c));
                        if (result == suspended) {
                            return suspended;
                        }
                    case 1: // inserted (line 91) or updated under that id (line 97)
                        BookHighlightData h = (BookHighlightData) c.spilledObject1;
                        // A null id means no stored row has this rangy. Example: for [a, b], where
                        // a's rangy is stored under id 7 and b's is not, a is updated as a copy
                        // with id 7, b is inserted, and then the iterator ends.
                        if (result == null) {
                            c.label = 2;
                            result = c.dao.insert(h, r1.w.d.of(c));
                        } else {
                            c.label = 3;
                            // The copy keeps every field of h but takes the id found for its
                            // rangy, so the update is aimed at that stored row.
                            result = c.dao.updateHighlight(h.copy((Long) result, h.getHighlightId(), h.getBookId(), h.getHighlightedContent(), h.getType(),
                                    h.getPageNumber(), h.getContentId(), h.getPageId(), h.getRangy(), h.getNote(), h.getOnlineSyncStatus(), h.getIndexName()), r1.w.d.of(c));
                        }
                        if (result == suspended) {
                            return suspended;
                        }
                    default:
                        // The results of insert and update are not used. Resetting to 0 moves on
                        // to the next highlight.
                        c.label = 0;
                }
            }
        }
    }
}
