/*
 * Listener with separate hooks for ListPlayListData items being added and removed.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public interface ListPlayListEventCallback {
	void onPlayListAdded(ListPlayListData playlist);
	void onPlayListRemoved(ListPlayListData playlist);
}
