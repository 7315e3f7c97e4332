package app.book.callback;

/**
 * Reports load progress. Separate hooks tell whether the data came from the API or from the
 * database.
 */
public interface LoadCallback {
	void onLoadStarted();
	void onSuccess(Integer code, String message);
	void onLoadError(Throwable throwable);
	void onLoadFinished();
	void onLoadedFromApi();
	void onLoadedFromDb();
}
