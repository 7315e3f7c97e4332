/*
 * Single-method listener receiving one boolean value per state change.
 */
package app.book.callback;

public interface ToggleCallback {
	void onStateChanged(boolean value);
}
