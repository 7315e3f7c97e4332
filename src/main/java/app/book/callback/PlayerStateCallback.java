/*
 * Hooks for load start and finish, pause, stop and integer progress values.
 */
package app.book.callback;

public interface PlayerStateCallback {
	void onLoadStarted();
	void onLoadFinished();
	void onPause2();
	void onStop();
	void onProgress(int value);
}
