/*
 * Listener with two no-argument hooks, onStart and onFinish, returning nothing.
 */
package app.book.callback;

public interface ActionCallback {
    void onStart();

    void onFinish();
}
