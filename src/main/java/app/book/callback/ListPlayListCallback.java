/*
 * Single-method listener receiving one ListPlayListData chosen by the caller.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public interface ListPlayListCallback {
	void onPlayListSelected(ListPlayListData playlist);
}
