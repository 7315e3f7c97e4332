/*
 * Single-method listener receiving one boolean value per call.
 */
package app.book.callback;

public interface BooleanCallback {
    void onToggled(boolean toggledOn);
}
