package app.book.callback;

/**
 * Reports the outcome of a favourite add or remove. A request the server did not accept leaves
 * the item as it was: not a favourite after a failed add, still one after a failed remove.
 */
public interface LoadCallback {
	void onFailure(Throwable throwable);
	void onError(Integer code, String message);
	void onAdded();
	void onAlreadyRemoved();
	void onRemoved();
	void onAlreadyAdded();
}
