/*
 * Single-method listener receiving one chosen ListPlayListData item per call.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public interface ListPlayListSelectCallback {
    void onPlayListChosen(ListPlayListData item);
}
