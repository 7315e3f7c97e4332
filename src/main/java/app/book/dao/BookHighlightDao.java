package app.book.dao;

import java.util.List;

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
}
