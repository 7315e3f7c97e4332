package app.book.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData;

/**
 * Suspend functions seen from Java take a Continuation last and return Object. That Object is
 * either the result or COROUTINE_SUSPENDED, and callers must handle both.
 */
public interface BookHighlightDao {

    Object findHighlightByCode(String code, Continuation<? super BookHighlightData> continuation);

    Object getHighlightStrings(int bookId, int indexId, int limit, Continuation<? super List<String>> continuation);

    Object updateHighlight(BookHighlightData highlight, Continuation<? super Integer> continuation);

    Object getHighlightsByBook(int bookId, Continuation<? super List<BookHighlightData>> continuation);

    Object getAllHighlights(Continuation<? super List<BookHighlightData>> continuation);

    Object deleteHighlights(List<BookHighlightData> highlights, Continuation<? super Unit> continuation);

    Object countHighlightsByBook(int bookId, Continuation<? super Integer> continuation);

    Object updateNote(int highlightId, String noteText, int colorCode, Continuation<? super Unit> continuation);

    Object countHighlightsByKey(String key, Continuation<? super Integer> continuation);

    Object findHighlightByKey(String key, Continuation<? super BookHighlightData> continuation);

    Object getHighlightsByIndex(int indexId, Continuation<? super List<BookHighlightData>> continuation);

    Object insertHighlights(List<BookHighlightData> highlights, Continuation<? super List<Long>> continuation);

    Object insertHighlight(BookHighlightData highlight, Continuation<? super Long> continuation);

    Object getHighlightsForBook(int bookId, Continuation<? super List<BookHighlightData>> continuation);

    Object getHighlightIdByKey(String key, Continuation<? super Long> continuation);

    Object deleteHighlightsByIndex(int bookId, int indexId, Continuation<? super Unit> continuation);

    Object deleteHighlightById(int id, Continuation<? super Unit> continuation);

    Object updateHighlights(List<BookHighlightData> highlights, Continuation<? super Unit> continuation);

    Object getHighlightsWithNotes(Continuation<? super List<BookHighlightData>> continuation);

    Object getRecentHighlights(Continuation<? super List<BookHighlightData>> continuation);

    /**
     * Takes a long id, unlike deleteHighlightById and updateNote, which take an int.
     */
    Object findHighlightById(long id, Continuation<? super BookHighlightData> continuation);

    Object getHighlightsSorted(Continuation<? super List<BookHighlightData>> continuation);
}
