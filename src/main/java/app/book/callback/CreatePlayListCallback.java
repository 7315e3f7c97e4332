/*
 * Listener for a playlist-creation request: start and finish hooks, plus a result code, the
 * created playlist or an error.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;

public interface CreatePlayListCallback {
	void onLoadStarted();
	void onResult(Integer code, String message);
	void onPlayListCreated(CreatePlayListData playlist);
	void onError(Throwable throwable);
	void onLoadFinished();
}
