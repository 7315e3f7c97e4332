/*
 * Single-method listener receiving one boolean state value on each update.
 */
package app.book.callback;

public interface BooleanStateCallback {
	void onStateUpdated(boolean finalInMyFavorite);
}
