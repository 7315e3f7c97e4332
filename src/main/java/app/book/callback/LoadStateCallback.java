/*
 * Hooks for a load's start, success code and message, failure, finish and retry.
 */
package app.book.callback;

public interface LoadStateCallback {
	void onLoadStarted();
	void onSuccess(Integer code, String message);
	void onFailure(Throwable throwable);
	void onLoadFinished();
	void onRetry();
}
