/*
 * Declares host operations covering the current page index and page count, the reading direction,
 * the page number, viewport and height for each DisplayUnit, load checks, saving a position,
 * footnotes and refresh.
 */
package app.bookreader.activity.coroutines;

import android.graphics.Rect;

import org.pelletro.satsangapp.bookreader.model.DisplayUnit;

public interface FolioPageCallbacks {
    int getCurrentPageIndex();

    int getPageCount();

    String getDirection();

    void setPageIndex(int i);

    int getPageNumber(DisplayUnit displayUnit);

    Rect getViewportRect(DisplayUnit displayUnit);

    int getPageHeight(DisplayUnit displayUnit);

    boolean isPageLoaded(String str);

    void saveReadingPosition(long j, String str, long j2, String str2);

    void showFootnote(String str);

    void refreshPage();
}
